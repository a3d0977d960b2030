<%-- Work experience, after the education (doedu.jsp): two jobs, posted to doexp.jsp. --%>
<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%
String jsname = (String) session.getValue("jsname"), jsemail = (String) session.getValue("jsemail");
if (jsname == null || jsname.equals("") || jsemail == null || jsemail.equals("")) {
    response.sendRedirect("newjobseeker.jsp");
    return;
}
String[] titles = {"Latest Job", "Previous Job"};
%>
<html>
<head><title>Experience - Registration</title></head>
<body bgcolor="#ffffff">
<table width="100%" border="0" cellspacing="0" cellpadding="0">
  <tr><td colspan="2"><jsp:include page="header.htm" flush="true"/></td></tr>
  <tr>
    <td width="31%" valign="top"><jsp:include page="left.jsp" flush="true"/></td>
    <td width="69%" valign="top">
      <p><b><font face="Verdana, Arial, Helvetica, sans-serif" size="4" color="#FF0000">New Registration - Working Experience</font></b></p>
      <form action="doexp.jsp" method="post" name="form1">
        <table width="450" border="0" cellspacing="0" cellpadding="2">
<% for (int n = 1; n <= 2; n++) { %>
          <tr><td colspan="2" bgcolor="#9FC1FF"><b><%= titles[n - 1] %></b></td></tr>
          <tr><td><b>Company</b></td><td><input type="text" name="com<%= n %>" size="30" maxlength="50"></td></tr>
          <tr><td><b>Department</b></td><td><input type="text" name="fac<%= n %>" size="30" maxlength="50"></td></tr>
          <tr><td><b>Position</b></td><td><input type="text" name="maj<%= n %>" size="30" maxlength="50"></td></tr>
          <tr><td><b>Years</b></td><td><select name="yrs<%= n %>">
            <option>1</option><option>2</option><option>3</option><option>4</option><option>5</option><option>6</option></select></td></tr>
          <tr><td><b>Working Type</b></td><td><select name="type<%= n %>">
            <option value="Full-Time" selected>Full-Time</option><option value="Part-Time">Part-Time</option></select></td></tr>
          <tr><td><b>Left in (year)</b></td><td><input type="text" name="ter<%= n %>" size="6" maxlength="4"></td></tr>
<% } %>
        </table>
        <p><input type="submit" value="Next"></p>
      </form>
    </td>
  </tr>
  <tr><td colspan="2"><jsp:include page="footer.htm" flush="true"/></td></tr>
</table>
</body>
</html>
