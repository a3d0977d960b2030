/*
 * Renders the forgot-password page: it first scans the request's cookies for one named "check"
 * and, if found, reads its value and max age into locals, then writes a fixed HTML form that posts
 * a username to dofogot.jsp. Between static chunks it includes header.htm, left.jsp and footer.htm
 * through the page context. It flushes the writer before each include so the markup buffered so
 * far reaches the response ahead of the included content. A client-side checkInput script stops
 * submission when the username field is empty.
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

public class jrun__employer__fogot2ejsp13
       extends HttpJSPServlet
       implements JRunJspPage {

    /**
     * Paired index by index with __times__, and both arrays end with a terminating null or zero
     * entry; handed out unchanged by __getDependencies.
     */
    private static final String[] __dependencies__ = {
         "/employer/fogot.jsp",
         null
    };
    /**
     * One long per entry of __dependencies__, in the same order; returned as is by
     * __getLastModifiedTimes.
     */
    private static final long[] __times__ = {
         993279963879l,
         0l
    };
    /**
     * config and application start null and are filled on the first request, then reused.
     */
    private ServletConfig config;
    private ServletContext application;
    private Object page = this;
    /**
     * Taken once when the instance is built; every request gets its page context from this factory
     * and gives it back in the finally block.
     */
    private JspFactory __jspFactory = JspFactory.getDefaultFactory();

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        // Only a call that finds config still null looks these up; later requests skip the lookup.
        if (this.config == null) {
            this.config = super.getServletConfig();
            this.application = this.config.getServletContext();
        }

        // Set before the page context and its writer are made, so the charset is in place before
        // any output is written.
        response.setContentType("text/html; charset=ISO-8859-1");
        // Arguments in order: no error page URL, a session is needed, an 8192-character output
        // buffer, and autoflush on, so a full buffer is written out instead of raising an error.
        PageContext pageContext = __jspFactory.getPageContext(this,
                                                              request,
                                                              response,
                                                              null,
                                                              true,
                                                              8192,
                                                              true);
        JspWriter out = pageContext.getOut();
        pageContext.getSession();

        try {
            /* ================ Begin of user code fragment ================ */
            
            int finder = 0;
            Cookie getcookie = null;
            Cookie[] cookies = null;
            String cookname = "";
            String getvalue = "";
            int getperiod = 0;
            
            cookname="check";
            
            cookies = request.getCookies();
            
            // look for the "check" cookie; the request may carry no cookies at all
            if (cookies != null)
            {
            // Linear scan; break leaves getcookie on the matching cookie. With no match, getcookie
            // ends on the last cookie examined, so finder, not getcookie, records whether a match
            // was found.
            for (int i = 0; i < cookies.length; i++) 
            {
                getcookie = cookies[i]; 
                
                if(cookname.equals(getcookie.getName()))
                {
                    finder = 1;
                    break;
                }
            }
            }
            
            // finder is 1 only after the break, so getcookie here is the cookie named "check".
            if(finder==1)
            {
                getvalue =getcookie.getValue();
                getperiod = getcookie.getMaxAge();
            }
            
            /* ================= End of user code fragment ================= */
            out.print("\r\n<html>\r\n<head>\r\n<title>Fogot Password</title>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\r\n</head>\r\n\r\n<body bgcolor=\"#FFFFFF\" text=\"#000000\">\r\n<table width=\"779\" cellspacing=\"0\" cellpadding=\"1\" align=\"center\" bgcolor=\"#FFFFFF\" height=\"269\">\r\n  <form method =post name =form1 action=\"dofogot.jsp\" onsubmit =\"return checkInput();\">\r\n    <tr> \r\n      <td height=\"126\" rowspan=\"3\" valign=\"top\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></td>\r\n      <td height=\"50\" width=\"67%\">\r\n        <div align=\"center\"><img src=\"../images/GuyWants_12Free_468.gif\" width=\"468\" height=\"60\"></div>\r\n      </td>\r\n    </tr>\r\n    <tr> \r\n      <td height=\"39\" width=\"67%\">");
            // Pushes the buffered markup out so it lands in the response before header.htm's
            // content.
            out.flush();
            // The relative path resolves against this page's own directory, and so do the other
            // includes.
            pageContext.include("header.htm");
            out.print("</td>\r\n    </tr>\r\n    <tr> \r\n      <td height=\"37\" width=\"67%\">&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td height=\"28\" width=\"33%\" valign=\"top\">\r\n        <div align=\"center\">\r\n        ");
            out.flush();
            pageContext.include("left.jsp");
            out.print("</div></td>\r\n      <td height=\"28\" width=\"67%\" valign=\"top\"> \r\n        <table width=\"357\" cellspacing=\"3\" cellpadding=\"0\" bordercolorlight=\"#000000\">\r\n          <tr> \r\n            <td height=\"26\" valign=\"top\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#000099\">Did \r\n              you forget your password or Jobvn 's ID? If so, fill out this form \r\n              to be reminded of it. If you've forgotten both, then follow the \r\n              steps to find your Jobvn's ID first, then come back to get a new \r\n              password.</font></td>\r\n          </tr>\r\n          <tr>\r\n            <td height=\"119\">\r\n              <table width=\"346\" cellpadding=\"0\" cellspacing=\"0\" height=\"86\">\r\n                <tr bgcolor=\"#FFFFFF\"> \r\n                  <td width=\"93\" valign=\"middle\" height=\"33\"> \r\n                    <div align=\"left\"><font color=\"#000099\"><b><font face=Arial size=2><b>Username</b></font><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">: \r\n                      </font></b></font></div>\r\n                  </td>\r\n                  <td height=\"33\" valign=\"middle\" colspan=\"2\"> \r\n                    <input type=\"text\" name=\"username\" size=\"20\">\r\n                    <font size=\"1\"><font color=\"#000066\"><font face=\"Geneva, Arial, Helvetica, san-serif\"><b> \r\n                    <20 Characters </b></font></font></font> </td>\r\n                </tr>\r\n                <tr bgcolor=\"#FFFFFF\" > \r\n                  <td height=\"23\" width=\"93\" valign=\"middle\"> \r\n                    <div align=\"right\"><font face=Arial size=2><b> </b></font> \r\n                      <font face=Arial size=2><b><a href=\"javascript:window.history.go(-1);\"><img src=\"../images/back-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a></b> \r\n                      </font></div>\r\n                  </td>\r\n                  <td height=\"23\" width=\"116\" valign=\"middle\"> \r\n                    <div align=\"center\"><font face=Arial size=2><b> \r\n                      <input type=image src=\"../images/go-icon.gif\" width=\"56\" height=\"21\">\r\n                      </b> </font></div>\r\n                  </td>\r\n                  <td height=\"23\" valign=\"middle\" width=\"135\"> \r\n                    <div align=\"left\"><font face=Arial size=2><b><img src=\"../images/reset-icon.gif\" width=\"56\" height=\"21\"> \r\n                      </b></font> </div>\r\n                  </td>\r\n                </tr>\r\n              </table>\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr> \r\n      <td height=\"39\" width=\"33%\">&nbsp;</td>\r\n      <td height=\"39\" width=\"67%\">&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td height=\"10\" colspan=\"2\">\r\n        <div align=\"center\">");
            out.flush();
            pageContext.include("footer.htm");
            // Last chunk closes the form and table, then defines checkInput; form1's onsubmit
            // returns its result, so false on an empty username keeps the form from posting.
            out.print("</div>\r\n      </td>\r\n    </tr>\r\n  </form>\r\n</table>\r\n</body>\r\n</html>\r\n<script language =javascript>\r\n   function checkInput() {\r\n\t\t\tif (document.form1.username.value==\"\" )\r\n\t\t\t {\r\n\t\t\t\talert (\"Sorry, your UserName is either empty or not valid.\");\r\n\t\t\t\tdocument.form1.username.focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\treturn true;\r\n\t\t}\r\n</script>\r\n\r\n");
        } catch (Throwable e) {
            // ServletException, IOException and runtime exceptions pass through unchanged; any
            // other Throwable goes to handleException, and whatever it returns is thrown.
            if (e instanceof ServletException) throw (ServletException)e;
            if (e instanceof IOException) throw (IOException)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw JRunJSPStaticHelpers.handleException(e, pageContext);
        } finally {
            // Runs on every exit, normal or by exception, so the page context is always returned
            // to the factory.
            __jspFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Returns the static array itself, not a copy, so a caller that changes it changes it for
     * every instance.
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
