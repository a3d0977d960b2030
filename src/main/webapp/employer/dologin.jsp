<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%-- The employer login form. login_authentication.jsp sends back err=1 (unknown name) or err=2 (wrong password). --%>
<%
String err = request.getParameter("err");
String msg = "";
if ("1".equals(err)) msg = "Unknown Username, please try again or register!";
else if ("2".equals(err)) msg = "Wrong Password, please try again!";
%>
<html>
<head><title>Employer Login</title></head>
<body bgcolor="#FFFFFF" text="#000000">
<table width="779" align="center">
  <tr><td colspan="2"><jsp:include page="header.htm" flush="true"/></td></tr>
  <tr>
    <td width="27%" valign="top"><jsp:include page="left.jsp" flush="true"/></td>
    <td valign="top">
      <form name="form1" method="post" action="login_authentication.jsp">
      <font face="Arial, Helvetica, sans-serif" size="2" color="red"><%= msg %></font>
      <table>
        <tr><td><font face="Arial, Helvetica, sans-serif" size="2">Username:</font></td><td><input type="text" name="Username"></td></tr>
        <tr><td><font face="Arial, Helvetica, sans-serif" size="2">Password:</font></td><td><input type="password" name="Password"></td></tr>
        <tr><td colspan="2" align="center"><input type="submit" value="Login"></td></tr>
      </table>
      </form>
      <font face="Arial, Helvetica, sans-serif" size="2"><a href="newregemp.jsp">New Registration</a> | <a href="fogot.jsp">Forgot Password</a></font>
    </td>
  </tr>
  <tr><td colspan="2"><jsp:include page="footer.htm" flush="true"/></td></tr>
</table>
</body>
</html>
