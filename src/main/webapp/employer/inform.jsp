<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%-- The confirmation that dopostjob.jsp (session inform = "postjob") and doreg.jsp's edit (inform = "register") send to. --%>
<%
String coid = (String) session.getAttribute("coid");
if (coid == null || coid.equals("")) {
	response.sendRedirect("dologin.jsp");
	return;
}
String inform = (String) session.getAttribute("inform");
String msg = "";
if ("postjob".equals(inform)) msg = "Your job has been posted. <a href=\"showjob.jsp\">See your jobs</a> or <a href=\"postjobs.jsp\">post another job</a>.";
else if ("register".equals(inform)) msg = "Your company profile has been updated. <a href=\"myaccount.jsp\">My Account</a>";
%>
<html>
<head><title>Information</title></head>
<body bgcolor="#FFFFFF" text="#000000">
<table width="779" align="center">
  <tr><td colspan="2"><jsp:include page="header.htm" flush="true"/></td></tr>
  <tr>
    <td width="27%" valign="top"><jsp:include page="left.jsp" flush="true"/></td>
    <td valign="top"><font face="Arial, Helvetica, sans-serif" size="2"><%= msg %></font></td>
  </tr>
  <tr><td colspan="2"><jsp:include page="footer.htm" flush="true"/></td></tr>
</table>
</body>
</html>
