/*
 * Counts visits with a cookie named counter. A request without it sets the cookie to 1, and later
 * requests show the stored value and send it back incremented. The page sits inside the shared
 * start and end frame and ends with a reload link to the request URI, escaped for a quoted
 * attribute.
 */
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CounterServlet extends JRunDemoServlet {

	public void service(HttpServletRequest req,HttpServletResponse res) throws IOException {
		res.setContentType("text/html");
		PrintWriter out = res.getWriter();
		
		generateDemoPageStart(out);
		//check cookie
		Cookie ourCookie = null;
		Cookie[] cookies = req.getCookies();
		if (cookies!=null){
			for (int i=0;i<cookies.length;i++){
				// Only the first cookie named counter is used, and any duplicates are ignored.
				if(cookies[i].getName().equals("counter")){
					ourCookie=cookies[i];
					break;
				}
			}
		}
		if (ourCookie ==null){
			out.println("<CENTER>");
			out.println("<FONT SIZE=+1 FACE=\"arial\">");
			out.println("Counter cookie has been set!<P>");
			out.println("</CENTER>");
			res.addCookie(new Cookie("counter","1"));
		} else {
			int count=1;
			// If the cookie value cannot be parsed, count stays 1, so the page shows 1 and the
			// reply sets the cookie to 2.
			try{
				count=Integer.parseInt(ourCookie.getValue());
			} catch (Exception e){}
			
			out.println("<CENTER>");
			out.println("<FONT SIZE=+1 FACE=\"arial\">");
			out.println("Counter cookie found with value '" + count + "'!<P>");
			out.println("</CENTER>");
			res.addCookie(new Cookie("counter",String.valueOf(count+1)));
		}
		out.println("<P>");
		out.println("<CENTER>");
		// The request URI is escaped because it is written inside a double-quoted HREF attribute.
		out.println("<A HREF=\"" + encodeAttribute(req.getRequestURI()) + "\">Reload this page.</A>");
		out.println("</CENTER>");

		generateDemoPageEnd(req,out);
	}

	/**
	 * Returns an empty string for null and replaces the five HTML-special characters with
	 * entities, so a"b becomes a&quot;b.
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
