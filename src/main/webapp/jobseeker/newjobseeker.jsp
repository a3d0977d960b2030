<%-- New job seeker: the registration form. doregjs.jsp (type_=new) stores it and goes on to newedu.jsp. --%>
<%@ page contentType="text/html; charset=ISO-8859-1" %>
<html>
<head><title>Job Seeker - New Registration</title></head>
<body bgcolor="#ffffff">
<table width="100%" border="0" cellspacing="0" cellpadding="0">
  <tr><td colspan="2"><jsp:include page="header.htm" flush="true"/></td></tr>
  <tr>
    <td width="31%" valign="top"><jsp:include page="left.jsp" flush="true"/></td>
    <td width="69%" valign="top">
      <p><b><font face="Verdana, Arial, Helvetica, sans-serif" size="4" color="#FF0000">New Registration - Personal Details</font></b></p>
      <form action="doregjs.jsp" method="post" name="form1">
        <input type="hidden" name="type_" value="new">
        <table width="450" border="0" cellspacing="0" cellpadding="2">
          <tr><td><b>User Name</b></td><td><input type="text" name="username" size="20" maxlength="20"></td></tr>
          <tr><td><b>Password</b></td><td><input type="password" name="password" size="20" maxlength="20"></td></tr>
          <tr><td><b>Full Name</b></td><td><input type="text" name="fullname" size="30" maxlength="50"></td></tr>
          <tr><td><b>Email</b></td><td><input type="text" name="email" size="30" maxlength="50"></td></tr>
          <tr><td><b>Gender</b></td><td><input type="radio" name="sex" value="1" checked> Male
            <input type="radio" name="sex" value="0"> Female</td></tr>
          <tr><td><b>Age</b></td><td><select name="age">
<% for (int a = 25; a <= 35; a++) { %>            <option><%= a %></option>
<% } %>          </select></td></tr>
          <tr><td><b>Marital Status</b></td><td><select name="marital">
            <option value="Single" selected>Single</option><option value="Married">Married</option></select></td></tr>
          <tr><td><b>Current Address</b></td><td><input type="text" name="address" size="30" maxlength="50"></td></tr>
          <tr><td><b>Province/City</b></td><td><select name="city">
            <option value="HCM" selected>Ho Chi Minh</option><option value="HAN">Ha Noi</option>
            <option value="DON">Dong Nai</option><option value="VTA">Vung Tau</option>
            <option value="BDU">Binh Duong</option><option value="TTH">Thu Thien Hue</option></select></td></tr>
          <tr><td><b>Contact Number</b></td><td><input type="text" name="tel"></td></tr>
          <tr><td><b>Mobil Phone</b></td><td><input type="text" name="mobil"></td></tr>
          <tr><td><b>Availability</b></td><td><input type="radio" name="avl" value="1" checked> Yes
            <input type="radio" name="avl" value="0"> No</td></tr>
        </table>
        <p><input type="submit" value="Next"></p>
      </form>
    </td>
  </tr>
  <tr><td colspan="2"><jsp:include page="footer.htm" flush="true"/></td></tr>
</table>
</body>
</html>
