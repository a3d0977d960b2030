/*
 * Deletes the job rows a logged-in company ticked in a list, then redirects back. _jspService
 * takes a database helper bean from page scope and checks the session's coid. It then reads the
 * paging values and the jobid1..jobidN checkbox parameters, whose count is given by allbox. It
 * builds one DELETE limited to that coid, runs it through the helper, and redirects to showjob.jsp
 * or myaccount.jsp.
 */
import CydeLio.CydeLio_2;

import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspWriter;

public class jrun__employer__deljobs2ejsp15
        extends allaire.jrun.jsp.HttpJSPServlet
        implements JRunJspPage {

    /**
     * Page path returned by __getDependencies, matched index for index with __times__, including
     * the trailing null slot.
     */
    private static final String[] __dependencies__ = new String[]{"/employer/deljobs.jsp", null};
    private static final long[] __times__ = new long[]{990944673639L, 0L};
    private javax.servlet.ServletConfig config;
    private javax.servlet.ServletContext application;
    private java.lang.Object page = this;
    private javax.servlet.jsp.JspFactory __jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();


    public jrun__employer__deljobs2ejsp15() {
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException, javax.servlet.ServletException {
        // Filled on the first request and reused after that.
        if (this.config == null) {
            this.config = getServletConfig();
            this.application = this.config.getServletContext();
        }

        // Declare objects used frequently
        JspWriter out = null;

        // Setup response
        response.setContentType("text/html; charset=ISO-8859-1");

        // PageContext created through a factory to enable buffering
        javax.servlet.jsp.PageContext pageContext = __jspFactory.getPageContext(
                this, request, response, null, true, 8192, true);

        // out writes into the 8192-byte buffer requested above, so the blank lines printed before
        // sendRedirect have not been sent yet and the redirect can still set headers.
        out = pageContext.getOut();

        javax.servlet.http.HttpSession session = pageContext.getSession();
        try {
            out.print("\r\n");

            CydeLio_2 lv_dbcon;       //CydeLio created to connect with database

            // Scope 1 is PageContext.PAGE_SCOPE. When no bean is found, getAndSetBean is given the
            // cached class, and both of its outcomes read the bean back from that scope.
            lv_dbcon = (CydeLio_2) pageContext.getAttribute("dbcon", 1);
            if (lv_dbcon == null) {
                if (JRunJSPStaticHelpers.getAndSetBean(pageContext, "dbcon",
                        cydeLioClass != null ? cydeLioClass :
                                (cydeLioClass = loadClass("CydeLio.CydeLio_2")), 1, 2))
                    lv_dbcon = (CydeLio_2) pageContext.getAttribute("dbcon", 1);
                else
                    lv_dbcon = (CydeLio_2) pageContext.getAttribute("dbcon", 1);
            }

            pageContext.setAttribute("dbcon", lv_dbcon);

            out.print("\r\n");

            // A missing or empty coid sends the user to dologin.jsp before any row is deleted.
            String lv_coid = (String) session.getValue("coid");
            if (lv_coid == null || lv_coid.equals("")) {
                response.sendRedirect("dologin.jsp");
                return;
            }

            String lv_delfrom1 = request.getParameter("delfrom_");
            out.print("\r\n");

            int lv_role = 0;

            // type, bss and pgs fall back to 0, 1 and 1 when they are missing or not integers,
            // because the parse exception is swallowed.
            String lv_type = request.getParameter("type");
            try {
                lv_role = Integer.parseInt(lv_type);
            } catch (Exception e) {
            }

            String pgs = request.getParameter("bss");
            int lv_bs = 1;
            try {
                lv_bs = Integer.parseInt(pgs);
            } catch (Exception e) {
            }

            pgs = request.getParameter("pgs");
            int lv_pg = 1;
            try {
                lv_pg = Integer.parseInt(pgs);
            } catch (Exception e) {
            }


            out.print("\r\n");

            //Get number of jobs checked-box
            String lv_ids = "";
            // A missing or non-numeric allbox makes parseInt throw NumberFormatException, which
            // reaches the caller through the RuntimeException branch below.
            int lv_allbox = Integer.parseInt(request.getParameter("allbox"));

            // Unticked boxes send no jobidN and are skipped. For example, allbox=3 with jobid1=5
            // and jobid3=12 leaves lv_ids as "5,12,".
            for (int i = 1; i <= lv_allbox; i++) {
                String lv_iid = request.getParameter("jobid" + i);
                if (lv_iid != null) {
                    // only numeric ids are put into the query
                    try {
                        lv_ids = (lv_ids + Integer.parseInt(lv_iid.trim())) + ",";
                    } catch (NumberFormatException e) {
                    }
                }
            }

            //delete row based on checkbox
            int maxl = lv_ids.length();
            String lv_query = "";

            // When nothing is ticked, lv_ids has length 0 and no query runs. Otherwise the
            // trailing comma is cut, giving "in (5,12) and coid = 7" for coid 7, so only that
            // company's rows match.
            if (maxl > 1) {
                lv_ids = lv_ids.substring(0, maxl - 1);
                lv_query = "Delete from tbljobs where [id] in (" + lv_ids + ") and coid = " + Integer.parseInt(lv_coid);

                // The ODBC source name is fixed, while user and password come from the context
                // init parameters.
                lv_dbcon.jdbc("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password"), lv_query);
            }


            // delfrom_ chooses the target page; showjob.jsp gets pg and bs from the parsed pgs and
            // bss.
            if (lv_delfrom1.equals("showjob")) {
                response.sendRedirect("showjob.jsp?pg=" + lv_pg + "&bs=" + lv_bs);
            } else {
                response.sendRedirect("myaccount.jsp");
            }


            out.print("       \r\n");
        } catch (Throwable e) {
            // Servlet, IO and runtime exceptions pass through unchanged. Any other Throwable goes
            // to handleException, and finally returns the page context to the factory.
            if (e instanceof ServletException) {
                throw (ServletException) e;
            }
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw JRunJSPStaticHelpers.handleException(e, pageContext);
        } finally {
            __jspFactory.releasePageContext(pageContext);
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

    private static Class cydeLioClass;

    /**
     * Wraps ClassNotFoundException in a NoClassDefFoundError, which is unchecked.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classnotfound) {
            throw new NoClassDefFoundError(classnotfound.getMessage());
        }
    }
}
