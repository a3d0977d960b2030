/*
 * Handles an education-form submission by reading two institutions' fields from the request,
 * doubling single quotes in them, building one INSERT statement for tbledu, passing it to the
 * CydeLio_2 bean's jdbc method and redirecting to newexp.jsp. _jspService is the entry point; it
 * uses getVal and replaceString. It shares the page-scoped "dbcon" bean and the session, where it
 * writes "country" and reads "jsid". The remaining helpers validate or format dates, months,
 * e-mail addresses and digit strings, and the dependency getters report the pages listed in the
 * static arrays.
 */
import CydeLio.CydeLio_2;

import java.util.StringTokenizer;

public class jrun__jobseeker__doedu2ejsp14 extends allaire.jrun.jsp.HttpJSPServlet implements allaire.jrun.jsp.JRunJspPage
{
 private javax.servlet.ServletConfig config;
 private javax.servlet.ServletContext application;
 private java.lang.Object page = this;
 private javax.servlet.jsp.JspFactory jspFactory =
 javax.servlet.jsp.JspFactory.getDefaultFactory();

 /**
  * Each path pairs by index with an entry of __times__, so the trailing null lines up with 0L;
  * __getDependencies and __getLastModifiedTimes return these arrays.
  */
 private static final java.lang.String[] __dependencies__ = {"/jobseeker/doedu.jsp", "/jobseeker/../common.jsp", null};
 private static final long[] __times__ = {992857208649L, 
991319459694L, 
0L}; 

 public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
 throws
     javax.servlet.ServletException, java.io.IOException
 {
  // config and application are filled lazily on the first request and reused after that.
  if (this.config == null) {
   this.config = super.getServletConfig();
   this.application = this.config.getServletContext();
  }
  response.setContentType("text/html; charset=ISO-8859-1");
  // Creates the page context with session support, an 8192-byte buffer and autoflush; it must be
  // released in the finally block.
  final javax.servlet.jsp.PageContext pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
  final javax.servlet.jsp.JspWriter out = pageContext.getOut();
  final javax.servlet.http.HttpSession session = pageContext.getSession();
  try {   
   out.print( "\r\n" );   
   out.print( "\r\n" );   
   out.print( "\r\n" );
		java.lang.String uri = request.getRequestURI();
		// Drops the leading slash, so for "/jobseeker/doedu.jsp" rest is "jobseeker/doedu.jsp" and
		// path1 becomes "jobseeker"; a URI with only one slash makes indexOf return -1 and
		// substring throw.
		java.lang.String rest = uri.substring(1, uri.length());

		java.lang.String path1 = rest.substring(0, rest.indexOf("/"));
		session.putValue("country", "singapore"); 
		out.print( "\r\n" );   
   out.print( "\r\n" );   
   out.print( "\r\n" );   
   out.print( "\r\n" );
 CydeLio_2 dbcon = (CydeLio_2)pageContext.getAttribute( "dbcon", javax.servlet.jsp.PageContext.PAGE_SCOPE );
 if ( dbcon == null ) {
  // cydeLioClass caches the loaded class in a static field, so classForName runs only once; both
  // branches then reread the attribute that getAndSetBean leaves in page scope.
  if ( allaire.jrun.jsp.JRunJSPStaticHelpers.getAndSetBean( pageContext, "dbcon", cydeLioClass != null ? cydeLioClass : (cydeLioClass = this.classForName("CydeLio.CydeLio_2")), javax.servlet.jsp.PageContext.PAGE_SCOPE, 3) ) {
   dbcon = (CydeLio_2)pageContext.getAttribute( "dbcon", javax.servlet.jsp.PageContext.PAGE_SCOPE );
  }
  else {
   dbcon = (CydeLio_2)pageContext.getAttribute( "dbcon", javax.servlet.jsp.PageContext.PAGE_SCOPE );
  }
 }
 pageContext.setAttribute("dbcon", dbcon);
   out.print( "\r\n" );   
   out.print( "\r\n" );   
  String jsid="";
  // A session without "jsid" yields "" instead of null.
  jsid=getVal((String)session.getValue("jsid"),"");
  //insert education detail into database table tbledu
  String ins1=replaceString(request.getParameter("ins1"),"'","''");
  String fac1=replaceString(request.getParameter("fac1"),"'","''");
  String maj1=replaceString(request.getParameter("maj1"),"'","''");
  // yrs and type skip replaceString when absent, so a missing value stays null and concatenates
  // into the SQL as the text null rather than "".
  String yrs1=request.getParameter("yrs1");
  if(yrs1!=null) yrs1=replaceString(yrs1,"'","''");
  String type1=request.getParameter("type1");
  if(type1!=null) type1=replaceString(type1,"'","''");
  String gra1=replaceString(request.getParameter("gra1"),"'","''");
  //second institution
  String ins2=replaceString(request.getParameter("ins2"),"'","''");
  String fac2=replaceString(request.getParameter("fac2"),"'","''");
  String maj2=replaceString(request.getParameter("maj2"),"'","''");
  String yrs2=request.getParameter("yrs2");
  if(yrs2!=null) yrs2=replaceString(yrs2,"'","''");
  String type2=request.getParameter("type2");
  if(type2!=null) type2=replaceString(type2,"'","''");
  String gra2=replaceString(request.getParameter("gra2"),"'","''");
  String ins3="";
  // The twelve values are positional, first institution then second, so their order must match the
  // column order of tbledu.
  String sql="Insert into tbledu values('"+ins1+"','"+fac1+"','"+maj1+"','"+yrs1+"','"+type1+"','"+gra1+"','"+ins2+"','"+fac2+"','"+maj2+"','"+yrs2+"','"+type2+"','"+gra2+"')";
  if(ins1!=""){
   // The JDBC URL, the user and password from the context init parameters "jobs.user" and
   // "jobs.password", and the SQL text are handed to the bean together.
   dbcon.jdbc("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password"), sql);
  }
  
  // redirect to newexp.jsp
  response.sendRedirect("newexp.jsp");
 }
 catch (java.lang.Throwable e) {
  // Servlet, IO and runtime exceptions are rethrown unchanged; any other Throwable is wrapped by
  // handleException with the page context.
  if (e instanceof javax.servlet.ServletException) throw (javax.servlet.ServletException)e;
  else if (e instanceof java.io.IOException) throw (java.io.IOException)e;
  else if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
  else throw allaire.jrun.jsp.JRunJSPStaticHelpers.handleException(e, pageContext);
 }
 finally {
  // Runs even after sendRedirect or an exception, so the page context is always returned to the
  // factory.
  jspFactory.releasePageContext(pageContext);
 }
}

 
public String getVal(String val,String defaultval)
{//user in reading request.getparameter.if there is no such parameter in query string
	//return null, there for define the subroutine to assign the default value ==""
	if(val==null)
		val=defaultval;
	return val;	
}

/**
 * Months 1, 3, 5, 7, 8, 10 and 12 give 31; every other value gives 28, and iyear is not read.
 */
public int iDay(int imonth,int iyear)
{
	int idays=0;
	if(imonth==1||imonth==3||imonth==5||imonth==7||imonth==8||imonth==10||imonth==12)
		idays=31;
	else
		idays=28;
	return idays;
}
public String printmonth(int imonth)
{
	String[] arrmonth={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	// imonth is zero-based, so 0 gives "Jan" and 11 gives "Dec"; values outside 0..11 throw
	// ArrayIndexOutOfBoundsException.
	return arrmonth[imonth];
}
//set the radio button (form name,radio name, form value)
 public String setradio(String formname,String itemname,String itemval)
 {
	String code="";
	if(!itemval.equals(""))
	{
	// Builds a JavaScript statement with a zero-based index: setradio("f","r","3") returns
	// "document.f.r[2].checked=true;"; empty itemval returns "", and a non-numeric one throws
	// NumberFormatException.
	code="document."+formname+"."+itemname+"["+(Integer.parseInt(itemval)-1)+"]"+".checked=true;";
	}
	return code;
 }
	

/* This method replaces all occurrences of the string in the 
   given string. */
 public String replaceString(	String str1, String pattern, 
										String replace)
{
	int s = 0;
	int e = 0;
	String result = "";
	if (str1 == null)
		str1="";
	String str=str1;

	// s stays 0 because str is cut after each match; for "O'Neil" with "'" and "''" the first
	// match gives part "O''", str becomes "Neil", and the final concat returns "O''Neil".
	while ((e = str.indexOf(pattern, s)) >= 0) {
		String part = str.substring(s, e).concat(replace);
		int next = e+pattern.length();
		if (next>str1.length())
			next=e;
		str=str.substring(next,str.length());
		result = result.concat(part);
	}
	return result.concat(str);
}
//return the corresponding value of month here
public String giveMonth(int x){
    String[] arrmonth={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    int a=0;
	// Indices outside 0..11 fall back to 0, so giveMonth(15) returns "Jan".
	if(x<=11&&x>=0){
        a=x;
    }
	
    return arrmonth[a];
    
}
//return the corresponding value of year here
public int giveYear(int y){
    // Adds 1900 to y, e.g. giveYear(101) returns 2001.
    return 2000+(y-100);
}

public boolean checkEmail(String email)
{	//return true if wrong
	String emailName="";
	String emailDomain="";
	int rst=0;
	if(email.equals(""))
	{
		return true;
	}
	else
	{
		if(!email.equals(""))
		{
		    if((email.indexOf("@")>0)&&(email.indexOf(".")>email.indexOf("@")))
			{
				emailName=email.substring(0,email.indexOf("@"));
				emailDomain=email.substring(email.indexOf("@")+1,email.length());
				for(int j=0;j<emailName.length();j++)
				{	
				
					if((emailName.charAt(j)!='_') && (emailName.charAt(j)<'a'||emailName.charAt(j)>'z') && (emailName.charAt(j)<'0'||emailName.charAt(j)>'9'))
				    {	
						rst=1;
				    	return true;
				    }
				}
				for(int c=0;c<emailDomain.length();c++)
				{
				        // Domain characters are limited to lowercase letters, digits and '.'.
				        if((emailDomain.charAt(c)!='.') && (emailDomain.charAt(c)<'a'||emailDomain.charAt(c)>'z') && (emailDomain.charAt(c)<'0'||emailDomain.charAt(c)>'9'))
				        {	
				        	rst=1;
				        	return true;
				        }
				}
				if(rst==0)
				 	return false;
			}
		else
			return true;
		}
	}
	return false;
 }
public boolean checkTel(String str)
{	//return true if wrong
	// Empty input counts as wrong; a null argument throws NullPointerException from equals.
	if(str.equals(""))
	{
		return true;	
	}
	else
	{
		if(!str.equals(""))
		{
			for(int k=0;k<str.length();k++)
			{
				
				// Only digits and '-' are allowed, so "555-1234" returns false and "555 1234"
				// returns true.
				if((str.charAt(k)!='-')&&(str.charAt(k)<'0'||str.charAt(k)>'9'))
				{
							return true;
				}
			}	
				return false;
		}
	}
	return false;
}

public boolean checkDigit(String str1)
{
	// Like checkTel, but '-' is also rejected; an empty string returns true.
	if(str1.equals(""))
	{
		return true;
	}
	else
	{
		if(!str1.equals(""))
		{
			for(int k=0;k<str1.length();k++)
			{
				if((str1.charAt(k)<'0'||str1.charAt(k)>'9'))
				{
							return true;
				}
			}	
				return false;
		}
	}
	return false;
}

  public boolean isNum_(String num){
    try{
        // Any parse failure, including null, lands in the catch and returns false; "NaN" parses
        // but fails both comparisons, so it also returns false.
        if( ( Double.parseDouble(num)/1.0) >0 || (Double.parseDouble(num)/1.0) <=0 )  {
        return true;}    
    }catch(Exception ex){}
        return false;
    
    }
    
    public String cdate(String ddatenum) {
    
        String[] e = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul","Aug", "Sep", "Oct", "Nov", "Dec" };
        String dbdate = ddatenum;
        int ndx = dbdate.indexOf("-");
        String d = dbdate.substring(0, ndx);
        dbdate = dbdate.substring(ndx + 1, dbdate.length());
        ndx = dbdate.indexOf("-");
        // y keeps its leading dash, so "05-03-2001" gives d "05", m "03" and y "-2001", and the
        // method returns "05-Mar-2001".
        String y = dbdate.substring(ndx, dbdate.length());
        String m = dbdate.substring(0, ndx);
        int mi = Integer.parseInt(m);
        // Months outside 1..12 keep their numeric text; input without '-' makes substring throw
        // StringIndexOutOfBoundsException.
        for (int c = 0; c<12; c++) {
            if (mi == c + 1)
                m = e[c];
        }
        return d + "-" + m + y;
    }
	
	boolean isProperDate(String date, int format) {
		// Each part comes from a separate tokenization of the same string.
		String myday = getD(date);
		String mymonth = getM(date);
		String myyear = getYear(date);
		
		// isProperDay runs first and parses month and year itself through daysInMonth, so
		// non-numeric parts raise NumberFormatException there before isProperMonth is reached.
		return (isProperDay(myday, mymonth, myyear) && 
			isProperMonth(mymonth) && isProperYear(myyear));
	}
	
	boolean isWhiteSpace(String str) {
		for (int c = 0; c < str.length(); c++) {
			String ch = str.substring(c, c + 1);
			if (ch.equals(" ") && ch.equals("\t")) 
				return false;
		}
		return true;
	}
	
	boolean isLeapYear(int year) {
		// 1900 is not a leap year because it is divisible by 100 but not by 400; 2000 is, being
		// divisible by 400.
		return ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0);
	}

      int daysInMonth(String month, String year) {
        switch (Integer.parseInt(month)) {
        case 1:
                return 31;
        case 2:
                return (isLeapYear(Integer.parseInt(year))) ? 29 : 28;
        case 3:
                return 31;
        case 4:
                return 30;
        case 5:
                return 31;
        case 6:
                return 30;
        case 7:
                return 31;
        case 8:
                return 31;
        case 9:
                return 30;
        case 10:
                return 31;
        case 11:
                return 30;
        case 12:
                return 31;
        default:
                // Returning 0 for an unknown month makes isProperDay reject every day, since no
                // positive day is below 1.
                return 0;
        }
      }

	
	/*************************************************************************
	 ****  FUNCTION: getDateSeparator				            *****
	 ****  DESCRIPTION: Try to determine a 'valid' date separator char.  *****
	 ************************************************************************/

	String getDateSeparator(String date) {
	
    	// A string with both '-' and '/' gets no separator; a separator only at index 0 is not
    	// counted because the tests require a position above 0.
    	if (date.indexOf("-") > 0 && date.indexOf("/") > 0) {
        	return "";
    	}
    	else {
        	if (date.indexOf("-") > 0) 
            		return "-";
        	else if (date.indexOf("/") > 0) 
            		return "/";
        	else {
            		return "";
        	}
    	}
    }

	/*************************************************************************
	 ****  FUNCTION: getYear	    					    *****
	 ****  DESCRIPTION: Try to extract year value from string given      *****
	 ************************************************************************/

	String getYear(String date) {

        String sep = getDateSeparator(date);
        if (sep.equals(""))
            return "";
        else {
            // StringTokenizer merges adjacent separators, so "25//12/2001" still yields three
            // tokens.
            StringTokenizer st = new StringTokenizer(date, sep);
            if (st.countTokens() == 3) {
		int tok_count = 0;
                while (st.hasMoreTokens()) {
		    // sep is reused to hold the third token, so "25/12/2001" returns "2001"; any count
		    // other than three returns "".
		    if (tok_count == 2) 
			sep = st.nextToken();
		    else
			st.nextToken();
		    tok_count++;
                }   
                return sep;
            }
            else {
                return "";
            }
        }
    }

	/*************************************************************************
	 ****  FUNCTION: getD		    					    *****
	 ****  DESCRIPTION: Try to extract day value from string given       *****
	 ************************************************************************/


	String getD(String date) {
 
        String sep = getDateSeparator(date);
        if (sep.equals(""))
            return "";
        else {
            StringTokenizer st = new StringTokenizer(date, sep);
            if (st.countTokens() == 3) {
		int tok_count = 0;
                while (st.hasMoreTokens()) {
		    // Keeps the first token, so "25/12/2001" returns "25".
		    if (tok_count == 0) 
			sep = st.nextToken();
		    else
			st.nextToken();
		    tok_count++;
                }   
                return sep;
            }
            else {
                return "";
            }
        }
    }

	/*************************************************************************
	 ****  FUNCTION: getM						    *****
	 ****  DESCRIPTION: Try to extract month value from string given     *****
	 ************************************************************************/

	String getM(String date) {
  
    	String sep = getDateSeparator(date);
        if (sep.equals("")) 
		return "";
        else {
            StringTokenizer st = new StringTokenizer(date, sep);
            if (st.countTokens() == 3) {
		int tok_count = 0;
                while (st.hasMoreTokens()) {
		    // Keeps the second token, so "25/12/2001" returns "12".
		    if (tok_count == 1) 
			sep = st.nextToken();
		    else
			st.nextToken();
		    tok_count++;
                }   
                return sep;
            }
            else {
                return "";
            }
    	}
	}


	/*************************************************************************
	 ****  FUNCTION: isProperDay					    *****
	 ****  DESCRIPTION: Checks whether the string given represents a     *****
	 ****               valid day of 'month' and 'year' given    	    *****
	 ************************************************************************/

	boolean isProperDay(String daystr, String month, String year) {
	
    	if (daystr.equals("0")) 
		return false;

    	// The day must lie in 1..daysInMonth, so ("29","2","2001") fails because February 2001 has
    	// 28 days, while ("29","2","2000") passes.
    	if (Integer.parseInt(daystr) > 0 && 
		Integer.parseInt(daystr) < this.daysInMonth(month,year) + 1) 
        	return true;    
    	else 
        	return false;
    
	}

	/*************************************************************************
	 ****  FUNCTION: isProperMonth					    *****
	 ****  DESCRIPTION: Checks whether the string given represents a     *****
	 ****       	   valid month			    	            *****
	 ************************************************************************/

	boolean isProperMonth(String monthstr) {

    	if (monthstr.equals("0"))
		return false;

    	// Only 1..12 pass; non-numeric text throws NumberFormatException.
    	if (Integer.parseInt(monthstr) > 0 && Integer.parseInt(monthstr) < 13) {
       		 return true;
    	}    
	else {
        	return false;
	}
    
	}

	/*************************************************************************
	 ****  FUNCTION: isProperYear					    *****
	 ****  DESCRIPTION: Checks whether the string given represents a     *****
	 ****               valid year ( 1 or 2 digits, or 1900-2999 )  	    *****
	 ************************************************************************/

	boolean isProperYear(String yearstr) {
        
    	// Lengths 1, 2 and 4 are the only accepted shapes; a leading minus sign counts toward the
    	// length, so "-5" reaches the two-digit case and fails the range test.
    	if (yearstr.length() > 4 || yearstr.length() == 3)
		return false;

    	int y = Integer.parseInt(yearstr);

    	switch (yearstr.length()) {
    
    	    case 1 : // D
        	if (y >= 0 && y < 10) 
            		return true;
        	else {
            		return false;
        	}
        
    	    case 2 : // YY
        	if (y >= 0 && y < 100) 
            		return true;
        	else {
            		return false;
       		}
        
    	    case 4 : // YYYY
       		// The conditions reduce to y < 1900 or y >= 3000, so "1899" fails and "2999" passes.
       		if ((y < 1900 && y < 2000) || ((y >= 3000 && y >= 2000))) 
           		return false;
        	else {
            		return true;
       		}
        
    	    default :
        	return false;
    
    	}
	}
	
    private static Class cydeLioClass;
    public String[] __getDependencies() {
        return __dependencies__;
    }
    public long[] __getLastModifiedTimes() {
        return __times__;
    }
    public int __getTranslationVersion() {
        return 13;
    }
    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError carrying the same message,
     * so the bean lookup in _jspService needs no checked handling.
     */
    static Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName( className );
        }
	    catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
