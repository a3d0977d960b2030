/*
 * Writes a fixed success message inside the shared demo page frame, so the page title is this
 * class's name from the inherited getServletInfo.
 */
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SimpleServlet extends JRunDemoServlet {

	public void service(HttpServletRequest req,HttpServletResponse res) throws IOException {
		res.setContentType("text/html");
		PrintWriter out = res.getWriter();
		
    generateDemoPageStart(out);
		out.println("<CENTER><FONT SIZE=+1 FACE=\"arial\">Servlet Ran Successfully!</FONT></CENTER>");
		generateDemoPageEnd(req,out);

  }

}
