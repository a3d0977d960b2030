/*
 * Serves an employer's job-posting form: a request whose session has no company id is redirected
 * to dologin.jsp, and otherwise the employer's row is read over an ODBC connection to prefill the
 * contact fields of a form that posts to dopostjob.jsp. Values from the session and database are
 * HTML-escaped by htmlEncode before being written. Shared header, left-menu and footer fragments
 * are included between chunks of static markup. Besides the request path, the class holds string,
 * month and date helpers, where isProperDate splits a date with getD, getM and getYear (each built
 * on getDateSeparator) and then checks each part with isProperDay, isProperMonth and isProperYear.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

public class jrun__employer__postjobs2ejsp16 extends allaire.jrun.jsp.HttpJSPServlet implements allaire.jrun.jsp.JRunJspPage {
    /**
     * Page paths returned by __getDependencies; the entries are paired index by index with
     * __times__, so the trailing null lines up with the trailing 0L.
     */
    private static final String[] __dependencies__ = {"/employer/postjobs.jsp","/employer/../common.jsp",null};
    /**
     * Returned by __getLastModifiedTimes; it has the same length as __dependencies__, one value
     * per entry.
     */
    private static final long[] __times__ = {993281294403L,991319459694L,0L};
    /**
     * Set together with application on the first request that finds it null, and reused by later
     * requests.
     */
    private javax.servlet.ServletConfig config;
    private javax.servlet.ServletContext application;
    private Object page=this;
    /**
     * One factory for the servlet; every page context it hands out in _jspService is handed back
     * to it in the finally block.
     */
    private javax.servlet.jsp.JspFactory __jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

    /**
     * Builds the page in a fixed order: page context and writer, a session login check, a database
     * read of the employer's details, then the markup with included fragments. Every path,
     * including the early return after a redirect, ends by releasing the page context.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws javax.servlet.ServletException, java.io.IOException {
        if (this.config == null) {
            this.config = super.getServletConfig();
            this.application = config.getServletContext();
        }

        response.setContentType("text/html; charset=ISO-8859-1");
        // Asks for a session, an 8192-character output buffer and autoflush, so
        // pageContext.getSession() below returns a usable session.
        javax.servlet.jsp.PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        javax.servlet.http.HttpSession session = pageContext.getSession();

        try {
            out.print("\r\n");
                out.print("\r\n");
                out.print("\r\n");

                String rootName="";
                String requestURI = request.getRequestURI();
                // Drops the leading slash so the first path segment can be cut out. For
                // "/jobs/employer/postjobs.jsp", path is "jobs/employer/postjobs.jsp", slashIndex
                // is 4 and rootName is "jobs". A URI with no second slash gives slashIndex -1, and
                // substring then throws StringIndexOutOfBoundsException, which the outer catch
                // rethrows as a RuntimeException.
                String path = requestURI.substring(1,requestURI.length());
                int slashIndex = path.indexOf("/");
                rootName = path.substring(0,slashIndex);	

                // Written on every request, whether or not the user is logged in.
                session.putValue("country", "singapore");

                 out.print("\r\n");
            out.print("\r\n\r\n");
                out.print("\r\n");
                
                // getVal turns a missing attribute into "", so one equals test covers both a null
                // and an empty id.
                String coid =  getVal((String)session.getValue("coid"),"");         
                if(coid.equals("")){
                    // sendRedirect only sets the response; the return is what stops the form from
                    // being written after it.
                    response.sendRedirect("dologin.jsp");
                    return;
                }
                                
                String coEmail =  (String)session.getValue("coemail");
                String coName = (String)session.getValue("coname");	
                out.print("\r\n");

                // Start as "" so the form still renders with empty fields when no employer row
                // matches or the query fails.
                String empName = "";
                String empAdd = "";
                String empTel = "";
                String empFax = "";
                String empEmail = "";
                String empProvince = "";
                String empCity = "";
                String empScope = "";

                Connection con = null;  
                String conStr = "";  

                try {    
                    Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");  
                    conStr = "jdbc:odbc:jobs";   
                    // The user name and password come from the context init parameters jobs.user
                    // and jobs.password, passed as they are.
                    con = DriverManager.getConnection(conStr,getServletContext().getInitParameter("jobs.user"),getServletContext().getInitParameter("jobs.password"));   
                    Statement statement = con.createStatement();
                    // The id is taken straight from the session value and placed into the SQL
                    // text.
                    ResultSet rs1 = statement.executeQuery("select * from  tblemployer where [id]=" + coid);
                    // Only the first matching row is read. getString returns null for an SQL NULL
                    // column, and such a null goes on to be printed as the text "null".
                    if(rs1.next()){				
                        empName = rs1.getString("emp_name");
                        empAdd = rs1.getString("emp_address");
                        empTel = rs1.getString("emp_tel");
                        empFax = rs1.getString("emp_fax");
                        empEmail = rs1.getString("emp_email");
                        empProvince = rs1.getString("emp_province");
                        empCity = rs1.getString("emp_city");
                        empScope = rs1.getString("emp_scope");
                
                    }
                    // The result set, statement and connection are closed only when every call
                    // before them succeeds.
                    rs1.close();
                    statement.close();	
                    con.close();
                }catch(SQLException e){ 
                        // The message is written into the page body, and rendering goes on with
                        // whatever fields were filled before the failure. Class.forName failures
                        // are not SQLExceptions, so they reach the outer catch instead.
                        out.println("Error:" + e.getMessage());   	    
                }

            // The embedded checkinput script blocks submission while contact, email, tel, fax,
            // location, position or requirement is empty; salary, duty and the select lists are
            // not checked in the browser.
            out.print("\r\n\r\n<HTML>\r\n<head>\r\n\t<title>Submit New Job </title>\t\r\n\t\r\n</HEAD> \r\n<script language=javascript>\r\nfunction checkinput()\r\n{\r\n\tif(form1.contact.value==\"\")\r\n\t{\r\n\t\talert(\"please input contact address\");\r\n\t\tform1.contact.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(form1.email.value==\"\")\r\n\t{\r\n\t\talert(\"please input email address\");\r\n\t\tform1.email.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(form1.tel.value==\"\")\r\n\t{\r\n\t\talert(\"please input contact telephone\");\r\n\t\tform1.tel.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(form1.fax.value==\"\")\r\n\t{\r\n\t\talert(\"please input contact fax no\");\r\n\t\tform1.fax.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(form1.location.value==\"\")\r\n\t{\r\n\t\talert(\"please input working address\");\r\n\t\tform1.location.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(form1.position.value==\"\")\r\n\t{\r\n\t\talert(\"please input positions\");\r\n\t\tform1.position.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(form1.requirement.value==\"\")\r\n\t{\r\n\t\talert(\"please input requirement \");\r\n\t\tform1.requirement.focus();\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n</script>\r\n<BODY BGCOLOR=\"#FFFFFF\" text=\"#000000\" >\r\n<tr>\t\r\n  <td valign=\"top\" BGCOLOR=\"#004DEC\">&nbsp; \r\n<tr>\t\t\r\n</tr>\t\t\r\n\t<td >&nbsp;</td>\r\n\t\r\n<td valign=\"top\" width=\"460\">\r\n  <table width=\"779\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"850\" align=\"center\">\r\n    <tr> \r\n      <td rowspan=\"3\" valign=\"top\" width=\"33%\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></td>\r\n      <td width=\"20%\" valign=\"top\" rowspan=\"2\"><img src=\"../images/overview_top1.gif\" width=\"164\" height=\"74\"></td>\r\n      <td width=\"47%\" valign=\"top\" height=\"99\"><img src=\"../images/overview_top2.gif\" width=\"281\" height=\"44\"></td>\r\n    </tr>\r\n    <tr> \r\n      <td width=\"47%\" valign=\"top\" height=\"2\">&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td colspan=\"2\" height=\"2\"> \r\n        ");
              // Flushing first keeps this page's buffered markup ahead of the included fragment's
              // output.
              out.flush(); pageContext.include("header.htm"); 
            out.print("\r\n      </td>\r\n    </tr>\r\n    <tr> \r\n      <td valign=\"top\" width=\"33%\" height=\"644\"> \r\n        <div align=\"center\">\r\n        ");
              out.flush(); pageContext.include("left.jsp");
            out.print("</div>\r\n      </td>\r\n      <td colspan=\"2\" height=\"644\" valign=\"top\"> \r\n        <p>&nbsp;</p>\r\n        <p><font face=\"Arial\" size=\"2\"><font color=\"#660000\"><b>To post a new \r\n          job advertisement, please fill in and submit the form below.</b></font></font></p>\r\n        <p><font face=\"Arial\" size=\"2\"><font color=\"#000080\"><b>Note:</b></font> \r\n          Items in <b>bold</b> and with an asterisk (<font size=\"3\" color=\"#ff0000\">*</font>) \r\n          are required fields.</font> \r\n\t\t  \r\n        <table width=\"100\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n\t\t<form action = dopostjob.jsp name=form1 method=post onsubmit=\"return checkinput();\">\r\n          <tr bgcolor=\"#000066\" valign=\"top\"> \r\n            <td bgcolor=\"#FFFFFF\" height=\"628\"> \r\n                <table border=\"0\" cellspacing=\"1\" cellpadding=\"2\" width=\"450\" height=\"0\">\r\n                  <td height=\"2\"> \r\n                  <tr bgcolor=\"#0000CC\"> \r\n                    <td colspan=\"3\"> <font face=\"Arial\" size=\"2\" color=\"#ffffff\"><b>Company \r\n                      Information</b></font></td>\r\n                  </tr>\r\n                  <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"3\"> <font face=\"Arial\" size=\"2\"><b>Company Name</b></font> \r\n                      <font face=\"Arial, Helvetica, sans-serif\"><b><font size=\"2\" color=\"#000099\">");
              // coName comes straight from the session; htmlEncode returns null for null, and
              // JspWriter prints a null String as "null".
              out.print(htmlEncode(coName));
            out.print("</font></b></font></td>\r\n                  </tr>\r\n                  <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"3\"><font face=\"Arial\" size=\"2\"><b>Address</b></font> \r\n                      <b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#000099\"> \r\n                      ");
                  // The stored address fills three places: the shown company address, the contact
                  // field and the work-location field.
                  out.print(htmlEncode(empAdd));
            out.print(" </font></b></td>\r\n                  </tr>\r\n                  <tr bgcolor=\"#0000CC\"> \r\n                    <td colspan=\"3\" height=\"5\"><font face=\"Arial\" size=\"2\" color=\"#ffffff\"><b>Contact \r\n                      Information (Confidential, For Employer Use Only)</b></font></td>\r\n                  </tr>\r\n                  <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"3\" height=\"26\"> <font face=\"Arial\" size=\"2\"><b> \r\n                      Contact Address</b></font> <font size=\"3\" color=\"#ff0000\">*</font> \r\n                      <input type=\"Text\" name=\"contact\" value=\"");
                  out.print(htmlEncode(empAdd));
            out.print("\" size=48 maxlength=\"50\">\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                    <td width=\"164\"> <font face=\"Arial\" size=\"2\"><b>Email</b></font> \r\n                      <font size=\"3\" color=\"#ff0000\">*</font> <br>\r\n                      <input type=\"Text\" name=\"email\" value=\"");
                  // Inside a double-quoted value attribute, htmlEncode's escaping of quotes keeps
                  // a stored value from closing the attribute early.
                  out.print(htmlEncode(empEmail));
            out.print("\" size=30 maxlength=\"50\">\r\n                    </td>\r\n                    <td width=\"87\"><font face=\"Arial\" size=\"2\"><b>Telephone</b></font> \r\n                      <font size=\"3\" color=\"#ff0000\">*</font><br>\r\n                      <input type=\"Text\" name=\"tel\" value=\"");
                  out.print(htmlEncode(empTel));
            out.print("\" size=15>\r\n                    </td>\r\n                    <td width=\"190\"> <font face=\"Arial\" size=\"2\"><b>Fax</b></font> \r\n                      <font size=\"3\" color=\"#ff0000\">*</font><br>\r\n                      <input type=\"Text\" name=\"fax\" value=\"");
                  out.print(htmlEncode(empFax));
            out.print("\" size=15>\r\n                    </td>\r\n                  </tr>\r\n                  <tr bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"3\"><font face=\"Arial\" size=\"2\"><b>Work at </b></font><font size=\"3\" color=\"#ff0000\">*</font> \r\n                      <input type=\"Text\" name=\"location\" value=\"");
                  out.print(htmlEncode(empAdd));
            // The form's hidden Task field is "subjob" and type_ is "new". The closing date is
            // sent as separate AdDay, AdMon and AdYear selections, and nothing here checks that
            // the day exists in the chosen month.
            out.print("\" size=48 maxlength=\"50\">\r\n                    </td>\r\n                  </tr>\r\n                  <tr bgcolor=\"#0000CC\"> \r\n                    <td colspan=\"3\"><font face=\"Arial\" size=\"2\" color=\"#ffffff\"><b>Job \r\n                      Information</b></font></td>\r\n                  </tr>\r\n                  <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"2\" height=\"25\"> <font face=\"Arial\" size=\"2\"><b>Position</b></font> \r\n                      <font size=\"3\" color=\"#ff0000\">*</font> \r\n                      <input type=\"Text\" name=\"position\"  size=30 maxlength=50>\r\n                    </td>\r\n                    <td height=\"25\" width=\"190\"> <font face=\"Arial\" size=\"2\"><b>Work \r\n                      Type</b></font> <font size=\"3\" color=\"#ff0000\">*</font> \r\n                      <select name=\"type\" size=1>\r\n                        <option value=\"Full-Time\"  >Full-Time \r\n                        <option value=\"Part-Time\" >Part-Time \r\n                        <option value=\"Temporary\" >Temporary \r\n                      </select>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=\"top\"> \r\n                    <td bgcolor=\"#FFFFFF\" colspan=\"2\"><font face=\"Arial\" size=\"2\" ><b>Min. \r\n                      Certificate</b></font> <font size=\"3\" color=\"#ff0000\">*</font> \r\n                      <select name=\"certificate\">\r\n                        <option value=\"P.h.D\">P.h.D </option>\r\n                        <option value=\"Master\">Master </option>\r\n                        <option value=\"BA\" >Bachelor of Art</option>\r\n                        <option value=\"BS\">Bachelor of Science</option>\r\n                        <option value=\"Junior College\">Junior College </option>\r\n                        <option value=\"Not Provided\">Not Provided </option>\r\n                      </select>\r\n                    </td>\r\n                    <td bgcolor=\"#FFFFFF\" width=\"190\"><font face=\"Arial\" size=\"2\" ><b>Department</b></font> \r\n                      <select name=\"department\">\r\n                        <option>Sales</option>\r\n                        <option selected>Marketing</option>\r\n                        <option>Accounting</option>\r\n                        <option>Network</option>\r\n                        <option>Software</option>\r\n                        <option>Counsultant</option>\r\n                      </select>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"3\"> \r\n                      <table width=\"453\">\r\n                        <tr valign=top> \r\n                          <td width=\"3\">&nbsp;</td>\r\n                          <!------------------Basic Requirements----------->\r\n                          <td width=\"232\"> <font face=\"Arial\" size=\"2\" > <b>Basic \r\n                            Requirements</b></font> <font size=\"3\" color=\"#ff0000\">*</font><br>\r\n                            <textarea name=\"requirement\" cols=\"20\" rows=\"5\" wrap=\"physical\" onFocus=\"select()\" ></textarea>\r\n                          </td>\r\n                          <td> <font face=\"Arial\" size=\"2\" > Job Duties<br>\r\n                            </font> \r\n                            <textarea name=\"duty\" cols=\"20\" rows=\"5\" wrap=\"physical\" onFocus=\"select()\"></textarea>\r\n                          </td>\r\n                        </tr>\r\n                      </table>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"3\" height=\"2\">&nbsp; </td>\r\n                  </tr>\r\n                  <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"3\"> \r\n                      <table>\r\n                        <tr valign=top> \r\n                          <td width=\"3\">&nbsp;</td>\r\n                          <!------------------Salary----------->\r\n                          <td width=\"70\"> <font face=\"Arial\" size=\"2\" >Salary</font> \r\n                          </td>\r\n                          <td width=\"351\"> <font face=\"Arial\" size=\"2\" >S$ \r\n                            <input type=\"Text\" name=\"salary\" value=\"\" size=15 maxlength=\"15\">\r\n                            monthly &nbsp;&nbsp;&nbsp; </font> </td>\r\n                        </tr>\r\n                      </table>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"3\"> \r\n                      <table >\r\n                        <tr valign=top> \r\n                          <td width=\"3\">&nbsp;</td>\r\n                          <!------------------Closing Date----------->\r\n                          <td width=\"82\"> <font face=\"Arial\" size=\"2\" >Closing \r\n                            Date</font> </td>\r\n                          <td width=\"297\"> <font face=\"Arial\" size=\"2\" >Day </font> \r\n                            <select name=\"AdDay\">\r\n                              <option value=\"01\">01 \r\n                              <option value=\"02\">02 \r\n                              <option value=\"03\">03 \r\n                              <option value=\"04\">04 \r\n                              <option value=\"05\">05 \r\n                              <option value=\"06\">06 \r\n                              <option value=\"07\">07 \r\n                              <option value=\"08\">08 \r\n                              <option value=\"09\">09 \r\n                              <option value=\"10\">10 \r\n                              <option value=\"11\">11 \r\n                              <option value=\"12\">12 \r\n                              <option value=\"13\">13 \r\n                              <option value=\"14\">14 \r\n                              <option value=\"15\" selected>15 \r\n                              <option value=\"16\">16 \r\n                              <option value=\"17\">17 \r\n                              <option value=\"18\">18 \r\n                              <option value=\"19\">19 \r\n                              <option value=\"20\">20 \r\n                              <option value=\"21\">21 \r\n                              <option value=\"22\">22 \r\n                              <option value=\"23\">23 \r\n                              <option value=\"24\">24 \r\n                              <option value=\"25\">25 \r\n                              <option value=\"26\">26 \r\n                              <option value=\"27\">27 \r\n                              <option value=\"28\">28 \r\n                              <option value=\"29\">29 \r\n                              <option value=\"30\">30 \r\n                              <option value=\"31\">31 \r\n                            </select>\r\n                            <font face=\"Arial\" size=\"2\">Month</font> \r\n                            <select name=\"AdMon\">\r\n                              <option value=\"Jan\">Jan \r\n                              <option value=\"Feb\">Feb \r\n                              <option value=\"Mar\">Mar \r\n                              <option value=\"Apr\">Apr \r\n                              <option value=\"May\">May \r\n                              <option value=\"Jun\">Jun \r\n                              <option value=\"Jul\">Jul \r\n                              <option value=\"Aug\">Aug \r\n                              <option value=\"Sep\">Sep \r\n                              <option value=\"Oct\">Oct \r\n                              <option value=\"Nov\">Nov \r\n                              <option value=\"Dec\">Dec \r\n                            </select>\r\n                            <font face=\"Arial\" size=\"2\">Year</font> \r\n                            <select name=\"AdYear\">\r\n                              <option value=\"2000\" selected>2000 \r\n                              <option value=\"2001\">2001 \r\n                            </select>\r\n                          </td>\r\n                        </tr>\r\n                      </table>\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"3\" align=\"right\" height=\"7\"> \r\n                      <hr noshade size=\"1\">\r\n                    </td>\r\n                  </tr>\r\n                  <tr valign=top bgcolor=\"#FFFFFF\"> \r\n                    <td colspan=\"3\" align=\"right\" height=\"7\"> \r\n                      <div align=\"left\"><font face=\"Arial\" size=\"2\"><b> \r\n                        <input type=hidden name=\"Task\" value=\"subjob\">\r\n                        </b> <a href=\"javascript:window.history.go(-1);\"><img src=\"../images/back-icon.gif\" width=\"56\" height=\"21\" border=\"0\"></a> \r\n                        <input type=image src=\"../images/go-icon.gif\" width=\"56\" height=\"21\">\r\n                        &nbsp;&nbsp;<img src=\"../images/reset-icon.gif\" width=\"56\" height=\"21\" onclick=\"form1.reset();\"> \r\n                        </font></div>\r\n                      <input type=hidden name=\"type_\" value=\"new\">\r\n                    </td>\r\n                  </tr>\r\n                  <td width=\"164\"> \r\n                </table>\r\n            </td>\r\n          </tr></form>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td valign=\"top\" colspan=\"3\" height=\"27\">&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td valign=\"top\" colspan=\"3\" height=\"2\"> \r\n        ");
              out.flush(); pageContext.include("footer.htm"); 
            out.print("\r\n        <div align=\"center\"></div>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n</td>\r\n\t\r\n<tr>\r\n\t<td colspan=\"4\" align=\"center\">\r\n<p>&nbsp;</p>\r\n    <p>&nbsp;</p>\r\n  </td>\r\n</tr>\r\n</BODY>\r\n</HTML>");
        }
        catch(Throwable __ee) {
            // ServletException, IOException and RuntimeException are rethrown unchanged; this
            // includes the StringIndexOutOfBoundsException from a URI with no second slash.
            if(__ee instanceof javax.servlet.ServletException) {
                throw (javax.servlet.ServletException) __ee;
            }
            else if( __ee instanceof java.io.IOException) {
                throw ( java.io.IOException) __ee;
            }
            else if( __ee instanceof java.lang.RuntimeException) {
                throw ( java.lang.RuntimeException) __ee;
            }
            else {
                // Remaining throwables, such as ClassNotFoundException from loading the driver or
                // an Error, go to the JRun helper, and whatever it returns is thrown.
                throw allaire.jrun.jsp.JRunJSPStaticHelpers.handleException(__ee,pageContext);
            }
        }
        finally {
            // Runs on every exit, including the return after the redirect, so each page context
            // obtained above is released exactly once.
            __jspFactory.releasePageContext(pageContext);
        }
    }
    
 
//********************* get 'good' value ***************************
public String getVal(String originalValue,String defaultValue){
    // Only null is replaced; an empty originalValue is returned as "" rather than defaultValue.
    // The null test makes the initial assignment and the else branch give the same rule.
    String good = defaultValue;
    if(originalValue == null) good = defaultValue;
    else{
        good = originalValue;
    }
    return good;
}

/**
 * Escapes the five characters that can end an HTML text run or a quoted attribute; every other
 * character is copied as it is. For example, A&B "x" becomes A&amp;B &quot;x&quot;. A null input
 * gives null, not "".
 */
private static String htmlEncode(String s){
    if(s == null) return null;
    // Capacity is the input length, and the buffer grows as entities lengthen the output.
    StringBuffer sb = new StringBuffer(s.length());
    for(int i = 0; i < s.length(); i++){
        char c = s.charAt(i);
        switch(c){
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

/**
 * Takes a 1-based month. 1, 3, 5, 7, 8, 10 and 12 give 31, 2 gives 29 or 28 through isLeapYear,
 * and any other value, including 0 or 13, gives 30. For example, iDay(2, 1900) is 28 and iDay(2,
 * 2000) is 29.
 */
public int iDay(int iMonth,int iYear){
    int idays = 0;
    if( iMonth  ==   1  ||iMonth    ==       3      ||iMonth    ==     5||iMonth ==7||iMonth ==8 ||iMonth ==10 ||iMonth ==12){
        idays = 31;
    }
    else
        idays = iMonth == 2 ? (isLeapYear(iYear) ? 29 : 28) : 30;
    
    return(idays);
}
/**
 * Takes a 0-based index, so printmonth(0) is "Jan" and printmonth(11) is "Dec"; any index outside
 * 0 to 11 throws ArrayIndexOutOfBoundsException.
 */
public String printmonth(int i){
    String[] monthstr={"Jan", "Feb", "Mar", "Apr", "May", 
						"Jun", "Jul", "Aug", "Sep", "Oct", 
						"Nov", "Dec"};
    return(monthstr[i]);
}
//replaceString
public String replaceString(String sSearch,String sBefore,String sAfter) //SourceString, SearchWord, ReplaceWhat
{
	// Walks the source from left to right. Each time sBefore is found, it appends the text before
	// the match followed by sAfter, then cuts bfrTemp to the text after the match; once no match
	// is left, it appends the remaining text. Trace for ("a-b-c", "-", "+"): "a+" with "b-c" left,
	// then "a+b+" with "c" left, then "a+b+c". A null source is treated as "".
	String str = "";
	String strPost = "";
	String strResults = "";
	
	int intPos = 0;
	int nn = 0;
	
	//treat null as empty
	if (sSearch == null)
		sSearch="";

	//bfr as in before, aft as in after
	String bfrTemp = sSearch;
	String aftTemp = sAfter;
	
	int intPosOld = 0;

	nn = 0;
	while ( true )
	{
		// intPosOld stays 0, so each search starts at the front of the already shortened bfrTemp.
		intPos = bfrTemp.indexOf(sBefore, intPosOld);
		//if sBefore not found
		if ( intPos == -1 )
		{
			strResults = strResults + bfrTemp;
			break;
		}
		//text to the left of sBefore is the text prior append to it sAfter
		str = bfrTemp.substring(intPosOld, intPos);
		str = str + sAfter;
		//take removal off of right
		if ( intPos + sBefore.length() > sSearch.length() )
			bfrTemp = bfrTemp.substring(intPos, bfrTemp.length());
		else
			bfrTemp = bfrTemp.substring(intPos + sBefore.length(), bfrTemp.length());
		strResults = strResults + str;
	}
	return strResults;
}
/**
 * Like printmonth, but any index outside 0 to 11 is clamped to 0, so giveMonth(12) and
 * giveMonth(-1) both return "Jan".
 */
public String giveMonth(int i){
    String[] monthstr={"Jan", "Feb", "Mar", "Apr", "May", 
						"Jun", "Jul", "Aug", "Sep", "Oct", 
						"Nov", "Dec"};
    if(i<0||i>11) i=0;
    return(monthstr[i]);
}
public int giveYear(int i){
    // Worked values: 100 gives 2000, 101 gives 2001, and 99 gives 1999.
    i = 2000 + (i-100);
    return(i);
}

/* email address */
public boolean checkEmail(String temp) {
	String cEmail1="";
	String cEmail2="";
	int ii = 0;
	if(temp.equals("")) return true;
	if(!temp.equals("")){
		// indexOf("@") <= 0 rejects both a missing '@' (-1) and a leading one (0). The dot test
		// compares the first '.' with the first '@'.
		if((temp.indexOf("@")<=0)||(temp.indexOf(".")<=temp.indexOf("@"))) return true;
		else{
			cEmail1=temp.substring(0,temp.indexOf("@"));
			for(ii=0;ii<cEmail1.length();ii++){
				if((cEmail1.charAt(ii)=='_')||(cEmail1.charAt(ii)>='a'&&cEmail1.charAt(ii)<='z')||(cEmail1.charAt(ii)>='0'&&cEmail1.charAt(ii)<='9'))
					continue;
				else return true;			
			}
			cEmail2=temp.substring(temp.indexOf("@")+1,temp.length());
			for(ii=0;ii<cEmail2.length();ii++){
				if((cEmail2.charAt(ii)=='.')||(cEmail2.charAt(ii)>='a'&&cEmail2.charAt(ii)<='z')||(cEmail2.charAt(ii)>='0'&&cEmail2.charAt(ii)<='9'))        			      		
					continue;
				else return true;			
			}		
			return false;
		}
	}
	else return false;
}
/* Telephone Number*/
public boolean checkTel(String temp) {
	// Same return sense as checkEmail: true means rejected. "" is rejected, and a string passes
	// only if every character is a digit or '-'. For example, "6123-4567" gives false and "+65
	// 6123" gives true.
	String cTel="";
	int iTel = 0;
	if(temp.equals("")) return true;
	if(!temp.equals("")){
		for(iTel=0;iTel<temp.length();iTel++){
			if((temp.charAt(iTel)>='0'&&temp.charAt(iTel)<='9')||(temp.charAt(iTel)=='-'))
				continue;
			else return true;			
		}		
		return false;
	}
	else return false;
}

/**
 * true means rejected: "" or any character other than 0 to 9, so a sign or a decimal point also
 * fails. "0042" gives false and "4.2" gives true.
 */
public boolean checkDigit(String temp) {
	String cTel="";
	int iTel = 0;
	if(temp.equals("")) return true;
	if(!temp.equals("")){
		for(iTel=0;iTel<temp.length();iTel++){
			if((temp.charAt(iTel)>='0'&&temp.charAt(iTel)<='9'))
				continue;
			else return true;			
		}		
		return false;
	}
	else return false;
}

/**
 * A value that parses is either above zero or not, so any number gives true. Text that does not
 * parse, or null, throws inside the try and gives false. The string "NaN" parses, but NaN fails
 * both comparisons, so it also gives false.
 */
public boolean isNum_( String temp ){
    try{ 
        return  Double.parseDouble(temp)/1.0>0 || Double.parseDouble(temp)/1.0<=0;
    }catch(Exception objException){   
  
        return  false;
    }
}

/**
 * Turns "day-month-year" with a numeric month into a month name. For "15-3-2001": din is 2, day1
 * is "15", monandyear is "3-2001", year1 is "-2001" (it keeps its dash), and month 3 becomes
 * "Mar", giving "15-Mar-2001". A month outside 1 to 12 stays numeric. A non-numeric month throws
 * NumberFormatException, and a string with no '-' makes substring throw.
 */
public String cdate(String date){
		String[] monthstr={"Jan", "Feb", "Mar", "Apr", "May", 
							"Jun", "Jul", "Aug", "Sep", "Oct", 
							"Nov", "Dec"};
			String t1 = date;
			int din = t1.indexOf("-");
			String day1=t1.substring(0,din);
			String monandyear=t1.substring(din+1,t1.length());
			int monthdash = monandyear.indexOf("-");
		 
			String  year1 = monandyear.substring(monthdash,monandyear.length());
			String month1 = monandyear.substring(0,monthdash);
			int monno = Integer.parseInt(month1);
			for (int i = 0; i < 12; i++){
			  if(monno == i+1) month1 = monthstr[i];
			  }
			
			return(day1+"-"+month1+year1);

}

	/**
	 * The three parts come from the same separator rule, and a missing part makes it return false
	 * before any parsing. isProperDay runs first and parses the month and year through
	 * daysInMonth, so a non-numeric part throws NumberFormatException rather than returning false.
	 * For "29/2/2001" February has 28 days and the result is false; "29/2/2000" gives true.
	 */
	boolean isProperDate(String s,int flen){
		String day  = getD(s);
		String month = getM(s);
		String  year = getYear(s);
		if(day.equals("")||month.equals("")||year.equals("")) return false;

		return (isProperDay(day,month,year)&&isProperMonth(month)&&isProperYear(year));

	}

	/**
	 * Only ' ' and '\t' count, so a newline or carriage return makes it return false; an empty
	 * string returns true because the loop never runs.
	 */
	boolean isWhiteSpace(String s){ 
	  /**************************************************************
	  * Returns TRUE if string s is empty or 
	  * whitespace characters only.
	  *************************************************************/
	  int i;

	  
	  for (i = 0; i < s.length(); i++){
		String c = s.substring(i, i+1);
		if (!c.equals(" ") && !c.equals("\t")) return false; 
	  }

	  return true;
	}

	/**
	 * Gregorian rule: divisible by 4 but not by 100, or divisible by 400. 2004 and 2000 give true;
	 * 1900 and 2001 give false.
	 */
	boolean isLeapYear(int year){
	  if(((year%4)==0&&(year%100)!=0)||(year%400)==0)
		return true;
	  else
		return false;
	}

	/**
	 * Unlike iDay, a month outside 1 to 12 gives 0, and isProperDay relies on that to reject every
	 * day for such a month. The year is parsed only for February, and month and year strings that
	 * do not parse throw NumberFormatException.
	 */
	int daysInMonth(String month, String year){
	  int retval = 0;
	  int iMonth = Integer.parseInt(month);

	  switch(iMonth){
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12: retval = 31; 
				 break;

		case 4:
		case 6:
		case 9:
		case 11: retval = 30;
				 break;
		
		case 2: if(isLeapYear(Integer.parseInt(year))) retval = 29;
				else retval = 28; 
				break;
		default:retval = 0;
				break;
	  }
	  return retval;
	}

	/**
	 * A separator counts only at an index above 0, so a leading '-' or '/' is ignored. A date
	 * holding both kinds, or neither, gives "", which makes getYear, getD and getM return "". For
	 * example, "1-2-2000" gives "-", "1/2/2000" gives "/", and "1-2/2000" gives "".
	 */
	String getDateSeparator(String date){
	  if((date.indexOf("-")>0)&&(date.indexOf("/")>0))
		{
		return "";
		}
	  else if(date.indexOf("-")>0)
		{
		return "-";
		}
	  else if(date.indexOf("/")>0)
		{
		return "/";
		}
	  else
		{
		return "";
		}
	}

	
	/**
	 * Returns the third of exactly three tokens, or "" for any other count. The variable sep is
	 * reused to hold that token. StringTokenizer skips empty tokens, so "1--3-2000" still counts
	 * as three parts and its year is "2000".
	 */
	String getYear(String date){
	  String t_string = date;
	  String sep       =getDateSeparator(t_string);
	  
	  if(sep.equals(""))
		{
		return "";
		}
	  else
		{
		StringTokenizer sttemp = new StringTokenizer(t_string,sep);
		if(sttemp.countTokens() != 3){
		  return "";
		}else{

		   int c = 0;
		   while(sttemp.hasMoreTokens()){
				 if(c==2){
					  sep =sttemp.nextToken();
					  c++;
				 }else{
					  sttemp.nextToken();
					  c++;
				 }
		   }
		}
	  }
	  return sep;
	}
	  
	/**
	 * Same split as getYear, returning the first token: "07/11/1999" gives "07".
	 */
	String getD(String date){
	  String t_string = date;
	  String sep       =getDateSeparator(t_string);
	  
	  if(sep.equals(""))
		{
		return "";
		}
	  else
		{
		StringTokenizer sttemp = new StringTokenizer(t_string,sep);
		if(sttemp.countTokens() != 3){
		  return "";
		}else{

		   int c = 0;
		   while(sttemp.hasMoreTokens()){
				 if(c==0){
					  sep =sttemp.nextToken();
					  c++;
				 }else{
					  sttemp.nextToken();
					  c++;
				 }
		   }
		}
	  }
	  return sep;
	}

	/**
	 * Same split as getYear, returning the middle token: "07/11/1999" gives "11".
	 */
	String getM(String date){
	  String t_string = date;
	  String sep       =getDateSeparator(t_string);
	  
	  if(sep.equals(""))
		{
		return "";
		}
	  else
		{
		StringTokenizer sttemp = new StringTokenizer(t_string,sep);
		if(sttemp.countTokens() != 3){
		  return "";
		}else{

		   int c = 0;
		   while(sttemp.hasMoreTokens()){
				 if(c==1){
					  sep =sttemp.nextToken();
					  c++;
				 }else{
					  sttemp.nextToken();
					  c++;
				 }
		   }
		}
	  }
	  return sep;
	}  
	  
	  
	/**
	 * The day must lie between 1 and daysInMonth inclusive. For day "31" with month "4",
	 * daysInMonth is 30, so 31 < 31 fails. "00" is not equal to "0", but it parses to 0 and fails
	 * the > 0 test. A non-numeric day throws NumberFormatException.
	 */
	boolean isProperDay(String day, String month, String year){
	  if(day.equals("0")) 
	  {
		return false;
	  }
	  else if ((Integer.parseInt(day)>0)&&(Integer.parseInt(day)<daysInMonth(month,year)+1))
	  {
		return true;
	  }
	  else
	  {
		return false;
	  }
	}

	/**
	 * Accepts values from 1 to 12 after parsing, so "01" passes; a non-numeric month throws
	 * NumberFormatException.
	 */
	boolean isProperMonth(String month){
	  if(month.equals("0"))
	  {
		return false;
	  }
	  else if((Integer.parseInt(month)>0)&&(Integer.parseInt(month)<13))
	  {
		return true;
	  }
	  else
	  {
		return false;
	  }
	}

	/**
	 * The length test comes before parsing, so lengths 3 and above 4 are rejected without parsing.
	 * One or two digits pass for any value from 0 up; "-1" has length 2 but parses below 0 and
	 * fails.
	 */
	boolean isProperYear(String year){
	  int x = 0;

	  if(year.length()>4||year.length()==3)
	  {
	  return false;
	  }
	  else
	  {
	  x = Integer.parseInt(year);
	  }

	  switch(year.length()){
	  case 1:
			 if(x>=0&&x<10)
			 {
			 return true;
			 }
			 else
			 {
			 return false;
			 }

	  case 2:
			 if(x>=0&&x<100)
			 {
			  return true;
			 }
			 else
			 {
			  return false;
			 }


	  case 4:
			 // Each pair reduces to a single bound: the first is x < 1900 and the second is x >=
			 // 3000. So four-character years from 1900 to 2999 pass, and 1899 or 3000 fail.
			 if(((x<1900)&&(x<2000))||((x>=3000)&&(x>=2000)))
			 {
			  return false;
			 }
			 else
			 {
			  return true;
			 }
			 
	  default:
			 return false;     
	  }
	}


/**
 * Returns the static array itself, so a caller that writes into it changes what later calls see.
 */
public String[] __getDependencies() {
        return __dependencies__;
    }

/**
 * Also returns the shared static array, index-aligned with __getDependencies.
 */
public long[] __getLastModifiedTimes() {
        return __times__;
    }

public int __getTranslationVersion() {
        return 13;
    }

}
