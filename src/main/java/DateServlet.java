/*
 * Shows the current server date with a link that switches automatic refresh on or off. With
 * mode=start the page adds a one-second refresh meta tag and links to mode=stop. Otherwise it
 * links to mode=start, and the link target is the escaped request URI.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet will occasionally reload itself to bring new information.
 * There is a time specific example embedded.
 *
 */

public class DateServlet	extends JRunDemoServlet {

	public void service(HttpServletRequest req,HttpServletResponse res) throws IOException {
		res.setContentType("text/html");
		PrintWriter out = res.getWriter();

		String mode = req.getParameter("mode");
		if (mode != null && mode.equals("start")) {
			// A refresh with no URL reloads the current address, query included, so mode=start
			// carries over to each reload.
			out.println("<META HTTP-EQUIV=\"Refresh\" CONTENT=\"1;\">");
		}

		generateDemoPageStart(out);

		out.println("<CENTER>");
		out.println("<FONT SIZE=+2 FACE=\"arial\">");
		out.println(new Date().toString());
		out.println("</FONT>");
		out.println("<P>");
		out.println("<FONT SIZE=+1 FACE=\"arial\">");

		if (mode != null && mode.equals("start")) {
			// Only the mode parameter is appended, so any other query parameters are dropped from
			// the link.
			out.println("<A HREF=\"" + encodeAttribute(req.getRequestURI()) + "?mode=stop\">Stop Updating</A>");
		} else {
			out.println("<A HREF=\"" + encodeAttribute(req.getRequestURI()) + "?mode=start\">Start Updating</A>");
		}
		out.println("</CENTER>");

		generateDemoPageEnd(req,out);
	}

	/**
	 * Returns an empty string for null and replaces the five HTML-special characters with
	 * entities, so <x> becomes &lt;x&gt;.
	 */
	private static String encodeAttribute(String value) {
		if (value == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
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
}
