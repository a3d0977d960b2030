/*
 * Logs an employer out by overwriting the employer entries in the HTTP session with empty strings
 * and a "no" login flag, then redirecting to employer.jsp. The other methods hand the container a
 * null-terminated list of source pages and a matching array of timestamps.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class jrun__employer__logout2ejsp14
    extends HttpJSPServlet
    implements JRunJspPage
{
    /**
     * Null-terminated, and entry i lines up with entry i of __times__.
     */
    private static final String __dependencies__[] = {
        "/employer/logout.jsp", null
    };
    private static final long __times__[] = {
        990778237041L, 0L
    };
    private ServletConfig config;
    private ServletContext application;
    private Object page;
    private JspFactory __jspFactory;

    public jrun__employer__logout2ejsp14()
    {
        page = this;
        __jspFactory = JspFactory.getDefaultFactory();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        // The config and context are fetched on the first request only and then kept in fields.
        if(config == null)
        {
            config = getServletConfig();
            application = config.getServletContext();
        }
        response.setContentType("text/html; charset=ISO-8859-1");
        // Asks for a session, an 8192-character buffer and auto-flush; the finally block must
        // release this context.
        PageContext pagecontext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pagecontext.getOut();
        HttpSession session = pagecontext.getSession();
        try
        {
            // putValue is the older name for setAttribute; the keys stay, so readers see empty
            // strings rather than null.
            session.putValue("coid", "");
            session.putValue("coname", "");
            session.putValue("coemail", "");
            session.putValue("login", "no");
            response.sendRedirect("employer.jsp");
            out.print("\r\n");
        }
        catch(Throwable throwable)
        {
            // Servlet, IO and unchecked exceptions propagate unchanged; any other throwable goes
            // through the helper, and its result is thrown.
            if(throwable instanceof ServletException)
                throw (ServletException)throwable;
            if(throwable instanceof IOException)
                throw (IOException)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            else
                throw JRunJSPStaticHelpers.handleException(throwable, pagecontext);
        }
        finally
        {
            __jspFactory.releasePageContext(pagecontext);
        }
    }

    public String[] __getDependencies()
    {
        return __dependencies__;
    }

    public int __getTranslationVersion()
    {
        return 13;
    }

    public long[] __getLastModifiedTimes()
    {
        return __times__;
    }
}
