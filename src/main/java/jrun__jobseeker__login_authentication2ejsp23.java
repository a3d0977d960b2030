/*
 * Handles a job-seeker login post as a JSP page servlet. _jspService looks the submitted user name
 * up in the "jobs" ODBC source and compares the stored password. On success it stores the login
 * flag, name, email and id in the session and redirects to myaccount.jsp; on failure it redirects
 * to dologin.jsp with an error code. The class also carries helper methods that read company job
 * quotas from the "Recruit" source, each with its own connection, plus string, date and
 * input-format routines that share no state with the login flow.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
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

public class jrun__jobseeker__login_authentication2ejsp23 extends HttpJSPServlet implements JRunJspPage {
    /**
     * Filled on the first request by _jspService, together with application, rather than in the
     * constructor.
     */
    private ServletConfig config;
    private ServletContext application;
    private Object page = this;

    private static final long[] __times__;
    private static final String[] __dependencies__;
    private JspFactory __jspFactory = JspFactory.getDefaultFactory();

    public jrun__jobseeker__login_authentication2ejsp23() {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        if (this.config == null) {
            this.config = super.getServletConfig();
            this.application = this.config.getServletContext();
        }

        response.setContentType("text/html; charset=ISO-8859-1");
        // Gets a page context with a session, an 8192-byte output buffer and auto-flush on. It
        // must be released in the finally block whatever happens.
        PageContext __pageContext__ = this.__jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = __pageContext__.getOut();
        HttpSession session = __pageContext__.getSession();

        try {
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
// Loads the JDBC-ODBC bridge driver class so DriverManager can resolve "jdbc:odbc:" URLs,
// including in the helper methods below.
Class.forName( "sun.jdbc.odbc.JdbcOdbcDriver" );
            out.print("\r\n\r\n");
	    out.print("\r\n\t");
            out.print("\r\n\r\n");
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
            String pathname = request.getRequestURI();
// Drops the first character of the request URI, normally the leading slash.
pathname = pathname.substring(1,pathname.length()); 
// the country is fixed; the path is still expected to start with a folder
pathname.substring(0,pathname.indexOf("/"));
session.putValue("country","singapore");
            out.print("\r\n");
            out.print("\r\n\r\n");
            out.print("\r\n");
            // Stays 0 only when a row is found and its password matches exactly; any other outcome
            // leads to the error redirect.
            int intErrCode = 0;
String STRUSERNAME = "";
String strPSWD="";
String strJSemail="";
String strJSid="";
try
{

Class.forName( "sun.jdbc.odbc.JdbcOdbcDriver" );
// The database user and password come from the servlet context init parameters jobs.user and
// jobs.password.
Connection conn = DriverManager.getConnection( "jdbc:odbc:jobs" , getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password")  );
            out.print("\r\n<!--Declare local variables-->\r\n");	
//error codes: 1 unknown user or failed lookup, 2 wrong password
		STRUSERNAME = request.getParameter("Username");
// The raw name, with null turned into "", is what the lookup binds. The quote-doubled STRUSERNAME
// from the next line is only what ends up in the session, so O'Neil is stored as O''Neil.
String strLoginName = getVal(STRUSERNAME, "");
STRUSERNAME=replaceString(STRUSERNAME,"'", "''");
String STRPASSWORD=getVal(request.getParameter("Password"), "");

String MCDZONE1="";

String STRDZONE="";
PreparedStatement stLocal = conn.prepareStatement("select * from tbljobseeker where js_name = ?");
stLocal.setString(1, strLoginName);
ResultSet objRS = stLocal.executeQuery();
// Only the first matching row is read, so duplicate names resolve to whichever row the driver
// returns first.
if (objRS.next()) {
	strJSid=objRS.getString("id");
	strPSWD=objRS.getString("js_pwd");
	strJSemail=objRS.getString("js_email");
	// The comparison is exact and case-sensitive. A null js_pwd column never equals the submitted
	// string, so it yields code 2.
	if( STRPASSWORD.equals(strPSWD) == false) intErrCode = 2;
}
else {
	intErrCode = 1;
}

stLocal.close();
conn.close();

}
catch (Exception ex)
{
// The exception text goes into the page buffer, which still holds it when the redirect below is
// sent.
out.println(ex);     
intErrCode = 1;
}
if (intErrCode >0 ) {
// For example, a wrong password redirects to dologin.jsp?err=2.
response.sendRedirect("dologin.jsp?err="+intErrCode);
}
else {
session.putValue("login","yes");
session.putValue("jsname",STRUSERNAME);
session.putValue("jsemail",strJSemail);
session.putValue("jsid",strJSid);
response.sendRedirect("myaccount.jsp");
}
            // This markup is still written after the redirect and only goes into the response
            // buffer.
            out.print("\r\n");
            out.print("<html>\r\n");
            out.print("<head>\r\n");
            out.print("<title>Jobs - My Account</title>\r\n");
            out.print("</head>\r\n");
            out.print("<body>\r\n");
            out.print("\r\n");
            out.print("</body>\r\n");
            out.print("</html>\r\n");
            out.print("\r\n");
        } catch (Throwable t) {
            // ServletException, IOException and RuntimeException propagate unchanged. Any other
            // Throwable is passed to JRunJSPStaticHelpers.handleException and whatever it returns
            // is thrown.
            if(t instanceof ServletException) {
                throw (ServletException)t;
            }

            if(t instanceof IOException) {
                throw (IOException)t;
            }

            if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }

            throw JRunJSPStaticHelpers.handleException(t, __pageContext__);
        } finally {
            this.__jspFactory.releasePageContext(__pageContext__);
        }

    }

   //check if job posting is allowed
public boolean isJobAllow(int jid){
String sql_allow="";

boolean allow=false;
try{
Connection jacon;
Statement jastmt;
ResultSet jars;

jacon = DriverManager.getConnection( "jdbc:odbc:Recruit" , getServletContext().getInitParameter("Recruit.user"), getServletContext().getInitParameter("Recruit.password"));
jastmt=jacon.createStatement();

sql_allow="select CO_JOBALLOW from CO_INFO where CO_ID="+jid;

jars=jastmt.executeQuery(sql_allow);
if(jars.next()){
	allow=jars.getBoolean("CO_JOBALLOW");
}

jars.close();
jastmt.close();
jacon.close();

}
catch(SQLException sport)
{
allow=false;
}
return allow;
}
 
//check how many recruitment jobs can be posted
public int RJob(int jid){
	String sql_rjob="";

int rjob=0 ;
try{
Connection jacon;
Statement jastmt;
ResultSet jars;

jacon = DriverManager.getConnection( "jdbc:odbc:Recruit" , getServletContext().getInitParameter("Recruit.user"), getServletContext().getInitParameter("Recruit.password"));
jastmt=jacon.createStatement();

sql_rjob="select CO_RJOB from CO_INFO where CO_ID="+jid;


jars=jastmt.executeQuery(sql_rjob);
if(jars.next()){
	rjob=jars.getInt("CO_RJOB");
}
jars.close();
jastmt.close();
jacon.close();
}
catch(SQLException sport)
{
rjob=0;
}
return rjob;
}

//sum of the job packs not paid yet
public int PJob(int jid){

String sql_pjob="";

int pjob=0 ;
try{
Connection jacon;
Statement jastmt;
ResultSet jars;

jacon = DriverManager.getConnection( "jdbc:odbc:Recruit" , getServletContext().getInitParameter("Recruit.user"), getServletContext().getInitParameter("Recruit.password"));
jastmt=jacon.createStatement();

sql_pjob="select sum(CO_JOBPACK) as NO from CO_JOBS where CO_ID="+jid+" and CO_JOBPAYDATE is null";

jars=jastmt.executeQuery(sql_pjob);
if(jars.next()){
	pjob=jars.getInt("NO");
}

jars.close();
jastmt.close();
jacon.close();

}
catch(SQLException sport)
{
pjob=0;
}
return pjob;
}
//check the maximum number of jobs the company can post
public int MaxJob(int jid){
String sql_mjob="";

int mjob=0 ;

try{
Connection jacon;
Statement jastmt;
ResultSet jars;

jacon = DriverManager.getConnection( "jdbc:odbc:Recruit" , getServletContext().getInitParameter("Recruit.user"), getServletContext().getInitParameter("Recruit.password"));
jastmt=jacon.createStatement();
sql_mjob="select CO_MAXJOB from CO_INFO where CO_ID="+jid;


jars=jastmt.executeQuery(sql_mjob);

if(jars.next()){
	mjob=jars.getInt("CO_MAXJOB");
}
jars.close();
jastmt.close();
jacon.close();
}
catch(SQLException sport)
{
mjob=0;
}

return mjob;
}

/**
 * Returns d only when s is null. An empty string is returned as is.
 */
public String getVal(String s, String d){
return (s==null ? d : s); 
}



public int iDay(int month, int year){
	int dmax=0;
	
	// Months 1, 3, 5, 7, 8, 10 and 12 give 31. Every other value, including out-of-range ones,
	// gives 28.
	if((month==1) || (month==3) || (month==5) || (month==7)
	  || (month==8) || (month==10) || (month==12))
        {
	dmax=31;
	}
	else
	{
        dmax=28;
        }

        return dmax;
}

public String printmonth(int m){
String[] monArr={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
// The index is zero-based: 0 gives "Jan". A value outside 0..11 throws
// ArrayIndexOutOfBoundsException, unlike giveMonth, which falls back to "Jan".
return monArr[m];
}

/**
 * Builds a JavaScript statement that ticks a radio button by its one-based position. For example,
 * ("f","g","3") gives "document.f.g[2].checked=true;". An empty chkval gives "", and non-numeric
 * text throws NumberFormatException.
 */
public String setradio(String formname, String valname, String chkval){
String js="";	
if(chkval.equals("")==false){
		js="document." + formname + "."  + valname + "[" + (Integer.parseInt(chkval)-1) +  "]"  + ".checked=true;";
	}
	return js;
}

/**
 * Copies text up to each match of old, appends newer, then continues after the match. For example,
 * "O'Ne'il" with ' replaced by '' builds "O''" then "O''Ne''" and finishes as "O''Ne''il". A null
 * original is treated as "".
 */
public String replaceString(String original, String old, String newer){
String suc="";
String ori2="";
String sold2="";
int maxl=0;
int mid=0;

if( original==null) original="";
	ori2=original;
		while(true){
			maxl=ori2.length();
			mid=ori2.indexOf(old,0);
			if(mid== -1){
				break;
			}else{
				suc=suc+ori2.substring(0,mid)+newer;

				if ((mid+old.length())>original.length())
					ori2=ori2.substring(mid,maxl);
				else
					ori2=ori2.substring(mid+old.length(),maxl);
			}
		}

// Whatever follows the last match is appended unchanged.
return suc+ori2;

}

public String giveMonth(int m){

 String[] month={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"} ;
 String outval="";
 if ((m<=11)&&(m>=0))
 {
  outval=month[m];
 }
 else
 {
  outval=month[0];
 }

 return outval;

}

public int giveYear(int yr){
int outval=0;
// Expects a year counted from 1900: 101 gives 2000+1 = 2001.
outval=2000+(yr-100);
return outval;
}

public boolean checkEmail(String emailval){

	int counter=0;
	String lvalue="";
	String dvalue="";
	
	if (emailval.equals("") == true){
		return true;
	}
	
	 if (emailval.equals("") == false)
	 {
		 lvalue = "";
		 dvalue = "";
		 // Needs "@" after the first character and the first "." somewhere after the first "@";
		 // otherwise it returns true.
		 if (emailval.indexOf("@") > 0 && emailval.indexOf(".") > emailval.indexOf("@"))
		 {
			 lvalue = emailval.substring(0, emailval.indexOf("@"));

			 for (counter = 0; counter < lvalue.length(); counter++)
	    		 {
				 if (lvalue.charAt(counter) != '_' && (lvalue.charAt(counter) < 'a' || lvalue.charAt(counter) > 'z'))
				 { 
							if(lvalue.charAt(counter) < '0' || lvalue.charAt(counter) > '9')
							 return true;}
			 }		

			 dvalue = emailval.substring(emailval.indexOf("@") + 1, emailval.length());
			 for (counter = 0; counter < dvalue.length(); counter++)
		  	{
				if (dvalue.charAt(counter) != '.' && (dvalue.charAt(counter) < 'a' || dvalue.charAt(counter) > 'z')){	
							if(dvalue.charAt(counter) < '0' || dvalue.charAt(counter) > '9') 
							return true;}
			}

		  }
		  else
		  {
			return true;
		  }
	
		  return false;
	 	
	}
	return false;

}

/**
 * Returns true for an empty value or for any character other than a digit or "-", and false for
 * strings such as "555-1234".
 */
public boolean checkTel(String val){

	if (val.equals("") == true)
		 return true;

	 if (val.equals("") == false)
	 {
		 for (int i = 0; i < val.length(); i++){
		    
			if(val.charAt(i) != '-' && (val.charAt(i) < '0' || val.charAt(i) > '9'))
				return true;
	
		}
	}
	else
	{
	  	return false;
	}

	return false;
}

/**
 * Same convention as checkTel, but only digits pass: "123" gives false, while "" and "12a" give
 * true.
 */
public boolean checkDigit(String val){

	if (val.equals("") == true)
		 return true;

	 if (val.equals("") == false)
	 {
		 for (int i = 0; i < val.length(); i++){
		    
			if(val.charAt(i) < '0' || val.charAt(i) > '9')
				return true;
	
		}
	}
	else
	{
	  	return false;
	}

	return false;
}


/**
 * Between them, the two tests cover every parsed number, so any parseable string gives true. "NaN"
 * fails both comparisons and gives false. Unparseable text or null is caught and gives false.
 */
public boolean isNum_(String evalue){
boolean boolVal=false;
try{
if (Double.parseDouble(evalue)/1.0 > 0){
	boolVal=true;
}

if (Double.parseDouble(evalue)/1.0 <= 0){
        boolVal=true;
}
}
catch (Exception e){
boolVal=false;
}

return boolVal;
}


/**
 * Turns "day-month-year" with a numeric month into a month name. For example, "05-3-2001" gives sd
 * "05", sm "3" and sy "-2001", which becomes "05-Mar-2001". A month outside 1..12 keeps its
 * digits, and a value without "-" throws from substring.
 */
public String cdate(String val){
String value=val;

String[] month={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"} ;
int pos=0;
String sd="";
String sm="";
String temp2="";
String sy="";
int im=0;
pos=value.indexOf("-");

sd=value.substring(0,pos);
temp2=value.substring(pos+1,value.length());

pos=temp2.indexOf("-");

sy=temp2.substring(pos,temp2.length());
sm=temp2.substring(0,pos);

im=Integer.parseInt(sm);

for(int i=0;i<12;i++){
	if(im==i+1) sm=month[i];
}

return sd+"-"+sm+sy;
}

//Date Validation

boolean isProperDate(String val,int format)
{
String sd = getD(val);
String sm = getM(val);

return (isProperDay(getD(val), getM(val),getYear(val)) && isProperMonth(sm) && isProperYear(getYear(val)));

}

        /**
         * Returns false as soon as a space or tab is found, and true otherwise, including for "".
         */
        boolean isWhiteSpace(String val)
                {
	        int i;
                String tval= val;

               
	               for (i = 0; i <tval.length(); i++)
					 {
						 if(tval.substring(i,i+1).equals(" "))
						 {
							return false;
						 }   

						 if(tval.substring(i,i+1).equals("\t"))
						  {
					    	return false;
	                                              }
					 }
		   
                return true;
                }
                
boolean isLeapYear(int year)
{
  // Decides whether a year is a leap year or not!
  /*
   *	Pre-Condition Declaration
   *
   *	2.	year > 0
   *
   *	End of Pre-Condition Declaration
   */
  //Variable Declaration------------------------------------------------
  boolean status;
 
  // Gregorian rule: 2000 is a leap year, 1900 is not, and 2004 is.
  if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
    status = true;
  else
    status = false;
 
  /*
   *	Post-Condition Declaration
   *
   *	1. If the year is a leap year, the function returns true,
   *	   otherwise false.
   *
   *	End of Post-Condition Declaration
   */
  return status;
} //End of method isLeapYear

        /**
         * Returns 0 for a month outside 1..12. Non-numeric month or year text throws
         * NumberFormatException.
         */
        int daysInMonth(String smth,String syear)
        {
		int limit=0;
		int month=Integer.parseInt(smth);
                switch (month)                                //Switch Start
                {                                           
                        case 1:                               //Case January
                        case 3:                               //Case March
                        case 5:                               //Case May
                        case 7:                               //Case July
                        case 8:                               //Case August
                        case 10:                              //Case October
                        case 12:                              //Case December
                                limit = 31;                     //limit Equals 31
                                break;
                        case 4:                               //Case April                        	
                        case 6:                               //Case June
                        case 9:                               //case September
                        case 11:                              //case November
                                limit = 30;                     //Limit Equals 30
                                break;
                        case 2:                               //Case February
                                if (isLeapYear(Integer.parseInt(syear)))       //if call IsLeapYear
                                  limit=28+1;                   //limit Equals 29
                                else                          //else
                                  limit=28;                 //Month has 28 days
                                break;
                        default:                              //default
                                return 0;                      //return 0
                }
                return limit;                                 //return Limit
        }
        

	/**
	 * A separator only counts if its first occurrence is after index 0. If both "-" and "/"
	 * appear, or neither does, "" is returned. For example, "12/05/2001" gives "/".
	 */
	String getDateSeparator(String value){
	         String sep="";
                 
                 if(value.indexOf("-")>0 && value.indexOf("/")>0){
        	     sep="";
                     }           
		
		 else{
                 if(value.indexOf("-")>0){
                 sep="-";
                 }
                 else if (value.indexOf("/")>0){
                 sep="/";
                 }
                 else{
                 sep="";
                 }
              }             
        return sep;                                     
        }
   
    /**
     * Returns the third of exactly three tokens, or "". StringTokenizer skips empty tokens, so
     * "12--2001" has only two tokens and yields "". The sep variable is reused to hold the result.
     */
    String getYear(String value){
        //initialize local variables
                 int a=0;
	         String sep="";
	         
		 sep=getDateSeparator(value);       
		 if(sep.equals(""))
		 return "";
                 
                 
          StringTokenizer st=new StringTokenizer(value,sep);

	if(st.countTokens()==3){
		while(st.hasMoreTokens()){
			switch(a){
				case 0:
				st.nextToken();
				break;
				case 1:	
				st.nextToken();
				break;
				case 2:
				sep=st.nextToken();		
				break;	       	

			}
			a=a+1;	  		
		} 
	}
	else{
		sep="";		
	}
return sep;
	        
     }


    /**
     * Same tokenizing rule as getYear, but returns the first token, the day.
     */
    String getD(String value){
        //initialize local variables
		int a=0;
		 String sep="";
		 sep=getDateSeparator(value);
		if(sep.equals(""))
		return "";
                 
          StringTokenizer st=new StringTokenizer(value,sep);

	if(st.countTokens()==3){
		while(st.hasMoreTokens()){
			switch(a){
				case 0:
				sep=st.nextToken();
				break;
				case 1:	
				st.nextToken();
				break;
				case 2:		      	
				st.nextToken();
				break;	
			}
			a=a+1;	  		
		} 
	}
	else{
		sep="";
	}

 
         return sep;
     }

    /**
     * Same tokenizing rule, returns the second token, the month.
     */
    String getM(String value){
        //initialize local variables
		 String mth="";
		 String sep="";
		int a=0;                 
		sep=getDateSeparator(value);                 
		if(sep.equals(""))
		return "";

          StringTokenizer st=new StringTokenizer(value,sep);
	if(st.countTokens()==3){
			while(st.hasMoreTokens()){
			switch(a){
				case 0:
				st.nextToken();
				break;
				case 1:	
				mth=st.nextToken();
				break;
				case 2:		      	
				st.nextToken();
				break;	
			}
			a=a+1;	  		
		}                             
        }
	else
	mth="";
         return mth;
     }

	boolean isProperDay(String dy,String mth,String yer)
	{
	   if(dy.equals("0"))
	   {
		return false;
  	    }
	   else
	   {
	  	 // Valid days run from 1 to daysInMonth. "29","2","2000" passes, while "29","2","2001"
	  	 // fails. A two-digit year such as "00" is parsed as 0, and 0 counts as a leap year.
	  	 if(Integer.parseInt(dy) > 0 && Integer.parseInt(dy) <daysInMonth(mth,yer)+1 )
	         {		     
		    return true;
	         }
        	 else
          	 {
	           return false;
        	 }
	  }
	}
	
	boolean isProperMonth(String mnth)
	{
	if(mnth.equals("0"))
	   {
		return false;
  	    }
	   else
	   {
	  	 // Accepts 1..12 after parsing, so "00" is also rejected and "07" is accepted.
	  	 if(Integer.parseInt(mnth) > 0 &&  Integer.parseInt(mnth)<13)
	         {		     
		    return true;
	         }
        	 else
          	 {
	           return false;
        	 }
	  }
	}

        boolean isProperYear(String gyr)
        {
	int yrint=0;
        // One- and two-digit years accept any value from 0 upward ("-5" is rejected), three digits
        // are always rejected, four digits must fall in 1900..2999, and longer strings are
        // rejected. Non-numeric text throws NumberFormatException.
        if(gyr.length() <=4 )
	{
	   if(gyr.length()==3) return false;
	   yrint=Integer.parseInt(gyr);
	   if(gyr.length()==1)
	   {
	     if(yrint >=0 && yrint < 10)
             {
              return true;
             }
	     else
	     {
		return false;
             }
	   }
	   else if(gyr.length()==2)
	   {
	     if(yrint >=0 && yrint < 100)
             {
              return true;
             }
	     else
	     {
		return false;
             }
	   }
	   else if(gyr.length()==4)
	   {
                if(yrint >= 1900 && yrint < 3000)
		{
		   return true;
		}	
		else
		{
	          return false;
	        }
           }
	   else
	   {
	     return false;
           }
	}
	else
	{
          return false;
        }
	}  
   
   static{
   // Fills the two static arrays index by index. Each entry of __times__ sits beside the path at
   // the same index in __dependencies__, and the last slot of each is 0 or null.
   long[] jspTimes=new long[4];
   jspTimes[0]=991018786598L;
   jspTimes[1]=990427609465L;
   jspTimes[2]=991319459694L;
   jspTimes[3]=0L;
   __times__=jspTimes;
   String[] dependants=new String[4];
   dependants[0]="/jobseeker/login_authentication.jsp";
   dependants[1]="/jobseeker/../util.jsp";
   dependants[2]="/jobseeker/../common.jsp";
   dependants[3]=null;

   __dependencies__=dependants;
   }

    /**
     * Returns the shared static array itself, so changes made by a caller are seen by every later
     * call.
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
