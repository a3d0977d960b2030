<%-- Job seeker log-in form, checked by login_authentication.jsp; it comes back here with err=1 (unknown user) or err=2 (wrong password). --%>
<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%
String err = request.getParameter("err");
%>
<html>
<head><title>Job Seeker - Log In</title></head>
<body bgcolor="#ffffff">
<table width="100%" border="0" cellspacing="0" cellpadding="0">
  <tr><td colspan="2"><jsp:include page="header.htm" flush="true"/></td></tr>
  <tr>
    <td width="31%" valign="top"><jsp:include page="left.jsp" flush="true"/></td>
    <td width="69%" valign="top"><font face="Arial, Helvetica, sans-serif" size="2">
      <p><b><font size="4" color="#FF0000">Job Seeker Log In</font></b></p>
<% if ("1".equals(err)) { %>
      <p><font color="red"><b>This username is not registered.</b></font></p>
<% } else if ("2".equals(err)) { %>
      <p><font color="red"><b>The password is not correct.</b></font></p>
<% } %>
      <form action="login_authentication.jsp" method="post" name="form1">
        <table border="0" cellspacing="0" cellpadding="2">
          <tr><td><b>Username</b></td><td><input type="text" name="Username" size="20" maxlength="20"></td></tr>
          <tr><td><b>Password</b></td><td><input type="password" name="Password" size="20" maxlength="20"></td></tr>
          <tr><td></td><td><input type="submit" value="Log In"></td></tr>
        </table>
      </form>
      <p><a href="fogot.jsp">Forgot your password?</a> <a href="newjobseeker.jsp">New registration</a></p>
    </font></td>
  </tr>
  <tr><td colspan="2"><jsp:include page="footer.htm" flush="true"/></td></tr>
</table>
</body>
</html>
