/*
 * Base class giving the demo servlets a shared page frame. The start method opens the document and
 * draws a nested colored title table holding getServletInfo, which by default is the runtime class
 * name. The end method adds a link back to the servlet index and closes the document, so
 * subclasses call start first and end last.
 */
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

public abstract class JRunDemoServlet extends HttpServlet {

	final static String TITLE_COLOR   = "#8FBC8F";
	final static String ROW_COLOR 	   = "#FAFAD2";
	final static String ROW_ALT_COLOR = "#FFFFFF";
	
	public void	destroy() {
		super.destroy();
	}
	
	protected void generateDemoPageEnd(HttpServletRequest req, PrintWriter out) {
		// The link starts from the context path, so it still points to the right place when the
		// application is not deployed at the root.
		out.println("<A HREF=\"" + req.getContextPath() + "/servlets/\">Back to Servlet Examples.</A>");
		out.println("</BODY>");
		out.println("</HTML>");
	}
	
	protected void generateDemoPageStart(PrintWriter out) {
		out.println("<HTML>");
		out.println("<HEAD><TITLE>" + this.getServletInfo() + "</TITLE></HEAD>");
		out.println("<BODY BGCOLOR=\"#FFFFFF\">");
		out.println("<CENTER>");
		// The outer single cell in TITLE_COLOR wraps the inner ROW_COLOR table, which draws a
		// colored border around the title.
		out.println("<TABLE BORDER=0 CELLPADDING=2><TR BGCOLOR=\"" + TITLE_COLOR + "\"><TD>");
		out.println("<TABLE BORDER=0><TR BGCOLOR=\"" + ROW_COLOR + "\"><TD>");
		out.println("<FONT SIZE=+1 FACE=\"arial\">" + this.getServletInfo() + "</FONT>");
		out.println("</TD></TR></TABLE>");
		out.println("</TD></TR></TABLE>");
		out.println("</CENTER><P>");
	}
	
	public String	getServletInfo() {
		return this.getClass().getName();
	}
	
	public void	init(ServletConfig config ) throws ServletException{
		super.init(config);
	}
}
