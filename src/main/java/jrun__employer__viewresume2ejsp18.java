/*
 * Serves an employer page that shows one job seeker's resume inside a form that posts to
 * doinvite.jsp. _jspService requires resume_id, job_id and the session's coid, and redirects to
 * myaccount.jsp when any of them is missing. Otherwise it reads one row from tblresume and one
 * from tbljobseeker through the "jobs" ODBC data source, HTML-escapes each value, and writes the
 * values into fixed markup. _jspService itself calls getVal and htmlEscape; the other methods are
 * string, number and date helpers, and isProperDate chains getDateSeparator, the getD/getM/getYear
 * tokenizers and the isProper* range checks. The three accessors at the end give the container the
 * static dependency and time arrays.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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

public class jrun__employer__viewresume2ejsp18 extends HttpJSPServlet implements JRunJspPage {

    /**
     * Filled on the first request rather than in a constructor, because getServletConfig only
     * returns a value once the container has initialised the servlet; later requests reuse it.
     */
    private javax.servlet.ServletConfig config;
    /**
     * Set together with config from config.getServletContext(), so it is non-null whenever config
     * is.
     */
    private ServletContext application;
    private Object page = this;
    /**
     * The JSP factory supplies and later takes back each request's PageContext. The dependency
     * list on the same line holds two page paths followed by a null entry.
     */
    private JspFactory __jspFactory = JspFactory.getDefaultFactory();    private static final String __dependencies__[] = {
            "/employer/viewresume.jsp",
            "/employer/../common.jsp",
            null
    };

    /**
     * Has the same length as __dependencies__ (three entries) and also ends with a sentinel, 0L
     * here; __getLastModifiedTimes returns it unchanged.
     */
    private static final long __times__[] = {
            993616101777L, 991319459694L,
            0L
    };



    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, java.io.IOException
    {

        // Lazy one-time setup; a null config is the only sign that this servlet instance has not
        // handled a request yet.
        if (this.config == null) {
            this.config = getServletConfig();
            this.application = config.getServletContext();
        }

        // Set before any output is written so the header can still be sent; the markup below is
        // plain ISO-8859-1 text.
        response.setContentType("text/html; charset=ISO-8859-1");
        // Arguments follow the standard getPageContext order: no error page, a session is
        // required, an 8192-character buffer, and auto-flush on. The buffer is the reason the
        // sendRedirect below still works, because at that point only a few line breaks have been
        // written and none has been committed.
        PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);        JspWriter out = pageContext.getOut();
        HttpSession session = pageContext.getSession();
        try {
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
            String url=request.getRequestURI();
            url=url.substring(1,url.length());
            url=url.substring(0,url.indexOf("/"));
            // Puts a fixed value under "country" in the session on every request, whatever the
            // request URI or parameters contain.
            session.putValue("country","singapore");
            out.print("\r\n");
            out.print("\r\n\r\n");
            out.print("\r\n");
            // getVal turns a missing parameter (null) into "", so the single equals("") test below
            // covers both an absent and an empty value.
            String id=getVal(request.getParameter("resume_id"),"");
            String cdJob = getVal(request.getParameter("job_id"),"");
            // The employer id comes from the session, not from the request, so it is only present
            // once another page has stored "coid".
            String coid=getVal((String)session.getValue("coid"),"");
            // If any of the three ids is missing, the page redirects and stops. The return is
            // needed; without it the code would go on to query and write HTML after the redirect
            // was sent.
            if (id.equals("")||cdJob.equals("")||coid.equals("")){
                response.sendRedirect("myaccount.jsp");
                return;
            }
            // Marks in the session that the resume-viewing step was reached; this is set only
            // after the id check passes.
            session.putValue("isSaveview","Yes");
            // Loads the JDBC-ODBC bridge driver class so DriverManager can resolve the
            // "jdbc:odbc:" URL below. A ClassNotFoundException here is not caught by the inner try
            // and goes to the outer Throwable handler.
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            // All the fields start as "" so that a missing row or a failed query still leaves
            // printable values; only a column read as SQL NULL can make one null.
            String cccert = "";
            String ccworking = "";
            String ccresident = "";
            String ccstrong = "";
            String ccmarital ="";
            String ccavailable = "";
            String ccuniversity="";
            String ccposition ="";
            String ccaddress = "";
            String cctel= "";
            String ccemail = "";
            String ccage = "";
            String ccgender = "";
            String ccname = "";
            String cctypework= "";
            String ccmajor = "";
            String cccontact = "";
            String ccexpectsalary = "";
            String ccpostdate = "";
            // Declared outside the try so the finally block can close whatever was opened, even
            // when getConnection or a query throws part way through.
            Connection conn = null;
            PreparedStatement stmt = null;
            ResultSet rsResume = null;
            ResultSet rsJobSeeker = null;
            // The user name and password come from context init parameters "jobs.user" and
            // "jobs.password".
            try {                conn=DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
                stmt=conn.prepareStatement("select * from tblresume where jb_id= ?");
                out.print("\r\n");
                String ccsql="";
                // Binding the id as a parameter means its text is sent as a value, so quotes in
                // resume_id cannot change the SQL.
                stmt.setString(1, id);
                rsResume = stmt.executeQuery();
                // Only the first matching row is read. If no row matches, every resume field stays
                // "".
                if (rsResume.next()) 	{
                    ccposition = rsResume.getString("jb_pos");
                    ccmajor = rsResume.getString("jb_major");
                    ccuniversity = rsResume.getString("jb_university");
                    cctypework = rsResume.getString("jb_type");
                    cccert = rsResume.getString("jb_certificate");
                    ccworking = rsResume.getString("jb_working");
                    ccresident = rsResume.getString("jb_resident");
                    ccstrong = rsResume.getString("jb_strong");
                    ccexpectsalary = rsResume.getString("jb_expectsalary");
                    ccpostdate = rsResume.getString("jb_lastupdate");
                }
                // The first statement is closed here because the variable is reassigned next; the
                // finally block only sees the second statement.
                stmt.close();

                stmt = conn.prepareStatement("select * from tbljobseeker where [id]= ?");
                // Binds the same resume_id value, this time against the [id] column of
                // tbljobseeker, so both lookups use one request parameter.
                stmt.setString(1, id);
                rsJobSeeker = stmt.executeQuery();
                // As with the resume, only the first row is used, and the personal fields stay ""
                // when nothing matches.
                if (rsJobSeeker.next())	{
                    ccname = rsJobSeeker.getString("js_fullname");
                    ccaddress = rsJobSeeker.getString("js_address");
                    cctel = rsJobSeeker.getString("js_tel");
                    ccemail = rsJobSeeker.getString("js_email");
                    ccage= rsJobSeeker.getString("js_age");
                    ccgender = rsJobSeeker.getString("js_gender");
                    ccmarital = rsJobSeeker.getString("js_marital");
                    ccavailable= rsJobSeeker.getString("js_available");
                }
            }
            catch (Exception err) {
                // Any database error is printed as text into the response, and rendering carries
                // on with whatever fields were read before the failure.
                out.println(err);
            }
            finally {
                // Each close has its own try/catch, so an exception while closing one resource
                // does not stop the others from being closed. They are closed in reverse order of
                // opening: result sets, then statement, then connection.
                try { if (rsResume != null) rsResume.close(); } catch (Exception err) { }
                try { if (rsJobSeeker != null) rsJobSeeker.close(); } catch (Exception err) { }
                try { if (stmt != null) stmt.close(); } catch (Exception err) { }
                try { if (conn != null) conn.close(); } catch (Exception err) { }
            }
            // Every value is escaped before output, because each one goes either into a
            // double-quoted attribute or into element text. For example, a name such as O"Neil
            // becomes O&quot;Neil and cannot end the value attribute early.
            id = htmlEscape(id);
            cdJob = htmlEscape(cdJob);
            coid = htmlEscape(coid);
            cccert = htmlEscape(cccert);
            ccworking = htmlEscape(ccworking);
            ccresident = htmlEscape(ccresident);
            ccstrong = htmlEscape(ccstrong);
            ccmarital = htmlEscape(ccmarital);
            ccavailable = htmlEscape(ccavailable);
            ccuniversity = htmlEscape(ccuniversity);
            ccposition = htmlEscape(ccposition);
            ccaddress = htmlEscape(ccaddress);
            cctel = htmlEscape(cctel);
            ccemail = htmlEscape(ccemail);
            ccage = htmlEscape(ccage);
            ccgender = htmlEscape(ccgender);
            ccname = htmlEscape(ccname);
            cctypework = htmlEscape(cctypework);
            ccmajor = htmlEscape(ccmajor);
            cccontact = htmlEscape(cccontact);
            ccexpectsalary = htmlEscape(ccexpectsalary);
            ccpostdate = htmlEscape(ccpostdate);
            // Opens the invite form. The hidden fields jpid, fullname, jsid, emid and title carry
            // the job id, name, resume id, employer id and position to doinvite.jsp. The opening
            // quote for the jpid value is written separately on the next line.
            out.print("\r\n\r\n<html><head>\r\n\t<title>Jobboard: Employer - View Resume</title>\r\n\t<style type=\"text/css\">\r\n\ta:hover{color:#ff3300;}\r\n\t</style>\t\r\n\t<script language=\"JavaScript\" src=\"file:///C|/working/js/displayDate.js\"></script>\r\n\t<script language=\"JavaScript\" src=\"js/mouseOver.js\"></script>\r\n\t<script language=\"JavaScript\">\r\n\t\tself.defaultStatus = \"Jobs in jobboard.example!\";\r\n\t\tself.focus();\r\n\t</script>\r\n\t<base target=\"_top\">\r\n</HEAD>\r\n\r\n\r\n\r\n<BODY marginwidth=\"15\" marginheight=\"10\" topmargin=\"10\" leftmargin=\"15\" bgcolor=\"#ffffff\">\r\n<basefont size=1> <form action=doinvite.jsp method=post>\r\n<table width=\"450\" cellspacing=1 cellpadding=2 border=\"0\" align=\"center\">\r\n  <tr valign=top>\r\n    <TD> <input type=hidden name=jpid value=");
            out.print("\"");
            out.print(cdJob);
            out.print("\">\r\n\t<input type=hidden name=fullname value=\"");
            // The same escaped name is written three times: once into the hidden fullname field
            // and twice as visible text in the heading paragraph.
            out.print(ccname);
            out.print("\">\r\n\t<input type=hidden name=jsid value=\"");
            out.print(id);
            out.print("\">\r\n\t<input type=hidden name=emid value=\"");
            out.print(coid);
            out.print("\">\r\n\t\t\t<input type=hidden name=title value=\"");
            out.print(ccposition);
            out.print("\">\r\n      <p><b><font face=\"Verdana, Arial, Helvetica, sans-serif\" size=\"4\" color=\"#FF0000\">Job \r\n        Seeker Information</font></b><br>\r\n        <font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=blue><b> Mr./Mss. \r\n        : </b>");
            out.print(ccname);
            out.print("</font><br>\r\n        <font face=\"arial\" size=\"2\">The following is the preview of your resume \r\n        in the exact format presented to all employers. If you are agree to invite \r\n        him/her, please click <b>NEXT</b> to send message to </font><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=blue>");
            out.print(ccname);
            out.print("</font><font face=\"arial\" size=\"2\">, \r\n        otherwise please click BACK to close window.</font> \r\n    </TD>\r\n\t\t</tr>\r\n\t\t</table>\r\n\r\n<div align=\"center\"> <font face=\"arial\" size=\"2\">&nbsp;&nbsp;\r\n\r\n    <font face=\"arial\" size=\"2\"><a href=\"javascript:window.close();\"><img src=\"../images/close-icon.gif\" width=\"56\" height=\"21\" border=0></a></font>\r\n<input type=image src=\"../images/next-icon.gif\" width=\"56\" height=\"21\">\r\n</font>\r\n  <table width=\"450\" border=\"0\" cellspacing=\"1\" cellpadding=\"1\" bgcolor=\"#999999\">\r\n    <tr valign=top> \r\n      <td bgcolor=\"#9FC1FF\" colspan=\"2\" valign=\"top\"> <font face=\"Arial\" size=\"2\" color=\"#ffffff\"><a name=\"0\"><b>Position \r\n        Apply to your Company</b></a></font></td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\" height=\"22\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Major</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"290\"><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(ccmajor);
            out.print("</font>&nbsp;</td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\" width=\"439\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Main Institution</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"292\"><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(ccuniversity);
            out.print("</font>&nbsp;</td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Certificate</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"287\"><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(cccert);
            out.print("</font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Position Apply</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"280\"><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(ccposition);
            out.print("</font>&nbsp;</td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Expect Salary</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"272\"><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(ccexpectsalary);
            out.print("</font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Apply Date</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"277\"><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(ccpostdate);
            out.print("</font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Working Type</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"282\"><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(cctypework);
            out.print("</font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top align=\"right\"> \r\n      <td colspan=\"2\" bgcolor=\"#FFFFFF\" valign=\"middle\" height=\"8\">&nbsp;</td>\r\n    </tr>\r\n  </table>\r\n  \r\n</div><br>\r\n<div align=\"center\">\r\n  <table width=\"450\" border=\"0\" cellspacing=\"1\" cellpadding=\"1\" bgcolor=\"#999999\">\r\n    <tr valign=top> \r\n      <td bgcolor=\"#9FC1FF\" colspan=\"2\" valign=\"top\"> <font face=\"Arial\" size=\"2\" color=\"#ffffff\"><a name=\"0\"><b>Personal \r\n        Information</b></a></font></td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td><font face=\"Arial\" size=\"2\"><b>Email</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td><font face=\"Arial\" size=\"2\" color=\"#003333\"><a href=\"mailto:");
            // The escaped email appears twice, as the mailto target and as the link text. Escaping
            // changes only & < > " and ', so ordinary addresses come through unchanged.
            out.print(ccemail);
            out.print("\">");
            out.print(ccemail);
            out.print("</a></font>&nbsp;</td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td><font face=\"Arial\" size=\"2\"><b>Gender</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(ccgender);
            out.print("</font>&nbsp;</td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td><font face=\"Arial\" size=\"2\"><b>Age</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(ccage);
            out.print("</font>&nbsp;</td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td><font face=\"Arial\" size=\"2\"><b>Marital Status</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(ccmarital);
            out.print("</font>&nbsp;</td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Current Address</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"249\"><font face=\"Arial\" size=\"2\" color=\"#003333\"></font><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(ccaddress);
            out.print("\r\n              </font>&nbsp;</td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\" height=\"18\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Contact Number</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"247\"><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(cctel);
            out.print("</font>&nbsp;</td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\" valign=\"top\" height=\"7\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Ready to join</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"253\"><font face=\"Arial\" size=\"2\" color=\"#003333\">");
            out.print(ccavailable);
            out.print("</font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top align=\"right\"> \r\n      <td colspan=\"2\" bgcolor=\"#FFFFFF\" valign=\"middle\" height=\"8\">&nbsp;</td>\r\n    </tr>\r\n  </table>\r\n  <br>\r\n  <table width=\"450\" border=\"0\" cellspacing=\"1\" cellpadding=\"1\" bgcolor=\"#000000\">\r\n    <tr valign=top bgcolor=\"#9FC1FF\"> \r\n      <td colspan=\"2\" height=\"21\"> <font face=\"Arial\" size=\"2\" color=\"#ffffff\"><b>&nbsp;<a name=\"1\">Education \r\n        Information</a></b></font></td>\r\n    </tr>\r\n    <tr valign=top bgcolor=\"#D5E3FF\"> \r\n      <td colspan=\"2\" height=\"18\"> <font face=\"Arial\" size=\"2\" color=\"#9FC1FF\"><b><font color=\"#000000\">&nbsp; \r\n        Highest Education</font></b></font></td>\r\n    </tr>\r\n    <tr valign=top bgcolor=\"#FFFFFF\"> \r\n      <td> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"185\"><font face=\"Arial\" size=\"2\"><b>Institution</b></font> \r\n              <font face=\"Arial\" size=\"2\" color=\"#003333\">Polytechnic</font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n      <td rowspan=\"2\" valign=\"middle\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td>\r\n              <div align=\"center\"><font face=\"Arial\" size=\"2\"><b>Year Attained</b></font><br>\r\n                <font face=\"Arial\" size=\"2\" color=\"#003333\">5</font>&nbsp;</div>\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top bgcolor=\"#FFFFFF\"> \r\n      <td> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"201\"><font face=\"Arial\" size=\"2\"><b>Certificate</b></font> \r\n              <font face=\"Arial\" size=\"2\" color=\"#003333\">B.S</font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top align=\"right\" bgcolor=\"#FFFFFF\"> \r\n      <td colspan=\"2\" height=\"28\">&nbsp;</td>\r\n    </tr>\r\n  </table>\r\n  <br>\r\n  <table width=\"450\" border=\"0\" cellspacing=\"1\" cellpadding=\"1\" bgcolor=\"#999999\">\r\n    <tr valign=top> \r\n      <td bgcolor=\"#9FC1FF\" colspan=\"2\"> <font face=\"Arial\" size=\"2\" color=\"#ffffff\"><b><a name=\"2\">Employment \r\n        Information</a></b></font></td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#D6E1FE\" colspan=\"2\"> <font face=\"Arial\" size=\"2\" color=\"#9FC1FF\"><b><font color=\"#000000\">Latest \r\n        Employer</font></b></font></td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Company Name</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"278\"><font face=\"Arial\" size=\"2\" color=\"#003333\">Acme \r\n              Software </font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Position</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"273\"><font face=\"Arial\" size=\"2\" color=\"#003333\">Team Leader</font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Industry</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"268\"><font face=\"Arial\" size=\"2\" color=\"#003333\">Bank and \r\n              Accounting System</font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"140\"><font face=\"Arial\" size=\"2\"><b>Department</b></font><br>\r\n              <img src=\"file:///C|/working/img/blank.gif\" width=140 height=1 border=\"0\"></td>\r\n            <td width=\"271\"><font face=\"Arial\" size=\"2\" color=\"#003333\">Software \r\n              Developement </font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top> \r\n      <td bgcolor=\"#FFFFFF\" colspan=\"2\"> \r\n        <table cellpadding=\"0\" cellspacing=\"0\">\r\n          <tr> \r\n            <td width=\"5\">&nbsp;</td>\r\n            <td width=\"381\"><font face=\"Arial\" size=\"2\"><b>Duties and Responsibilities</b></font><br>\r\n              <font face=\"Arial\" size=\"2\" color=\"#003333\"> \r\n              <!--Code Change By Tomas-->\r\n              <!--End of Code Change-->\r\n              </font>&nbsp;<font face=\"Arial\" size=\"2\" color=\"#003333\">Develope \r\n              software for management in Bank systems</font></td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr valign=top align=\"right\"> \r\n      <td colspan=\"2\" bgcolor=\"#FFFFFF\" height=\"15\">&nbsp;</td>\r\n    </tr>\r\n  </table><br>\r\n\r\n    <font face=\"arial\" size=\"2\"><a href=\"javascript:window.close();\"><img src=\"../images/close-icon.gif\" width=\"56\" height=\"21\" border=0></a></font>\r\n<input type=image src=\"../images/next-icon.gif\" width=\"56\" height=\"21\">\r\n</font></div>\r\n\t\t</form></body>\r\n</html>\r\n");
        } catch (Throwable t) {
            if (t instanceof ServletException)
                throw (ServletException)t;
            if (t instanceof java.io.IOException)
                throw (java.io.IOException)t;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw JRunJSPStaticHelpers.handleException(t, pageContext);
        } finally {
            // Runs on every path, including the redirect-and-return path, so each PageContext
            // obtained above goes back to the factory.
            __jspFactory.releasePageContext(pageContext);
        }
    }

    // *** methods from /employer/viewresume.jsp ***


    public String getVal(String strV,String defaultValue){
        // Maps only null to the default; an empty string is returned as it is, which is why
        // callers still test for "".
        if (strV==null) return defaultValue;
        else return strV;
    }

    /**
     * Null in gives null out (not ""), so a NULL database column stays null after escaping. Each
     * of the five markup-significant characters is replaced by its entity and every other
     * character is copied, so "a<b & c" becomes "a&lt;b &amp; c".
     */
    private static String htmlEscape(String s) {
        if (s == null) return null;
        // The buffer starts at the input length, which is exact when nothing needs escaping and
        // grows as entities are added.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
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

    // *** methods from /employer/../common.jsp ***

    public int iDay(int iM, int iY){
        // Returns 31 for months 1, 3, 5, 7, 8, 10 and 12 and asks isLeapYear for month 2. Every
        // other value, including 0 or 13, falls through to 30, unlike daysInMonth, which returns 0
        // for out-of-range months.
        if(iM == 1 || iM == 3 || iM ==5
                || iM ==7 || iM ==8 || iM ==10 || iM==12 ) return 31;
        else
            return iM == 2 ? (isLeapYear(iY) ? 29 : 28) : 30;
    }


    /**
     * The index is zero-based (0 gives "Jan", 11 gives "Dec"). There is no range check here, so
     * any other value throws ArrayIndexOutOfBoundsException.
     */
    public String printmonth(int x) {
        String[] monthname = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
        return (monthname[x]);
    }


    /**
     * Builds a client-side script statement that checks a radio button. The value is one-based and
     * the array index is zero-based, so formName "f", radioName "r" and value "3" give
     * "document.f.r[2].checked=true;". An empty value gives "", and a non-numeric value throws
     * NumberFormatException.
     */
    public String setradio(String formName, String radioName, String value){
        String cR="";

        if(!value.equals(""))
            cR="document." + formName + "." + radioName + "[" + (Integer.parseInt(value)-1)+ "]" + ".checked=true;";
        return cR;
    }


    public String replaceString(String strIn, String strTarget, String strReplace)
    {
        String tmpstr;
        String hstr;
        String tHstr;
        int loc;
        int sLenOrg, strLeftend, lenhstr, lenTarget;
        // A null input is treated as an empty string, so the result is "" rather than an
        // exception.
        if(strIn == null ) strIn = "";
        tmpstr=strIn;
        hstr= "";
        tHstr = "";
        loc = 0;
        strLeftend = 0;
        lenTarget = 0;
        sLenOrg = 0;
        // Each pass copies the text before the next match plus the replacement into hstr, then
        // cuts tmpstr down to the text after the match. For example, ("a-b-c", "-", "+") builds
        // "a+" and then "a+b+", and finally appends the remaining "c" to return "a+b+c".
        while(true) {
            lenTarget = strTarget.length();
            lenhstr = tmpstr.length();
            // strLeftend stays 0, so every search starts at the front of the already-shortened
            // tmpstr.
            loc = tmpstr.indexOf(strTarget, strLeftend);
            // no further occurrence: append the rest and finish
            if (loc == -1)
            {
                hstr = hstr.concat(tmpstr);
                return hstr;
            }
            sLenOrg = strIn.length();
            tHstr = tmpstr.substring(strLeftend, loc );
            tHstr = tHstr.concat(strReplace);

            // assign the string after target string to loop string
            if(loc + strTarget.length() > sLenOrg)
                tmpstr = tmpstr.substring(loc, lenhstr);
            else
                tmpstr = tmpstr.substring(loc + strTarget.length(), lenhstr);
            // assign the substring before target string to Head string
            hstr = hstr.concat(tHstr);
        }
    }


    /**
     * Zero-based like printmonth, but any index outside 0..11 is clamped to 0, so 12 or -1 returns
     * "Jan" instead of throwing.
     */
    public String giveMonth(int x){
        String[] monthname = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
        if (x>11||x<0) x = 0;
        return (monthname[x]);
    }


    public int giveYear(int x){
        // Adds 1900 to the argument: 101 gives 2001 and 99 gives 1999.
        return 2000 + (x - 100);
    }


    public boolean checkEmail(String strEmail){
        int atIndex,pointIndex;
        atIndex = 0;
        pointIndex = 0;
        // An empty string is reported as true, so callers cannot tell "blank" from "bad" by the
        // result alone. A null argument throws NullPointerException here.
        if (strEmail.equals("")) return true;
        if (!strEmail.equals("")){
            String ccStart="";
            String ccEnd="";
            // Uses indexOf, so only the first '@' and the first '.' count. In "a.b@x" the dot
            // comes before the '@', so the address returns true.
            if ((strEmail.indexOf("@")>0)&&(strEmail.indexOf(".")>strEmail.indexOf("@"))){
                ccStart= strEmail.substring(0,strEmail.indexOf("@"));
                for (int i=0;i<ccStart.length();i++){
                    if ((ccStart.charAt(i)!= '_') && ((ccStart.charAt(i)< 'a')||(ccStart.charAt(i)> 'z'))&&((ccStart.charAt(i)< '0')||(ccStart.charAt(i)> '9'))){
                        return true;
                    }
                }
                ccEnd = strEmail.substring(strEmail.indexOf("@")+1,strEmail.length());
                for (int i=0;i<ccEnd.length();i++){
                    if ((ccEnd.charAt(i)!= '.') && ((ccEnd.charAt(i)< 'a')||(ccEnd.charAt(i)> 'z'))&&((ccEnd.charAt(i)< '0')||(ccEnd.charAt(i)> '9'))){
                        return true;
                    }
                }
                return false;
            }
            else
                return true;
        }
        else
            return false;
    }


    /**
     * Follows the same inverted convention as checkEmail: true for an empty string or for any
     * character other than a digit or '-'. "65-1234" gives false and "+65 1234" gives true.
     */
    public boolean checkTel(String strTel){
        if (strTel.equals("")) return true;
        if(!strTel.equals("")){
            for (int i=0;i<strTel.length();i++){
                if ((strTel.charAt(i)!= '-') && ((strTel.charAt(i)< '0')||(strTel.charAt(i)> '9'))){
                    return true;
                }
            }
            return false;
        }
        return false;
    }


    /**
     * Inverted like checkTel but stricter, allowing digits only: "123" gives false, while "12-3"
     * and "" give true.
     */
    public boolean checkDigit(String strTel){
        if (strTel.equals("")) return true;
        if(!strTel.equals("")){
            for (int i=0;i<strTel.length();i++){
                if ((strTel.charAt(i)< '0')||(strTel.charAt(i)> '9')){
                    return true;
                }
            }
            return false;
        }
        return false;
    }


    /**
     * Any string that Double.parseDouble accepts makes one of the two comparisons true, so the
     * result is true. The exception is "NaN", which parses but fails both comparisons and so
     * returns false. Unparseable text, and null (which parseDouble rejects with an exception), are
     * caught and give false.
     */
    public boolean isNum_(String i) {
        try {
            if (((Double.parseDouble(i)/1)>0) || ((Double.parseDouble(i)/1)<=0))
                return true;
            else
                return false;
        }
        catch (Exception e) {
            return false;
        }
    }


    /**
     * Expects day-month-year separated by '-' and swaps the numeric month for its short name:
     * "05-03-2001" becomes "05-Mar-2001". The day and year text are kept as they are, and a month
     * outside 1..12 leaves the digits in place. Input without two '-' characters, or with a
     * non-numeric month, throws.
     */
    public String cdate(String strDate){
        String dd = "";
        String mm = "";
        String yy = "";
        String[] month = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
        dd = strDate;
        dd = dd.substring(0,dd.indexOf("-"));
        yy = strDate.substring(strDate.indexOf("-")+1,strDate.length());
        mm = yy.substring(0,yy.indexOf("-"));
        // Starts at the second '-' so the separator stays on the year; that is why the result is
        // built as dd + "-" + mm + yy with no dash before yy.
        yy = yy.substring(yy.indexOf("-"),yy.length());
        int iMonth = Integer.parseInt(mm);
        for (int i=0;i<12;i++) if (iMonth==(i+1)) mm=month[i];
        strDate = dd + "-"+ mm + yy;
        return strDate;
    }



    /**
     * The string is split into day, month and year by the getD/getM/getYear helpers, and any
     * missing part fails the check. Day, month and year must then pass isProperDay, isProperMonth
     * and isProperYear in turn. For example, "31/04/2001" fails at the day check because April has
     * 30 days. A non-numeric part throws NumberFormatException from the parse calls instead of
     * returning false.
     */
    boolean isProperDate(String strValue, int DATETYPE) {
        String strDay;
        String strMonth;
        String strYear;

        strDay = getD(strValue);
        strMonth = getM(strValue);
        strYear = getYear(strValue);
        if (strDay.equals("") || strMonth.equals("") || strYear.equals("")) {
            return(false);
        }

        // The day check runs before the month check, but a month such as 13 still fails here,
        // because daysInMonth returns 0 for it and no positive day can be less than 1.
        if (!isProperDay(strDay, strMonth, strYear)) {
            return(false);
        }
        if (!isProperMonth(strMonth)) {
            return(false);
        }
        if (!isProperYear(strYear)) {
            return(false);
        }
        return (true);
    }



    /**
     * Only spaces and tabs count, and an empty string returns true because the loop never runs.
     */
    boolean isWhiteSpace(String s) {
        int i;

        for (i = 0; i < s.length(); i++) {
            if (!(s.substring(i,i+1).equals(" ")) && !(s.substring(i,i+1).equals("\t")) ) {
                return(false);
            }
        }
        return(true);
    }


    boolean isLeapYear(int intYear) {
        // Gregorian rule: 2000 and 2004 are leap years, 1900 is not.
        return ((intYear % 4 == 0 && intYear % 100 != 0) || (intYear % 400 == 0));
    }


    /**
     * Takes the month and year as strings and parses them here. A month outside 1..12 returns 0,
     * and the year is parsed only when the month is 2.
     */
    int daysInMonth(String m, String y) {
        switch (Integer.parseInt(m)) {
            case 1:
                return(31);
            case 12:
                return(31);
            case 3:
                return(31);
            case 5:
                return(31);
            case 7:
                return(31);
            case 8:
                return(31);
            case 10:
                return(31);
            case 4:
                return(30);
            case 6:
                return(30);
            case 9:
                return(30);
            case 11:
                return(30);
            case 2:
                return (isLeapYear(Integer.parseInt(y)))?29:28;
            default:
                return(0);
        }
    }



    /**
     * Positions are tested with > 0, so a separator in the first character does not count. A
     * string containing both '-' and '/' returns "", which makes the getD/getM/getYear tokenizers
     * return "" as well.
     */
    String getDateSeparator(String str) {
        if (str.indexOf("-") > 0 && str.indexOf("/") > 0) {
            return("");
        }
        else if (str.indexOf("-") > 0) {
            return("-");
        }
        else if (str.indexOf("/") > 0) {
            return("/");
        }
        else {
            return("");
        }
    }



    String getYear(String strss) {
        String str = "";

        str = getDateSeparator(strss);
        if (str.equals("")) {
            return("");
        }
        // StringTokenizer skips empty tokens, so "1//2001" yields only two tokens and is rejected
        // by the count check.
        StringTokenizer st = new StringTokenizer(strss, str);
        if (st.countTokens() != 3) {
            return("");
        }
        int i = 0;
        // Walks all three tokens and keeps the one at position 2; "12/05/2001" gives "2001".
        while (st.hasMoreTokens()) {
            if (i == 2) {
                str = st.nextToken();
            }
            else {
                st.nextToken();
            }
            i++;
        }
        return(str);
    }


    String getD(String strss) {
        String str = "";

        str = getDateSeparator(strss);
        if (str.equals("")) {
            return("");
        }
        StringTokenizer st = new StringTokenizer(strss, str);
        if (st.countTokens() != 3) {
            return("");
        }
        int i = 0;
        while (st.hasMoreTokens()) {
            // Keeps the first token, so "12/05/2001" gives "12". The same three-token rule applies
            // as in getYear.
            if (i == 0) {
                str = st.nextToken();
            } else {
                st.nextToken();
            }
            i++;
        }
        return(str);
    }



    String getM(String strss) {
        String str = "";

        str = getDateSeparator(strss);
        if (str.equals("")) {
            return("");
        }
        StringTokenizer st = new StringTokenizer(strss, str);
        if (st.countTokens() != 3) {
            return("");
        }
        int i = 0;
        while (st.hasMoreTokens()) {
            // Keeps the middle token, so "12/05/2001" gives "05". Leading zeros are kept here and
            // removed later when the value is parsed.
            if (i == 1) {
                str = st.nextToken();
            }
            else {
                st.nextToken();
            }
            i++;
        }
        return(str);
    }

    /**
     * Accepts 1 up to daysInMonth for the given month and year; for February 2001 that is 1..28.
     * Non-numeric input throws NumberFormatException.
     */
    boolean isProperDay(String strValue, String strMonth, String strYear) {
        if (strValue.equals("0"))
            return false;
        else
            return (Integer.parseInt(strValue) > 0 && Integer.parseInt(strValue) < (daysInMonth(strMonth, strYear) +1));
    }


    /**
     * Valid range is 1..12 after parsing, so "00" and "13" are both false even though only "0" is
     * tested as text.
     */
    boolean isProperMonth(String strValue) {
        if (strValue.equals("0"))
            return false;
        else
            return (Integer.parseInt(strValue) > 0 && Integer.parseInt(strValue) < 13);
    }


    boolean isProperYear(String strValue) {
        // Lengths 1, 2 and 4 are the only ones allowed. A negative value such as "-1" passes the
        // length test but fails the range check for two digits.
        if (strValue.length() > 4 || strValue.length() == 3) {
            return(false);
        }
        int intYear = Integer.parseInt(strValue);
        switch (strValue.length()) {
            case 1:
                if (intYear >= 0 && intYear < 10) {
                    return(true);
                }
                else {
                    return(false);
                }
            case 2:
                if (intYear >= 0 && intYear < 100) {
                    return(true);
                }
                else {
                    return(false);
                }
            case 4:
                // This expression reduces to intYear < 1900 or intYear >= 3000, so four-digit
                // years from 1900 to 2999 are accepted.
                if ((intYear < 1900 && intYear < 2000) || (intYear >= 3000 && intYear >= 2000)) {
                    return(false);
                }
                else {
                    return(true);
                }
            default:
                return(false);
        }
    }

    public String[] __getDependencies() {
        // Returns the static array itself, so a caller that changes an element changes it for
        // every later call.
        return __dependencies__;
    }

    public long[] __getLastModifiedTimes() {
        // Returns the shared static array, the same way __getDependencies does.
        return __times__;
    }

    public int __getTranslationVersion() {
        return 13;
    }
}
