/*
 * Renders a prefilled edit form for one stored resume that belongs to the job seeker in the
 * session. _jspService checks the session attribute "jsid" and the request parameter "jrid" and
 * redirects to dologin.jsp if either is missing. It then loads the matching tblresume row over
 * JDBC-ODBC and writes the HTML, passing each stored value through htmlText for markup or jsText
 * for script string literals. The form posts back to dopostrs.jsp with the resume id in a hidden
 * field. The string, email, phone and date helpers further down are not called by the service
 * method; __getDependencies and __getLastModifiedTimes hand two parallel arrays to the JSP
 * runtime.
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

/**
 * Extends the JRun JSP servlet base and implements JRunJspPage, whose three __get methods at the
 * end report dependency and translation data to the container.
 */
public class jrun__jobseeker__editresume2ejsp19 extends HttpJSPServlet implements JRunJspPage {

    /**
     * JSP sources this class depends on; entry i pairs with __times__[i], and the trailing null
     * pairs with the trailing 0L.
     */
    private static final String[] __dependencies__ = {"/jobseeker/editresume.jsp", "/jobseeker/../common.jsp", null};

    /**
     * Modification times, one per __dependencies__ entry at the same index, returned unchanged by
     * __getLastModifiedTimes.
     */
    private static final long[] __times__ = {993285267466L, 991319459694L, 0L};


    /**
     * Null until the first request reaches _jspService, which fills it together with application.
     */
    private ServletConfig config;

    private ServletContext application;

    private Object page = this;

    /**
     * Obtained once in the constructor; it supplies the PageContext for each request and takes it
     * back in the finally block.
     */
    private JspFactory __jspFactory;


    public jrun__jobseeker__editresume2ejsp19()
    {
        super();
        __jspFactory = JspFactory.getDefaultFactory();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        // Only the first request finds config null; every later request reuses the stored config
        // and context.
        if (config == null) {
            config = getServletConfig();
            application = config.getServletContext();
        }
        // The content type and charset are set before the page context and its writer are created,
        // so the writer encodes output as ISO-8859-1.
        response.setContentType("text/html; charset=ISO-8859-1");
        // Creates the page context with a session, an 8192-character buffer and autoflush. Because
        // the few line breaks printed before the login checks stay in the buffer, the response is
        // not yet committed and sendRedirect can still run.
        final PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        final JspWriter out = pageContext.getOut();
        // The page context was requested with session support, so a session exists here even on a
        // visitor's first request.
        final HttpSession session = pageContext.getSession();
        try {
            out.print("\r\n");
            out.print("\r\n");
			String urlfull;
			urlfull = request.getRequestURI();
			// Strips the leading slash, then takes the text up to the next slash as the first path
			// segment. Example: "/jobseeker/editresume.jsp" gives urlsource
			// "jobseeker/editresume.jsp", j = 9 and fodername "jobseeker". A URI with no second
			// slash leaves j at -1, so substring throws StringIndexOutOfBoundsException, which the
			// outer catch rethrows as a RuntimeException.
			String urlsource = urlfull.substring(1, urlfull.length());
			int j = 0;
			j = urlsource.indexOf("/");
			String fodername = "";
			fodername = urlsource.substring(0, j);
			// Runs on every request, before the login check, so even visitors who are then
			// redirected carry "country" = "singapore" in their session.
			session.putValue("country","singapore");
            out.print("\r\n");
            out.print("\r\n\r\n");
            out.print("\r\n");
            out.print("\r\n");
// The logged-in job seeker id comes from the session attribute "jsid". getVal turns a missing
// attribute into "", so one equals check covers both null and empty.
String userid = getVal((String) session.getValue("jsid"),"");
if (userid.equals("")) {
	// The return is needed after sendRedirect so that no page body is written to a response that
	// is already redirected.
	response.sendRedirect("dologin.jsp");
	return;
	}
// The id of the resume to edit comes from the jrid parameter; a missing or empty value also sends
// the user to the login page.
String jrid = getVal(request.getParameter("jrid"),"");
if (jrid.equals("")) {
	response.sendRedirect("dologin.jsp");
	return;
	}

   // Every field starts as "" so the form still renders, with blank inputs, when no row matches.
   String position = "", current_add = "", university="", major="", jobcert="", email="", typ="";
   String working_at = "", education="", experience="", strong="", salary="";
// Loads the JDBC-ODBC bridge driver so that DriverManager can resolve the jdbc:odbc URL. A
// ClassNotFoundException is not an SQLException, so it skips the inner catch and reaches
// JRunJSPStaticHelpers.handleException in the outer one.
Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
String url = "jdbc:odbc:jobs";
try {
   // The database credentials come from the context init parameters jobs.user and jobs.password; a
   // connection is opened for each request and closed below.
   Connection myConn = DriverManager.getConnection (url,getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
   // Matching on both resumeid and jb_id means a resume is loaded only when it belongs to the
   // session's user. The bound parameters keep jrid and userid as data rather than SQL text.
   String mySql = "select * from tblresume where resumeid = ? and jb_id = ?";
   PreparedStatement mySt = myConn.prepareStatement(mySql);
   mySt.setString(1, jrid);
   mySt.setString(2, userid);
   ResultSet myRs = mySt.executeQuery();
   // Reads at most one row, and with no match every field keeps "". getString returns null for an
   // SQL NULL column; htmlText and jsText then print such a value as the text "null".
   if (myRs.next()) {
   	  position = myRs.getString("jb_pos");
	  major = myRs.getString("jb_major");
	  university = myRs.getString("jb_university");
	  typ = myRs.getString("jb_type");
	  jobcert = myRs.getString("jb_certificate");
	  working_at = myRs.getString("jb_working");
	  current_add = myRs.getString("jb_resident");
	  education = myRs.getString("jb_education");
	  experience = myRs.getString("jb_experience");
	  strong = myRs.getString("jb_strong");
	  salary = myRs.getString("jb_expectsalary");
   }
   mySt.close();
   myConn.close();
} catch (SQLException e) {
	// An SQLException writes its message into the page and ends the request; the finally block
	// still releases the page context.
	out.println("Error:"+e.getMessage());
	return;
	}


            // The static head defines checkinput, which blocks submission while position, address,
            // education, experience or strong is empty. The form posts to dopostrs.jsp.
            out.print("\r\n<html><head>\r\n\t<title>Job Seeker - Resume</title>\r\n\t<style type=\"text/css\">\r\n\ta:hover{color:#ff3300;}\r\n\t</style>\t\r\n\t<script language=\"JavaScript\">\r\n\t\tself.defaultStatus = \"Jobs in Whole Vietname!\";\r\n\t\tself.focus();\r\n\t</script>\r\n\t<script src=\"../js/common.js\"></script>\r\n</HEAD>\r\n\r\n<script language=\"JavaScript\">\r\nfunction checkinput(){\r\n\tif(document.form1.position.value==\"\"){\r\n\t\talert(\"Please type your position apply\");\r\n\t\tdocument.form1.position.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(document.form1.address.value==\"\"){\r\n\t\talert(\"Please type your curent address\");\r\n\t\tdocument.form1.address.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(document.form1.education.value==\"\"){\r\n\t\talert(\"Please type your education background\");\r\n\t\tdocument.form1.education.focus();\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\tif(document.form1.experience.value==\"\"){\r\n\t\talert(\"Please type your experience\");\r\n\t\tdocument.form1.experience.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(document.form1.strong.value==\"\"){\r\n\t\talert(\"Please type your strong point\");\r\n\t\tdocument.form1.strong.focus();\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\t\t\r\n</script>\r\n\r\n<BODY marginwidth=\"15\" marginheight=\"10\" topmargin=\"10\" leftmargin=\"15\" bgcolor=\"#ffffff\">\r\n<table width=\"527\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n  <tr> \r\n    <td width=\"69%\">&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"69%\" height=\"839\" valign=\"top\"> \r\n      <table width=\"100%\" cellspacing=1 cellpadding=2 border=\"0\" align=\"center\">\r\n        <tr valign=top> \r\n          <td> \r\n            <p align=\"center\"><b><font face=\"Verdana, Arial, Helvetica, sans-serif\" size=\"4\" color=\"#FF0000\">Post \r\n              New Resume</font></b><br>\r\n              <font face=\"arial\" size=\"2\">The following is the preview of your \r\n              resume in the exact format presented to all employers.</font> \r\n          </td>\r\n        </tr>\r\n      </table>\r\n      <form action=dopostrs.jsp method=post name=form1 onsubmit=\"return checkinput();\">\r\n        <div align=\"center\"> \r\n          <table width=\"458\" cellspacing=1 cellpadding=1 border=\"0\" align=\"center\" height=\"427\">\r\n            <tr valign=top> \r\n              <td height=\"435\" valign=\"top\"> \r\n                <table width=\"468\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"right\">\r\n                  <tr> \r\n                    <td class=\"Normaltext\" height=\"79\" valign=\"top\"> \r\n                      <p class=\"titletable\" align=\"center\"><b><font color=\"#0000CC\">YOU \r\n                        PROBALY ALREADY KNOW OUR COMPANY</font></b></p>\r\n                      <p class=\"Normaltext\" align=\"center\"> Now we invite you \r\n                        to learn about the ideas that drive our customers and \r\n                        the people behind those ideas. </p>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=\"top\"> \r\n                    <td >&nbsp;</td>\r\n                  </tr>\r\n                  <tr valign=\"top\"> \r\n                    <td > \r\n                      <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n                        <tr > \r\n                          <td  height=\"17\" bgcolor=\"0033cc\" colspan=3>&nbsp;<span class=\"nosize\"><font size=\"2\"><b><font color=\"#FFFFFF\">Resume \r\n                            's Info</font></b></font></span></td>\r\n                          <td height=\"17\" width=\"47%\" bgcolor=\"0033cc\" > \r\n                            <div align=\"left\"></div>\r\n                            <div align=\"right\" class=\"nosize\" ><b><font size=\"2\" color=\"#FFFFFF\">User \r\n                              Id: ");
            // The id goes through htmlText before it is written into the page text.
            out.print( htmlText(userid));
            // The hidden jrid carries the resume id back with the post. It is escaped because it
            // sits inside a quoted attribute value.
            out.print("<input type=hidden name=jrid value=\"" + htmlText(jrid) + "\">");
            out.print("</font></b></div>\r\n                          </td>\r\n                        </tr >\r\n                        <tr > \r\n                          <td width=\"4%\" height=\"21\">&nbsp;</td>\r\n                          <td width=\"32%\" class=\"tabletext\" height=\"21\" nowrap>&nbsp;</td>\r\n                          <td width=\"17%\" class=\"tabletext\" height=\"21\">&nbsp;</td>\r\n                          <td width=\"47%\" class=\"tabletext\" height=\"21\" align=\"right\" nowrap>&nbsp;</td>\r\n                        </tr>\r\n                        <tr > \r\n                          <td width=\"4%\" height=\"21\">&nbsp;</td>\r\n                          <td width=\"32%\" class=\"tabletext\" height=\"21\" nowrap>Position \r\n                            Apply </td>\r\n                          <td colspan=\"2\" class=\"tabletext\" height=\"21\"> \r\n                            <input type=\"text\" name=\"position\" size=\"30\" maxlength=\"100\" value=\"");
            out.print( htmlText(position));
            out.print("\">\r\n                          </td>\r\n                        </tr>\r\n                        <tr > \r\n                          <td width=\"4%\" height=\"21\">&nbsp;</td>\r\n                          <td width=\"32%\" class=\"tabletext\" height=\"21\" nowrap>University: \r\n                          </td>\r\n                          <td width=\"17%\" class=\"tabletext\" height=\"21\"> \r\n                            <select name=\"university\" size=1>\r\n                              <option value=\"Polytechnic\" selected>Polytechnic</option>\r\n                              <option value=\"Natural Science\">Natural Science</option>\r\n                              <option value=\"Educationg and Training\">Educationg \r\n                              and Training</option>\r\n                              <option value=\"Economic\">Economic</option>\r\n                              <option value=\"Other\">Other</option>\r\n                            </select>\r\n                          </td>\r\n\t\t\t\t\t\t  <script>\r\n\t\t\t\t\t\t  for(i=0;i<form1.university.length;i++)\r\n\t\t\t\t\t\t  {\r\n\t\t\t\t\t\t  \tif (form1.university[i].value==\"");
            // jsText is used rather than htmlText because the value lands inside a double-quoted
            // JavaScript string. The emitted loop selects the option whose value equals it, and if
            // none matches, the option marked selected in the markup stays chosen. Example: a
            // stored "Economic" selects index 3.
            out.print( jsText(university));
            out.print("\")\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tform1.university.selectedIndex=i;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t  }\r\n\t\t\t\t\t\t  </script>\r\n                          <td width=\"47%\" class=\"tabletext\" height=\"21\" align=\"right\" nowrap>Salary \r\n                            : \r\n                            <select name=\"salary\" size=1>\r\n                              <option value=\"99\" selected>&lt;100</option>\r\n                              <option value=\"100\">100</option>\r\n                              <option value=\"150\">150</option>\r\n                              <option value=\"200\">200</option>\r\n                              <option value=\"300\">300</option>\r\n                              <option value=\"350\">350</option>\r\n                              <option value=\"400\">400</option>\r\n                              <option value=\"401\">&gt;400</option>\r\n                            </select>\r\n                          </td>\r\n\t\t\t\t\t\t  <script>\r\n\t\t\t\t\t\t  for(i=0;i<form1.salary.length;i++)\r\n\t\t\t\t\t\t  {\r\n\t\t\t\t\t\t  \tif (form1.salary[i].value==\"");
            // Same pattern for salary: a stored "150" selects index 2, while a value outside the
            // list, such as "250", leaves "<100" (value 99) selected.
            out.print( jsText(salary));
            out.print("\")\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tform1.salary.selectedIndex=i;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t  }\r\n\t\t\t\t\t\t  </script>\r\n                        </tr>\r\n                        <tr > \r\n                          <td width=\"4%\" height=\"20\">&nbsp;</td>\r\n                          <td width=\"32%\" class=\"tabletext\" height=\"20\" nowrap>Major: \r\n                          </td>\r\n                          <td width=\"17%\" class=\"tabletext\" height=\"20\"> \r\n                            <select name=\"major\" size=1>\r\n                              <option value=\"Information Technology\" selected>Information \r\n                              Technology</option>\r\n                              <option value=\"Economic\">Economic</option>\r\n                              <option value=\"Contruction\">Contruction</option>\r\n                              <option value=\"Other\">Other</option>\r\n                            </select>\r\n                          </td>\r\n\t\t\t\t\t\t  <script>\r\n\t\t\t\t\t\t  for(i=0;i<form1.major.length;i++)\r\n\t\t\t\t\t\t  {\r\n\t\t\t\t\t\t  \tif (form1.major[i].value==\"");
            out.print( jsText(major));
            out.print("\")\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tform1.major.selectedIndex=i;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t  }\r\n\t\t\t\t\t\t  </script>\r\n                          <td width=\"47%\" class=\"tabletext\" height=\"20\" align=\"right\" nowrap>Work \r\n                            at : \r\n                            <select name=\"workat\" size=1>\r\n                              <option value=\"Ho Chi Minh\" selected>Ho Chi Minh</option>\r\n                              <option value=\"Ha Noi\">Ha Noi</option>\r\n                              <option value=\"Dong Nai\">Dong Nai</option>\r\n                              <option value=\"Binh Duong\">Binh Duong</option>\r\n                              <option value=\"Other\">Other</option>\r\n                            </select>\r\n                          </td>\r\n\t\t\t\t\t\t  <script>\r\n\t\t\t\t\t\t  for(i=0;i<form1.workat.length;i++)\r\n\t\t\t\t\t\t  {\r\n\t\t\t\t\t\t  \tif (form1.workat[i].value==\"");
            // working_at fills the select named workat, so the emitted script indexes
            // form1.workat.
            out.print( jsText(working_at));
            out.print("\")\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tform1.workat.selectedIndex=i;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t  }\r\n\t\t\t\t\t\t  </script>\r\n                        </tr>\r\n                        <tr > \r\n                          <td width=\"4%\" height=\"18\">&nbsp;</td>\r\n                          <td width=\"32%\" class=\"tabletext\" height=\"18\" nowrap>Min \r\n                            Qualification: </td>\r\n                          <td width=\"17%\" class=\"tabletext\" height=\"18\"> \r\n                            <select name=\"certificate\" size=1>\r\n                              <option value=\"Becholar of Art\">Becholar of Art</option>\r\n                              <option value=\"Becholar of Science\" selected>Becholar \r\n                              of Science</option>\r\n                              <option value=\"Becholar of Economic\">Becholar of \r\n                              Economic</option>\r\n                              <option value=\"Other\">Other</option>\r\n                            </select>\r\n                          </td>\r\n\t\t\t\t\t\t  <script>\r\n\t\t\t\t\t\t  for(i=0;i<form1.certificate.length;i++)\r\n\t\t\t\t\t\t  {\r\n\t\t\t\t\t\t  \tif (form1.certificate[i].value==\"");
            // jobcert prefills the certificate select, which falls back to "Becholar of Science"
            // when nothing matches. The same static block also adds the hidden field type_ with
            // the value "edit" to the posted form.
            out.print( jsText(jobcert));
            out.print("\")\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tform1.certificate.selectedIndex=i;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t  }\r\n\t\t\t\t\t\t  </script>\r\n                          <td width=\"47%\" height=\"18\"> \r\n                            <input type=hidden name=type_ value=\"edit\">\r\n                          </td>\r\n                        </tr>\r\n                        <tr > \r\n                          <td width=\"4%\" height=\"18\">&nbsp;</td>\r\n                          <td width=\"32%\" class=\"tabletext\" height=\"18\" nowrap>Min \r\n                            Years of Experience: </td>\r\n                          <td width=\"17%\" class=\"tabletext\" height=\"18\"> \r\n                            <select name=\"minexperience\" size=1>\r\n                              <option value=\"1\" selected>1</option>\r\n                              <option value=\"2\">2</option>\r\n                              <option value=\"3\">3</option>\r\n                            </select>\r\n                            Years </td>\r\n                          <td width=\"47%\" height=\"18\">&nbsp;</td>\r\n                        </tr>\r\n                        <tr> \r\n                          <td width=\"4%\" height=\"21\">&nbsp;</td>\r\n                          <td width=\"32%\" class=\"tabletext\" height=\"21\" nowrap> \r\n                            <p>Working Type:</p>\r\n                          </td>\r\n                          <td width=\"17%\" class=\"tabletext\" height=\"21\"> \r\n                            <select name=\"type\" size=1>\r\n                              <option value=\"Full-Time\" selected>Full-Time </option>\r\n                              <option value=\"Part-Time\">Part-Time </option>\r\n                              <option value=\"Temporary\">Temporary </option>\r\n                              <option value=\"Other\">Other</option>\r\n                            </select>\r\n                          </td>\r\n\t\t\t\t\t\t  <script>\r\n\t\t\t\t\t\t  for(i=0;i<form1.type.length;i++)\r\n\t\t\t\t\t\t  {\r\n\t\t\t\t\t\t  \tif (form1.type[i].value==\"");
            // typ drives the select named "type", whose options are Full-Time, Part-Time,
            // Temporary and Other.
            out.print( jsText(typ));
            out.print("\")\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tform1.type.selectedIndex=i;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t  }\r\n\t\t\t\t\t\t  </script>\r\n                          <td width=\"47%\" height=\"21\">&nbsp;</td>\r\n                        </tr>\r\n                        <tr> \r\n                          <td width=\"4%\" height=\"18\">&nbsp;</td>\r\n                          <td width=\"32%\" class=\"tabletext\" height=\"18\" nowrap>Current \r\n                            Address:</td>\r\n                          <td colspan=\"2\" class=\"tabletext\" height=\"18\"> \r\n                            <input type=\"text\" name=\"address\" size=\"30\" maxlength=\"100\" value=\"");
            // The address sits in a double-quoted attribute, so htmlText's &quot; keeps a stored
            // quote from ending the value early.
            out.print( htmlText(current_add));
            out.print("\">\r\n                          </td>\r\n                        </tr>\r\n                      </table>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=\"top\"> \r\n                    <td >&nbsp;</td>\r\n                  </tr>\r\n                  <tr valign=\"top\"> \r\n                    <td > \r\n                      <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n                        <tr > \r\n                          <td  height=\"17\" bgcolor=\"0033cc\">&nbsp;<span class=\"nosize\"><font size=\"2\"><b><font color=\"#FFFFFF\">Education \r\n                            Background </font></b></font></span></td>\r\n                          <td height=\"17\" width=\"47%\" bgcolor=\"0033cc\" > \r\n                            <div align=\"left\"></div>\r\n                            <div align=\"right\" class=\"nosize\" ><b></b></div>\r\n                          </td>\r\n                        </tr >\r\n                        <tr > \r\n                          <td colspan=\"2\" height=\"21\"> \r\n                            <table border=\"0\" cellspacing=\"2\" cellpadding=\"2\" vspace=\"10\" hspace=\"25\" width=\"96%\">\r\n                              <tr> \r\n                                <td width=\"6\" height=\"2\"><img src=\"/images/bullet.gif\" width=\"6\" height=\"6\"></td>\r\n                                <td width=\"431\" height=\"2\" class=\"tabletext\" nowrap>Please \r\n                                  write all of your education</td>\r\n                              </tr>\r\n                              <tr> \r\n                                <td width=\"6\"><img src=\"/images/bullet.gif\" width=\"6\" height=\"6\"></td>\r\n                                <td width=\"431\" class=\"tabletext\" nowrap> \r\n                                  <textarea name=\"education\" rows=\"5\" cols=\"50\">");
            // Escaping inside the textarea stops stored text such as "</textarea>" from closing
            // the element early; the browser decodes the entities again when the form is
            // submitted.
            out.print( htmlText(education));
            out.print("</textarea>\r\n                                </td>\r\n                              </tr>\r\n                            </table>\r\n                          </td>\r\n                        </tr>\r\n                      </table>\r\n                      <br>\r\n                      <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n                        <tr bgcolor=\"#0033cc\"> \r\n                          <td class=\"nosize\"><font size=\"2\"><b><font color=\"#FFFFFF\">&nbsp;Working \r\n                            Experience </font></b></font></td>\r\n                        </tr>\r\n                      </table>\r\n                      <table border=\"0\" cellspacing=\"2\" cellpadding=\"2\" vspace=\"10\" hspace=\"25\">\r\n                        <tr> \r\n                          <td width=\"5\" height=\"2\"><img src=\"/images/bullet.gif\" width=\"6\" height=\"6\"></td>\r\n                          <td width=\"488\" height=\"2\" class=\"tabletext\" nowrap>Please \r\n                            write all of your working experience </td>\r\n                        </tr>\r\n                        <tr> \r\n                          <td width=\"5\"><img src=\"/images/bullet.gif\" width=\"6\" height=\"6\"></td>\r\n                          <td width=\"488\" class=\"tabletext\" nowrap> \r\n                            <textarea name=\"experience\" rows=\"5\" cols=\"50\">");
            out.print( htmlText(experience));
            out.print("</textarea>\r\n                          </td>\r\n                        </tr>\r\n                      </table>\r\n                      <br>\r\n                      <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n                        <tr bgcolor=\"#0033cc\"> \r\n                          <td class=\"nosize\"><font size=\"2\"><b><font color=\"#FFFFFF\">&nbsp; \r\n                            Brief of your strong points</font></b></font> </td>\r\n                        </tr>\r\n                      </table>\r\n                      <table border=\"0\" cellspacing=\"2\" cellpadding=\"2\" vspace=\"10\" hspace=\"25\">\r\n                        <tr> \r\n                          <td width=\"5\" height=\"2\"><img src=\"/images/bullet.gif\" width=\"6\" height=\"6\"></td>\r\n                          <td width=\"488\" height=\"2\" class=\"tabletext\" nowrap>Please \r\n                            write all of your strong point</td>\r\n                        </tr>\r\n                        <tr> \r\n                          <td width=\"5\"><img src=\"/images/bullet.gif\" width=\"6\" height=\"6\"></td>\r\n                          <td width=\"488\" class=\"tabletext\" nowrap> \r\n                            <textarea name=\"strong\" rows=\"5\" cols=\"50\">");
            out.print( htmlText(strong));
            out.print("</textarea>\r\n                          </td>\r\n                        </tr>\r\n                      </table>\r\n                      <br>\r\n                      <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"1\">\r\n                        <tr align=\"center\"> \r\n                          <td width=\"32%\" > \r\n                            <div align=\"left\"> \r\n                              <input type=image src=\"../images/applyonline.gif\" width=\"115\" height=\"21\">\r\n                            </div>\r\n                          </td>\r\n                          <td bordercolor=\"0\" width=\"22%\" > \r\n                            <div align=\"left\"><a href=\"javascript:window.close();\"><img src=\"../images/close-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a></div>\r\n                          </td>\r\n                          <td width=\"46%\" > \r\n                            <div align=\"left\"><a href=\"javascript:window.history.go(-1);\"><img src=\"../images/back-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a></div>\r\n                          </td>\r\n                        </tr>\r\n                      </table>\r\n                    </td>\r\n                  </tr>\r\n                </table>\r\n                <div align=\"center\"></div>\r\n                <div align=\"center\"> \r\n                  <hr noshade size=\"1\">\r\n                </div>\r\n              </td>\r\n            </tr>\r\n          </table>\r\n          <br>\r\n        </div>\r\n      </form>\r\n    </td>\r\n  </tr>\r\n  </table>\r\n</body>\r\n</html>\r\n");
        } catch (Throwable t) {
            // ServletException, IOException and runtime exceptions are rethrown unchanged.
            // Anything else, such as ClassNotFoundException from Class.forName, is converted by
            // handleException.
            if (t instanceof ServletException) throw (ServletException)t;
            if (t instanceof IOException) throw (IOException)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            throw JRunJSPStaticHelpers.handleException(t, pageContext);
        } finally {
            // Runs on every exit path, including the early returns after the redirects and after
            // the SQL error, so each page context obtained above is handed back.
            __jspFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Escapes the five HTML-special characters for use in element text and in quoted attributes;
     * all other characters pass through. String.valueOf turns null into "null". Example: a<b&"c"
     * becomes a&lt;b&amp;&quot;c&quot;.
     */
    private static String htmlText(String s) {
        String v = String.valueOf(s);
        // The input length is only a starting capacity; escaped output is longer, and the buffer
        // grows as needed.
        StringBuffer sb = new StringBuffer(v.length());
        for (int k = 0; k < v.length(); k++) {
            char c = v.charAt(k);
            switch (c) {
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

    /**
     * Makes a value fit between the quotes of a JavaScript string literal.
     */
    private static String jsText(String s) {
        String v = String.valueOf(s);
        StringBuffer sb = new StringBuffer(v.length());
        for (int k = 0; k < v.length(); k++) {
            char c = v.charAt(k);
            if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns sParam unless it is null, in which case it returns sEmpty. Examples: getVal(null,
     * "") is "" and getVal("7", "") is "7".
     */
    public String getVal(String sParam, String sEmpty){
		if (sParam == null){
			sParam = sEmpty;
		}
	return sParam;
	}
    /**
     * Returns 31 for months 1, 3, 5, 7, 8, 10 and 12, and 28 for any other value.
     */
    public int iDay(int iMonth, int iYear){
	int i=0, reVal=0;
	if ((iMonth == 1) || (iMonth == 3) || (iMonth == 5) || (iMonth == 7) || (iMonth == 8) || (iMonth == 10) || (iMonth == 12)){
		reVal = 31;
		}
	else{
		reVal = 28;
		}
	return reVal;
    }
    /**
     * Maps a zero-based index to a three-letter name: 0 gives "Jan" and 11 gives "Dec". Any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    public String printmonth(int value){
    String[] arrMonth = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    return arrMonth[value];
    }
    /**
     * Builds a JavaScript statement that ticks one radio button and turns the one-based value into
     * a zero-based index. Example: ("form1", "grp", "2") gives
     * document.form1.grp[1].checked=true;. An empty value yields "", and a non-numeric value
     * throws NumberFormatException.
     */
    public String setradio(String sFormName, String sRadioName, String value){
		String reVal = "";
		if (!value.equals("")){
			reVal = "document." + sFormName + "." + sRadioName + "["+(Integer.parseInt(value)-1)+"]" +".checked=true;";
			}
		else{
			reVal = "";
			}
		return reVal;
    }
    /**
     * Replaces each occurrence of sString in sData with sReplace. Each match appends the text
     * before it plus the replacement to sReturn, and the search continues on the remainder.
     * Example: ("a.b.c", ".", "-") appends "a-" and leaves "b.c", then appends "b-" and leaves
     * "c", giving "a-b-c". A null sData returns "".
     */
    public String replaceString(String sData, String sString, String sReplace){
        int ilen = 0, i=0, iDot=0, j=0;
        String sPass = "";
        String sMid = "";
        String sEnd = "";
        String sReturn = "";
        sPass = sData;
        if (sData == null) { sData = ""; sPass = ""; }
        ilen = sPass.length();
        i = 0;
        j = i;
        iDot = sPass.indexOf(sString,i);
        sMid = "";
        sEnd = "";
        while (iDot != -1){
			ilen = sPass.length();
			
			sMid = sPass.substring(i, iDot);
			sMid = sMid.concat(sReplace);
			
			if ((iDot+sString.length()) > sData.length()){
				sPass = sPass.substring(iDot,ilen);
			}else{
			sPass = sPass.substring(iDot+sString.length(),ilen);
			}
			sReturn = sReturn.concat(sMid);
			// the remainder is searched again from its start
			i = 0;
			j = iDot;
			iDot = sPass.indexOf(sString,i);
			}
		
		// Whatever follows the last match is appended unchanged.
		return sReturn.concat(sPass);
		}
	/**
	 * Zero-based month name like printmonth, except that an index outside 0 to 11 falls back to
	 * "Jan" instead of throwing.
	 */
	public String giveMonth(int iMonth){
		String arrMonth[] = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
		if ((iMonth > 11) || (iMonth < 0)) {
		iMonth = 0;
		}
		return arrMonth[iMonth];
		}
	/**
	 * Adds 1900 to iYear: 101 gives 2001 and 99 gives 1999.
	 */
	public int giveYear(int iYear){
		return (2000+(iYear - 100));
		}
	public boolean checkEmail(String emailString){
            int iDot=0;
            if (emailString.equals("")){
				return true;
			   }else{
               if (!emailString.equals("")){
			      boolean blnEmail=true;
                  String sFirst="";
                  String sSube="";
                  int j=0;
                  iDot=0;
                  if ((emailString.indexOf("@")>0)&&(emailString.indexOf(".")>(emailString.indexOf("@")))) {
                   sFirst=emailString.substring(0,emailString.indexOf("@"));

				   for (j=0;j<sFirst.length();j++){


				   if ((sFirst.charAt(j)!='_')&&((sFirst.charAt(j)<'a')||(sFirst.charAt(j)>'z'))&&((sFirst.charAt(j)<'0')||(sFirst.charAt(j)>'9'))){
				     blnEmail=true;
				     return blnEmail;
                   }
                 }
				  sSube=emailString.substring(emailString.indexOf("@")+1,emailString.length());
			      for (j=0;j<sSube.length();j++){

				   if ((sSube.charAt(j)!='.')&&((sSube.charAt(j)<'a')||(sSube.charAt(j)>'z'))&&((sSube.charAt(j)<'0')||(sSube.charAt(j)>'9'))){
				     blnEmail=true;
				     return blnEmail;
                   }
                 }
                 blnEmail=false;
                }else{
                 blnEmail=true;
                }
                return blnEmail;
	           }else{
                return false;
	           }
              }
            }
	/**
	 * Returns true for "" or for any character other than a digit or '-', and false when every
	 * character is a digit or '-'. Example: "555-1234" gives false and "555 1234" gives true
	 * because of the space.
	 */
	public boolean checkTel(String iString){
			if (iString.equals("")){
				return true;
			   }else{
               if (!iString.equals("")){
				   for (int j=0;j<iString.length();j++){
					if ((iString.charAt(j)!='-')&&((iString.charAt(j)<'0')||(iString.charAt(j)>'9'))){
					   return true;
					}
				   }
				   return false;
			   }else{
               return false;
			   }
			}
		}
	/**
	 * Like checkTel but accepts only digits: "4096" gives false and "20.5" gives true.
	 */
	public boolean checkDigit(String iString){
			if (iString.equals("")){
				return true;
			   }else{
               if (!iString.equals("")){
				   for (int j=0;j<iString.length();j++){
					if ((iString.charAt(j)<'0')||(iString.charAt(j)>'9')){
					   return true;
					}
				   }
				   return false;
			   }else{
               return false;
			   }
			}
		}
	/**
	 * Returns true when Double.parseDouble accepts the text. The comparison below holds for every
	 * parsed number except NaN, so "NaN" gives false, and so do null and "12a" through the caught
	 * exception; "1e3" gives true.
	 */
	public boolean isNum_(String sString)
	{

		try
		{
			double dfstrings=Double.parseDouble(sString);
			if(((dfstrings/1)>0)||((dfstrings/1)<=0))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(Exception ex)
		{
			return false;
		}
	}
	/**
	 * Rewrites a day-month-year string that has a numeric middle part into a month-name form.
	 * Example: "17-03-1998" gives sdate "17" and a remainder "03-1998", then smonth 3 becomes
	 * "Mar", and the result is "17-Mar-1998". A month outside 1 to 12 keeps its digits. A string
	 * without two dashes throws StringIndexOutOfBoundsException, and a non-numeric month throws
	 * NumberFormatException.
	 */
	public String cdate(String sdateform){
		String month[] = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
		int index=0, i=0, imonth=0;
		String sdate_ = "", sdate = "", smonth = "", syear = "";
		sdate_ = sdateform;
		index = sdate_.indexOf("-");
		sdate = sdate_.substring(0,index);
		sdate_ = sdate_.substring(index+1,sdate_.length());
		index = sdate_.indexOf("-");
		syear = sdate_.substring(index,sdate_.length());
		smonth = sdate_.substring(0,index);
		imonth = Integer.parseInt(smonth);
		for (i=0;i<12;i++){
			if (imonth == (i+1)){
				smonth = month[i];
			}
		}
		sdate_ = sdate + "-" + smonth + syear;
		return sdate_;
	}
	        /**
	         * Splits sDate in day-month-year order with either '-' or '/' as the separator, then
	         * needs the day, month and year checks to pass, in that order. isProperDay parses
	         * first, so a date with no usable separator, or without exactly three parts, yields
	         * empty strings and throws NumberFormatException. Example: "29/02/2000" gives true,
	         * while "29-02-1999" gives false because February 1999 has 28 days.
	         */
	        boolean isProperDate(String sDate, int iflag){
		
		String m, d, y;

			m = getM(sDate);
			d = getD(sDate);
			y = getYear(sDate);
			if (isProperDay(d,m,y) && isProperMonth(m)&& isProperYear(y)){
				return true;
				}
			else {
				return false;
				}
		}
	    boolean isWhiteSpace(String sString){
	
	    for (int i=0;i<sString.length();i++){
		    if (sString.substring(i,i+1).equals(" ")&& sString.substring(i,i+1).equals("\t")){
			    return false;
			    }
		    }
	    return true;
	    }
    /**
     * Gregorian rule: 1996 and 2000 are leap years, 1900 is not.
     */
    boolean isLeapYear(int iYear){

	    if ((iYear % 4 == 0 && iYear % 100 != 0) || iYear % 400 == 0){
		    return true;
		    }
	    else {
		    return false;
		    }

    }

    /**
     * Days in a one-based month; leading zeros parse, so "02" is 2. The year is parsed only for
     * February, so a non-numeric year throws only in that case. A month outside 1 to 12 gives 0,
     * which makes isProperDay reject every day.
     */
    int daysInMonth(String sMonth, String sYear){

	    int m,iDays=0;

	    m = Integer.parseInt(sMonth);

	    switch (m) {
	    case 1: iDays = 31; break;
	    case 2: if (isLeapYear(Integer.parseInt(sYear))){
			    iDays = 29;
			    }
		    else{
			    iDays = 28;
			    }
		    break;
	    case 3: iDays = 31; break;
	    case 4: iDays = 30; break;
	    case 5: iDays = 31; break;
	    case 6: iDays = 30; break;
	    case 7: iDays = 31; break;
	    case 8: iDays = 31; break;
	    case 9: iDays = 30; break;
	    case 10: iDays = 31; break;
	    case 11: iDays = 30; break;
	    case 12: iDays = 31; break;
	    default: iDays = 0;
	    }

	    return iDays;
    }

    /**
     * The checks use indexOf > 0, so a separator at position 0 is not counted. Example:
     * "17-03-1998" gives "-", and "17-03/1998" gives "".
     */
    String getDateSeparator(String sDate){
	
	    //returns '-' or '/' if exactly one of them is used
	    //otherwise '' is returned indicating error
	
	    if (sDate.indexOf("-") > 0 && sDate.indexOf("/") > 0){
		    return "";
		    }
	    else if (sDate.indexOf("-") > 0){
		    return "-";
		    }
	    else if (sDate.indexOf("/") > 0){
		    return "/";
		    }
	    else{
		    return "";
		    }
    }

	String getYear(String sDate){
	
	String ret = "", sDateSep="";
	int i = 0;
	
	//Helper function
	//retrieves the year value from sDate
	//this can be done from the separator's position
	//the year must be the 3rd value all the time (currently)
	//sString---format: 17-03-1998-----sDateSep-----format: -
	
	sDateSep = getDateSeparator(sDate);
	
	if (sDateSep.equals("")){
		return ret;
		}
		
	StringTokenizer s = new StringTokenizer(sDate,sDateSep);
	// StringTokenizer drops empty tokens, so "17--03-1998" still has three parts (17, 03, 1998),
	// while "17-03" has two and the method returns "".
	if (s.countTokens() == 3){
		while (s.hasMoreTokens()){
			if (i==2){
				ret = s.nextToken();
				}
			else{
				s.nextToken();
				}
			i = i + 1;
			}
		}
	
	return ret;
	}

    String getD(String sDate){
	
	String ret = "", sDateSep="";
	int i = 0;
	
	//Helper function
	//retrieves the day value from sDate
	//this can be done from the separator's position
	//the day must be the 1st value all the time (currently)
	//sString---format: 17-03-1998-----sDateSep-----format: -
	
	sDateSep = getDateSeparator(sDate);
	
	if (sDateSep.equals("")){
		return ret;
		}
		
	StringTokenizer s = new StringTokenizer(sDate,sDateSep);
	// Same three-part rule as getYear; the token at position 0 is returned.
	if (s.countTokens() == 3){
		while (s.hasMoreTokens()){
			if (i==0){
				ret = s.nextToken();
				}
			else{
				s.nextToken();
				}
			i = i + 1;
			}
		}
	
	return ret;
	}




	String getM(String sDate){
	
	String ret = "", sDateSep="";
	int i = 0;
	
	//Helper function
	//retrieves the month value from sDate
	//this can be done from the separator's position
	//the month must be the 2nd value all the time (currently)
	//sString---format: 17-03-1998-----sDateSep-----format: -

	sDateSep = getDateSeparator(sDate);
	
	if (sDateSep.equals("")){
		return ret;
		}
	
	StringTokenizer s = new StringTokenizer(sDate,sDateSep);
	
	// Same three-part rule as getYear; the token at position 1 is returned.
	if (s.countTokens() == 3){
		while (s.hasMoreTokens()){
			if (i==1){
				ret = s.nextToken();
				}
			else{
				s.nextToken();
				}
			i = i + 1;
			}
		}
		
	return ret;
	}


	boolean isProperDay(String sDay, String  sMonth, String  sYear){

//		 Receives three numbers as parameters and attempts to check for a day that is within the scope of the month and that it's not 0 

		    if (sDay.equals("0")){
			return false;
		    }
		    else{
				// Accepts 1 up to daysInMonth inclusive. Example: "31" with "04" and "2001" gets
				// 30 days for April, so 31 < 31 fails. A non-numeric day or month throws
				// NumberFormatException.
				if (Integer.parseInt(sDay)>0 && Integer.parseInt(sDay)< daysInMonth(sMonth, sYear)+1){
					return true;
				}
				else {
					return false;
				}
			}
   		}

//    Receives a number and determines whether is a value between 1 and 12 

	boolean isProperMonth(String sMonth){
		if (sMonth.equals("0")){
			return false;
	   	}
		else {
			// "13" and "-1" give false; a non-numeric month throws NumberFormatException.
			if (Integer.parseInt(sMonth)>0 && Integer.parseInt(sMonth)< 13){
				return true;
			}
		else {
			return false;}
			}
  	    }

//    Validates a 1, 2 or 4 numeral year 
	 boolean isProperYear(String sYear){
	 int ilen = 0, iYear = 0;
	 ilen = sYear.length();
		// Lengths 3 and above 4 are rejected before parsing. An empty string passes this test and
		// throws in Integer.parseInt.
		if (ilen>4 || ilen == 3){
			return false;
  		}
		else {
			iYear = Integer.parseInt(sYear);
			switch (ilen){
				// The two conditions reduce to iYear < 1900 and iYear >= 3000, so four-digit years
				// from 1900 to 2999 pass: "1899" fails and "2999" passes.
				case 4: { if ((iYear<1900 && iYear<2000)||(iYear>=3000 && iYear>=2000)){
							return false;
							}
						else{
							return true;
							}
					}
				// Two characters: "07" and "99" pass, while "-5" parses to -5 and fails. A single
				// character passes only as "0" to "9".
				case 2: { if (iYear>=0 && iYear<100){
							return true;
							}
						else{
							return false;
							}
					}
				case 1: { if (iYear>=0 && iYear<10){
							return true;
							}
						else{
							return false;
							}
					}


				default : return false;


		}

		   }

						  }



    public String[] __getDependencies() {
        // Returns the shared static array itself, not a copy.
        return __dependencies__;
    }

    public long[] __getLastModifiedTimes() {
        // Returns the shared static array itself, not a copy.
        return __times__;
    }

    public int __getTranslationVersion() {
        return 13;
    }

}
