/*
 * Renders the forgot-password page: a form that posts username to dofogot.jsp, laid out in a
 * table. Header, left-column and footer content come from header.htm, left.jsp and footer.htm,
 * each included between printed chunks of markup. Before rendering, it looks up a cookie named
 * check and keeps its value only when the cookie reports a max age of -1. A script at the end
 * cancels submission when the username field is empty.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class jrun__jobseeker__fogot2ejsp14 extends HttpJSPServlet implements JRunJspPage {
    /**
     * Page path returned as-is by __getDependencies; __times__ holds the value at the same index
     * returned by __getLastModifiedTimes.
     */
    private static final String __dependencies__[] = new String[2];

    static {
        __dependencies__[0] = "/jobseeker/fogot.jsp";
    }

    private static final long __times__[] = new long[2];

    static {
        __times__[0] = 991032096867L;
    }

    private ServletConfig config;
    private ServletContext application;
    private Object page = this;
    private JspFactory __jspFactory = JspFactory.getDefaultFactory();

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        JspWriter out;
        PageContext pageContext;
        // The first request caches config and context in fields for later requests.
        if (this.config == null) {
            this.config = getServletConfig();
            this.application = this.config.getServletContext();
        }
        response.setContentType("text/html; charset=ISO-8859-1");
        // The page context is created with a session, an 8192-byte buffer and autoflush, and it is
        // released in the finally block.
        pageContext = this.__jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        out = pageContext.getOut();
        pageContext.getSession();
        try {
            Cookie cookie = null;
            String ckName = "check";
            boolean ckFound = false;
            int ckMaxAge = 0;
            String ckValue = "";
            Cookie[] cookies = null;

            cookies = request.getCookies();
            // The loop stops at the first cookie named check. A request without cookies gives a
            // null array, so the loop body never runs.
            for (int i = 0; cookies != null && i < cookies.length; i++) {
                cookie = cookies[i];
                if (ckName.equals(cookie.getName())) {
                    ckFound = true;
                    break;
                }
            }
            // The value and max age are read only when the cookie was found, so cookie cannot be a
            // leftover from a failed search here.
            if (ckFound == true) {
                ckValue = cookie.getValue();
                ckMaxAge = cookie.getMaxAge();
            }
            // When no cookie was found, ckMaxAge is still 0, so ckValue is cleared. A found cookie
            // keeps its value only if getMaxAge reports -1, the Servlet API default for a cookie
            // with no expiry set.
            if (ckMaxAge != -1) {
                ckValue = "";
            }
            // The form posts to dofogot.jsp and runs checkInput from the script printed at the end
            // of the page before submitting.
            out.print("\r\n<html>\r\n<head>\r\n<title>Fogot Password</title>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\r\n</head>\r\n\r\n<body bgcolor=\"#FFFFFF\" text=\"#000000\">\r\n<table width=\"100%\" cellspacing=\"0\" cellpadding=\"1\" align=\"center\" bgcolor=\"#FFFFFF\" height=\"269\">\r\n  <form method =post name =form1 action=\"dofogot.jsp\" onsubmit =\"return checkInput();\">\r\n    <tr> \r\n      <td height=\"126\" rowspan=\"3\" valign=\"top\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></td>\r\n      <td height=\"50\" width=\"67%\">\r\n        <div align=\"center\"><img src=\"../images/GuyWants_12Free_468.gif\" width=\"468\" height=\"60\"></div>\r\n      </td>\r\n    </tr>\r\n    <tr> \r\n      <td height=\"39\" width=\"67%\">");
            // Flushing before each include keeps the buffered markup ahead of the included output
            // in the response.
            out.flush();
            // The header goes into the right-hand cell of the second table row.
            pageContext.include("header.htm");
            out.print("</td>\r\n    </tr>\r\n    <tr> \r\n      <td height=\"37\" width=\"67%\">&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td height=\"28\" width=\"33%\" valign=\"top\">");
            out.flush();
            // The left-column content fills the left cell beside the form.
            pageContext.include("left.jsp");
            out.print("</td>\r\n      <td height=\"28\" width=\"67%\" valign=\"top\"> \r\n        <table width=\"357\" cellspacing=\"3\" cellpadding=\"0\" bordercolorlight=\"#000000\">\r\n          <tr> \r\n            <td height=\"26\" valign=\"top\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#000099\">Did \r\n              you forget your password or Careerhub 's ID? If so, fill out this form \r\n              to be reminded of it. If you've forgotten both, then follow the \r\n              steps to find your Careerhub's ID first, then come back to get a new \r\n              password.</font></td>\r\n          </tr>\r\n          <tr>\r\n            <td height=\"119\">\r\n              <table width=\"346\" cellpadding=\"0\" cellspacing=\"0\" height=\"86\">\r\n                <tr bgcolor=\"#FFFFFF\"> \r\n                  <td width=\"93\" valign=\"middle\" height=\"33\"> \r\n                    <div align=\"left\"><font color=\"#000099\"><b><font face=Arial size=2><b>Username</b></font><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">: \r\n                      </font></b></font></div>\r\n                  </td>\r\n                  <td height=\"33\" valign=\"middle\" colspan=\"2\"> \r\n                    <input type=\"text\" name=\"username\" size=\"20\">\r\n                    <font size=\"1\"><font color=\"#000066\"><font face=\"Geneva, Arial, Helvetica, san-serif\"><b> \r\n                    <20 Characters </b></font></font></font> </td>\r\n                </tr>\r\n                <tr bgcolor=\"#FFFFFF\" > \r\n                  <td height=\"23\" width=\"93\" valign=\"middle\"> \r\n                    <div align=\"right\"><font face=Arial size=2><b> </b></font> \r\n                      <font face=Arial size=2><b><a href=\"javascript:window.history.go(-1);\"><img src=\"../images/back-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a></b> \r\n                      </font></div>\r\n                  </td>\r\n                  <td height=\"23\" width=\"116\" valign=\"middle\"> \r\n                    <div align=\"center\"><font face=Arial size=2><b> \r\n                      <input type=image src=\"../images/go-icon.gif\" width=\"56\" height=\"21\">\r\n                      </b> </font></div>\r\n                  </td>\r\n                  <td height=\"23\" valign=\"middle\" width=\"135\"> \r\n                    <div align=\"left\"><font face=Arial size=2><b><img src=\"../images/reset-icon.gif\" width=\"56\" height=\"21\"> \r\n                      </b></font> </div>\r\n                  </td>\r\n                </tr>\r\n              </table>\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr> \r\n      <td height=\"39\" width=\"33%\">&nbsp;</td>\r\n      <td height=\"39\" width=\"67%\">&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td height=\"10\" colspan=\"2\">\r\n        <div align=\"center\">");
            out.flush();
            pageContext.include("footer.htm");
            // The script is printed after the closing html tag. checkInput shows an alert, moves
            // focus to the username field and returns false to cancel the post when that field is
            // empty; any other value lets it submit.
            out.print("</div>\r\n      </td>\r\n    </tr>\r\n  </form>\r\n</table>\r\n</body>\r\n</html>\r\n<script language =javascript>\r\n   function checkInput() {\r\n\t\t\tif (document.form1.username.value==\"\" )\r\n\t\t\t {\r\n\t\t\t\talert (\"Sorry, your UserName is either empty or not valid.\");\r\n\t\t\t\tdocument.form1.username.focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\treturn true;\r\n\t\t}\r\n</script>\r\n\r\n");
            return;
        } catch (Throwable t) {
            // Servlet, IO and runtime exceptions are rethrown unchanged. Any other Throwable goes
            // to handleException, and whatever that returns is thrown.
            if (t instanceof ServletException)
                throw(ServletException) t;
            if (t instanceof IOException)
                throw(IOException) t;
            if (t instanceof RuntimeException)
                throw(RuntimeException) t;
            throw JRunJSPStaticHelpers.handleException(t, pageContext);
        } finally {
            // Runs on every exit, including the normal return after the footer script.
            __jspFactory.releasePageContext(pageContext);
        }
    }

    //end of _jspService

    public String[] __getDependencies() {
        // Returns the static array itself, not a copy.
        return __dependencies__;
    }

    public long[] __getLastModifiedTimes() {
        return __times__;
    }

    public int __getTranslationVersion() {
        return 13;
    }

}
