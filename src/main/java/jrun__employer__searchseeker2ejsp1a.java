/*
 * Serves an employer's job-seeker search page. It checks the session for a company id and
 * redirects to dologin.jsp when the id is absent. Otherwise it writes an HTML search form that
 * posts to resumesearch.jsp, pulling in header, left-hand and footer fragments at their places in
 * the layout. _jspService drives each request, reading the company name, email and id from the
 * session through getVal and passing the name and email through htmlEscape before output. The
 * other methods are standalone string, number and date helpers; the date check chains
 * getDateSeparator, getD/getM/getYear and isProperDay/isProperMonth/isProperYear, with daysInMonth
 * and isLeapYear supplying month lengths.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class jrun__employer__searchseeker2ejsp1a extends HttpJSPServlet implements JRunJspPage {
  /**
   * The default factory hands out a PageContext per request in _jspService and takes it back in
   * the finally block.
   */
  private JspFactory __jspFactory = JspFactory.getDefaultFactory();
  /**
   * Resource paths paired index for index with __times__; both arrays hold three entries, ending
   * in null and 0, and are returned as-is by the two accessors at the end of the class.
   */
  private static final String __dependencies__[] = {
        "/employer/searchseeker.jsp",
        "/employer/../common.jsp",
        null
  };
  private static final long __times__[] = {
        993280002665L, 991319459694L, 0L
  };
  /**
   * Left null until the first request; _jspService then fills it and application once, and the
   * null check skips that on later requests.
   */
  private ServletConfig config;
  private ServletContext application;
  private Object page = this;

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    if (config == null) {
      config = getServletConfig();
      application = config.getServletContext();
    }
    // Set before the page context is created so the writer obtained from it uses this charset.
    response.setContentType("text/html; charset=ISO-8859-1");
    // Requests a session (true), an 8192-character buffer and autoflush. The buffering lets the
    // redirect below still work after the first few line breaks, because nothing has been
    // committed to the client yet.
    PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    HttpSession session = pageContext.getSession();
    try {
      out.print("\r\n");
      out.print("\r\n");
// Takes the URI's first path segment: for "/employer/searchseeker.jsp" the leading slash is
// dropped and the text up to the next slash gives "employer". A URI with no second slash makes
// indexOf return -1, and substring then throws.
String s_path=request.getRequestURI();
	String caption = s_path.substring(1,s_path.length());
	caption = caption.substring(0,caption.indexOf("/"));
	// Writes a fixed value into the session on every request, before the login check, so it is set
	// even for visitors who get redirected.
	session.putValue("country","singapore");
	
      out.print("\r\n");
      out.print("\r\n\r\n");
      out.print("\r\n");
// getVal turns a missing session attribute into "", so the equals checks and htmlEscape calls
// below never receive null.
String coemail = getVal((String)session.getValue("coemail"),"");
String coname = getVal((String)session.getValue("coname"),"");
String coid = getVal((String)session.getValue("coid"),"");
if (coid.equals("")) {
	// Only when no company id is stored. The return skips all page output, and the finally block
	// still releases the page context.
	response.sendRedirect("dologin.jsp");
	return;
}

      out.print("\r\n<html>\r\n<head>\r\n<title>Search JobSeeker</title>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\r\n</head>\r\n<body bgcolor=\"#FFFFFF\" text=\"#000000\">\r\n<div align=\"center\"></div>\r\n<table width=\"779\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n  <tr> \r\n    <td rowspan=\"2\" valign=\"top\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></td>\r\n    <td width=\"72%\"> \r\n      <div align=\"center\"><img src=\"../images/banner1.gif\" width=\"393\" height=\"60\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"72%\"> \r\n      ");
      // The buffered markup must reach the response before include writes the fragment; without
      // the flush the fragment would appear ahead of the text printed above it.
      out.flush();
	  pageContext.include("header.htm");
	
      out.print("\r\n    </td>\r\n  </tr>\r\n</table>\r\n<table width=\"779\" border=\"0\" align=\"center\">\r\n  <tr> \r\n    <td rowspan=\"3\" valign=\"top\" width=\"32%\"> \r\n      <div align=\"center\">");
	  out.flush();
	  pageContext.include("left.jsp");
	
      out.print("</div>\r\n    </td>\r\n    <td rowspan=\"3\" width=\"62%\" valign=\"top\" align=\"left\"> \r\n      <p align=\"center\">&nbsp;</p>\r\n      <form name=\"form1\" method=\"post\" action=\"resumesearch.jsp\">\r\n        <table width=\"100%\" border=\"0\">\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td> \r\n              <div align=\"left\"><font color=\"#0000CC\" size=\"2\" face=\"Arial, Helvetica, sans-serif\"><b><font size=\"3\">Job \r\n                Seeker </font><font color=\"#0000CC\" size=\"2\" face=\"Arial, Helvetica, sans-serif\"><b><font size=\"3\">Searching \r\n                </font></b></font><font size=\"3\"> </font></b></font></div>\r\n            </td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td height=\"12\"><b><font size=\"2\" face=\"Arial, Helvetica, sans-serif\">Welcome \r\n              to </font><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=blue><b>");
      // Session values are escaped so that markup characters in a stored name or email show as
      // text instead of changing the page.
      out.print(htmlEscape(coname));
      out.print("</b> \r\n              </font>&nbsp;-&nbsp;<font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=red><b>");
      out.print(htmlEscape(coemail));
      out.print("</b></font></b></td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td height=\"12\"> \r\n              <hr noshade size=\"1\">\r\n            </td>\r\n          </tr>\r\n        </table>\r\n        <table width=\"100%\" border=\"0\">\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td colspan=\"2\" height=\"12\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\">Keyword \r\n              / Apply for</font></td>\r\n            <td colspan=\"2\" height=\"12\"> \r\n              <input type=\"text\" name=\"keyword\" maxlength=\"30\" size=\"30\">\r\n            </td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td colspan=\"2\" height=\"2\">&nbsp;</td>\r\n            <td colspan=\"2\" height=\"2\"> \r\n              <div align=\"left\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">ResumeID, \r\n                or Accounting, Programmer, Sales,..</font></div>\r\n            </td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td colspan=\"2\" height=\"12\"> \r\n              <div align=\"left\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\">Main \r\n                Major</font> </div>\r\n            </td>\r\n            <td colspan=\"2\" height=\"12\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\"> \r\n              <select name=\"major\" size=\"1\">\r\n                <option selected>--All--</option>\r\n                <option>Programmer</option>\r\n                <option>Analyst</option>\r\n                <option>Accounting</option>\r\n                <option>Web Design</option>\r\n                <option>Sales</option>\r\n                <option>Marketing</option>\r\n              </select>\r\n              </font></td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td colspan=\"2\" height=\"12\"> \r\n              <div align=\"left\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\">University</font> \r\n              </div>\r\n            </td>\r\n            <td colspan=\"2\" height=\"12\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\"> \r\n              <select name=\"university\" size=\"1\">\r\n                <option selected>--All--</option>\r\n                <option>Polytechnic</option>\r\n                <option>Natural Science</option>\r\n                <option>Economic</option>\r\n                <option>Training</option>\r\n              </select>\r\n              </font></td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td colspan=\"2\" height=\"12\"> \r\n              <div align=\"left\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\">Certificate</font> \r\n              </div>\r\n            </td>\r\n            <td colspan=\"2\" height=\"12\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\"> \r\n              <select name=\"certificate\" size=\"1\">\r\n                <option selected>--All--</option>\r\n                <option>B.A</option>\r\n                <option>B.S</option>\r\n                <option>M.B.A</option>\r\n                <option>PhD</option>\r\n              </select>\r\n              </font></td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td colspan=\"2\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\"> \r\n              Working at </font></td>\r\n            <td colspan=\"2\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\"> \r\n              <select name=\"workingat\" size=\"1\">\r\n                <option selected>Ho Chi Minh</option>\r\n                <option>Ha Noi</option>\r\n                <option>Can Tho</option>\r\n                <option>Hai Phong</option>\r\n                <option>Da Nang</option>\r\n              </select>\r\n              </font></td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td colspan=\"2\"> \r\n              <div align=\"left\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\">Type \r\n                of work</font></div>\r\n            </td>\r\n            <td colspan=\"2\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\"> \r\n              <select name=\"type\" size=\"1\">\r\n                <option selected>Full-Time</option>\r\n                <option >Part-Time</option>\r\n                <option >Subcontract</option>\r\n              </select>\r\n              </font></td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td colspan=\"4\"> \r\n              <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\"><font face=\"Arial, Helvetica, sans-serif\"><font size=\"2\"></font></font></font></div>\r\n            </td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td colspan=\"2\"> \r\n              <div align=\"left\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\">Expected \r\n                salary </font></div>\r\n            </td>\r\n            <td colspan=\"2\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#0000FF\"> \r\n              <select name=\"salarystart\" size=\"1\">\r\n                <option>50</option>\r\n                <option selected>100</option>\r\n                <option>200</option>\r\n                <option>300</option>\r\n                <option>400</option>\r\n                <option>500</option>\r\n                <option>600</option>\r\n                <option>700</option>\r\n                <option>800</option>\r\n                <option>900</option>\r\n                <option>1000</option>\r\n              </select>\r\n              To: \r\n              <select name=\"salaryend\" size=\"1\">\r\n                <option>50</option>\r\n                <option>100</option>\r\n                <option>200</option>\r\n                <option selected>300</option>\r\n                <option>400</option>\r\n                <option>500</option>\r\n                <option>600</option>\r\n                <option>700</option>\r\n                <option>800</option>\r\n                <option>900</option>\r\n                <option>1000</option>\r\n              </select>\r\n              </font></td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td width=\"16%\" height=\"13\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"></font> \r\n            </td>\r\n            <td width=\"16%\" height=\"13\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"></font> \r\n            </td>\r\n            <td colspan=\"2\" height=\"13\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"></font> \r\n            </td>\r\n          </tr>\r\n          <tr bgcolor=\"#FFFFFF\"> \r\n            <td width=\"16%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"></font></td>\r\n            <td width=\"16%\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><a href=\"javascript:history.go(-1)\"><img src=\"../images/back-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a> \r\n                </font></div>\r\n            </td>\r\n            <td width=\"20%\">\r\n              <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"> \r\n                <input type=image src=\"../images/go-icon.gif\" width=\"56\" height=\"21\">\r\n                </font> </div>\r\n            </td>\r\n            <td width=\"48%\"> \r\n              <div align=\"left\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"> \r\n                <input type=\"hidden\" name=\"a\" value=\"newsearch2001\">\r\n                <img src=\"../images/reset-icon.gif\" width=\"56\" height=\"21\" onclick=\"form1.reset();\"> </font></div>\r\n            </td>\r\n          </tr>\r\n        </table>\r\n        <div align=\"right\"></div>\r\n        <div align=\"center\"></div>\r\n      </form>\r\n    </td>\r\n    <td width=\"6%\">&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"6%\">&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"6%\">&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"32%\">&nbsp;</td>\r\n    <td rowspan=\"4\" width=\"62%\">&nbsp;</td>\r\n    <td width=\"6%\">&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"32%\">&nbsp;</td>\r\n    <td width=\"6%\">&nbsp;</td>\r\n  </tr>\r\n</table>\r\n<div align=\"center\">\r\n  <table width=\"779\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n    <tr>\r\n      <td>&nbsp;</td>\r\n    </tr>\r\n    <tr>\r\n      <td>\r\n        ");
      out.flush();
	  pageContext.include("footer.htm");
	
      out.print("\r\n      </td>\r\n    </tr>\r\n  </table>\r\n</div>\r\n</body>\r\n</html>\r\n");
    }
    catch (Throwable e) {
      // Checked and runtime exceptions are rethrown with their own type. Any other Throwable goes
      // to the helper, and whatever it returns is thrown.
      if (e instanceof ServletException)
        throw (ServletException)e;
      if (e instanceof IOException)
        throw (IOException)e;
      if (e instanceof RuntimeException)
        throw (RuntimeException)e;
      throw JRunJSPStaticHelpers.handleException(e, pageContext);
    }
    finally {
      __jspFactory.releasePageContext(pageContext);
    }
  }

	/**
	 * Returns def_val only for null. An empty string is returned unchanged, so getVal("", "x")
	 * gives "".
	 */
	public  String getVal(String str,String def_val){
	if (str==null) return def_val;
		else return str;
	}
	/**
	 * Escapes the five HTML-significant characters. `a<b & "c"` becomes `a&lt;b &amp;
	 * &quot;c&quot;`. Null input throws.
	 */
	private static String htmlEscape(String s){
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
	/**
	 * Days in a 1-based month. Any value other than 2 and the seven 31-day months yields 30, so
	 * month 0 or 13 returns 30 rather than failing; February uses isLeapYear, giving 29 for 2000
	 * and 28 for 1900.
	 */
	public  int iDay (int month, int year){

	int iResult=0;
	if (month==1 || month==3 || month==5 || month==7 || month==8 || month==10 || month==12)
	iResult=31;
	else
	iResult = month == 2 ? (isLeapYear(year) ? 29 : 28) : 30;
	return iResult;
  }

  /**
   * Index is 0-based: 0 gives "Jan" and 11 gives "Dec", while 12 or a negative value throws
   * ArrayIndexOutOfBoundsException.
   */
  public  String printmonth (int month){
	String[] printmonth={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	return printmonth[month];

  }
  /**
   * Builds a script statement that checks a radio button, converting the 1-based value to a
   * 0-based index: ("f", "r", "3") gives "document.f.r[2].checked=true;". An empty value yields
   * "", and a non-numeric one throws NumberFormatException.
   */
  public  String setradio (String form,String element_name,String element_value){
	String s_result="";

	if (!element_value.equals("")){
		s_result="document."+form+"."+element_name+"["+(Integer.parseInt(element_value)-1)+"]"+".checked=true;";
	}
	return s_result;
}
  /**
   * Replaces every occurrence of old, scanning from the front of what is left each time. Example
   * ("a-b-c", "-", "+"): it finds "-" at 1, appends "a+", and rest becomes "b-c"; next it appends
   * "b+", rest becomes "c"; no match remains, so it returns "a+b+c". A null source is treated as
   * "".
   */
  public  String replaceString(String soure,String old,String anew){
	String content;
	if (soure==null) content="";
	else content=soure;
	String rest=content;
	String ensures="";
	String result="";
	int l=rest.length();
	// start is never changed, so each search runs from the beginning of the shrinking rest string.
	int start=0;
	int index=0;
	while(true){
	l=rest.length();
	index=rest.indexOf(old,start);
	if (index==-1) break;
	ensures=rest.substring(start,index);
	ensures=ensures.concat(anew);
	rest=rest.substring((index+old.length()>content.length()?index:index+old.length()),l);
	result=result.concat(ensures);
	}
	return result.concat(rest);

  }
  public  String giveMonth(int m){
	// Values outside 0..11 fall back to 0, so giveMonth(12) returns "Jan" instead of throwing as
	// printmonth does.
	int mm=(m<=11 && m>=0)?m:0;
	String[] months={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	return months[mm];
  }
  public  int giveYear (int y ){
	// Adds 1900 in effect: 101 gives 2001 and 99 gives 1999.
	int yy=y-100+2000;
	return yy;
  }
 public  boolean checkEmail (String varEmail )
 {
  boolean blnError = false;
  char strChar;
  if(varEmail.equals("")) return true;
  if (!varEmail.equals("") )
   {
    String strEmail = "";
    String strCompare = "";
    if (varEmail.indexOf("@") > 0 && varEmail.indexOf(".") > varEmail.indexOf("@"))
     {
        strEmail = varEmail.substring(0,varEmail.indexOf("@"));
        for (int i = 0; i < strEmail.length(); i++)
         {
          strChar = strEmail.charAt(i);
          // The part before '@' may hold only lowercase ASCII letters, digits and underscore.
          if ( strChar != '_' && (strChar < 'a' || strChar > 'z') && (strChar < '0' || strChar > '9'))
           {
            return true;
           }
         }
        strCompare = varEmail.substring(varEmail.indexOf("@")+1, varEmail.length());
        for (int i = 0; i < strCompare.length(); i++)
         {
          strChar = strCompare.charAt(i);
          // The part after '@' may hold only lowercase ASCII letters, digits and dots, so a second
          // '@' or a hyphen fails.
          if ( strChar != '.' && (strChar < 'a' || strChar > 'z') && (strChar < '0' || strChar > '9'))
           {
            return true;
           }
         }
        return false;
     }
    return true;
   }
   return false;
 }
  /**
   * Same inverted result as checkEmail: true for empty input or for any character that is not a
   * digit or '-'. "555-1234" returns false, and "555 1234" returns true because of the space.
   */
  public  boolean checkTel (String tel )
 {
  char strChar;
  if(tel.equals("")) return true;
  if (!tel.equals("") )
   {
    for (int i = 0; i < tel.length(); i++)
         {
          strChar = tel.charAt(i);
          if ( strChar != '-' && (strChar < '0' || strChar > '9'))
           {
            return true;
           }
         }
        return false;
     }
    return false;

 }
      /**
       * True when empty or when any character is outside '0'..'9', so signs and decimal points
       * fail: "42" gives false and "-4" gives true.
       */
      public  boolean checkDigit (String digit ) {
		if(digit.equals("")) return true;

	  if(!digit.equals("")){
		for (int i = 0; i < digit.length(); i++) {
		  if ( digit.charAt(i) < '0' || digit.charAt(i) > '9') {
		   return true;
		  }
		}
        return false;
     }
    return false;
   }

				  /**
				   * Any string that parses as a double passes, since every number is either >0 or
				   * <=0. "NaN" parses but fails both comparisons, so it returns false. Null and
				   * unparseable text throw inside the try, and the catch returns false.
				   */
				  public  boolean isNum_(String value){
					try{
						if (Double.parseDouble(value)/1.00>0 || Double.parseDouble(value)/1.00<=0)
					  return true;
					  else
					  return false;
					}catch(Exception e){
						return false;
					}
				}	
				
				  /**
				   * Rewrites a day-month-year string with a month name: "05-03-2001" becomes
				   * "05-Mar-2001". The year keeps its leading dash from the substring. A month
				   * outside 1..12 leaves the number in place, and input without two dashes throws.
				   */
				  public  String cdate(String xdate){
					String[] month={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
					String strTemp = xdate;
					xdate = strTemp.substring(0,strTemp.indexOf("-"));
					strTemp = strTemp.substring(strTemp.indexOf("-")+1,strTemp.length());
					String year = strTemp.substring(strTemp.indexOf("-"),strTemp.length());

					strTemp = strTemp.substring(0,strTemp.indexOf("-"));
					int m = Integer.parseInt(strTemp);
					for(int i=0;i<12;i++){
						if(m==i+1) strTemp = month[i];
					}
			 	 return xdate + "-" + strTemp + year;
				}
				
	/**
	 * Expects day, month and year in that order with one separator type; intDateType does not
	 * affect the result. Example "29/2/2001": 2001 is not a leap year, so daysInMonth gives 28,
	 * the check 29 < 29 fails, and the result is false. Non-numeric parts throw
	 * NumberFormatException.
	 */
	boolean isProperDate(String strDate,int intDateType)
	{
		String varD = getD(strDate);
		String varM = getM(strDate);
		String varYear = getYear(strDate);
		if( varD.equals("")||varM.equals("")||varYear.equals("") )
		{
			return false;
		}
	
		// isProperDay runs first, and a month outside 1..12 already fails there because
		// daysInMonth returns 0 for it.
		if( isProperDay(varD,varM,varYear)&&isProperMonth(varM)&&isProperYear(varYear))
		{
			return true;
		}
		else 
		{
			return false;
		}
	
	}
	/**
	 * True only when every character is a space or a tab, and therefore also for an empty string.
	 */
	boolean isWhiteSpace(String valString)
	{
		String oneChar = "";
		for (int intTimes = 0; intTimes < valString.length(); intTimes++)
		{
			oneChar = valString.substring(intTimes,intTimes + 1);
			if (!oneChar.equals(" ") && !oneChar.equals("\t")) 
			{ 
				return false;
			}
		}
		return true;
	}
	
	boolean isLeapYear(int intValue)
	{
		// Gregorian rule: divisible by 4 but not by 100, or divisible by 400, so 2000 is a leap
		// year and 1900 is not.
		if ( (intValue % 4 == 0) && ( intValue % 100 != 0 ) || ( intValue % 400 == 0 ) )
			return true;
		else
			return false;
	}

	/**
	 * Month must be numeric or parseInt throws. Values outside 1..12 return 0, which makes every
	 * day invalid in isProperDay; Year is parsed only for February.
	 */
	int  daysInMonth( String     Month , String Year ) 
	{ 
		switch( Integer.parseInt(Month) ){ 
		case  1 :  
		case  3 :  
		case  5 : 
		case  7 : 
		case  8 : 
		case 10 :  
		case 12 :  
			 return  31 ;          
		case  4 :  
		case  6 :  
		case  9 :  
		case 11 :           
			 return  30 ; 
		case  2 : 
			 if  ( isLeapYear(Integer.parseInt(Year)) ) 
			     return  29 ;         
			 else 
			     return  28 ;         
		default : 
			return 0; 
		} 
	}        

	String getDateSeparator(String strDate)
	{
		// A separator in position 0 does not count. A string that mixes '-' and '/' gets "" and is
		// treated as having no separator.
		if ( (strDate.indexOf("-") > 0) && (strDate.indexOf("/") > 0 ) ) return "";
		if( strDate.indexOf("-") > 0 ) return "-";
		if( strDate.indexOf("/") > 0 ) return "/";
		return "";
	}

	String getYear(String strDate)
	{
		String strTemp = "";
		String strDateSeparator = getDateSeparator(strDate);
		if(strDateSeparator.equals("")) 
		{ 
			return ""; 
		}
		// StringTokenizer merges runs of separators and ignores leading or trailing ones, so
		// "1--2-2001" still gives three tokens.
		StringTokenizer st = new StringTokenizer(strDate,strDateSeparator);
		// Exactly three parts are required; "1-2" or "1-2-3-4" returns "". The third token is the
		// year.
		if ( st.countTokens() == 3 )
		{
			int i = 0;
			while ( st.hasMoreTokens() )
			{
				if ( i==2 )
				{
					strTemp = st.nextToken();
				}
				else
				{
					st.nextToken();
				}	
				i++;
			}
			return strTemp;
		}
	
		else return "";
	}
	
	String getD(String strDate)
	{
		String strTemp = "";
		String strDateSeparator = getDateSeparator(strDate);
		if(strDateSeparator.equals("")) 
		{ 
			return ""; 
		}
		StringTokenizer st = new StringTokenizer(strDate,strDateSeparator);
		// Same tokenizing as getYear, but it keeps the first token, the day.
		if ( st.countTokens() == 3 )
		{
			int i = 0;
			while ( st.hasMoreTokens() )
			{
				if ( i==0 )
				{
					strTemp = st.nextToken();
				}
				else
				{
					st.nextToken();
				}	
				i++;
			}
			
			return strTemp;
		}
	
		else return "";
	}
	
	String getM(String strDate)
	{
		String strTemp = "";
		String strDateSeparator = getDateSeparator(strDate);
		if(strDateSeparator.equals("")) 
		{ 
			return ""; 
		}
		StringTokenizer st = new StringTokenizer(strDate,strDateSeparator);
		// Same tokenizing as getYear, but it keeps the second token, the month.
		if (st.countTokens() == 3)
		{
			int i = 0;
			while ( st.hasMoreTokens() )
			{
				if ( i==1 )
				{
					strTemp = st.nextToken();
				}
				else
				{
					st.nextToken();
				}	
				i++;
			}
			return strTemp;

		}
		else return "";
	}
	
	boolean isProperDay(String varD,String varM,String varYear)
	{
		// The upper bound comes from daysInMonth, so day 31 passes for month 1 but fails for month
		// 4; leading zeros such as "05" parse as 5.
		if ( varD.equals("0") )
		{
			return false;
		}
		else if( Integer.parseInt(varD) > 0 && Integer.parseInt(varD) < daysInMonth(varM,varYear)+1 )
		{
			return true;
		}
		else return false;
	}
	
	boolean isProperMonth(String varM)
	{
		// Accepts 1..12, and "07" passes as 7; non-numeric text throws NumberFormatException.
		if ( varM.equals("0") ) 
		{
			return false;
		}
		else if ( Integer.parseInt(varM) > 0 && Integer.parseInt(varM) < 13 )
		{
			return true;
		}
		else return false;
	}
	
	boolean isProperYear(String varYear)
	{
		// Lengths 3 and above 4 are rejected before parsing. One- and two-digit years pass
		// whenever they are non-negative, so "5" and "99" are valid, while "-1" fails the range
		// test.
		if ( varYear.length() >4 || varYear.length() == 3) return false;

		int int_Year = Integer.parseInt(varYear);
		switch ( varYear.length() )
		{
			case 1:
				if ( (int_Year >= 0) && (int_Year < 10) )
				{
					return true;
				}
				else 
				{
					return false;
				}
			case 2:
				if ( (int_Year >= 0) && (int_Year < 100) )
				{
					return true;
				}
				else
				{
					return false;
				}
			case 4:
				// The condition reduces to int_Year < 1900 or int_Year >= 3000, so four-character
				// years from 1900 through 2999 pass. "-999" is four characters and below 1900, so
				// it fails.
				if ( (int_Year < 1900) && ( int_Year < 2000 ) || (int_Year >= 3000) && ( int_Year >= 2000 ) ) 
				{
					return false;
				}
				else
				{
					return true ;
				}
			default :
				return false;
		}
			
	}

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
