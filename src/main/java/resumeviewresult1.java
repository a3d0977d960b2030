/*
 * Serves one page of resume search results as HTML. doGet settles eight search criteria from the
 * request, the session or fixed defaults, and turns each active one into a parameterised SQL
 * condition. It counts the matching active rows in tblresume, then runs the same conditions again
 * and prints only the rows of the requested page. Paging links under the table reload the servlet
 * with a, Next and pg, and the session carries the criteria between those requests. doPost goes
 * through doGet, and escapeHtml encodes the title and every database value before it is written.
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

/**
 * Declares no fields, so the state of one request lives in local variables and the session.
 */
public class resumeviewresult1 extends HttpServlet {


 /**
  * Writes the whole page in one pass: head and menu, result header, matching rows, paging links,
  * then footer.
  */
 public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {                        
         response.setContentType("text/html");
         PrintWriter out=response.getWriter() ;
		 // Defaults used on a first visit, or when a is f2001, so the first listing filters on
		 // keyword and major only and on salary between 10 and 500.
		 String sKeyword="Programmer"; String sMajor="Programmer"; String sUniversity="-ALL-"; String sCertificate="-ALL-";
		 String sWorking="-ALL-"; String sType="-ALL-"; String sSalaryStart="10"; String sSalaryEnd="500";  
		  
		   // With true, a session is created if none exists, so the putValue and getValue calls
		   // below always have one to work on.
		   HttpSession  session = request.getSession(true);  
		   // The value of a picks the source of the criteria. searchform2001 takes them from the
		   // request and stores them in the session. f2001 keeps the defaults set above. Any other
		   // value reads them from the session, or keeps the defaults while no search has stored
		   // them there.
		   String a=request.getParameter("a"); if("searchform2001".equals(a)){
		    sKeyword=request.getParameter("keyword"); session.putValue("keyword",sKeyword); 
		    sMajor=request.getParameter("major"); session.putValue("major",sMajor); 
		    sUniversity=request.getParameter("university"); session.putValue("university",sUniversity); 
		    sCertificate=request.getParameter("certificate"); session.putValue("certificate",sCertificate); 
		    sWorking=request.getParameter("workingat"); session.putValue("workingat",sWorking); 
		    sType=request.getParameter("type"); session.putValue("type",sType); 
		    sSalaryStart=request.getParameter("salarystart"); session.putValue("salarystart",sSalaryStart); 
		    sSalaryEnd=request.getParameter("salaryend"); session.putValue("salaryend",sSalaryEnd); 
		   }
		   else if(!"f2001".equals(a) && session.getValue("keyword")!=null) { 
		        sKeyword=session.getValue("keyword").toString(); 
		        sMajor=session.getValue("major").toString(); 
		        sUniversity=session.getValue("university").toString(); 
		        sCertificate=session.getValue("certificate").toString();
		        sWorking=session.getValue("workingat").toString();
		        sType=session.getValue("type").toString();
		        sSalaryStart=session.getValue("salarystart").toString();
		        sSalaryEnd=session.getValue("salaryend").toString();
		   }
		   String  title;
		   // The heading shows the keyword, or "All Resumes" when it is empty.
		   if(sKeyword.equals("") ) { title="All Resumes";} else {title=sKeyword;}
		   String sql_sear="";
		   // values bound to the placeholders of sql_sear, in order
		   List<Object> sql_params=new ArrayList<Object>();
	     // An empty value, the form's "--All--" or the defaults' "-ALL-" leaves out the filter.
	     // Working and type below have no "--All--" option.
	     if( !sKeyword.equals("") && !sKeyword.equals("--All--") ) {
		    // The value is wrapped in % wildcards for a substring match. Each clause appends its ?
		    // and its value in the same order, so placeholder n lines up with list entry n-1.
		    sql_sear=sql_sear + " and jb_pos like ?"; sql_params.add("%" + sKeyword + "%");}
		 if( !sMajor.equals("") && !sMajor.equals("--All--") ) {
		    // For example, Programmer matches "Senior Programmer" and a value that starts with
		    // "Programmer".
		    sql_sear=sql_sear + " and jb_major like ?"; sql_params.add("%" + sMajor + "%");}
		 // University, certificate, working and type use exact equality rather than LIKE.
		 if( !sUniversity.equals("") && !sUniversity.equals("--All--") && !sUniversity.equals("-ALL-") ) {
		    sql_sear=sql_sear + " and jb_university =?"; sql_params.add(sUniversity);}
		 if( !sCertificate.equals("") && !sCertificate.equals("--All--") && !sCertificate.equals("-ALL-") ) {
		    sql_sear=sql_sear + " and jb_certificate =?"; sql_params.add(sCertificate);}
		 if( !sWorking.equals("") && !sWorking.equals("-ALL-") ) {
		    sql_sear=sql_sear + " and jb_working =?"; sql_params.add(sWorking);}
		 if( !sType.equals("") && !sType.equals("-ALL-") ) {
		    sql_sear=sql_sear + " and jb_type =?"; sql_params.add(sType);}
		 // Both bounds are inclusive. An empty start skips the salary filter, whatever the end
		 // holds.
		 if( !sSalaryStart.equals("") ) {
		   sql_sear=sql_sear+ " and (jb_expectsalary >=? and jb_expectsalary<=?)"; 
		   // The bounds are bound as Integer values, so the column is compared as a number. With
		   // the defaults, 10 and 500 match 10 through 500.
		   sql_params.add(Integer.valueOf(sSalaryStart)); sql_params.add(Integer.valueOf(sSalaryEnd));
		   // fails with NumberFormatException on non-numeric salary bounds
		   Integer.parseInt(sSalaryStart);
		   Integer.parseInt(sSalaryEnd);
		 } 
		 
		 // Paging links carry a=1. That matches neither searchform2001 nor f2001, so a followed
		 // link reads the criteria back from the session.
		 String pageAction="1";
		 int 	Next=1;
		 String strNext= request.getParameter("Next");  
		 // A missing or non-numeric Next leaves the value 1; parseInt on null also throws
		 // NumberFormatException, which this catch absorbs.
		 try { Next=Integer.parseInt(strNext); } catch (Exception ex) {}
		 int 	pg=1;
		 String strPg= request.getParameter("pg"); 
		 // Same fallback for pg: the first page is shown unless a valid number is given.
		 try { pg=Integer.parseInt(strPg); } catch (Exception ex) {}
		 
		 String Col1="Username"; String Col2="Class"; String Col3="Register Date"; String Col4="Name"; String Col5="Email";
		 // Opens the page: head, banner, menu of employer links, and the form heading with the
		 // escaped search title.
		 out.println("<head><title>Job Seeker - Registration</title>"
             +"<style type=\"text/css\">a:hover{color:#ff3300;}</style>"
		     +"<script language=\"JavaScript\">self.defaultStatus = \"Jobs in Whole Vietname!\";"
             +"self.focus();"
			 +"</script>"
             +"</head>"
		     +"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">"
		     +"<tr> "
             +"<td rowspan=\"3\" valign=\"top\"> "
             +"<div align=\"center\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></div></td>"
             +"<td width=\"69%\"> "
             +"<div align=\"center\"><img src=\"../images/Morpheous_DVD_468.gif\" width=\"468\" height=\"60\"></div>"
             +"</td>"
             +"</tr>"
             +"<tr> "
             +"<td width=\"69%\">&nbsp;</td>"
             +"</tr>"
             +"<tr> "
             +"<td width=\"69%\" height=\"50\">"
             +"<style type=\"text/css\">a:link {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:active {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:visited {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #FF0000; text-decoration: none}a:hover {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: underline}</style><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><a href=\"../index.htm\">Home</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"employer.jsp\">Employer</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Our Services</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Education</a><img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Contact Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">About Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> </font> </div>"
             +"</td>"
             +"</tr>"
             +"<tr> "
             +"<td width=\"31%\" valign=\"top\" height=354>&nbsp;<table width=\"48%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">"
             +"<tr>"
             +"<td><div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b><font color=\"#000066\">YourActions</font></b></font></div>"
             +"</td></tr>"
             +"<tr> "
             +"<td>"
             +" <div align=\"right\"><hr noshade size=\"1\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b></b></font></div>"
             +"</td></tr>"
             +"<tr> <td valign=\"top\">  "
             +"<div align=\"right\" > <font face=\"Arial, Helvetica, sans-serif\" size=\"2\" class=\"normal\"><a href=\"searchseeker.jsp\">Search for resumes</a><br><a href=\"postjobs.jsp\">Post new job</a><br><a href=\"showjob.jsp\">Edit job posted</a><br><br><a href=\"newregemp.jsp\">New Registration</a><br><a href=\"myaccount.jsp\">My Account</a><br><a href=\"editemp.jsp\">Edit Profile </a><br><br><a href=\"chgpwdco.jsp\">Change Password</a><br><a href=\"fogot.jsp\">Forgot Password</a><br><a href=\"logout.jsp\">Log Out </a></font><br></div></td></tr></table></td>"
        
                    +"<td width=\"31%\" valign=\"top\"><form name=\"form1\" method=\"post\" action=\"fgjdfg\"><table width=\"90%\" border=\"0\" height=\"77\" align=\"center\"><tr><td colspan=8><b>Search for: <font color=red>" + escapeHtml(title)  +"</font></b></td></tr>" 
                     +"</table>");
		 // Header row for the six result columns printed per row below.
		 out.println("<table width=\"90%\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" align=\"center\"><tr bgcolor=\"#006699\"> "
		             +"<td width=\"3%\"><div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>#</b></div></td>"
		             +"<td width=\"25%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Apply for</b></div></td>"
		             +"<td width=\"25%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Major</b></font></div></td>"
		             +"<td width=\"20%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>University</b></font></div></td>"
		             +"<td width=\"16%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Work at</b></font></div></td>"
		             +"<td width=\"11%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Salary</b></font></div></td>"
		             +"</tr>");
	//| Result of the Search Fields
        int temper=0;
        
		   // Number of page links shown in each group; the Next and Previous arithmetic below
		   // depends on it.
		   int linksPerGroup=5;
		 
		  int recordsPerPage = 15;
		  int total = 0, page_total = 0;
	
		// If the driver class is missing, only a message is printed. getConnection then fails with
		// SQLException, which the catch after the try reports.
		try {Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");} catch (ClassNotFoundException cnfe) { out.print("Catched class not found exception");}
		// totalQuery and sql share sql_sear and sql_params, so the count and the listing always
		// use the same conditions and bindings.
		String totalQuery = "select  count(*) as total from tblresume where jb_active=1 " + sql_sear; 
		String sql = "select resumeid,jb_id,jb_major,jb_university,jb_working,jb_expectsalary,jb_pos from tblresume where jb_active=1 "  +sql_sear ; 
		Connection link=null; PreparedStatement st=null, st1=null; ResultSet rs=null, rs1=null;
		try
			{  link= DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password")); //Make connection
					st=link.prepareStatement(totalQuery,ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_READ_ONLY); //Create statement
					// JDBC parameter indexes start at 1, hence p + 1.
					for (int p = 0; p < sql_params.size(); p++) { st.setObject(p + 1, sql_params.get(p)); }
					rs = st.executeQuery();
					if (rs.next()) 
					{  total = rs.getInt("total"); }
				// When nothing matches, the listing query is skipped and page_total stays 0, so
				// the footer reads 1/0 for the default page.
				if(total<=0){ 
				out.println("JobSeeker not  found");
				}
				else if (total > 0) {
					st1=link.prepareStatement(sql,ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_READ_ONLY);
					for (int p = 0; p < sql_params.size(); p++) { st1.setObject(p + 1, sql_params.get(p)); }
					rs1 = st1.executeQuery();
					// next() only checks that at least one row came back. Rows are then reached by
					// absolute position, so the cursor's current place does not matter.
					if (rs1.next()) {
						
						
						String sjb_id="",sResum_id="";
 						// Ceiling division: total 31 gives 31/15 = 2 plus 1 for the remainder, so
 						// 3 pages.
 						page_total = total / recordsPerPage + ((total % recordsPerPage == 0) ? 0 : 1);
						// Row numbers are 1-based. For pg 2 with total 20, i runs from 16 up to
						// the smaller of 30 and 20, so rows 16 to 20. A pg past the last page
						// gives an empty range and prints no rows.
						for (int i = pg * recordsPerPage - recordsPerPage + 1; i <= (total>= recordsPerPage * pg ? recordsPerPage * pg :total); i++) {
							rs1.absolute(i);
							// String.valueOf turns a null column into the text null, so escapeHtml
							// is never passed null here.
							sResum_id=escapeHtml(String.valueOf(rs1.getString(1)));sjb_id=escapeHtml(String.valueOf(rs1.getString(2)));
							out.println("<tr bgcolor=\"#D5e9FF\"> " 
							                  +"<td width=\"3%\"> "
                                              +"<div align=\"center\"><b>"
                                              +"<font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"+i+"</font></b></div>"
                                              +"</td>"
                                              +"<td width=\"25%\">"
                                              +"<b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"
                                              +"<a href=\"../employer/viewresume.jsp?resume_id="+sjb_id+"&job_id="+sResum_id+"\">"
                                              +escapeHtml(String.valueOf(rs1.getString(7)))+"</a></font></b></td>"
                                              +"<td width=\"25%\"> "
                                              +"<div align=\"left\"><b>"
                                              +"<font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"
                                              +escapeHtml(String.valueOf(rs1.getString(3)))	+"</font></b></div>"
                                              +"</td>"
                                              +"<td width=\"20%\">"
                                              +"<b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"
                                              +escapeHtml(String.valueOf(rs1.getString(4)))+"</font></b></td>"
                                              +"<td width=\"16%\">"
                                              +"<b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"
                                              +escapeHtml(String.valueOf(rs1.getString(5)))+"</font></b></td>"
                                              +"<td width=\"11%\"> "
                                              +"<div align=\"center\"><b>"
                                              +"<font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">"
                                              +escapeHtml(String.valueOf(rs1.getString(6)))+"</font></b></div>"
                                              +"</td>"
                                              +"</tr>"	 );
						}//for
					}//if
				}//else if
			}//try                    
			catch (SQLException sqe) {  out.println(sqe);  out.println("Wrong"); }
			finally {
				// Closes in reverse order of opening. Each close sits in its own try, so one
				// failure does not stop the rest from being released.
				try { if (rs1!=null) rs1.close(); } catch (SQLException e) {}
				try { if (st1!=null) st1.close(); } catch (SQLException e) {}
				try { if (rs!=null) rs.close(); } catch (SQLException e) {}
				try { if (st!=null) st.close(); } catch (SQLException e) {}
				try { if (link!=null) link.close(); } catch (SQLException e) {}
			}
               	
		// Runs even after an SQLException, so the page is still closed off and the footer shows
		// whatever total was reached.
		out.println("</table>");		 //| Results of Search -
		out.println("  <table width=\"90%\" align=\"center\" border=\"0\" height=\"21\"><tr> <td width=\"68%\" height=\"18\"><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\"><b><font color=\"#660000\">Total User: " + total + " The Page:" + pg +"/"+ page_total+ "</font></b></font></td>"
		                     +"<td width=\"32%\" height=\"18\"><div align=\"right\"><font face=\"Geneva, Arial, Helvetica, san-serif\" size=\"1\" color=\"#0000FF\"><b><font color=\"#660000\">GoTo "
		                     +"  Page</font></b>");
	    // Previous opens the first page of the previous group. For example, Next 3 links to Next 2
	    // and pg (3-2)*5+1 = 6.
	    if (Next>1) {out.println("<a href=\"../servlet/resumeviewresult?a="+pageAction+"&Next="+(Next-1)+"&pg="+((Next-2)*linksPerGroup+1)+"\"><b>Previous</b></a>"); }
		// Page links come in groups of linksPerGroup. For example, Next 2 lists pages 6 to 10, capped
		// at page_total.
		for (int i    = (linksPerGroup*(Next-1)+1); i<= (page_total>=linksPerGroup*Next? (linksPerGroup*Next): page_total); i=i+1) {
		   // Each link keeps the current Next, so the same group of links is shown again on the
		   // chosen page.
		   out.println("<a href=\"../servlet/resumeviewresult?a="+pageAction+"&Next="+Next+"&pg="+i+"\"><b>"+i+"</b></a>");
		}		
		// Next is shown whenever page_total reaches linksPerGroup*Next. For example, with Next 1 it is
		// shown once page_total is 5 or more, and it opens page Next*linksPerGroup+1.
		if (page_total >= linksPerGroup*Next) 
		{	out.println("<a href=\"../servlet/resumeviewresult?a="+pageAction+"&Next="+(Next+1)+"&pg="+(Next*linksPerGroup+1)+"\"><b>Next</b></a>");
		}
	
       out.println( "</font></div></td></tr> </table>"
        	       +"</form></table>"	//| Result Bottom -
		 	       +"<hr size=\"1\" noshade></td>"
        
		        +"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Copyright 2000, Sitemaker. All rights reserved. jobsite.example, </font> <br><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">and Sitemaker are trademarks of jobsite.example.</font> </div></td></tr></table>");
               

         // Closing the writer ends the response body; nothing can be written after this.
         out.close();
         super.destroy();           
 }                   
              

 public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {                    
         // Form posts and paging links both end in the same handling.
         doGet(request, response);
 }                   

 // escapes text for safe inclusion in HTML
 private static String escapeHtml(String s) {
         // Output grows as replacements are appended, so a buffer is used rather than repeated
         // string concatenation.
         StringBuffer buf = new StringBuffer();
         // A single pass over the input, so an ampersand produced by an earlier replacement is
         // never escaped again. For example, a<b becomes a&lt;b, not a&amp;lt;b. A null argument
         // throws NullPointerException here.
         for (int i = 0; i < s.length(); i++) {
                 char c = s.charAt(i);
                 switch (c) {
                 case '<': buf.append("&lt;"); break;
                 case '>': buf.append("&gt;"); break;
                 case '&': buf.append("&amp;"); break;
                 case '"': buf.append("&quot;"); break;
                 case '\'': buf.append("&#39;"); break;
                 default: buf.append(c);
                 }
         }
         // An empty input yields an empty string.
         return buf.toString();
 }

}
