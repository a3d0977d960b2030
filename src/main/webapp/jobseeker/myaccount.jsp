<%-- The job seeker's home after log-in: the seeker's resumes (tblresume.jb_id = jsid), each with its edit link. --%>
<%@ page contentType="text/html; charset=ISO-8859-1" import="java.sql.*" %>
<%!
String html(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
}
%>
<%
String jsid = (String) session.getValue("jsid");
if (jsid == null || jsid.equals("")) {
    response.sendRedirect("dologin.jsp");
    return;
}
%>
<html>
<head><title>Job Seeker - My Account</title></head>
<body bgcolor="#ffffff">
<table width="100%" border="0" cellspacing="0" cellpadding="0">
  <tr><td colspan="2"><jsp:include page="header.htm" flush="true"/></td></tr>
  <tr>
    <td width="31%" valign="top"><jsp:include page="left.jsp" flush="true"/></td>
    <td width="69%" valign="top"><font face="Arial, Helvetica, sans-serif" size="2">
      <p><b><font size="4" color="#FF0000">My Account</font></b> - <b><%= html((String) session.getValue("jsname")) %></b></p>
      <p><a href="editjobseeker.jsp">Edit my profile</a> | <a href="postresume.jsp">Post a new resume</a></p>
      <table width="95%" border="0" cellspacing="1" cellpadding="2">
        <tr bgcolor="#0033cc"><td><font color="#FFFFFF"><b>My resumes</b></font></td><td><font color="#FFFFFF"><b>Major</b></font></td><td><font color="#FFFFFF"><b>Last update</b></font></td></tr>
<%
Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
try {
    Connection con = DriverManager.getConnection("jdbc:odbc:jobs", application.getInitParameter("jobs.user"), application.getInitParameter("jobs.password"));
    PreparedStatement st = con.prepareStatement("select resumeid, jb_pos, jb_major, cast(jb_lastupdate as varchar(11)) as jb_lastupdate from tblresume where jb_id = ? order by resumeid");
    st.setString(1, jsid);
    ResultSet rs = st.executeQuery();
    while (rs.next()) {
%>
        <tr bgcolor="#D5E9FF"><td><a href="editresume.jsp?jrid=<%= rs.getInt("resumeid") %>"><%= html(rs.getString("jb_pos")) %></a></td>
          <td><%= html(rs.getString("jb_major")) %></td><td><%= html(rs.getString("jb_lastupdate")) %></td></tr>
<%
    }
    st.close();
    con.close();
} catch (SQLException e) {
    out.println("Error:" + e.getMessage());
}
%>
      </table>
    </font></td>
  </tr>
  <tr><td colspan="2"><jsp:include page="footer.htm" flush="true"/></td></tr>
</table>
</body>
</html>
