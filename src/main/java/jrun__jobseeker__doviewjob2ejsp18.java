/*
 * Serves a job-detail page: it reads an employer id and a job id from the request, loads that
 * employer's row and the matching job row over a JDBC-ODBC connection, and writes an HTML page
 * showing the job fields inside a form that posts back to postresume.jsp. Each request runs
 * through _jspService, which gets a PageContext from the JspFactory, runs the two queries in turn,
 * prints the markup and always releases the context in its finally block. Of the helper methods
 * only getVal and htmlEncode are used by the request path. The date helpers chain together as
 * isProperDate calling getD, getM and getYear (each via getDateSeparator), then isProperDay
 * calling daysInMonth and isLeapYear. The dependency and timestamp arrays are exposed through the
 * JRunJspPage methods at the end.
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

public class jrun__jobseeker__doviewjob2ejsp18 extends HttpJSPServlet implements JRunJspPage {
    

    /**
     * Filled on the first request by _jspService from getServletConfig, together with application,
     * and not reassigned afterwards.
     */
    private ServletConfig config;
    private ServletContext application; 
    private Object page = this;
    /**
     * Paths of the page sources; __times__ is parallel to this array index by index, with the
     * trailing null matched by the trailing 0L.
     */
    private static final String __dependencies__ [] = {
        "/jobseeker/doviewjob.jsp", 
        "/jobseeker/../common.jsp", 
        null
        };
    private static final long __times__ [] = {
        992490820272L,     // /jobseeker/doviewjob.jsp
        991319459694L,     // /jobseeker/../common.jsp
        0L
    };

    /**
     * Maps a null first argument to the fallback, so a missing request parameter can be treated
     * like any other string, e.g. getVal(null, "") gives "".
     */
    public String getVal(String objv,String objn)
    {
      if (objv==null)
       objv = objn;
      return objv;
    }

    /**
     * Year is not read; the seven listed month numbers give 31 and any other number gives 28, e.g.
     * iDay(4, 2001) returns 28.
     */
    public int iDay(int month_, int year){
      return (month_==1 || month_==3 || month_==5 || month_==7 || month_==8 || month_==10 || month_ ==12) ? 31 : 28;
    }

    /**
     * Zero-based: 0 gives "Jan" and 11 gives "Dec"; any index outside 0 to 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String printmonth(int m){
      String months[] = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
      return months[m];
    }

    /**
     * Builds a JavaScript statement that ticks one button of a radio group, converting the 1-based
     * value to a 0-based index: ("form1", "sex", "2") gives "document.form1.sex[1].checked=true;".
     * An empty value gives "", and a non-numeric value throws NumberFormatException.
     */
    public String setradio(String form,String obj,String objv){
      String str="";
      if (!objv.equals("")){
       str = "document."+form+"."+obj+"["+(Integer.parseInt(objv)-1) +"]"+".checked=true;";
      }
      return str;
    }
    /**
     * Replaces every occurrence of Goal, a null Source acting as "". Trace for ("a.b.c", ".",
     * "/"): the piece before each match plus Replace is appended to back ("a/", then "a/b/"), temp
     * shrinks to what follows the match ("b.c", then "c"), and the leftover "c" is appended last,
     * giving "a/b/c".
     */
    public String replaceString(String Source, String Goal, String Replace){
          String S = (Source==null) ? "" : Source;
          String temp = S;
          String forward="";   
                   String back="";   
                   int replen = Goal.length(); 
      int fdindex = 0;
      while(true){
       int len = temp.length();   
                    int index = temp.indexOf(Goal, fdindex);   
                         if (index == -1)   
        break;   
       forward = temp.substring(fdindex, index).concat(Replace);   
       // The text after the match becomes the new temp, so the next indexOf starts again at
       // fdindex 0 on the shortened string.
       temp = temp.substring((index+replen)>S.length()?index:(index+replen), len);   
       back = back.concat(forward);   
       
      }
      back = back.concat(temp);   
      return back;
    }

    /**
     * Returns null for null. Each of < > & " ' becomes an entity, one character at a time, so the
     * '&' of an existing entity is encoded again: "&lt;" becomes "&amp;lt;".
     */
    private static String htmlEncode(String s){
      if (s == null)
       return null;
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
     * Same names as printmonth, but an index outside 0 to 11 falls back to "Jan" instead of
     * throwing.
     */
    public String giveMonth(int m){
      String months[] = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
      return months[(m<=11 && m>=0)?m:0];
    }

    /**
     * Adds 1900 to the argument, e.g. 101 gives 2001 and 99 gives 1999.
     */
    public int giveYear(int y){
      return (2000+(y-100));
    }

    public boolean checkEmail(String email)
    {
      boolean sec_t=true;
      if (email.equals("")){
       sec_t = true;return sec_t;
      }else if (!email.equals("")){
       String str1="";String str2="";
       if (email.indexOf("@")>0 && email.indexOf(".")> email.indexOf("@")){
        str1 = email.substring(0,email.indexOf("@"));
        for (int i=0;i<str1.length();i++){
         if (!(str1.charAt(i)=='_' || (str1.charAt(i)>='a' && str1.charAt(i)<='z')
         || (str1.charAt(i)>='0' && str1.charAt(i)<='9'))){
          sec_t=true;return sec_t;
         }
        }
        str2 = email.substring(email.indexOf("@")+1,email.length());
        for (int i=0;i<str2.length();i++){
         if (!(str2.charAt(i)=='.' || (str2.charAt(i)>='a' && str2.charAt(i)<='z')
         || (str2.charAt(i)>='0' && str2.charAt(i)<='9'))){
          sec_t=true;return sec_t;
         }
        }
       }else{
        sec_t=true;return sec_t;
       }
       sec_t = false;return sec_t;
      }else {
       sec_t= false;return sec_t;
      }
    }

    /**
     * Returns true for an empty string or one holding any character other than a digit or '-', and
     * false when every character is a digit or '-', e.g. "555-1234" gives false.
     */
    public boolean checkTel(String tel1)
    {
      if (tel1.equals("")){
       return  true;
      }else if (!tel1.equals("")){
       for (int i=0;i<tel1.length();i++){
        if (!(tel1.charAt(i)=='-'||(tel1.charAt(i)>='0' && tel1.charAt(i)<='9'))){
         return  true;
        }
       }
        return  false;
      }else {
        return  false;
      }
    }

    /**
     * Returns true for an empty string or one holding any non-digit, and false only for a string
     * made wholly of 0 to 9; a sign or decimal point counts as a non-digit.
     */
    public boolean checkDigit(String digi){
      if (digi.equals("")){
       return  true;
      }else if (!digi.equals("")){
       for (int i=0;i<digi.length();i++){
        if (!(digi.charAt(i)>='0' && digi.charAt(i)<='9')){
         return  true;
        }
       }
        return  false;
      }else {
        return  false;
      }
    }

    /**
     * Any string Double.parseDouble accepts makes one of the two comparisons true, except "NaN",
     * for which both are false; unparsable or null input is caught and gives false.
     */
    public boolean isNum_(String num)
    {
      try
      {

       if ((Double.parseDouble(num)/1.00)>0 ||   (Double.parseDouble(num)/1.00)<=0)
       {
        return true;
         }
        return false;
      }
      catch (Exception  e)
      {
        return false;
      }
    }

/**
 * Turns a day-month-year string with '-' separators into one with a month name. Trace for
 * "5-3-2001": day is "5", temp is "3-2001", year keeps its leading '-' as "-2001", month 3 maps to
 * "Mar", giving "5-Mar-2001". A month outside 1 to 12 stays numeric, and input without two '-'
 * separators throws.
 */
public String cdate(String input){
    int k,j=0; 
    String month_s[]={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    j=input.indexOf("-");
    String day = input.substring(0,j);
    String temp = input.substring(j+1,input.length());
    k = temp.indexOf("-");
    String year = temp.substring(k,temp.length());
    String month = temp.substring(0,k);
    int iMonth = Integer.parseInt(month);
    for (int i=0;i<12;i++){
     if (iMonth==i+1){
      month = month_s[i];
     }   
    }
    return (day + "-" + month + year );
}

/**
 * The day, month and year parts are split out first; isProperDay runs before the other two checks,
 * so an empty day part, as when no separator is found, makes Integer.parseInt throw
 * NumberFormatException rather than return false.
 */
boolean isProperDate(String strDate, int format )
      {
        String d = getD(strDate);
        String m = getM(strDate);
        String yr = getYear(strDate);

        return ( isProperDay(d,m,yr) && isProperMonth(m) && isProperYear(yr) );
  }

  boolean isWhiteSpace(String str)
  {
    for (int i=0;i<str.length();i++)
    {
      if (str.substring(i,i+1).equals(" ") && str.substring(i,i+1).equals("\t")){
        return false;
      }
    }

    return true;
  }

  /**
   * Gregorian rule: 2004 and 2000 are leap years, 1900 is not.
   */
  boolean isLeapYear(int year)
  {
    return (( (year % 4 == 0) && (year % 100 !=0) ) || (year % 400 == 0));
  }

  /**
   * Gives 28 to 31 for months 1 to 12, using isLeapYear only for February, e.g. ("2", "2000")
   * gives 29 and ("2", "1900") gives 28; a non-numeric month or year throws NumberFormatException.
   */
  int daysInMonth(String strMonth, String strYear)
  {
    int maxDays=0;
    //31 days in a month
    switch (Integer.parseInt(strMonth)) {
      case 1:
      case 3:
      case 5:
      case 7:
      case 8:
      case 10:
      case 12: maxDays=31; break;
      //30 days in a month
      case 4:
      case 6:
      case 9: 
      case 11: maxDays=30; break;

      //Feb, check the leap year
      case 2:
        if(isLeapYear(Integer.parseInt(strYear)) == true) 
          maxDays=29;
        else
          maxDays=28;
        break;
      
    // Any month number outside 1 to 12 yields 0, which makes isProperDay reject every day.
    default: maxDays=0;
    }
    return maxDays;
  }

  //we will accept both "-" and "/" as the date separators
  String getDateSeparator(String strDate)
  {
    // A separator counts only past index 0; a string holding both '-' and '/' is refused, so
    // "1-2/2001" and "-1-2001" both give "".
    if ( (strDate.indexOf("-")>0) && (strDate.indexOf("/")>0))
      return "";
    else if ((strDate.indexOf("-")>0))
      return "-";
    else if (strDate.indexOf("/")>0)
      return "/";
    else return "";
  }

  /**
   * Returns the third of exactly three tokens, or "" when there is no separator or a different
   * token count; "1/2/2001" gives "2001".
   */
  String getYear(String strDate)
  {
    String Sep = getDateSeparator(strDate);
    if(Sep.equals(""))
      return "";

    // StringTokenizer skips empty tokens, so "1--2001" gives two tokens and the year comes back as
    // "".
    StringTokenizer st = new StringTokenizer(strDate,Sep);
    int i=0;
    String Year;
    Year="";
    if (st.countTokens() == 3){
      while(st.hasMoreTokens()){
        if (i==2) {
          Year= st.nextToken();
        }
        else
          st.nextToken();
        i++;
        }
    }
    else
    {
      Year="";
    }
    return Year;
}

  /**
   * Same splitting as getYear, keeping the first of three tokens as the day.
   */
  String getD(String strDate)
  {
    String Sep = getDateSeparator(strDate);
    if(Sep.equals(""))
      return "";

    StringTokenizer st = new StringTokenizer(strDate,Sep);
    int i=0;
    String D;
    D="";
    if (st.countTokens() == 3){
      while(st.hasMoreTokens()){
        if (i==0) {
          D= st.nextToken();
        }
        else
          st.nextToken();
        i++;
        }
    }
    else
    {
      D="";
    }
    return D;
}

  /**
   * Same splitting as getYear, keeping the second of three tokens as the month.
   */
  String getM(String strDate)
  {
    String Sep = getDateSeparator(strDate);
    if(Sep.equals(""))
      return "";

    StringTokenizer st = new StringTokenizer(strDate,Sep);
    int i=0;
    String M;
    M="";
    if (st.countTokens() == 3){
      while(st.hasMoreTokens()){
        if (i==1) {
          M= st.nextToken();
        }
        else
          st.nextToken();
        i++;
        }
    }
    else
    {
      M="";
    }

    return M;
  }

  /**
   * The day must lie between 1 and daysInMonth for that month and year, e.g. ("31", "4", "2001")
   * fails because April gives 30; a month outside 1 to 12 makes every day fail since daysInMonth
   * returns 0.
   */
  boolean isProperDay(String strD, String strMonth, String strYear)
  {
     if ( strD.equals("0"))
        return false;

        if( (Integer.parseInt(strD)>0) && ( Integer.parseInt(strD) < (daysInMonth(strMonth,strYear)+1) ) )
          return true;
        else
          return false;

  }

  /**
   * Accepts 1 to 12 only, so "13" and "0" fail; a non-numeric month throws NumberFormatException
   * instead of returning false.
   */
  boolean isProperMonth(String strMonth)
  {
          if ( strMonth.equals("0"))
          return false;

        if( (Integer.parseInt(strMonth)>0) && (Integer.parseInt(strMonth)<13))
          return true;
        else
          return false;
  }

  /**
   * Four-digit years must fall in 1900 to 2999, and two- or one-digit years in 0 to 99; lengths 3
   * and above 4 are refused before parsing.
   */
  boolean isProperYear(String strYear)
  {

          int Yr = 0;

          //check the length of year
          if (strYear.length() >4 )
        return false;
        if (strYear.length() == 3 )
        return false;

        // An empty string reaches this parse and throws NumberFormatException; "-5" has length 2
        // and fails the 0 to 99 range.
        Yr= Integer.parseInt(strYear);

        switch(strYear.length()) {
            case 4:if (Yr>=1900 && Yr<3000)
                       return true;
             else return false;

            case 2:if (Yr>=0 && Yr<100)
                         return true;
               else return false;
              case 1:if (Yr>=0 && Yr<10)
                  return true;
              else return false;
        }

        return false;
   }


    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {


        // Config and application are looked up once, on the first request, and reused by later
        // requests.
        if (config == null)
        {
            config = getServletConfig();
            application = config.getServletContext();
        }

        response.setContentType("text/html; charset=ISO-8859-1");
        JspWriter out;
        // Requests a session, an 8192-byte buffer and auto-flush; the returned context must go
        // back to the factory, which the finally block at the end does.
        PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        //note: this is the implicit out automatically available in jsp
        out = pageContext.getOut();
        HttpSession session = pageContext.getSession();
        try {
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
  // first path segment of the request URI
  String oldurl = request.getRequestURI().substring(1,request.getRequestURI().length());
  String projectname = oldurl.substring(0,oldurl.indexOf("/"));
  session.putValue("country","singapore");

            out.print("\r\n");
            out.print("\r\n\r\n");
            out.print("\r\n");

// A missing parameter becomes "", which is still bound into the queries below and matches no row
// in that case.
String empid = getVal(request.getParameter("emid"),"");
if (empid.equals("")){
 
}

String jobid = getVal(request.getParameter("jpid"),"");
if (jobid.equals("")){
 
}

            out.print("\r\n");

String ename = "", eadd = "", etel = "", efax = "", email = "";
String eprovice = "", ecity = "",i_scope = "";

// Loads the JDBC-ODBC bridge driver before DriverManager is asked for a connection; a
// ClassNotFoundException here is outside the SQL try blocks and reaches the Throwable handler.
Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
try{
 // Login name and password come from the context init parameters jobs.user and jobs.password; the
 // data source is the ODBC name jobs.
 Connection con = DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
 PreparedStatement stmt = con.prepareStatement("select * from  tblemployer where [id]=?");
 stmt.setString(1, empid);
 ResultSet rs = stmt.executeQuery(); 
 // At most one employer row is read; with no row every employer field keeps its initial "".
 if (rs.next()){
  ename = rs.getString("emp_name");
  eadd  = rs.getString("emp_address");
  etel  = rs.getString("emp_tel");
  efax  = rs.getString("emp_fax");
  email = rs.getString("emp_email");
  eprovice = rs.getString("emp_province");
  ecity = rs.getString("emp_city");
  i_scope = rs.getString("emp_scope");
 }
 rs.close();
 stmt.close();
 con.close();
 }catch(SQLException e){out.println("Error:"+e.getMessage());
}

            out.print("\r\n");

String position = "",salary="",location="",jtype="",j_time="";
String department="",qualification="",duty="";
String requirement="";int workyear=0;
String jdateDay="",jdateYear="",pdate="",cdate="";
int cmonth=0;

try{
 Connection con = DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
 // Matches the job on both its id and the employer id column coid, so a job is found only when it
 // belongs to the given employer. Dates are returned as day, month and year numbers and also cast
 // to varchar(11) text for display.
 PreparedStatement stmt = con.prepareStatement("select [id],coid,jb_pos,jb_salary,jb_type,jb_location,jb_department,jb_qualification,jb_duty,jb_requirement,day(jb_cdate) as cday,month(jb_cdate) as cmonth, year(jb_cdate) as cyear,cast(jb_pdate as varchar(11)) as jb_pdate,cast(jb_cdate as varchar(11)) as jb_cdate from  tbljobs where [id]=? and coid=?");
 stmt.setString(1, jobid);
 stmt.setString(2, empid);
 ResultSet rs = stmt.executeQuery(); 
 if (rs.next()){
   position  = rs.getString("jb_pos");
   salary    = rs.getString("jb_salary");
   jtype     = rs.getString("jb_type");
   location  = rs.getString("jb_location");
   department = rs.getString("jb_department");
   qualification = rs.getString("jb_qualification");
   duty      = rs.getString("jb_duty");
   requirement = rs.getString("jb_requirement");
   jdateDay  = rs.getString("cday");
   // getInt returns 0 for SQL NULL, which matches no case in the switch below, so j_time stays "".
   cmonth    = rs.getInt("cmonth");
   jdateYear = rs.getString("cyear");
   pdate     = rs.getString("jb_pdate");
   cdate     = rs.getString("jb_cdate");

switch (cmonth){
 case 1:j_time="Jan" ;break;
 case 2:j_time="Feb"  ;break;
 case 3:j_time="Mar"  ;break;
 case 4:j_time="Apr"  ;break;
 case 5:j_time="May"  ;break;
 case 6:j_time="Jun"  ;break;
 case 7:j_time="Jul"  ;break;
 case 8:j_time="Aug"  ;break;
 case 9:j_time="Sep"  ;break;
 case 10:j_time="Oct"  ;break;
 case 11:j_time="Nov"  ;break;
 case 12:j_time="Dec" ;break;
 }
 } 
  rs.close();
  stmt.close();
  con.close();
 }catch(SQLException e){out.println("Error:"+e.getMessage());
}

            // The page starts here; any SQL error text printed above appears ahead of the html
            // tag.
            out.print("\r\n<html>\r\n<head>\r\n<title>Job Seeker - Registration</title>\r\n<style type=\"text/css\">\r\n\ta:hover{color:#ff3300;}\r\n\ta {  font-family: Arial, Helvetica, sans-serif; font-size: 11px; font-style: normal; font-weight: normal}\r\n</style>\r\n<script language=\"JavaScript\">\r\n\t\tself.defaultStatus = \"Jobs in Whole Vietname!\";\r\n\t\tself.focus();\r\n\t</script>\r\n</HEAD>\r\n\r\n\r\n\r\n<BODY marginwidth=\"15\" marginheight=\"10\" topmargin=\"10\" leftmargin=\"15\" bgcolor=\"#ffffff\">\r\n<table width=\"45%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"left\">\r\n  <tr> \r\n    <td width=\"69%\" height=\"517\" valign=\"top\" align=\"center\"> \r\n      <table width=\"466\" cellspacing=1 cellpadding=2 border=\"0\" align=\"center\">\r\n        <tr valign=top> \r\n          <td> \r\n            <p align=\"center\"><b><font face=\"Verdana, Arial, Helvetica, sans-serif\" size=\"4\" color=\"#FF0000\">YOU \r\n              PROBALY ALREADY KNOW OUR JOB?</font></b><br>\r\n          </td>\r\n        </tr>\r\n      </table>\r\n      <form action=postresume.jsp method=post name=form1>\r\n        ");
            // A column that was SQL NULL reaches htmlEncode as null, which it passes through, and
            // JspWriter.print then writes the text "null".
            out.print(htmlEncode(i_scope));
            // Hidden fields carry both ids, HTML-encoded, so postresume.jsp receives the same job
            // and employer ids that selected this page.
            out.print("<input type=hidden name=\"jpid\" value=\"" + htmlEncode(jobid) + "\"><input type=hidden name=\"emid\" value=\"" + htmlEncode(empid) + "\">");
            out.print(" \r\n        <div align=\"center\"><br>\r\n        </div>\r\n        <div align=\"center\"> \r\n          <table width=\"459\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n            <tr align=\"center\"> \r\n              <td colspan=\"2\"> \r\n                <div align=\"center\" class=\"companyheader\"></div>\r\n              </td>\r\n            </tr>\r\n            <tr valign=\"top\"> \r\n              <td colspan=\"2\"> \r\n                <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n                  <tr > \r\n                    <td colspan=\"3\" height=\"17\" bgcolor=\"0033cc\">&nbsp;<span class=\"nosize\"><b><font color=\"#FFFFFF\">Position: \r\n                      ");
            out.print(htmlEncode(position));
            out.print("</font></b></span></td>\r\n                    <td height=\"17\" width=\"23%\" bgcolor=\"0033cc\"> \r\n                      <div align=\"center\" class=\"nosize\" ><b><font color=\"#FFFFFF\">Job \r\n                        Id: ");
            out.print(htmlEncode(jobid));
            out.print("</font></b></div>\r\n                    </td>\r\n                  </tr >\r\n                  <tr > \r\n                    <td width=\"6%\" height=\"21\">&nbsp;</td>\r\n                    <td width=\"26%\" class=\"tabletext\" height=\"21\" nowrap>Employment \r\n                      Type: </td>\r\n                    <td width=\"45%\" class=\"tabletext\" height=\"21\">");
            out.print(htmlEncode(jtype));
            out.print("</td>\r\n                    <td width=\"23%\" class=\"tabletext\" height=\"21\" align=\"right\" nowrap>Posted \r\n                      Date : ");
            // Posted and closing dates are printed as the varchar(11) text produced by the query.
            out.print(htmlEncode(pdate));
            out.print("</td>\r\n                  </tr>\r\n                  <tr > \r\n                    <td width=\"6%\" height=\"20\">&nbsp;</td>\r\n                    <td width=\"26%\" class=\"tabletext\" height=\"20\" nowrap>City: \r\n                    </td>\r\n                    <td width=\"45%\" class=\"tabletext\" height=\"20\">");
            out.print(htmlEncode(ecity));
            out.print("</td>\r\n                    <td width=\"23%\" class=\"tabletext\" height=\"20\" align=\"right\" nowrap>Closing \r\n                      Date : ");
            out.print(htmlEncode(cdate));
            out.print("</td>\r\n                  </tr>\r\n                  <tr > \r\n                    <td width=\"6%\" height=\"18\">&nbsp;</td>\r\n                    <td width=\"26%\" class=\"tabletext\" height=\"18\" nowrap>Location: \r\n                    </td>\r\n                    <td width=\"45%\" class=\"tabletext\" height=\"18\">");
            out.print(htmlEncode(location));
            out.print("</td>\r\n                    <td width=\"23%\" height=\"18\">&nbsp;</td>\r\n                  </tr>\r\n                  <tr > \r\n                    <td width=\"6%\" height=\"18\">&nbsp;</td>\r\n                    <td width=\"26%\" class=\"tabletext\" height=\"18\" nowrap>Min Qualification: \r\n                    </td>\r\n                    <td width=\"45%\" class=\"tabletext\" height=\"18\">");
            out.print(htmlEncode(qualification));
            out.print("</td>\r\n                    <td width=\"23%\" height=\"18\">&nbsp;</td>\r\n                  </tr>\r\n                  <tr > \r\n                    <td width=\"6%\" height=\"18\">&nbsp;</td>\r\n                    <td width=\"26%\" class=\"tabletext\" height=\"18\" nowrap>Min Years \r\n                      of Experience: </td>\r\n                    <td width=\"45%\" class=\"tabletext\" height=\"18\">");
            out.print(workyear + 1);
            out.print(" Years</td>\r\n                    <td width=\"23%\" height=\"18\">&nbsp;</td>\r\n                  </tr>\r\n                  <tr> \r\n                    <td width=\"6%\" height=\"18\">&nbsp;</td>\r\n                    <td width=\"26%\" class=\"tabletext\" height=\"18\" nowrap> \r\n                      <p>Industry:</p>\r\n                    </td>\r\n                    <td width=\"45%\" class=\"tabletext\" height=\"18\"></td>\r\n                    <td width=\"23%\" height=\"18\">&nbsp;</td>\r\n                  </tr>\r\n                  <tr> \r\n                    <td width=\"6%\" height=\"18\">&nbsp;</td>\r\n                    <td width=\"26%\" class=\"tabletext\" height=\"18\" nowrap>Salary:</td>\r\n                    <td width=\"45%\" class=\"tabletext\" height=\"18\">S$");
            out.print(htmlEncode(salary));
            out.print("</td>\r\n                    <td width=\"23%\" height=\"18\">&nbsp;</td>\r\n                  </tr>\r\n                </table>\r\n                <br>\r\n                <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n                  <tr bgcolor=\"#0033cc\"> \r\n                    <td class=\"nosize\"><b><font color=\"#FFFFFF\">&nbsp;Basic Requirement</font></b> \r\n                    </td>\r\n                  </tr>\r\n                </table>\r\n                <table border=\"0\" cellspacing=\"2\" cellpadding=\"2\" vspace=\"10\" hspace=\"25\">\r\n                  <tr> \r\n                    <td width=\"5\" valign=\"baseline\"><img src=\"/images/bullet.gif\" width=\"6\" height=\"6\"></td>\r\n                    <td width=\"488\" class=\"tabletext\" nowrap>");
            out.print(htmlEncode(requirement));
            out.print("</td>\r\n                  </tr>\r\n                </table>\r\n                <br>\r\n                <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n                  <tr bgcolor=\"#0033cc\"> \r\n                    <td class=\"nosize\"><b><font color=\"#FFFFFF\">&nbsp;Job Description</font></b> \r\n                    </td>\r\n                  </tr>\r\n                </table>\r\n                <table border=\"0\" cellspacing=\"2\" cellpadding=\"2\" vspace=\"10\" hspace=\"25\">\r\n                  <tr> \r\n                    <td width=\"5\" height=\"2\"><img src=\"/images/bullet.gif\" width=\"6\" height=\"6\"></td>\r\n                    <td width=\"488\" height=\"2\" class=\"tabletext\" nowrap>");
            out.print(htmlEncode(duty));
            out.print("</td>\r\n                  </tr>\r\n                </table>\r\n                <br>\r\n                <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"1\">\r\n                  <tr align=\"center\"> \r\n                    <td > \r\n                      <div align=\"left\"> \r\n                        <table border=\"0\" cellspacing=\"2\" cellpadding=\"2\" vspace=\"10\" hspace=\"25\">\r\n                          <tr> \r\n                            <td width=\"5\" height=\"2\"><img src=\"/images/bullet.gif\" width=\"6\" height=\"6\"></td>\r\n                            <td width=\"488\" height=\"2\" class=\"tabletext\" nowrap>&nbsp;</td>\r\n                          </tr>\r\n                        </table>\r\n                      </div>\r\n                    </td>\r\n                  </tr>\r\n                </table>\r\n              </td>\r\n            </tr>\r\n          </table>\r\n          <br>\r\n          <table width=\"450\" cellspacing=1 cellpadding=2 border=\"0\" align=\"center\">\r\n            <tr valign=top> \r\n              <td height=\"18\" width=\"91\" bordercolor=\"0\"> \r\n                <p align=\"right\"><a href=\"javascript:window.close();\"><img src=\"../images/close-icon.gif\" width=\"56\" height=\"21\" border=\"0\"> \r\n                  </a> \r\n              </td>\r\n              <td height=\"18\" width=\"189\"> \r\n                <input type=hidden name=\"type_\" value=\"new\">\r\n                <div align=\"center\"> <input type=image src=\"../images/applyonline.gif\" width=\"115\" height=\"21\"></div>\r\n              </td>\r\n              <td height=\"18\" width=\"154\"> \r\n                <div align=\"left\"><img src=\"../images/sendfriend.gif\" width=\"115\" height=\"21\"></div>\r\n              </td>\r\n            </tr>\r\n          </table>\r\n        </div>\r\n      </form>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<div align=\"center\"> <br>\r\n  <br>\r\n  <br>\r\n  <p>&nbsp;</p>\r\n  <br>\r\n  <p>&nbsp;</p>\r\n  <p>&nbsp;</p></div>\r\n\t\t</body>\r\n</html>\r\n");
        } catch (Throwable t) {
            // ServletException, IOException and RuntimeException are rethrown unchanged; any other
            // Throwable goes to the JRun helper, and whatever it returns is thrown.
            if (t instanceof ServletException) throw (ServletException) t;
            if (t instanceof IOException) throw (IOException) t;
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw JRunJSPStaticHelpers.handleException(t, pageContext);
        } finally {
            // Runs on success and on every exception path, so the page context from the factory is
            // always given back.
            __jspFactory.releasePageContext(pageContext);
   }
  }
    /**
     * An instance field initializer, so it is set when the servlet object is built, before any
     * call to _jspService.
     */
    private JspFactory __jspFactory = JspFactory.getDefaultFactory();

    
    
    /**
     * Returns the static array itself, so a caller that changes its elements changes what every
     * later call sees.
     */
    public String[] __getDependencies() {
        return __dependencies__;
    }
    
    /**
     * Gives the timestamps in the same order as the paths from __getDependencies.
     */
    public long[] __getLastModifiedTimes() {
        return __times__;
    }
    
    public int __getTranslationVersion() {
        return 13;
    }
}
