/*
 * Renders an employer's account page. It first requires a company id in the session, then runs two
 * database queries: applications joined to résumés for that employer, and jobs that company
 * posted. Each query prints its rows into an HTML table, with header, left-menu and footer
 * fragments included around them. A database failure in either section is printed into the page,
 * and the page carries on. The request path uses getVal for the session lookup and escapeHtml for
 * every session or database string it prints; the other helpers handle date parsing and
 * validation, string replacement, month names, and character checks on email, phone and digit
 * strings.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJspPage;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

/***allaire.jrun.jsp.JspTranslationVersion=13***/
public class jrun__employer__myaccount2ejsp17 extends HttpJSPServlet implements JRunJspPage {
  /**
   * Page paths reported through __getDependencies; the last entry is null, and each entry pairs by
   * index with __times__.
   */
  private static final String[] __dependencies__ = { "/employer/myaccount.jsp", "/employer/../common.jsp", null };
  /**
   * Values reported through __getLastModifiedTimes, one per __dependencies__ entry in the same
   * order.
   */
  private static final long[] __times__ = { 993614395424L, 991319459694L, 0L };
  /**
   * Both config and application start null and are filled on the first request; later requests
   * reuse them.
   */
  private ServletConfig config;
  private ServletContext application;
  /**
   * Used on every request to obtain the page context and, in the finally block, to release it.
   */
  private javax.servlet.jsp.JspFactory __jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
  private java.lang.Object page = this;
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws javax.servlet.ServletException, java.io.IOException {
    if (config == null) {
      config = getServletConfig();
      application = config.getServletContext();
    }
    response.setContentType("text/html; charset=ISO-8859-1");

    // Arguments are: no error page URL, a session is required (so session below is non-null), an
    // 8192-byte buffer, and autoflush on.
    javax.servlet.jsp.PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.http.HttpSession session = pageContext.getSession();
    try {
    out.print("\r\n");
    out.print("\r\n");
    out.print("\r\n");

	// Takes the first path segment of the URI, so "/employer/myaccount.jsp" gives filen
	// "employer/myaccount.jsp" and filen2 "employer". A URI with no second slash makes indexOf
	// return -1, and substring then throws a RuntimeException, which the outer catch rethrows.
	String serv = request.getRequestURI();
	String filen = serv.substring(1,serv.length()) ;
	String filen2 = filen.substring(0,filen.indexOf("/"));


    // Overwrites the session's country value with the same fixed string on every request.
    session.putValue("country","singapore");
    out.print("\r\n");
    out.print("\r\n\r\n");
    out.print("\r\n");

	int i;
	int alrepost = 0;
	
	
	String coid = "0";
	// getVal maps a missing coid to "", so the equals check never sees null. The few newlines
	// printed so far are still in the unflushed buffer, so the redirect can still replace the
	// response. The return still runs the finally block, which releases the page context.
	coid=getVal((String)session.getValue("coid"),"") ;
	if(coid.equals("")){
		response.sendRedirect("dologin.jsp" );
		return;
	}
	
	
	
	
	String coemail , coname;
	// Either value may be null. escapeHtml passes null through, and JspWriter.print then writes
	// the text "null".
	coemail = (String)session.getValue("coemail")  ;    		
	coname = (String)session.getValue("coname") ;
	
	
    out.print("\r\n\r\n");


   	  
       //応募したCandidate
   	int Aid=0 , AJBid , AJPid , AJBRid , rowcount ,counter=0; 
   	String APos="",AApplyDate="",AMajor="",AUniversity="",ACertificate="";
   	int RID;
   		
   	// Any exception in this section, such as a driver, connection or SQL failure, lands in the
   	// catch below. The later jobs section still runs.
   	try{

	// Loads the JDBC-ODBC bridge driver. The connection uses the ODBC data source "jobs", with the
	// user and password read from the context init parameters jobs.user and jobs.password.
	Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver"); 
	Connection con= DriverManager.getConnection("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password")); 
 	Statement stmt=con.createStatement(); 		
	String strSQLApply;
   		


    out.print("\r\n<!--Declare local variables-->\r\n");
	
 String SearchBox = "";
  String JobArea = "";

	// Joins each application to its résumé through JR_ID = jb_id and keeps rows whose EMP_id
	// equals the session coid. ApplyDate is cast to an 11-character string so it prints as text.
	strSQLApply = new StringBuffer().append("select tblJobApply.ID,tblJobApply.JP_ID,tblJobApply.EMP_ID,tblJobApply.JR_ID,tblJobApply.Position,cast(tblJobApply.ApplyDate as varchar(11)) as ApplyDate, tblresume.* from tblJobApply inner Join tblresume on tblJobApply.JR_ID = tblresume.[jb_id] where tblJobApply.[EMP_id] = ").append(coid).toString();
    ResultSet rs = stmt.executeQuery(strSQLApply);

    	
    out.print("\r\n\r\n<html>\r\n<head>\r\n<title>My Account</title>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\r\n</head>\r\n<script language=javascript>\r\nfunction view(rsid,jpid,emid){\r\n\t\tvar arg= \"width=580,height=490,resizable=yes,scrollbars=yes,status=0,top=20,left=110\";\r\n\t\twindow.open (\"viewresume.jsp?resume_id=\"+ rsid + \"&job_id=\" + jpid +\"&emid=\" + emid,\"a\",arg);\r\n\t}\r\n</script>\r\n<body bgcolor=\"#FFFFFF\" text=\"#000000\">\r\n<table align=\"center\" width=\"779\" height=\"446\">\r\n  <tr> \r\n    <td rowspan=\"4\" height=\"108\" width=\"27%\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"> \r\n    </td>\r\n    <td valign=\"top\" height=\"64\"> \r\n      <div align=\"right\"><img src=\"images/ant-468.gif\" width=\"468\" height=\"60\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td height=\"20\"> \r\n      ");
// Flushing first keeps the buffered markup ahead of the included fragment's output. From here on
// the response is committed, so a redirect is no longer possible.
out.flush(); pageContext.include("header.htm");
out.print("\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td height=\"20\" valign=\"top\" align=right>&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td height=\"35\" valign=\"top\"> \r\n      <hr size=\"1\" noshade color=cccccc>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"27%\" height=\"209\" valign=\"top\"> \r\n      <div align=\"center\">      ");
out.flush(); pageContext.include("left.jsp");
out.print("</div>\r\n    </td>\r\n    <td height=\"209\" valign=\"top\"> \r\n      <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n        <tr> \r\n          <td height=\"281\" bgcolor=\"#0066FF\" valign=top> </td>\r\n          <td width=\"100%\" height=\"281\" valign=\"top\"> \r\n            <!--Content start -->\r\n            <br>\r\n            <table width=\"95%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\" align=\"center\">\r\n              <tr> \r\n                <td width=\"16%\" ></td>\r\n              </tr>\r\n              <tr valign=\"top\"> \r\n                <td class=\"titletable\" height=\"19\" colspan=\"3\"><font face=\"Arial, Helvetica, sans-serif\" color=blue><b>Welcome \r\n                  to</b> &nbsp;<B> ");
out.print(escapeHtml(coname));
out.print("</b>&nbsp;-&nbsp;</font><font face=\"Arial, Helvetica, sans-serif\" color=red><b>");
out.print(escapeHtml(coemail));
out.print("</b></font></td>\r\n              </tr>\r\n              <tr valign=\"top\"> \r\n                <td class=\"titletable\" height=\"25\" colspan=\"3\"><font  size=\"4\"><b><font face=\"Arial, Helvetica, sans-serif\">Cadidates \r\n                  applied your Job</font></b></font></td>\r\n              </tr>\r\n              <tr valign=\"top\"> \r\n                <td class=\"titletable\" height=\"5\" colspan=\"3\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Candidates \r\n                  had viewed your jobs</font></td>\r\n              </tr>\r\n              <tr valign=\"top\"> \r\n                <td class=\"titletable\" height=\"5\" colspan=\"3\"> \r\n                  <table width='100%' border=0 cellpadding=\"2\" cellspacing=\"1\">\r\n                    <tr bgcolor=#4399ef> \r\n                      <td width=\"5%\"> \r\n                        <div align=\"center\"><font color=\"#000066\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">No</font></b></font></div>\r\n                      </td>\r\n                      <td width=\"4%\"> \r\n                        <div align=\"center\"><font color=\"#000066\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">#</font> \r\n                          </b></font></div>\r\n                      </td>\r\n                      <td width=\"22%\"> \r\n                        <div align=\"center\"><font color=\"#000066\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Position \r\n                          Apply</font></b></font></div>\r\n                      </td>\r\n                      <td width=\"11%\"> \r\n                        <div align=\"center\"><font color=\"#000066\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Certificate</font></b></font></div>\r\n                      </td>\r\n                      <td width=\"18%\"> \r\n                        <div align=\"center\"><font color=\"#000066\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">University</font></b></font></div>\r\n                      </td>\r\n                      <td width=\"25%\"> \r\n                        <div align=\"center\"><font color=\"#000066\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Major</font></b></font></div>\r\n                      </td>\r\n                      <td width=\"15%\"> \r\n                        <div align=\"center\"><font color=\"#000066\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Graduate</font></b></font></div>\r\n                      </td>\r\n                    </tr>\r\n                    ");

	// i numbers rows from 1. After the loop it holds the row count, which goes into the hidden
	// allbox field below.
	i =0;
	while (rs.next()){
	// id and jp_id come from tblJobApply; jb_id and the jb_ columns come from tblresume.* in the
	// join.
	AJBid  = rs.getInt("id");
	AJPid  = rs.getInt("jp_id"); 
	RID = ++i ;
	APos = rs.getString("Position");
	AApplyDate = rs.getString("ApplyDate");
	AJBRid = rs.getInt("jb_id");
	AMajor = rs.getString("jb_major");
	AUniversity = rs.getString("jb_university");
	ACertificate = rs.getString("jb_certificate");
		
	
    out.print("\r\n                    <tr bgcolor=#aedbff> \r\n                      <td width=\"5%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
    out.print(i);
    // The checkbox value is the application id.
    out.print("</font></div>\r\n                      </td>\r\n                      <td width=\"4%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"><font face=\"Arial, Helvetica, sans-serif\"><font face=\"Arial, Helvetica, sans-serif\"><font size=\"1\"> \r\n                          <input type=checkbox name=chkrs2 value=\"");
    out.print(AJBid);
    // Calls the view() script defined in the head. That script opens viewresume.jsp with
    // resume_id, job_id and emid taken from the résumé id, the job id and the application id, in
    // that order.
    out.print("\">\r\n                          </font></font></font></font></div>\r\n                      </td>\r\n                      <td width=\"22%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"><a href=\"javascript:view('");
    out.print(AJBRid);
    out.print("','");
    out.print(AJPid);
    out.print("','");
    out.print(AJBid);
    out.print("')\">");
    out.print(escapeHtml(APos));
    out.print("</a></font></div>\r\n                      </td>\r\n                      <td width=\"11%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
    out.print(escapeHtml(ACertificate));
    out.print("</font></div>\r\n                      </td>\r\n                      <td width=\"18%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
    out.print(escapeHtml(AUniversity));
    out.print("</font></div>\r\n                      </td>\r\n                      <td width=\"25%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
    out.print(escapeHtml(AMajor));
    out.print("</font></div>\r\n                      </td>\r\n                      <td width=\"15%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
    out.print(escapeHtml(AApplyDate));
    out.print("</font> \r\n                        </div>\r\n                      </td>\r\n                    </tr>\r\n                    ");

	}
	

    out.print("\r\n                  </table>\r\n                </td>\r\n              </tr>\r\n              <tr> ");
    // Written even when no rows came back, in which case i stays 0.
    out.print("\r\n\t\t<input type=\"hidden\" name=\"allbox\" value=");
    out.print(i);
    out.print(">\r\n\t\t<input type=\"hidden\" name=\"delfrom\" value=\"employer\">\r\n                <td colspan=3 height=\"23\"><img src=\"../images/del-icon.gif\" width=\"56\" height=\"21\"> \r\n                </td>\r\n              </tr>\r\n              ");

   // Reached only when the query and every row print succeed.
   stmt.close();
   con.close();

	}catch(Exception e){		
		// Writes the exception's toString into the HTML in place of the rest of this table.
		out.println(e) ;
	}
	  

    out.print("\r\n              <tr> \r\n                <td colspan=3> \r\n                  <hr size=\"1\" noshade color=cccccc>\r\n                </td>\r\n              </tr>\r\n              <tr> \r\n                <td class=\"titletable\" colspan=\"3\" height=\"23\" nowrap ><font size=\"4\" face=\"Arial, Helvetica, sans-serif\"> \r\n                  <b>Jobs Folder </b></font></td>\r\n              </tr>\r\n              <tr> \r\n                <td class=\"Normaltext\" colspan=\"3\" height=\"23\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">You \r\n                  posted jobs in this folder</font></td>\r\n              </tr>\r\n\t      <form action = deljobs.jsp name=form1 method=post>\r\n              <tr>\r\n                <td class=\"Normaltext\" colspan=\"3\">\r\n                    <table width='100%' border=0 cellpadding=\"2\" cellspacing=\"1\">\r\n                      <tr bgcolor=#4399ef> \r\n                      <td width=\"5%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000066\"><b>No</b></font></div>\r\n                      </td>\r\n                      <td width=\"4%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"><b><font color=\"#000066\">#</font></b></font> \r\n                        </div>\r\n                      </td>\r\n                      <td width=\"23%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"><b><font color=\"#000066\">Postion</font></b></font></div>\r\n                      </td>\r\n                      <td width=\"12%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"><b><font color=\"#000066\">Salary</font></b></font></div>\r\n                      </td>\r\n                      <td width=\"16%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"><b><font color=\"#000066\">Working \r\n                          Type</font></b></font></div>\r\n                      </td>\r\n                      <td width=\"26%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000066\"><b>Location</b></font></div>\r\n                      </td>\r\n                      <td width=\"14%\"> \r\n                        <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"><b><font color=\"#000099\">C<font color=\"#000066\">lose \r\n                          Date</font></font></b></font></div>\r\n                      </td>\r\n                    </tr>\r\n                    ");

   
    // These values are reset by each row read in the loop below.
    int jbid = 0;
 	String pos = "";
 	String salary = "";
 	String ttype = "";
	String Location ="";
	String pcdate = "";



	// Opens a second connection of its own; this section shares nothing with the applications
	// query.
	try{

	Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver"); 
	Connection con= DriverManager.getConnection("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password")); 
	Statement stmt=con.createStatement(); 
	

		String strsql ="";
		// Selects the jobs whose coid column equals the session coid, with the close date cast to
		// an 11-character string.
		strsql = (new StringBuffer()).append("select [id],jb_pos,jb_salary,jb_type,jb_location,cast(jb_cdate as varchar(11)) as jb_cdate from tblJobs where [coid] = ").append(coid).toString();
		
		ResultSet rs=stmt.executeQuery(strsql);
		// counter numbers the rows and suffixes the checkbox names, so the third row gets name
		// jobid3. Every checkbox shares the id "jobid".
		counter = 0 ; 
		while(rs.next()){
		
		
		++counter ;

		jbid =rs.getInt("id"); 
		pos =rs.getString("jb_pos");
		salary =rs.getString("jb_salary");
		ttype =rs.getString("jb_type");
		Location =rs.getString("jb_location");
		pcdate =rs.getString("jb_cdate");
		

	  
     out.print("\r\n                    <tr bgcolor=#aedbff> \r\n                      <td width=\"5%\" align=center><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
     out.print(counter);
     out.print("</font></td>\r\n                      <td width=\"4%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"> \r\n                        <input type=checkbox type=checkbox id=jobid name='jobid");
     out.print(counter);
     out.print("' value=\"");
     out.print(jbid);
     // Each position links to editjob.jsp with the job's id as the jobid parameter.
     out.print("\">\r\n                        </font></td>\r\n                      <td width=\"23%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"><a href=\"editjob.jsp?jobid=");
     out.print(jbid);
     out.print("\">");
     out.print(escapeHtml(pos));
     out.print("</a></font></td>\r\n                      <td width=\"12%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
     out.print(escapeHtml(salary));
     out.print("</font></td>\r\n                      <td width=\"16%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
     out.print(escapeHtml(ttype));
     out.print("</font></td>\r\n                      <td width=\"26%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
     out.print(escapeHtml(Location));
     out.print("</font></td>\r\n                      <td width=\"14%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
     out.print(escapeHtml(pcdate));
     out.print("</font> \r\n                      </td>\r\n                    </tr>\r\n                    ");

		}
		

     // Posted to deljobs.jsp with the checkboxes. allbox equals the highest jobidN suffix written
     // above, or 0 if no jobs exist.
     out.print("\r\n                  </table>\r\n                </td>\r\n              </tr>\r\n              <tr> \r\n                  <td class=\"Normaltext\" colspan=\"3\" height=\"14\"> <font face=\"Arial, Helvetica, sans-serif\"> \r\n                    <input type=\"hidden\" name=\"delfrom_\" value=\"myaccount\">\r\n                    <input type=\"hidden\" name=\"allbox\" value=");
     out.print(counter);
     out.print(">\r\n                    <input type=image src=\"../images/del-icon.gif\" width=\"56\" height=\"21\"> \r\n                    </font> </td>\r\n              </tr></form>");

    out.print("\r\n              <tr> \r\n                <td class=\"Nosize\" colspan=\"3\" height=\"28\"><font face=\"Arial, Helvetica, sans-serif\"></font> \r\n                  <hr size=\"1\" noshade color=cccccc>\r\n                </td>\r\n              </tr>\r\n              <tr> \r\n                <td class=\"Normaltext\" height=\"27\" nowrap width=\"16%\"> \r\n                  <div align=\"left\"><font size=\"2\"><b class=\"nosize\"><font face=\"Arial, Helvetica, sans-serif\"></font> \r\n                    </b></font></div>\r\n                </td>\r\n                <td class=\"Normaltext\" height=\"27\" nowrap colspan=\"2\"><font face=\"Arial, Helvetica, sans-serif\"></font></td>\r\n              </tr>\r\n            </table>\r\n            <br>\r\n            <!--Content End -->\r\n          </td>\r\n        </tr>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td colspan=\"2\"> \r\n      ");
// The footer include sits inside this try. An exception before this point skips the footer, but
// the closing html tags below are still written.
out.flush(); pageContext.include("footer.htm");
out.print("\r\n    </td>\r\n  </tr>\r\n  ");

// Closed only when everything above succeeded.
stmt.close(); 
con.close(); 

	}catch(Exception e){
		
		// The exception text is printed where the rest of the jobs table and the footer would have
		// been.
		out.println(e);		
	}

	

    // Runs after either inner catch, since both swallow their exceptions.
    out.print("\r\n</table>\r\n</body>\r\n</html>\r\n");
    } catch (Throwable e) {
      // ServletException, IOException and RuntimeException pass through unchanged. Any other
      // Throwable goes to JRunJSPStaticHelpers.handleException with the page context, and its
      // result is thrown.
      if (e instanceof javax.servlet.ServletException) throw (javax.servlet.ServletException)e;
      if (e instanceof java.io.IOException) throw (java.io.IOException)e;
      if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
      throw allaire.jrun.jsp.JRunJSPStaticHelpers.handleException(e, pageContext);
    } finally {
      // Runs on every exit path, including the early redirect return and rethrown exceptions.
      __jspFactory.releasePageContext(pageContext);
    }
 }

//----------------------------------------------------
private static String escapeHtml(String s){
 // A null input comes back as null rather than "", and printing it writes "null".
 if (s == null){
   return null;
 }
 // The initial capacity is the input length; the buffer grows when entities lengthen the text. For
 // example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
 StringBuffer sb = new StringBuffer(s.length());
 for (int k = 0; k < s.length(); k++){
   char c = s.charAt(k);
   switch (c){
     case '<': sb.append("&lt;"); break;
     case '>': sb.append("&gt;"); break;
     case '&': sb.append("&amp;"); break;
     case '"': sb.append("&quot;"); break;
     // A single quote becomes &#39;. Every other character, including non-ASCII ones, is copied
     // unchanged.
     case '\'': sb.append("&#39;"); break;
     default: sb.append(c);
   }
 }
 return sb.toString();
}

/**
 * Substitutes newVal only for null. An empty string is returned as is, not replaced.
 */
public String getVal(String v,String newVal){
 String a;
   if (v == null){
     a = newVal;
   }
   else{
    a = v;
   }
 return a;
}

public int iDay(int m , int y){
	int iday=0;
	// Months are numbered 1 to 12 here. Any value not listed and not 2, such as 0 or 13, falls to
	// 30 days.
	if (m==1 || m==3 || m==5  || m== 7 || m==8 || m==10 || m==12){
	 iday = 31;
	}
	else{
		// February uses isLeapYear, so iDay(2, 400) gives 29 and iDay(2, 100) gives 28.
		iday = m == 2 ? (isLeapYear(y) ? 29 : 28) : 30;
	}

	return iday;
	

}

public String printmonth(int t){
	String monthname[]={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	
	// Uses a 0-based index, so 0 gives "Jan" and 11 gives "Dec". Anything outside 0 to 11 throws
	// ArrayIndexOutOfBoundsException.
	String pNum =monthname[t];
	
	return pNum;
}

//choose the radio
public String setradio(String myform,String fieldn,String vl){
 // An empty vl is returned unchanged. Otherwise vl is read as a 1-based option number and turned
 // into a script statement; for example, setradio("f","r","3") gives
 // "document.f.r[2].checked=true;". A non-numeric vl throws NumberFormatException.
 if (!vl.equals("") ){
  vl = new StringBuffer("document.").append(myform).append(".").append(fieldn).append("[").append(Integer.parseInt(vl)-1).append("]").append(".checked=true;").toString();
 }
 return vl;

}

/**
 * A null fixstring is treated as "". Each pass finds the first match in the remaining text,
 * appends the text before it plus newstring to the result, and cuts the remaining text just past
 * the match. For example, replaceString("a-b-c","-","+") gives "a+b+c". subsstring must be
 * non-empty: an empty one matches at index 0 on every pass, and the remaining text never shrinks.
 */
public String replaceString(String fixstring,String subsstring,String newstring){

	String fix = fixstring;
	if (fixstring == null ){
		fix = "";

	}
	String tmpstring1 = fix;
	String tmpstring2="";
	String restOfString = "";
	int pos;
	int pos1;	
	int pos2;	
	//now we want to parse through the string 
	while (true){
		// pos is always 0, because tmpstring1 is cut after each match, so the search always starts
		// at its head.
		pos = 0;		
		pos1 = tmpstring1.indexOf(subsstring,pos);
		if (pos1 == -1){
			// Once no match is left, the unsearched tail is appended and the loop ends.
			restOfString = tmpstring1.substring(pos,tmpstring1.length());
			tmpstring2 = tmpstring2.concat(restOfString);
			break;
		}
		
		//move the head
		restOfString = tmpstring1.substring(pos,pos1).concat(newstring);	
		//chop the string to take off the old part
		
		pos2 = tmpstring1.length();
		pos1 = (pos1 + subsstring.length() > fix.length())? pos1: pos1 + subsstring.length();
		tmpstring1 = tmpstring1.substring(pos1,pos2);
		//add it our final string
		tmpstring2 = tmpstring2.concat(restOfString);	//add the part before the subsstring
	}	
	return tmpstring2;

}
 
//--------------------------------------
//--------番号から月を探す－－－－－－－－－－--
	public String giveMonth(int number){
		String monthname[]={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		// Out-of-range numbers fall back to 0, so -1 or 12 give "Jan" instead of throwing as
		// printmonth does.
		if ((number <= 11) && (number >= 0) ) {
			 number = number ; 		
		}else number = 0 ; 		
		String pNum =monthname[number];	
		return pNum;
	}
		 
	public int giveYear(int number){
		int iyear=0;
		// The same as adding 1900 to number.
		iyear = 2000 + (number -100);
		return iyear;
	}
//--------------------------------------
//-------Check_email--------------------
public boolean checkEmail(String myemail){
	//>_0-9 a-z
	int for_i =0;
	// The method returns true when the address fails a check and false when it passes. It fails
	// when it is empty, or has no '@' after the first character, or has no '.' after the first
	// '@'. It also fails when the part before '@' holds anything but '_', a to z or 0 to 9, or
	// when the part after holds anything but '.', a to z or 0 to 9.
	int for_j =0;
	int for_k =0;
	String strmail="";
	String strmail1="";
	String strmail2="";
		
	if (myemail.equals("")){
		for_i =1;			     
	}
	if (!myemail.equals("")){
		if (myemail.indexOf("@")>0 && myemail.indexOf(".")> myemail.indexOf("@")){
			strmail = myemail.substring(0,myemail.indexOf("@"));
			for (int x=0; x<strmail.length(); x++){
				if ((strmail.charAt(x)=='_')||(strmail.charAt(x)>='a' && strmail.charAt(x)<='z')||(strmail.charAt(x)>='0' && strmail.charAt(x)<='9')){
					for_i =for_i ;
				}else{
					for_j =1;
					break;
				}
			}
			strmail1 = myemail.substring(myemail.indexOf("@")+1,myemail.length());
			for (int y=0; y<strmail1.length(); y++){
				if ((strmail1.charAt(y)=='.')||(strmail1.charAt(y)>='a' && strmail1.charAt(y)<='z')||(strmail1.charAt(y)>='0' && strmail1.charAt(y)<='9')){
			 		for_i = for_i ;
				}else{
					for_k =1;
					break;
				}
			}
		}else{
			for_i =1;
		}	  	  
	}else{
		for_i =1;
	}		  	 
	
	if ((for_i ==1)||(for_j==1)||(for_k==1)){
		return true;
	}else{
		return false;
	}	
	
}
//--------------------------------------
public boolean checkTel(String mytel){
	// Uses the same convention as checkEmail: true means rejected. Empty input, or any character
	// other than '-' or 0 to 9, returns true; "12-34" returns false and "12 34" returns true. A
	// null argument throws NullPointerException.
	if (mytel.equals("")){
		return true;
	}else{
		if (!mytel.equals("")){
			for (int x=0; x<mytel.length(); x++){
				if ((mytel.charAt(x)=='-')||(mytel.charAt(x)>='0' && mytel.charAt(x)<='9')){
				}else{
					return true;
				}
			}
			
		}else{
			return true;
		}
	
	}
	return false;
}
//--------------------------------------
public boolean checkDigit(String mydigit){
	//>0-9
	if (mydigit.equals("")){
		// Returns true for an empty string or any non-digit character, and false only when every
		// character is 0 to 9, as in "0042". A sign or decimal point counts as a failure.
		return true;
	}else{
		if (!mydigit.equals("")){
			for (int x=0; x<mydigit.length(); x++){
				if ((mydigit.charAt(x)>='0' && mydigit.charAt(x)<='9')){
				}else{
					 return true;
				}
			}
			
		}else{
			return true;
		}
	
	}
	return false;
}
//--------------------------------------

public boolean isNum_(String my) {
   try { 
     // The two branches together cover every parsed number except NaN, which is neither greater
     // than nor at most 0. So the method returns true for anything Double.parseDouble accepts,
     // including "Infinity" and padded " 5 ", except "NaN". It returns false on a parse failure,
     // and a null argument throws an exception inside the try, so it also returns false.
     if (Double.parseDouble(my)/1.0 > 0.0 ){
	   return true;
     }else if (Double.parseDouble(my)/1.0 <= 0.0){
	   return true;
     }else{
	   return false;
     }
   } 
   catch (Exception e) {
	 return false;
   } 
 
} 
//--------------------------------------
  // replaces the numeric middle field of a dash-separated date with the month's short name
   public String cdate(String mydate){ 
		String afydate="";
		int pos;
		String md="";
		String rmdate="";
		String dt="";
		int n=12;
		String month[]={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		String pNum;
		mydate = mydate;
		// Expects exactly day-month-rest separated by dashes. "15-3-99" gives dt "15", rmdate
		// "3-99", md "-99" and month "3", which produces "15-Mar-99". Input with fewer than two
		// dashes makes substring throw, and a non-numeric month throws NumberFormatException.
		pos = mydate.indexOf("-");	
		dt = mydate.substring(0,pos);
		rmdate =mydate.substring(pos+1,mydate.length());
		pos = rmdate.indexOf("-");	
		md = rmdate.substring(pos,rmdate.length());//this s the date year;		
		pNum=rmdate.substring(0,pos);	
		int imonth = Integer.parseInt(pNum);

		// A month outside 1 to 12 matches no index, so its numeric text is kept.
		for (int m=0;m<(n);m++){
			if(imonth== (m+1)){
				pNum =month[m];	
			}else{
				pNum=pNum;
			}
			
		}		
		afydate = new StringBuffer().append(dt).append("-").append(pNum).append(md).toString();

		return afydate;
	}
	
	/* day-month-year の日付が正しければ true */
		
		
			boolean isProperDate(String date, int numOnly) {
			
				// The parts are read in day-month-year order. If any part is missing, for example
				// because of a wrong separator or token count, the result is false. isProperDay
				// runs first and parses both day and month, so a non-numeric part throws
				// NumberFormatException instead of returning false.
				String d = getD(date);
				String m = getM(date);
				String y = getYear(date);
				if (d.equals("") || m.equals("") || y.equals("")) {
					return false;
				}
				
				// A day is checked against the month's length, so day 31 with month 4 fails
				// because daysInMonth gives 30.
				if (isProperDay(d, m, y) && isProperMonth(m) && isProperYear(y)) {
					return true;
				} else {
					return false;
				}
				
	}
	
	
	
	boolean isWhiteSpace(String aStr) {
        String s = aStr;
        // Returns true only for strings made entirely of spaces and tabs, and the empty string
        // also returns true. Other whitespace, such as newlines, returns false.
        for (int i = 0; i < s.length(); i++) {
            if (!s.substring(i, i + 1).equals(" ") && !s.substring(i, i + 1).equals("\t")) {
                return (false);
            }
        }	
        return (true);
    }
	
	 boolean isLeapYear(int year) {
        // && binds tighter than ||, so the test is (divisible by 4 and not by 100) or divisible by
        // 400. This makes 4 and 400 leap years and 100 not.
        if ((year % 4 == 0) && ((year % 100) != 0) || (year % 400 == 0)) {
            return (true);
        }
        return (false);
    }
	
	
	
    int daysInMonth(String month, String year) {
        int days = 0;
        
        // A month outside 1 to 12 matches no case and leaves days at 0, so isProperDay rejects
        // every day for it.
        switch (Integer.parseInt(month)) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                if (isLeapYear(Integer.parseInt(year))) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
        }

        return (days);

    }
    
	 String getDateSeparator(String aDate) {
        // A separator must appear after index 0 to count. "1-2-3" gives "-", while "1/2-3", with
        // both kinds present, gives "" and is treated as unparsable.
        if ((aDate.indexOf("-") > 0) && (aDate.indexOf("/") > 0)) {
            return ("");
        } else if (aDate.indexOf("-") > 0) {
            return ("-");
        } else if (aDate.indexOf("/") > 0) {
            return ("/");
        } else {
            return ("");
        }
    }

	 String getYear(String aDate) {
        String sep = getDateSeparator(aDate);
        String tRet = "";
        if (sep.equals("")) {
            return ("");
        } else {
            // StringTokenizer skips empty tokens, so "1--2-3" still yields the three tokens 1, 2
            // and 3.
            StringTokenizer tk = new StringTokenizer(aDate, sep);

            // Exactly three tokens are required; "1-2" or "1-2-3-4" give "". getD and getM follow
            // the same pattern for token indexes 0 and 1.
            if (tk.countTokens() == 3) {
                for (int i = 0; tk.hasMoreTokens(); i++) {
                    if (i == 2) {
                        tRet = tk.nextToken();
                    } else {
                        tk.nextToken();
                    }
                }
                return (tRet);
            } else {
                return ("");
            }
        }
    }

    String getD(String aDate) {
        String sep = getDateSeparator(aDate);
        String tRet = "";
        if (sep.equals("")) {
            return ("");
        } else {
            StringTokenizer tk = new StringTokenizer(aDate, sep);

            if (tk.countTokens() == 3) {
                for (int i = 0; tk.hasMoreTokens(); i++) {
                    if (i == 0) {
                        tRet = tk.nextToken();
                    } else {
                        tk.nextToken();
                    }
                }
                return (tRet);
            } else {
                return ("");
            }
        }
    }
    
   String  getM(String aDate) {
        String sep = getDateSeparator(aDate);
        String tRet = "";
        if (sep.equals("")) {
            return ("");
        } else {
            StringTokenizer tk = new StringTokenizer(aDate, sep);

            if (tk.countTokens() == 3) {
                for (int i = 0; tk.hasMoreTokens(); i++) {
                    if (i == 1) {
                        tRet = tk.nextToken();
                    } else {
                        tk.nextToken();
                    }
                }
                return (tRet);
            } else {
                return ("");
            }
        }
    }
    
    
    boolean isProperDay(String day, String month, String year) {
        // The "0" check catches only that exact text. "00" parses to 0 and fails the range test
        // instead.
        if (day.equals("0")) {
            return (false);
        }
        // The upper bound is exclusive of 1 plus the month's length, so days 1 to 30 pass for a
        // 30-day month.
        if (Integer.parseInt(day) > 0 && Integer.parseInt(day) < (1 + daysInMonth(month, year))) {
            return (true);
        } else {
            return (false);
        }

    }
    
	

    boolean isProperMonth(String month) {
        if (month.equals("0")) {
            return (false);
        }

        // Accepts 1 to 12. A non-numeric month throws NumberFormatException.
        if (Integer.parseInt(month) > 0 && Integer.parseInt(month) < 13) {
            return (true);
        } else {
            return (false);
        }
    }

    boolean isProperYear(String year) {
        int _year;
        // Accepts only lengths 1, 2 and 4. One- and two-digit text passes when it parses to a
        // non-negative value, so "-5" fails.
        if (year.length() > 4) {
            return (false);
        }
        if (year.length() == 3) {
            return (false);
        }

        _year = Integer.parseInt(year);

        switch (year.length()) {
            case 1:
                if (_year >= 0 && _year < 10) {
                    return (true);
                } else {
                    return (false);
                }

            case 2:
                if (_year >= 0 && _year < 100) {
                    return (true);
                } else {
                    return (false);
                }

            case 4:
                // These two tests reduce to _year < 1900 and _year >= 3000, so four-digit years
                // from 1900 to 2999 pass.
                if (_year < 1900 && _year < 2000) {
                    return (false);
                }

                if (_year >= 3000 && _year >= 2000) {
                    return (false);
                }

                return (true);
            default:
                return (false);
        }
    }
	
//--------------------------------------

    public String[] __getDependencies() {
        // Returns the shared static array itself.
        return __dependencies__;
    }
    
    public long[] __getLastModifiedTimes() {
        // Returns the shared static array itself, in the same order as __dependencies__.
        return __times__;
    }
    
    public int __getTranslationVersion() {
        // Matches the translation version marker above the class declaration.
        return 13;
    }
    
}
