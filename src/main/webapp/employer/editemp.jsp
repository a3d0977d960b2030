<%@ page contentType="text/html; charset=ISO-8859-1" import="java.sql.*" %>
<%-- The company-profile form of the logged-in employer, filled from tblemployer; doreg.jsp (type_ edit) stores it. --%>
<%!
String attr(String s) {
	if (s == null) return "";
	return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
}
%>
<%
String coid = (String) session.getAttribute("coid");
if (coid == null || coid.equals("")) {
	response.sendRedirect("dologin.jsp");
	return;
}
String name = "", address = "", tel = "", fax = "", email = "", province = "", city = "", scope = "";
Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
Connection con = DriverManager.getConnection("jdbc:odbc:jobs", application.getInitParameter("jobs.user"), application.getInitParameter("jobs.password"));
PreparedStatement stmt = con.prepareStatement("select * from tblemployer where id = ?");
stmt.setString(1, coid);
ResultSet rs = stmt.executeQuery();
if (rs.next()) {
	name = rs.getString("emp_name");
	address = rs.getString("emp_address");
	tel = rs.getString("emp_tel");
	fax = rs.getString("emp_fax");
	email = rs.getString("emp_email");
	province = rs.getString("emp_province");
	city = rs.getString("emp_city");
	scope = rs.getString("emp_scope");
}
rs.close();
stmt.close();
con.close();
String[] provinces = {"Ho Chi Minh", "Ha Noi", "Dong Nai", "Ba Ria - Vung Tau", "Binh Duong", "Da Nang", "TT-Hue", "Khanh Hoa"};
%>
<html>
<head><title>Jobs - Employer Profile</title></head>
<body bgcolor="#FFFFFF" text="#000000">
<table width="779" align="center">
  <tr><td colspan="2"><jsp:include page="header.htm" flush="true"/></td></tr>
  <tr>
    <td width="27%" valign="top"><jsp:include page="left.jsp" flush="true"/></td>
    <td valign="top">
      <form name="form1" method="post" action="doreg.jsp">
      <input type="hidden" name="type_" value="edit">
      <table>
        <tr><td colspan="2"><font face="Arial, Helvetica, sans-serif" size="3" color="#0000FF"><b>Company Profile: <%= attr(name) %></b></font></td></tr>
        <tr><td><font face="Arial, Helvetica, sans-serif" size="1">Address:</font></td><td><input type="text" name="txtaddress" value="<%= attr(address) %>"></td></tr>
        <tr><td><font face="Arial, Helvetica, sans-serif" size="1">Telephone:</font></td><td><input type="text" name="txttel" value="<%= attr(tel) %>"></td></tr>
        <tr><td><font face="Arial, Helvetica, sans-serif" size="1">Fax:</font></td><td><input type="text" name="txtfax" value="<%= attr(fax) %>"></td></tr>
        <tr><td><font face="Arial, Helvetica, sans-serif" size="1">Email:</font></td><td><input type="text" name="txtemail" value="<%= attr(email) %>"></td></tr>
        <tr><td><font face="Arial, Helvetica, sans-serif" size="1">Province:</font></td><td><select name="sltprovince">
<% for (int i = 0; i < provinces.length; i++) { %>
          <option value="<%= provinces[i] %>"<%= provinces[i].equals(province) ? " selected" : "" %>><%= provinces[i] %></option>
<% } %>
        </select></td></tr>
        <tr><td><font face="Arial, Helvetica, sans-serif" size="1">City:</font></td><td><input type="text" name="txtcity" value="<%= attr(city) %>"></td></tr>
        <tr><td><font face="Arial, Helvetica, sans-serif" size="1">Scope:</font></td><td><input type="text" name="txtscope" value="<%= attr(scope) %>"></td></tr>
        <tr><td colspan="2" align="center"><input type="submit" value="Save"></td></tr>
      </table>
      </form>
    </td>
  </tr>
  <tr><td colspan="2"><jsp:include page="footer.htm" flush="true"/></td></tr>
</table>
</body>
</html>
