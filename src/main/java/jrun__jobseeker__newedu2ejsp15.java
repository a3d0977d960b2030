/*
 * Serves the education step of job-seeker registration. Each request reads the name and email from
 * the session and redirects to newjobseeker.jsp when either is missing or empty. It then writes an
 * HTML page whose form posts two sets of education fields to doedu.jsp. Output goes through a
 * PageContext from the default JspFactory: the buffer is flushed before header.htm, left.jsp and
 * footer.htm are included, and the context is released in finally. The other methods are helpers
 * for string replacement, month names and checks on email, phone, digit and number fields, plus a
 * date check in which isProperDate splits the text with getD, getM and getYear and tests the parts
 * with isProperDay, isProperMonth and isProperYear.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJspPage;

public class jrun__jobseeker__newedu2ejsp15 extends HttpJSPServlet implements JRunJspPage {
    /**
     * Read by position together with __times__: entry i here pairs with entry i there. Both arrays
     * end with an empty entry, null here and 0 there.
     */
    private static final String[] __dependencies__ = {
        "/jobseeker/newedu.jsp",
        "/jobseeker/../common.jsp",
        null
    };

    /**
     * Parallel to __dependencies__ and the same length. __getLastModifiedTimes returns it as is.
     */
    private static final long[] __times__ = {
        992854237947L,
        991319459694L,
        0
    };

    /**
     * Set on the first request rather than in a constructor, and kept for every later request on
     * this instance.
     */
    private javax.servlet.ServletConfig config;
    private javax.servlet.ServletContext application;
    private Object page = this;
    /**
     * Taken once when the instance is created and shared by all requests for getting and releasing
     * page contexts.
     */
    private javax.servlet.jsp.JspFactory __jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws javax.servlet.ServletException, java.io.IOException {
        // Lazy set-up of the two shared fields. If two first requests race, both store the same
        // config and context, so the result is the same.
        if (config == null) {
            config = this.getServletConfig();
            application = config.getServletContext();
        }

        // The content type is set before the page context and its writer exist, so the writer
        // sends ISO-8859-1 text.
        response.setContentType("text/html; charset=ISO-8859-1");

        // The arguments are: no error page, a session is needed, an 8192-byte buffer and autoflush
        // on. Because a session is requested, getSession below returns a session rather than null.
        javax.servlet.jsp.PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);

        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        javax.servlet.http.HttpSession session = pageContext.getSession();

        try {
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");

	
    // strip the leading slash and take the first path segment
    String path = request.getRequestURI();
    path = path.substring(1,path.length());
	
    // For a URI of "/jobseeker/newedu.jsp", path becomes "jobseeker/newedu.jsp" and basepath
    // becomes "jobseeker". A URI with no second slash makes indexOf return -1, and substring(0,-1)
    // then throws StringIndexOutOfBoundsException.
    String basepath = path.substring(0,path.indexOf("/"));
    
	// Stored in the session for each request to this page, overwriting any earlier value.
	session.putValue("country", "singapore");

            out.print("\r\n");
            out.print("\r\n\r\n");
            out.print("\r\n");

// getVal turns a missing session attribute into "", so the test below needs only equals(""). A
// non-String attribute makes the cast throw ClassCastException.
String una=getVal((String)session.getValue("jsname"),"");
String uem=getVal((String)session.getValue("jsemail"),"");

// The redirect fires when either the name or the email is absent or empty. Both must be non-empty
// to skip it.
if (una.equals("") || uem.equals(""))
     response.sendRedirect("newjobseeker.jsp");


            out.print("\r\n<html>");
            out.print("<head>\r\n\t");
            out.print("<title>Education - Registration</title>\r\n\t");
            out.print("<style type=\"text/css\">\r\n\t");
            out.print("a:hover{color:#ff3300;}\r\n\t");
            out.print("</style>\t\r\n\t");
            out.print("<script language=\"JavaScript\">\r\n\t\t");
            out.print("self.defaultStatus = \"Jobs in Whole Vietname!\";\r\n\t\t");
            out.print("self.focus();\r\n\t");
            out.print("</script>\r\n");
            out.print("</HEAD>\r\n\r\n\r\n\r\n");
            out.print("<BODY marginwidth=\"15\" marginheight=\"10\" topmargin=\"10\" leftmargin=\"15\" bgcolor=\"#ffffff\">\r\n");
            out.print("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n  ");
            out.print("<tr> \r\n    ");
            out.print("<td rowspan=\"3\" valign=\"top\"> \r\n      ");
            out.print("<div align=\"center\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></div>\r\n    ");
            out.print("</td>\r\n    ");
            out.print("<td width=\"69%\"> \r\n      ");
            out.print("<div align=\"center\"><img src=\"Morpheous_DVD_468.gif\" width=\"468\" height=\"60\"></div>\r\n    ");
            out.print("</td>\r\n  ");
            out.print("</tr>\r\n  ");
            out.print("<tr> \r\n    ");
            out.print("<td width=\"69%\">&nbsp;</td>\r\n  ");
            out.print("</tr>\r\n  ");
            out.print("<tr> \r\n    ");
            out.print("<td width=\"69%\" height=\"59\"> \r\n      ");
            // Flushing first writes the buffered table markup before the included resource's
            // output, so the include lands inside the open table cell.
            out.flush();
            pageContext.include("header.htm");

            out.print("\r\n    ");
            out.print("</td>\r\n  ");
            out.print("</tr>\r\n  ");
            out.print("<tr> \r\n    ");
            out.print("<td width=\"31%\" valign=\"top\" height=\"615\">&nbsp; \r\n      ");
            out.flush();
            pageContext.include("left.jsp");
            out.print("\r\n    ");

            out.print("</td>\r\n    ");
            out.print("<td width=\"69%\" height=\"615\" valign=\"top\"> \r\n      ");
            out.print("<table width=\"450\" cellspacing=1 cellpadding=2 border=\"0\" align=\"center\">\r\n        ");
            out.print("<tr valign=top> \r\n          ");
            out.print("<td> \r\n            ");
            out.print("<p><b><font face=\"Verdana, Arial, Helvetica, sans-serif\" size=\"4\" color=\"#FF0000\">New \r\n              Registration - Education Details</font></b><br>\r\n              ");
            out.print("<font face=\"arial\" size=\"2\">The following is the preview of your \r\n              resume in the exact format presented to all employers.</font> \r\n          ");
            out.print("</td>\r\n        ");
            out.print("</tr>\r\n      ");
            out.print("</table>\r\n      ");
            // The form posts fields ins1, fac1, maj1, yrs1, type1 and gra1 for the first entry,
            // and the same names ending in 2 for the second. doedu.jsp reads the form under those
            // names.
            out.print("<form action=doedu.jsp method=post name=form1>\r\n        ");
            out.print("<table width=\"454\" cellspacing=1 cellpadding=1 border=\"0\" align=\"center\" height=\"396\">\r\n          ");
            out.print("<tr valign=top> \r\n            ");
            out.print("<td height=\"358\" valign=\"middle\"> \r\n              ");
            out.print("<table width=\"450\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n                ");
            out.print("<tr valign=top bgcolor=\"#FFFFFF\"> \r\n                  ");
            out.print("<td colspan=\"2\" valign=\"top\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#0000CC\"><b>Username: \r\n                    ");
            // The name and email come from the session and are placed in HTML text, so escapeHtml
            // turns markup characters into entities first. For example, "a<b" is printed as
            // "a&lt;b".
            out.print(escapeHtml(una));
            out.print(" </b></font></td>\r\n                  ");
            out.print("<td valign=\"top\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#0000CC\"><b>Email: \r\n                    ");
            out.print(escapeHtml(uem));
            out.print(" </b></font></td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#9FC1FF\" colspan=\"3\" valign=\"top\"><font face=\"Arial\" size=\"2\" color=\"#ffffff\"><a name=\"0\"><b>Education</b></a> \r\n                    ");
            out.print("<b>Background </b></font></td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top bgcolor=\"#FFFFFF\"> \r\n                  ");
            out.print("<td colspan=\"3\" valign=\"top\"> \r\n                    ");
            out.print("<div align=\"left\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b>&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#000099\">&nbsp;Higest \r\n                      Education</font></b></font></div>\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" width=\"21\" valign=\"top\" height=\"9\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" width=\"168\" valign=\"top\" height=\"9\"><font face=\"Arial\" size=\"2\"><b>Institution</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" width=\"261\" valign=\"top\" height=\"9\"> \r\n                    ");
            out.print("<input type=\"text\" name=\"ins1\" size=\"30\" maxlength=\"50\">\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"9\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"9\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Faculity</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"9\" width=\"261\"> \r\n                    ");
            out.print("<input type=\"text\" name=\"fac1\">\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"10\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"10\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Major</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"10\" width=\"261\"> \r\n                    ");
            out.print("<input type=\"text\" name=\"maj1\">\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"10\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"10\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Year \r\n                    Attendant</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"10\" width=\"261\"> \r\n                    ");
            // The select has no value attributes, so the browser posts the option text, 1 to 6,
            // with 4 selected by default.
            out.print("<select name=\"yrs1\">\r\n                      ");
            out.print("<option>1</option>\r\n                      ");
            out.print("<option>2</option>\r\n                      ");
            out.print("<option>3</option>\r\n                      ");
            out.print("<option selected>4</option>\r\n                      ");
            out.print("<option>5</option>\r\n                      ");
            out.print("<option>6</option>\r\n                    ");
            out.print("</select>\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Education \r\n                    Type</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"261\"> \r\n                    ");
            out.print("<select name=\"type1\">\r\n                      ");
            out.print("<option value=\"Full-Time\" selected>Full-Time</option>\r\n                      ");
            out.print("<option value=\"Part-Time\">Part-Time</option>\r\n                    ");
            out.print("</select>\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Graduated</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"261\"> \r\n                    ");
            // The value posted is the year text, 1990 to 2003, with 1998 preselected. The second
            // entry repeats the same list under gra2.
            out.print("<select name=\"gra1\">\r\n                      ");
            out.print("<option value=\"1990\">1990</option>\r\n                      ");
            out.print("<option value=\"1991\">1991</option>\r\n                      ");
            out.print("<option value=\"1992\">1992</option>\r\n                      ");
            out.print("<option value=\"1993\">1993</option>\r\n                      ");
            out.print("<option value=\"1994\">1994</option>\r\n                      ");
            out.print("<option value=\"1995\">1995</option>\r\n                      ");
            out.print("<option value=\"1996\">1996</option>\r\n                      ");
            out.print("<option value=\"1997\">1997</option>\r\n                      ");
            out.print("<option value=\"1998\" selected>1998</option>\r\n                      ");
            out.print("<option value=\"1999\">1999</option>\r\n                      ");
            out.print("<option value=\"2000\">2000</option>\r\n                      ");
            out.print("<option value=\"2001\">2001</option>\r\n                      ");
            out.print("<option value=\"2002\">2002</option>\r\n                      ");
            out.print("<option value=\"2003\">2003</option>\r\n                    ");
            out.print("</select>\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"22\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" height=\"22\" colspan=\"2\"> \r\n                    ");
            out.print("<div align=\"left\"><b><font size=\"2\" face=\"Arial, Helvetica, sans-serif\" color=\"#000099\">Second \r\n                      Education</font></b></div>\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Institution</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"261\"> \r\n                    ");
            out.print("<input type=\"text\" name=\"ins2\" size=\"30\" maxlength=\"50\">\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Faculity</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"261\"> \r\n                    ");
            out.print("<input type=\"text\" name=\"fac2\" size=\"30\" maxlength=\"50\">\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Major</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"261\"> \r\n                    ");
            out.print("<input type=\"text\" name=\"maj2\">\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Year</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"261\"> \r\n                    ");
            out.print("<select name=\"yrs2\">\r\n                      ");
            out.print("<option>1</option>\r\n                      ");
            out.print("<option>2</option>\r\n                      ");
            out.print("<option>3</option>\r\n                      ");
            out.print("<option selected>4</option>\r\n                      ");
            out.print("<option>5</option>\r\n                      ");
            out.print("<option>6</option>\r\n                    ");
            out.print("</select>\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Education \r\n                    Type </b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"261\"> \r\n                    ");
            out.print("<select name=\"type2\">\r\n                      ");
            out.print("<option value=\"Full-Time\" selected>Full-Time</option>\r\n                      ");
            out.print("<option value=\"Part-Time\">Part-Time</option>\r\n                    ");
            out.print("</select>\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top> \r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"21\">&nbsp;</td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"168\"><font face=\"Arial\" size=\"2\"><b>Graduated</b></font></td>\r\n                  ");
            out.print("<td bgcolor=\"#FFFFFF\" valign=\"top\" width=\"261\"> \r\n                    ");
            out.print("<select name=\"gra2\">\r\n                      ");
            out.print("<option value=\"1990\">1990</option>\r\n                      ");
            out.print("<option value=\"1991\">1991</option>\r\n                      ");
            out.print("<option value=\"1992\">1992</option>\r\n                      ");
            out.print("<option value=\"1993\">1993</option>\r\n                      ");
            out.print("<option value=\"1994\">1994</option>\r\n                      ");
            out.print("<option value=\"1995\">1995</option>\r\n                      ");
            out.print("<option value=\"1996\">1996</option>\r\n                      ");
            out.print("<option value=\"1997\">1997</option>\r\n                      ");
            out.print("<option value=\"1998\" selected>1998</option>\r\n                      ");
            out.print("<option value=\"1999\">1999</option>\r\n                      ");
            out.print("<option value=\"2000\">2000</option>\r\n                      ");
            out.print("<option value=\"2001\">2001</option>\r\n                      ");
            out.print("<option value=\"2002\">2002</option>\r\n                      ");
            out.print("<option value=\"2003\">2003</option>\r\n                    ");
            out.print("</select>\r\n                  ");
            out.print("</td>\r\n                ");
            out.print("</tr>\r\n                ");
            out.print("<tr valign=top align=\"right\"> \r\n                  ");
            out.print("<td colspan=\"3\" bgcolor=\"#FFFFFF\" valign=\"middle\" height=\"8\">&nbsp;</td>\r\n                ");
            out.print("</tr>\r\n              ");
            out.print("</table>\r\n              ");
            out.print("<div align=\"center\">\r\n                ");
            out.print("<hr noshade size=\"1\">\r\n              ");
            out.print("</div>\r\n              ");
            out.print("</td>\r\n          ");
            out.print("</tr>\r\n        ");
            out.print("</table>\r\n        ");
            out.print("<br>\r\n        ");
            out.print("<table width=\"450\" cellspacing=1 cellpadding=2 border=\"0\" align=\"center\">\r\n          ");
            out.print("<tr valign=top> \r\n            ");
            out.print("<td height=\"18\" width=\"160\"> \r\n              ");
            // Back goes one step in the browser history and does not submit the form.
            out.print("<p align=\"right\"><a href=\"javascript:window.history.go(-1);\"><img src=\"../images/back-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a> \r\n            ");
            out.print("</td>\r\n            ");
            out.print("<td height=\"18\" width=\"120\"> \r\n              ");
            out.print("<div align=\"center\">\r\n                ");
            // An image input submits form1 like a submit button. The browser also posts the click
            // coordinates as image.x and image.y.
            out.print("<input type=image src=\"../images/next-icon.gif\" width=\"56\" height=\"21\" name=\"image\">\r\n              ");
            out.print("</div>\r\n            ");
            out.print("</td>\r\n            ");
            out.print("<td height=\"18\" width=\"154\"> \r\n              ");
            // This is a plain image, not an input, so it submits nothing. Its onclick clears the
            // fields to their defaults.
            out.print("<div align=\"left\"><img src=\"../images/reset-icon.gif\" width=\"56\" height=\"21\" onclick=\"form1.reset();\"></div>\r\n            ");
            out.print("</td>\r\n          ");
            out.print("</tr>\r\n        ");
            out.print("</table>\r\n        ");
            out.print("</form>\r\n      \r\n    ");
            out.print("</td>\r\n  ");
            out.print("</tr>\r\n  ");
            out.print("<tr> \r\n    ");
            out.print("<td colspan=\"2\">\r\n      ");
            out.print("<div align=\"center\">\r\n        ");
            out.print("<hr size=\"1\" noshade>\r\n      ");
            out.print("</div>\r\n    ");
            out.print("</td>\r\n  ");
            out.print("</tr>\r\n  ");
            out.print("<tr> \r\n    ");
            out.print("<td colspan=\"2\"> \r\n      ");
            out.print("<div align=\"center\"> \r\n        ");
            out.flush();
            pageContext.include("footer.htm");
            out.print("\r\n      ");
            out.print("</div>\r\n    ");
            out.print("</td>\r\n  ");
            out.print("</tr>\r\n");
            out.print("</table>\r\n");
            out.print("<br>\r\n");
            out.print("<div align=\"center\"> <br>\r\n  ");
            out.print("<br>\r\n  ");
            out.print("<br>\r\n  ");
            out.print("<p>&nbsp;</p>\r\n  ");
            out.print("<br>\r\n  ");
            out.print("<p>&nbsp;</p>\r\n  ");
            out.print("<p>&nbsp;</p>");
            out.print("</div>\r\n");
            out.print("\t\t</body>\r\n");
            out.print("</html>\r\n"); 
        } catch (Throwable e) {
	        // ServletException, IOException and RuntimeException are rethrown unchanged. Anything
	        // else, such as an Error or another checked exception, goes to handleException below,
	        // and the Throwable it returns is thrown.
	        if (e instanceof javax.servlet.ServletException) {
	            throw (javax.servlet.ServletException) e;
	        }
	        if (e instanceof java.io.IOException) {
	            throw (java.io.IOException) e;
	        }
	        if (e instanceof java.lang.RuntimeException) {
	            throw (java.lang.RuntimeException) e;
	        }
            throw allaire.jrun.jsp.JRunJSPStaticHelpers.handleException(e, pageContext);
        } finally {
            // This runs on normal completion and on every exception path, so each context from
            // getPageContext is handed back to the factory.
            __jspFactory.releasePageContext(pageContext);
        }
    }


/**
 * Returns ss unless it is null, then dd. An empty string is returned as is, not replaced by dd.
 */
public String getVal(String ss, String dd)
{
 if (ss!=null) return ss; 
 else return dd;
}

/**
 * s must not be null. Each of the five characters becomes an entity, so "a<b" becomes "a&lt;b".
 * All other characters are copied unchanged.
 */
private static String escapeHtml(String s)
{
 // The input length is only the starting capacity. Each entity adds up to five characters, and the
 // buffer grows as needed.
 StringBuffer sb = new StringBuffer(s.length());
 for (int i = 0; i < s.length(); i++) {
   char c = s.charAt(i);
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

public int iDay(int month, int year){
   int day = 0;
  if (month==1 || month==3 ||month==5 ||month==7 ||month==8 ||month==10 ||month==12)
		day = 31;
  else day = 28;
  return day;
   }

/**
 * Takes a zero-based month: 0 gives "Jan" and 11 gives "Dec". Any other value throws
 * ArrayIndexOutOfBoundsException.
 */
public String printmonth(int month){
  String[] r = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
  return (r[month]); 
  }


// builds a script line that checks the given 1-based radio button
public String setradio(String formname, String radioname, String data){
  // An empty data string yields "", so the caller emits no script for an unset value.
  String result = "";
  if (data.equals("")==false)
  {
  // Converts from 1-based to the 0-based index that script arrays use. For example,
  // setradio("f","r","3") gives "document.f.r[2].checked=true;". Non-numeric data throws
  // NumberFormatException, and null data throws NullPointerException at the equals call.
  int index=Integer.parseInt(data)-1;
  result = "document." + formname + "." + radioname + "[" + index + "]" + ".checked=true;";
  }
 return result;
}

/**
 * Replaces each occurrence of searchstring, scanning left to right. A null fullstring is treated
 * as "". For example, replaceString("a-b-c","-","+") gives "a+b+c".
 */
public String replaceString(String fullstring, String searchstring, String replacestring)
{
   String strToReplace = fullstring != null ? fullstring : "";
   String strTemp = strToReplace;
   String strFrom = "";
   String strTo = "";
   int iLenSource = 0;
   int iLenTemp = 0;
   int iIndex = 0;
   
   /* Loop through the String and replace the From String with the To String */
   while( true )
   {
      iLenSource = strTemp.length();
      // Each pass searches only the unprocessed tail in strTemp, so text that was already inserted
      // is never searched again.
      iIndex = strTemp.indexOf( searchstring, 0 );
      if( iIndex == -1 )
      {
         // When no match is left, the rest of the tail is appended unchanged and the accumulated
         // result is returned. This is the loop's only exit.
         strTo = strTo.concat(strTemp);
         return strTo;
      }
      strFrom = strTemp.substring( 0, iIndex );
      strFrom = strFrom.concat( replacestring );
      iIndex = iIndex + searchstring.length();
      if( iIndex > strToReplace.length() )
      {
         iIndex = iIndex - searchstring.length();
      }
      // Trace for "a-b-c": the first pass finds "-" at 1, adds "a+" and keeps "b-c". The next pass
      // adds "b+" and keeps "c". The last pass appends "c".
      strTemp = strTemp.substring( iIndex, iLenSource );
      strTo = strTo.concat( strFrom );
   }  
}

public String giveMonth(int jin){
 // jin = 0....11, anything else gives "Jan"
 String[] months = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
 // Out-of-range input is clamped to index 0, so giveMonth(12) and giveMonth(-1) both return "Jan"
 // instead of throwing.
 int final_jin = 0;
	if (jin>11 || jin <0 )
		final_jin = 0;
	else final_jin = jin;

 return (months[final_jin]);

}

/**
 * Computes ij + 1900. For example, 101 gives 2001 and 99 gives 1999.
 */
public int giveYear(int ij){
	int ii = 0;
	ii = 2000+(ij-100);
	
	return ii;
}

// true if the address is empty or malformed
public boolean checkEmail(String email){
boolean b = false;
String firstpart = "";
String secondpart = "";
String user = "";
String domain = "";
int count = 0;

if (email.equals("")) b=true;
else 
   if (email.equals(""))
     b = false;
   else
       if (email.indexOf("@")>0 && email.indexOf(".")>email.indexOf("@")){
	            firstpart = email.substring(0,email.indexOf("@"));
	      	    for (count=0;count<firstpart.length();count++){
		      		if(firstpart.charAt(count)=='_' || 
		          	(firstpart.charAt(count) >= 'a' && firstpart.charAt(count) <= 'z') ||
		          	(firstpart.charAt(count) >= '0' && firstpart.charAt(count) <= '9')
		          	);
		      		else {
		          	b=true;
		              break;
		      		}
	      	    }

		// The domain may contain only lowercase letters, digits and dots. A second '@' or a hyphen
		// after the first '@' therefore sets b.
		secondpart = email.substring(email.indexOf("@")+1,email.length());
		for (count=0;count<secondpart.length();count++){
		        if(secondpart.charAt(count)=='.' || 
		          (secondpart.charAt(count) >= 'a' && secondpart.charAt(count) <= 'z') ||
		          (secondpart.charAt(count) >= '0' && secondpart.charAt(count) <= '9')
		          );
		        else {
		          b=true;
		          break;
		        }
		}
	       }
	       else b=true;

	return b;	     
}

// true if empty or containing anything other than digits and '-'
public boolean checkTel(String tel){
int count = 0;
boolean b = false;
// An empty string is reported as invalid (true) before the loop runs. A null tel throws
// NullPointerException.
if (tel.equals("")) b=true;
else
   if (tel.equals(""))
	b=false;
   else {

  // Only digits and '-' are allowed. "555-1234" returns false, while "+65 1234" returns true at
  // the '+'.
  for (count=0;count<tel.length();count++){
		if(tel.charAt(count)=='-' || 
		  (tel.charAt(count) >= '0' && tel.charAt(count) <= '9')
		  ){}
		else {
		 b=true;
                 break;
		}
  }
}
	return b;
}



// true if empty or containing anything other than digits
public boolean checkDigit(String value){
int count = 0;
boolean b = false;
if (value.equals("")) b=true;
else
   if (value.equals(""))
	b=false;
   else {

  // Only the characters '0' to '9' are allowed, so a sign, a decimal point or a space makes the
  // result true. For example, "0042" gives false.
  for (count=0;count<value.length();count++){
		if((value.charAt(count) >= '0' && value.charAt(count) <= '9')
		  ){}
		else {
		 b=true;
                 break;
		}
  }
}
	return b;
}


/**
 * Returns true when Double.parseDouble accepts the text, including "1e3", "-0.5" and " 12 ",
 * because parseDouble trims outer whitespace. Text that fails to parse, or null, is caught and
 * gives false.
 */
public boolean isNum_(String s){
 try {
	 // Each parsed value is either greater than 0 or at most 0, except NaN, which fails both
	 // comparisons. So "NaN" returns false even though it parses.
	 if (Double.parseDouble(s)/1.0 > 0 || Double.parseDouble(s)/1.0 <=0 )
		return true;
 	}	
 catch ( Exception e) { }
        return false; 
}


/**
 * Splits "year-month-day" on the first two dashes and swaps the numeric month for its short name,
 * e.g. "2001-06-15" becomes "2001-Jun-15". The day keeps its leading dash in strDay, so the
 * result needs no added separator there. Input without a dash throws
 * StringIndexOutOfBoundsException.
 */
public String cdate(String vD) {
  String zxc ="";

   String sxx="";
   String strDay="";
   String strTemp="";
   int iIndex = 0;
   int strMonth1 = 0;
   String[] months = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};

   sxx =  vD;

   iIndex = sxx.indexOf("-");
   
   // strTemp holds the year text before the first dash. zxc holds everything after that dash, such
   // as "06-15" for "2001-06-15".
   strTemp = sxx.substring(0,iIndex);
   zxc = sxx.substring(iIndex+1,sxx.length());

   iIndex=zxc.indexOf("-");
   // strDay keeps its leading dash, giving "-15". Input with just one dash gives -1 here, and
   // substring throws StringIndexOutOfBoundsException.
   strDay = zxc.substring(iIndex,zxc.length());
   
   sxx = zxc.substring(0,iIndex);
   // "06" and "6" both parse to 6, so unpadded months work. A non-numeric month throws
   // NumberFormatException.
   strMonth1 = Integer.parseInt(sxx);

   // Convert month
   for(int ix=0;ix<12;ix++)
   {
     if( strMonth1 == (ix+1) )
      sxx = months[ix];
   }
	zxc = strTemp + "-" + sxx + strDay;
	return zxc;
}


        /**
         * Reads the date as day, month, year, in that order, separated by '-' or '/'. format
         * does not affect the result. For example, "29/2/2000" gives true and "29/2/1900" gives
         * false. The day check runs first and parses the day and month, so an empty part throws
         * NumberFormatException before the month or year is checked.
         */
        boolean isProperDate(String rawDate, int format){
            String day = getD(rawDate);
            String month = getM(rawDate);
            String year = getYear(rawDate);
            return isProperDay(day, month, year) && isProperMonth(month) && isProperYear(year);
        }

        boolean isWhiteSpace(String s){
            String wSpace = s;
            boolean result = true;
            for (int i=0;i<wSpace.length();++i){
                if (wSpace.substring(i,i+1).equals(" ") && wSpace.substring(i,i+1).equals("\t")){
                result = false;
                }
            }
            return result;
        }

        /**
         * This is the Gregorian rule. 2004 and 2000 are leap years, while 1900 is not, because it
         * divides by 100 but not by 400.
         */
        boolean isLeapYear(int i){

            if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0))
                return true;
            else
                return false;
        }

        int daysInMonth(String month, String year){
            // month must parse as an int, or NumberFormatException is thrown. Leading zeros are
            // fine, so "02" selects case 2.
            switch (Integer.parseInt(month)) {
            case 1:     // fall-through 
            case 3:     // fall-through 
            case 5:     // fall-through 
            case 7:     // fall-through 
            case 8:     // fall-through 
            case 10:    // fall-through 
            case 12:
                     return 31;
            case 4:     // fall-through 
            case 6:     // fall-through
            case 9:     // fall-through
            case 11:
                     return 30;
            case 2:
                    // year is parsed only for February, so other months accept any year text here.
                    // "2000" gives 29 and "1900" gives 28.
                    if (isLeapYear(Integer.parseInt(year)))
                        return 29;
                    else
                        return 28;
            // A month outside 1 to 12 gives 0. isProperDay then needs day < 1, which no positive
            // day meets, so the day check fails.
            default:  return 0;
            }

        }

        /**
         * A separator counts only after position 0. Mixed text such as "12-3/99" has both
         * separators and gives "". So does "/12/3", where the only '/' is at index 0.
         */
        String getDateSeparator(String s){
            if (s.indexOf("-") > 0 && s.indexOf("/") > 0)
                return "";
            else
                if (s.indexOf("-") > 0)
                return "-";
            else if (s.indexOf("/") > 0)
                return "/";
            else
                return "";
        }

        String getYear(String r){
            String sep = getDateSeparator(r);
            if (sep.equals(""))
                return "";
            // StringTokenizer skips empty tokens between repeated separators. So "1--2-2000" still
            // gives three tokens, while "1-2-" gives two, and the method returns "".
            java.util.StringTokenizer st = new java.util.StringTokenizer(r, sep);
            String result = "";
            // Exactly three parts are needed. The loop steps through all of them and keeps the
            // third, so "15-06-2001" gives "2001".
            if (st.countTokens() == 3){
                int index = 0;
                while (st.hasMoreTokens()){
                    if (index == 2)
                        result = st.nextToken();
                    else
                        st.nextToken();
                    index++;
                }
                return result;
            }else
                return "";
        }

        String getD(String r) {
            String sep = getDateSeparator(r);
            if (sep.equals(""))
                return "";
            // The same tokenizing as getYear, keeping the first part. "15/06/2001" gives "15", and
            // any count other than three gives "".
            java.util.StringTokenizer st = new java.util.StringTokenizer(r, sep);
            String result = "";
            if (st.countTokens() == 3){
                int index = 0;
                while (st.hasMoreTokens()){
                    if (index == 0)
                        result = st.nextToken();
                    else
                        st.nextToken();
                    index++;
                }
                return result;
            }else
                return "";
        }

        String getM(String r){
            String sep = getDateSeparator(r);
            if (sep.equals(""))
                return "";
            // The same tokenizing as getYear, keeping the second part. "15-06-2001" gives "06",
            // which daysInMonth and isProperMonth parse to 6.
            java.util.StringTokenizer st = new java.util.StringTokenizer(r, sep);
            String result = "";
            if (st.countTokens() == 3){
                int index = 0;
                while (st.hasMoreTokens()){
                    if (index == 1)
                        result = st.nextToken();
                    else
                        st.nextToken();
                    index++;
                }
                return result;
            }else
                return "";
        }

        /**
         * The day passes when 1 <= day <= daysInMonth. isProperDay("30","2","2000") gives false
         * because 30 < 29+1 fails, and "00" parses to 0, which is also false. An empty or
         * non-numeric day throws NumberFormatException.
         */
        boolean isProperDay(String d, String m, String y){
            boolean result = false;
            if (d.equals("0"))
                result = false;
            else if (Integer.parseInt(d) > 0 && Integer.parseInt(d) < (daysInMonth(m, y)+1))
                result = true;
            return result;
        }

        /**
         * Accepts 1 to 12, so "13" and "00" give false. Text that does not parse throws
         * NumberFormatException rather than returning false.
         */
        boolean isProperMonth(String m){
            boolean result = false;
            if (m.equals("0"))
                result = false;
            else if (Integer.parseInt(m) > 0 && Integer.parseInt(m) < 13)
                result = true;
            return result;
        }

        boolean isProperYear(String y){
            boolean result = false;
            // Lengths of 3 and of more than 4 are rejected without parsing. The other lengths must
            // parse as an int, so "" or "20x" throws NumberFormatException.
            if (y.length() > 4 || y.length() == 3)
                result = false;
            else{
                int n = 0;

                //only accept three types of dates YY, YYYY, Y=<9
                n = Integer.parseInt(y);
                switch (y.length()){
                    case 4:
                        // The combined test rejects n < 1900 or n >= 3000, so four-digit years
                        // from 1900 to 2999 pass. For example, "1899" fails and "2001" passes.
                        if ((n < 1900 && n<2000) || (n >= 3000 && n >= 2000) )
                            result = false;
                        else
                            result = true;
                        break;
                    case 2:
                        // Two characters allow 0 to 99, so "01" passes. With the '/' separator, a
                        // year token of "-1" parses to -1 and fails.
                        if (n < 0 || n >= 100 )
                            result = false;
                        else
                            result = true;
                        break;
                    case 1:
                        // A single character must be a digit from 0 to 9.
                        if (n < 0 || n >= 10)
                            result = false;
                        else
                            result = true;
                        break;
                    default:
                        result = false;
                }
            }
            return result;
        }

    /**
     * Returns the static array itself rather than a copy, so every caller sees the same array.
     */
    public String[] __getDependencies() {
        return __dependencies__;
    }

    /**
     * Returns the static array itself, which pairs by index with the one from __getDependencies.
     */
    public long[] __getLastModifiedTimes() {
        return __times__;
    }

    public int __getTranslationVersion() {
        return 13;
    }

 }
