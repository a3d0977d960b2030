/*
 * Handles an employer login post: reads the Username and Password parameters, doubles their single
 * quotes, looks up the employer row by name through the "jobs" ODBC data source and compares the
 * stored password with the submitted one. An unknown name, a mismatch or any Exception in that
 * database step redirects to dologin.jsp with an error code; success stores login, name, email and
 * id in the session and redirects to myaccount.jsp. Before that it takes the first path segment of
 * the request URI and puts a fixed country into the session. The other methods are helpers for
 * per-company counts, month names, date-string checks and character checks; _jspService itself
 * uses only replaceString.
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class jrun__employer__login_authentication2ejsp22
       extends HttpJSPServlet
       implements JRunJspPage {

    /**
     * Paired by index with __times__; lists this page and the two pages it pulls in, ending with a
     * null entry.
     */
    private static final String[] __dependencies__ = {
         "/employer/login_authentication.jsp",
         "/employer/../util.jsp",
         "/employer/../common.jsp",
         null
    };
    /**
     * One long per entry of __dependencies__, in the same order, ending with 0.
     */
    private static final long[] __times__ = {
         991110156038l,
         990427609465l,
         991319459694l,
         0l
    };
    private ServletConfig config;
    private ServletContext application;
    private Object page = this;
    private JspFactory __jspFactory = JspFactory.getDefaultFactory();

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        if (this.config == null) {
            this.config = super.getServletConfig();
            this.application = this.config.getServletContext();
        }

        response.setContentType("text/html; charset=ISO-8859-1");
        PageContext pageContext = __jspFactory.getPageContext(this,
                                                              request,
                                                              response,
                                                              null,
                                                              true,
                                                              8192,
                                                              true);
        JspWriter out = pageContext.getOut();
        HttpSession session = pageContext.getSession();

        try {
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
            /* ================= Begin User Coding Fragment ================= */
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            /* ================= End User Coding Fragment ================= */
            out.print("\r\n\r\n");
            out.print("\r\n\t");
            out.print("\r\n\r\n");
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
            /* ###################################### */
            /* ### START >>>   check authentication ### */
            /* ###################################### */
            
            
            /* ================= Begin User Coding Fragment ================= */
            

           String requrl = "",linkfrom = "";
           // getRequestURI starts with "/", so the next two lines keep the first path segment:
           // "/employer/login_authentication.jsp" becomes "employer/login_authentication.jsp" and
           // then "employer". With no second "/", indexOf gives -1 and substring throws
           // StringIndexOutOfBoundsException, which the outer catch rethrows as a runtime
           // exception.
           requrl = request.getRequestURI();
           linkfrom=requrl.substring(1,requrl.length());
           linkfrom=linkfrom.substring(0,linkfrom.indexOf("/"));
           
              
              // putValue is the older servlet name for setAttribute; the country is set on every
              // request, whether or not the login succeeds.
              session.putValue("country","singapore");
           
            
            /* ================= End User Coding Fragment ================= */
            out.print("\r\n");
            out.print("\r\n\r\n");
            out.print("\r\n");
            // 0 means the name was found and the password matched; any other value sends the user
            // back to dologin.jsp.
            int cocheck=0;
            
            String cousername= "",copassword="",dbpassword="";
            String coemail="",coid="";
            
            
            
            try
            { 
            // Loads the JDBC-ODBC bridge so DriverManager can resolve the "jdbc:odbc:" URL on the
            // next line.
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            // User and password come from the context init parameters jobs.user and jobs.password;
            // a missing parameter is passed on as null.
            Connection objconn=DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
    
            Statement stmt = objconn.createStatement();
            
            out.print("\r\n<!--Declare local variables-->\r\n");
            // A missing parameter gives null, which replaceString turns into "", so the lookup
            // still runs with an empty name.
            cousername = request.getParameter("Username");
            // Doubling quotes keeps the name inside one SQL string literal: o'neil becomes
            // o''neil.
            cousername = this.replaceString(cousername,"'","''");
            copassword = this.replaceString(request.getParameter("Password"),"'","''");
            dbpassword = "";
            coemail = "";
            coid = "";
    
            
  
            
              // Only the first matching row is read, even if several employers share the name.
              ResultSet rss = stmt.executeQuery("select * from tblemployer where emp_name = '"+cousername+"'");
              // 1 = unknown user, 2 = wrong password
              if(rss.next()) {  
              
              coid=rss.getString("id");
              dbpassword=rss.getString("emp_password");
              coemail=rss.getString("emp_email");
              // copassword is never null after replaceString, so equals cannot throw; a null
              // stored password counts as a mismatch.
              if (!copassword.equals(dbpassword))
              cocheck=2;
              
              }
              else
              cocheck =1;
            
            stmt.close();
            objconn.close();
            }
            catch(Exception e)
            { 
            // The exception text goes into the page buffer, and the failure is reported the same
            // way as an unknown user.
            out.println(e);
            cocheck = 1;
            } 
            
            // Example: a wrong password gives cocheck 2 and a redirect to "dologin.jsp?err=2".
            if (cocheck > 0)
            {
            // sendRedirect does not end the method; the closing HTML below is still written to the
            // buffer.
            response.sendRedirect("dologin.jsp?err="+cocheck);
            }
            else
            {
           
            // Session attributes are written only on success, so a failed attempt leaves any
            // earlier values in place.
            session.putValue("login","yes"); 
            session.putValue("coname",cousername);
            session.putValue("coemail",coemail);
            session.putValue("coid",coid);
            response.sendRedirect("myaccount.jsp");
            }
            
            /* ###################################### */
            /* ###  END >>>  check authentication ### */
            /* ###################################### */
            out.print("\r\n<html>\r\n<head>\r\n<title>Login-Authentication</title>\r\n</head>\r\n<body>\r\n\r\n</body>\r\n</html>\r\n\r\n");
        } catch (Throwable e) {
            if (e instanceof ServletException) throw (ServletException)e;
            if (e instanceof IOException) throw (IOException)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            // Non-runtime throwables other than the two declared types go to handleException, and
            // whatever it returns is thrown.
            throw JRunJSPStaticHelpers.handleException(e, pageContext);
        } finally {
            // Runs on every exit path, including after the redirects above.
            __jspFactory.releasePageContext(pageContext);
        }
    }

    
    /**
     * Opens its own connection to the "Recruit" data source with the Recruit.user and
     * Recruit.password init parameters. No driver is loaded here. Returns false when no row
     * matches or an SQLException occurs.
     */
    public boolean isJobAllow(int id)
    {
    boolean joballow = false;
    String sql = "";
    try
    { 
    Connection objconn=DriverManager.getConnection("jdbc:odbc:Recruit",getServletContext().getInitParameter("Recruit.user"),getServletContext().getInitParameter("Recruit.password")); 
          
    Statement stmt = objconn.createStatement();
    
    sql = "select CO_JOBALLOW from CO_INFO where CO_ID="+id;
    ResultSet rs = stmt.executeQuery(sql);
    
    if (rs.next()){
      joballow=rs.getBoolean("CO_JOBALLOW");
    } 
    rs.close();
    stmt.close();
    objconn.close();
    
    }
    catch(SQLException e)
    { 
      return false;
    } 
    
    return joballow;
    
    }
    
    /**
     * Returns CO_RJOB for the company, or 0 when there is no row or an SQLException occurs, so
     * callers cannot tell those cases apart.
     */
    public int RJob(int id)
    {
    int no = 0;
    String sql = "";
    try
    { 
    Connection objconn=DriverManager.getConnection("jdbc:odbc:Recruit",getServletContext().getInitParameter("Recruit.user"),getServletContext().getInitParameter("Recruit.password")); 
          
    Statement stmt = objconn.createStatement();
    
    sql = "select CO_RJOB from CO_INFO where CO_ID="+id;
    ResultSet rs = stmt.executeQuery(sql);
    
    if (rs.next()){
      no=rs.getInt("CO_RJOB");
    } 
    rs.close();
    stmt.close();
    objconn.close();
    
    }
    catch(SQLException e)
    { 
      return 0;
    } 
    
    return no;
    
    }
    
    /**
     * Sums CO_JOBPACK over the company's rows whose CO_JOBPAYDATE is null. With no such rows, SUM
     * yields SQL NULL, and getInt reads that as 0.
     */
    public int PJob(int id)
    {
    int no = 0;
    String sql = "";
    try
    { 
    Connection objconn=DriverManager.getConnection("jdbc:odbc:Recruit",getServletContext().getInitParameter("Recruit.user"),getServletContext().getInitParameter("Recruit.password")); 
          
    Statement stmt = objconn.createStatement();
    
    sql = "select sum(CO_JOBPACK) as NO from CO_JOBS where CO_ID="+id+" and CO_JOBPAYDATE is null";
    ResultSet rs = stmt.executeQuery(sql);
    
    if (rs.next()){
      no=rs.getInt("NO");
    } 
    rs.close();
    stmt.close();
    objconn.close();
    
    }
    catch(SQLException e)
    { 
      return 0;
    } 
    
    return no;
    
    }
    
    /**
     * Same pattern as RJob for CO_MAXJOB: 0 on no row or on SQLException.
     */
    public int MaxJob(int id)
    {
    int no = 0;
    String sql = "";
    try
    { 
    Connection objconn=DriverManager.getConnection("jdbc:odbc:Recruit",getServletContext().getInitParameter("Recruit.user"),getServletContext().getInitParameter("Recruit.password")); 
          
    Statement stmt = objconn.createStatement();
    
    sql = "select CO_MAXJOB from CO_INFO where CO_ID="+id;
    ResultSet rs = stmt.executeQuery(sql);
    
    if (rs.next()){
      no=rs.getInt("CO_MAXJOB");
    } 
    rs.close();
    stmt.close();
    objconn.close();
    
    }
    catch(SQLException e)
    { 
      return 0;
    } 
    
    return no;
    
    }
    
    
    
    /**
     * Example: getVal(null, "-") gives "-", and getVal("x", "-") gives "x".
     */
    public String getVal(String strVal,String nullVal)
    {
    String retVal;
    if (strVal == null)
    retVal = nullVal;
    else
    retVal = strVal;
    
    
    return retVal;
    }
    
    /**
     * Month is 1-based. iDay(2, 2000) is 29 because 2000 divides by 400, and iDay(2, 1900) is 28.
     * Any other value outside the 31-day list, such as 13, gets 30.
     */
    public int iDay(int month,int year)
    {
    
    int iday = 0;
    
    if ((month == 1 )|| (month == 3 )||(month == 5 )|| (month == 7 )||(month == 8 )||(month == 10 )||(month == 12 ))
    iday = 31;
    else   
    iday = month == 2 ? (isLeapYear(year) ? 29 : 28) : 30;
    
    
    return iday;
    }
    
    /**
     * Zero-based: 0 gives "Jan" and 11 gives "Dec"; an index outside 0..11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String printmonth(int i)
    {
    String retVal;
    String sMONTH[] = 	{"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    
    
    
    retVal = sMONTH[i];
    return retVal;
    }
    
    
    
    
    
    
    
    /**
     * nld is a 1-based option number turned into a 0-based index: ("f", "r", "3") gives
     * "document.f.r[2].checked=true;". "" gives "", a null nld throws at equals, and non-numeric
     * text throws NumberFormatException.
     */
    public String setradio(String sForm,String sRadio,String nld)
    {
    String sReturnvalue = "";
    int altval = 0;
    
    if (!nld.equals(""))
    {
    altval= Integer.parseInt(nld);
    altval--;
    
    
    	sReturnvalue = "document."+sForm+"."+sRadio+"["+altval+"]"+".checked=true;";
    
    }
    
    
    
    return sReturnvalue;
    
    }
    
    /**
     * Example ("a'b'c", "'", "''"): the first match at 1 adds "a''" and leaves "b'c", the next
     * adds "b''" and leaves "c", and no further match returns "a''b''c". strFrom must be
     * non-empty: indexOf("") is always 0, so the rest would never shrink.
     */
    public String replaceString(String strSource, 
    String strFrom, 
    String strTo) {
    
    // a null source is treated as an empty string
    if (strSource == null) {
    strSource = "";
    }
    
    // initialized the return value
    String strDest = "";
    int intPos;
    
    String strAddDest = null;
    String strTemp = strSource;
    
    // loop while the pattern is found in the rest of the string
    while (true) {
      int intTempLen = strTemp.length();
      intPos = strTemp.indexOf(strFrom, 0);
      if (intPos == -1) {
        // add the rest of the string
        return strDest.concat(strTemp);
      }
      strAddDest = strTemp.substring(0,intPos).concat(strTo);
      
      // cut off the part that has already been checked
      strTemp = strTemp.substring(intPos + strFrom.length() > strSource.length() ? intPos : intPos + strFrom.length(), intTempLen);
      strDest = strDest.concat(strAddDest);
    } 
    }
    
    
    
    /**
     * Out-of-range input falls back to index 0, so giveMonth(12) returns "Jan".
     */
    public String giveMonth ( int i ) {
    int x = 0;
    
    if ( i <= 11 && i >= 0 ) x =  i ;
    else x = 0;
    
    String sMONTH[] = 	{"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    
    return ( sMONTH[x] );
    }
    
    /**
     * Both branches compute 2000 + (y - 100), which is 1900 + y: 101 gives 2001 and 99 gives 1999.
     */
    public int giveYear(int y) {
    int NO = 1900;
    NO = NO + y;
    
    if (NO < 1975) {
    NO =  2000 + (y - 100) ;
    } else {
    NO = 2000 + (y - 100)  ;
    }
    return  NO ;
    }
    
    public boolean checkEmail(String strEmail) {
    boolean retVal = false;
    int i = 0;
    
    
    if (strEmail.equals("")) {    	
    return true;
    }
    
    if (!strEmail.equals("")) {
    
    String a = "", b = "";
    
    if ( (strEmail.indexOf("@") > 0) && (strEmail.indexOf(".") > strEmail.indexOf("@")) ) {
    a = strEmail.substring(0,strEmail.indexOf("@"));
    for (i=0; i < a.length(); i++) {	
    char nc = a.charAt(i);
    if ( !((nc == '_') || (nc >= 'a' && nc <= 'z') || (nc >= '0' && nc <= '9')) ){
    
    return true;
    } 	
    }
    
    b = strEmail.substring(strEmail.indexOf("@") + 1,strEmail.length());
    for (i=0; i < b.length(); i++) {	
    char nc = b.charAt(i);
    if ( !((nc == '.') || (nc >= 'a' && nc <= 'z') || (nc >= '0' && nc <= '9')) ){
    
    return true;
    } 	
    }
    retVal = false;
    return retVal ;
    } else {
    return true;
    }
    }
    return false;
    }
    
    /**
     * Returns true for "" or when any character is neither a digit nor '-'; "555-1234" gives false
     * and "+65 555" gives true.
     */
    public boolean checkTel(String strTel) {
    int i = 0;
    
    
    if (strTel.equals("")) {    	
    return true;
    }
    
    if (!strTel.equals("")) {
    
    for (i=0; i < strTel.length(); i++) {	
    char nc = strTel.charAt(i);
    if ( !((nc == '-') || (nc >= '0' && nc <= '9')) ){
    
    return true;
    } 	
    }	
    
    }
    return false;
    
    }
    
    /**
     * Same pattern as checkTel with digits only; "123" gives false and "12a" gives true.
     */
    public boolean checkDigit(String strNo) {
    
    int i = 0;
    
    
    if (strNo.equals("")) {    	
    return true;
    }
    
    if (!strNo.equals("")) {
    
    for (i=0; i < strNo.length(); i++) {	
    char nc = strNo.charAt(i);
    if ( !(nc >= '0' && nc <= '9') ){
    
    return true;
    } 	
    }	
    
    }
    return false;
    
    }
    
    /**
     * Any value that parses to a number hits one of the two comparisons and returns true. NaN
     * fails both and falls through to false. Unparsable text or null throws inside the try and
     * gives false.
     */
    public boolean isNum_(String str) {
    try {
    if (Double.parseDouble(str) / 1.0 > 0) return true;
    if (Double.parseDouble(str) / 1.0 <= 0) return true;
    } catch (Exception e) {
    return false;
    }//end try	
    
    return false;
    }//end isNum_
    
    /**
     * Expects day-month-year with "-" between parts: "05-3-2001" gives day "05", month "3" and
     * year "-2001" (the year keeps its leading dash), which yields "05-Mar-2001". A month outside
     * 1..12 stays numeric; a string with no "-" makes substring throw.
     */
    public String cdate(String strDate) {
    String day;
    String month;
    String year;
    
    String sNO = strDate;
    int i = sNO.indexOf("-");
    day = sNO.substring(0,i);
    
    sNO = sNO.substring(i+1,sNO.length());
    i = sNO.indexOf("-");
    
    year = sNO.substring(i,sNO.length());
    month = sNO.substring(0,i);
    
    int mo = Integer.parseInt(month);
    String sMONTH[] = 	{"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    
    for (i =0; i < 12; i++) {
    if ( mo == (i + 1) )
    month = sMONTH[i];			
    }
    
    sNO = day + "-" + month + year;
    
    
    return sNO;
    }
    
    
    
    /**
     * Any part that cannot be found gives false. Otherwise the day check runs first, and
     * non-numeric parts throw NumberFormatException from parseInt.
     */
    boolean isProperDate(String strDate, int nY2K) {
    String strDay = getD(strDate);
    String strMonth = getM(strDate);
    String strYear = getYear(strDate);
    if (strDay.equals("") || strMonth.equals("") || strYear.equals("")) {
    return false;
    }
    
    return (isProperDay(strDay, strMonth, strYear) &&
    isProperMonth(strMonth) &&
    isProperYear(strYear));
    }
    
    /**
     * Returns true for "" and for strings made only of spaces and tabs.
     */
    boolean isWhiteSpace(String str)
    {  
    for(int n = 0; n < str.length(); n++)
    {
    if (!str.substring(n, n+1).equals(" ") && 
    !str.substring(n, n+1).equals("\t"))      
    return false;
    }
    return true;
    }
    
    /**
     * && binds tighter than ||: 1900 is not a leap year, while 2000 and 1996 are.
     */
    boolean isLeapYear(int intYear) {
    return(intYear % 4 ==0) && (intYear % 100 !=0) ||
    (intYear % 400 ==0);
    }
    
    /**
     * A month outside 1..12 gives 0 days, so isProperDay then rejects every day.
     */
    int daysInMonth(String strMonth, String strYear) {
    int nDays = 0;
    
    switch( Integer.parseInt(strMonth)) {
    case 1:
    case 3:
    case 5:
    case 7:
    case 8:
    case 10:
    case 12: nDays = 31;
    break;
    case 4:
    case 6:
    case 9:
    case 11: nDays = 30;
    break;
    case 2: if (isLeapYear(Integer.parseInt(strYear))) {
    nDays = 29;
    } else {
    nDays = 28;
    }
    break;
    default: nDays = 0;
    }
    
    return nDays;
    }
    
    /**
     * A separator counts only after index 0. A string holding both "-" and "/" gives "", so the
     * getters below return "". Example: "12/05/01" gives "/".
     */
    String getDateSeparator(String s) {
    if ((s.indexOf("-") > 0) && (s.indexOf("/") > 0))
    return "";
    else if (s.indexOf("-") > 0)
    return "-";
    else if (s.indexOf("/") > 0)
    return "/";
    else 
    return "";
    }
    
    /**
     * Requires exactly three tokens and returns the third. StringTokenizer skips empty tokens, so
     * "5--3-01" still counts as three. strDelim is reused to hold the token: "5-3-01" gives "01".
     */
    String getYear(String s) {
    String strDelim = getDateSeparator(s);
    if (strDelim.equals("")) {
    return "";
    }
    StringTokenizer strtok = new StringTokenizer(s, strDelim);
    if (strtok.countTokens() == 3) {
    int i = 0;
    while(strtok.hasMoreTokens()) {
    if (i == 2) {
    strDelim = strtok.nextToken();
    } else {
    strtok.nextToken();
    }
    i ++;
    }
    
    return strDelim;
    } else {
    return "";
    }
    }
    
    /**
     * Same tokenizing as getYear but keeps token 0, the day: "5-3-01" gives "5".
     */
    String getD(String s) {
    String strDelim = getDateSeparator(s);
    if (strDelim.equals("")) {
    return "";
    }
    StringTokenizer strtok = new StringTokenizer(s, strDelim);
    if (strtok.countTokens() == 3) {
    int i = 0;
    while(strtok.hasMoreTokens()) {
    if (i == 0) {
    	strDelim = strtok.nextToken();
    	
    } else {
    	strtok.nextToken();
    }
    i ++;
    }
    
    return strDelim;
    } else {
    return "";
    }
    }
    
    /**
     * Keeps token 1, the month: "5-3-01" gives "3".
     */
    String getM(String s) {
    String strDelim = getDateSeparator(s);
    if (strDelim.equals("")) {
    return "";
    }
    StringTokenizer strtok = new StringTokenizer(s, strDelim);
    if (strtok.countTokens() == 3) {
    int i = 0;
    while(strtok.hasMoreTokens()) {
    if (i == 1) {
    strDelim = strtok.nextToken();
    } else {
    strtok.nextToken();
    }
    i ++;
    }
    
    return strDelim;
    } else {
    return "";
    }
    }
    
    /**
     * Accepts 1..days in the month: ("31", "4", "2001") fails because April has 30, and ("29",
     * "2", "2000") passes.
     */
    boolean isProperDay(String strDay, String strMonth, String strYear) {
    if (strDay.equals("0")) {
    return false;
    } else if ((Integer.parseInt(strDay) > 0) && (Integer.parseInt(strDay) < (daysInMonth(strMonth, strYear)+1))) {
    return true;
    } else {
    return false;
    }
    }
    
    /**
     * Accepts 1..12; non-numeric text throws from parseInt.
     */
    boolean isProperMonth(String strMonth) {
    if (strMonth.equals("0")) {
    return false;
    } else if ( (Integer.parseInt(strMonth) > 0) && (Integer.parseInt(strMonth) < 13)) {		
    return true;
    } else {
    return false;
    }
    }
    
    /**
     * Lengths 3 and over 4 are rejected. Length 1 accepts 0..9 and length 2 accepts 0..99, so "-5"
     * is rejected. For length 4 the test reduces to rejecting values below 1900 or from 3000 up:
     * "1899" fails and "2001" passes.
     */
    boolean isProperYear(String strYear) {
    int nY = 0;
    if (strYear.length() > 4 || strYear.length() == 3) {
    return false;
    } else {
    nY = Integer.parseInt(strYear);
    switch(strYear.length()) {
    
    case 2:     
    if ((nY >= 0) && (nY < 100)) {
    return true;
    } else {
    return false;
    }
    case 4:
    if (((nY < 1900) && (nY < 2000)) || ((nY >= 3000) && (nY >= 2000))) {
    return false;
    } else {
    return true;
    }      
    case 1:
    if ((nY >= 0) && (nY < 10)) {
    return true;
    } else {
    return false;
    }
    }	
    }
    return false;
    }
    
    public String[] __getDependencies() {
        return __dependencies__;
    }

    public long[] __getLastModifiedTimes() {
        return __times__;
    }

    /**
     * Returns the same 13 as the forgot-password page's class.
     */
    public int __getTranslationVersion() {
        return 13;
    }

}
