/*
 * Stand-in for JRun 3's JSP runtime (allaire.jrun.jsp), which can't be had.
 * Only what the translated pages call: every request goes to _jspService.
 */
package allaire.jrun.jsp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;

public abstract class HttpJSPServlet extends HttpServlet implements HttpJspPage {

    protected void service(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        _jspService(request, response);
    }

    public void jspInit() {
    }

    public void jspDestroy() {
    }
}
