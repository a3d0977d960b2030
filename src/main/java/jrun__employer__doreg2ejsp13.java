/*
 * JSP page servlet that registers a new employer account or updates the current employer's
 * details, depending on the request's "type_" parameter. _jspService sets up the page context and
 * then chooses a branch. New registrations are rejected when the name or email is blank or already
 * in tblemployer. Otherwise the row is inserted and its id is stored in the session. The update
 * branch later reads that session id to find its row. The many date, month and field-check helpers
 * are not called by the service method.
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

import sendemail.sendemail_2;

public class jrun__employer__doreg2ejsp13
    extends HttpJSPServlet
    implements JRunJspPage
{

    private ServletConfig config;
    private ServletContext application;
    private Object page = this;


    private JspFactory __jspFactory = JspFactory.getDefaultFactory();
    /**
     * Entry i of this array pairs with entry i of __times__; both end with a null/0L entry.
     */
    private static final String[] __dependencies__ = {
"/employer/doreg.jsp",
"/employer/../common.jsp",
null
    };
    private static final long[] __times__ = {
992852278890L,991319459694L,0L
    };

/*  DECLARATION  */

	public String getVal(String val,String d)
	{
		// Returns the fallback d only for null; an empty string is passed through unchanged.
		return val == null ? d : val;
	}
	public int iDay(int im,int iy)
	{
   		int d = 0;
   	 	// Months 1, 3, 5, 7, 8, 10 and 12 give 31, month 2 defers to isLeapYear, and every other
   	 	// value, including out-of-range ones like 13, gives 30.
   	 	if( im == 1 || im == 3 || im== 5 || im==7 || im ==8 || im==10 || im ==12 )
      		return 31;
   		else
      		return im == 2 ? (isLeapYear(iy) ? 29 : 28) : 30;
	}
	public String printmonth( int idx )
	{
		String[] amm = { "Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		// idx is zero-based, so 0 gives "Jan"; values outside 0..11 throw
		// ArrayIndexOutOfBoundsException rather than being clamped as in giveMonth.
		return amm[idx];
	}
	public String setradio( String fname,String field,String value )
	{
		int idx = 0;
		String tmp = "";
	    // value is a one-based choice turned into a zero-based index. For example, fname "f",
	    // field "r" and value "2" give "document.f.r[1].checked=true;". An empty value yields "",
	    // and a non-numeric value throws NumberFormatException.
	    if ( ! value.equals("") ){
			idx = Integer.parseInt(value) -1;
			tmp = "document." + fname + "." +field +"[" +idx +"]" +".checked=true;";
		}
		return tmp;

	}
	public String replaceString(String st,String ori,String rep) {
		String newst = "",tmpst = "";
		String s;
		String s2;
		int o1;
		int o2;
		
		tmpst = "";
		// A null input is treated as "", so the method then returns "".
		if (st == null) {
			st = "";
		} else { }

		s2 = st;
		o1 = 0;
		o2 = 0;
		
		// Each pass copies the text before the match plus rep into newst, then cuts s2 to what
		// follows the match. For example, "a-b-c" with "-"→"+" builds "a+", then "a+b+", and the
		// remaining "c" is appended on return, giving "a+b+c".
		o2 = s2.indexOf(ori,o1);
		while (o2 != -1){
			if (o1 != (o2+(ori.length())) && o1 <= st.length()){
				s = (s2.substring(o1,o2)).concat(rep);
			} else {
				s = s2.substring(o1,o2).concat(rep);
			}
			if ((o2 + (ori.length())) > st.length()) {
				o1 = o2;
			} else {
				o1 = o2+(ori.length());
			}
			s2 = s2.substring(o1,s2.length());
			newst = newst.concat(s);
			o1 = 0;
			o2 = 0;
			o2 = s2.indexOf(ori,o1);
		}
		return newst.concat(s2);

	}
	public String giveMonth(int t) {
		String monthlist[] = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
							  "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
		// Out-of-range indexes fall back to "Jan" instead of throwing.
		return monthlist[(t > 11 || t < 0) ? 0 : t];
	}
	public int giveYear(int t) {
		// Equivalent to t + 1900, so 101 gives 2001.
		return (2000 + (t-100));
	}
	public boolean checkEmail(String email){
		int o1 = 0;
		String email1 = "",email2 ="";
		
		// Returns true for an empty address and for any address that breaks the rules below; false
		// means it passed.
		if (email.equals("")){
			return true;
		}
		if (!email.equals("")){
			o1 = email.indexOf("@");
			// Requires an '@' after position 0, and the first '.' must come after the first '@'.
			if (o1 <=0 || (email.indexOf(".") <= email.indexOf("@"))){
				return true;
			}
			email1 = email.substring(0,email.indexOf("@"));
			for (int i=0; i< email1.length(); i++) {
				// The local part may hold only lowercase letters, digits and '_'; uppercase
				// letters, '-' and '.' all trip the check.
				if ((email1.charAt(i) != '_' && (email1.charAt(i) < 'a' || (email1.charAt(i) > 'z')))
					&& (email1.charAt(i) < '0' || (email1.charAt(i) > '9'))){
					return true;
				}
			}
			email2 = email.substring( email.indexOf("@")+1, email.length());
			for (int i=0; i< email2.length(); i++) {
				// The domain part may hold only lowercase letters, digits and '.'.
				if (((email2.charAt(i) != '.') && ((email2.charAt(i) < 'a') || (email2.charAt(i) > 'z')))
					&& ((email2.charAt(i) < '0') || (email2.charAt(i) > '9'))) {
						return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}
	public boolean checkTel(final String num) 
	{
		// As in checkEmail, true means empty or containing a character other than a digit or '-'.
		if (num.equals("")) {
			return true;
		}
		if (!num.equals("")) {
			for (int i = 0; i < num.length(); i++) 
			{
				if ((num.charAt(i) !='-') && ((num.charAt(i) < '0') || (num.charAt(i) > '9'))) 
				{
					return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}
public boolean checkDigit(final String num) 
	{
		// True means empty or containing any non-digit; a sign or decimal point counts as a
		// non-digit.
		if (num.equals("")) {
			return true;
		}
		if (!num.equals("")) {
			for (int i = 0; i < num.length(); i++) 
			{
				if ((num.charAt(i) < '0') || (num.charAt(i) > '9')) 
				{
					return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}
	public boolean isNum_(final String cn1)
	{
	    try {
	    	// True whenever Double.parseDouble accepts the text, except "NaN", which fails both
	    	// comparisons and gives false. Unparseable or null input lands in the catch and also
	    	// gives false.
	    	return (((Double.parseDouble(cn1)/1) > 0 ) || ((Double.parseDouble(cn1)/1) <= 0)) ? true : false;
		}
    	catch(Exception e)	{
      		return false;
    	}
	}
	public String cdate(String st)
	{

		final String[] mlist = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
						  "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
	    int pos,m,y,d;
		// Expects day-month-year with '-' separators and a numeric month. For example,
		// "12-05-2001" splits into "12", "05" and "-2001", and returns "12-May-2001".
		pos = st.indexOf("-");
		String ms,ys,sp,ds;
    		//get day
		ds = st.substring(0,pos);
		//last removed
		ys = st.substring(pos+1,st.length());
		//alter date
		pos = ys.indexOf("-");
		sp = ys.substring(pos,ys.length());
		ms = ys.substring(0,pos);
		m = Integer.parseInt(ms);
		// A month outside 1..12 leaves the digits unchanged in the result.
		for (int c=0;c<12;c++){ 
			if (m == (c+1))  
				ms = mlist[c]; 
		}
		return ds + "-" + ms + sp;
	}
	boolean isProperDate (String tstr, int delta) {
	    boolean rc = true;
		String str1 = "";

		String dday  = getD(tstr);
		String mmonth = getM(tstr);
		String yyear  = getYear(tstr);
		// The getters return "" when the separator or token count is wrong, so such input is
		// rejected before any parseInt.
		if (dday.equals("") || mmonth.equals("") || yyear.equals("")) {
			return false;
		}
		// Non-numeric parts make parseInt throw NumberFormatException here. A month above 12
		// already fails in isProperDay, because daysInMonth returns 0.
		if ( (isProperDay(dday, mmonth, yyear) == false)   ||
			(isProperMonth(mmonth) == false) || (isProperYear(yyear) == false)) {
	        rc = false;
		}
		return rc;
	}
	boolean isWhiteSpace(String s)
	{
		String tstr = s;
		for (int i=0; i < tstr.length(); i++)
		{
				// An empty string also returns true, since the loop never runs.
				if(!tstr.substring(i,i+1).equals(" ") && !tstr.substring(i,i+1).equals("\t"))
				return false;
		}
		return true;
	}
	boolean isLeapYear(int year)
	{
		// Divisible by 4 but not 100, or divisible by 400: 2000 is leap, 1900 is not.
		return ((year%4==0)&&(year%100!=0)||(year%400==0)) ? true : false;
	}
	int daysInMonth(String month, String year)
	{
		int diff = 0;

		switch(Integer.parseInt(month)) 
		{
			case 1: case 3: case 5: case 7: case 8: case 10: case 12: return 31;
			case 4: case 6: case 9: case 11: return 30;
			case 2: return (isLeapYear(Integer.parseInt(year))? 29 : 28);
		}
		// Reached only for month numbers outside 1..12; the 0 makes isProperDay reject every day.
		return 0;
	}
	String getDateSeparator(String tstr)
	{
	    // A date mixing '-' and '/', having neither, or having one only at index 0 gives "", which
	    // every token getter treats as invalid.
	    if ((tstr.indexOf("-") > 0) && (tstr.indexOf("/") > 0)) {return "";}
		if (tstr.indexOf("-") > 0) {return "-";}
		if (tstr.indexOf("/") > 0) {return "/";}
		return "";
	}
	String getYear(String tstr)
	{
		// check the date if it is Valid or not 
		int tokens;
		String delm = getDateSeparator(tstr);
		if (delm.equals("")) {return "";}

		StringTokenizer st = new StringTokenizer(tstr, delm);
		// Keeps only the third of exactly three tokens; tstr is reused to hold it.
		if (st.countTokens() == 3) {
			tokens = 0; 
        	while(st.hasMoreTokens()) {
		    	if (tokens == 2) {
					tstr = st.nextToken();
		    	} else {
					st.nextToken();
		    	}
				tokens++;
			}
		} else {return "";}
		return tstr;
	}
	String getD(String tstr)
	{
		// check the date if it is Valid or not 
		int tokens;
		String delm = getDateSeparator(tstr);
		if (delm.equals("")) {return "";}

		StringTokenizer st = new StringTokenizer(tstr, delm);
		// Keeps the first of exactly three tokens, so "31/12/1999" gives "31".
		if (st.countTokens() == 3) {
			tokens = 0; 
        	while(st.hasMoreTokens()) {
		    	if (tokens == 0) {
					tstr = st.nextToken();
		    	} else {
					st.nextToken();
		    	}
				tokens++;
			}
		} else {return "";}
		return tstr;
	}
	String getM(String tstr)
	{
		// check the date if it is Valid or not 
		int tokens;
		String delm = getDateSeparator(tstr);
		if (delm.equals("")) {return "";}

		StringTokenizer st = new StringTokenizer(tstr, delm);
		// Keeps the second of exactly three tokens.
		if (st.countTokens() == 3) {
			tokens = 0; 
        	while(st.hasMoreTokens()) {
		    	if (tokens == 1) {
					tstr = st.nextToken();
		    	} else {
					st.nextToken();
		    	}
				tokens++;
			}
		} else {return "";}
		return tstr;
	}
	boolean isProperDay(String dday, String mmonth, String yyear)
	{
		if (dday.equals("0")) {return false;}
	    // The upper bound is daysInMonth + 1, so a day equal to the month's length still passes.
	    if (Integer.parseInt(dday) > 0 && Integer.parseInt(dday) < (daysInMonth(mmonth, yyear))+1) {
		   return true;
	    } else {
	       return false;
	    }
	}
	boolean isProperMonth(String mmonth)
	{
	    if (mmonth.equals("0")) {return false;}
		if (Integer.parseInt(mmonth)>0 && Integer.parseInt(mmonth)<13) {
	      	return true;
	   	} else {
	        return false;
	   	}
	}
	boolean isProperYear(String yyear)
	{
		int y;
		// Lengths 3 and above 4 are rejected up front. A non-numeric year makes parseInt throw.
		if (yyear.length() > 4 || yyear.length() == 3) {return false;}
		y = Integer.parseInt(yyear);
		
		// check if year is 4-digit and is >= 1900 or <3000
		// OR
		// check if year is 2-digit and is >0
		// AND
		// check if invalid year format
		switch(yyear.length()) {
			case 4:
		     	// Reduces to y < 1900 || y >= 3000, so four-digit years 1900..2999 pass.
		     	if ((y < 1900 && y < 2000) || (y >= 3000 && y >= 2000)) {
					return false;
		        }
		        return true;
		    case 2:
	     	    // A leading minus counts toward the length, so "-5" reaches this case and fails
	     	    // the range test.
	     	    if (y >=0 && y < 100) {
		   			return true;
	        	} else {
	            	return false;
	       		}
	       	case 1:
	     	    if (y >=0 && y < 10) {
		   			return true;
	        	} else {
	            	return false;
	       		}
			default:  return false;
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

/**
 * Static Class Definitions
 */
static Class loadClass(String name)
{
	try {
   		// Turns a missing class into NoClassDefFoundError so callers need not handle the checked
   		// exception.
   		return Class.forName(name);
   	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

    /**
     * Cached after the first loadClass call in _jspService, so later requests skip the lookup.
     */
    private static Class sendemailClass;

public jrun__employer__doreg2ejsp13() {
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
{
   // config and application are filled lazily on the first request and reused afterwards.
   if (this.config == null) {
            this.config = this.getServletConfig();
            this.application = this.config.getServletContext();
    }
    response.setContentType("text/html; charset=ISO-8859-1");
    // 8192-byte response buffer with auto-flush; the session is created if absent.
    PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    HttpSession session = pageContext.getSession();
    try {
out.print("\r\n");
out.print("\r\n");
out.print("\r\n");
String url=request.getRequestURI();
           // Keeps the first path segment, so "/employer/doreg.jsp" gives "employer". The URI must
           // contain a second '/', or indexOf returns -1 and substring throws.
           url=url.substring(1,url.length());
           url=url.substring(0,url.indexOf("/"));
session.putValue("country","singapore");
out.print("\r\n");
out.print("\r\n\r\n");
out.print("\r\n");
// Jsp:usebean
sendemail_2 domail=null;
    domail=(sendemail_2)pageContext.getAttribute("domail",PageContext.PAGE_SCOPE);
    if ( domail== null )
    {
        // getAndSetBean places an instance under "domail" in page scope; both branches then read
        // it back from there.
        if (JRunJSPStaticHelpers.getAndSetBean(pageContext, "domail", sendemailClass == null ? ( sendemailClass = loadClass("sendemail.sendemail_2") ) : sendemailClass,PageContext.PAGE_SCOPE,3 ) )
        {
            domail = (sendemail_2)pageContext.getAttribute("domail",PageContext.PAGE_SCOPE);
        } else {
            domail = (sendemail_2)pageContext.getAttribute("domail",PageContext.PAGE_SCOPE);
        }
    }
    pageContext.setAttribute("domail",domail);
out.print("\r\n");
 String type_ = request.getParameter("type_");
    String coid="",emp_id="";
// "type_" must be present, or equals throws NullPointerException. Any value other than "new" takes
// the update branch.
if (type_.equals("new")) {
    
  String cname = getVal(request.getParameter("txtusername"), "");
  String cpass = getVal(request.getParameter("txtpassword"), "");
  String address = getVal(request.getParameter("txtaddress"), "");
  String tel = getVal(request.getParameter("txttel"), "");
  String fax = getVal(request.getParameter("txtfax"), "");
  String email = getVal(request.getParameter("txtemail"), "");
  String province = getVal(request.getParameter("sltprovince"), "");
  String city = getVal(request.getParameter("txtcity"), "");
  String scope = getVal(request.getParameter("txtscope"), "");

  
if (cname.equals("") || email.equals("")) { response.sendRedirect("newregemp.jsp?err=1"); return; }
	
	try {
      Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
      Connection con = DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
      PreparedStatement stmt = con.prepareStatement("select * from  tblemployer where emp_name=? or emp_email=?");
      stmt.setString(1, cname);
      stmt.setString(2, email);
      ResultSet rs = stmt.executeQuery();
	  // A row matching either the name or the email counts as a duplicate, and the user is sent
	  // back with err=1.
	  if (rs.next()) {
		  response.sendRedirect("newregemp.jsp?err=1");
		  rs.close();
		  stmt.close();
		  con.close();
		  return;
	  }
	  rs.close();
      stmt.close();
      // Positional insert: the nine values plus getdate() must match tblemployer's column order.
      PreparedStatement stmt2 = con.prepareStatement("insert into tblemployer values(?,?,?,?,?,?,?,?,?,  getdate() )");
      stmt2.setString(1, cname);
      stmt2.setString(2, cpass);
      stmt2.setString(3, address);
      stmt2.setString(4, tel);
      stmt2.setString(5, fax);
      stmt2.setString(6, email);
      stmt2.setString(7, province);
      stmt2.setString(8, city);
      stmt2.setString(9, scope);

      stmt2.executeUpdate();  
      stmt2.close();
      // The new row's id is found by name, which the duplicate check keeps unique. If no row comes
      // back, coid stays "".
      PreparedStatement stmt3 = con.prepareStatement("select * from  tblemployer where emp_name=?");
      stmt3.setString(1, cname);
	  
      ResultSet rs2 = stmt3.executeQuery();
 	  	  
	if (rs2.next())
	{
		coid = rs2.getString("id");
	}

	  
	  rs2.close();
	  stmt3.close();
	  con.close();
		  
	  //write to session
	  session.putValue("coname",cname);
	  session.putValue("coemail",email);
	  // The update branch below reads coid to identify which row to change.
	  session.putValue("coid",coid);

	  String server = "203.0.113.5";
	  String from = "sender@mail.example";
	  String to = email;
	  String subject = "Welcome you to our site";
	  String sno = cname;
	  String uname = cpass;

	  response.sendRedirect("myaccount.jsp");
		
    }
      
    catch(SQLException e){
      // Database errors are written into the page instead of redirecting.
      out.println("Error:" + e.getMessage());
    }


}else{

    emp_id=getVal((String) session.getValue("coid"),"");
	// Without a coid from a prior registration in this session, the user is redirected to
	// editemp.jsp.
	if (emp_id.equals("")){	response.sendRedirect("editemp.jsp"); return;	}
  String address = getVal(request.getParameter("txtaddress"), "");
  String tel = getVal(request.getParameter("txttel"), "");
  String fax = getVal(request.getParameter("txtfax"), "");
  String email = getVal(request.getParameter("txtemail"), "");
  String province = getVal(request.getParameter("sltprovince"), "");
  String city = getVal(request.getParameter("txtcity"), "");
  String scope = getVal(request.getParameter("txtscope"), "");
	  
	try {
      Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
      Connection con = DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
      // Overwrites every editable column, so fields missing from the form are saved as "". Name
      // and password are never changed here.
      PreparedStatement stmt = con.prepareStatement("update tblemployer set emp_address=?, emp_tel=?,emp_fax=?,emp_email=?,emp_province=?,emp_city=?,emp_scope=?, emp_lastlogin= getdate() where id=?");
	  stmt.setString(1, address);
	  stmt.setString(2, tel);
	  stmt.setString(3, fax);
	  stmt.setString(4, email);
	  stmt.setString(5, province);
	  stmt.setString(6, city);
	  stmt.setString(7, scope);
	  stmt.setString(8, emp_id);
	  stmt.executeUpdate();
      stmt.close();
	  con.close();

	// Sets "inform" before redirecting; inform.jsp reads it from the session.
	session.putValue("inform","register");
    response.sendRedirect("inform.jsp");
		
	}
      
    catch(SQLException e){
      out.println("Error:" + e.getMessage());
    }
    
    
}
out.print("       \r\n");

    }
    catch (Throwable t) {
        // Servlet, IO and runtime exceptions are rethrown unchanged; anything else is passed to
        // handleException with the page context.
        if (t instanceof ServletException) {
            throw (ServletException) t;
        }
        if (t instanceof IOException) {
            throw (IOException) t;
        }
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        throw JRunJSPStaticHelpers.handleException(t, pageContext);
    } finally {
        // Runs on every path, including the early returns after redirects, so the page context is
        // always released.
        __jspFactory.releasePageContext(pageContext);
    }
}


}
