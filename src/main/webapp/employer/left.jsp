<font face="Arial, Helvetica, sans-serif" size="2"><b><font color="#000066">Employer</font></b><br>
<a href="searchseeker.jsp">Search for resumes</a><br>
<a href="postjobs.jsp">Post new job</a><br>
<a href="showjob.jsp">Edit job posted</a><br><br>
<a href="newregemp.jsp">New Registration</a><br>
<a href="myaccount.jsp">My Account</a><br>
<a href="editemp.jsp">Edit Profile</a><br><br>
<a href="chgpwdco.jsp">Change Password</a><br>
<a href="fogot.jsp">Forgot Password</a><br>
<a href="logout.jsp">Log Out</a></font>
