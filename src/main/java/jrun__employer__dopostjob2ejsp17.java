/*
 * Handles an employer's job-posting form. It requires a company id in the session, reads the form
 * fields, doubles their single quotes or normalises their numbers, and then either inserts a job
 * row into tbljobs or updates one through a page-scoped CydeLio_2 bean before redirecting. The
 * request path calls getVal, replaceString and numericLiteral. The remaining helpers validate and
 * format dates, months, e-mail addresses, phone numbers and digits. isProperDate chains the date
 * helpers: getDateSeparator feeds getD, getM and getYear, whose pieces go to isProperDay,
 * isProperMonth and isProperYear.
 */
import CydeLio.CydeLio_2;

import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;
import java.math.BigDecimal;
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

public class jrun__employer__dopostjob2ejsp17 extends HttpJSPServlet implements JRunJspPage {
    private static final String[] __dependencies__ = { "/employer/dopostjob.jsp", "/employer/../common.jsp", null };
    private static final long[] __times__ = { 990949991746L, 991319459694L, 0L };
    private ServletConfig config;
    private ServletContext application;
    private Object page = this;
    private JspFactory __jspFactory = JspFactory.getDefaultFactory();
    /**
     * Cached Class of the database bean, filled on first use by classForName so later requests
     * skip the lookup.
     */
    private static Class cydeLioClass;
    
    public jrun__employer__dopostjob2ejsp17()  {
    }
    
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        // Config and application are looked up once, on the first request, and reused afterwards.
        if ( (this.config == null) )
        {
            this.config = super.getServletConfig();
            this.application = this.config.getServletContext();
        }
        response.setContentType("text/html; charset=ISO-8859-1");
        // Asks for a page context with a session and an 8192-byte auto-flushing buffer; it must be
        // released in the finally block.
        PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        HttpSession session = pageContext.getSession();
        try
        {
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
            	
            // Takes the first path segment of the URI, so "/employer/dopostjob.jsp" gives
            // "employer". A URI with no second slash makes indexOf return -1, and substring then
            // throws.
            String p2 = request.getRequestURI();
            p2 = p2.substring(1, p2.length());
            p2 = p2.substring(0, p2.indexOf("/"));
            session.putValue("country", "singapore" );
            
            out.print("\r\n");
            out.print("\r\n\r\n");
            out.print("\r\n");
            // Reuses a bean already in page scope. Otherwise getAndSetBean sets one up, and both
            // branches then read it back from page scope.
            CydeLio_2 dbcon = (CydeLio_2)pageContext.getAttribute("dbcon", PageContext.PAGE_SCOPE);
			if ( (dbcon == null) )
			{
				if ( (JRunJSPStaticHelpers.getAndSetBean(pageContext, "dbcon", (cydeLioClass != null) ? cydeLioClass : (cydeLioClass = classForName("CydeLio.CydeLio_2")), 1, 3) ) )
				{
					dbcon = (CydeLio_2)pageContext.getAttribute("dbcon", PageContext.PAGE_SCOPE);
				}
				else
				{
					dbcon = (CydeLio_2)pageContext.getAttribute("dbcon", PageContext.PAGE_SCOPE);
				}
			}  
			pageContext.setAttribute("dbcon", dbcon);
            out.print("\r\n");
        	
        	String type_ = request.getParameter("type_");
        	// A missing session coid becomes "", which sends the user to the login page; the
        	// finally block still releases the page context after the return.
        	String coid = getVal((String)session.getValue("coid"),"");
			if( coid.equals("") ) {
				response.sendRedirect("dologin.jsp");
				return;
			}

        String state = "";
		// Each text field has its single quotes doubled so it can sit inside a quoted SQL literal;
		// a missing parameter becomes "".
		String contact          = replaceString(request.getParameter("contact"),"'","''");
		String email            = replaceString(request.getParameter("email"),"'","''");
		String location			= replaceString(request.getParameter("location"),"'","''");
		String tel              = replaceString(request.getParameter("tel"),"'","''");
		String fax              = replaceString(request.getParameter("fax"),"'","''");
		String position			= replaceString(request.getParameter("position"),"'","''");
		String type          	= replaceString(request.getParameter("type"),"'","''");
		String certificate		= replaceString(request.getParameter("certificate"),"'","''");
		String department		= replaceString(request.getParameter("department"),"'","''");
		String requirement  	= replaceString(request.getParameter("requirement"),"'","''");
		String duty 			= replaceString(request.getParameter("duty"),"'","''");
		// Salary goes into the SQL unquoted, so it is parsed as a BigDecimal first. "1.5E3"
		// becomes "1500", while a missing or non-numeric value throws and is rethrown by the catch
		// block.
		String salary 			= numericLiteral(request.getParameter("salary"));
		String ADay			    = request.getParameter("AdDay");
		String AMon			    = request.getParameter("AdMon");
		String AYear			= request.getParameter("AdYear");
		// Joins the three date parts as day/month/year; a missing part appears as the text "null".
		String cdate			= replaceString(ADay + "/" + AMon + "/" + AYear,"'","''");
       
		// Any value other than "new" takes the update branch. A missing type_ throws a
		// NullPointerException.
		if( type_.equals("new")){
		// coid is placed unquoted in the SQL, and the user name and password come from the context
		// init parameters.
		dbcon.jdbc("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"),"insert into tbljobs(coid,jb_pos,jb_salary,jb_type,jb_location,jb_department,jb_qualification,jb_duty,jb_requirement,jb_cdate) values("
					+ coid +",'"+ position+"',"+salary+",'"+type+"','"+location+"','"+department+"','"+certificate+"','"+duty+"','"+requirement+"','"+cdate+"')");
		session.putValue("inform","postjob");
		response.sendRedirect("inform.jsp");
		}else{
		// Parsing jobid as a long and printing it back gives plain digits, so " 42 " becomes "42";
		// anything non-numeric throws.
		String jbid 			= String.valueOf(Long.parseLong(request.getParameter("jobid").trim())); 
		// The WHERE clause matches both the job id and the session coid, so only a row owned by
		// this company is changed.
		dbcon.jdbc("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"),"Update tbljobs set jb_pos = '"+position+"',jb_salary="+salary+",jb_type='"+type+"',jb_location='"+location+"',jb_department='"+department+"',jb_qualification='"+certificate+"',jb_duty='"+duty+"',jb_requirement='"+requirement+"',jb_cdate ='"+cdate+"' where [id]="+jbid+" and coid="+coid);
		response.sendRedirect("showjob.jsp");
		}
            out.print("       \r\n");
        }
        catch( Throwable t )
        {
            // Servlet, IO and runtime exceptions pass through unchanged; any other Throwable is
            // handed to handleException, which is thrown in its place.
            if( t instanceof ServletException ) throw (ServletException) t;
            if( t instanceof IOException ) throw (IOException) t;
            if( t instanceof RuntimeException ) throw (RuntimeException) t;
            throw JRunJSPStaticHelpers.handleException(t, pageContext);
        }
        finally
        {
            __jspFactory.releasePageContext(pageContext);
        }

    }

    private static String numericLiteral( String value )
    {
        // Trims, then prints the number without an exponent; a null value throws a
        // NullPointerException.
        return new BigDecimal(value.trim()).toPlainString();
    }

    public String getVal( String in, String out )
    { 
	    if( in == null) return out;
		else return in;
    }
       
    public int iDay( int mon, int year){
	    int fDay;
	    // Months are numbered 1 to 12. Any number that is neither a 31-day month nor 2 gets 30, so
	    // 13 also gives 30.
	    if( mon == 1 || mon == 3 || mon == 5 || mon == 7 || mon == 8 || mon == 10 || mon == 12 )
	   		fDay = 31;
	   	else 
	   		fDay = mon == 2 ? (isLeapYear(year) ? 29 : 28) : 30;
	   
	    return fDay;
	}

    public String printmonth( int mon){
		String[] Index = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		// The index is zero-based, so 0 gives "Jan"; 12 or more throws
		// ArrayIndexOutOfBoundsException.
		return  Index[ mon ];
	}
	
    public String setradio (String formname, String fname, String tochange)
	{
	    String tmp = "";
		// Builds a script statement that ticks a radio button. With form "f", field "r" and
		// tochange "2", it gives "document.f.r[1].checked=true;".
		if( !tochange.equals(""))
			tmp = "document."+formname+"."+fname+"["+( Integer.parseInt(tochange) - 1 )+"]"+".checked=true;";
		return tmp;
	}
	
     public String  replaceString (String instring, String findme, String replace) {

		if(instring == null)
			instring = "";
        String ss = instring;
		String preString = "", postString = "";
        String tmpstring = "";

        int Idx = 0;
        // Example: "O'Neil" with ' replaced by '' matches at 1, so "O''" is added and "Neil"
        // remains. With no further match, the result is "O''Neil". Replacement text is never
        // searched again.
        while (true) {

			int lSS = ss.length() ;
			
			// each pass searches the remaining text from its start
			Idx = ss.indexOf(findme, 0);

            if (Idx == -1) {
                break;
            }

            preString = ss.substring(0, Idx);
            preString = preString.concat(replace) ;

			int addidx = 0;

			// addidx skips the matched text, so postString starts just after findme.
			if( Idx + findme.length() <= instring.length()) {

	            addidx = findme.length();

			}

            postString = ss.substring(Idx + addidx, lSS);
			

			tmpstring = tmpstring.concat(preString);

            ss = postString;
        }
        ss = tmpstring.concat(ss) ;

        return (ss);
    }

 	public String giveMonth(int month){

		String[] mon = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		
		// Out-of-range months fall back to 0, so giveMonth(12) gives "Jan" instead of throwing.
		if( month >11 || month <0) month = 0;
		return mon[month];
	
	}
		
	public int giveYear(int year){
		
		// Adds 1900 to a year counted from 1900, so 101 becomes 2001.
		return year + 2000 - 100;

	}
	
	public boolean checkEmail( String email )
	{
		boolean error = false;
		if( email.equals("") ) return true;
		if(!email.equals("") )
		{
			String n = "";
			String y = "";
			// The local part before "@" may hold only lower-case letters, digits and underscores.
			if( ( email.indexOf("@")> 0 ) && ( email.indexOf(".") > email.indexOf("@") ) )
			{
				n = email.substring( 0, email.indexOf("@"));
						
				for( int cnt = 0; cnt < n.length(); cnt++)
				{
					if( (n.charAt(cnt) == '_') || (n.charAt(cnt)>= 'a' && n.charAt(cnt) <= 'z') || ( n.charAt(cnt) >= '0' && n.charAt(cnt) <= '9' )) error = false;
					else return true;
				}
			}
			else return true;
				
			y = email.substring( email.indexOf("@") + 1 , email.length());
					
			// The domain after the first "@" may hold only lower-case letters, digits and dots.
			for( int cnt = 0; cnt < y.length(); cnt++)
			{
				if((y.charAt(cnt) == '.' )||(y.charAt(cnt)>= 'a' && y.charAt(cnt) <= 'z') || ( y.charAt(cnt) >= '0' && y.charAt(cnt) <= '9' ) ) error = false;
				else return true;
			}
	    }
		else return true;
		
		return error;
	}
	
	/**
	 * As with checkEmail, true means rejected: the value is empty or holds a character other than
	 * a digit or "-".
	 */
	public boolean checkTel( String tel )
	{
		boolean error = false;
		if( tel.equals("")) return true;
		if( tel.equals("") == false )
		{
			for( int cnt = 0; cnt < tel.length(); cnt++)
				if((tel.charAt(cnt) == '-') || ( tel.charAt(cnt) >= '0' && tel.charAt(cnt) <= '9' )) error = false;
				else return true;
    	}
		else return true;
		
		return error;
	}

/**
 * Returns true when the input is empty or any character is not 0-9, and false when every character
 * is a digit.
 */
public boolean checkDigit( String in )
    {
	    boolean digit = false;
	    if( in.equals("")) return true;
	    if( in.equals("")==false )
    		for( int n=0; n<in.length();n++ )
    			if( in.charAt(n) >= '0' && in.charAt(n) <= '9') digit  = false;
    			else return true;
		else return true;

		return digit;
	}

	public boolean isNum_( String chkString )
    {
	    try {
	    // Both branches return true for any number that parses, so the result only says whether it
	    // parses. "NaN" fails both comparisons and gives false, and null or bad text throws and
	    // gives false.
	    if((Double.parseDouble(chkString) / 1) > 0)
	    	return true;
	    else if((Double.parseDouble(chkString) / 1) <= 0)
	    	return true;	
	    else return false;
	    }
	    catch (Exception e) {
			return false;
		}
   	}

   	public String cdate( String init_date)
   	{
		String[] mon = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	    String date = init_date;
        int idx = date.indexOf("-");
        String Day = date.substring(0, idx);
        date = date.substring( idx+1, date.length());
        idx = date.indexOf("-");
        // Year keeps its leading "-". "5-3-2001" gives Day "5", Month "3" (mapped to "Mar") and
        // Year "-2001", which returns "5-Mar-2001".
        String Year = date.substring(idx, date.length());
        String Month = date.substring(0, idx);
        int mn = 0;
        mn = Integer.parseInt(Month);
        for( int x = 0; x < 12; x ++){
	    	if(mn == (x+1) ) {
	    		Month = mon[x];
			}
		}
		return (Day + "-" + Month + Year);
	}
	
	
	
	boolean isProperDate(String inDate, int mon){
					
		String d = getD(inDate);
		String m = getM(inDate);
		String y = getYear(inDate);
		// A date without exactly three separated parts gives empty pieces and is rejected here
		// before any parsing.
		if( d.equals("") || m.equals("") || y.equals("") ) return false;
		
		// isProperDay runs first and calls daysInMonth. A month of 13 gives 0 days, so the day
		// check already fails.
		if( isProperDay(d,m,y) && isProperMonth(m) && isProperYear(y))
			return true;
		
		return false;
		
	}
	
	
	boolean isWhiteSpace(String inString){
		
		String aString = inString;
		
		for(int i=0; i<aString.length(); i++)
			if( !aString.substring(i,i+1).equals(" ") && !aString.substring(i,i+1).equals("\t") ) return false;
	
		return true;
	}
	
	boolean isLeapYear(int y){
	
		boolean b = false;
		// Gregorian rule: 2000 is a leap year, 1900 is not, and 2004 is.
		if( y %4 == 0 && y %100 != 0 || y%400 == 0 )
			b = true;
	
		return b;
	}
	
	int daysInMonth(String inMonth, String inYear){
					
		int mon = Integer.parseInt(inMonth);
						
		switch( mon )
		{
			case 1: 
			case 3: 
			case 5: 
			case 7: 
			case 8: 
			case 10: 
			case 12:  
				return 31;
			case 4: 
			case 6: 
			case 9: 
			case 11: 
				return 30;
			case 2:
				int year = Integer.parseInt(inYear);
				if( isLeapYear(year) ) return 29;
				return 28;
			// An unknown month gives 0 days, so isProperDay rejects every day for it.
			default: return 0;
		}
		
	}
	
	String getDateSeparator(String inDate){
			
		// A date holding both "-" and "/", or a separator only at position 0, yields "" and is
		// treated as having no separator.
		if( inDate.indexOf("-") > 0 && inDate.indexOf("/") > 0 ) return "";
		if( inDate.indexOf("-") > 0 ) return "-";
		if( inDate.indexOf("/") > 0 ) return "/";
		
		return "";
		
	}
	
	
	String getYear(String inDate){
			
		String seperator = getDateSeparator(inDate);
			
		if( seperator.equals("") ) return "";
		else{
			
			StringTokenizer st = new StringTokenizer(inDate,seperator);
			String s = "";
			// StringTokenizer drops empty tokens, so "1//2001" has only two tokens and yields "".
			// The same holds in getD and getM.
			int noOfItem = st.countTokens();
			int count = 0;
			if(noOfItem == 3){
			    while( st.hasMoreTokens() ){
					if(count == 2) {
						s = st.nextToken();
						}
					else st.nextToken();
					count++;
				}

				return s;
			}	
		}

		return "";
	}
	
	
	String getD(String inDate){
			
		String seperator = getDateSeparator(inDate);
				
		if( seperator.equals("") ) return "";
		else{
			
			StringTokenizer st = new StringTokenizer(inDate,seperator);
			String s = "";
			int noOfItem = st.countTokens();
			int count = 0;
			if(noOfItem == 3){
			    while( st.hasMoreTokens() ){
					if(count == 0) {
						s = st.nextToken();
						}
					else st.nextToken();
					count++;
				}

				return s;
			}	
		}

		return "";
	}
	
	
	String getM(String inDate){
			
		String seperator = getDateSeparator(inDate);
		
		if( seperator.equals("") ) return "";
		else{
			
			StringTokenizer st = new StringTokenizer(inDate,seperator);
			String s = "";
			int noOfItem = st.countTokens();
			int count = 0;
			if(noOfItem == 3){
			    while( st.hasMoreTokens() ){
					if(count == 1) {
						s = st.nextToken();
						}
					else st.nextToken();
					count++;
				}

				return s;
			}	
		}

		return "";

		
	}

	boolean isProperDay(String day, String month, String year){
		
		if( day.equals("0") ) return false;
	
		// Non-numeric text throws NumberFormatException. A valid day must lie between 1 and the
		// month's length, so 29 passes for February 2004.
		if( Integer.parseInt(day)>0 ){
						
			if( Integer.parseInt(day) < 1 + daysInMonth(month,year) )
				return true;
			else
				return false;
		}
		
		return false;
	} 
	

	boolean isProperMonth(String month){
	
		if( month.equals("0") ) return false;
					
		if( Integer.parseInt(month)>0 ){
			if( Integer.parseInt(month) < 13 )
				return true;
			else
				return false;
		}

		return false;
	}
	
	boolean isProperYear(String year){
		
		// Only 1, 2 or 4 digits are allowed. Four-digit years must fall from 1900 to 2999, and
		// shorter ones from 0 upwards.
		if( year.length() > 4 ) return false;
		
		if( year.length() == 3 ) return false;

		int y = Integer.parseInt(year);
		
		switch( year.length() ){
			case 4:	
				if(  y < 1900 && y < 2000 ) return false;
				else if( y >= 3000 && y >= 2000 ) return false;
				else return true;
			case 2: 
				if( y < 0 || y >= 100 ) return false;
				else return  true;
			case 1: 
			 	if( y < 0 || y >= 10 ) return false;
				else return  true;
		}
	
		return false;
	}	
	
public java.lang.String[] __getDependencies()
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

static Class classForName(String s)
{
    try {
        // A missing class becomes NoClassDefFoundError, an unchecked Error, so the bean lookup
        // needs no throws clause.
        return Class.forName(s);
    } catch( ClassNotFoundException cnfe ) {
        throw new NoClassDefFoundError(cnfe.getMessage());
    }

}

}
