/*
 * Renders an employer landing page and holds a set of standalone text, number and date helpers.
 * Each request opens one database connection and runs two queries in turn: active job seekers,
 * then active jobs. Each result row becomes an HTML table row, with column values passed through
 * htmlEncode. The static markup is written around those rows, with header.htm and footer.htm
 * included between parts of it. The connection and page context are released in the finally block
 * whatever happens. Of the helpers, only htmlEncode is called on the request path; isLeapYear
 * serves iDay and daysInMonth, and getD, getM and getYear feed isProperDate.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The base class supplies the servlet lifecycle and calls _jspService once per request; the three
 * __get methods at the end report this page's source dependencies.
 */
public class jrun__employer__employer2ejsp16 extends HttpJSPServlet implements JRunJspPage {
    /**
     * Parallel arrays read by index: __times__[i] belongs to __dependencies__[i]. The last slot of
     * each is a null or 0 entry.
     */
    private static final String __dependencies__[] = {"/employer/employer.jsp", "/employer/../common.jsp", null};
    private static final long __times__[] = {993279117282L, 991319459694L, 0L};
    private javax.servlet.ServletConfig config;
    private javax.servlet.ServletContext application;
    private Object page = this;
    /**
     * Fetched once per servlet instance and shared by all requests; it hands out and takes back
     * the PageContext used in _jspService.
     */
    private javax.servlet.jsp.JspFactory __jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

    /**
     * Writes the whole page in document order, so reordering any print or include call reorders
     * the HTML. A failing query prints its exception text in the page, and rendering goes on with
     * the next section. Errors outside those inner blocks end the request through the outer catch.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {

	// Filled lazily on the first request, then reused; later requests see config non-null and skip
	// this.
	if (this.config == null) {
	    this.config = getServletConfig();
	    this.application = this.config.getServletContext();
	}
        response.setContentType("text/html; charset=ISO-8859-1");
        // No error page (null), a session is required (true), an 8192-character output buffer, and
        // autoflush on, so a full buffer is written out rather than raising an error.
        javax.servlet.jsp.PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        javax.servlet.http.HttpSession session = pageContext.getSession();
	Connection conn = null;

	try {
	    // output static text
	    out.print("\r\n");
	    out.print("\r\n");
	    out.print("\r\n");



String currFile = "";

//get the first path segment of the request URI
currFile = request.getRequestURI();
// Drops the leading slash, e.g. "/employer/employer.jsp" becomes "employer/employer.jsp".
currFile = currFile.substring(1,currFile.length());

int firstSlash = currFile.indexOf("/");
// Keeps the text before the next slash, giving "employer" in the example above. A URI with no
// second slash gives indexOf -1, and substring(0,-1) throws StringIndexOutOfBoundsException, which
// reaches the outer catch.
currFile  = currFile.substring(0,firstSlash);

 //set country in the session
session.putValue("country","singapore");


	    // output static text
	    out.print("\r\n");
	    out.print("\r\n\r\n");



	    // output static text
	    out.print("\r\n");


 String connStr = "";
String sql = "";

// Loading this class registers the JDBC-ODBC bridge driver with DriverManager, so getConnection
// can resolve the "jdbc:odbc:" URL.
Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
connStr = "jdbc:odbc:jobs";

// User and password come from the context init parameters "jobs.user" and "jobs.password". If this
// call throws, conn stays null and the finally block skips closing it.
conn = DriverManager.getConnection(connStr,getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));

// Exceptions in this block are printed into the page with out.println and not rethrown. The next
// block still runs against the same connection.
try{
	Statement stmt = conn.createStatement();
	ResultSet rs = null;


	    // output static text
	    out.print("\r\n");

// Each row is read by the column names js_name, js_email and js_tel below; the rows appear in the
// order the driver returns them.
sql = "select * from tbltop5jobseekers where active = 1";
rs = stmt.executeQuery(sql);
	    // output static text
	    out.print("\r\n<html>\r\n<head>\r\n<title>Welcome to Jobsite.example - Employer </title>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\r\n</head>\r\n\r\n<body bgcolor=\"#FFFFFF\" text=\"#000000\" leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\r\n<table width=\"779\" border=\"0\" height=\"455\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n  <tr bgcolor=\"#FFFFFF\"> \r\n    <td rowspan=\"2\" height=\"92\" valign=\"top\" bgcolor=\"#FFFFFF\" width=\"174\"> \r\n      <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"48\">\r\n        <tr> \r\n          <td> \r\n            <div align=\"right\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></div>\r\n          </td>\r\n        </tr>\r\n      </table>\r\n    </td>\r\n    <td width=\"1\" height=\"92\" bgcolor=\"#FFFFFF\">&nbsp;</td>\r\n    <td width=\"605\" height=\"92\" bgcolor=\"#FFFFFF\" colspan=\"2\"> \r\n      <div align=\"center\"><img src=\"file:///C|/jobs/images/advert1.gif\" width=\"468\" height=\"60\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"1\" height=\"21\" bgcolor=\"#FFFFFF\">&nbsp;</td>\r\n    <td width=\"605\" height=\"21\" bgcolor=\"#FFFFFF\" colspan=\"2\"> \r\n      <div align=\"right\"></div>\r\n      ");
	    // Flushes the buffered text before include, because the included resource writes to the
	    // response itself. Without the flush, header.htm could appear ahead of the markup printed
	    // before it.
	    out.flush();
	    pageContext.include("header.htm");
	    out.print("\r\n    </td>\r\n  </tr>\r\n  <tr bgcolor=\"#FFFFFF\"> \r\n    <td width=\"174\" height=\"67\" bgcolor=\"#FFFFFF\" valign=\"middle\"> \r\n      <div align=\"center\"><img src=\"images/free.gif\" width=\"163\" height=\"43\"></div>\r\n    </td>\r\n    <td width=\"1\" height=\"67\" bgcolor=\"#FFFFFF\">&nbsp;</td>\r\n    <td width=\"302\" height=\"67\" valign=\"top\"><img src=\"images/EmpLoginHeading.gif\" width=\"329\" height=\"46\"></td>\r\n    <td width=\"303\" height=\"67\" valign=\"middle\"> \r\n      <div align=\"right\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#FF0000\"><b>1100</b> \r\n        <font color=\"#000099\"><b>Candidates available</b></font></font></div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"174\" height=\"284\" valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n      <div align=\"right\"><br>\r\n        <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n          <tr> \r\n            <td><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><img src=\"images/member_login.gif\" width=\"170\" height=\"33\"></font></td>\r\n          </tr>\r\n          <tr> \r\n            <td valign=\"top\" height=\"36\"> \r\n              <p align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">If \r\n                you are member of jobsite.example </font><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><a href=\"dologin.jsp\"><img src=\"../images/go-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a></font></p>\r\n            </td>\r\n          </tr>\r\n          <tr> \r\n            <td><img src=\"images/jobposting.gif\" width=\"170\" height=\"40\"></td>\r\n          </tr>\r\n          <tr> \r\n            <td height=\"40\" valign=\"top\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">Online, \r\n                Real Time, Interactive, Any Time, Any Place. </font></div>\r\n            </td>\r\n          </tr>\r\n          <tr> \r\n            <td><img src=\"images/accInform.gif\" width=\"170\" height=\"37\"></td>\r\n          </tr>\r\n          <tr> \r\n            <td valign=\"top\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">View \r\n                and track billing information, ad postings and resume retrieval \r\n                records real time.</font></div>\r\n            </td>\r\n          </tr>\r\n          <tr> \r\n            <td><img src=\"images/candidate.gif\" width=\"170\" height=\"43\"></td>\r\n          </tr>\r\n          <tr> \r\n            <td valign=\"top\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">Use \r\n                multiple criterias to target search candidates. Request resumes \r\n                immediately or clip resumes for future reference. </font></div>\r\n            </td>\r\n          </tr>\r\n          <tr> \r\n            <td><img src=\"images/jobposting.gif\" width=\"170\" height=\"40\"></td>\r\n          </tr>\r\n          <tr> \r\n            <td valign=\"top\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">A \r\n                system designed to manage ALL your recruitment ads. Full features \r\n                to create, repost or edit ads with ease; track responses for each \r\n                position; create and maintain folders by categories or departments</font>.<br>\r\n              </div>\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </div>\r\n    </td>\r\n    <td width=\"1\" height=\"284\" valign=\"top\" bgcolor=\"#FFFFFF\">&nbsp;</td>\r\n    <td width=\"605\" height=\"284\" valign=\"top\" colspan=\"2\"> \r\n      <table width=\"100%\" border=\"0\">\r\n        <tr valign=\"top\"> \r\n          <td height=\"4\" width=\"61%\"><img src=\"file:///C|/jobs/images/home_highlight.gif\" width=\"288\" height=\"19\"></td>\r\n          <td height=\"4\" valign=\"bottom\" colspan=\"2\"> \r\n            <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">New \r\n              Members <img src=\"images/Online_btn.gif\" width=\"127\" height=\"14\"> \r\n              <a href=\"newregemp.jsp\"><img src=\"../images/go-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a> \r\n              </font></div>\r\n          </td>\r\n        </tr>\r\n        <tr> \r\n          <td width=\"61%\" valign=\"top\" height=\"182\" rowspan=\"2\"> \r\n            <p><b><font color=\"#0000CC\" face=\"Arial, Helvetica, sans-serif\" size=\"2\">Candidates \r\n              Of The Week</font></b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">: \r\n              </font> <br>\r\n              <font face=\"Arial, Helvetica, sans-serif\" size=\"2\"> <font size=\"1\">Application \r\n              Software Engineers, Web Developers are waiting your application... \r\n              developing relationship marketing through all customer contact points, \r\n              particularly in e-business channels... (View 01051147 in Reference \r\n              No. Search). </font></font></p>\r\n            <table width=\"99%\" border=\"1\" cellspacing=\"0\" cellpadding=\"0\" bordercolor=\"#CCCCCC\">\r\n              <tr> \r\n                <td width=\"7%\"> \r\n                  <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000066\">No</font></div>\r\n                </td>\r\n                <td width=\"35%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000066\">Candidate \r\n                  name </font></td>\r\n                <td width=\"41%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000066\">Email</font></td>\r\n                <td width=\"17%\"> \r\n                  <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000066\">Tel</font></div>\r\n                </td>\r\n              </tr>\r\n              ");
	// Row counter shown in the "No" column; the first row prints 1, the second 2, and so on.
	int t = 0;
			while(rs.next()){
				t = t +1;
	    out.print("\r\n              <tr> \r\n                <td width=\"7%\"> \r\n                  <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
	    out.print(t);
	    out.print("</font></div>\r\n                </td>\r\n                <td width=\"35%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
	    // A null column value makes htmlEncode return null, and JspWriter.print then writes the
	    // text "null".
	    out.print(htmlEncode(rs.getString("js_name")));
	    out.print("</font></td>\r\n                <td width=\"41%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
	    out.print(htmlEncode(rs.getString("js_email")));
	    out.print("</font></td>\r\n                <td width=\"17%\"> \r\n                  <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
	    out.print(htmlEncode(rs.getString("js_tel")));
	    out.print("</font></div>\r\n                </td>\r\n              </tr>\r\n              ");
	}
			// Reached only when the loop ends normally; an exception in the loop jumps to the
			// catch with rs and stmt still open.
			rs.close();

			stmt.close();
			stmt = null;


	    // output static text
	    out.print("\r\n            </table>\r\n          </td>\r\n          <td colspan=\"2\" valign=\"top\" height=\"25\"> \r\n            <div align=\"right\"></div>\r\n            <div align=\"right\"></div>\r\n            <div align=\"right\"></div>\r\n            <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Corporate \r\n              employers will enjoy all the following functions upon subscribing \r\n              a service plan</font></div>\r\n          </td>\r\n        </tr>\r\n        <tr> \r\n          <td colspan=\"2\" valign=\"top\" height=\"125\"> \r\n            <div align=\"right\"><img src=\"images/her.jpg\" width=\"181\" height=\"180\"></div>\r\n          </td>\r\n        </tr>\r\n        <tr> \r\n          <td colspan=\"3\">------------------------------------------------</td>\r\n        </tr>\r\n        <tr> \r\n          <td width=\"61%\" valign=\"top\" height=\"69\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b><font color=\"#0000FF\">Top \r\n            10 latest jobs from</font></b> Acme Soft, Globex, Initech, \r\n            Umbrella Corp, Hooli, Stark Ltd, and many \r\n            more.... </font> \r\n            <p></p>\r\n          </td>\r\n          <td rowspan=\"2\" height=\"69\" valign=\"top\" width=\"10%\"> \r\n            <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">.</font></div>\r\n          </td>\r\n          <td rowspan=\"2\" height=\"69\" width=\"29%\">&nbsp;</td>\r\n        </tr>\r\n        <tr> \r\n          <td width=\"61%\" valign=\"top\"> \r\n            <table width=\"100%\" border=\"1\" cellspacing=\"0\" cellpadding=\"0\" bordercolor=\"#CCCCCC\" bgcolor=\"#FFFFFF\">\r\n              <tr> \r\n                <td width=\"4%\"> \r\n                  <div align=\"center\"><font color=\"#000066\"><b><font size=\"1\" face=\"Arial, Helvetica, sans-serif\">No</font></b></font></div>\r\n                </td>\r\n                <td width=\"30%\"> \r\n                  <div align=\"left\"><font color=\"#000066\" face=\"Arial, Helvetica, sans-serif\" size=\"1\"><b> \r\n                    Company name</b></font></div>\r\n                </td>\r\n                <td width=\"5%\"> \r\n                  <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000066\">Qtt</font></div>\r\n                </td>\r\n                <td width=\"14%\"> \r\n                  <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000066\">Salary \r\n                    USD </font></div>\r\n                </td>\r\n                <td width=\"31%\"> \r\n                  <div align=\"center\"><font color=\"#000066\" face=\"Arial, Helvetica, sans-serif\" size=\"1\"><b>Postion</b></font></div>\r\n                </td>\r\n                <td width=\"18%\"> \r\n                  <div align=\"center\"><font color=\"#000066\"><b><font size=\"1\" face=\"Arial, Helvetica, sans-serif\">Close \r\n                    date </font></b></font></div>\r\n                </td>\r\n              </tr>\r\n              ");

}catch(Exception e){out.println(e);}


	    out.print("\r\n              ");

// Uses a fresh Statement because the one from the previous block was closed and set to null.
try{
	Statement stmt = conn.createStatement();
	ResultSet rs =  null;

	// Rows are read by the column names jb_name, jb_qtty, jb_salary and jb_pos; t restarts at 1
	// for this table.
	sql = "select * from tbltop5jobs where active = 1";
	rs = stmt.executeQuery(sql);
	int t = 0;
	while(rs.next()){
			t++;
	    out.print("\r\n              <tr> \r\n                <td width=\"4%\"> \r\n                  <div align=\"center\"><font size=\"1\"><font size=\"1\"><font face=\"Arial, Helvetica, sans-serif\">");
	    out.print(t);
	    out.print("</font></font></font></div>\r\n                </td>\r\n                <td width=\"25%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#FF0000\">");
	    out.print(htmlEncode(rs.getString("jb_name")));
	    out.print("</font></td>\r\n                <td width=\"5%\"> \r\n                  <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
	    out.print(htmlEncode(rs.getString("jb_qtty")));
	    out.print("</font></div>\r\n                </td>\r\n                <td width=\"14%\"> \r\n                  <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
	    out.print(htmlEncode(rs.getString("jb_salary")));
	    out.print("</font></div>\r\n                </td>\r\n                <td width=\"31%\"> \r\n                  <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"><font face=\"Arial, Helvetica, sans-serif\"><font face=\"Arial, Helvetica, sans-serif\"><font size=\"1\">");
	    out.print(htmlEncode(rs.getString("jb_pos")));
	    out.print("</font></font></font></font></div>\r\n                </td>\r\n                <td width=\"21%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">01/05/2001</font></td>\r\n              </tr>\r\n              ");
	}
		rs.close();
		stmt.close();
		stmt = null;


	    // output static text
	    out.print("\r\n            </table>\r\n          </td>\r\n        </tr>\r\n      </table>\r\n      <p><img src=\"images/tagline.gif\" width=\"1\" height=\"1\"></p>\r\n    </td>\r\n  </tr>\r\n  ");
	}
	catch(Exception e){out.println(e);}

	    out.print("\r\n  <tr valign=\"top\"> \r\n    <td colspan=\"4\"> \r\n      <hr noshade size=\"1\" width=\"100%\">\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td colspan=\"4\"> \r\n      ");
	    // Same ordering rule as before the header include: buffered text must reach the response
	    // before footer.htm writes to it.
	    out.flush();
	    pageContext.include("footer.htm");
	    out.print("\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n</body>\r\n</html>\r\n");
	}
	catch(Throwable e){
            // ServletException, IOException and RuntimeException are rethrown unchanged, so
            // callers see their original types.
            if (e instanceof ServletException)
                throw (ServletException)e;
            if (e instanceof IOException)
                throw (IOException)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
	    // Any other Throwable, such as an Error, is passed with the page context to the helper,
	    // and the exception it returns is thrown.
	    throw JRunJSPStaticHelpers.handleException(e, pageContext);
	}
	finally {
	    // Runs on every path, including exceptions, so the connection is closed and the page
	    // context is always released.
	    try { if (conn != null) conn.close(); } catch (java.sql.SQLException e) { }
	    // Runs after the connection close, so the page context is handed back to the same factory
	    // even when closing the connection fails.
	    __jspFactory.releasePageContext(pageContext);
	}
    }
    /**
     * Escapes the five HTML-significant characters, e.g. a<b & "c" becomes a&lt;b &amp;
     * &quot;c&quot;. Null returns null. The buffer starts at the input length and grows as
     * entities are added.
     */
    private static String htmlEncode(String s){
	if (s == null){
		return null;
	}
	StringBuffer sb = new StringBuffer(s.length());
	for (int i = 0; i < s.length(); i++){
		char c = s.charAt(i);
		switch (c){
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

    /**
     * Returns p unless it is null, in which case q is the fallback; q may itself be null.
     */
    public String getVal(String p,String q){
	if (p == null){
		return q;
	}
	else
		return p;
}

/**
 * Gives the day count of a 1-based month, e.g. iDay(1,2001)=31 and iDay(2,2000)=29.
 */
public int iDay(int month,int year){

	int k = 0;

	switch(month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			k = 31;
			break;
		default:
			// Month 2 asks isLeapYear: 2000 gives 29 and 1900 gives 28. Every other month value
			// falls here and gets 30, including 4, 6, 9 and 11 and also out-of-range values such
			// as 0 or 13.
			k = month == 2 ? (isLeapYear(year) ? 29 : 28) : 30;
	}

	return k ;
}

/**
 * Maps a 0-based index to a short month name: 0 gives "Jan" and 11 gives "Dec".
 */
public String printmonth(int i){
	String k = "";
	String[] mName = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};


	switch(i) {
		case 0:
			k = mName[0];break;
		case 1:
			k = mName[1];break;
		case 2:
			k = mName[2];break;
		case 3:
			k = mName[3];break;
		case 4:
			k = mName[4];break;
		case 5:
			k = mName[5];break;
		case 6:
			k = mName[6];break;
		case 7:
			k = mName[7];break;
		case 8:
			k = mName[8];break;
		case 9:
			k = mName[9];break;
		case 10:
			k = mName[10];break;
		case 11:
			k = mName[11];break;
		default:
			// an index outside 0..11 throws
			k = mName[i];
	}

	return k ;
}

/**
 * Builds a script statement that checks a radio button, e.g. ("f","opt","3") gives
 * "document.f.opt[2].checked=true;", the index being s1 minus 1. An empty s1 gives "", a
 * non-numeric s1 throws NumberFormatException, and a null s1 throws NullPointerException.
 */
public String setradio(String formName,String sf,String s1){
	 String d = "";
	 if (!s1.equals("")){
	 	d = "document."+formName+"." +sf+"["+(Integer.parseInt(s1)-1)+"].checked=true;";
	 }

	return d;

}


/**
 * Replaces every occurrence of sourcestr with deststr, scanning left to right through what
 * remains. Example: ("a.b.c", ".", "--") gives "a--b--c". A null subject is treated as "", so the
 * result is "".
 */
public String replaceString (String sbjtstr,String sourcestr,String deststr) {

		if(sbjtstr == null)
			sbjtstr = "";

		int pos = 0;
		int send_pos = pos;
		int length = 0;
		String tt_str = "";

		String t_str = sbjtstr;

		while(true)
		{
			length = t_str.length();

			// Always searches from the start of t_str, which holds only the text not yet
			// processed, so a replaced piece is never searched again.
			pos = t_str.indexOf(sourcestr,0);
			if(pos == -1)	// if source not discover, return
				break;
			else
				send_pos = pos;

			// Text before the match plus the replacement. For "a.b.c" with "." the first pass
			// gives "a--".
			String part = t_str.substring(0, pos);		// copy nonstring part
			part = part.concat(deststr);		// add conversion string

			pos = pos + sourcestr.length();		// add source length to current position
			if( pos > sbjtstr.length()) {		// use current position in case of string length out
				pos = send_pos;
			}

			// Leaves the text after the match for the next pass, e.g. "b.c" after the first pass.
			// The final unmatched tail is appended on return.
			t_str = t_str.substring(pos, length);	// rest of the string after the source
			tt_str = tt_str.concat(part);		// tt_str collects the processed part
		}

		return tt_str.concat(t_str);
	}
	/**
	 * Like printmonth, but an index outside 0..11 falls back to "Jan" instead of throwing, e.g.
	 * giveMonth(12) and giveMonth(-1) both return "Jan".
	 */
	public String giveMonth(int i){

		String k = "";
		String[] mName = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};

		if (i <=11 && i >=0){
					k = mName[i];
		}else{
			k = mName[0];
		}


		return k;

}

/**
 * Adds 1900 to the input: 101 gives 2001 and 100 gives 2000.
 */
public int giveYear(int p){
	return 2000+(p-100);

}


public boolean checkEmail(String str){
	if (str.equals("")){
		return true;
	}else if (!(str.equals(""))){
			String s1 = "";
			String s2 = "";

			// Requires an '@' after the first character and a '.' somewhere after the first '@';
			// "@x.com" and "a@xcom" both fail here and return true.
			if (str.indexOf("@") >0 && str.indexOf(".") > str.indexOf("@")){

					s1 = str.substring(0,str.indexOf("@")); //check before '@'

					for(int t =0;t<s1.length();t++){

							// Before '@', only lowercase letters, digits and '_' are allowed; any
							// other character, including uppercase or '-', returns true at once.
							if (!(s1.charAt(t) == '_')){
								if (!((s1.charAt(t) >= 'a' && s1.charAt(t) <='z' ) || (s1.charAt(t) >='0' && s1.charAt(t) <= '9'))){
										return true;
								}
							}
					}

					//check after '@'

					s2 = str.substring(str.indexOf("@")+1,str.length());

					// After '@', only lowercase letters, digits and '.' are allowed, so a second
					// '@' returns true.
					for (int t=0; t<s2.length();t++){
							if (!(s2.charAt(t) == '.')){
							if (!((s2.charAt(t) >= 'a' && s2.charAt(t) <='z' ) || (s2.charAt(t) >='0' && s2.charAt(t) <= '9'))){
									return true;
							}
						}
					}

			}else{
				return true;
			}

	}else{
		return false;
	}


		return false;

}

/**
 * Returns true for an empty string or one with a character other than a digit or '-', e.g.
 * "555-1234" gives false and "555 1234" gives true. Null throws NullPointerException.
 */
public boolean checkTel(String str){

		if (str.equals("")){
			return true;
		}
		else if (!(str.equals(""))){

			for (int i=0; i<str.length();i++){
				if (!(str.charAt(i) == '-')){
					if (!(str.charAt(i) >= '0' && str.charAt(i) <='9')){
						return true;
					}
				}
			}
		}else{
			return false;
		}

		return false;
}

/**
 * Returns true for an empty string or one with any non-digit character, e.g. "2001" gives false
 * and "20a1" gives true. A sign or decimal point counts as a non-digit.
 */
public boolean checkDigit(String str){

		if (str.equals("")){
			return true;
		}
		else if (!(str.equals(""))){

			for (int i=0; i<str.length();i++){

					if (!(str.charAt(i) >= '0' && str.charAt(i) <='9')){
						return true;
					}

			}
		}else{
			return false;
		}

		return false;

}

/**
 * Returns true when the text parses as a double that is not NaN, e.g. "-3.5" and "Infinity" give
 * true, while "NaN", "abc" and null give false.
 */
public boolean isNum_(String str){

		try{
			// Any parsed value is either greater than 0 or at most 0 unless it is NaN, so this
			// branch is taken only for NaN. The division by 1.0 leaves the value unchanged.
			if ( !((Double.parseDouble(str)/1.0) > 0) && !((Double.parseDouble(str)/1.0) <= 0) ) {
				return false;
			}else{
				return true;
			}
		}catch(Exception ex){
			return false;
		}

}

/**
 * Replaces the numeric middle field of a dash-separated date with a month name, e.g. "2001-5-17"
 * becomes "2001-May-17". Text without a first '-' makes substring(0,-1) throw, and a non-numeric
 * middle field throws NumberFormatException.
 */
public String cdate(String str){

		String[] mName = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};

		String s1 = "";
		String s2 = "";
		String s3 = "";
		String dd = "";
		int pos = 0;
		dd = str;

		pos = dd.indexOf("-");

		s1 = dd.substring(0,pos);
		dd = dd.substring(pos+1,dd.length());

		pos = dd.indexOf("-");
		// s3 starts at the second dash, so it carries its own leading "-" (e.g. "-17"). If there
		// is no second dash, pos is -1 and substring throws.
		s3 = dd.substring(pos,dd.length());
		s2 = dd.substring(0,pos);

		int mon_index = Integer.parseInt(s2);

		// Only 1..12 match; any other month number, e.g. 13, is left as its digits in the result.
		for(int h =0;h<12;h++) {

				if (mon_index == h+1){
					s2 = mName[h];
				}

		}

		return s1+"-"+s2+s3;

}



	/**
	 * Accepts day, month and year order with either '-' or '/' between them, e.g. "17/05/2001"
	 * gives true and "29/02/2001" gives false.
	 */
	boolean isProperDate(String passedDate, int ConstructionType) {

		String d = getD(passedDate);
		String m = getM(passedDate);
		String y = getYear(passedDate);
		// Rejects unsplittable input before the checks below call Integer.parseInt, which would
		// throw on "".
		if(d.equals("") || m.equals("") || y.equals("")) return false;
		boolean ok = true;

		// isProperDay runs first and parses the month through daysInMonth, so non-numeric fields
		// throw NumberFormatException before the month or year checks are reached.
		ok = isProperDay(d, m, y) && isProperMonth(m) && isProperYear(y);

		return ok;
	}


	/**
	 * True when every character is a space or a tab, and also for the empty string, since the loop
	 * then never runs.
	 */
	boolean isWhiteSpace(String passedString) {
		String stringVal = passedString;

		for(int i=0;i<stringVal.length();i++) {
			if(!(stringVal.substring(i,i+1).equals(" "))) {
				if(!(stringVal.substring(i,i+1).equals("\t"))) return false;
			}
		}

		return true;

	}


	/**
	 * && binds tighter than ||, so the rule is divisible by 4 and not by 100, or divisible by 400:
	 * 2000 and 2024 give true, while 1900 gives false.
	 */
	boolean isLeapYear(int year) {

		return( (year%4==0)&&(year%100!=0) || (year%400==0) );
	}

	/**
	 * Both arguments are parsed as numbers; the year is parsed only for month 2. Non-numeric text
	 * throws NumberFormatException.
	 */
	int daysInMonth(String monthValue, String yearValue) {
		int returnVal=0;
		int monthVal=-1;

		monthVal = Integer.parseInt(monthValue);

		switch(monthVal) {
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				returnVal=31;
			break;
			case 2: {
				if((isLeapYear(Integer.parseInt(yearValue)))) returnVal=29;
				else returnVal=28;
			}
			break;
			case 4:
			case 6:
			case 9:
			case 11:
				returnVal=30;
			break;
			// A month outside 1..12 yields 0, so isProperDay then rejects every day.
			default:
				returnVal=0;
			break;
		}

		return returnVal;
	}


	/**
	 * Picks the separator only when it appears after the first character. If both '-' and '/'
	 * appear, "" is returned, and "/5/2001" also gives "" because its '/' is at index 0.
	 */
	String getDateSeparator(String passedDate) {

		String sep="";

		// Mixed separators such as "17-05/2001" give "", which the three field getters treat as no
		// date.
		if( (passedDate.indexOf("-")>0) && (passedDate.indexOf("/")>0)) {
		 	 return "";
		}
		else if(passedDate.indexOf("-")>0) {
			 sep="-";
		}
		else if(passedDate.indexOf("/")>0) {
			 sep="/";
		}

		return sep;
	}

	/**
	 * Returns the third of exactly three fields, e.g. "17/05/2001" gives "2001"; a field count
	 * other than three gives "".
	 */
	String getYear(String passedDate) {
		String val="";

		int count=0;
		String sep="";
		sep = getDateSeparator(passedDate);

		if(sep.equals("")) return "";
		else {
			// StringTokenizer skips empty tokens, so "17//05/2001" still splits into three fields.
			StringTokenizer st = new StringTokenizer(passedDate,sep);
			if(st.countTokens() == 3) {
				while(st.hasMoreTokens()) {
					if(count==2) val = st.nextToken();
					else st.nextToken();
					count++;
				}
			}
			else return "";
		}

		return val;
	}


	/**
	 * Returns the first of three fields, e.g. "17/05/2001" gives "17", with the same separator and
	 * count rules as getYear.
	 */
	String getD(String passedDate) {
		String val="";
		int count=0;
		String sep="";
		sep = getDateSeparator(passedDate);

		if(sep.equals("")) return "";
		else {
			StringTokenizer st = new StringTokenizer(passedDate,sep);
			if(st.countTokens() == 3) {
				while(st.hasMoreTokens()) {
					if(count==0) val = st.nextToken();
					else st.nextToken();
					count++;
				}
			}
			else return "";
		}
		return val;
	}

	/**
	 * Returns the second of three fields, e.g. "17/05/2001" gives "05".
	 */
	String getM(String passedDate) {
		String val="";
		int count=0;

		String sep="";
		sep = getDateSeparator(passedDate);

		if(sep.equals("")) return "";
		else {
			StringTokenizer st = new StringTokenizer(passedDate,sep);
			if(st.countTokens() == 3) {
				while(st.hasMoreTokens()) {
					if(count==1) val = st.nextToken();
					else st.nextToken();
					count++;
				}
			}
			else return "";
		}

		return val;
	}

	/**
	 * True when the day is between 1 and the length of that month, e.g. day "31" with month "04"
	 * gives false because daysInMonth returns 30.
	 */
	boolean isProperDay(String dVal, String mVal, String yVal) {
		boolean returnVal=true;

		if(dVal.equals("0")) return false;

		// Parses the day twice and compares it against daysInMonth+1, so the upper bound is
		// inclusive; "00" parses to 0 and fails the lower bound.
		if(Integer.parseInt(dVal) > 0 && Integer.parseInt(dVal) < (daysInMonth(mVal,yVal)+1))  returnVal = true;
		else returnVal = false;

		return returnVal;
	}


	/**
	 * True for a numeric month from 1 to 12; "012" parses to 12 and passes, and non-numeric text
	 * throws NumberFormatException.
	 */
	boolean isProperMonth(String passedString) {

		if(passedString.equals("0")) return false;

		if(Integer.parseInt(passedString) > 0 && Integer.parseInt(passedString) < 13 ) return true;

		return false;
	}


	/**
	 * Accepts 1-, 2- or 4-character years by range; 3 characters or more than 4 are rejected
	 * before parsing.
	 */
	boolean isProperYear(String val) {

		int iVal;

		// A length of 0 passes this test and reaches parseInt, which throws NumberFormatException
		// on "".
		if(val.length() > 4 || val.length()==3) return false;

		iVal = Integer.parseInt(val);

		switch(val.length()) {
			case 1:
				// valid values: 0 to 9
				if(iVal >=0 && iVal < 10) return true;
				else return false;
			case 2:
				// valid values: 0 to 99
				if(iVal >=0 && iVal < 100) return true;
				else return false;
			// The test reduces to iVal < 1900 or iVal >= 3000, so "1899" gives false and "2001"
			// gives true. A sign counts as a character, so "-1" has length 2 and fails the 0..99
			// range check.
			case 4:
				// valid values: 1900 to 2999
				if((iVal < 1900 && iVal < 2000) || (iVal >= 3000 && iVal >= 2000)) return false;
				else return true;
			default:
				return false;
		}
	}


    /**
     * Returns the shared array itself, not a copy, so a caller that changes it changes what later
     * calls see.
     */
    public String[] __getDependencies() {
        return __dependencies__;
    }
    public long[] __getLastModifiedTimes() {
        return __times__;
    }
    /**
     * Constant reported through the page interface; it does not depend on any request data.
     */
    public int __getTranslationVersion() {
        return 13;
    }
}
