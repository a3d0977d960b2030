/*
 * Renders the edit form for one job posting that belongs to the company whose id is kept in the
 * session. _jspService checks the session company id and the jobid request parameter, and sends
 * the client to dologin.jsp when either check fails. It then reads the company row from
 * tblemployer and the matching job row from tbljobs through a JDBC-ODBC connection, and writes a
 * form that posts to dopostjob.jsp. Text is prefilled through htmlEncode, and dropdowns are preset
 * by small inline scripts whose literals go through jsEncode. The remaining helpers for date,
 * email, phone and number checks are not called from _jspService.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Keeps per-instance servlet state in config, application and __jspFactory; all per-request state
 * lives in locals of _jspService.
 */
public class jrun__employer__editjob2ejsp15 extends HttpJSPServlet
	implements JRunJspPage {

	/**
	 * Returned by __getDependencies and paired index for index with __times__, so the two arrays
	 * must keep the same length and order; both end with a null or 0 entry.
	 */
	private static final String[] __dependencies__ = {"/employer/editjob.jsp","/employer/../common.jsp",null};
	private static final long 	 [] __times__        = {993279788687L,991319459694L,0};

	/**
	 * Stays null until the first request reaches _jspService, which fills it together with
	 * application.
	 */
	private ServletConfig config;
	private ServletContext application;
	private Object page = this;
	/**
	 * Taken once when the instance is built and used on every request to obtain a PageContext and
	 * to release it again in the finally block.
	 */
	private JspFactory __jspFactory = JspFactory.getDefaultFactory();

	/**
	 * Steps run in a fixed order: the login check, the job id check, the employer query, the job
	 * query, then the HTML output. Each early return after a redirect happens before any page
	 * markup is printed.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {

		// Only the first request finds config null; later requests reuse the stored config and
		// context.
		if (config == null) {
			config = getServletConfig();
			application = config.getServletContext();
		}

		// Set before any text is written, so the ISO-8859-1 charset applies to everything the page
		// prints.
		response.setContentType("text/html; charset=ISO-8859-1");
		// The arguments give no error page URL, require a session, set an 8192-character output
		// buffer and turn on auto-flush.
		PageContext pageContext = __jspFactory.getPageContext(
			this, request,response,null,true,8192,true);

		JspWriter out = pageContext.getOut();
		// Never null here, because the PageContext was requested with a session.
		HttpSession session = pageContext.getSession();

		try {

out.print("\r\n");
out.print("\r\n");
out.print("\r\n");

				String curl;
			// Drops the leading slash and keeps the first path segment; for example
			// "/employer/editjob.jsp" gives url "employer/editjob.jsp" and curl "employer". A URI
			// with no second slash makes indexOf return -1, and substring then throws.
			String url = request.getRequestURI();
			url = url.substring(1,url.length());
			
			curl = url.substring(0,url.indexOf("/"));
			// Overwrites the "country" session attribute with the same fixed value on every
			// request.
			session.putValue("country","singapore");
		
out.print("\r\n");
out.print("\r\n\r\n");
out.print("\r\n");

// getVal turns a missing attribute into "", so an absent coid and an empty coid both lead to the
// login redirect.
String coid = getVal((String)session.getValue("coid"),"");
if (coid.equals(""))
{
	response.sendRedirect("dologin.jsp");
	return;
}

// A missing jobid becomes "", which checkDigit reports as invalid. checkDigit returns true on
// failure, so "12a" or "" redirects and "42" continues.
String job_id = getVal(request.getParameter("jobid"),"");
// the job id goes into the SQL text, so only plain digits are accepted
if (checkDigit(job_id))
{
	response.sendRedirect("dologin.jsp");
	return;
}

// Read as is from the session. A null name is later printed by htmlEncode as the text "null".
String email = (String)session.getValue("coemail");
String name = (String)session.getValue("coname");

out.print("\r\n");

	// Start as empty strings, so the form shows blank company fields when no row matches or the
	// query fails. A SQL NULL column is returned by getString as null and appears as "null" once
	// encoded.
	String cname="";
	String	address="";
	String	tel="";
	String	fax="";
	String	cemail="";
	String	province="";	
	String	city="";
	String	scope="";	
	
   // Loads the JDBC-ODBC bridge driver so DriverManager can resolve the "jdbc:odbc:jobs" URL. A
   // ClassNotFoundException is not caught here and reaches the Throwable handler at the end.
   Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
   try{
      // The user name and password come from the context init parameters jobs.user and
      // jobs.password.
      Connection conn = DriverManager.getConnection("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
      Statement stmt = conn.createStatement ();
      // Only the first row is read; any further rows with the same id are ignored.
      ResultSet rsobject = stmt.executeQuery ("select * from  "+"tblemployer" +" where [id]="+coid);
		if (rsobject.next () == true)
		{
			cname	=rsobject.getString("emp_name");
			address=rsobject.getString("emp_address");
			tel	=rsobject.getString("emp_tel");
			fax	=rsobject.getString("emp_fax");
			cemail	=rsobject.getString("emp_email");
			province=rsobject.getString("emp_province");
			city	=rsobject.getString("emp_city");		
			scope	=rsobject.getString("emp_scope");					
		}
		rsobject.close();
		stmt.close();
		conn.close();	
   } catch(SQLException e){
      // The message is written into the page body, and rendering goes on with the empty defaults.
      out.println("Error:"+e.getMessage());
   }


out.print("\r\n");

	String position	="";	
	String jobtype	="";		
	String salary	="";			
	String location	="";	
	String department	="";
	String requirement	="";
	String duty	="";	
	String qualification	="";		
	
	// c_day, c_mon and c_year hold the job's date split into the exact strings the AdDay, AdMon
	// and AdYear option values use, so the preset scripts below can match them.
	String c_mon	="";
	String c_year	="";
	String c_day	="";
	

try{
      Connection conn = DriverManager.getConnection("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
      Statement stmt = conn.createStatement ();
      // The where clause needs both the job id and the session company id, so a job owned by
      // another company returns no row. The date column is split by the query into cday, cmonth
      // and cyear.
      ResultSet rsobject = stmt.executeQuery ("select [id],coid,jb_pos,jb_salary,jb_type,jb_location,jb_department,jb_qualification,jb_duty,jb_requirement,day(jb_cdate) as cday,month(jb_cdate) as cmonth, year(jb_cdate) as cyear from  "+"tbljobs" +" where [id]="+job_id+" and coid="+coid);
		if (rsobject.next () == true)
		{
			position	=rsobject.getString("jb_pos");
			salary	=rsobject.getString("jb_salary");
			jobtype	=rsobject.getString("jb_type");											
			location	=rsobject.getString("jb_location");	
			department	=rsobject.getString("jb_department");
			qualification	=rsobject.getString("jb_qualification");			
			duty	=rsobject.getString("jb_duty");		
			requirement	=rsobject.getString("jb_requirement");					
			// Zero-padded to two digits so it matches the option values "01" to "31"; for example
			// 5 becomes "05".
			c_day	=String.format("%02d", rsobject.getInt("cday"));
			int tmp = rsobject.getInt("cmonth");
			// Maps 1 to 12 onto the three-letter names used as AdMon option values. Any other
			// value leaves c_mon as "", which matches no option.
			switch(tmp)
				{
					case 1:c_mon = "Jan";
					break;
					case 2:c_mon = "Feb";
					break;
					case 3:c_mon = "Mar";
					break;
					case 4:c_mon = "Apr";
					break;
					case 5:c_mon = "May";
					break;
					case 6:c_mon = "Jun";
					break;
					case 7:c_mon = "Jul";
					break;
					case 8:c_mon = "Aug";
					break;
					case 9:c_mon = "Sep";
					break;
					case 10:c_mon = "Oct";
					break;
					case 11:c_mon = "Nov";
					break;
					case 12:c_mon = "Dec";
					break;
				}	
			// Kept as a string so it can be compared with the AdYear option values.
			c_year	=rsobject.getString("cyear");								
		}
		else
		{
			// Taken when no job matches both ids.
			response.sendRedirect("showjob.jsp");
		}
		
		rsobject.close();
		stmt.close();
		conn.close();	
   } catch(SQLException e){
      out.println("Error:"+e.getMessage());
   }





// Opens the page layout. The header fragment is inserted where this text ends.
out.print("\r\n\r\n<HTML>\r\n<head>\r\n\t<title>Edit New Job </title>\t\r\n\t\r\n</HEAD> \r\n<BODY BGCOLOR=\"#FFFFFF\" text=\"#000000\" >\r\n<tr>\t\r\n  <td valign=\"top\" BGCOLOR=\"#004DEC\">&nbsp; \r\n<tr>\t\t\r\n</tr>\t\t\r\n\t<td >&nbsp;</td>\r\n\t\r\n<td valign=\"top\" width=\"460\">\r\n  <table width=\"779\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"850\" align=\"left\">\r\n    <tr> \r\n      <td valign=\"top\" width=\"28%\" rowspan=\"2\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></td>\r\n      <td colspan=\"2\" height=\"1\" valign=\"top\"><img src=\"../images/GuyWants_12Free_468.gif\" width=\"468\" height=\"60\"></td>\r\n    </tr>\r\n    <tr> \r\n      <td colspan=\"2\" height=\"1\" valign=\"middle\"> \r\n        ");
	// Pushes the buffered markup out before the include, so the included output appears after it
	// and not ahead of it.
	out.flush();
	pageContext.include("header.htm");

out.print("\r\n      </td>\r\n    </tr>\r\n    <tr> \r\n      <td colspan=\"2\" valign=\"top\"> \r\n        <div align=\"center\">\r\n        ");
	out.flush();
	pageContext.include("left.jsp");

out.print("</div>\r\n      </td>\r\n      <td height=\"644\" valign=\"top\" rowspan=\"2\"> \r\n        <p>&nbsp;</p>\r\n        <p><font face=\"Arial\" size=\"2\"><font color=\"#660000\"><b>To post a new \r\n          job advertisement, please fill in and submit the form below.</b></font></font></p>\r\n        <p><font face=\"Arial\" size=\"2\"><font color=\"#000080\"><b>Note:</b></font> \r\n          Items in <b>bold</b> and with an asterisk (<font size=\"3\" color=\"#ff0000\">*</font>) \r\n          are required fields.</font> \r\n        <table width=\"100\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n          <tr bgcolor=\"#000066\" valign=\"top\"> \r\n            <td bgcolor=\"#FFFFFF\" height=\"628\"> \r\n              <table border=\"0\" cellspacing=\"1\" cellpadding=\"2\" width=\"450\" height=\"0\">\r\n                <tr bgcolor=\"#000066\"> \r\n                  <td colspan=\"3\"> <form action = dopostjob.jsp name=form1 method=post> \r\n                    <font face=\"Arial\" size=\"2\" color=\"#ffffff\"><b>Company Information</b></font></td>\r\n                </tr>\r\n                <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\"> <font face=\"Arial\" size=\"2\"><b>Company Name</b></font> \r\n                    <font face=\"Arial, Helvetica, sans-serif\"><b><font size=\"2\" color=\"#000099\">");
// Every database or session value placed in HTML text or a quoted attribute goes through
// htmlEncode, so a quote or angle bracket cannot end the attribute or open a tag.
out.print(htmlEncode(name));
out.print("</font></b></font></td>\r\n                </tr>\r\n                <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\" height=\"18\"> <font face=\"Arial\" size=\"2\"><b>Scope</b></font> \r\n                    <b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#000099\">");
out.print(htmlEncode(scope));
out.print("</font></b></td>\r\n                </tr>\r\n                <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\"><font face=\"Arial\" size=\"2\"><b>Address</b></font> \r\n                    <b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#000099\"> \r\n                    ");
out.print(htmlEncode(address));
out.print(" </font></b></td>\r\n                </tr>\r\n                <tr bgcolor=\"#000066\"> \r\n                  <td colspan=\"3\" height=\"5\"><font face=\"Arial\" size=\"2\" color=\"#ffffff\"><b>Contact \r\n                    Information (Confidential, For Employer Use Only)</b></font></td>\r\n                </tr>\r\n                <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\" height=\"26\"> <font face=\"Arial\" size=\"2\"><b> \r\n                    Contact Address</b></font> <font size=\"3\" color=\"#ff0000\">*</font> \r\n                    <input type=\"Text\" name=\"contact\" value=\"");
// The contact field is prefilled with the company address from tblemployer, not with a value
// stored on the job.
out.print(htmlEncode(address));
out.print("\" size=48 maxlength=\"50\">\r\n                  </td>\r\n                </tr>\r\n                <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                  <td width=\"164\"> <font face=\"Arial\" size=\"2\"><b>Email</b></font> \r\n                    <font size=\"3\" color=\"#ff0000\">*</font> <br>\r\n                    <input type=\"Text\" name=\"email\" value=\"");
out.print(htmlEncode(cemail));
out.print("\" size=30 maxlength=\"50\">\r\n                  </td>\r\n                  <td width=\"87\"><font face=\"Arial\" size=\"2\"><b>Telephone</b></font> \r\n                    <font size=\"3\" color=\"#ff0000\">*</font><br>\r\n                    <input type=\"Text\" name=\"tel\" value=\"");
out.print(htmlEncode(tel));
out.print("\" size=15>\r\n                  </td>\r\n                  <td width=\"190\"> <font face=\"Arial\" size=\"2\"><b>Fax</b></font> \r\n                    <font size=\"3\" color=\"#ff0000\">*</font><br>\r\n                    <input type=\"Text\" name=\"fax\" value=\"");
out.print(htmlEncode(fax));
out.print("\" size=15>\r\n                  </td>\r\n                </tr>\r\n                <tr bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\"><font face=\"Arial\" size=\"2\"><b>Work at </b></font><font size=\"3\" color=\"#ff0000\">*</font> \r\n                    <input type=\"Text\" name=\"location\" value=\"");
out.print(htmlEncode(location));
out.print("\" size=48 maxlength=\"50\">\r\n                  </td>\r\n                </tr>\r\n                <tr bgcolor=\"#000066\"> \r\n                  <td colspan=\"3\"><font face=\"Arial\" size=\"2\" color=\"#ffffff\"><b>Job \r\n                    Information</b></font></td>\r\n                </tr>\r\n                <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"2\" height=\"25\"> <font face=\"Arial\" size=\"2\"><b>Position</b></font> \r\n                    <font size=\"3\" color=\"#ff0000\">*</font> \r\n                    <input type=\"Text\" name=\"position\"  size=30 maxlength=50 value=\"");
out.print(htmlEncode(position));
// Each inline script loops over a select's options and sets selectedIndex to the one whose value
// equals the job's stored value. If nothing matches, the option the markup marks as selected stays
// in place, or the first one when none is marked.
out.print("\">\r\n                  </td>\r\n                  <td height=\"25\" width=\"190\"> <font face=\"Arial\" size=\"2\"><b>Work \r\n                    Type</b></font> <font size=\"3\" color=\"#ff0000\">*</font> \r\n                    <select name=\"type\" size=1>\r\n                      <option value=\"Full-Time\" >Full-Time \r\n                      <option value=\"Part-Time\" >Part-Time \r\n                      <option value=\"Temporary\" >Temporary \r\n                    </select>\r\n                  </td>\r\n                </tr>\r\n                <Script>\r\n\t\t\tfor(i=0;i<document.form1.type.length;i++)\r\n\t\t\t{\r\n\t\t\t\tif (document.form1.type[i].value == \"");
// jsEncode is used instead of htmlEncode because the value lands inside a double-quoted JavaScript
// string in a script block, where a quote, backslash or "</" must be escaped.
out.print(jsEncode(jobtype));
out.print("\")\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.form1.type.selectedIndex = i;\r\n\t\t\t\t}\r\n\t\t\t}\t\r\n\t\t</Script>\r\n                <tr valign=\"top\"> \r\n                  <td bgcolor=\"#FFFFFF\" colspan=\"2\"><font face=\"Arial\" size=\"2\" ><b>Min. \r\n                    Certificate</b></font> <font size=\"3\" color=\"#ff0000\">*</font> \r\n                    <select name=\"certificate\">\r\n                      <option value=\"P.h.D\">P.h.D </option>\r\n                      <option value=\"Master\">Master </option>\r\n                      <option value=\"BA\" selected>Bachelor of Art</option>\r\n                      <option value=\"BS\">Bachelor of Science</option>\r\n                      <option value=\"Junior College\">Junior College </option>\r\n                      <option value=\"Not Provided\">Not Provided </option>\r\n                    </select>\r\n                  </td>\r\n                  <Script>\r\n\t\t\tfor(i=0;i<document.form1.certificate.length;i++)\r\n\t\t\t{\r\n\t\t\t\tif (document.form1.certificate[i].value == \"");
// The stored qualification is matched against the certificate values. With no match the option
// marked selected in the markup stays chosen.
out.print(jsEncode(qualification));
out.print("\")\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.form1.certificate.selectedIndex = i;\r\n\t\t\t\t}\r\n\t\t\t}\t\r\n\t\t</Script>\r\n                  <td bgcolor=\"#FFFFFF\" width=\"190\"><font face=\"Arial\" size=\"2\" ><b>Department</b></font> \r\n                    <select name=\"department\">\r\n                      <option value=Sales>Sales</option>\r\n                      <option value=Marketing>Marketing</option>\r\n                      <option value=Accounting>Accounting</option>\r\n                      <option value=Network>Network</option>\r\n                      <option value= Software>Software</option>\r\n                      <option value=Counsultant>Counsultant</option>\r\n                      <option value=Other>Others</option>\r\n                    </select>\r\n                  </td>\r\n                </tr>\r\n                <Script>\r\n\t\t\tfor(i=0;i<document.form1.department.length;i++)\r\n\t\t\t{\r\n\t\t\t\tif (document.form1.department[i].value == \"");
out.print(jsEncode(department));
out.print("\")\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.form1.department.selectedIndex = i;\r\n\t\t\t\t}\r\n\t\t\t}\t\r\n\t\t</Script>\r\n                <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\"> \r\n                    <table width=\"453\">\r\n                      <tr valign=top> \r\n                        <td width=\"3\">&nbsp;</td>\r\n                        <!------------------Basic Requirements----------->\r\n                        <td width=\"232\"> <font face=\"Arial\" size=\"2\" > <b>Basic \r\n                          Requirements</b></font> <font size=\"3\" color=\"#ff0000\">*</font><br>\r\n                          <textarea name=\"requirement\" cols=\"20\" rows=\"5\" wrap=\"physical\">");
out.print(htmlEncode(requirement));
out.print("</textarea>\r\n                        </td>\r\n                        <td> <font face=\"Arial\" size=\"2\" > Job Duties<br>\r\n                          </font> \r\n                          <textarea name=\"duty\" cols=\"20\" rows=\"5\" wrap=\"physical\" >");
out.print(htmlEncode(duty));
out.print("</textarea>\r\n                        </td>\r\n                      </tr>\r\n                    </table>\r\n                  </td>\r\n                </tr>\r\n                <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\"> \r\n                    <table>\r\n                      <tr valign=top> \r\n                        <td width=\"3\">&nbsp;</td>\r\n                        <!------------------Job Duties----------->\r\n                      </tr>\r\n                    </table>\r\n                  </td>\r\n                </tr>\r\n                <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\"> \r\n                    <table>\r\n                      <tr valign=top> \r\n                        <td width=\"3\">&nbsp;</td>\r\n                        <!------------------Salary----------->\r\n                        <td width=\"70\"> <font face=\"Arial\" size=\"2\" >Salary</font> \r\n                        </td>\r\n                        <td width=\"351\"> <font face=\"Arial\" size=\"2\" >S$ \r\n                          <input type=\"Text\" name=\"salary\" size=15 maxlength=\"15\" value=\"");
out.print(htmlEncode(salary));
out.print("\">\r\n                          monthly &nbsp;&nbsp;&nbsp; </font> </td>\r\n                      </tr>\r\n                    </table>\r\n                  </td>\r\n                </tr>\r\n                <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\"> \r\n                    <table >\r\n                      <tr valign=top> \r\n                        <td width=\"3\">&nbsp;</td>\r\n                        <!------------------Closing Date----------->\r\n                        <td width=\"82\"> <font face=\"Arial\" size=\"2\" >Closing Date</font> \r\n                        </td>\r\n                        <td width=\"297\"> <font face=\"Arial\" size=\"2\" >Day </font> \r\n                          <select name=\"AdDay\">\r\n                            <option value=\"01\">01 \r\n                            <option value=\"02\">02 \r\n                            <option value=\"03\">03 \r\n                            <option value=\"04\">04 \r\n                            <option value=\"05\">05 \r\n                            <option value=\"06\">06 \r\n                            <option value=\"07\">07 \r\n                            <option value=\"08\">08 \r\n                            <option value=\"09\">09 \r\n                            <option value=\"10\">10 \r\n                            <option value=\"11\">11 \r\n                            <option value=\"12\">12 \r\n                            <option value=\"13\">13 \r\n                            <option value=\"14\">14 \r\n                            <option value=\"15\" selected>15 \r\n                            <option value=\"16\">16 \r\n                            <option value=\"17\">17 \r\n                            <option value=\"18\">18 \r\n                            <option value=\"19\">19 \r\n                            <option value=\"20\">20 \r\n                            <option value=\"21\">21 \r\n                            <option value=\"22\">22 \r\n                            <option value=\"23\">23 \r\n                            <option value=\"24\">24 \r\n                            <option value=\"25\">25 \r\n                            <option value=\"26\">26 \r\n                            <option value=\"27\">27 \r\n                            <option value=\"28\">28 \r\n                            <option value=\"29\">29 \r\n                            <option value=\"30\">30 \r\n                            <option value=\"31\">31 \r\n                          </select>\r\n                          <script>\r\n\t\t\t\t\t\t  for(i=0;i<document.form1.AdDay.length;i++)\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tif (document.form1.AdDay[i].value == \"");
// c_day was zero-padded above, so a stored day of 5 compares equal to the option value "05".
out.print(jsEncode(c_day));
out.print("\")\r\n\t\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\t\tdocument.form1.AdDay.selectedIndex = i;\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t}\t\r\n\t\t\t\t\t\t\t</Script>\r\n                          <font face=\"Arial\" size=\"2\">Month</font> \r\n                          <select name=\"AdMon\">\r\n                            <option value=\"Jan\">Jan \r\n                            <option value=\"Feb\">Feb \r\n                            <option value=\"Mar\">Mar \r\n                            <option value=\"Apr\">Apr \r\n                            <option value=\"May\">May \r\n                            <option value=\"Jun\">Jun \r\n                            <option value=\"Jul\">Jul \r\n                            <option value=\"Aug\">Aug \r\n                            <option value=\"Sep\">Sep \r\n                            <option value=\"Oct\">Oct \r\n                            <option value=\"Nov\">Nov \r\n                            <option value=\"Dec\">Dec \r\n                          </select>\r\n                          <script>\r\n\t\t\t\t\t\t  for(i=0;i<document.form1.AdMon.length;i++)\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tif (document.form1.AdMon[i].value == \"");
// Printed without encoding; c_mon can only be "" or one of the twelve fixed names set by the
// switch, none of which holds a character that would need escaping.
out.print(c_mon);
out.print("\")\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tdocument.form1.AdMon.selectedIndex = i;\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\t\r\n\t\t\t\t\t\t</Script>\r\n                          <font face=\"Arial\" size=\"2\">Year</font> \r\n                          <select name=\"AdYear\">\r\n                            <option value=\"2000\" selected>2000 \r\n                            <option value=\"2001\">2001 \r\n                          </select>\r\n                          <script>\r\n\t\t\t\t\t\t  for(i=0;i<document.form1.AdYear.length;i++)\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tif (document.form1.AdYear[i].value == \"");
// AdYear lists only two option values; a year that matches neither leaves the option marked
// selected in place.
out.print(jsEncode(c_year));
out.print("\")\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tdocument.form1.AdYear.selectedIndex = i;\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\t\r\n\t\t\t\t\t\t</Script>\r\n                        </td>\r\n                      </tr>\r\n                    </table>\r\n                  </td>\r\n                </tr>\r\n                <tr valign=top bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\" align=\"right\" height=\"7\"> \r\n                    <hr noshade size=\"1\">\r\n                  </td>\r\n                </tr>\r\n                <tr valign=top bgcolor=\"#FFFFFF\"> \r\n                  <td colspan=\"3\" align=\"right\" height=\"7\"> \r\n                    <div align=\"left\"><font face=\"Arial\" size=\"2\"><b> \r\n                      <input type=hidden name=\"Task\" value=\"subjob\">\r\n                      <a href=\"javascript:window.history.go(-1);\"><img src=\"../images/back-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a> \r\n                      <input type=image src=\"../images/go-icon.gif\" width=\"56\" height=\"21\">\r\n                      &nbsp&nbsp; <img src=\"../images/reset-icon.gif\" width=\"56\" height=\"21\"></b> \r\n                      </font></div>\r\n                    <input type=hidden name=\"type_\" value=\"edit\">\r\n                    <input type=hidden name=\"jobid\" value=\"");
// Printed without encoding; job_id passed checkDigit, so it holds digits only.
out.print(job_id);
out.print("\">\r\n                  </td>\r\n                </tr>\r\n                <td width=\"164\"></form> \r\n              </table>\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr> \r\n      <td colspan=\"2\" valign=\"top\">\r\n        <div align=\"center\"></div>\r\n      </td>\r\n    </tr>\r\n    <tr> \r\n      <td valign=\"top\" colspan=\"3\" height=\"27\">&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td valign=\"top\" colspan=\"3\" height=\"27\"> \r\n        ");
	out.flush();
	// Same flush-then-include order as the header and left fragments, so the footer follows the
	// form markup.
	pageContext.include("footer.htm");

out.print("\r\n        <div align=\"center\"></div>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n</td>\r\n\t\r\n<tr>\r\n\t<td colspan=\"4\" align=\"center\">\r\n<p>&nbsp;</p>\r\n    <p>&nbsp;</p>\r\n  </td>\r\n</tr>\r\n</BODY>\r\n</HTML>");


		} catch (Throwable e) {
			// ServletException, IOException and RuntimeException are rethrown unchanged; any other
			// Throwable, such as the driver's ClassNotFoundException, is passed to
			// JRunJSPStaticHelpers.handleException, and what that returns is thrown.
			if (e instanceof ServletException) throw (ServletException) e;
			if (e instanceof IOException) throw (IOException) e;
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw JRunJSPStaticHelpers.handleException(e, pageContext);
		} finally {
			// Runs on every exit, including the early returns after the redirects, so each
			// PageContext taken from the factory is handed back.
			__jspFactory.releasePageContext(pageContext);
		}
	}

/**
 * Returns val only when temp is null; an empty string is returned unchanged, not replaced.
 */
public String getVal(String temp,String val)
{
	if (temp==null)
	{
		return val;
	}
	else
	{
		return temp;
	}
}

/**
 * String.valueOf turns null into "null" before encoding. Each of the five characters & < > " ' is
 * replaced by its entity; for example a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
 */
private static String htmlEncode(String s)
{
	String text = String.valueOf(s);
	StringBuffer sb = new StringBuffer(text.length());
	for (int i = 0; i < text.length(); i++)
	{
		char c = text.charAt(i);
		switch (c)
		{
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
		}
	}
	return sb.toString();
}

private static String jsEncode(String s)
{
	String text = String.valueOf(s);
	StringBuffer sb = new StringBuffer(text.length());
	for (int i = 0; i < text.length(); i++)
	{
		char c = text.charAt(i);
		if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>'
			|| c == '&' || c == '/' || c == '\u2028' || c == '\u2029')
		{
			sb.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
		}
		else
		{
			sb.append(c);
		}
	}
	return sb.toString();
}

	// 31 for the months 1, 3, 5, 7, 8, 10 and 12, 29 or 28 for February, otherwise 30
	public int iDay(int mon,int yr)
	{
		int day;
		if (mon==1||mon==3||mon==5||mon==7||mon==8||mon==10||mon==12)
		{
			day = 31;
		}
		else
		{
			// February asks isLeapYear, so iDay(2,2000) is 29 and iDay(2,1900) is 28. Every month
			// not in the 31-day list and not 2, including out-of-range values such as 0 or 13,
			// gets 30.
			day = mon == 2 ? (isLeapYear(yr) ? 29 : 28) : 30;
		}
	return day;
	}
	/**
	 * Takes a zero-based index, so 0 gives "Jan" and 11 gives "Dec". Any value outside 0 to 11
	 * throws ArrayIndexOutOfBoundsException, unlike giveMonth, which clamps.
	 */
	public String printmonth(int month)
		{
			String[] Month = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
			return Month[month];
		}
	/**
	 * Builds a script statement that checks the one-based radio button ptemp;
	 * setradio("f","r","2") gives "document.f.r[1].checked=true;". An empty ptemp gives "", and a
	 * non-numeric one throws NumberFormatException.
	 */
	public String setradio(String form,String name,String ptemp)
	{
		String temp = "";
		if (!ptemp.equals("")){
			temp = "document."+form+"."+name+"["+(Integer.parseInt(ptemp)-1)+"].checked=true;";
		}
		return temp;
	}

	/**
	 * Replaces every occurrence of repl, left to right, treating a null text as "". Each pass
	 * moves the part before the first match, plus with, into temp_text and keeps the rest. For
	 * example "a-b-c" with "-" and "+" gives "a+" then "b+", leaving "c", and returns "a+b+c".
	 */
	public String replaceString(String text,String repl,String with)
		 {
	 		     if(text == null)
	 		       text = "";

			    String oritext=text;
			    String temp_text="";
			    String value ="";
			    int j;
		    int k;
		    int l;
		    int iEnd;
		   		while(true)
		   	    {  
				   iEnd = text.length();
		   	 	  j = text.indexOf(repl,0);
		   	   	  if(j==-1)
		   	   	    break;
	       		  k=j;
		   	  	
	 	  	  	  value = text.substring(0,k)+with;
	 	  	  	  if((k+repl.length())>oritext.length())
	 	  	  	  	   l = k;
	 	  	  	  else	
	 	  	          l = k+repl.length();
 		  	  	  // Cuts text right after the match, so the next indexOf searches only the part
 		  	  	  // not yet processed and a replacement is never scanned again.
 		  	  	  text=text.substring(l,iEnd);   
    	  	  	  temp_text =temp_text+value;
	   	     	  					
				}

	 	return temp_text+text;
		}
		/**
		 * Zero-based like printmonth, but any index outside 0 to 11 is changed to 0 first, so
		 * giveMonth(12) and giveMonth(-1) both return "Jan".
		 */
		public String giveMonth(int mon)
		{
			String[] Month = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
			String temp = "";
			
			if (mon>11||mon<0)
			{
				mon = 0;
			}
			
			temp = Month[mon];

			return temp;
		}
		/**
		 * Works out to yr + 1900; for example 101 becomes 2001 and 99 becomes 1999.
		 */
		public int giveYear(int yr)
		{
			int temp;
			int days;

			days = yr;
			days = days - 100;
			temp = (2000+days);
			
			return temp;
		}

		/**
		 * Returns true when the address is rejected. It rejects an empty string, an @ at position
		 * 0 or missing, a first '.' that is not after the first @, a local part with any character
		 * other than '_', a-z or 0-9 (so upper case and dots fail), and a domain with any
		 * character other than '.', a-z or 0-9.
		 */
		public boolean checkEmail(String email)
		{
			int i;

			if (email.equals(""))
			{
				return true;
			}
			else
			{
				if (!email.equals(""))
				{
					String temp = "";
					String temp2 = "";
					if (!(email.indexOf("@")>0))
					{
						return true;
					}
					else
					{
						if (!(email.indexOf(".")>email.indexOf("@")))
						{
							return true;
						}
						else
						{
							temp = email.substring(0,email.indexOf("@"));
							for (i=0;i<temp.length();i++)
							{
								if (!((temp.charAt(i)=='_')||((temp.charAt(i)>='a')&&(temp.charAt(i)<='z'))||((temp.charAt(i)>='0')&&(temp.charAt(i)<='9')) ))
								{
									return true;
								}
							}
							temp2 = email.substring(email.indexOf("@")+1,email.length());
							for (i=0;i<temp2.length();i++)
							{
								if (!((temp2.charAt(i)=='.') ||((temp2.charAt(i)>='a')&&(temp2.charAt(i)<='z'))||((temp2.charAt(i)>='0')&&(temp2.charAt(i)<='9'))  ))
								{
									return true;
								}
							}
							return false;						
						}
					}
				}
				else
				{
					return false;				
				}
			}
			
		}

		/**
		 * Returns true when rejected: for an empty string, or for any character other than '-' and
		 * 0-9. "12-34" passes; "12 34" and "+65" fail. Because && binds tighter than ||, the test
		 * reads as '-' or a digit.
		 */
		public boolean checkTel(String tel)
		{
			int i;
			if (tel.equals(""))
			{
				return true;
			}
			else
			{
				if (!tel.equals(""))
				{
					for (i=0;i<tel.length();i++)
					{
						if (!((tel.charAt(i)=='-')||(tel.charAt(i)>='0')&&(tel.charAt(i)<='9')))
						{
							return true;
						}

					}	
					
					return false;
				}
				else
				{
					return false;				
				}				
			}

		}
		/**
		 * Returns true when rejected: for an empty string, or for any character outside '0' to
		 * '9'. "007" passes, while "-1", "1.5" and " 1" fail.
		 */
		public boolean checkDigit(String dgt)
		{
			int i;		
			if (dgt.equals(""))
			{
				return true;
			}
			else
			{
			
				if(!dgt.equals(""))
				{
					for(i=0;i<dgt.length();i++)
					{
						if ((dgt.charAt(i)<'0')||(dgt.charAt(i)>'9'))
						{
							return true;
						}
					}
					return false;
				}
				else
				{
					return false;
				}
			}	
		}		

		/**
		 * Returns true whenever Double.parseDouble accepts the text, since x > 0 || x <= 0 is
		 * false only for NaN; so "1e3" gives true and "NaN" gives false. An empty string or null
		 * makes parseDouble throw, which is caught and gives false.
		 */
		public boolean isNum_(String sInput)
		{
		    try {
		 	    return ((Double.parseDouble(sInput)/1 > 0) || (Double.parseDouble(sInput)/1 <= 0));
		    }
		    catch (Exception e)  		    {
				return false;
			}
		}
		/**
		 * Expects day-month-year joined by '-', with a numeric month. For example "05-03-2001"
		 * gives days "05", then temp "03-2001", months "03", which maps to "Mar", and years
		 * "-2001" with its leading dash, for "05-Mar-2001". A month outside 1 to 12 keeps its
		 * digits, and input with no '-' throws.
		 */
		public String cdate(String ptemp)
		{
		    String temp="";
		    int monnum=0;
		    String c_month[]={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	 	    String months="";
			String days="";
			String years="";
	    // First , we get the day
	     int day_index=	ptemp.indexOf("-");
	     days=ptemp.substring(0,day_index);	
	     temp  =ptemp.substring(day_index+1,ptemp.length());		

	     int mon_index=temp.indexOf("-");
	     years=temp.substring(mon_index,temp.length());		
	     months=temp.substring(0,mon_index);
	     monnum=Integer.parseInt(months);
	 	  for(int i=0;i<12;i++)
	 	  {
	 	      if (monnum==i+1)
	 	      {
	 	      	 months=c_month[i];
			  }
		  }     
	     temp = days+"-"+months+years;
	     
	     return temp;
	    }

		/**
		 * Splits the date into day, month and year through getD, getM and getYear, which need
		 * exactly three parts and one kind of separator. For example "29/2/2001" fails because
		 * daysInMonth gives 28. isProperDay runs first and parses its parts, so non-numeric parts
		 * throw NumberFormatException.
		 */
		boolean isProperDate(String date, int nCalendar)
		{
			String day = getD(date);
			String month = getM(date);
			String year = getYear(date);
			if (day.equals("") || month.equals("") || year.equals(""))
			return false;

			if (isProperDay(day, month, year) &&
					isProperMonth(month) &&
					isProperYear(year))
			return true;
			else
			return false;
		}

		/**
		 * True when every character is a space or a tab, and so also true for an empty string.
		 */
		boolean isWhiteSpace(String maybeWhiteSpace)
		{
			String temp;
			temp = maybeWhiteSpace;
			for (int i=0; i<temp.length(); i++)
			{
				if (!temp.substring(i,(i+1)).equals(" ") && !temp.substring(i,(i+1)).equals("\t"))
				return false;
			}

			return true;
		}

		/**
		 * Reads as (divisible by 4 and not by 100) or divisible by 400, since && binds tighter
		 * than ||; so 2004 and 2000 are leap years and 1900 is not.
		 */
		boolean isLeapYear (int year)
		{
			if (((year%4)==0) && (year%100 != 0) || (year%400 == 0))
			return true;
			else
			return false;
		}
			
		/**
		 * The year is parsed only for February. An unknown month number gives 0, so isProperDay
		 * then rejects every day.
		 */
		int daysInMonth (String smonth, String syear)
		{
			int	nDays;
			int imonth;
			
			imonth = Integer.parseInt(smonth);
			
			switch(imonth)
			{
				case 1:
				case 3:
				case 5:
				case 7:
				case 8:
				case 10:
				case 12:
					nDays=31;
					break;
				case 4:	
				case 6:
				case 9:
				case 11:
					nDays=30;
	      		break;
				case 2:
					if (isLeapYear(Integer.parseInt(syear)))
					nDays=29;
					else
					nDays=28;
					break;
				default:
					nDays=0;
					break;
			}

			return nDays;
		}

		/**
		 * Returns "" when both '-' and '/' occur or neither does. Because indexOf must be above 0,
		 * a separator found only at position 0 does not count.
		 */
		String getDateSeparator(String sdate)
		{
			if ((sdate.indexOf("-")>0)&&(sdate.indexOf("/")>0))
			return "";
			else if (sdate.indexOf("-")>0)
			return "-";
			else if (sdate.indexOf("/")>0)
			return "/";
			else
			return "";
		}

		/**
		 * Returns the third token only when there are exactly three. StringTokenizer merges
		 * repeated separators, so "1//2/3" still counts as three parts.
		 */
		String getYear(String sdate)
		{
			String strTemp="";
			
			strTemp = sdate;

			String separator;
			separator = getDateSeparator(sdate);
			if (separator.equals(""))
			return "";

			StringTokenizer stringTokenizer = new StringTokenizer(sdate,separator);

			if (stringTokenizer.countTokens()==3)
			{

				int index; // index of dittent parts of a date in a string

				for (index=0; stringTokenizer.hasMoreTokens(); index++)
				{
					if (index==2)
						strTemp = stringTokenizer.nextToken();
					else
						stringTokenizer.nextToken();
				}
			}
			else
			return "";

			return strTemp;
		}
		
		/**
		 * Same rules as getYear but returns the first token, read as the day.
		 */
		String getD(String sdate)
		{
			String strTemp="";
			strTemp = sdate;

			String separator;
			separator = getDateSeparator(sdate);
			if (separator.equals(""))
			return "";

			StringTokenizer stringTokenizer = new StringTokenizer(sdate,separator);


			if (stringTokenizer.countTokens()==3)
			{
				int index; // index of dittent parts of a date in a string
	    		for (index=0; stringTokenizer.hasMoreTokens(); index++)
				{
					if (index==0)
						strTemp = stringTokenizer.nextToken();
					else
						stringTokenizer.nextToken();
				}
			}
			else 
			return "";
			return strTemp;
		}

		/**
		 * Same rules as getYear but returns the second token, read as the month.
		 */
		String getM(String sdate)
		{
			String strTemp="";
	
			strTemp = sdate;

			String separator;
			separator = getDateSeparator(sdate);
			if (separator.equals(""))
			return "";

			StringTokenizer stringTokenizer = new StringTokenizer(sdate,separator);

			if (stringTokenizer.countTokens()==3)
			{
				int index;
				for (index=0; stringTokenizer.hasMoreTokens(); index++)
				{
					if (index==1)
						strTemp = stringTokenizer.nextToken();
					else
						stringTokenizer.nextToken();		
				}
			}
			else 
			return "";

			return strTemp;
		}	

		/**
		 * Accepts 1 up to the month's length from daysInMonth; "31" passes for month "1" and fails
		 * for month "4". The check on "0" only skips the parse, because the range test would
		 * reject it anyway.
		 */
		boolean isProperDay (String sday, String smonth, String syear)
		{
			if (sday.equals("0"))
			return false;
			else if ((Integer.parseInt(sday)>0) && (Integer.parseInt(sday) < (daysInMonth(smonth,syear)+1)))
			return true;
			else
			return false;
		}

		/**
		 * Accepts 1 to 12. "00" is not caught by the equals test but parses to 0 and fails the
		 * range test.
		 */
		boolean isProperMonth (String smonth)
		{
			if (smonth.equals("0"))
			return false;
			else if ((Integer.parseInt(smonth)>0) && (Integer.parseInt(smonth) < 13))
			return true;
			else
			return false;
		}

		/**
		 * Lengths 1 and 2 accept 0-9 and 0-99, so any non-negative value of that width passes. For
		 * length 4 the two or-tests reduce to 1900 <= year < 3000. Length 3 or more than 4 fails,
		 * and non-numeric text throws NumberFormatException.
		 */
		boolean isProperYear (String syear)
		{
			if ((syear.length()>4) || (syear.length() == 3))
			return false;
			else
			{
				int nYear = Integer.parseInt(syear);
				switch(syear.length())
				{
					case 1:
						if ((nYear >= 0) && (nYear < 10))
						return true;
						else
						return false;
					case 2:
						if ((nYear >= 0) && (nYear < 100))
						return true;
						else
						return false;
					case 4:
						if (((nYear >= 1900) || (nYear >= 2000)) && ((nYear < 3000) || (nYear < 2000)))
						return true;
						else
						return false;
					default:
						return false;
				}
			}
		}


	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public String[] __getDependencies() {
		return __dependencies__;
	}

	public long[] __getLastModifiedTimes() {
		return __times__;
	}

	public int __getTranslationVersion() {
		return 13;
	}
}
