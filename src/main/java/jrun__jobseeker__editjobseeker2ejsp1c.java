/*
 * Renders the edit form for the job seeker whose id is held in the session attribute "jsid".
 * Without that id the request is redirected to dologin.jsp. With it, the page reads that seeker's
 * row from tbljobseeker through the JDBC-ODBC bridge and prints a page that pre-fills the form
 * fields with the stored values. Header, left menu and footer are pulled in with
 * pageContext.include. Values go into HTML attributes through htmlEncode and into inline script
 * string literals through jsEncode. The rest of the class holds standalone string, month, number
 * and date helpers; isProperDate splits a day-month-year string with getDateSeparator and
 * getD/getM/getYear, then checks the parts with isProperDay, isProperMonth, isProperYear,
 * daysInMonth and isLeapYear.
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

import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class jrun__jobseeker__editjobseeker2ejsp1c extends allaire.jrun.jsp.HttpJSPServlet implements allaire.jrun.jsp.JRunJspPage {

    /**
     * Page resources paired by index with the times in __times__; the last entry of each array is
     * a null/0L pair. Both arrays are handed back as-is by __getDependencies and
     * __getLastModifiedTimes.
     */
    private static final String __dependencies__[] = {
	"/jobseeker/editjobseeker.jsp",
	"/jobseeker/../common.jsp",
	null,
    };
    private static final long __times__[] = {
	993280250772L,
	991319459694L,
	0L,
    };
	
    /**
     * Filled on the first request that finds it null, together with application, rather than in a
     * constructor.
     */
    private ServletConfig config;
    private ServletContext application;
    private Object page = this;
    private JspFactory __jspFactory = JspFactory.getDefaultFactory();
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	if(config == null) {
	    config = getServletConfig();
	    application = config.getServletContext();
        }
	response.setContentType("text/html; charset=ISO-8859-1");
	// Joins the page to the session (the true argument) with an 8192-byte autoflushing buffer; the
	// session is read right below and relied on for "jsid". The finally block releases this
	// context on every exit path.
	PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true); 
	JspWriter out = pageContext.getOut();
	HttpSession session = pageContext.getSession();
	try { 
	    out.print("\r\n");

    out.print("\r\n");

    out.print("\r\n");
    
    // first path segment of the request URI
    String fullURL = request.getRequestURI();
    // Example: "/jobs/jobseeker/editjobseeker.jsp" drops its leading slash to
    // "jobs/jobseeker/editjobseeker.jsp", slashPos is 4 and projectname is "jobs". A URI with no
    // second slash gives slashPos -1, and substring throws StringIndexOutOfBoundsException.
    int endPos = fullURL.length();
    String url = fullURL.substring(1,endPos);
    int slashPos = url.indexOf("/");
    String projectname = url.substring(0,slashPos);
    // Written on every request that gets this far, before the login check, so it is set even for
    // visitors who are then redirected.
    session.putValue("country","singapore");
    
    out.print("\r\n");
    
    String jsid = ""; 

    out.print("\r\n\r\n");
	
	

    out.print("\r\n");


   
    // getVal turns a missing attribute (null) into "", so a single equals check covers both "never
    // set" and "set to empty".
    jsid = getVal((String)session.getValue("jsid"),"");
	if (jsid.equals("")){
		// The return stops all further output. The finally block still releases the page context.
		response.sendRedirect("dologin.jsp");
		return;
	}	

	// Defaults for the form. If the query finds no row these stay "" and the form renders empty.
	String js_name="";
	String js_fullname="";
	String js_email="";
	String js_marital="";
	String js_gender="";
	String js_age="";
	String js_tel="";
	String js_mobil="";
	String js_address="";
	String js_city="";
	String js_avl="";
	String exp_id = ""; 
	String monExp="";
	
	// Loads the JDBC-ODBC bridge driver so DriverManager can resolve "jdbc:odbc:" URLs. This call
	// is outside the SQLException handler, so a ClassNotFoundException reaches the outer Throwable
	// handler and goes to JRunJSPStaticHelpers.handleException.
	Class.forName("sun.jdbc.odbc.JdbcOdbcDriver"); 

	try{ 
	// Connects to the ODBC source "jobs", with user and password taken from the context init
	// parameters jobs.user and jobs.password.
	Connection con = DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
	Statement select = con.createStatement(); 
	// jsid is placed straight into the WHERE clause, so it must hold the numeric id written to the
	// session at login.
	ResultSet rs = select.executeQuery("select * from tbljobseeker where [id]="+jsid); 

	// Only the first matching row is read. getString returns null for SQL NULL columns, and
	// htmlEncode then prints those as "null".
	if (rs.next()){ 
	    
	js_name=rs.getString("js_name");    
	js_fullname=rs.getString("js_fullname");
	js_address=rs.getString("js_address");
	js_tel=rs.getString("js_tel");
	js_mobil=rs.getString("js_mobilphone");
	js_email=rs.getString("js_email");
	js_city=rs.getString("js_city");
	js_age=rs.getString("js_age");
	js_gender=rs.getString("js_gender");
	js_marital=rs.getString("js_marital");
	js_avl=rs.getString("js_available");
   
   

	}
	 select.close(); 
	 con.close(); 
	 } 
	 catch (SQLException e) { 
	 // A failed connect or query writes the driver message ahead of the HTML and skips the close
	 // calls. The page still renders, with any fields read before the failure.
	 out.println( e.getMessage() ); 
	}  

    // The inline checkinput script blocks submission when fullname, address or tel is empty, or
    // when emailFormatCheck returns 1. That function comes from ../js/common.js, which is loaded
    // just above it in the same output.
    out.print("\r\n<html><head>\r\n\t<title>Job Seeker - Edit</title>\r\n\t<style type=\"text/css\">\r\n\ta:hover{color:#ff3300;}\r\n\t</style>\t\r\n\t<script language=\"JavaScript\">\r\n\t\tself.defaultStatus = \"Jobs in Whole Vietname!\";\r\n\t\tself.focus();\r\n\t</script>\r\n\t<script src=\"../js/common.js\"></script>\r\n</HEAD>\r\n\r\n<script language=\"JavaScript\">\r\nfunction checkinput(){\r\n\t\r\n\tif(document.form1.fullname.value==\"\"){\r\n\t\talert(\"Please type your fullname\");\r\n\t\tdocument.form1.fullname.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(document.form1.address.value==\"\"){\r\n\t\talert(\"Please type your address\");\r\n\t\tdocument.form1.address.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(document.form1.tel.value==\"\"){\r\n\t\talert(\"Please type your telephone no\");\r\n\t\tdocument.form1.tel.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(emailFormatCheck(document.form1.email.value)==1){\r\n\t\talert(\"Please type your email address\");\r\n\t\tdocument.form1.email.focus();\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\treturn true;\r\n}\t\t\r\n</script>\r\n\r\n<BODY marginwidth=\"15\" marginheight=\"10\" topmargin=\"10\" leftmargin=\"15\" bgcolor=\"#ffffff\">\r\n<table width=\"779\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n  <tr> \r\n    <td rowspan=\"3\" valign=\"top\"> \r\n      <div align=\"center\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></div>\r\n    </td>\r\n    <td width=\"69%\"> \r\n      <div align=\"center\"><img src=\"Morpheous_DVD_468.gif\" width=\"468\" height=\"60\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"69%\">&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"69%\" height=\"50\"> \r\n      ");
    // Flushing before include sends the buffered markup first, so the included header lands after
    // it in the response rather than ahead of it.
    out.flush();
    pageContext.include("header.htm");

    out.print("\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"31%\" valign=\"top\" height=\"608\">\r\n      <div align=\"center\">\r\n      ");
    out.flush();
    pageContext.include("left.jsp");
    // The form posts to doregjs.jsp. The hidden fields "info" (value "edu") and, further down,
    // "type_" (value "edit") go with it.
    out.print("</div>\r\n    </td>\r\n    <td width=\"69%\" height=\"608\" valign=\"top\">\r\n<table width=\"450\" cellspacing=1 cellpadding=2 border=\"0\" align=\"center\">\r\n        <tr valign=top> \r\n          <td> \r\n            <p><b><font face=\"Verdana, Arial, Helvetica, sans-serif\" size=\"4\" color=\"#FF0000\">Edit \r\n              - Job Seeker Details</font></b><br>\r\n              <font face=\"arial\" size=\"2\">The following is the preview of your \r\n              resume in the exact format presented to all employers.</font> \r\n          </td>\r\n        </tr>\r\n      </table>\r\n      <form action=doregjs.jsp method=post name=form1 onsubmit=\"return checkinput();\"><br><div align=\"center\">\r\n        <table width=\"454\" cellspacing=1 cellpadding=1 border=\"0\" align=\"center\" height=\"427\">\r\n          <tr valign=top> \r\n            <td height=\"435\" valign=\"middle\"> \r\n                <table width=\"450\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#9FC1FF\" colspan=\"4\" valign=\"top\"><font face=\"Arial\" size=\"2\" color=\"#ffffff\"><b>Personal \r\n                      Information</b></font></td>\r\n                  </tr>\r\n                  <tr valign=top bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"4\" valign=\"top\">\r\n                      <input type=hidden name=\"info\" value=\"edu\">\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" width=\"10\" valign=\"top\" height=\"9\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" width=\"114\" valign=\"top\" height=\"9\"><font face=\"Arial\" size=\"2\"><b>User \r\n                      Name</b></font></td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"9\" colspan=\"2\"><font face=\"Arial\" size=\"2\" color=red>");
    // The user name is printed as text only and has no input field, so it is not among the posted
    // values.
    out.print(htmlEncode(js_name));
    out.print(" </font>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"9\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"9\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Password</b></font> \r\n                    </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"9\" colspan=\"2\"> \r\n                      ******** </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"10\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"10\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Full \r\n                      Name</b></font> </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"10\" colspan=\"2\"> \r\n                      <input type=\"text\" name=\"fullname\" size=\"30\" maxlength=\"50\" value='");
    // The value sits in a single-quoted attribute. htmlEncode turns ' into &#39;, so a stored name
    // such as O'Brien cannot close the attribute early.
    out.print(htmlEncode(js_fullname));
    out.print("'>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Email</b></font> \r\n                    </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" colspan=\"2\"> \r\n                      <input type=\"text\" name=\"email\" size=\"30\" maxlength=\"50\" value='");
    out.print(htmlEncode(js_email));
    out.print("'>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Gender</b></font> \r\n                    </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" colspan=\"2\"> \r\n                      <input type=radio name=sex value=\"1\" checked>\r\n                      <font face=\"Arial\" size=\"2\"><b>Male</b></font> \r\n                      <input type=radio name=sex value=\"0\">\r\n                      <font face=\"Arial\" size=\"2\"><b>Female</b></font> </td>\r\n\t\t\t\t\t  \r\n                  </tr>\r\n\t\t\t\t  <Script>\r\n\t\t\t\t\t  \r\n\t\t\t\t\t  for(i=0;i<document.form1.sex.length;i++)\r\n\t\t\t\t\t  {\r\n\t\t\t\t\t  \r\n\t\t\t\t\t\t if(form1.sex.value==\"");
    // The gender value is put inside a double-quoted script string literal. jsEncode leaves only
    // letters, digits, space, '.', '_' and '-' literal, so a quote or backslash cannot end the
    // string.
    out.print(jsEncode(js_gender));
    out.print("\"){\r\n\t\t\t\t\t\t\tform1.sex.selectedIndex =i;\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t }\r\n\t\t\t\t\t\t \r\n\t\t\t\t\t  }\t\t\t\t\t  \r\n\t\t\t\t\t  </Script>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"22\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"22\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Age</b></font> \r\n                    </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"22\" width=\"94\"> \r\n                      <select name=\"age\">                        \r\n                        <option value=\"25\">25</option>\r\n                        <option value=\"26\">26</option>\r\n                        <option value=\"27\">27</option>\r\n                        <option value=\"28\">28</option>\r\n                        <option value=\"29\">29</option>\r\n                        <option  value=\"30\">30</option>\r\n                        <option value=\"31\">31</option>\r\n                        <option value=\"32\">32</option>\r\n                        <option value=\"33\">33</option>\r\n                        <option value=\"34\">34</option>\r\n                        <option  value=\"35\">35</option>\r\n                        \r\n                      </select>\r\n                    </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"22\"> \r\n                      <div align=\"center\"> </div>\r\n                    </td>\r\n                  </tr>\r\n\t\t\t\t  <Script>\r\n\t\t\t\t  for(i=0;i<form1.age.length;i++){\r\n\t\t\t\t  \tif(form1.age[i].value == \""
);
    // Same jsEncode treatment for the age compared against the option values 25 through 35 in the
    // script below.
    out.print(jsEncode(js_age));
    out.print("\"){\r\n\t\t\t\t\t\tform1.age.seletecdIndex=i;\r\n\t\t\t\t\t}\r\n\t\t\t\t  }\r\n\t\t\t\t  </Script>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Marital \r\n                      Status</b></font> </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" colspan=\"2\"> \r\n                      <select name=\"marital\">\r\n                        <option value=\"Single\" selected>Single</option>\r\n                        <option value=\"Married\">Married</option>\r\n                      </select>\r\n                    </td>\r\n                  </tr>\r\n\t\t\t\t  <Script>\r\n\t\t\t\t\tfor(i=0;i<form1.marital.length;i++)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif (form1.marital[i].value == \""
);
    // The marital value is compared with the option values "Single" and "Married".
    out.print(jsEncode(js_marital));
    out.print("\")\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tform1.marital.selectedIndex = i;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\t\r\n\t\t\t\t</Script>  \t\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Current \r\n                      Address</b></font> </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" colspan=\"2\"> \r\n                      <input type=\"text\" name=\"address\" size=\"30\" maxlength=\"50\" value='");
    out.print(htmlEncode(js_address));
    out.print("'>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Province/City</b></font> \r\n                    </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" colspan=\"2\"> \r\n                      <select name=\"city\">\r\n                        <option value=\"HCM\" selected>Ho Chi Minh</option>\r\n                        <option value=\"HAN\">Ha Noi</option>\r\n                        <option value=\"DON\">Dong Nai</option>\r\n                        <option value=\"VTA\">Vung Tau</option>\r\n                        <option value=\"BDU\">Binh Duong</option>\r\n                        <option value=\"TTH\">Thu Thien Hue</option>\r\n                      </select>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Contact \r\n                      Number</b></font> </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" colspan=\"2\"> \r\n                      <input type=\"text\" name=\"tel\" value='");
    out.print(htmlEncode(js_tel));
    out.print("'>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Mobil \r\n                      Phone</b></font> </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" colspan=\"2\"> \r\n                      <input type=\"text\" name=\"mobil\" value='");
    out.print(htmlEncode(js_mobil));
    // City, language, availability and experience are printed with fixed defaults here, not from
    // the values read from the database.
    out.print("'>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Language \r\n                      Skills</b></font> </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" colspan=\"2\"> \r\n                      <select name=\"language\">\r\n                        <option value=\"English\" selected>English</option>\r\n                        <option value=\"French\">French</option>\r\n                        <option value=\"Vietnamese\">Vietnamese</option>\r\n                        <option value=\"Japanese\">Japanese</option>\r\n                      </select>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Availability</b></font> \r\n                    </td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" colspan=\"2\"> \r\n                      <input type=\"radio\" name=\"avl\" value=\"1\" checked>\r\n                      <font face=\"Arial\" size=\"2\"><b>Yes</b></font> \r\n                      <input type=\"radio\" name=\"avl\" value=\"0\">\r\n                      <font face=\"Arial\" size=\"2\"><b>No</b></font> <font face=\"Arial\" size=\"2\"></font><font face=\"Arial\" size=\"2\"><b> \r\n                      </b></font> </td>\r\n                  </tr>\r\n                  <tr valign=top> \r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"10\">&nbsp;</td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"114\"><font face=\"Arial\" size=\"2\"><b>Experience</b></font></td>\r\n                    <td bgcolor=\"#FFFFFF\" valign=\"top\" colspan=\"2\"> <font face=\"Arial\" size=\"2\"> \r\n                      <select name=\"experience\">\r\n                        <option value=\"1\" selected><font face=\"Arial\" size=\"2\"><b>1</b></font></option>\r\n                        <option value=\"2\"><font face=\"Arial\" size=\"2\"><b>2</b></font></option>\r\n                        <option value=\"3\"><font face=\"Arial\" size=\"2\"><b>3</b></font></option>\r\n                        <option value=\"4\"><font face=\"Arial\" size=\"2\"><b>4</b></font></option>\r\n                        <option value=\"5\"><font face=\"Arial\" size=\"2\"><b>5</b></font></option>\r\n                        <option value=\"6\"><font face=\"Arial\" size=\"2\"><b>6</b></font></option>\r\n                        <option value=\"7\"><font face=\"Arial\" size=\"2\"><b>7</b></font></option>\r\n                        <option value=\"8\"><font face=\"Arial\" size=\"2\"><b>8</b></font></option>\r\n                        <option value=\"9\"><font face=\"Arial\" size=\"2\"><b>9</b></font></option>\r\n                        <option value=\"10\"><font face=\"Arial\" size=\"2\"><b>10</b></font></option>\r\n                      </select>\r\n                      <b>year(s)</b></font> </td>\r\n                  </tr>\r\n                  <tr valign=top align=\"right\"> \r\n                    <td colspan=\"4\" bgcolor=\"#FFFFFF\" valign=\"middle\" height=\"8\">&nbsp;</td>\r\n                  </tr>\r\n                </table>\r\n              <div align=\"center\"></div>\r\n              <div align=\"center\">\r\n                <hr noshade size=\"1\">\r\n              </div>\r\n            </td>\r\n          </tr>\r\n        </table>\r\n        <br>\r\n        <table width=\"450\" cellspacing=1 cellpadding=2 border=\"0\" align=\"center\">\r\n          <tr valign=top> \r\n            <td height=\"18\" width=\"160\"> \r\n                <p align=\"right\"><a href=\"javascript:window.history.go(-1);\"><img src=\"../images/back-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a> \r\n              </td>\r\n            <td height=\"18\" width=\"120\"><input type=hidden name=\"type_\" value=\"edit\">\r\n              <div align=\"center\"><input type=image src=\"../images/next-icon.gif\" width=\"56\" height=\"21\"></div>\r\n            </td>\r\n            <td height=\"18\" width=\"154\">\r\n              <div align=\"left\"><img src=\"../images/reset-icon.gif\" width=\"56\" height=\"21\" onclick=\"form1.reset();\"></div>\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </div>\r\n      </form>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td colspan=\"2\">\r\n      <div align=\"center\">\r\n        <hr size=\"1\" noshade>\r\n      </div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td colspan=\"2\"> \r\n      <div align=\"center\"> \r\n        ");
    // Same flush-before-include ordering as for header.htm and left.jsp.
    out.flush();
    pageContext.include("footer.htm");
    out.print("\r\n      </div>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<div align=\"center\"> <br>\r\n  <br>\r\n  <br>\r\n  <p>&nbsp;</p>\r\n  <br>\r\n  <p>&nbsp;</p>\r\n  <p>&nbsp;</p></div>\r\n\t\t</body>\r\n</html>\r\n");

	} catch( Throwable t ) {
	    // ServletException, IOException and RuntimeException are rethrown unchanged. Any other
	    // Throwable is wrapped by handleException using the current page context.
	    if(t instanceof ServletException) throw (ServletException) t;
	    if(t instanceof IOException) throw (IOException) t;
	    if(t instanceof RuntimeException) throw (RuntimeException) t;
	    throw JRunJSPStaticHelpers.handleException(t, pageContext);
	} finally {
	    __jspFactory.releasePageContext(pageContext);
	}
    }
/**
 * Returns value2 only when value1 is null; an empty value1 is returned as is.
 */
public String getVal(String value1, String value2){
  return (value1==null)?value2:value1;
}
/**
 * Escapes the five characters that could end a quoted HTML attribute or start a tag. Example:
 * "a<b" becomes "a&lt;b". A null argument goes through String.valueOf and is printed as the text
 * "null".
 */
private static String htmlEncode(String s){
  String v = String.valueOf(s);
  StringBuffer sb = new StringBuffer(v.length());
  for (int i = 0; i < v.length(); i++){
    char c = v.charAt(i);
    switch (c){
      case '&': sb.append("&amp;"); break;
      case '<': sb.append("&lt;"); break;
      case '>': sb.append("&gt;"); break;
      case '"': sb.append("&quot;"); break;
      case '\'': sb.append("&#39;"); break;
      default: sb.append(c);
    }
  }
  return sb.toString();
}
private static String jsEncode(String s){
  String v = String.valueOf(s);
  StringBuffer sb = new StringBuffer(v.length());
  for (int i = 0; i < v.length(); i++){
    char c = v.charAt(i);
    if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ' || c == '.' || c == '_' || c == '-'){
      sb.append(c);
    } else {
      String h = Integer.toHexString(c);
      sb.append("\\u");
      for (int p = h.length(); p < 4; p++) sb.append('0');
      sb.append(h);
    }
  }
  return sb.toString();
}
//month,year
public int iDay(int month, int year){
  int idayofM = 0;
  if(month ==1 || month==3 || month==5 || month==7 || month==8 || month==10 || month==12  ){
    idayofM = 31;
  }
  else{
    idayofM = 28 ;
  }

  return idayofM;
  }

public String printmonth(int i){
  // Expects a zero-based month index, 0 for "Jan" through 11 for "Dec". Any other value throws
  // ArrayIndexOutOfBoundsException; giveMonth instead falls back to "Jan".
  String s[] = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
  return s[i];
}
//formName,elementName
public String setradio(String form1,String elm1,String value){
    // Builds a script statement that checks the radio button at position value-1 of element elm1.
    // Example: ("form1","sex","2") gives "document.form1.sex[1].checked=true;". An empty value
    // gives "", a null value throws NullPointerException and a non-numeric value throws
    // NumberFormatException.
    String result="";
    if(!value.equals("")){
     result ="document."+form1+"."+elm1+"[" +(Integer.parseInt(value)-1)+ "].checked=true;";
    }
    return result;
}

//replaces every occurrence of strin1 in s with strin2
public String replaceString(String s,String strin1,String strin2){

    // A null s is treated as "". Each pass finds the first strin1 in the remaining text strTemp2,
    // appends the text before it plus strin2 to strTemp3, and keeps only what follows the match.
    // Example: s="a-b-c", strin1="-", strin2="+" gives strTemp3 "a+" with rest "b-c", then "a+b+"
    // with rest "c", then no match, so the result is "a+b+c".
    String strTemp3="";
    String strTemp2="";
    String strTemp="";
    int startpos = 0;
    int endpos = 0 ;
    int srcpos = 0 ;
    if (s==null){
    s = "";
    }
    strTemp2 = s;
    while(true){
    srcpos = strTemp2.length();
    startpos = 0;
    endpos = strTemp2.indexOf(strin1,startpos);
    if(endpos==-1)  break;
    strTemp = strTemp2.substring(startpos,endpos) + strin2;
    if(((endpos+strin1.length())>s.length())){
            strTemp2 = strTemp2.substring(endpos,srcpos);
    }else{
        strTemp2 = strTemp2.substring(endpos+strin1.length(),srcpos);
    }
    strTemp3 = strTemp3 + strTemp;

    }

    // The unmatched tail is appended last, so text after the final match is kept.
    return strTemp3 + strTemp2;

    }

//parameter 0 to 11
public String giveMonth(int i){
    String mvar[] = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    // Index 0 maps to "Jan" and 11 to "Dec". Any index outside 0..11 returns "Jan" instead of
    // failing.
    if(i>=0 && i<=11){
        return mvar[i];
    }
    return mvar[0];
}

public int giveYear(int in){
    // Adds the argument to 1900. Example: 101 gives 2000+(101-100) = 2001, and 99 gives 1999.
    return 2000+(in-100);
}

//Check the email
public boolean checkEmail(String s)
{
	// The flag is true when s is rejected, and false only when the format is accepted. A null s
	// throws NullPointerException at the first equals call.
	boolean flag =false;
	String s1="",s2="";
	//if s is empty it returns true
	if (s.equals(""))
	{
	flag = true;
	return flag;
	}
	if (!s.equals(""))
	{
	  // Requires an '@' that is not the first character, and requires the first '.' to come after
	  // the first '@'.
	  if ((s.indexOf("@") >0) && ((s.indexOf(".") >s.indexOf("@"))))
	  {
	    s1 = s.substring(0,s.indexOf("@"));
	    for (int i =0;i<s1.length();i++)
       	    {
	    	if ((s1.charAt(i) !='_') && ((s1.charAt(i) <'a') || (s1.charAt(i) >'z')) && ((s1.charAt(i) <'0') || (s1.charAt(i) >'9')))
		{
		     flag = true;
		     return flag;
		}
	    }
	    // Everything after the first '@' may hold only lowercase letters, digits and '.'. A second
	    // '@' therefore fails here.
	    s2 = s.substring(s.indexOf("@")+1,s.length());
	    for (int i =0;i<s2.length();i++)
       		{
	    	if ((s2.charAt(i) !='.') && ((s2.charAt(i) <'a') || (s2.charAt(i) >'z')) && ((s2.charAt(i) <'0') || (s2.charAt(i) >'9')) )
		{
		     flag = true;
		     return flag;
		}
	    }
	    flag = false;
	    return flag;
	  }
	  else
	  {
	   flag = true;
	   return flag;
	  }
	}
  return flag;
}
/**
 * Uses the same reversed flag as checkEmail: true for empty input or for any character other than
 * a digit or '-', false otherwise. Example: "090-123" gives false and "090 123" gives true.
 */
public boolean checkTel(String s)
{
	boolean flag =false;
	//if s is empty it returns true
	if (s.equals(""))
	{
	flag = true;
	return flag;
	}
	if (!s.equals(""))
	{
	for (int i =0;i<s.length();i++)
        {
    	    if ((s.charAt(i) !='-') && ((s.charAt(i) <'0') || (s.charAt(i) >'9')))
           {
                flag = true;
                return flag;
           }
	}
		flag = false;
     }
  return flag;
}
/**
 * Like checkTel without the '-' exception: true for empty input or any non-digit, false only for
 * all-digit text. Example: "12a" gives true.
 */
public boolean checkDigit(String s)
{
	boolean flag =false;
	//if s is empty it returns true
	if (s.equals(""))
	{
	flag = true;
	return flag;
	}
	if (!s.equals(""))
	{
	for (int i =0;i<s.length();i++)
        {
    	    if ((s.charAt(i) <'0') || (s.charAt(i) >'9'))
           {
                flag = true;
                return flag;
           }
	}
		flag = false;
     }
  return flag;
}
public boolean isNum_(String num)
{
   try
   {      
    // Any value that parses is either greater than 0.0 or at most 0.0, except NaN, which fails
    // both tests. The method therefore returns true for any string Double.parseDouble accepts
    // apart from "NaN", and false on any parse exception, null included.
    if ((Double.parseDouble(num) / 1.0) > 0.0 || (Double.parseDouble(num) / 1.0) <= 0.0)
       return true;
    else
       return false;
   }
   catch (Exception e)
   {
    return false;
   }
}
//"yyyy-m-dd" to "yyyy-Mon-dd"
public String cdate(String s){
  // Example: "2001-6-05" gives i_Index1 4 and d_day "2001". The rest is "6-05", with i_Index2 1,
  // so m1 becomes "-05" and m3 is "6", which maps to "Jun". The result is "2001-Jun-05". A month
  // outside 1..12 stays numeric, and input without '-' throws StringIndexOutOfBoundsException.
  String monlisD = s;
  String result="";
  String months[] ={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
  //year
  int i_Index1 = monlisD.indexOf("-");
  String d_day  = monlisD.substring(0,i_Index1);
  //month,dd
  String m1 = monlisD.substring(i_Index1+1,monlisD.length());
  int i_Index2 = m1.indexOf("-");
  m1 = m1.substring(i_Index2,m1.length());
  String m2 = monlisD.substring(i_Index1+1,monlisD.length());
  String m3 = m2.substring(0,i_Index2);
  int m4 = Integer.parseInt(m3);
  for(int i=0;i<12;i++){
    if(m4==(i+1)){
        m3 = months[i];
    }
  }
  //result
  result = d_day+"-"+m3+m1;
  return result;
}



boolean isProperDate (String strValue,int format)
{
  String str_day = "";
  String str_month = "";
  String str_year = "";

  // The parts are taken by position: first token as day, second as month, third as year, so the
  // expected order is day-month-year. Each part is "" when the separator is unclear or the token
  // count is not three.
  str_day = getD(strValue);
  str_month = getM(strValue);
  str_year = getYear(strValue);

  // The day is tested first and with the raw month and year. daysInMonth returns 0 for an unknown
  // month, which makes any day fail. The month and year checks run only if the earlier checks
  // passed. Example: "29/2/2000" gives day 29 against daysInMonth 29 for the leap year 2000, month
  // 2 is within 1..12 and year 2000 is within 1900..2999, so the result is true. Empty or
  // non-numeric parts throw NumberFormatException from Integer.parseInt.
  boolean blnIsDay = isProperDay(str_day,str_month,str_year);
  boolean blnIsMonth = blnIsDay && isProperMonth(str_month);
  boolean blnIsYear = blnIsMonth && isProperYear(str_year);

  if ((blnIsDay) && (blnIsMonth) && (blnIsYear))
  {
    return true;
  }
  else
  {
    return false;
  }
}

boolean isWhiteSpace(String s)
{
  String checkStr = s;

  for(int i=0;i<checkStr.length();i++)
  {
    if ( (checkStr.substring(i,i+1).equals(" ")) && (checkStr.substring(i,i+1).equals("\t")))
    {
      return false;
    }
    else return true;
  }
  return true;
}

boolean isLeapYear(int year)
{
  // Gregorian rule: 1996 and 2000 are leap years, while 1900 (divisible by 100 but not by 400) is
  // not.
  if((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
  {
    return true;
  }
  else
  {
    return false;
  }
}

int daysInMonth(String month, String year)
{
  // Both strings must parse as integers or NumberFormatException is thrown. February is checked
  // against isLeapYear, so "2","2001" gives 28 and "2","2004" gives 29.
  switch (Integer.parseInt(month))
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
      if (isLeapYear(Integer.parseInt(year)))
        return 29;
      else
        return 28;
  }
  // Reached for month numbers outside 1..12. isProperDay then rejects every day, because it
  // requires the day to be below 0+1.
  return 0;
}


 String getDateSeparator(String strValue)
{
  String strSeparator = "";

  // Only a '-' or '/' after index 0 counts. Text containing both yields "" (no usable separator).
  // Otherwise a '/' wins over '-' because it is tested second. Example: "1-2-2001" gives "-" and
  // "1/2-2001" gives "".
  if((strValue.indexOf("-")> 0) && (strValue.indexOf("/")>0))
  {
    strSeparator = "";
  }
  else
  {
    if(strValue.indexOf("-")> 0 )
    {
      strSeparator = "-";
    }
    if(strValue.indexOf("/")> 0 )
    {
      strSeparator = "/";
    }
  }
  return strSeparator;
}

String getYear(String strDate)
{
  String strSeparator = "";
  int iCount = 0;


  // getYear, getD and getM repeat one pattern that differs only in the token position kept (2, 0
  // and 1). strSeparator is reused to hold that token.
  strSeparator = getDateSeparator(strDate);

  if (strSeparator.equals(""))
  {
    return "";
  }
  else
  {
    StringTokenizer tokenizer = new StringTokenizer(strDate,strSeparator);
    // StringTokenizer skips empty tokens between repeated separators, so "1--2-2001" still counts
    // as three tokens, while "1-2" or "1-2-3-4" gives "".
    if (tokenizer.countTokens() == 3)
    {
      while (tokenizer.hasMoreTokens())
      {
        if(iCount == 2)
        {
           strSeparator = tokenizer.nextToken();
        }
        else
        {
          tokenizer.nextToken();
        }
        iCount = iCount + 1;
      }
      return strSeparator;
    }
    else
    {
      return "";
    }
  }
}

String getD(String strDate)
{
  String strSeparator = "";
  int iCount = 0;


  strSeparator = getDateSeparator(strDate);

  if (strSeparator.equals(""))
  {
    return "";
  }
  else
  {
    StringTokenizer tokenizer = new StringTokenizer(strDate,strSeparator);
    if (tokenizer.countTokens() == 3)
    {
      while (tokenizer.hasMoreTokens())
      {
        if(iCount == 0)
        {
           strSeparator = tokenizer.nextToken();
        }
        else
        {
          tokenizer.nextToken();
        }

        iCount = iCount + 1;
      }
      return strSeparator;
    }
    else
    {
      return "";
    }
  }
}

String getM(String strDate)
{
  String strSeparator = "";
  int iCount = 0;


  strSeparator = getDateSeparator(strDate);

  if (strSeparator.equals(""))
  {
    return "";
  }
  else
  {
    StringTokenizer tokenizer = new StringTokenizer(strDate,strSeparator);
    if (tokenizer.countTokens() == 3)
    {
      while (tokenizer.hasMoreTokens())
      {
        if(iCount == 1)
        {
           strSeparator = tokenizer.nextToken();
        }
        else
        {
          tokenizer.nextToken();
        }

        iCount = iCount + 1;
      }
      return strSeparator;
    }
    else
    {
      return "";
    }
  }
}

boolean isProperDay(String strDay, String month, String year)
{
  // "0" is rejected before any parsing. Other values must lie between 1 and the month length:
  // "31","4","2001" fails because April has 30 days.
  if (strDay.equals("0"))
  {
    return false;
  }
  else if ((Integer.parseInt(strDay) > 0 ) && (Integer.parseInt(strDay) < daysInMonth(month,year) + 1))
  {
    return true;
  }
  else
  {
    return false;
  }
}

boolean isProperMonth(String str_month)
{
  if (str_month.equals("0"))
  {
    return false;
  }
  else if (Integer.parseInt(str_month) > 0 && Integer.parseInt(str_month) < 13)
  {
    return true;
  }
  else
  {
    return false;
  }
}

boolean isProperYear (String str_year)
{
  // Three-digit and longer-than-four-digit years are rejected before parsing. An empty string gets
  // past this test and throws NumberFormatException at parseInt.
  if (str_year.length() > 4 || str_year.length() == 3)
  {
    return false;
  }
  else
  {
    int iYear = Integer.parseInt(str_year);
    switch (str_year.length())
    {
      case 1:
        // One- and two-digit strings pass whenever they parse to a non-negative number, such as
        // "7" or "01". A string like "-1" has length 2 but parses below zero and fails.
        if (iYear >=  0 && iYear < 10 )
        {
          return true;
        }
        else
        {
          return false;
        }

      case 2:
        if (iYear >=  0 && iYear < 100 )
        {
          return true;
        }
        else
        {
          return false;
        }

      case 4:
        // Four-digit strings pass from 1900 up to 2999: "1899" gives false, "2001" gives true and
        // "3000" gives false.
        if ((iYear < 1900 && iYear < 2000) || (iYear >= 3000 && iYear >= 2000))
        {
          return false;
        }
        else
        {
          return true;
        }

      default:
        return false;
    }
  }
}
    public String[] __getDependencies() {
	    return __dependencies__;
	  }

    public long[] __getLastModifiedTimes() {
	    return __times__;
	  }

    public int __getTranslationVersion() {
	    // Returns a fixed constant through the JRunJspPage interface; nothing in this class reads
	    // it.
	    return 13;
	  }
}
