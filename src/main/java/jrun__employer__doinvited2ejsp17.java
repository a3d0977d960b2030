/*
 * Handles an employer's request to invite a job seeker to interview for a job posting, or to
 * refuse them, and then writes a fixed confirmation page. `_jspService` first requires an employer
 * id in the session and both `jsid` and `jpid` parameters, redirecting otherwise. Only while the
 * session flag `isSaveview` is "Yes" does it insert one row into one of two tables, chosen by
 * `optinvite`. It then clears the flag so a reload does not insert again. The remaining methods
 * are stand-alone string, date and input-format helpers; the service method calls only `getVal`
 * and `replaceString`.
 */
import java.sql.DriverManager;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class jrun__employer__doinvited2ejsp17 extends allaire.jrun.jsp.HttpJSPServlet
	implements allaire.jrun.jsp.JRunJspPage {

	//
	// Fields
	//
	private ServletConfig config;
	/**
	 * Set together with `config` on the first request that finds `config` null; later requests
	 * reuse both.
	 */
	private ServletContext application;
	private Object page = this;
	private javax.servlet.jsp.JspFactory __jspFactory =
		javax.servlet.jsp.JspFactory.getDefaultFactory();

	//
	// JSP metadata
	//
	private static final long[] __times__ = {
		992483847977L,
		991319459694L,
		0
	};
	/**
	 * Returned as the same array instance by `__getDependencies`, so every caller shares it; the
	 * list ends with a null entry, just as `__times__` ends with 0.
	 */
	private static final String[] __dependencies__ = {
		"/employer/doinvited.jsp",
		"/employer/../common.jsp",
		null
	};

	//
	// JSP service method
	//
	public void _jspService(HttpServletRequest request,HttpServletResponse response)
	 throws ServletException, java.io.IOException
	{
		// Both fields are filled lazily here rather than at construction, so they stay null until
		// the first request arrives.
		if ( config == null ) {
			config = super.getServletConfig();
			application = config.getServletContext();
		}
		response.setContentType("text/html; charset=ISO-8859-1");
		// The arguments mean no error page, a session is required (created if absent), an
		// 8192-byte output buffer and auto-flush. Because the output before a possible redirect is
		// only a few line breaks still held in this buffer, the response is not yet committed and
		// `sendRedirect` can still run.
		PageContext pageContext =
			__jspFactory.getPageContext(this,request,response,null,true,8192,true);
		JspWriter out = pageContext.getOut();
		HttpSession session = pageContext.getSession();
		try {
		

			out.print("\r\n");
			out.print("\r\n");
			String pageURL=request.getRequestURI();;
			// Drops the leading slash and keeps the first path segment, e.g.
			// "/employer/doinvited.jsp" gives "employer/doinvited.jsp" and then "employer". A URI
			// without a second slash makes `substring(0, -1)` throw, which reaches the catch below
			// as a RuntimeException.
			pageURL=pageURL.substring(1,pageURL.length());
			String c=pageURL.substring(0,pageURL.indexOf("/"));
			// Every request overwrites the session's country with the same fixed value.
			session.putValue("country","singapore");
			
			out.print("\r\n");
			out.print("\r\n\r\n");
			out.print("\r\n");
			out.print("\r\n");
			String jsid= getVal(request.getParameter("jsid"),"");
			String emid = getVal((String)session.getValue("coid"),"");
			// Without an employer id in the session, nothing else runs; `return` still passes
			// through the outer finally, so the page context is released.
			if (emid.equals("")) {response.sendRedirect("dologin.jsp"); return;}
			String jpid= getVal(request.getParameter("jpid"),"");
			String title= getVal(request.getParameter("title"),"");
			// Both ids are required, but `title` may stay empty and is stored as "".
			if ((jsid.equals("")) || (jpid.equals(""))) {response.sendRedirect("myaccount.jsp"); return;}
			String country="";
			// Loads the JDBC-ODBC bridge driver so `DriverManager` can resolve the "jdbc:odbc:"
			// URL below. It runs on every request, even when nothing is inserted; a missing class
			// goes to the Throwable handler.
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			String fullname=getVal(request.getParameter("fullname"),"");
			String optinvite =getVal(request.getParameter("optinvite"),"");	
			// A missing flag counts as "No", so the insert happens only when the session
			// explicitly holds "Yes".
			String isSaveview=getVal((String)session.getValue("isSaveview"),"No");
			if (isSaveview.equals("Yes")){
				java.sql.Connection Con=null;
				java.sql.PreparedStatement st=null;
				try{
					// Connects to the ODBC data source "jobs" with the user and password read from
					// the context init parameters `jobs.user` and `jobs.password`.
					Con=DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
					String sql="";
					// Any value other than "interview", including an absent parameter (""),
					// selects the refusal table.
					if (optinvite.equals("interview")){
						sql="insert into tblviewresume(emp_id,jb_id,jp_id,title,content,interviewdate) values(?,?,?,?,?,?)";
					}
					else {
						sql="insert into tblrefuseresume(emp_id,jb_id,jp_id,title,content,refusedate) values(?,?,?,?,?,?)";
					}
					st=Con.prepareStatement(sql);
					st.setString(1,emid);
					st.setString(2,jsid);
					st.setString(3,jpid);
					st.setString(4,title);
					st.setString(5,getVal(request.getParameter("Message"),""));
					// The sixth column is `interviewdate` or `refusedate` depending on the table,
					// but both take the `interviewdate` parameter as a plain string, "" when
					// absent.
					st.setString(6,getVal(request.getParameter("interviewdate"),""));
					st.executeUpdate();
					// Runs only after `executeUpdate` returns, so a failed insert leaves the flag
					// at "Yes" and a later request tries again.
					session.putValue("isSaveview","No");
				}
				catch(Exception e)
				{
					// The exception text is written into the page ahead of the HTML, and the same
					// "sent" confirmation still follows.
					out.println(e);
				}
				finally
				{
					// The statement is closed before the connection, each in its own try, so a
					// failing statement close still lets the connection close.
					try { if (st != null) st.close(); } catch (Exception e) {}
					try { if (Con != null) Con.close(); } catch (Exception e) {}
				}
			}
			
			
			out.print("\r\n<HTML><HEAD><TITLE>Invite Cadidate</TITLE>\r\n<META content=\"text/html; charset=iso-8859-1\" http-equiv=Content-Type>\r\n<BODY marginwidth=\"0\" marginheight=\"3\">\r\n<table width=\"59%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"261\">\r\n  <tr> \r\n    <td height=\"20\" colspan=\"2\"> \r\n      <div align=\"center\"><img src=\"../images/intro.gif\" width=\"542\" height=\"202\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr bgcolor=\"#FFFFFF\"> \r\n    <td height=\"11\" colspan=\"2\"> \r\n      <div align=\"left\"><img src=\"../images/invite.gif\" width=\"137\" height=\"13\"><br>\r\n        <font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><i><b>Your message \r\n        had been <font color=\"#FF0000\">sent</font> to job seeker:</b></i></font> \r\n        <font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><i><b><font color=\"#FF0000\">");
			// escape the job seeker's name before writing it into the page
			out.print(replaceString(replaceString(replaceString(fullname,"&","&amp;"),"<","&lt;"),">","&gt;"));
			out.print("</font></b></i></font> \r\n      </div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td colspan=\"2\" bgcolor=\"#FFFFFF\"> \r\n      <div align=\"center\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr bgcolor=\"#FFFFFF\"> \r\n    <td colspan=\"2\"> \r\n      <hr noshade size=\"1\">\r\n    </td>\r\n  </tr>\r\n  <tr bgcolor=\"#FFFFFF\"> \r\n    <td width=\"65%\" valign=\"top\" height=\"143\" rowspan=\"3\"> \r\n        <div align=\"left\">\r\n          <p><font size=\"2\" face=\"Arial, Helvetica, sans-serif\">Message:<font color=\"#FF0000\"> \r\n            50</font> characters</font></p>\r\n          <p><font size=\"2\" face=\"Arial, Helvetica, sans-serif\">Thank you for \r\n            joining our company!</font></p>\r\n          <p><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><i>We are invited \r\n            you come and attend our first interview round in 07:30 AM at Room \r\n            - 12 Example Trade Tower, 45 Sample Street, District 9, Exampleton, \r\n            Examplestan.</i></font></p>\r\n          <p><i><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">We hope that \r\n            you are new member of our company.</font></i><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"></font></p>\r\n        </div>\r\n    </td>\r\n      <td width=\"35%\" valign=\"top\" height=\"71\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\">Contact \r\n        person: <br><br>\r\n        Mr. <b>John Sample</b></font> <br>\r\n        <font face=\"Arial, Helvetica, sans-serif\" size=\"2\">Marketing Manager</font></td>\r\n  </tr>\r\n  <tr bgcolor=\"#FFFFFF\"> \r\n      <td width=\"35%\" valign=\"middle\" height=\"36\"> \r\n        <div align=\"center\"><font face=\"arial\" size=\"2\"></font> <font face=\"arial\" size=\"2\"><a href=\"javascript:window.close();\"><img src=\"../images/close-icon.gif\" width=\"56\" height=\"21\" border=0></a></font> \r\n        </div>\r\n      </td>\r\n  </tr>\r\n  <tr bgcolor=\"#FFFFFF\"> \r\n    <td width=\"35%\" valign=\"top\" height=\"2\"> \r\n      <div align=\"center\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n      <td valign=\"top\" bgcolor=\"#FFFFFF\" height=\"2\"> \r\n        <div align=\"left\"></div>\r\n    </td>\r\n      <td valign=\"top\" bgcolor=\"#FFFFFF\" height=\"2\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#FF0000\">Thank \r\n        you for using our services!</font></td>\r\n  </tr>\r\n</table>\r\n\r\n</BODY></HTML>\r\n");
		}
		catch (Throwable t) {
			// ServletException, IOException and runtime exceptions propagate unchanged. Any other
			// Throwable (for example ClassNotFoundException from the driver load) is handed to the
			// helper, whose returned exception is thrown.
			if (t instanceof javax.servlet.ServletException) throw (javax.servlet.ServletException)t;
			if (t instanceof java.io.IOException) throw (java.io.IOException)t;
			if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
			throw allaire.jrun.jsp.JRunJSPStaticHelpers.handleException(t, pageContext);
		}
		finally {
			// Runs on every exit, including the early redirects and exceptions.
			__jspFactory.releasePageContext(pageContext);
		}
	}

	//
	// JSP methods
	//
	public String getVal(String str,String defaultValue)
		{
			// Only null is replaced; an empty string is returned as is, which is why callers then
			// test for "".
			if (str == null)
				{	str = defaultValue;	}			return str;
		}

	public int iDay(int month,int year)
		{
			int iDay=0;
			if (month==1 || month==3 || month==5 || month==7 || month==8 || month==10 || month==12) { 
				iDay =31; 
						}	
			else {iDay = month==2 ? (isLeapYear(year) ? 29 : 28) : 30;}
		return iDay;
		}

	public String printmonth(int n)
		{
			String [] str= new String[12];
			str[0]="Jan";
			str[1]="Feb";
			str[2]="Mar";
			str[3]="Apr";
			str[4]="May";
			str[5]="Jun";
			str[6]="Jul";
			str[7]="Aug";
			str[8]="Sep";
			str[9]="Oct";
			str[10]="Nov";
			str[11]="Dec";
			// `n` is zero-based (0 gives "Jan"); a value outside 0..11 throws
			// ArrayIndexOutOfBoundsException, unlike `giveMonth`.
			return str[n];
		}

	public String setradio(String form,String radioname,String ra) {
		String s="";
		if (!ra.equals("")) {
		// Converts the 1-based choice in `ra` to a 0-based array index, e.g. form "f", radio "r",
		// `ra` "3" gives "document.f.r[2].checked=true;". A non-numeric `ra` throws
		// NumberFormatException.
		s="document."+form+"."+radioname+"["+(Integer.parseInt(ra)-1)+"].checked=true;";
		}
		return s;
	}

	/**
	 * Builds the result piece by piece: each pass finds the first match in the unconsumed tail
	 * `temp`, appends the text before it plus `inString`, and cuts `temp` just after the match.
	 * For example, ("a<b", "<", "&lt;") yields "a&lt;" then tail "b", giving "a&lt;b". The service
	 * method escapes "&" before "<" and ">", so the ampersands it inserts in "&lt;" and "&gt;" are
	 * not escaped a second time.
	 */
	public String replaceString(String oldString,String outString,String inString)
		{
			String newString="";
			String outString2="";
			String temp="";
			String temp2="";
			if (oldString==null) {oldString="";}
			newString=oldString;temp=newString;
			int indexLength=0;
			int length=0;
			while (true) 
			{
				indexLength=0;
				length=temp.length();
				int index = temp.indexOf(outString,indexLength);
				if (index == -1){
					break;
				}
				temp2=temp.substring(0,index).concat(inString);
				if ((index+outString.length())>oldString.length()) indexLength=index;
				else 	indexLength=index+outString.length();
				temp=temp.substring(indexLength,length);
				outString2=outString2.concat(temp2);
				indexLength=index;
			}											
			outString2 = outString2.concat(temp);

			return outString2;			
		}		
		public String giveMonth(int n)
		{
			String[] ar={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
			// Out-of-range values are clamped to 0, so both 12 and -1 give "Jan".
			if (n>11)n=0;
			if (n<0)n=0;
			return ar[n];
		}

		public int giveYear(int n)
		{
			// Adds 1900 to `n`, e.g. 101 gives 2001 and 99 gives 1999.
			return (2000+(n-100));
		}
		public boolean checkEmail(String astrTemp)	{
		if (astrTemp.equals("")) return true;
		int i = 0;
		if (!astrTemp.equals(""))	{
			String strTemp = "";
			String temp= "";
			
			if ((astrTemp.indexOf("@") > 0) &&
				(astrTemp.indexOf(".") > astrTemp.indexOf("@")))
			
			{
				strTemp = astrTemp.substring(0, astrTemp.indexOf("@"));
	
				for (i = 0; i < strTemp.length(); i++) {
					if (!(strTemp.charAt(i) == '_')){
						if (!((strTemp.charAt(i) >= 'a') && (strTemp.charAt(i) <= 'z'))){
							if (!((strTemp.charAt(i) >= '0') && (strTemp.charAt(i) <= '9'))){
								return true;
							}
						}
					}
				}
				
				strTemp = astrTemp.substring((astrTemp.indexOf("@") + 1), astrTemp.length());
				
				for (i = 0; i < strTemp.length(); i++){
					if (!(strTemp.charAt(i) == '.')){
						if (!((strTemp.charAt(i) >= 'a') && (strTemp.charAt(i) <= 'z'))){
							if (!((strTemp.charAt(i) >= '0') && (strTemp.charAt(i) <= '9'))){
								return true;
							}
						}
					}
				}				
				
			}
			else
			{
				return true;
			}
		}
		else {
			return false;
		}
		return false;
		}	

	public boolean checkTel(String astrTemp)	
	{
	// As with `checkEmail`, true means rejected: empty input or any character other than a digit
	// or "-" returns true, and "555-1234" returns false.
	if (astrTemp.equals("")) return true;
	int i;
	if (!astrTemp.equals("")) {
		for (i = 0; i < astrTemp.length(); i++)
		{
			if (!(astrTemp.charAt(i) == '-'))
			{
				if (!((astrTemp.charAt(i) >= '0') && (astrTemp.charAt(i) <= '9')))
				{
					return true;
				}
			}
		}
		return false;
	} 
		else 
	{
			return false;
	}
	}
	public boolean checkDigit(String astrTemp)	
	{
	// Same rule as `checkTel` without the hyphen, so "12-3" returns true and "123" false.
	if (astrTemp.equals("")) return true;
	int i;
	if (!astrTemp.equals("")) {
		for (i = 0; i < astrTemp.length(); i++)
		{
				if (!((astrTemp.charAt(i) >= '0') && (astrTemp.charAt(i) <= '9')))
				{
					return true;
			
			}
		}
		return false;
	} 
		else 
	{
			return false;
	}
	}
	public boolean isNum_(String temp)	{
		try
		{
			// Either comparison holds for every parsed number, so any string `Double.parseDouble`
			// accepts returns true. "NaN" fails both and falls through to false, and null or
			// unparseable text is caught and returns false.
			if (((Double.parseDouble(temp)/1) > 0) || ((Double.parseDouble(temp)/1) <= 0))
			{
				return true;
			}
		
		}catch(Exception e)
		{
			return false;		
		}
		return false;
	}

	
	public String cdate(String astrTemp)	
	{
	int i = 0; String monthabb = "";
	String[] MonthAbb	= new String[12];
	MonthAbb[0] = "Jan";
	MonthAbb[1] = "Feb";
	MonthAbb[2] = "Mar";
	MonthAbb[3] = "Apr";
	MonthAbb[4] = "May";
	MonthAbb[5] = "Jun";
	MonthAbb[6] = "Jul";
	MonthAbb[7] = "Aug";
	MonthAbb[8] = "Sep";
	MonthAbb[9] = "Oct";
	MonthAbb[10] = "Nov";
	MonthAbb[11] = "Dec";
	
	
	String fromday = "";
	String frommonth = "";
	String fromyear = "";
	int slashPosStart = astrTemp.indexOf("-");
	fromday = astrTemp.substring(0, slashPosStart);
	frommonth = astrTemp.substring(slashPosStart +1, astrTemp.length());
	slashPosStart = frommonth.indexOf("-");
	// `fromyear` keeps its leading hyphen, which is why the return adds no separator before it.
	// For example, "5-3-2001" gives day "5", month "3" and year "-2001", and the result is
	// "5-Mar-2001". A month outside 1..12 stays numeric, so "5-13-2001" comes back unchanged.
	// Input without a hyphen makes `substring(0, -1)` throw.
	fromyear = frommonth.substring(slashPosStart, frommonth.length());
	frommonth= frommonth.substring(0, slashPosStart);
	
	int intMonth=Integer.parseInt(frommonth);
	for (int k=0; k < 12; k++)
	{
		if (intMonth == k+1) frommonth = MonthAbb[k];
	} 
		
	return (fromday + "-" + frommonth + fromyear);
	}

boolean isProperDate(String dateString,
			int dtFormat)
	{
		String tempD, tempM, tempY;
					
				// An empty part means a bad separator or not exactly three parts. Non-numeric
				// parts make the later `parseInt` calls throw NumberFormatException rather than
				// return false.
				tempD = getD(dateString);
				tempM = getM(dateString);
				tempY = getYear(dateString);
				if (tempD.equals("") || tempM.equals("") || tempY.equals("")) return false;
					
				// The day is checked first, but a bad month still fails here, because
				// `daysInMonth` returns 0 and no day fits. For example, "29/2/2001" fails because
				// February 2001 has 28 days.
				if (!isProperDay(tempD, tempM, tempY)) return false;
				if (!isProperMonth(tempM)) return false;
				if (!isProperYear(tempY)) return false;
				return true;
				
	}

	/**
	 * Only spaces and tabs count, so a newline returns false; an empty string returns true because
	 * the loop never runs.
	 */
	boolean isWhiteSpace(String s)
	{
		int k = 0;
		
		while (k < s.length())
		{
			if (!s.substring(k,k+1).equals(" ") &&
				  !(s.substring(k,k+1).equals("\t"))
				 )
			{
				return false;
			}
			k++;
		}
		return true;
	}//end of isWhiteSpace()
				
	boolean isLeapYear(int year)
	{
		// Gregorian rule: 2004 and 2000 are leap years, 1900 is not.
		return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
	}//end of isLeapYear()			

	int daysInMonth(String sMonth, String sYear)
	{
		int nDays=0;
		switch (Integer.parseInt(sMonth))
		{	
			case 2:	
				{
				nDays = isLeapYear(Integer.parseInt(sYear)) ? 29 : 28;
				break;
				}
				case 4:
				case 6:
				case 9:
				case 11:		
				{
				nDays = 30;
				break;
				}
				case 1:	
				case 3:
				case 5:
				case 7:
				case 8:
				case 10:
				case 12:									
				{
				nDays = 31;
				break;
				}
				default:
			 	{
		 		// Returns 0 for a month outside 1..12, so `isProperDay` rejects every day for it.
		 		return 0;
		 		}
		}
		return nDays;
	}//end of daysInMonth()		

	String getDateSeparator(String dateVar)
	{	
		String tempStr= "";
		int index = -1;
		
		// A separator counts only past position 0, and a string holding both "-" and "/" gets
		// none. If the first "-" or "/" is at the start, as in "-5-3", the result is "".
		if (dateVar.indexOf("-") > 0 && dateVar.indexOf("/") > 0) return ""; 
		else if (dateVar.indexOf("-") > 0) tempStr = "-" ;
		else if (dateVar.indexOf("/") > 0) tempStr = "/" ;	
		else return ""; 			
		
		return tempStr;
	} //End of getDateSeparator

	String getYear(String dateVar)
	{	
				String tempStr = getDateSeparator(dateVar);

				if (tempStr.equals("")) 
			{
				return "";
			}
			// `StringTokenizer` merges adjacent separators and skips empty fields, so "5//3/2001"
			// still yields three tokens, while "1/2/3/4" yields four and returns "".
			StringTokenizer tk = new StringTokenizer(dateVar, tempStr);
			if (tk.countTokens() == 3)
			{
				int i = 0;
				while (tk.hasMoreTokens())
				{
					if (i == 2)	
					{
						tempStr = tk.nextToken();
					}
					else 
					{
						tk.nextToken();
					}
					i++;
				}
				return tempStr;
			}
			else 
			{
				return "";
			}
	} //End of getYear
	
	String getD(String dateVar)
	{	
			       
			String tempStr = getDateSeparator(dateVar);
			if (tempStr.equals("")) 
			{ 			
				return "";
			}
			// Same three-token rule as `getYear`, keeping the first token.
			StringTokenizer tk = new StringTokenizer(dateVar, tempStr);
			if (tk.countTokens() == 3)
			{
				int i = 0;
				while (tk.hasMoreTokens())
				{
					if (i == 0)	
					{
						tempStr = tk.nextToken();
					}
					else 
					{
						tk.nextToken();
					}
					i++;
				}
				return tempStr;
			}
			else 
			{
				return "";
			}
			
	} //End of getD
	
	String getM(String dateVar) 
	{	
			String tempStr = getDateSeparator(dateVar);
			if (tempStr.equals("")) 
			{
					return "";
			}
			// Same three-token rule as `getYear`, keeping the second token.
			StringTokenizer tk = new StringTokenizer(dateVar, tempStr);
			if (tk.countTokens() == 3)
			{
				int i = 0;
				while (tk.hasMoreTokens())
				{				
					if (i == 1)	
					{
						tempStr = tk.nextToken();
					}
					else 
					{
						tk.nextToken();
					}
					i++;
				}
				return tempStr;
			}
			else 
			{
				return "";
			}
			
	} //End of getM
	
	boolean isProperDay(String D, String M, String Y)
	{
		int nDays = 0;
		
		if (D.equals("0")) return false;
		// Valid days run from 1 to the month's length; "00" parses to 0 and is rejected like "0",
		// and a non-numeric day throws NumberFormatException.
		if ( (Integer.parseInt(D) > 0) && 
			(Integer.parseInt(D) < daysInMonth(M, Y)+1)) 
		  return true;
		else
		return false;
	}//end of isProperDay()			
	
	boolean isProperMonth(String M)
	{
		if (M.equals("0")) return false;	
		// Leading zeros are accepted, so "03" and "012" pass as 3 and 12.
		if (Integer.parseInt(M) > 0 && Integer.parseInt(M) < 13 )
			return true;
		else
			return false;
	}//end of isProperMonth()			
	
	
	boolean isProperYear(String Y)
	{
		
		// Only lengths 1, 2 and 4 continue; length 3 or more than 4 returns false before parsing.
		if (!(Y.length()<=4) || (Y.length()==3))
		return false;
    		
		int nYear = Integer.parseInt(Y);
			     	
		switch (Y.length())
		{ 
			case 1 :
		 		if (nYear >= 0 && nYear < 10) return true;
		 		else return false;
			case 2 :
		 		if (nYear >= 0 && nYear < 100) return true;
		 		else return false;
			case 4 :
				// For four digits the check rejects years below 1900 or from 3000 on, so
				// 1900..2999 pass. For shorter years, the range checks reject a sign, e.g. "-5"
				// has length 2 but parses to -5 and fails.
				if (((nYear < 1900 && nYear < 2000) || (nYear >= 3000 && nYear >= 2000))) return false;
				else return true;
			default : return false;
		}//End of switch statement
	}//End of isProperYear()		
		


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
