<%-- Post a new resume (the form of editresume.jsp, empty, to dopostrs.jsp with type_=new). Coming from
     doviewjob.jsp's "apply" with a job (jpid) and its employer (emid), it first records the application
     in tblJobApply, which the employer's myaccount.jsp lists. --%>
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
String jpid = request.getParameter("jpid");
String emid = request.getParameter("emid");
String applied = null;
if (jpid != null && !jpid.equals("") && emid != null && !emid.equals("")) {
    Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
    try {
        Connection con = DriverManager.getConnection("jdbc:odbc:jobs", application.getInitParameter("jobs.user"), application.getInitParameter("jobs.password"));
        PreparedStatement st = con.prepareStatement("select jb_pos from tbljobs where [id] = ? and coid = ?");
        st.setString(1, jpid);
        st.setString(2, emid);
        ResultSet rs = st.executeQuery();
        if (rs.next()) {
            applied = rs.getString("jb_pos");
            PreparedStatement apply = con.prepareStatement("insert into tblJobApply (JP_ID, EMP_ID, JR_ID, Position, ApplyDate) values (?, ?, ?, ?, getdate())");
            apply.setString(1, jpid);
            apply.setString(2, emid);
            apply.setString(3, jsid);
            apply.setString(4, applied);
            apply.executeUpdate();
            apply.close();
        }
        st.close();
        con.close();
    } catch (SQLException e) {
        out.println("Error:" + e.getMessage());
    }
}
%>
<html>
<head><title>Job Seeker - Resume</title></head>
<body bgcolor="#ffffff">
<table width="100%" border="0" cellspacing="0" cellpadding="0">
  <tr><td colspan="2"><jsp:include page="header.htm" flush="true"/></td></tr>
  <tr>
    <td width="31%" valign="top"><jsp:include page="left.jsp" flush="true"/></td>
    <td width="69%" valign="top"><font face="Arial, Helvetica, sans-serif" size="2">
<% if (applied != null) { %>
      <p><b>Your application for <font color="#FF0000"><%= html(applied) %></font> has been sent to the employer.</b></p>
<% } %>
      <p><b><font size="4" color="#FF0000">Post New Resume</font></b></p>
      <form action="dopostrs.jsp" method="post" name="form1">
        <input type="hidden" name="type_" value="new">
        <table width="468" border="0" cellspacing="0" cellpadding="2">
          <tr><td>Position Apply</td><td><input type="text" name="position" size="30" maxlength="100"></td></tr>
          <tr><td>University</td><td><select name="university">
            <option value="Polytechnic" selected>Polytechnic</option><option value="Natural Science">Natural Science</option>
            <option value="Educationg and Training">Educationg and Training</option><option value="Economic">Economic</option>
            <option value="Other">Other</option></select></td></tr>
          <tr><td>Salary</td><td><select name="salary">
            <option value="99" selected>&lt;100</option><option value="100">100</option><option value="150">150</option>
            <option value="200">200</option><option value="300">300</option><option value="350">350</option>
            <option value="400">400</option><option value="401">&gt;400</option></select></td></tr>
          <tr><td>Major</td><td><select name="major">
            <option value="Information Technology" selected>Information Technology</option><option value="Economic">Economic</option>
            <option value="Contruction">Contruction</option><option value="Other">Other</option></select></td></tr>
          <tr><td>Work at</td><td><select name="workat">
            <option value="Ho Chi Minh" selected>Ho Chi Minh</option><option value="Ha Noi">Ha Noi</option>
            <option value="Dong Nai">Dong Nai</option><option value="Binh Duong">Binh Duong</option>
            <option value="Other">Other</option></select></td></tr>
          <tr><td>Min Qualification</td><td><select name="certificate">
            <option value="Becholar of Art">Becholar of Art</option><option value="Becholar of Science" selected>Becholar of Science</option>
            <option value="Becholar of Economic">Becholar of Economic</option><option value="Other">Other</option></select></td></tr>
          <tr><td>Min Years of Experience</td><td><select name="minexperience">
            <option value="1" selected>1</option><option value="2">2</option><option value="3">3</option></select> Years</td></tr>
          <tr><td>Working Type</td><td><select name="type">
            <option value="Full-Time" selected>Full-Time</option><option value="Part-Time">Part-Time</option>
            <option value="Temporary">Temporary</option><option value="Other">Other</option></select></td></tr>
          <tr><td>Current Address</td><td><input type="text" name="address" size="30" maxlength="100"></td></tr>
          <tr><td colspan="2">Education Background<br><textarea name="education" rows="5" cols="50"></textarea></td></tr>
          <tr><td colspan="2">Working Experience<br><textarea name="experience" rows="5" cols="50"></textarea></td></tr>
          <tr><td colspan="2">Brief of your strong points<br><textarea name="strong" rows="5" cols="50"></textarea></td></tr>
        </table>
        <p><input type="submit" value="Post Resume"></p>
      </form>
    </font></td>
  </tr>
  <tr><td colspan="2"><jsp:include page="footer.htm" flush="true"/></td></tr>
</table>
</body>
</html>
