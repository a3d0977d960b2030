/*
 * Serves an employer's change-password form. It requires a "coid" value in the session, loads that
 * employer's name and email from tblemployer over JDBC, and writes a page whose form posts to
 * chg_pwd.jsp. An optional err parameter selects a status line. Header, left menu and footer come
 * from included resources, with the writer flushed before each include. Statement, result set and
 * connection opened in _jspService are closed in its finally block on every path.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class jrun__employer__chgpwdco2ejsp16 extends allaire.jrun.jsp.HttpJSPServlet implements allaire.jrun.jsp.JRunJspPage {

    /**
     * Both arrays hold two entries and are handed out unchanged by __getDependencies and
     * __getLastModifiedTimes.
     */
    private static final String[] dependencies = { "/employer/chgpwdco.jsp", null };
    private static final long[] times = { 993279927487l, 0l };

    /**
     * Filled lazily on the first request, at the top of _jspService.
     */
    private javax.servlet.ServletConfig config;
    private javax.servlet.ServletContext application;

    private Object page = this;
    private javax.servlet.jsp.JspFactory jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

    

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws javax.servlet.ServletException, java.io.IOException {

    if (config == null) {
        config = getServletConfig();
        application = config.getServletContext();
    }
		
    // start JSP
    response.setContentType("text/html; charset=ISO-8859-1");
    // Arguments: no error page, a session required, an 8192-byte buffer, and automatic flushing
    // when it fills; the page context is released in finally.
    javax.servlet.jsp.PageContext pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter    out         = pageContext.getOut();
    javax.servlet.http.HttpSession session     = pageContext.getSession();
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
	
    try {
        out.print("\r\n");

String Empname = "";
String Empemail = "";
String sTemp = "";

String sErr = request.getParameter("err");
int iErr = 0;
// A missing or non-numeric err makes parseInt throw; the empty catch leaves iErr at 0, so err=abc
// shows no message.
try {
  iErr = Integer.parseInt(sErr);
} catch (Exception e){
     }

String sMsg = "";
// err=2 reports a failed login, err=1 a successful change, and any other number gives an empty
// line.
if (iErr == 2) sMsg = "Wrong Username or Password, please try again!";
else if (iErr == 1) sMsg = "Changed Password successfull!";

			
        out.print("\r\n");

	 // Loads the JDBC-ODBC bridge driver so DriverManager can resolve the "jdbc:odbc:jobs" URL.
	 // User and password come from the context init parameters jobs.user and jobs.password.
	 Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");
	 conn = DriverManager.getConnection("jdbc:odbc:jobs",getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));
	 stmt = conn.createStatement(); 
	 

        out.print("\r\n");


    int CoId = 0;
    // getValue is the older HttpSession name for getAttribute; the company id is stored as a
    // String.
    String sCoId = (String)session.getValue("coid");
    if (sCoId == null || sCoId.equals("")) {
            // Only line breaks have been written so far, and they are still in the buffer, so the
            // response is uncommitted and the redirect can be sent. The return still runs finally,
            // which closes the connection and releases the page context.
            response.sendRedirect("dologin.jsp");
            return;
        }
    // A non-numeric coid throws NumberFormatException, which the catch below rethrows as a
    // RuntimeException.
    CoId = Integer.parseInt(sCoId);
    String sql = "";
    // The parsed int is concatenated into the query, so coid "42" gives ... Where [id] = 42.
    sql = "Select * from tblemployer Where [id] = "+CoId;
    rs = stmt.executeQuery(sql);
    // Only the first matching row is read; with no match, name and email stay "" and the page
    // shows a bare " / ".
    if (rs.next()) {
        Empname = rs.getString("emp_name");
	Empemail = rs.getString("emp_email");
        }

        // The embedded checkinput script blocks submission unless both password fields hold at
        // least 3 characters and match; the inputs below cap them at 8.
        out.print("\r\n<HTML><HEAD><TITLE>Job Seeker - Edit/Delete Resume - Personal Profile</TITLE>\r\n<META content=\"text/html; charset=iso-8859-1\" http-equiv=Content-Type>\r\n<script language=JavaScript type=text/javascript>\r\n\t\t\tfunction checkinput() {\r\n\t\t\t\tif ((form1.Password2.value == \"\") || (form1.Password2.value.length < 3)) {\r\n\t\t\t\t\talert (\"Please enter your own password: 3 to 8 characters long.\");\r\n\t\t\t\t\tform1.Password2.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\t\tif ((form1.Password3.value == \"\") || (form1.Password3.value.length < 3)) {\r\n\t\t\t\t\talert (\"Please re-enter your own password: 3 to 8 characters long.\");\r\n\t\t\t\t\tform1.Password3.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\t\tif (form1.Password3.value != form1.Password2.value) {\r\n\t\t\t\t\talert (\"The New Password and Renter New Password should be same.\");\r\n\t\t\t\t\tform1.Password2.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t</script>\r\n\r\n<BODY bgColor=#ffffff OnLoad=\"form1.Password2.focus()\" leftMargin=0 marginwidth=\"0\" marginheight=\"3\">\r\n<table width=\"779\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n  <tr> \r\n    <td rowspan=\"2\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></td>\r\n    <td width=\"56%\"> \r\n      <div align=\"center\"><img src=\"../images/advert1.gif\" width=\"468\" height=\"60\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"56%\"> \r\n      ");

    
	// Flushing first keeps the buffered markup ahead of the included resource's output; the same
	// step precedes each include.
	out.flush();
	pageContext.include( "header.htm" );

        out.print("\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"44%\">&nbsp;</td>\r\n    <td width=\"56%\">&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"44%\" valign=\"top\"> \r\n      <div align=\"center\">\r\n      ");

    
	out.flush();
	pageContext.include( "left.jsp" );

        out.print("</div>\r\n    </td>\r\n    <td height=\"199\" width=\"56%\"> \r\n      <p><font face=Arial size=2>You may change your password by the following \r\n        form. Please use your new password to login to Recruitasia in future. \r\n        <b>All fields are required.</b></font> \r\n      <br><font face=Arial size=2 color=red><b>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        // sMsg is always one of the two fixed messages or empty, so it is written without
        // htmlEscape.
        out.print(sMsg);
        out.print("</b></font>\r\n      <br>\r\n      <table width=\"100\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n        <tr> \r\n          <td bgcolor=\"#000000\"> \r\n            <table width=\"400\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" align=\"center\" bgcolor=\"#000000\">\r\n              <tr> \r\n                <td bgcolor=\"#9FC1FF\" height=\"25\"><font color=#ffffff face=Arial size=2><b><font color=\"#000000\">Change \r\n                  Password</font></b></font></td>\r\n              </tr><form action=\"chg_pwd.jsp\" method=post name=form1 onSubmit=\"return checkinput()\">\r\n              <tr> \r\n                <td height=\"132\" bgcolor=\"#FFFFFF\"> \r\n                  <table border=0 cellpadding=6 cellspacing=1 width=400 align=\"center\">\r\n                    <tr bgcolor=#FFFFFF> \r\n                      <td height=\"21\"> \r\n                        <div align=\"right\"><font face=Arial size=2>Current Username \r\n                          / email </font></div>\r\n                      </td>\r\n                      <td height=\"21\"><font face=Arial size=2><b><font color=\"#0066CC\">");
        // A NULL column makes htmlEscape return null, which JspWriter.print writes as "null".
        out.print(htmlEscape(Empname));
        out.print(" \r\n                        / ");
        out.print(htmlEscape(Empemail));
        out.print("</font></b></font></td>\r\n                    </tr>\r\n                    <tbody> \r\n                    <tr bgcolor=#FFFFFF> \r\n                      <td height=\"16\"> \r\n                        <div align=\"right\"><font color=#330099 face=Arial size=2><b><font color=\"#000000\">New \r\n                          Password</font></b></font></div>\r\n                      </td>\r\n                      <td height=\"16\"> \r\n                        <input maxlength=8 name=Password2 size=25 type=password>\r\n                      </td>\r\n                    </tr>\r\n                    <tr bgcolor=#b0c4de> \r\n                      <td bgcolor=\"#FFFFFF\"> \r\n                        <div align=\"right\"><font color=#330099 face=Arial size=2><b><font color=\"#000000\">Re-enter \r\n                          New Password</font></b></font></div>\r\n                      </td>\r\n                      <td bgcolor=\"#FFFFFF\"> \r\n                        <input maxlength=8 name=Password3 size=25 type=password>\r\n                      </td>\r\n                    </tr>\r\n                    <tr bgcolor=#b0c4de>\r\n                      <td bgcolor=\"#FFFFFF\">&nbsp;</td>\r\n                      <td bgcolor=\"#FFFFFF\">\r\n                        <div align=\"center\"><b> \r\n                          <input type=image src=\"../images/go-icon.gif\" width=\"56\" height=\"21\" name=\"image\">\r\n                          <img src=\"../images/reset-icon.gif\" width=\"56\" height=\"21\" onclick=\"form1.reset();\"></b></div>\r\n                      </td>\r\n                    </tr>\r\n                    </tbody> \r\n                  </table>\r\n                </td>\r\n              </tr>\r\n            </table>\r\n          </td>\r\n        </tr>\r\n      </table>\r\n      <div align=\"center\"></div>\r\n      <div align=\"center\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"44%\">&nbsp;</td>\r\n    <td width=\"56%\"> \r\n      <div align=\"left\"></div>\r\n      \r\n    </td>\r\n  </tr></form>\r\n</table>\r\n<table width=\"779\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n  <tr>\r\n    <td>&nbsp;</td>\r\n  </tr>\r\n  <tr>\r\n    <td>\r\n       ");

    
	out.flush();
	pageContext.include( "footer.htm" );

        out.print("\r\n    </td>\r\n  </tr>\r\n</table>\r\n<p align=\"center\">&nbsp;</p>\r\n</BODY></HTML>\r\n");

    } catch (java.lang.Throwable ex) {
        // ServletException, IOException and RuntimeException are rethrown unchanged. Other
        // throwables, such as SQLException or ClassNotFoundException, go to handleException with
        // the page context, and its result is thrown.
        if (ex instanceof javax.servlet.ServletException) {
            throw (javax.servlet.ServletException)ex;
        }
        if (ex instanceof java.io.IOException) {
            throw (java.io.IOException)ex;
        }
        if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
        }
        throw allaire.jrun.jsp.JRunJSPStaticHelpers.handleException(ex, pageContext);
    } finally {
        // Closes in reverse order of opening; each close swallows its own SQLException so the
        // later closes and the page-context release still run.
        try { if (rs != null) rs.close(); } catch (java.sql.SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (java.sql.SQLException e) { }
        try { if (conn != null) conn.close(); } catch (java.sql.SQLException e) { }
        jspFactory.releasePageContext(pageContext);
    }
}

public String[] __getDependencies() {
    return dependencies;
}

public long[] __getLastModifiedTimes() {
    return times;
}

public int __getTranslationVersion() {
    return 13;
}

/**
 * Unlike SnoopServlet's escapeHtml, this also escapes the single quote as &#39; and passes null
 * through. For example, O'Neil & Co becomes O&#39;Neil &amp; Co.
 */
private static String htmlEscape(String text) {
    if (text == null) {
        return null;
    }
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < text.length(); i++) {
        char ch = text.charAt(i);
        switch (ch) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(ch);
        }
    }
    return sb.toString();
}

}
