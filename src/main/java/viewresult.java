/*
 * Lists resumes from tblresume that match search criteria, fifteen per page, in an HTML table
 * followed by page links. doGet takes the criteria from a submitted form, from the HTTP session
 * where an earlier form submission stored them, or from built-in defaults. It turns them into one
 * WHERE fragment plus an ordered list of values to bind. The same fragment feeds a count query,
 * which fixes the page total, and a scrollable row query, from which only the requested page's
 * rows are read by position. Page links carry the page number and the link-group number as request
 * parameters; doPost delegates to doGet.
 */
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class viewresult extends HttpServlet
{
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException
	{
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();

		// define information to view
		String jobs = "Programmer";
		String major = "Programmer";
		String university = "-ALL-";
		String certificate =  "-ALL-";
		String expectsalarylow = "10";
		String expectsalaryhigh = "500";
		String type = "-ALL-";
		String workingat = "-ALL-";


		HttpSession session = request.getSession(true);
		
		// Search mode: new criteria from the form, defaults, or criteria stored in the session
		String action=request.getParameter("a");
		String strNext ;
		String strPg;
		// Every form field must be present in this mode: a missing one becomes null, and the
		// equals checks below then throw NullPointerException.
		if("searchform2001".equals(action))
		{
			jobs=request.getParameter("keyword");
			session.putValue("keyword",jobs);

			major=request.getParameter("major");
			session.putValue("major",major);

			university=request.getParameter("university");
			session.putValue("university",university);

			certificate=request.getParameter("certificate");
			session.putValue("certificate",certificate);

			workingat=request.getParameter("workingat");
			session.putValue("workingat",workingat);

			type=request.getParameter("type");
			session.putValue("type",type);

			expectsalarylow=request.getParameter("salarystart");
			session.putValue("salarystart",expectsalarylow);
			
			expectsalaryhigh=request.getParameter("salaryend");
			session.putValue("salaryend",expectsalaryhigh);
		}
		else if(!"f2001".equals(action) && session.getValue("keyword") != null)
		{
			jobs=session.getValue("keyword").toString();
			major=session.getValue("major").toString();
			university=session.getValue("university").toString();
			certificate=session.getValue("certificate").toString();
			workingat=session.getValue("workingat").toString();
			type=session.getValue("type").toString();
			expectsalarylow=session.getValue("salarystart").toString();
			expectsalaryhigh=session.getValue("salaryend").toString();
		}

		// An empty keyword is shown as "All Resumes"; any other value, including the default, is
		// shown as typed.
		String strSearch = jobs.equals("") ? "All Resumes" : jobs;

		// Build select command
		String strJOBS = "";
		List<String> params = new ArrayList<String>();
		// jobs and major are skipped only for "" or "--All--", so their default "Programmer" still
		// filters. university and certificate also accept "-ALL-", while workingat and type are
		// skipped only for "" or "-ALL-".
		if(!jobs.equals("") && !jobs.equals("--All--"))
		{
			strJOBS = strJOBS + " and jb_pos like ?";
			// The value is wrapped for a substring match, e.g. "Java" becomes "%Java%". Values are
			// added in the same order as their placeholders, which setParams relies on.
			params.add("%" + jobs + "%");
		}
		if(!major.equals("") && !major.equals("--All--"))
		{
			strJOBS = strJOBS + " and jb_major like ?";
			params.add("%" + major + "%");
		}
		if(!university.equals("") && !university.equals("--All--") && !university.equals("-ALL-"))
		{
			strJOBS = strJOBS + " and jb_university =?";
			params.add(university);
		}
		if(!certificate.equals("") && !certificate.equals("--All--") && !certificate.equals("-ALL-"))
		{
			strJOBS = strJOBS + " and jb_certificate =?";
			params.add(certificate);
		}
		if(!workingat.equals("") && !workingat.equals("-ALL-"))
		{
			strJOBS = strJOBS + " and jb_working =?";
			params.add(workingat);
		}
		if(!type.equals("") && !type.equals("-ALL-"))
		{
			strJOBS = strJOBS + " and jb_type =?";
			params.add(type);
		}
		// The salary bounds are written into the SQL text rather than bound. Only the low bound is
		// checked for emptiness; the defaults add "and (jb_expectsalary >=10 and
		// jb_expectsalary<=500)".
		if(!expectsalarylow.equals(""))
			strJOBS = strJOBS + " and (jb_expectsalary >=" + expectsalarylow + " and jb_expectsalary<=" + expectsalaryhigh + ")";

		int m=0;
		int d=0;

		// d is parsed from the high bound but guarded by the low bound, so both must be numeric
		// whenever the low bound is set; otherwise NumberFormatException leaves doGet.
		m=expectsalarylow.equals("") ? 0 : Integer.parseInt(expectsalarylow);
		d=expectsalarylow.equals("") ? 0 : Integer.parseInt(expectsalaryhigh);

		// Value of "a" in the paging links
		String param="1";


		int Num=0;
		int Cur =0;
		int Next1=1;	
		// Next1 is the number of the group of page links; a missing or non-numeric value makes
		// parseInt throw, and the group stays 1.
		strNext=request.getParameter("Next");
		try
		{
			Next1=Integer.parseInt(strNext);
		}
		catch(Exception ez){}
		// Curplace is the 1-based page number, defaulting to 1 in the same way.
		strPg=request.getParameter("pg");
		int Curplace=1;	
		try
		{
			Curplace=Integer.parseInt(strPg);
		}
		catch(Exception ez){}
		Cur=0;
						
		// Begin Draw TABLE
		String jb_c1="Username";
		String jb_c2="Class";
		String jb_c3="Register Date";
		String jb_c4="Name";
		String jb_c5="Email";
		
		out.print("<head><title>Job Seeker - Registration</title><style type=\"text/css\">a:hover{color:#ff3300;}</style><script language=\"JavaScript\">self.defaultStatus = \"Jobs in Whole Vietname!\";self.focus();</script><script language=javascript>function view(rsid,jpid){var arg= \"width=580,height=490,resizable=yes,scrollbars=yes,status=0,top=20,left=110\";window.open (\"../employer/viewresume.jsp?resume_id=\"+ rsid + \"&job_id=\" + jpid,\"a\",arg);}</script></head>");
		out.println("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr> <td rowspan=\"3\" valign=\"top\"> <div align=\"center\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></div></td><td width=\"69%\"> <div align=\"center\"><img src=\"Morpheous_DVD_468.gif\" width=\"468\" height=\"60\"></div></td></tr><tr> <td width=\"69%\">&nbsp;</td></tr><tr> <td width=\"69%\" height=\"50\"><style type=\"text/css\">a:link {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:active {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:visited {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #FF0000; text-decoration: none}a:hover {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: underline}</style><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><a href=\"../index.htm\">Home</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"employer.jsp\">Employer</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Our Services</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Education</a><img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Contact Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">About Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> </font> </div></td></tr><tr> <td width=\"31%\" valign=\"top\" height=354>&nbsp;<table width=\"48%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b><font color=\"#000066\">YourActions</font></b></font></div></td></tr><tr> <td> <div align=\"right\"><hr noshade size=\"1\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b></b></font></div></td></tr><tr> <td valign=\"top\">  <div align=\"right\" > <font face=\"Arial, Helvetica, sans-serif\" size=\"2\" class=\"normal\"><a href=\"/employer/searchseeker.jsp\">Search for resumes</a><br><a href=\"/employer/postjobs.jsp\">Post new job</a><br><a href=\"/employer/showjob.jsp\">Edit job posted</a><br><br><a href=\"/employer/newregemp.jsp\">New Registration</a><br><a href=\"/employer/myaccount.jsp\">My Account</a><br><a href=\"/employer/editemp.jsp\">Edit Profile </a><br><br><a href=\"/employer/chgpwdco.jsp\">Change Password</a><br><a href=\"/employer/fogot.jsp\">Forgot Password</a><br><a href=\"/employer/logout.jsp\">Log Out </a></font><br></div></td></tr></table></td><td width=\"31%\" valign=\"top\"><form name=\"form1\" method=\"post\" action=\"fgjdfg\"><table width=\"90%\" border=\"0\" height=\"77\" align=\"center\"><tr><td colspan=8><b>Search for: <font color=red>" + htmlEscape(strSearch) + "</font></b></td></tr></table>");
	   //Table

		out.println("<table width=\"90%\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" align=\"center\"><tr bgcolor=\"#006699\"> <td width=\"3%\"><div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>#</b></div></td><td width=\"18%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Apply for</b></div></td><td width=\"30%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Major</b></font></div></td><td width=\"20%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>University</b></font></div></td><td width=\"16%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Work at</b></font></div></td><td width=\"13%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Salary</b></font></div></td></tr>");

		// 15 rows per page and 5 page links per group; the paging arithmetic below depends on
		// both.
		int iNext=0,linksPerGroup=5,rowsPerPage=15;
		int Total=0,Totalpage=0;

		// Begin JDBC
		try
		{
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		}
		catch(java.lang.ClassNotFoundException e)
		{
			out.print("Catched class not found exception");
		}
		// Get data from recordset

		String SQL_stringC="select  count(*) as total from tblresume where jb_active=1 "
			+ strJOBS;

		String SQL_string_paging="select resumeid,jb_id,jb_major,jb_university,jb_working,jb_expectsalary,jb_pos from tblresume where jb_active=1 "
			+ strJOBS; 

		Connection con = null;
		PreparedStatement stmt = null;
		PreparedStatement stmtPaging = null;
		ResultSet rs = null;
		try
		{
			con = DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
			// The count and row queries share the same fragment and values, so Total matches the
			// rows the row query returns.
			stmt = con.prepareStatement(SQL_stringC,ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_READ_ONLY);
			setParams(stmt,params);
			rs = stmt.executeQuery();
			if(rs.next())
					Total = rs.getInt("total");

			// Total stays 0 when the count query returns no row, so the not-found message is
			// printed and Totalpage remains 0.
			if(Total<=0)
			{
				out.println("JobSeeker not  found");
			}
			else if (Total > 0)
			{
				// The count result set is closed before rs is reused; the count statement itself
				// stays open until the finally block.
				rs.close();
				// A scrollable result set is needed so absolute() can jump straight to the first
				// row of the page.
				stmtPaging = con.prepareStatement(SQL_string_paging,ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_READ_ONLY);
				setParams(stmtPaging,params);
				rs = stmtPaging.executeQuery();
				if(rs.next())
				{
					int start = 0;
					// Total pages
					Totalpage=(Total/rowsPerPage) + ((Total%rowsPerPage) == 0 ? 0:1);
					// For page 3 with Total 32, start is 31 and the end is min(45, 32) = 32, so
					// rows 31 and 32 are shown; a page past the last gives start > end, and no
					// rows are printed.
					start=1 + rowsPerPage * (Curplace-1);
					for (Cur=start;Cur <= (Total >= rowsPerPage*Curplace ? rowsPerPage*Curplace : Total);Cur++)
					{
						// absolute() takes a 1-based row number, the same numbering as Cur, which
						// is also printed as the row's "#" value.
						rs.absolute(Cur);
						String resID = rs.getString(1);
						String jbID = rs.getString(2);
	
								out.print("<tr bgcolor=\"#D5e9FF\"> <td width=\"3%\"> <div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + (Cur) +"</font></b></div>");
								out.print("</td>");
								// Every database value is passed through htmlEscape before output;
								// null columns print as empty text.
								out.print("<td width=\"18%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\"><a href=\"javascript:view('" + htmlEscape(jbID) + "','" + htmlEscape(resID) + "')\">" + htmlEscape(rs.getString(7)) +"</a></font></b></td>");
								out.print("<td width=\"30%\"> ");
								out.print("<div align=\"left\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + htmlEscape(rs.getString(3)) +"</font></b></div>");
								out.print("</td>");
								out.print("<td width=\"20%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + htmlEscape(rs.getString(4)) +"</font></b></td>");
								out.print("<td width=\"16%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + htmlEscape(rs.getString(5)) +"</font></b></td>");
								out.print("<td width=\"13%\"> ");
								out.print("<div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + htmlEscape(rs.getString(6)) +"</font></b></div>");
								out.print("</td>");
								out.println("</tr>");
					}
				}
			}
		}
		catch(SQLException e)
		{
			out.println(e);
			out.println("Wrong");
		}
		finally
		{
			// Closes in reverse order of opening; a failure while closing is ignored so the rest
			// of the page is still written.
			try
			{
				if(rs != null) rs.close();
				if(stmtPaging != null) stmtPaging.close();
				if(stmt != null) stmt.close();
				if(con != null) con.close();
			}
			catch(SQLException e) {}
		}

		out.println("</table>");
		// Totalpage is 0 when nothing matched, so this prints "Total User: 0 The Page:1/0".
		out.print("  <table width=\"90%\" align=\"center\" border=\"0\" height=\"21\"><tr> <td width=\"68%\" height=\"18\"><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\"><b><font color=\"#660000\">Total User: " + Total + " The Page:" + Curplace + "/" + Totalpage + "</font></b></font></td><td width=\"32%\" height=\"18\">");

		out.print("<div align=\"right\"><font face=\"Geneva, Arial, Helvetica, san-serif\" size=\"1\" color=\"#0000FF\"><b><font color=\"#660000\">GoTo " );
out.println("  Page</font></b>");

		// Returns to the first page of the previous group, e.g. Next1 3 links to Next=2 and
		// pg=(3-2)*5+1 = 6.
		if(Next1>1)
		{
			out.println("<a href=\"../servlet/resumeviewresult?a=" + param + "&Next=" + (Next1-1) + "&pg="  + ((Next1-2)*linksPerGroup+1) + "\"><b>Previous</b></a>");
		}
		//Go to print link to pagecount
		for(Cur=linksPerGroup*(Next1-1)+1;Cur<=(Totalpage>=linksPerGroup*Next1?linksPerGroup*Next1:Totalpage);Cur++)
		{
			out.println("<a href=\"../servlet/resumeviewresult?a=" + param + "&Next=" + Next1 + "&pg=" + Cur + "\"><b>" + Cur + "</b></a>");
		}

		// if exit more page of other
			if (Totalpage >= linksPerGroup*Next1)
			{
				out.println("<a href=\"../servlet/resumeviewresult?a=" + param + "&Next=" + (Next1+1) + "&pg=" + (Next1*linksPerGroup+1) + "\"><b>Next</b></a>");
			}
		out.print("</font></div></td></tr> </table></form></table><hr size=\"1\" noshade></td>");
		out.println("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Copyright 2000, Examplesoft. All rights reserved. jobs.example, </font> <br><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">and Examplesoft are trademarks of jobs.example.</font> </div></td></tr></table>");
		out.close();
		super.destroy();
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException
	{
		doGet(request,response);
	}

	// Binds the search values to the placeholders of the query
	private static void setParams(PreparedStatement stmt, List<String> params) throws SQLException
	{
		// JDBC placeholders are 1-based, so list index k binds to position k+1; an empty list
		// binds nothing.
		for (int k = 0; k < params.size(); k++)
			stmt.setString(k + 1, params.get(k));
	}

	// Escapes text for output inside HTML
	private static String htmlEscape(String text)
	{
		// null maps to "", so a null column prints as empty text.
		if(text == null)
			return "";
		// "&" is replaced first so the entities added afterwards are not escaped again, e.g.
		// "<a&b>" becomes "&lt;a&amp;b&gt;".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}
}
