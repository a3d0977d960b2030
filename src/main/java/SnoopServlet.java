/*
 * Renders an HTML diagnostic page about the current request: context and servlet init parameters,
 * request properties, headers, cookies, parameters, session contents and request attributes. Each
 * get...Data helper turns one source into a Vector of two-element row Vectors (label, value).
 * service hands each result and a section title to makeTableEntry, which turns the rows into table
 * markup. makeTableEntry keeps a per-session Hashtable under the attribute "state" that records
 * whether each titled section is expanded. A "toggle" request parameter equal to a title flips
 * that section's state.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SnoopServlet extends JRunDemoServlet {
   
    /**
     * Lists every context attribute as a (name, value) row; the value stays the raw object and
     * becomes text only when makeTableEntry applies String.valueOf.
     */
    private Vector getAttributeData(ServletContext sc) {
	
	Vector rows = new Vector();

	for(Enumeration e = sc.getAttributeNames(); e.hasMoreElements();) {
	    String name = (String)e.nextElement();
	    Object value = sc.getAttribute(name);
	    Vector cols = new Vector();
	    cols.addElement(name);
	    cols.addElement(value);
	    rows.addElement(cols);
	}

	return rows;
    }

    /**
     * Same row shape as the context overload, built from the request's attributes; service uses
     * this one for the last section.
     */
    private Vector getAttributeData(HttpServletRequest req) {
	
	Vector rows = new Vector();

	for(Enumeration e = req.getAttributeNames(); e.hasMoreElements();) {
	    String name = (String)e.nextElement();
	    Object value = req.getAttribute(name);
	    Vector cols = new Vector();
	    cols.addElement(name);
	    cols.addElement(value);
	    rows.addElement(cols);
	}

	return rows;
    }

    private Vector getContextParameterData(ServletContext context) {
	
	Vector rows = new Vector();
	
	for(Enumeration e = context.getInitParameterNames(); e.hasMoreElements();) {
	    String name = (String)e.nextElement();
	    String value = context.getInitParameter(name);
	    Vector cols = new Vector();
	    cols.addElement(name);
	    cols.addElement(value);
	    rows.addElement(cols);
        }

	return rows;
    }

    /**
     * Emits seven rows per cookie: its value under the bare cookie name, then comment, domain, max
     * age, path, secure flag and version, each labelled "<name>: ...". Two cookies therefore give
     * 14 rows.
     */
    private Vector getCookieData(HttpServletRequest req) {
	Vector rows = new Vector();
	
	Cookie[] cc = req.getCookies();
	
	// getCookies gives null, not an empty array, when the request has no cookies; the empty Vector
	// makes makeTableEntry print the "none" title.
	if (cc == null) {
	    return rows;
	}

	for(int i = 0; i < cc.length; i++) {

	    Cookie c = cc[i];
	   
	    Vector cols = new Vector();
	    cols.addElement(c.getName());
	    cols.addElement(c.getValue());
	    rows.addElement(cols);

	    cols = new Vector();
	    cols.addElement(c.getName() + ": Comment");
	    cols.addElement(c.getComment());
	    rows.addElement(cols);

	    cols = new Vector();
	    cols.addElement(c.getName() + ": Domain");
	    cols.addElement(c.getDomain());
	    rows.addElement(cols);

	    cols = new Vector();
	    cols.addElement(c.getName() + ": Max age");
	    cols.addElement(String.valueOf(c.getMaxAge()));
	    rows.addElement(cols);

	    cols = new Vector();
	    cols.addElement(c.getName() + ": Path");
	    cols.addElement(c.getPath());
	    rows.addElement(cols);

	    cols = new Vector();
	    cols.addElement(c.getName() + ": Is secure");
	    cols.addElement(String.valueOf(c.getSecure()));
	    rows.addElement(cols);

	    cols = new Vector();
	    cols.addElement(c.getName() + ": Version");
	    cols.addElement(String.valueOf(c.getVersion()));
	    rows.addElement(cols);
	}

	return rows;
    }

    private Vector getHeaderData(HttpServletRequest req) {
	
	Vector rows = new Vector();

	for(Enumeration e = req.getHeaderNames(); e.hasMoreElements();) {
	    String name = (String)e.nextElement();
	    // getHeader returns only the first value of a header that appears more than once.
	    String value = req.getHeader(name);
	    Vector cols = new Vector();
	    cols.addElement(name);
	    cols.addElement(value);
	    rows.addElement(cols);
	}

	return rows;
    }

    private Vector getInitParameterData(HttpServlet servlet) {

	Vector rows = new Vector();
	
	for(Enumeration e = servlet.getInitParameterNames(); e.hasMoreElements();) {
	    String name = (String)e.nextElement();
	    String value = servlet.getInitParameter(name);
	    Vector cols = new Vector();
	    cols.addElement(name);
	    cols.addElement(value);
	    rows.addElement(cols);
        }

	return rows;
    }

    /**
     * Always returns the same 19 rows, so this section is never empty. Values such as path info or
     * query string can be null and are later shown as the text "null".
     */
    private Vector getRequestData(HttpServletRequest req) {

	Vector rows = new Vector();
	
	Vector cols = new Vector();
	cols.addElement("Request method");
	cols.addElement(req.getMethod());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Request protocol");
	cols.addElement(req.getProtocol());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Request URI");
	cols.addElement(req.getRequestURI());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Context path");
	cols.addElement(req.getContextPath());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Servlet path");
	cols.addElement(req.getServletPath());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Path info");
	cols.addElement(req.getPathInfo());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Path translated");
	cols.addElement(req.getPathTranslated());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Query string");
	cols.addElement(req.getQueryString());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Content length");
	// getContentLength is -1 when the length is unknown, shown here as "-1".
	cols.addElement(String.valueOf(req.getContentLength()));
	rows.addElement(cols);
		
	cols = new Vector();
	cols.addElement("Content type");
	cols.addElement(req.getContentType());
	rows.addElement(cols);
		
	cols = new Vector();
	cols.addElement("Server name");
	cols.addElement(req.getServerName());
	rows.addElement(cols);
		
	cols = new Vector();
	cols.addElement("Server port");
	cols.addElement(String.valueOf(req.getServerPort()));
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Remote user");
	cols.addElement(req.getRemoteUser());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Remote address");
	cols.addElement(req.getRemoteAddr());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Remote host");
	cols.addElement(req.getRemoteHost());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Authorization scheme");
	cols.addElement(req.getAuthType());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Character Encoding");
	cols.addElement(req.getCharacterEncoding());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Locale");
	cols.addElement(String.valueOf(req.getLocale()));
	rows.addElement(cols);
    
	cols = new Vector();
	cols.addElement("Is Secure");
	cols.addElement(String.valueOf(req.isSecure()));
	rows.addElement(cols);

	return rows;
    }

    private Vector getRequestParameterData(HttpServletRequest req) {

	Vector rows = new Vector();
	
	for(Enumeration e = req.getParameterNames(); e.hasMoreElements();) {
	    String name = (String)e.nextElement();
	    // getParameter keeps only the first value, so ?x=a&x=b shows x as a; the multiple-style
	    // section below shows both.
	    Object value = req.getParameter(name);
	    Vector cols = new Vector();
	    cols.addElement(name);
	    cols.addElement(value);
	    rows.addElement(cols);
        }

	return rows;
    }

    private Vector getRequestParametersData(HttpServletRequest req) {

	Vector rows = new Vector();
	
	for(Enumeration e = req.getParameterNames(); e.hasMoreElements();) {
	    String name = (String)e.nextElement();
	    // Not null here, because the name came from getParameterNames.
	    String[] values = req.getParameterValues(name);
	    Vector cols = new Vector();
	    cols.addElement(name);
	    
	    String value = "";
	    
	    for(int i = 0; i< values.length; i++) {
		// Wraps each value in braces, so ?x=a&x=b yields "{a}{b}".
		value += "{" + values[i] + "}";
	    }
	    
	    cols.addElement(value);
	    
	    rows.addElement(cols);
        }

	return rows;
    }

    private Vector getSessionData(HttpServletRequest req) {

	Vector rows = new Vector();
	
	// Creates a session if none exists, so "Is New Session" reads true on a first visit.
	HttpSession s = req.getSession(true);
	    
	Vector cols = new Vector();
	cols.addElement("Session ID");
	cols.addElement(s.getId());
	rows.addElement(cols);
	    
	cols = new Vector();
	cols.addElement("Creation Time");
	cols.addElement(new Date(s.getCreationTime()).toString());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Last Accessed Time");
	cols.addElement(new Date(s.getLastAccessedTime()).toString());
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Max Inactive Interval");
	cols.addElement(String.valueOf(s.getMaxInactiveInterval()));
	rows.addElement(cols);

	cols = new Vector();
	cols.addElement("Is New Session");
	cols.addElement(String.valueOf(s.isNew()));
	rows.addElement(cols);

	// By the time this runs, makeTableEntry has already stored the "state" Hashtable for earlier
	// sections. That is certain because Request Data is never empty, so the list always includes
	// an "Entry 'state'" row showing the map, e.g. {Request Data=true, ...}.
	for(Enumeration e = s.getAttributeNames(); e.hasMoreElements();) {
	    String name = (String)e.nextElement();
	    Object value = s.getAttribute(name);
	    cols = new Vector();
	    cols.addElement("Entry '" + name + "'");
	    cols.addElement(String.valueOf(value));
	    rows.addElement(cols);
	}
	
	return rows;
    }

    // Escapes HTML special characters so request data is shown as plain text.
    private static String escapeHtml(String text) {
	StringBuffer sb = new StringBuffer();
	// Replaces only the four characters below and copies every other character unchanged, single
	// quotes included. For example, a<b&c becomes a&lt;b&amp;c.
	for(int i = 0; i < text.length(); i++) {
	    char ch = text.charAt(i);
	    switch (ch) {
	    case '<': sb.append("&lt;"); break;
	    case '>': sb.append("&gt;"); break;
	    case '&': sb.append("&amp;"); break;
	    case '"': sb.append("&quot;"); break;
	    default: sb.append(ch);
	    }
	}
	return sb.toString();
    }

    /**
     * Builds one section: a title row with a Collapse or Expand link, followed by the data rows
     * only while the section is expanded. It reads and updates the session's "state" map, so the
     * order of calls in service decides which sections have state recorded.
     */
    private String makeTableEntry(HttpServletRequest req, String title, Vector rows) {
	
	String out = "";
	
	// Empty sections return at once, without touching the session or "state", so they get no
	// toggle link and keep no expanded flag.
	if (rows == null || rows.size() == 0) {
	    out = "<TR BGCOLOR=\"" + TITLE_COLOR + "\"><TD COLSPAN=2><FONT FACE=\"arial\">" + title + " - none</FONT></TD>";
	    return out;
	}

	out += "<TR BGCOLOR=\"" + TITLE_COLOR + "\"><TD COLSPAN=2><FONT FACE=\"arial\">" + title;
	HttpSession session = req.getSession(true);
	
	// One Hashtable per session, shared by all sections and kept across requests, keyed by section
	// title.
	Hashtable state = (Hashtable)session.getAttribute("state");
	
	if (state == null) {
	    state = new Hashtable();
	    session.setAttribute("state", state);
	}

	Boolean b = (Boolean)state.get(title);
	
	if (b == null) {
	    // Sections seen for the first time default to expanded.
	    b = new Boolean(true);
	}

	String toggle = req.getParameter("toggle");

	// Flips only the section whose title equals the parameter. A first request with
	// ?toggle=Header+Data finds no entry, starts from true, flips it to false, and so shows Header
	// Data collapsed with an Expand link.
	if (toggle != null && toggle.equals(title)) {
	    if (b.booleanValue()) {
		b = new Boolean(false);
	    } else {
		b = new Boolean(true);
	    }
	}

	// Stores the result even when nothing was toggled, so a later request without the parameter
	// keeps the same layout.
	state.put(title, b);

	if (b.booleanValue()) {
	    // The link carries only the toggle parameter, so following it drops any other query
	    // parameters. URLEncoder.encode turns spaces into '+', which the container decodes back to
	    // the exact title matched above.
	    out += " - <A HREF=\"" + escapeHtml(req.getRequestURI()) + "?toggle=" + URLEncoder.encode(title) + "\">Collapse</A>" + "</FONT></TD>" + "</TR>";
	} else {
	    out += " - <A HREF=\"" + escapeHtml(req.getRequestURI()) + "?toggle=" + URLEncoder.encode(title) + "\">Expand</A>" + "</FONT></TD>" + "</TR>";
	}

	if (b.booleanValue()) {
	    for(int i = 0; i < rows.size(); i++) {
		Vector cols = (Vector)rows.elementAt(i);
		
		// Even row indexes use ROW_COLOR and odd ones ROW_ALT_COLOR, giving alternating stripes.
		if (i % 2 == 0) {
		    out += "<TR BGCOLOR=\"" + ROW_COLOR + "\">";
		} else {
		    out += "<TR BGCOLOR=\"" + ROW_ALT_COLOR + "\">";
		}
		
		for(int j = 0; j < cols.size(); j++) {
		    // String.valueOf turns a null value into the text "null" before escaping, so
		    // escapeHtml never receives null here.
		    out += "<TD><FONT SIZE=-1 FACE=\"arial\">" + escapeHtml(String.valueOf(cols.elementAt(j))) + "</FONT></TD>";
		}
                out += "</TR>";
	    }
	}
	
	return out;
    }

    public void service(HttpServletRequest req, HttpServletResponse res) throws IOException {

	// The content type is set before getWriter is called and before any output.
	res.setContentType("text/html");

	PrintWriter out = res.getWriter();

	generateDemoPageStart(out);

	out.println("<CENTER>");
	out.println("<TABLE BORDER=0 CELLPADDING=4>");

	// Sections are rendered in this fixed order, and each argument is built before its
	// makeTableEntry call, so the session exists from the first section that has rows.
	out.println(makeTableEntry(req, "Context InitParameter Data", getContextParameterData(getServletContext())));
	out.println(makeTableEntry(req, "Servlet InitParameter Data",getInitParameterData(this)));
	out.println(makeTableEntry(req, "Request Data", getRequestData(req)));
	out.println(makeTableEntry(req, "Header Data", getHeaderData(req)));
	out.println(makeTableEntry(req, "Cookie Data", getCookieData(req)));
	out.println(makeTableEntry(req, "Request Parameters (single style)", getRequestParameterData(req)));
	out.println(makeTableEntry(req, "Request Parameters (multiple style)", getRequestParametersData(req)));
	out.println(makeTableEntry(req, "Session Attributes", getSessionData(req)));
	out.println(makeTableEntry(req, "Request Attributes", getAttributeData(req)));

	out.println("</TABLE>");
	out.println("</CENTER>");
	
	generateDemoPageEnd(req, out);
    }
}
