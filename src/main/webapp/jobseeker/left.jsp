<font face="Arial, Helvetica, sans-serif" size="2"><b><font color="#000066">Job Seeker</font></b><br>
<a href="newjobseeker.jsp">New Registration</a><br>
<a href="newedu.jsp">Education</a><br>
<a href="newexp.jsp">Experience</a><br>
<a href="dologin.jsp">Log In</a><br>
<a href="myaccount.jsp">My Account</a><br>
<a href="editjobseeker.jsp">Edit Profile</a><br>
<a href="postresume.jsp">Post Resume</a><br>
<a href="fogot.jsp">Forgot Password</a></font>
