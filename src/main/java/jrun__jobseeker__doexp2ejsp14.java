/*
 * Handles the submission of a job seeker's experience form as a JSP page servlet. `_jspService`
 * first checks that the session holds a name and an email, and redirects to newjobseeker.jsp if
 * either is missing. It then reads twelve request parameters, doubles their single quotes with
 * `replaceString`, builds an insert into tblexp and hands it to the page-scoped `dbcon` bean.
 * Finally it stores inform=register in the session and redirects to inform.jsp. The remaining
 * helpers hold month-name, email, telephone, digit, number and date checks that work on strings
 * and have no shared state.
 */
import CydeLio.CydeLio_2;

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

import sendemail.sendemail_2;

public class jrun__jobseeker__doexp2ejsp14 extends HttpJSPServlet implements JRunJspPage {

    /**
     * Page paths paired index by index with `__times__` and ended by a null entry; both arrays are
     * returned unchanged through the two accessors near the end of the class.
     */
    private static final String __dependencies__[] = {
        "/jobseeker/doexp.jsp",
        "/jobseeker/../common.jsp",
        null
    };

    private static final long __times__[] = {
        992857181179L,
        991319459694L,
        0L
    };

    /**
     * Filled lazily on the first request, so `config` and `application` stay null until
     * `_jspService` runs once.
     */
    private ServletConfig config;
    private ServletContext application;
    private Object page = this;
    /**
     * Every request borrows a `PageContext` from this factory and gives it back in the finally
     * block.
     */
    private JspFactory jspFactory = JspFactory.getDefaultFactory();
    /**
     * Class objects cached the first time `classForName` resolves them, so later requests skip the
     * lookup; both are static and shared by all instances.
     */
    private static Class sendemailClass;
    private static Class cydeLioClass;


    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException 
    {
        if (this.config == null) {
            this.config = this.getServletConfig();
            this.application = this.config.getServletContext();
        }
        response.setContentType("text/html; charset=ISO-8859-1");
    // The arguments ask for a session, an 8192-character output buffer and auto-flush; the error
    // page URL is null.
    PageContext pageContext = this.jspFactory.getPageContext(this, request,
                                                             response, null,
                                                             true, 8192, true);
    JspWriter out = pageContext.getOut();
    HttpSession session = pageContext.getSession();
try {
    out.print("\r\n");
    out.print("\r\n");
    out.print("\r\n");
	
	String requestURI = request.getRequestURI();
	
	// Drops the leading slash and keeps the text up to the next slash, so "/tester/index.jsp"
	// gives projectname "tester". A URI with no second slash makes `indexOf` return -1, and
	// `substring` then throws, which the catch block rethrows as a `RuntimeException`.
	String url =requestURI.substring(1,requestURI.length()); // /tester/index.jsp
	String projectname =url.substring(0,url.indexOf("/"));

	// Written on every request, before the login check below, so even redirected visitors get this
	// session value.
	session.putValue("country","singapore");

	
    out.print("\r\n");
    out.print("\r\n\r\n");
    out.print("\r\n");
        // Looks for an existing page-scope bean, asks the runtime helper to create one of the
        // cached class when none is found, and reads the attribute back in either branch; it is
        // then stored again under the same name.
        sendemail_2 domail = (sendemail_2) pageContext.getAttribute("domail", PageContext.PAGE_SCOPE);
        if (domail == null) {
            if (allaire.jrun.jsp.JRunJSPStaticHelpers.getAndSetBean(pageContext, "domail", (sendemailClass != null) ? sendemailClass : (sendemailClass = jrun__jobseeker__doexp2ejsp14.classForName("sendemail.sendemail_2")), PageContext.PAGE_SCOPE, 3)) {
                domail = (sendemail_2) pageContext.getAttribute("domail", PageContext.PAGE_SCOPE);
            } else {
                domail = (sendemail_2) pageContext.getAttribute("domail", PageContext.PAGE_SCOPE);
            }
        }
        pageContext.setAttribute("domail", domail);
    out.print("\r\n");
        // Same bean lookup as `domail`, here for the `CydeLio_2` instance that later receives the
        // insert statement.
        CydeLio_2 dbcon = (CydeLio_2) pageContext.getAttribute("dbcon", PageContext.PAGE_SCOPE);
        if (dbcon == null) {
            if (allaire.jrun.jsp.JRunJSPStaticHelpers.getAndSetBean(pageContext, "dbcon", (cydeLioClass != null) ? cydeLioClass : (cydeLioClass = jrun__jobseeker__doexp2ejsp14.classForName("CydeLio.CydeLio_2")), PageContext.PAGE_SCOPE, 4)) {
                dbcon = (CydeLio_2) pageContext.getAttribute("dbcon", PageContext.PAGE_SCOPE);
            } else {
                dbcon = (CydeLio_2) pageContext.getAttribute("dbcon", PageContext.PAGE_SCOPE);
            }
        }
        pageContext.setAttribute("dbcon", dbcon);
    out.print("\r\n");
 
	// `getVal` turns a missing session value into "", so a missing value and an empty value both
	// lead to the redirect.
	String jsname = getVal((String)session.getValue("jsname"),"");		
	String jsemail = getVal((String)session.getValue("jsemail"),"");	
	
	if(jsname.equals("")  || jsemail.equals("") ) {
		response.sendRedirect("newjobseeker.jsp");
		// Returning right after the redirect skips the insert and the second redirect; the finally
		// block still releases the page context.
		return;
	}
	
    out.print("\r\n");
	
	String jsid = getVal((String)session.getValue("jsid"),"");


	//=========================================================================
	//******Experience-----table=1******
	//=========================================================================
	String com1 =replaceString(request.getParameter("com1"), "'", "''");
	String fac1 =replaceString(request.getParameter("fac1"), "'", "''");
	String maj1 =replaceString(request.getParameter("maj1"), "'", "''");
	String yrs1 =replaceString(request.getParameter("yrs1"), "'", "''");
	String type1 =replaceString(request.getParameter("type1"), "'", "''");
	String ter1 =replaceString(request.getParameter("ter1"), "'", "''");
	//=========================================================================
	//******Experience-----table=Advanced******
	//=========================================================================
	String com2 =replaceString(request.getParameter("com2"), "'", "''");
	String fac2 =replaceString(request.getParameter("fac2"), "'", "''");
	String maj2 =replaceString(request.getParameter("maj2"), "'", "''");
	String yrs2 =replaceString(request.getParameter("yrs2"), "'", "''");
	String type2 =replaceString(request.getParameter("type2"), "'", "''");
	String ter2 =replaceString(request.getParameter("ter2"), "'", "''");
	
	
	String sql = "";
	// Lists twelve values positionally, with no column names, in the order com1, fac1, maj1, yrs1,
	// type1, ter1 followed by the same six fields ending in 2; the table's column order must match
	// this sequence.
	sql = "Insert into tblexp values('"+com1+"','"+fac1+"','"+maj1+"',";
	sql += "'"+yrs1+"','"+type1+"','"+ter1+"','"+com2+"','"+fac2+"','";
	sql += maj2+"','"+yrs2+"','"+type2+"','"+ter2+"')";
	// The statement goes to `dbcon.jdbc` together with the ODBC URL and the user and password
	// taken from the context init parameters jobs.user and jobs.password.
	if(com1 !="")
		dbcon.jdbc("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password"),sql);

	
	String smtpserver="203.0.113.5";
	String memail ="jobs@site.example";
 
	String email = getVal((String)session.getValue("jsemail"),"");

	String em1 = "Welcome you to our site" ;
	
	String name = getVal((String)session.getValue("jsname"),"");	
	
	String password = getVal((String)session.getValue("jspassword"),"");		

						// Leaves inform=register in the session, then redirects to inform.jsp
						// instead of rendering a page body here.
						session.putValue("inform","register");
						response.sendRedirect("inform.jsp");
}catch(Throwable t) {
    // Checked and unchecked exceptions the method may throw pass through unchanged; anything else,
    // such as an `Error`, is handed to the runtime helper and the result is thrown.
    if (t instanceof ServletException) throw (ServletException) t;
    if (t instanceof IOException) throw (IOException) t;
    if (t instanceof RuntimeException) throw (RuntimeException) t;
	throw allaire.jrun.jsp.JRunJSPStaticHelpers.handleException(t, pageContext);
} finally {
	// Runs on every exit, including both redirects and thrown exceptions, so the pooled page
	// context is always returned to the factory.
	this.jspFactory.releasePageContext(pageContext);
}
    }


	/**
	 * Gives back `ininstr` only when `tempString` is null; an empty string is returned as is.
	 */
	public String getVal(String tempString, String ininstr )
	{
		if (tempString == null )
			return ininstr;
		else
			return tempString;
	}


	public int iDay(int iMonth, int iYear)
	{
		int i=0;
		// The result depends only on `iMonth`: 31 for 1, 3, 5, 7, 8, 10 and 12, and 28 for any
		// other value, whatever `iYear` holds.
		i=(iMonth != 1 && iMonth != 3 && iMonth != 5 && iMonth != 7 && iMonth != 8 && iMonth != 10 && iMonth != 12)?28:31;		
		return i;
	}	
//------------------------------------------------------------------------------------------------------------------------------
	
	// print month in string
	public String printmonth(int i){

		String month[]={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		// Index is zero-based, so 0 gives "Jan" and 11 gives "Dec"; any other value throws
		// `ArrayIndexOutOfBoundsException`.
		return month[i];

	}
	public String setradio(String form, String var, String data){
		String scr="";
		// Turns a one-based choice into a zero-based script index, for example form "f", var "r",
		// data "3" gives "document.f.r[2].checked=true;". Empty data yields "", and non-numeric
		// data throws `NumberFormatException`.
		if(!data.equals("")) scr="document."+form+"."+var+"["+(Integer.parseInt(data)-1)+"]"+".checked=true;";
		return scr;
	}
//******************************
	//Fucntion replace string
	//***************************
			public String replaceString( String strInput, String strWhat, String strWith)
			{
				String strTemp = "";			  //Temporary string
				String strTempReturn = "";		 //String that will be returned
				int iPos =0;					  //Position of substring in strTemp
				int iPos_ =0;
				int i =0;
				// Null input is treated as empty, so the loop is skipped and "" is returned.
				if (strInput ==null) strInput ="";
				strTemp = strInput;
				while (strTemp.length() > 0)
				{
					//Searching for Substring
					iPos = strTemp.indexOf(strWhat,0);
					  if (iPos == -1)
					  {
							strTempReturn = strTempReturn + strTemp;
							break;
					  }
					 //Cut strTemp at the found position ( that Substring will be replaced )
					else
					{
						strTempReturn = strTempReturn + (strTemp.substring(0, iPos) + strWith);
						if( iPos + strWhat.length() > strInput.length() )
						{
							strTemp = strTemp.substring( iPos ,strTemp.length() );
							iPos_ = iPos_ + iPos  ;
							iPos = iPos_ ;
						}
						else {
							strTemp = strTemp.substring( iPos + strWhat.length(), strTemp.length() );
							iPos_ = iPos_ + iPos + strWhat.length() ;
							iPos = iPos_ ;
						}
					}
				}
				return strTempReturn;
			}

	//Give month in characters
				public String giveMonth(int iMonth){
					String sReturn  ="";
					String s[] = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};	

					// Indexes outside 0 to 11 fall back to "Jan" instead of throwing.
					if (iMonth <=11 && iMonth >=0)					
					{
							sReturn = s[iMonth];
					}
					else {
							sReturn = s[0];
					}
					return sReturn;

				}

				public int giveYear(int i ){
					// Works out to 1900 + i, so 101 gives 2001 and 99 gives 1999.
					return 2000 + (i-100) ;
				}
	//*******************************
	// Check Email
	//*******************************
	public boolean checkEmail(String strInput)
	{
				// True means the address is rejected. Empty input sets true here and skips the
				// block below, and a null argument throws on `equals`.
				boolean bFlg = false;
				if (strInput.equals(""))		bFlg = true ;

				if (!strInput.equals("") )
				{
					String s = "";
					String s2 = "";
					int iPos1 = strInput.indexOf("@");
					int iPos2 = strInput.indexOf(".");

//check @ has been entered and . must be after @

					if ( iPos1 > 0 && iPos2 > iPos1 )
					{
							s = strInput.substring(0, strInput.indexOf("@"));
							for (int i=0; i < s.length(); i++)
							{
								// Only lowercase letters, digits and underscore are allowed before
								// the '@'; an uppercase letter sets the flag.
								if ( s.charAt(i) != '_' && ( s.charAt(i) < 'a' || s.charAt(i) > 'z' ) && (s.charAt(i) < '0' || s.charAt(i) > '9'))
								{
									bFlg = true;
									break;
								}
							}
//check domain ( after @ )',if present then return true
							s2 = strInput.substring( strInput.indexOf("@") +1, strInput.length());
							for (int i=0; i < s2.length(); i++)
							{
								if ( s2.charAt(i) != '.' && ( s2.charAt(i) < 'a' || s2.charAt(i) > 'z' ) && (s2.charAt(i) < '0' || s2.charAt(i) > '9'))
								{
										bFlg = true;
										break;
								}
							}		
					}
					else {
							bFlg = true ;
					}
				}
				return bFlg ;
	}
//*****************************
	//Check telephone number
//*****************************
	public boolean checkTel(String strInput)
	{
		// Like `checkEmail`, true marks rejected input: empty text, or any character other than a
		// digit or '-'. "555-1234" returns false.
		boolean bFlg = false ;
		char c;
//blank telephone number is allowed
		if (strInput.equals(""))
		{
			bFlg = true ;
		}
//check to see that only 0 to 9 numbers or dash are entered
		if(!strInput.equals("") )
		{
			for(int i=0; i< strInput.length(); i++)
			{
				c = strInput.charAt(i);
				if (c != '-' && (c < '0' || c >'9') )
				{
					bFlg = true;break;
		        }
			}
		}
		return bFlg;
	}
//****************************************
	//Check entered string is digit or not
//****************************************
	public boolean checkDigit(String strInput)
	{
		char c;
//blank or null amount is allowed
			boolean bFlg= false;
			// Returns true for empty text or any non-digit, so "-5" and "1.5" are flagged and "42"
			// returns false.
			if (strInput.equals(""))
			{
				bFlg = true ;
			}
//no negative number is not allowed
			if(!strInput.equals(""))
			{
				for(int i=0; i< strInput.length(); i++)
				{
					c = strInput.charAt(i);
					if ((c < '0' || c >'9') )
					{
						bFlg = true;break;
			        }
				}
			}
			return bFlg;
	}
//***************************
	// check whether the text is a number (NaN is not)
//***************************

	public boolean isNum_(String s){
		double dDouble = 0;
		try{
			// Any parsable value returns true except NaN, which is neither greater than nor at
			// most zero. "NaN" therefore returns false, and unparsable or null input is caught and
			// returns false.
			if (Double.parseDouble(s)/1d >0) dDouble =Double.parseDouble(s)/1d ;
			else if (Double.parseDouble(s)/1d <=0) dDouble =Double.parseDouble(s)/1d ;
			else return false;
			return true;
		}
		catch(Exception e){
			return false;
		}
	}

//************************
	// change format date
//************************

public String cdate(String date)
{
		String month[]={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		String date1 = "";
		String date2 = "";

		date1 = date;
		// Splits on the first two dashes and replaces the middle part with its month name, so
		// "2001-05-17" becomes "2001-May-17". A middle value outside 1 to 12 is kept as digits.
		// Input with fewer than two dashes, or a non-numeric middle part, throws.
		int parmetpos1 = date1.indexOf("-");
		date2 = date1.substring(0, parmetpos1);
		date1 = date1.substring(parmetpos1+1, date1.length());
		parmetpos1 = date1.indexOf("-");
		String date3 = date1.substring(parmetpos1, date1.length());
		date1 = date1.substring(0, parmetpos1);
		parmetpos1 =Integer.parseInt(date1);
		for(int i=0;i<12;i++)
		{
			if( parmetpos1 == i+1){
				date1=month[i];
			}
		}
		date2 = date2 +"-"+ date1 + date3;
		return date2;

}


// Return TRUE if date entered in valid format, returns false otherwise.
        boolean isProperDate(String s, int dummyarg)
        {

                // `dummyarg` is not read. Parts are day, month, year in that order, so
                // "17/05/2001" checks day 17 of month 05 in 2001. The day check runs first and
                // parses its text, so input that does not split into three parts yields "" and
                // throws `NumberFormatException` instead of returning false.
                if (isProperDay(getD(s), getM(s), getYear(s)) && isProperMonth(getM(s)) && isProperYear(getYear(s)))
                        return true;
                else
                        return false;
        }

/*
This function determines if the string is of zero length,
or contains all white space.  If it does, return true.
*/
        boolean isWhiteSpace(String s)
        {
                String s1=s;
                int i = 0;

                for(i=0;i<s1.length();++i)
                {
                        // Only spaces and tabs count as blank; the empty string returns true
                        // because the loop never runs.
                        if(!s1.substring(i,i+1).equals(" ")&&!s1.substring(i,i+1).equals("\t"))
                                return false;
                }
                return true;
        }

/*
Determines if the year is a leap year or not.
*/
        boolean isLeapYear(int year)
	{
		boolean bIsLeap = false;

		// Gregorian rule: 2000 is a leap year, 1900 is not, and 2004 is.
		if(((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0))
			bIsLeap = true;

		return(bIsLeap);
	}

/*
    This function determines the number of days in a particular month,
    in a particular year.  It returns 0 if the value passed in for the month
    is invalid.
*/
        int daysInMonth(String m, String y)
        {
                int nDays = 0;

                // Both strings must parse as integers or `NumberFormatException` is thrown. For
                // example "02" with "2000" gives 29, and month "13" gives 0, which makes every day
                // fail in `isProperDay`.
                switch(Integer.parseInt(m)) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                nDays += 31;
                break;
                case 4:
                case 6:
                case 9:
                case 11:
                nDays += 30;
                break;
                case 2:
                if (isLeapYear(Integer.parseInt(y)))
                        nDays += 29;
                else
                        nDays +=28;
                break;
                default:
                nDays = 0;
                break;
                }
                return nDays;
        }

// Define the date seprator used in the date format as
        String getDateSeparator(String s)
        {
                String sSep = "";
                // A separator counts only after the first character (index > 0). Text holding both
                // '-' and '/' gets "", which the getters below treat as an unparsable date.
                if ((s.indexOf("-") > 0) && (s.indexOf("/") > 0))
                        sSep = "";
                else if (s.indexOf("-") > 0)
                        sSep = "-";
                else if (s.indexOf("/") > 0)
                        sSep = "/";
                else
                        sSep = "";
                return sSep;
        }

// Return year in String format.
        String getYear(String s)
        {
                String sSep = getDateSeparator(s);
                String sYear = "";

                if (sSep.equals(""))
                        return "";

                // `StringTokenizer` merges adjacent separators, so "17--05-2001" still has three
                // tokens. Any count other than three returns "". The same pattern in `getD` and
                // `getM` picks token 0 and token 1.
                StringTokenizer st = new StringTokenizer(s,sSep);
                String bb = "";

                int tCount = st.countTokens();
                int midPiece = 0;
                if (tCount == 3) {
                        midPiece = 0;
                        while (st.hasMoreTokens()) {
                                if (midPiece == 2) {
                                        bb =st.nextToken();
                                        sYear = bb;
                                }
                                else
                                        st.nextToken();
                                midPiece ++;
                        }
                        return sYear;
                }
                return "";
        }

// return day in String format.
        String getD(String s)
        {
                String sSep = getDateSeparator(s);
                String sDay = "";
                if (sSep.equals(""))
                        return "";

                StringTokenizer st = new StringTokenizer(s,sSep);
                String bb = "";

                int tCount = st.countTokens();
                int midPiece = 0;
                if (tCount == 3) {
                        midPiece = 0;
                        while (st.hasMoreTokens()) {
                                if (midPiece ==0) {
                                        bb =st.nextToken();
                                        sDay = bb;
                                }
                                else
                                        st.nextToken();
                                midPiece ++;
                        }
                        return sDay;
                }
                return "";

        }

// Return month in String format.
        String getM(String s)
        {
                String sSep = getDateSeparator(s);
                String sMon = "";
                if (sSep.equals(""))
                        return "";

                StringTokenizer st = new StringTokenizer(s,sSep);
                String bb = "";

                int tCount = st.countTokens();
                int midPiece = 0;
                if (tCount == 3) {
                        midPiece = 0;
                        while (st.hasMoreTokens()) {
                                if (midPiece ==1) {
                                        bb =st.nextToken();
                                        sMon = bb;
                                }
                                else
                                        st.nextToken();
                                midPiece ++;
                        }
                        return sMon;
                }
                return "";
        }

        boolean isProperDay(String myDay,String myMon,String myYr)
        {
                if (myDay.equals("0"))
                        return false;
                // A day is accepted from 1 up to the month's length, so "31" with "04" fails
                // because April gives 30.
                if ((Integer.parseInt( myDay) > 0) && (Integer.parseInt(myDay) < daysInMonth(myMon,myYr)+1))
                        return true;
                else
                        return false;
        }

        boolean isProperMonth(String myMon)
        {
                if (myMon.equals("0"))
                        return false;
                // Accepts 1 to 12; "0" is caught by the string check above, and "00" fails the
                // numeric range.
                if ((Integer.parseInt(myMon) > 0) && (Integer.parseInt(myMon) < 13))
                        return true;
                else
                        { return false; }
        }

//Return TRUE if year is in proper format.
//Otherwise return FALSE.
//
        boolean isProperYear(String myYr)
        {
                int inYr = 0;
 // Lengths 1, 2 and 4 are parsed. Length 3 or more than 4 returns false, and length 0 reaches
 // `parseInt("")` and throws.
 if(myYr.length() <= 4 && myYr.length() != 3)
                 inYr = Integer.parseInt(myYr);
                else
                        return false;
                boolean result = true;
                switch (myYr.length())
                {
                case 1:
                if ((inYr < 0)||(inYr >= 10)) result = false;
                break;

                case 2:
                if ((inYr < 0)||(inYr >= 100)) result = false;
                break;
                case 4:
                // For four-digit years this reduces to rejecting values below 1900 or at 3000 and
                // above, so "1899" fails and "2001" passes.
                if (((inYr < 1900) && (inYr < 2000))||((inYr >= 3000) && (inYr >= 2000)))
                        result = false;
                break;
                default:
                result = false;
                }
                return result;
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

    static Class classForName(String name) {
        try {
            // Turns the checked `ClassNotFoundException` into an unchecked `NoClassDefFoundError`
            // with the same message, so the bean lookups in `_jspService` can call it inline.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
