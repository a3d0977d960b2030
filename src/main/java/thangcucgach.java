/*
 * Serves a paged resume search as an HTML page. doGet takes eight filter values from one of three
 * places: request parameters when a=searchkey2001, which are also saved in the session; the
 * session on later requests; or built-in defaults. It turns each active filter into an SQL
 * condition suffix, keeping the values for its ? markers in a parallel list. The same suffix feeds
 * a count query and a row query, and the requested 15-row page is printed, followed by page links
 * grouped five at a time. Those links send a=1, so the next request reads the saved filters from
 * the session. doPost delegates to doGet, and escapeHtml encodes text written into the page.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class thangcucgach extends HttpServlet 
{
public void doGet(HttpServletRequest req,HttpServletResponse res)throws IOException,ServletException
    {
		res.setContentType("text/html");
		PrintWriter out=res.getWriter();

		// These defaults apply on a fresh session or when a=f2001. With them, keyword and major
		// each add a LIKE '%Programmer%' condition, university, certificate, workingat and type
		// add nothing, and salary is limited to 10 through 500.
		String keyword="Programmer";
		String major="Programmer";
		String university="-ALL-";
		String certificate="-ALL-";
		String workingat="-ALL-";
		String type="-ALL-";
		String salarystart="10";
		String salaryend="500";
		String searchfor = "";
	
		int salaryStart=0;		int salaryEnd=0;

		//session object for current session
		HttpSession session = req.getSession(true);
		String sKey = req.getParameter("a"); 
		// Each of these eight parameters is expected to be present, because the filter checks
		// below call equals on the values without a null check. All eight are written to the
		// session so that paging requests can rebuild the same search.
		if ("searchkey2001".equals(sKey))
		{
				keyword = req.getParameter("keyword");
				session.putValue("keyword", keyword);
				major = req.getParameter("major");
				session.putValue("major", major);
				university = req.getParameter("university");
				session.putValue("university", university);	
				certificate = req.getParameter("certificate");
				session.putValue("certificate", certificate);			
				workingat = req.getParameter("workingat");
				session.putValue("workingat", workingat);	
				type = req.getParameter("type");
				session.putValue("type", type);	

				salarystart = req.getParameter("salarystart");
				session.putValue("salarystart", salarystart);	
				salaryend = req.getParameter("salaryend");
				session.putValue("salaryend", salaryend);	
		}
		else
			if ("f2001".equals(sKey) || session.getValue("keyword") == null){
				}
			else
			{
				// This branch is reached only when a is neither searchkey2001 nor f2001 and the
				// session already holds a keyword. It relies on the other seven keys having been
				// stored together with keyword in the branch above.
				keyword = session.getValue("keyword").toString();
				major = session.getValue("major").toString();
				university = session.getValue("university").toString();
				certificate = session.getValue("certificate").toString();
				workingat = session.getValue("workingat").toString();				
				type = session.getValue("type").toString();				
				salarystart = session.getValue("salarystart").toString();				
				salaryend = session.getValue("salaryend").toString();
			}

			// The keyword is escaped because it is echoed into the page heading; an empty keyword
			// shows "All Resumes" instead.
			searchfor = keyword.equals("") ? "All Resumes" : escapeHtml(keyword);
			String sWhere = "";
			// Each entry lines up with the next ? appended to sWhere. The binding loops later
			// number them from 1 in list order, so a condition and its value must always be added
			// together.
			List<String> params = new ArrayList<String>(); // values of the ? in sWhere, in order
			//build sWhere condition
			if (! (keyword.equals("")||keyword.equals("--All--")))
			{
				// The keyword is wrapped in wildcards, so "Java" is bound as "%Java%" and matches
				// any position containing it.
				sWhere +=" and jb_pos like ?"; params.add("%" + keyword + "%");
			}
			if (! (major.equals("")||major.equals("--All--")))
			{
				sWhere += " and jb_major like ?"; params.add("%" + major + "%");
			}
			// University and certificate treat three spellings as "no filter", while workingat and
			// type below accept only "" and "-ALL-". Any other value becomes an exact-match
			// condition.
			if (! (university.equals("")||university.equals("--All--")||university.equals("-ALL-")))
			{
				sWhere += " and jb_university =?"; params.add(university);
			}		
			if (! (certificate.equals("")||certificate.equals("--All--")||certificate.equals("-ALL-")))
			{
			sWhere += " and jb_certificate =?"; params.add(certificate);
			}		
			if (! (workingat.equals("")||workingat.equals("-ALL-")))
			{
				sWhere += " and jb_working =?"; params.add(workingat);
			}
			if (! (type.equals("")||type.equals("-ALL-")))
			{
				sWhere += " and jb_type =?"; params.add(type);
			}
			if (! (salarystart.equals("")))
			{
				// The salary bounds are written into the SQL text itself instead of through a ?
				// marker, so they add no entry to params. An empty salarystart skips the range
				// entirely, whatever salaryend holds.
				sWhere += " and (jb_expectsalary >="+ salarystart + " and jb_expectsalary<="+ salaryend + ")";
			}
			// A non-numeric salary value makes parseInt throw NumberFormatException here, outside
			// any try block in doGet.
			salaryStart=salarystart.equals("") ? 0 : Integer.parseInt(salarystart);
			salaryEnd=salarystart.equals("") ? 0 : Integer.parseInt(salaryend);

		String pageAction;
		String jobid,resumeID;

		int pg=1;
		int next=0;
		int x=0;
	
	//declare pager variables
		pageAction="1";
		x=0;
		// next is the 1-based group of page links being shown, and pg is the 1-based page of rows.
		// Both stay 1 when their parameter is missing or not a number, because the parse failures
		// below are ignored.
		next=1;
		String strNext;
		strNext = req.getParameter("Next");
		try
			{
			next=Integer.parseInt(strNext);	
			} 
		catch (Exception ee)
			{
			}
		
		String strPg;
		pg=1;
		strPg= req.getParameter("pg");
		 try
		  {
			pg=Integer.parseInt(strPg);	
		   } 
		 catch (Exception ex)
	 		{
			}

		// Each group shows up to five page numbers; group next covers pages 5*(next-1)+1 through
		// 5*next.
		int linksPerGroup = 5;

	String UserName="Username";
	String CardInfo="Class";
	String RegisterDate="Register Date";
	String Name="Name";
	String Email="Email";

// searchfor is the only request-derived value in this header, and it was escaped above.
out.println("<head><title>Job Seeker - Registration</title><style type=\"text/css\">a:hover{color:#ff3300;}</style><script language=\"JavaScript\">self.defaultStatus = \"Jobs in Whole Vietname!\";self.focus();</script></head><table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr> <td rowspan=\"3\" valign=\"top\"> <div align=\"center\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></div></td><td width=\"69%\"> <div align=\"center\"><img src=\"Morpheous_DVD_468.gif\" width=\"468\" height=\"60\"></div></td></tr><tr> <td width=\"69%\">&nbsp;</td></tr><tr> <td width=\"69%\" height=\"50\"><style type=\"text/css\">a:link {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:active {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:visited {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #FF0000; text-decoration: none}a:hover {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: underline}</style><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><a href=\"../index.htm\">Home</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"employer.jsp\">Employer</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Our Services</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Education</a><img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Contact Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">About Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> </font> </div></td></tr><tr> <td width=\"31%\" valign=\"top\" height=354>&nbsp;<table width=\"48%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b><font color=\"#000066\">YourActions</font></b></font></div></td></tr><tr> <td> <div align=\"right\"><hr noshade size=\"1\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b></b></font></div></td></tr><tr> <td valign=\"top\">  <div align=\"right\" > <font face=\"Arial, Helvetica, sans-serif\" size=\"2\" class=\"normal\"><a href=\"searchseeker.jsp\">Search for resumes</a><br><a href=\"postjobs.jsp\">Post new job</a><br><a href=\"showjob.jsp\">Edit job posted</a><br><br><a href=\"newregemp.jsp\">New Registration</a><br><a href=\"myaccount.jsp\">My Account</a><br><a href=\"editemp.jsp\">Edit Profile </a><br><br><a href=\"chgpwdco.jsp\">Change Password</a><br><a href=\"fogot.jsp\">Forgot Password</a><br><a href=\"logout.jsp\">Log Out </a></font><br></div></td></tr></table></td><td width=\"31%\" valign=\"top\"><form name=\"form1\" method=\"post\" action=\"fgjdfg\"><table width=\"90%\" border=\"0\" height=\"77\" align=\"center\"><tr><td colspan=8><b>Search for: <font color=red>" + searchfor +"</font></b></td></tr></table>");

	out.println("<table width=\"90%\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" align=\"center\"><tr bgcolor=\"#006699\"> <td width=\"3%\"><div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>#</b></div></td><td width=\"17%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Apply for</b></div></td><td width=\"15%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Major</b></font></div></td><td width=\"28%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>University</b></font></div></td><td width=\"16%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Work at</b></font></div></td><td width=\"15%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Type</b></font></div></td><td width=\"10%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Salary</b></font></div></td></tr>");

	// Finish pager variables

	//Database  information
		int start=0;
		int rowsPerPage=15;
		int Num_records=0;
		int Total_pages=0;		

		try
		{
			// If the JDBC-ODBC bridge class is missing, the message is printed and execution
			// continues. getConnection then fails with an SQLException that the block below
			// reports.
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		}
		catch (ClassNotFoundException cnfe){
			out.print("Catched class not found exception");
			}

		// Both queries share the same sWhere, so the count and the rows describe the same result
		// set.
		String strCount = "select  count(*) as total from tblresume where jb_active=1 "+ sWhere;
		String str = "select resumeid,jb_id,jb_major,jb_university,jb_working,jb_type,jb_expectsalary,jb_pos from tblresume where jb_active=1 "+ sWhere;
		
		Connection con=null;
		PreparedStatement stmt=null;
		ResultSet rs=null;
		ResultSet rs1=null;
		try{		
			// The ODBC data source "jobs" is opened with credentials read from the context init
			// parameters jobs.user and jobs.password.
			con=DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
			stmt = con.prepareStatement(strCount,ResultSet.TYPE_SCROLL_SENSITIVE,
               ResultSet.CONCUR_READ_ONLY);
			// The same binding loop is repeated for the row query, since each query text has the
			// same ? markers in the same order.
			for (int p=0; p<params.size(); p++) stmt.setString(p+1, params.get(p));
			rs = stmt.executeQuery();
			if (rs.next()) 
				{
				Num_records=rs.getInt("total");
				}
			if (Num_records<=0)
			{
				out.println("JobSeeker not  found");
			}
			else if(Num_records>0)
				{
				// The count statement is closed before stmt is reassigned, because the finally
				// block can only close whichever statement stmt last refers to.
				stmt.close();
				// A scrollable result set is required here because rows are fetched by absolute
				// position rather than read in sequence.
				stmt = con.prepareStatement(str,ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_READ_ONLY);
				for (int p=0; p<params.size(); p++) stmt.setString(p+1, params.get(p));
				rs1 = stmt.executeQuery();
				if (rs1.next()){
					// This is a ceiling division. For example, 32 records give 32 % 15 = 2, so
					// Total_pages = 32 / 15 + 1 = 3, while 30 records give exactly 2.
					if (Num_records % rowsPerPage ==0)
						{
							Total_pages=Math.round(Num_records / rowsPerPage);
						}
						else
						{
							Total_pages=Math.round(Num_records / rowsPerPage)+1;
						}
						// This visits 0-based rows (pg-1)*15 up to the smaller of pg*15 and
						// Num_records. With 32 records and pg=3, k runs over 30 and 31, and
						// absolute(k+1) reads rows 31 and 32. A pg past the last page gives a
						// start at or above Num_records, so no rows are printed.
						for (int k=(pg*rowsPerPage) - rowsPerPage; k<(Num_records >= rowsPerPage * pg ?  (rowsPerPage * pg) : Num_records) ; k++)
						{
							rs1.absolute(k+1);
							resumeID = rs1.getString(1);
							jobid = rs1.getString(2);
							
	 		 // Every database value is escaped before being placed in the link URL or a table
	 		 // cell, and the row number shown is k+1, counted across all pages.
	 		 out.println("<tr bgcolor=\"#D5e9FF\"> <td width=\"3%\"> <div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+(k+1) +"</font></b></div>"+"</td>"+
			 "<td width=\"17%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\"><a href=\"../employer/viewresume.jsp?resume_id="+escapeHtml(jobid)+"&job_id="+escapeHtml(resumeID)+"\">"+escapeHtml(rs1.getString(8))+"</a></font></b></td>"+
			 "<td width=\"15%\"> "+"<div align=\"left\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+escapeHtml(rs1.getString(3))+"</font></b></div>"+"</td>"+
			 "<td width=\"28%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+escapeHtml(rs1.getString(4))+"</font></b></td>"+
			 "<td width=\"16%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+escapeHtml(rs1.getString(5))+"</font></b></td>"+
			 "<td width=\"10%\"> "+"<div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+escapeHtml(rs1.getString(6))+"</font></b></div>"+"</td>"+
			 "<td width=\"10%\"> "+"<div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+escapeHtml(rs1.getString(7))+"</font></b></div>"+"</td>"+
			 "</tr>");
						}	
	}	
		}		
	}
	catch (SQLException sqle){	
		// Any SQL failure, including a failed connection, is written into the page and the footer
		// is still printed.
		out.println(sqle);
		out.println("Wrong");
	}
	finally
	{
		try
		{
			// Resources are closed last-opened first, each guarded by a null check because an
			// exception may occur before a later one is assigned.
			if (rs1 != null) rs1.close();
			if (rs != null) rs.close();
			if (stmt != null) stmt.close();
			if (con != null) con.close();
		}
		catch (SQLException sqle){}
	}

	out.println("</table>");
// When nothing matched, this line reads "Total User: 0" and Total_pages stays 0.
out.println("  <table width=\"90%\" align=\"center\" border=\"0\" height=\"21\"><tr> <td width=\"68%\" height=\"18\"><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\"><b><font color=\"#660000\">Total User: "+Num_records +" The Page:"+ pg + "/"+Total_pages+"</font></b></font></td>"+"<td width=\"32%\" height=\"18\">"+
"<div align=\"right\"><font face=\"Geneva, Arial, Helvetica, san-serif\" size=\"1\" color=\"#0000FF\"><b><font color=\"#660000\">GoTo "+
" "+" Page</font></b>");
		
		if(next>1)
		{
		// Previous jumps to the first page of the preceding group. From next=3 it links Next=2
		// with pg=(3-2)*5+1=6.
		out.println("<a href=\"../servlet/viewseeker?a=" + pageAction + "&Next=" + (next - 1) + "&pg=" + ((next - 2) * linksPerGroup + 1) + "\"><b>Previous</b></a>");
		}

		// With Total_pages=12 and next=2, this prints links for pages 6 to 10; with next=3, it
		// prints pages 11 and 12.
		for(int page = linksPerGroup * (next - 1) + 1; page <= (Total_pages >= linksPerGroup * next ? (linksPerGroup * next) : Total_pages) ; page++)
		{
		 out.println("<a href=\"../servlet/viewseeker?a=" + pageAction + "&Next=" + next + "&pg=" + page + "\"><b>" + page + "</b></a>");
		}
		// Next appears when pages reach the end of the current group. From next=2 it links Next=3
		// with pg=2*5+1=11.
		if(Total_pages >= linksPerGroup * next)
		{
		 out.println("<a href=\"../servlet/viewseeker?a=" + pageAction + "&Next=" + (next + 1) + "&pg=" + (next * linksPerGroup + 1) + "\"><b>Next</b></a>");
		}
out.println("</font></div></td></tr><tr> <hr size=\"1\" noshade></td></tr> </table></form></table><table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Copyright 2000, SampleCo. All rights reserved. jobs.example, </font> <br><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">and SampleCo are trademarks of jobs.example.</font> </div></td></tr></table>");
out.close();
super.destroy();
}
/**
 * POST requests are handled exactly like GET, so the search form and the paging links go through
 * the same code.
 */
public void doPost(HttpServletRequest req,HttpServletResponse res)throws IOException,ServletException
	{
		doGet(req,res);
	}
	/**
	 * Replaces the five characters that are significant in HTML text and quoted attributes with
	 * entities, for example "a<b" becomes "a&lt;b". A null input gives "", so missing columns
	 * print as empty cells.
	 */
	private static String escapeHtml(String s)
	{
		if (s == null) return "";
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
