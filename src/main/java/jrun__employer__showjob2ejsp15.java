/*
 * Serves a paged HTML list of the job postings for the company whose id is held in the session,
 * inside a form that posts the ticked job ids to deljobs.jsp. _jspService checks the session,
 * queries the jobs table through the JDBC-ODBC bridge, reads every row to count it, and prints
 * only the rows in the current page window. It then builds page links grouped into blocks from the
 * "pg" and "bs" request parameters. Shared header, left menu and footer fragments are included
 * between the printed HTML, each after a flush. Of the helper methods below, the page calls only
 * getVal and escapeHtml; the date helpers call one another.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJspPage;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

public class jrun__employer__showjob2ejsp15 extends HttpJSPServlet
	 implements JRunJspPage  {
	
	/**
	 * Paths of the page sources this class depends on, index-matched with __times__; the last slot
	 * is null.
	 */
	static private final String[] __dependencies__;
	static {
		__dependencies__ = new String[3];
		__dependencies__[0] = "/employer/showjob.jsp";
		__dependencies__[1] = "/employer/../common.jsp";
		__dependencies__[2] = null;
	}
	
	/**
	 * Modification times paired by index with __dependencies__, returned as is by
	 * __getLastModifiedTimes.
	 */
	static private final long[] __times__;
	static {
		__times__ = new long[3];
		__times__[0] = 993279705898L;
		__times__[1] = 991319459694L;
		__times__[2] = 0L;
	}
	/**
	 * config and application are filled on the first request, not at construction.
	 */
	private javax.servlet.ServletConfig config;
	private javax.servlet.ServletContext application;
	private Object page = this;
	private javax.servlet.jsp.JspFactory jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

	
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws javax.servlet.ServletException, java.io.IOException
	{
		if (this.config == null)
		{
			this.config = getServletConfig();
			this.application = config.getServletContext();
		}
		response.setContentType("text/html; charset=ISO-8859-1");
		// No error page, the page joins a session, and output uses an 8192-character buffer that
		// flushes itself when full.
		javax.servlet.jsp.PageContext pageContext = jspFactory.getPageContext(this, request, response,  null, true, 8192 , true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		javax.servlet.http.HttpSession session =  pageContext.getSession();
		try
		{
			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n");

// Keeps the first path segment of the URI: "/app/employer/showjob.jsp" loses its leading slash,
// the next slash is at index 3, and dir becomes "app".
String dir = request.getRequestURI(); 
dir = dir.substring(1,dir.length());
int indexdir = dir.indexOf("/");
dir = dir.substring(0,indexdir); // store root directory

session.putValue("country","singapore");

			out.print("\r\n");
			out.print("\r\n\r\n");
			out.print("\r\n");

// getVal turns a missing coid attribute into "", so a session with no login goes to the login
// page, and the return stops any page output.
String coid = getVal((String) session.getValue("coid"),""); 
if(coid.equals("")){
	response.sendRedirect("dologin.jsp");
	return;
}

	// Load the JDBC-ODBC Bridge driver
Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");

	// Connect to the database
Connection con = null;
Statement stmt = null;
ResultSet rs = null;
try { 

			// The database user and password come from the context init parameters jobs.user and
			// jobs.password.
			con = DriverManager.getConnection("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password"));	
	
			stmt = con.createStatement();
			// jb_cdate is cast to text so the closing date prints as the database formats it. The
			// query sets no order, so row numbers follow the order the database returns.
			rs = stmt.executeQuery("select [id],coid,jb_pos,jb_salary,jb_type,jb_location,jb_department,jb_qualification,cast(jb_cdate as varchar(11)) as jb_cdate from tbljobs where coid = " + coid);			
			out.print("\r\n");

// Both parameters default to 1 when missing or not numeric; parseInt throws NumberFormatException
// on null or bad text, and the empty catch keeps the default.
int blockstart=1;
String blocks = request.getParameter("bs");
try {
	blockstart = Integer.parseInt(blocks);
} catch(Exception ex){}
int startfrom=1;
String pgstart = request.getParameter("pg");
try {
	startfrom = Integer.parseInt(pgstart);
} catch(Exception ex){}
			
			out.print("\r\n");

int pagesize=5;
int pgperblk = 5;
int currblk=blockstart; 
int currentpg=startfrom; 
int total = 0;
// Rows j+1 through k make up the current page: pg=3 gives j=10 and k=15, so rows 11 to 15 are
// shown.
int j = pagesize*(currentpg-1);
int k = pagesize*currentpg;

			out.print("\r\n<html>\r\n<head>\r\n<title>Jobs Listing</title>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\r\n</head>\r\n<body bgcolor=\"#FFFFFF\" text=\"#000000\">\r\n<table width=\"779\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n  <tr> \r\n    <td rowspan=\"5\" valign=\"top\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></td>\r\n    <td width=\"71%\"> \r\n      <div align=\"center\"><img src=\"images/ant-468.gif\" width=\"468\" height=\"60\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"71%\">&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"71%\">&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"71%\"> \r\n      ");
// Flushing first keeps the HTML printed so far ahead of the included fragment's output.
out.flush(); 
							pageContext.include("header.htm");
							
			out.print("\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td height=\"28\" width=\"71%\" valign=\"top\"><font face=\"Arial, Helvetica, sans-serif\" size=\"4\"><b></b></font></td>\r\n  </tr>\r\n  <tr> \r\n    <td height=\"28\" width=\"29%\"> \r\n      <div align=\"center\">\r\n      ");
out.flush(); 
							pageContext.include("left.jsp");
							
			out.print("</div>\r\n    </td>\r\n    <td height=\"28\" width=\"71%\" valign=\"top\"> \r\n      <p><font face=\"Arial, Helvetica, sans-serif\" size=\"4\"><b><font color=\"#0000CC\">Posted \r\n        Jobs</font></b></font></p>\r\n      <table width=\"100%\" border=\"1\" cellpadding=\"0\" cellspacing=\"0\" bordercolor=\"#006699\" bgcolor=\"#FFFFFF\">\r\n        <tr> <form action = deljobs.jsp name=form1 method=post>\r\n          <td width=\"4%\" height=\"4\"> \r\n            <div align=\"center\"><font color=\"#000099\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">No</font></b></font></div>\r\n          </td>\r\n          <td width=\"5%\" height=\"4\"> \r\n            <div align=\"center\"> \r\n              <input type=checkbox name=chkallbox>\r\n            </div>\r\n          </td>\r\n          <td width=\"26%\" height=\"4\"> \r\n            <div align=\"left\"><font color=\"#000099\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Position</font></b></font></div>\r\n          </td>\r\n          <td width=\"7%\" height=\"4\"> \r\n            <div align=\"left\"><font color=\"#000099\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Salary</font></b></font></div>\r\n          </td>\r\n          <td width=\"11%\" height=\"4\"> \r\n            <div align=\"center\"><font color=\"#000099\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Type</font></b></font></div>\r\n          </td>\r\n          <td width=\"17%\" height=\"4\"> \r\n            <div align=\"left\"><font color=\"#000099\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Working \r\n              at</font></b></font></div>\r\n          </td>\r\n          <td width=\"9%\" height=\"4\"> \r\n            <p align=\"left\"><font color=\"#000099\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Certificate</font></b></font></p>\r\n          <td width=\"21%\" height=\"4\"> \r\n            <div align=\"center\"><font color=\"#000099\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Closing</font></b></font></div>\r\n          </td>\r\n        </tr>\r\n        ");
// Every row is read so that total ends as the full count, even though only rows inside the window
// are printed.
while(rs.next()){ total++; if(total>j & total<=k){
int id = rs.getInt("id");
			out.print("\r\n        <tr> \r\n          <td width=\"4%\" > \r\n            <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
out.print(total);
			// Each checkbox is named jobid plus its running number and carries the job id as its
			// value; the hidden allbox field sends the highest number.
			out.print(" \r\n              </font> </div>\r\n          </td>\r\n          <td width=\"5%\" > \r\n            <input type=checkbox type=checkbox id=jobid name=\"jobid");
out.print(total);
			out.print("\" value=\"");
out.print(id);
			out.print("\">\r\n          </td>\r\n          <td width=\"26%\" > \r\n            <div align=\"left\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"><a href=\"editjob.jsp?jobid=");
out.print(id);
			out.print("\">");
out.print(escapeHtml(rs.getString("jb_pos")));
			out.print("</a></font></div>\r\n          </td>\r\n          <td width=\"7%\" > \r\n            <div align=\"left\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
out.print(escapeHtml(rs.getString("jb_salary")));
			out.print("</font></div>\r\n          </td>\r\n          <td width=\"11%\" > \r\n            <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
out.print(escapeHtml(rs.getString("jb_type")));
			out.print("</font></div>\r\n          </td>\r\n          <td width=\"17%\" > \r\n            <div align=\"left\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
out.print(escapeHtml(rs.getString("jb_location")));
			out.print("</font></div>\r\n          </td>\r\n          <td width=\"9%\" > \r\n            <div align=\"left\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
out.print(escapeHtml(rs.getString("jb_qualification")));
			out.print("</font></div>\r\n          </td>\r\n          <td width=\"21%\" > \r\n            <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
out.print(escapeHtml(rs.getString("jb_cdate")));
			out.print("</font></div>\r\n\t\t\t\r\n          </td>\r\n        </tr>\r\n        ");
}}

String pageno="";
String previous="";


// With no jobs, pageno and previous stay empty and no page links appear.
if(total>0){ 
// bs=0 is treated as the first block.
if(currblk == 0 ){
	currblk=1;
}

// Rounds up: 12 jobs give 12/5 = 2 with remainder 2, so nop becomes 3.
int nop=total/pagesize;
if(total%pagesize > 0 ) nop++;
	
if(nop==0) nop=1;

// When every page fits in one block, each page link is listed with no Next or Previous.
if(nop<=pgperblk){
	for(int i=1;i<=nop;i++){
		pageno = pageno+ "<a href='showjob.jsp?pg="+i+"&bs="+currblk+"'>"+i+"</a>&nbsp;&nbsp;";
	}
}

else{
	int endpgblk;
	// Last page of this block, capped at nop: with nop=12, block 2 ends at 10, and block 3 ends at
	// 12 because 12-15 is not positive.
	if(nop-(pgperblk*currblk) > 0){
		endpgblk = (pgperblk*currblk);
	}
	else {
		endpgblk = nop;
	}
		
	// A block starts at page 5*(currblk-1)+1, so block 2 lists pages 6 to 10.
	for(int i = pgperblk*(currblk-1)+1; i <= endpgblk; i++ ){
			pageno = pageno+ "<a href='showjob.jsp?pg="+i+"&bs="+currblk+"'>"+i+"</a>&nbsp;&nbsp;";
	}
	
	// Next opens the first page of the following block: from block 2 it links pg=11&bs=3.
	if((nop-(pgperblk*currblk)) > 0 ) pageno = pageno+ "<a href='showjob.jsp?pg="+((currblk*pgperblk)+1)+"&bs="+(currblk+1)+"'>Next</a>&nbsp;&nbsp;";
	// Previous opens the last page of the block before: from block 2 it links pg=5&bs=1.
	if( currblk > 1 ) previous = "<a href='showjob.jsp?pg="+(pgperblk*(currblk-1))+"&bs="+(currblk-1)+"'>Previous</a>&nbsp;&nbsp;";
}}	

			// The hidden fields send the row count, current page and block, plus the page name in
			// delfrom_, with the delete form.
			out.print("\r\n      </table>\r\n      <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n        <tr> \r\n          <td height=\"42\"> \r\n            <input type=\"hidden\" name=\"allbox\" value=");
out.print(total);
			out.print(">\r\n            <input type=\"hidden\" name=\"pgs\" value=");
out.print(startfrom);
			out.print(">\r\n            <input type=\"hidden\" name=\"bss\" value=");
out.print(blockstart);
			out.print(">\r\n\t\t\t<input type=\"hidden\" name=\"delfrom_\" value=\"showjob\">\r\n            <input type=image src=\"../images/del-icon.gif\" width=\"56\" height=\"21\"> </td>\r\n          <td align=right vlaign=top> \r\n            <table>\r\n              <tr>\r\n                <td align=right> <font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Total \r\n                  posted : ");
out.print(total);
			out.print("&nbsp; number of jobs</font></td>\r\n              </tr>\r\n              <tr>\r\n                <td align=right><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">");
out.print(previous);
			out.print(" \r\n                  &nbsp; Go to page &nbsp;&nbsp;&nbsp; ");
out.print(pageno);
			out.print("</font></td>\r\n              </tr>\r\n            </table>\r\n          </td>\r\n        </tr>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n  <tr></form>\r\n    <td colspan=\"2\">\r\n      <div align=\"center\">\r\n        <hr noshade size=\"1\">\r\n      </div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td colspan=\"2\"> \r\n      ");
out.flush(); 
							pageContext.include("footer.htm");
							
			out.print("\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"29%\">&nbsp;</td>\r\n    <td width=\"71%\">&nbsp;</td>\r\n  </tr>\r\n</table>\r\n<p>&nbsp;</p>\r\n</body>\r\n</html>\r\n");
 	
			} // End try of SQLExceptions
	   catch (SQLException ex) {
	  			// SQL errors are printed into the response instead of being thrown, so the page
	  			// still completes.
	  			out.println("Error:"+ex.getMessage());
	  	}
	   finally {
	  			// Closed in reverse order of opening, each in its own try, so a failure closing
	  			// one still lets the others close.
	  			try { if (rs != null) rs.close(); } catch (SQLException ex) {}
	  			try { if (stmt != null) stmt.close(); } catch (SQLException ex) {}
	  			try { if (con != null) con.close(); } catch (SQLException ex) {}
	  	}
			
			out.print("       \r\n");
		}
		catch(Throwable ex)
		{
			// Servlet, I/O and runtime exceptions pass through unchanged; any other Throwable is
			// wrapped by the container helper.
			if (ex instanceof javax.servlet.ServletException) throw (javax.servlet.ServletException)ex;
			if (ex instanceof java.io.IOException) throw (java.io.IOException)ex;
			if (ex instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)ex;
			throw allaire.jrun.jsp.JRunJSPStaticHelpers.handleException(ex, pageContext);
		}
		finally
		{
			// Runs on every path, including the early redirect return.
			jspFactory.releasePageContext(pageContext);
		}
	}
	
	





/**
 * Escapes the five HTML-special characters: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. Null
 * gives null, which out.print writes as the text null.
 */
private static String escapeHtml(String s) {
	if (s == null) return null;
	StringBuffer sb = new StringBuffer(s.length());
	for (int i = 0; i < s.length(); i++) {
		char c = s.charAt(i);
		switch (c) {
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

public String  getVal(String val ,String defaultValue) {

	if (val ==null)
		return defaultValue;
	else
		return (val);
}
/**
 * Month is 1-based; February checks isLeapYear, and any value not listed as a 31-day month or 2,
 * such as 4 or 13, gives 30.
 */
public int iDay(int Month, int Year) {
	int iReturn=0;
	if (Month==1 || Month==3 || Month==5 || Month==7 || Month==8 || Month==10 ||Month==12)
		iReturn=31;
	else
		iReturn = Month == 2 ? (isLeapYear(Year) ? 29 : 28) : 30;
	return iReturn;
}
/**
 * Index is 0-based (0 is Jan); a value outside 0 to 11 throws ArrayIndexOutOfBoundsException.
 */
public String printmonth(int i ){
	String[] si = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	return si[i];
	
}
/**
 * Builds a script statement that ticks the radio button fdv, counting from 1: ("f","r","2") gives
 * document.f.r[1].checked=true;. An empty fdv gives "".
 */
public String setradio(String fname,String rname, String fdv){

	String Rchecked="";
	if(!fdv.equals("")) Rchecked="document."+fname+"."+rname+"["+ (Integer.parseInt(fdv)-1) +"]"+".checked=true;";
	return Rchecked;	
}

/**
 * Replaces occurrences of seperator with replacer, treating null as "". Trace ("a,b", ",", ";"):
 * the comma is found at 1, "a;" is appended and "b" remains; no further match, so the result is
 * "a;b".
 */
public String replaceString(String wholeString,String seperator,String replacer){
	String ReturnString="",varString,str1,str2,pre="";
	int m=0,preIndex=0;
	if(wholeString==null) wholeString="";
	varString=wholeString;
	
	// each pass searches the remaining text from its start
	while(true){
		int len=0;
		len=varString.length();
		m=varString.indexOf(seperator,preIndex);
		if(m==-1){
			ReturnString=ReturnString.concat(varString);
			break;
		}
       str1=varString.substring(preIndex,m);
       str2=str1.concat(replacer);
		
		if(m + seperator.length()>wholeString.length())
			   varString = varString.substring(m,len);
		else
			   varString = varString.substring(m + seperator.length(),len);
		ReturnString=ReturnString.concat(str2);
	}
	
	return ReturnString;
}

/**
 * Out-of-range indexes fall back to 0, so 12 or -1 give Jan.
 */
public String giveMonth(int month){
	String[] si = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	if(month>11 || month<0) month = 0;
	return si[month];
	
}

/**
 * Maps a year counted from 1900 to a full year: 101 gives 2001.
 */
public int giveYear(int year){
	return 2000+(year-100);
}

public boolean checkEmail(String email){
		int t=0;
		if(email.equals(""))	return true;
			
		if(!email.equals("")){			
			String temp1,temp2;
			temp1=temp2="";
			if(( email.indexOf("@") ) <= 0 || ( email.indexOf(".") <= email.indexOf("@"))) 	return true;
			
			temp1=email.substring(0,email.indexOf("@"));	
			for(int i=0; i<temp1.length(); i++){	
				if(!((temp1.charAt(i) == '_') || (temp1.charAt(i) >= 'a' && temp1.charAt(i) <= 'z') || (temp1.charAt(i) >= '0' && temp1.charAt(i) <= '9'))){
					return true;
				}			
			}
			temp2=email.substring(email.indexOf("@")+1,email.length());	
			for(int i=0; i<temp2.length(); i++){	
				if(!((temp2.charAt(i) == '.') || (temp2.charAt(i) >= 'a' && temp2.charAt(i) <= 'z') || (temp2.charAt(i) >= '0' && temp2.charAt(i) <= '9'))){
					return true;
				}			
			}		
			return false;
		}
		
		return false;
}
/**
 * True means rejected: empty text or any character other than a digit or hyphen; "555-1234" gives
 * false.
 */
public boolean checkTel(String tel){		
		if(tel.equals(""))	return true;	
			
		if(!tel.equals("")){			
			for(int i=0; i<tel.length(); i++){	
				if(!(tel.charAt(i) == '-' || (tel.charAt(i) >= '0' && tel.charAt(i) <= '9'))){
					return true ;
				}			
			}					
			return false;
		}
		return false;
}
/**
 * True means rejected: empty text or any non-digit; "042" gives false.
 */
public boolean checkDigit(String digit){		
		if(digit.equals(""))	return true;	
			
		if(!digit.equals("")){			
			for(int i=0; i<digit.length(); i++){	
				if(!(digit.charAt(i) >= '0' && digit.charAt(i) <= '9')){
					return true;
				}			
			}					
			return false;
		}
		

		return false;
}
/**
 * True for any text Double.parseDouble accepts, false when parsing throws, including on null.
 * "NaN" parses but fails both comparisons and reaches the final false.
 */
public boolean isNum_(String num) {

try { if (Double.parseDouble(num) / 1 > 0) return true;
	    if (Double.parseDouble(num) / 1 <= 0) return true;
     } catch (Exception e) {
	return false;
 }
return false;
}

/**
 * Replaces the numeric month in day-month-year text with its short name: "15-06-2001" splits into
 * "15", "06" and "-2001" and gives "15-Jun-2001". A month outside 1 to 12 keeps its digits.
 */
public String cdate(String currenttime){
	String Monthname[] = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	String str = currenttime;
	int n = str.indexOf("-");
	String d = str.substring(0,n);
	String y = str.substring(n+1,str.length());
	int l = y.indexOf("-");
	String cm = y.substring(l,y.length());
	String m = y.substring(0,l);
	int im = Integer.parseInt(m);
	for(int in=0; in < 12; in++){
		if(im == in+1) m = Monthname[in];
	}
	cm = (d+"-"+m+cm);
	return cm;	
}


/**
 * Expects day, month and year in that order, separated by "-" or "/", and rejects the date if any
 * part cannot be extracted.
 */
boolean isProperDate(String date,int year) {
    String day = getD(date);
    String month = getM(date);
    String year1 = getYear(date);
    if(day.equals("") || month.equals("") || year1.equals("")) return false;
    return	isProperDay(day, month, year1)	&& isProperMonth(month) && isProperYear(year1);
					}

/**
 * Only spaces and tabs count as white space; an empty string gives true.
 */
boolean isWhiteSpace(String s){
	String t;
	t = s;
	for (int i = 0;i<t.length();i++){
		if (!t.substring(i,i+1).equals(" ") && !t.substring(i,i+1).equals("	")){
			return false;
		}
	}
	return true;
	}

/**
 * Gregorian rule: 2004 and 2000 are leap years, 1900 is not.
 */
boolean isLeapYear(int year){
	if ((year%4==0) && (year%100!=0) || (year % 400==0)){
		return true;
	}else{
		return false;
	}
}


/**
 * An unknown month number gives 0, so isProperDay rejects every day for it.
 */
int daysInMonth(String month,String year) {
    int days;
    
    switch(Integer.parseInt(month)) {
    case 1:
    case 3:
    case 5:
    case 7:
    case 8:
    case 10:
    case 12: days = 31;
	 break;
    case 4:
    case 6:
    case 9:
    case 11: days = 30;
	 break;
    case 2: if(isLeapYear(Integer.parseInt(year)))
		days = 29;
	    else
		days = 28;
	    break;
    default:
	days = 0;
    }
    
    return	days;
}

/**
 * Returns "" when both separators appear, when neither does, or when the only one found is at
 * index 0.
 */
String getDateSeparator(String date) {
    if( date.indexOf("-")>0 && date.indexOf("/")>0 ) return "";
    if( date.indexOf("-")>0) return "-";
    if( date.indexOf("/")>0) return "/";
    return	"";
}
	    
/**
 * Gives the third token; StringTokenizer drops empty tokens, so "1--2-2001" still yields three
 * tokens and the year "2001".
 */
String getYear(String date) {
    String separator = getDateSeparator(date);
    String year="";
    int index=0;
    if(separator.equals("")) return "";
    StringTokenizer st = new StringTokenizer(date,separator);
    if(st.countTokens()!=3) return "";
    else {
	while(st.hasMoreTokens()) {
	    if(index==2) year= st.nextToken();
	    else st.nextToken();
	    index++;
	}
	return year;
    }
}

/**
 * Gives the first token, or "" unless there are exactly three.
 */
String getD(String date) {
    String separator = getDateSeparator(date);
    String day="";
    int index=0;
    if(separator.equals("")) return "";
    StringTokenizer st = new StringTokenizer(date,separator);
    if(st.countTokens()!=3) return "";
    else {
	while(st.hasMoreTokens()) {
	    if(index==0) day= st.nextToken();
	    else st.nextToken();
	    index++;
	}
	return day;
    }
}

/**
 * Gives the second token, or "" unless there are exactly three.
 */
String getM(String date) {
    String separator = getDateSeparator(date);
    String month="";
    int index=0;
    if(separator.equals("")) return "";
    StringTokenizer st = new StringTokenizer(date,separator);
    if(st.countTokens()!=3) return "";
    else {
	while(st.hasMoreTokens()) {
	    if(index==1) month= st.nextToken();
	    else st.nextToken();
	    index++;
	}
	return month;
    }


}

/**
 * Day must be 1 to the month's length: "31" in month "4" gives false. Non-numeric text makes
 * parseInt throw NumberFormatException.
 */
boolean isProperDay(String day,String month,String year){

    if(day.equals("0")) return false;
    if(Integer.parseInt(day)>0 && Integer.parseInt(day)<daysInMonth(month,year)+1 ) return true;
    return false;
}

/**
 * Accepts month numbers 1 to 12.
 */
boolean isProperMonth(String month) {
    if(month.equals("0")) return false;
	 if(Integer.parseInt(month)>0 && Integer.parseInt(month)<13) return true;
	 return false;
}

	
/**
 * One- and two-digit years from 0 to 99 pass; three digits or more than four fail. A four-digit
 * year passes only from 1900 to 2999: "2001" passes, "1899" fails.
 */
boolean isProperYear(String year){
   int y;
   if(year.length() >4 || year.length()==3) return false;
   y = Integer.parseInt(year);
        switch (year.length()) {
	    case 1:
        case 2:
    	    if(y>=0 && y<=9 && year.length() ==1) return true;
    	    if(y>=0 && y<100 && year.length() ==2) return true;
    	    return false;
	    case 4:
		if (y < 1900 && y < 2000 || y>=3000 && y>=2000) return false;
    	    return true;
	    default:
    	    return false;
        }
}

   /**
    * Returns the static array itself, not a copy.
    */
   public String[] __getDependencies()
	{
		return __dependencies__;
	}
	
	public long[] __getLastModifiedTimes()
	{
		return __times__;
	}
	
	public int __getTranslationVersion()
	{
		return 13;
	}
}
