<%-- Forgotten password (from fogot.jsp): mails the seeker's user name and password to js_email through
     sendemail_2, to the SMTP server and from the sender that web.xml's mail.server and mail.from name. --%>
<%@ page contentType="text/html; charset=ISO-8859-1" import="java.sql.*" %>
<jsp:useBean id="domail" scope="page" class="sendemail.sendemail_2" />
<%
String username = request.getParameter("username");
boolean sent = false;
Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
try {
    Connection con = DriverManager.getConnection("jdbc:odbc:jobs", application.getInitParameter("jobs.user"), application.getInitParameter("jobs.password"));
    PreparedStatement st = con.prepareStatement("select js_name, js_pwd, js_email from tbljobseeker where js_name = ?");
    st.setString(1, username);
    ResultSet rs = st.executeQuery();
    if (rs.next()) {
        domail.sendMSG(application.getInitParameter("mail.server"), application.getInitParameter("mail.from"),
                rs.getString("js_email"), "Your login information", rs.getString("js_name"), rs.getString("js_pwd"));
        sent = true;
    }
    st.close();
    con.close();
} catch (SQLException e) {
    out.println("Error:" + e.getMessage());
}
%>
<html>
<head><title>Forgot Password</title></head>
<body bgcolor="#ffffff">
<table width="100%" border="0" cellspacing="0" cellpadding="0">
  <tr><td colspan="2"><jsp:include page="header.htm" flush="true"/></td></tr>
  <tr>
    <td width="31%" valign="top"><jsp:include page="left.jsp" flush="true"/></td>
    <td width="69%" valign="top"><font face="Arial, Helvetica, sans-serif" size="2">
<% if (sent) { %>
      <p><b>Your login information has been sent to the email address you registered with.</b></p>
      <p><a href="dologin.jsp">Log in</a></p>
<% } else { %>
      <p><font color="red"><b>This username is not registered.</b></font></p>
      <p><a href="fogot.jsp">Try again</a></p>
<% } %>
    </font></td>
  </tr>
  <tr><td colspan="2"><jsp:include page="footer.htm" flush="true"/></td></tr>
</table>
</body>
</html>
