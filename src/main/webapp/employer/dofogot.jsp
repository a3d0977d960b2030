<%@ page contentType="text/html; charset=ISO-8859-1" import="java.sql.*" %>
<%-- Handles fogot.jsp's form: mails the employer's login information to the stored email through the sendemail_2 bean.
     The SMTP server and the sender are the context parameters mail.server and mail.from (web.xml). --%>
<jsp:useBean id="domail" class="sendemail.sendemail_2" scope="page"/>
<%
String username = request.getParameter("username");
String msg = "Sorry, there is no employer with this Username. <a href=\"fogot.jsp\">Try again</a>";
Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
Connection con = DriverManager.getConnection("jdbc:odbc:jobs", application.getInitParameter("jobs.user"), application.getInitParameter("jobs.password"));
PreparedStatement stmt = con.prepareStatement("select * from tblemployer where emp_name = ?");
stmt.setString(1, username == null ? "" : username);
ResultSet rs = stmt.executeQuery();
if (rs.next()) {
	domail.sendMSG(application.getInitParameter("mail.server"), application.getInitParameter("mail.from"),
			rs.getString("emp_email"), "Your login information", rs.getString("emp_name"), rs.getString("emp_password"));
	msg = "Your login information has been sent to your email address. <a href=\"dologin.jsp\">Login</a>";
}
rs.close();
stmt.close();
con.close();
%>
<html>
<head><title>Fogot Password</title></head>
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
