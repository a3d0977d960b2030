/*
 * Serves one page of active resumes that match a set of search criteria, as an HTML table with
 * page links. A request with action "newsearch2001" stores its criteria in the session. Other
 * requests reuse the stored criteria, or the defaults, so paging links need not carry the filters.
 * The same filters are appended to a count query and a row query. The count sets the number of
 * pages, and the row query is read through a scrollable result set that jumps straight to the rows
 * of the requested page. POST requests are handled exactly like GET.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Declares no fields, so every value is either local to one request or held in the user's session.
 */
public class resumeviewresult extends HttpServlet  {

// Doubles single quotes so a value can sit inside an SQL string literal.
private static String sqlQuote(String value) {
	// Example: O'Brien becomes O''Brien, which the database reads back as O'Brien inside the
	// quotes.
	return value.replace("'", "''");
}

/**
 * Null becomes an empty string, so missing column values print as blank cells. The ampersand is
 * replaced first so the entities added afterwards are not escaped a second time. Example: a<b & c
 * becomes a&lt;b &amp; c.
 */
private static String htmlEscape(String value) {
	if (value == null) return "";
	return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
}
	
public void doGet(HttpServletRequest request, HttpServletResponse response)  
		throws IOException,ServletException{
	// Set before getWriter is called, because the writer's character encoding is fixed at the
	// moment it is obtained.
	response.setContentType("text/html");
	PrintWriter out=response.getWriter();
	
	// Both queries already end in a WHERE condition, so each filter below only appends " and ...".
	// Both strings must receive identical filters so the count matches the rows being paged
	// through.
	String Rresult="select resumeid,jb_id,jb_major,jb_university,jb_working,jb_expectsalary,jb_pos from tblresume where jb_active=1 ";
	String CRresult="select  count(*) as total from tblresume where jb_active=1 ";

	// These values are used when the action is "f2001" or the session holds no search: keyword and
	// major "Programmer", the other text filters "-ALL-", and salary 10 to 500.
	String kWord = "Programmer";
	String major ="Programmer";
	String univer="-ALL-";
	String certi="-ALL-";
	String workingat="-ALL-";
	String type="-ALL-";
	String salaryStart="10";
	String salaryEnd="500";

	// Passing true creates a session when none exists, so the session lookups below always have a
	// session to read.
	HttpSession currentSession=request.getSession(true);
	String actionParam=request.getParameter("a");
	
	// A new search stores its criteria in the session; other requests reuse them, except "f2001" and a session with none stored, which keep the defaults.
	if("newsearch2001".equals(actionParam)){
   	 kWord = request.getParameter("keyword");
   	 currentSession.putValue("keyword",kWord);	
   	 major=request.getParameter("major");
   	 currentSession.putValue("major",major);
   	 univer=request.getParameter("university");
   	 currentSession.putValue("university",univer);
   	 certi=request.getParameter("certificate");
   	 currentSession.putValue("certificate",certi);
	 workingat=request.getParameter("workingat");
   	 currentSession.putValue("workingat",workingat);
	 type=request.getParameter("type");
   	 currentSession.putValue("type",type);
	 salaryStart=request.getParameter("salarystart");
   	 currentSession.putValue("salarystart",salaryStart);
	 salaryEnd=request.getParameter("salaryend");
   	 currentSession.putValue("salaryend",salaryEnd);	
	}
 	else if(!"f2001".equals(actionParam) && currentSession.getValue("keyword")!=null) {
		kWord=currentSession.getValue("keyword").toString();
		major=currentSession.getValue("major").toString();
		univer=currentSession.getValue("university").toString();
		certi=currentSession.getValue("certificate").toString();
		workingat=currentSession.getValue("workingat").toString();
		type=currentSession.getValue("type").toString();
		salaryStart=currentSession.getValue("salarystart").toString();
		salaryEnd=currentSession.getValue("salaryend").toString();
	}
	 
        // Heading text for the page; an empty keyword is shown as "All Resumes".
        String Ktitle=kWord;
	if(Ktitle.equals("")) Ktitle="All Resumes";
	// Keyword and major skip filtering when empty or "--All--", and otherwise match anywhere in
	// the column, so "Prog" matches "Senior Programmer".
	if (!kWord.equals("") && !kWord.equals("--All--")) {
		Rresult+=" and jb_pos like '%"+sqlQuote(kWord)+"%'";
		CRresult+=" and jb_pos like '%"+sqlQuote(kWord)+"%'";
	}
	
	if(!major.equals("") && !major.equals("--All--")) {
		Rresult+=" and jb_major like '%"+sqlQuote(major)+"%'";
		CRresult+=" and jb_major like '%"+sqlQuote(major)+"%'";
	}
	
	// University and certificate also treat "-ALL-" as no filter, and they require an exact match
	// rather than a substring.
	if(!univer.equals("") && !univer.equals("--All--") && !univer.equals("-ALL-")) {
		Rresult+=" and jb_university ='"+sqlQuote(univer)+"'";
		CRresult+=" and jb_university ='"+sqlQuote(univer)+"'";
	}
	if(!certi.equals("") && !certi.equals("--All--") && !certi.equals("-ALL-")) {
		Rresult+=" and jb_certificate ='"+sqlQuote(certi)+"'";
		CRresult+=" and jb_certificate ='"+sqlQuote(certi)+"'";
	}
        // Working place and type treat only "" and "-ALL-" as no filter.
        if(!workingat.equals("") && !workingat.equals("-ALL-")) {
		Rresult+=" and jb_working ='"+sqlQuote(workingat)+"'";
		CRresult+=" and jb_working ='"+sqlQuote(workingat)+"'";
	}

	if(!type.equals("") && !type.equals("-ALL-")) {
		Rresult+=" and jb_type ='"+sqlQuote(type)+"'";
		CRresult+=" and jb_type ='"+sqlQuote(type)+"'";
	}
	// The filter is added only when a start value is given. Both ends are parsed as int, so
	// non-numeric text throws before any query runs. The range is inclusive, and the appended text
	// is the original string.
	if(!salaryStart.equals("")) {
		int start=Integer.parseInt(salaryStart);
		int End = Integer.parseInt(salaryEnd);
		// Example: start 10 and end 500 append " and (jb_expectsalary >=10 and
		// jb_expectsalary<=500)".
		Rresult+=" and (jb_expectsalary >="+salaryStart+" and jb_expectsalary<="+salaryEnd+")";
		CRresult+=" and (jb_expectsalary >="+salaryStart+" and jb_expectsalary<="+salaryEnd+")";
	}
	
	// Sent as parameter a in every paging link. Because "1" is neither "newsearch2001" nor
	// "f2001", following a link reuses the criteria saved in the session.
	String pageAction="1";
	int pageSize=0;
	int next=1;
	// Next is the 1-based group of page links. A missing or non-numeric value makes parseInt
	// throw, and the catch falls back to group 1.
	String strNext = request.getParameter("Next");
	try {
		next=Integer.parseInt(strNext); }
	catch( Exception e){
		next=1;
	}
	int currentPage=1;
	// pg is the 1-based page number, with the same fallback to 1.
	String strPg = request.getParameter("pg");
	try {
		currentPage= Integer.parseInt(strPg); }
	catch( Exception e){
		currentPage=1;
	}

	String User="Username";
	String classLabel="Class";
	String RegDate="Register Date";
	String Name="Name";
	
	String Mail="Email";
	out.println("<head><title>Job Seeker - Registration</title>"+			
    "<style type=\"text/css\">a:hover{color:#ff3300;}</style><script language=\"JavaScript\">self.defaultStatus = \"Jobs in Whole Vietname!\";self.focus();</script><script language=javascript>function view(rsid,jpid){var arg= \"width=580,height=490,resizable=yes,scrollbars=yes,status=0,top=20,left=110\";window.open (\"/jobvn/employer/viewresume.jsp?resume_id=\"+ rsid + \"&job_id=\" + jpid,\"a\",arg);}</script></head>"+			
    "<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr> <td rowspan=\"3\" valign=\"top\"> <div align=\"center\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></div></td>"+
    "<td width=\"69%\"> <div align=\"center\"><img src=\"../images/banner1.gif\" width=\"468\" height=\"60\"></div></td></tr><tr> <td width=\"69%\">&nbsp;</td></tr><tr> <td width=\"69%\" height=\"50\">"+
    "<style type=\"text/css\">a:link {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:active {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:visited {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #FF0000; text-decoration: none}a:hover {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: underline}</style>"+
    "<div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><a href=\"../index.htm\">Home</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"employer.jsp\">Employer</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Our Services</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Education</a><img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Contact Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">About Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> </font> </div></td>"+
    "</tr><tr> <td width=\"31%\" valign=\"top\" height=354>&nbsp;<table width=\"48%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b><font color=\"#000066\">Your"+
    "Actions</font></b></font></div></td></tr><tr> <td> <div align=\"right\"><hr noshade size=\"1\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b></b></font></div></td></tr><tr> <td valign=\"top\">  <div align=\"right\" > <font face=\"Arial, Helvetica, sans-serif\" size=\"2\" class=\"normal\"><a href=\"/jobvn/employer/searchseeker.jsp\">Search for resumes</a><br><a href=\"/jobvn/employer/postjobs.jsp\">Post new job</a><br><a href=\"/jobvn/employer/showjob.jsp\">Edit job posted</a><br><br><a href=\"/jobvn/employer/newregemp.jsp\">New Registration</a><br><a href=\"/jobvn/employer/myaccount.jsp\">My Account</a><br><a href=\"/jobvn/employer/editemp.jsp\">Edit Profile </a><br><br><a href=\"/jobvn/employer/chgpwdco.jsp\">Change Password</a><br><a href=\"/jobvn/employer/fogot.jsp\">Forgot Password</a><br><a href=\"/jobvn/employer/logout.jsp\">Log Out </a></font><br></div></td></tr></table></td>"+
    "<td width=\"31%\" valign=\"top\"><form name=\"form1\" method=\"post\" action=\"fgjdfg\"><table width=\"90%\" border=\"0\" height=\"77\" align=\"center\"><tr><td colspan=8><b>Search for: <font color=red>"+htmlEscape(Ktitle)+"</font></b></td></tr></table>");


	
	out.println("<table width=\"90%\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" align=\"center\"><tr bgcolor=\"#006699\"> <td width=\"3%\"><div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>#</b></div></td><td width=\"25%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Apply for</b></div></td><td width=\"25%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Major</b></font></div></td><td width=\"20%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>University</b></font></div></td><td width=\"16%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Work at</b></font></div></td><td width=\"11%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Salary</b></font></div></td></tr>");
		
	int i=0;
	// These two sizes drive both the slice of rows shown and the grouping of page links.
	int linksPerGroup=5;
	int rowsPerPage=15;
	int count=0;
	int pages=0;
	try{  
		// A load failure is written into the page and execution continues, so the connection
		// attempt below then fails with an SQLException.
		Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");}
  		catch (ClassNotFoundException  e)
        		{ out.print("Catched class not found exception");
         }
		Connection con=null;
		Statement stmt=null;
		ResultSet rs1=null, rs=null;
                try{       
			
			// The user name and password come from the context init parameters jobs.user and
			// jobs.password.
			con=DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
			// The statement must be scrollable for rs.absolute below. It runs both queries, and
			// under JDBC, executing the second query closes the first result set.
			stmt=con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rs1=stmt.executeQuery(CRresult);
			if(rs1.next()){				
				count=rs1.getInt("total");   	
			}
		// With no matches, no rows are printed and pages stays 0.
		if ((count<=0)){
			out.println("JobSeeker not  found");
		}
		else if(count>0) {
		
			rs=stmt.executeQuery(Rresult);
                        if(rs.next()) { 
				// Ceiling of count divided by rowsPerPage: 31 rows gives 2 full pages plus 1, so
				// 3.
				pages = (count/rowsPerPage)+((count%rowsPerPage==0)?0:1);
				// Example with count 31: page 2 gives m from 16 to 30, and page 3 gives 31 to 31
				// because 31 is below 45. absolute(m) is 1-based, and m also numbers the row in
				// the first column.
				for(int m=((currentPage*rowsPerPage)- rowsPerPage+1); m<=((count>=rowsPerPage*currentPage)?rowsPerPage*currentPage:count); m++) {
					rs.absolute(m); 
					String resumeId=rs.getString(1);
					String jobId=rs.getString(2);
					// Column 7 (jb_pos) is the link text that opens the detail popup; columns 3 to
					// 6 fill the major, university, work and salary cells.
					out.println("<tr bgcolor=\"#D5e9FF\"> "+
        				"<td width=\"3%\"> <div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+m+"</font></b></div>"+"</td>"+
                    			"<td width=\"25%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\"><a href=\"javascript:view('"+htmlEscape(jobId)+"','"+htmlEscape(resumeId)+"')\">"+htmlEscape(rs.getString(7))+"</a></font></b></td>"+
                    			"<td width=\"25%\"> <div align=\"left\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+htmlEscape(rs.getString(3))+"</font></b></div>"+"</td>"+
                    			"<td width=\"20%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+htmlEscape(rs.getString(4))+"</font></b></td>"+
                    			"<td width=\"16%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+htmlEscape(rs.getString(5))+"</font></b></td>"+
                    			"<td width=\"11%\"> <div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+htmlEscape(rs.getString(6))+"</font></b></div>"+"</td>"+
                  			"</tr>");}     
			}
		}
		} 			
			catch( 	 SQLException e){
			// The exception text and "Wrong" go into the page, and the footer below is still
			// written.
			out.println(e);
			out.println("Wrong");
		}
		finally {
			// Each close sits in its own try, so one failure does not stop the rest; the order is
			// the reverse of opening.
			try { if (rs!=null) rs.close(); } catch (SQLException e) {}
			try { if (rs1!=null) rs1.close(); } catch (SQLException e) {}
			try { if (stmt!=null) stmt.close(); } catch (SQLException e) {}
			try { if (con!=null) con.close(); } catch (SQLException e) {}
		}
		out.println("</table>");
		// With no results the footer reads, for example, "Total User: 0 The Page:1/0".
		out.println("  <table width=\"90%\" align=\"center\" border=\"0\" height=\"21\"><tr> <td width=\"68%\" height=\"18\"><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\"><b><font color=\"#660000\">Total User: "+count+" The Page:"+currentPage+"/"+pages+"</font></b></font></td><td width=\"32%\" height=\"18\"><div align=\"right\"><font face=\"Geneva, Arial, Helvetica, san-serif\" size=\"1\" color=\"#0000FF\"><b><font color=\"#660000\">GoTo "+
                  "  Page</font></b>");
		// Goes to the previous group and opens its first page: next=3 links with Next=2 and pg=6.
		if (next>1) {
				out.println("<a href=\"../servlet/resumeviewresult?a="+pageAction+"&Next="+(next-1)+"&pg="+(((next-1)-1)*linksPerGroup+1)+"\"><b>Previous</b></a>");
		}

		// Lists the pages of the current group, stopping early at the last page: next=2 with 12
		// pages gives links 6 to 10, and next=3 gives 11 and 12.
		for( i = linksPerGroup*(next-1)+1; i<=((pages>=linksPerGroup*next)?linksPerGroup*next:pages);i++ ) {
					out.println("<a href=\"../servlet/resumeviewresult?a="+pageAction+"&Next="+next+"&pg="+i+"\"><b>"+i+"</b></a>");
		}
		// Goes to the next group's first page: next=1 links with Next=2 and pg=6.
		if (pages>=linksPerGroup*next) {
				out.println("<a href=\"../servlet/resumeviewresult?a="+pageAction+"&Next="+(next+1)+"&pg="+(next*linksPerGroup+1)+"\"><b>Next</b></a>");
		}
		out.println("</font></div></td></tr> </table></form></table><hr size=\"1\" noshade></td><table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Copyright 2000, Examplesoft. All rights reserved. jobs.example, </font> <br><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">and Examplesoft are trademarks of jobs.example.</font> </div></td></tr></table>");
		// Closing the writer ends the response body.
		out.close();
	super.destroy();
}
public void doPost(HttpServletRequest request, HttpServletResponse response)  
		throws IOException,ServletException{
	// Posted search forms get the same handling as links, so the form can submit directly to this
	// servlet.
	doGet(request,response) ;

}
}
