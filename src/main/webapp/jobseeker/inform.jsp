<%-- Confirmation page: doexp.jsp sends the seeker here with the session's "inform" set to "register". --%>
<%@ page contentType="text/html; charset=ISO-8859-1" %>
<html>
<head><title>Job Seeker - Information</title></head>
<body bgcolor="#ffffff">
<table width="100%" border="0" cellspacing="0" cellpadding="0">
  <tr><td colspan="2"><jsp:include page="header.htm" flush="true"/></td></tr>
  <tr>
    <td width="31%" valign="top"><jsp:include page="left.jsp" flush="true"/></td>
    <td width="69%" valign="top"><font face="Arial, Helvetica, sans-serif" size="2">
<% if ("register".equals(session.getValue("inform"))) { %>
      <p><b><font size="4" color="#FF0000">Registration complete</font></b></p>
      <p>Thank you for registering. Your personal details, education and experience have been saved.</p>
<% } %>
      <p><a href="postresume.jsp">Post your resume</a> or go to <a href="myaccount.jsp">My Account</a>.</p>
    </font></td>
  </tr>
  <tr><td colspan="2"><jsp:include page="footer.htm" flush="true"/></td></tr>
</table>
</body>
</html>
