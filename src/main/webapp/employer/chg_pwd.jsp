<%@ page contentType="text/html; charset=ISO-8859-1" import="java.sql.*" %>
<%-- Handles chgpwdco.jsp's form: sets the logged-in employer's password to Password2 (typed again as Password3). --%>
<%
String coid = (String) session.getAttribute("coid");
if (coid == null || coid.equals("")) {
	response.sendRedirect("dologin.jsp");
	return;
}
String password = request.getParameter("Password2");
int changed = 0;
if (password != null && !password.equals("") && password.equals(request.getParameter("Password3"))) {
	Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
	Connection con = DriverManager.getConnection("jdbc:odbc:jobs", application.getInitParameter("jobs.user"), application.getInitParameter("jobs.password"));
	PreparedStatement stmt = con.prepareStatement("update tblemployer set emp_password = ? where id = ?");
	stmt.setString(1, password);
	stmt.setString(2, coid);
	changed = stmt.executeUpdate();
	stmt.close();
	con.close();
}
response.sendRedirect(changed == 1 ? "chgpwdco.jsp?err=1" : "chgpwdco.jsp?err=2");
%>
