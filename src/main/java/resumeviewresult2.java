/*
 * Serves a paged HTML list of active resumes that match a set of search filters. doGet takes the
 * filters from the request when a is "demo2001" and saves them in the session. On later requests
 * it reads them back from the session, and otherwise it uses built-in defaults. It turns the
 * filters into one SQL condition suffix shared by a count query and a select query. The count sets
 * the number of pages, the select is read by absolute row position for the requested page, and
 * links below the table step through groups of page numbers.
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

public class resumeviewresult2 extends HttpServlet
{
  
  public void doGet (HttpServletRequest req, HttpServletResponse res)
    throws IOException,ServletException 
	{
	  
		res.setContentType ("text/html");
    	PrintWriter out = res.getWriter();
	   int next;
	 	  // Defaults apply when neither the request nor the session supplies filters, for example
	 	  // with a equal to "f2001" or on a fresh session: position and major "Programmer", every
	 	  // university, certificate, workplace and type, and salary 10 to 500.
	 	  String a,keyword="Programmer",major="Programmer",university="-ALL-",certificate="-ALL-",workplace="-ALL-",type="-ALL-",salarymin="10",salarymax="500";
	HttpSession session=req.getSession(true);
	   a=req.getParameter("a");

		// With a equal to "demo2001", each filter is read from the request and stored in the
		// session under its parameter name, so the page links, which send a=1, rebuild the same
		// search.
		if ("demo2001".equals(a)){
							keyword=req.getParameter("keyword");
							session.putValue("keyword",keyword);
							 major=req.getParameter("major");
							session.putValue("major",major);
							university=req.getParameter("university");
							session.putValue("university",university);
							certificate=req.getParameter("certificate");
							session.putValue("certificate",certificate);
							workplace=req.getParameter("workingat");
							session.putValue("workingat",workplace);
							type=req.getParameter("type");
							session.putValue("type",type);
							salarymin=req.getParameter("salarystart");
							session.putValue("salarystart",salarymin);
							salarymax=req.getParameter("salaryend");
							session.putValue("salaryend",salarymax);
							
							}
			else if(!"f2001".equals(a) && session.getValue("keyword")!=null)	{							
							// This branch runs only when a is not "f2001" and the session holds a
							// keyword, so a search saved by an earlier "demo2001" request is
							// reused; toString on each value relies on all eight keys having been
							// stored together.
							keyword=session.getValue("keyword").toString();
							major=session.getValue("major").toString();
							university=session.getValue("university").toString();
							certificate=session.getValue("certificate").toString();
							workplace=session.getValue("workingat").toString();
							type=session.getValue("type").toString();
							salarymin=session.getValue("salarystart").toString();
							salarymax=session.getValue("salaryend").toString();
							}					
						String showkeyword;
						// An empty keyword shows as "All Resumes" in the heading, and below it
						// adds no position condition.
						if (keyword.equals(""))   showkeyword="All Resumes";
						else showkeyword=keyword; 
						// Each condition starts with " and ", so myquery can follow "where
						// jb_active=1" in both queries unchanged; a filter left unset adds
						// nothing.
						String myquery="";
						// Position and major match as substrings through LIKE and are skipped only
						// for "" or "--All--"; any other value, "-ALL-" included, becomes part of
						// the pattern.
						if ((!keyword.equals(""))&&(!keyword.equals("--All--"))) {
											myquery=myquery+" and jb_pos like '%"+escapeSql(keyword)+"%'";
										 }
						if ((!major.equals(""))&&(!major.equals("--All--"))) {
											myquery=myquery+" and jb_major like '%"+escapeSql(major)+"%'";
										 }
						// University and certificate need an exact match and are skipped for "",
						// "--All--" or "-ALL-"; workplace and type below are skipped only for ""
						// or "-ALL-".
						if ((!university.equals(""))&&(!university.equals("--All--"))&&(!university.equals("-ALL-"))) {
											myquery=myquery+" and jb_university ='"+escapeSql(university)+"'";
										 }
						if ((!certificate.equals(""))&&(!certificate.equals("--All--"))&&(!certificate.equals("-ALL-"))) {
											myquery=myquery+" and jb_certificate ='"+escapeSql(certificate)+"'";
										 }
						if ((!workplace.equals(""))&&(!workplace.equals("-ALL-"))) {
											myquery=myquery+" and jb_working ='"+escapeSql(workplace)+"'";
										 }
						if ((!type.equals(""))&&(!type.equals("-ALL-"))) {
											myquery=myquery+" and jb_type ='"+escapeSql(type)+"'";
										 }
						
						// The salary range is added only when the minimum is non-empty, and it
						// then uses the maximum as given; a bound that is not an integer makes
						// parseInt throw NumberFormatException out of doGet before any HTML is
						// printed.
						if (!salarymin.equals("")) {
											myquery=myquery+" and (jb_expectsalary >="+salarymin+" and jb_expectsalary<="+salarymax+")";
											// Both salary bounds must be numbers before the query is run.
											Integer.parseInt(salarymin);
											Integer.parseInt(salarymax);
										 }
									
					    String pageAction="1";
						 int totalcountRecords=0;
					 next=1;
						// Next is the 1-based group of page links to show and pg is the page whose
						// rows are listed; a missing or non-numeric value leaves either one at 1.
						String strNext=req.getParameter("Next");
						try{
					    next=Integer.parseInt(strNext);}
						catch(Exception egg){}
					int pagenow=1;
					String strPg=req.getParameter("pg");
					try{
					    pagenow=Integer.parseInt(strPg);}
						catch(Exception egg){}
									 
						String usernamep=	"Username";
						String class1p="Class";
						String regdate="Register Date";
						String Nam="Name";
						String Email="Email";
				// The heading echoes the keyword through escapeHtml, because the keyword may come
				// straight from the request.
				out.println("<head><title>Job Seeker - Registration</title><style type=\"text/css\">a:hover{color:#ff3300;}</style><script language=\"JavaScript\">self.defaultStatus = \"Jobs in Whole Vietname!\";self.focus();</script></head>"
				+"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">"
				+"<tr> "
				+"<td rowspan=\"3\" valign=\"top\"> "
				+"<div align=\"center\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></div>"
				+"</td>"
				+"<td width=\"69%\"> "
				+"<div align=\"center\"><img src=\"../images/Morpheous_DVD_468.gif\" width=\"468\" height=\"60\"></div>"
				+"</td>"
				+"</tr>"
				+"<tr> "
				+"<td width=\"69%\">&nbsp;</td>"
				+"</tr>"
				+"<tr> "
				+"<td width=\"69%\" height=\"50\">"
				+"<style type=\"text/css\">a:link {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:active {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:visited {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #FF0000; text-decoration: none}a:hover {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: underline}</style>"
				+"<div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><a href=\"../index.htm\">Home</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"employer.jsp\">Employer</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Our Services</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Education</a>"
				+"<img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Contact Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">About Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> </font> </div>"
				+"</td>"
				+"</tr>"
				+"<tr> "
				+"<td width=\"31%\" valign=\"top\" height=354>&nbsp;"
				+"<table width=\"48%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">"
				+"<tr>"
				+"<td><div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b><font color=\"#000066\">YourActions</font></b></font></div></td>"
				+"</tr>"
				+"<tr> "
				+"<td> "
				+"<div align=\"right\"><hr noshade size=\"1\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b></b></font></div></td>"
				+"</tr>"
				+"<tr> "
				+"<td valign=\"top\">  "
				+"<div align=\"right\" > "
				+"<font face=\"Arial, Helvetica, sans-serif\" size=\"2\" class=\"normal\"><a href=\"searchseeker.jsp\">Search for resumes</a><br><a href=\"postjobs.jsp\">Post new job</a><br><a href=\"showjob.jsp\">Edit job posted</a><br><br><a href=\"newregemp.jsp\">New Registration</a><br><a href=\"myaccount.jsp\">My Account</a><br><a href=\"editemp.jsp\">Edit Profile </a><br><br><a href=\"chgpwdco.jsp\">Change Password</a><br><a href=\"fogot.jsp\">Forgot Password</a><br><a href=\"logout.jsp\">Log Out </a></font><br></div>"
				+"</td>"
				+"</tr>"
				+"</table></td>"
				+"<td width=\"31%\" valign=\"top\">"
				+"<form name=\"form1\" method=\"post\" action=\"fgjdfg\">"
				+"<table width=\"90%\" border=\"0\" height=\"77\" align=\"center\"><tr><td colspan=8><b>Search for: <font color=red>"+escapeHtml(showkeyword)+"</font></b></td></tr></table>");							
							
										out.println("<table width=\"90%\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" align=\"center\">"
										+"<tr bgcolor=\"#006699\"> "
												+"<td width=\"3%\"><div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>#</b></div></td>"
												+"<td width=\"25%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Apply for</b></div></td>"
												+"<td width=\"25%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Major</b></font></div></td>"
												+"<td width=\"20%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>University</b></font></div></td>"
												+"<td width=\"16%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Work at</b></font></div></td>"
												+"<td width=\"11%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Salary</b></font></div></td>"
												+"</tr>");
												
									
												int firstpage_on=0;
												int linksPerGroup=5;
												// Fifteen rows per page and five page links per
												// group; the row loop and the link loops below take
												// their bounds from these values.
												int recordsoneach_page=15;
												int totalrecords=0;
												int totalpages=0;
												
	
	
										try {
											Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
											}
											catch (ClassNotFoundException e)
						{
							out.print("Catched class not found exception");
						  }

									// Both queries share the same filter suffix, so the count
									// matches the rows the select returns and the row loop can
									// index into them by position.
									String totalquery="select  count(*) as total from tblresume where jb_active=1 "+myquery;
									String selectquery="select resumeid,jb_id,jb_major,jb_university,jb_working,jb_expectsalary,jb_pos from tblresume where jb_active=1 "+myquery;
					Connection conn=null;
					Statement stmt=null;
					ResultSet rs1=null,rs=null;
					try {
							// Connects through the ODBC data source "jobs" with the user and
							// password taken from the context init parameters jobs.user and
							// jobs.password.
							conn=DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
							// A scrollable result set is needed because the page's rows are
							// fetched by absolute position rather than by stepping forward from
							// the first row.
							stmt=conn.createStatement (ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_READ_ONLY);
						    rs1=stmt.executeQuery(totalquery);
												if(rs1.next()){
													totalcountRecords=rs1.getInt("total");
												 }

												 if(totalcountRecords<=0) {
												 out.println("JobSeeker not  found");
												 
												 }
												else if (totalcountRecords>0){
											 		// Running the select on the same Statement closes
											 		// rs1, as JDBC closes a statement's current result
											 		// set when it runs another query; the count has
											 		// already been read by then.
											 		rs=stmt.executeQuery(selectquery);
									
									if (rs.next()){
											 // Rounds the page count up: 37 records give 37/15 =
											 // 2, plus 1 for the remainder of 7, so 3 pages.
											 totalpages=(totalcountRecords/recordsoneach_page)+((( totalcountRecords%recordsoneach_page)==0)?0:1);
											
											 // Rows for page pagenow run from 15*(pagenow-1)+1 to
											 // 15*pagenow, capped at the total. With 37 records,
											 // page 3 lists rows 31 to 37, and a page past the end
											 // gives an empty range and no rows.
											 for (int row=(pagenow*recordsoneach_page)-recordsoneach_page+1;(row<=((totalcountRecords>=(recordsoneach_page*pagenow))?(recordsoneach_page*pagenow):totalcountRecords));row++) {
												rs.absolute(row);
													
												// Column 1 (resumeid) goes into the link's job_id
												// parameter and column 2 (jb_id) into resume_id; the
												// other cells show position, major, university,
												// workplace and salary from columns 7, 3, 4, 5 and
												// 6.
												String userid=rs.getString(1);	
												String resumeid=rs.getString(2);	
												out.println("<tr bgcolor=\"#D5e9FF\"> "
												+"<td width=\"3%\"> <div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+row+"</font></b></div></td>"
												 +"<td width=\"25%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\"><a href=\"../employer/viewresume.jsp?resume_id="+escapeHtml(resumeid)+"&job_id="+escapeHtml(userid)+"\">"+escapeHtml(rs.getString(7))+"</a></font></b></td>"
												 +"<td width=\"25%\"> <div align=\"left\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+escapeHtml(rs.getString(3))+"</font></b></div></td>"
												 +"<td width=\"20%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+escapeHtml(rs.getString(4))+"</font></b></td>"
												 +"<td width=\"16%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+escapeHtml(rs.getString(5))+"</font></b></td>"
												 +"<td width=\"11%\"> <div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+escapeHtml(rs.getString(6))+"</font></b></div></td>"
												+"</tr>");
												
												 }
									}
						}
					}																					
					catch (SQLException e)
							{
							
							// A database error prints its text and "Wrong" into the page, and the
							// rest of the page, including the totals line, is still written with
							// whatever counts were reached.
							out.println(e);
							out.println("Wrong");
							
							}
					finally {
							// Each close has its own try, so one close that fails does not stop
							// the others; they run in the reverse order of opening.
							try { if (rs!=null) rs.close(); } catch (SQLException e) {}
							try { if (rs1!=null) rs1.close(); } catch (SQLException e) {}
							try { if (stmt!=null) stmt.close(); } catch (SQLException e) {}
							try { if (conn!=null) conn.close(); } catch (SQLException e) {}
							}

				
				out.println("</table>");
				out.println("  <table width=\"90%\" align=\"center\" border=\"0\" height=\"21\">"
				+"<tr> "
				+"<td width=\"68%\" height=\"18\"><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\"><b><font color=\"#660000\">Total User: "+totalcountRecords+" The Page:"+pagenow+"/"+totalpages+"</font></b></font></td>"
				+"<td width=\"32%\" height=\"18\">"
				+"<div align=\"right\"><font face=\"Geneva, Arial, Helvetica, san-serif\" size=\"1\" color=\"#0000FF\"><b><font color=\"#660000\">GoTo "
				+"  Page</font></b>");
				// Previous appears from the second group on and jumps to the first page of the
				// group before: with next 2 it links Next=1 and pg=1.
				if (next>1){
				// Every page link targets the resumeviewresult servlet with a set to "1", which is
				// neither "demo2001" nor "f2001", so the filters saved in the session drive those
				// requests.
				out.println("<a href=\"../servlet/resumeviewresult?a="+pageAction+"&Next="+(next-1)+"&pg="+((next-2)*linksPerGroup+1)+"\"><b>Previous</b></a>");
				}
				
				// Lists the page numbers of group next, from 5*(next-1)+1 through 5*next, capped
				// at totalpages; with 12 pages and next 3 that gives 11 and 12.
				for (int pagelink=linksPerGroup*(next-1)+1;(pagelink<=((totalpages>=(linksPerGroup*next))?(linksPerGroup*next):totalpages));pagelink++) {
				out.println("<a href=\"../servlet/resumeviewresult?a="+pageAction+"&Next="+next+"&pg="+(pagelink)+"\"><b>"+pagelink+"</b></a>");  
				}

				// Next appears once the page count reaches the end of this group and links the
				// first page of the following group: with 12 pages and next 2 it links Next=3 and
				// pg=11.
				if (totalpages>=(linksPerGroup*next)){   
				out.println("<a href=\"../servlet/resumeviewresult?a="+pageAction+"&Next="+(next+1)+"&pg="+((next)*linksPerGroup+1)+"\"><b>Next</b></a>");
				}
				
				out.println("</font></div></td>"
				+"</tr> "
				+"</table>"
				+"</form></table>"
				+"<hr size=\"1\" noshade></td>"
				+"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">"
				+"<tr><td><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Copyright 2000, ExampleCo. All rights reserved. jobsite.example, </font> <br><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">and ExampleCo are trademarks of jobsite.example.</font> </div></td></tr>"
			+"</table>");
				  

	  // Close the writer; the response is done.
    
    out.close();
    super.destroy();

  }

  // Doubles single quotes so a value can sit inside a SQL string literal.
  private static String escapeSql(String value)
    {
    // For example, O'Brien becomes O''Brien, so the quote stays inside the literal; the value must
    // not be null, since replace is called on it directly.
    return value.replace("'", "''");
    }

  // Writes the characters that mean something in HTML as entities; null gives "".
  private static String escapeHtml(String value)
    {
    if (value == null) return "";
    // "&" is replaced first so the entities added by the later replacements are not escaped again:
    // "<b>" becomes "&lt;b&gt;" rather than "&amp;lt;b&amp;gt;".
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

  /**
   * POST requests are handled exactly like GET, so the search form's filters may arrive either
   * way.
   */
  public void doPost(HttpServletRequest req, HttpServletResponse res)
    throws IOException,ServletException 
    {doGet(req, res);}

}
