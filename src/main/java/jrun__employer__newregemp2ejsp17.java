/*
 * Serves the employer registration page: the service method stores a country in the session, turns
 * an optional err=1 request parameter into a message above the form, and writes the page HTML,
 * pulling in header.htm, left.jsp and footer.htm at fixed points. The form posts to doreg.jsp once
 * the browser-side checkinput() passes. The remaining methods are helpers for dates, month names,
 * string replacement and character checks on email, phone and digit strings; of them the service
 * method calls only getVal, while isProperDate builds on getD, getM, getYear and the isProper*
 * checks, which use daysInMonth and isLeapYear.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class jrun__employer__newregemp2ejsp17
    extends HttpJSPServlet
    implements JRunJspPage
{
    /**
     * Two source pages, null-terminated, each lined up by index with __times__.
     */
    private static final String __dependencies__[] = {
        "/employer/newregemp.jsp", "/employer/../common.jsp", null
    };
    private static final long __times__[] = {
        993279828775L, 991319459694L, 0L
    };
    private ServletConfig config;
    private ServletContext application;
    private Object page;
    private JspFactory __jspFactory;

    public jrun__employer__newregemp2ejsp17()
    {
        page = this;
        __jspFactory = JspFactory.getDefaultFactory();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        if(config == null)
        {
            config = getServletConfig();
            application = config.getServletContext();
        }
        response.setContentType("text/html; charset=ISO-8859-1");
        PageContext pagecontext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pagecontext.getOut();
        HttpSession session = pagecontext.getSession();
        try
        {
            out.print("\r\n");
            out.print("\r\n");
            String uri = request.getRequestURI();
            // Dropping the leading "/" lets the next indexOf find the end of the first path
            // segment, e.g. "/sg/employer/x.jsp" becomes "sg/employer/x.jsp" and then "sg"; a path
            // with no second "/" makes indexOf return -1 and substring throw.
            uri = uri.substring(1, uri.length());
            // The country taken from the request path is replaced by a fixed value
            String country = uri.substring(0, uri.indexOf("/"));
            country = "singapore";
            session.putValue("country", country);
            out.print("\r\n");
            out.print("\r\n\r\n");
            out.print("\r\n");
            
	String strerr="";
	String strerrmess="";
	// getVal turns a missing parameter into "", so the test below never sees null; only the exact
	// value "1" shows the message.
	strerr	= getVal(request.getParameter("err"),"");
	
	if (strerr.equals("1")){
		strerrmess = "Existing Username or email, please type your own email or other username";
	}
	
	
            out.print("\r\n<html>\r\n<head>\r\n<title>Jobs - Employer Register</title>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\r\n<script src=\"../js/common.js\"></script>\r\n</head>\r\n<script language=javascript>\r\nfunction checkinput(){\r\n\t\r\n\tif(document.form1.txtusername.value==\"\"){\r\n\t\talert(\"Please type your own username\");\r\n\t\tdocument.form1.txtusername.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(document.form1.txtpassword.value==\"\"){\r\n\t\talert(\"Please type your own password\");\r\n\t\tdocument.form1.txtpassword.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(document.form1.txtaddress.value==\"\"){\r\n\t\talert(\"Please type your address\");\r\n\t\tdocument.form1.txtaddress.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(document.form1.txttel.value==\"\"){\r\n\t\talert(\"Please type your telephone no\");\r\n\t\tdocument.form1.txttel.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(emailFormatCheck(document.form1.txtemail.value)==1){\r\n\t\talert(\"Please type your email address\");\r\n\t\tdocument.form1.txtemail.focus();\r\n\t\treturn false;\r\n\t}\r\n\tif(document.form1.txtcity.value==\"\"){\r\n\t\talert(\"Please type your city/province\");\r\n\t\tdocument.form1.txtcity.focus();\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n</script>\r\n<body bgcolor=\"#FFFFFF\" text=\"#000000\">\r\n<table width=\"779\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">\r\n  <tr> \r\n    <td rowspan=\"3\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></td>\r\n    <td width=\"69%\"> \r\n      <div align=\"center\"><img src=\"../images/banner1.gif\" width=\"393\" height=\"60\"></div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"69%\"> \r\n      ");
            // Flushing before each include sends the HTML buffered so far ahead of the included
            // resource's output, so the page parts arrive in order.
            out.flush();
            pagecontext.include("header.htm");
            out.print("\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"69%\">&nbsp; </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"31%\" valign=\"top\"> \r\n      <div align=\"center\">\r\n      ");
            out.flush();
            pagecontext.include("left.jsp");
            out.print("</div>\r\n    </td>\r\n    <td width=\"69%\"> \r\n      <div align=\"left\"></div>\r\n      <table width=\"66%\" border=\"0\" align=\"left\">\r\n        <tr>\r\n          <td colspan=\"2\" align=center><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=red>");
            // strerrmess is either empty or the fixed message, written as is into the red cell.
            out.print(strerrmess);
            out.print(" </font></td>\r\n        </tr>\r\n        <tr> \r\n          <td colspan=\"2\"> \r\n            <div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\"><font face=\"Arial, Helvetica, sans-serif\"><font size=\"2\"><font size=\"3\"><b><font color=\"#0000FF\">Employer \r\n              Registration Form</font></b></font></font></font></font></div>\r\n          </td>\r\n        </tr>\r\n        <form name=\"form1\" method=\"post\" action=\"doreg.jsp\"  onsubmit=\"return checkinput();\">\r\n          <tr> \r\n            <td width=\"29%\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">User \r\n                Name: </font></div>\r\n            </td>\r\n            <td width=\"71%\"> \r\n              <input type=\"text\" name=\"txtusername\">\r\n              <input type=\"hidden\" name=\"type_\" value=\"new\">\r\n              <font face=\"Arial, Helvetica, sans-serif\" size=\"1\"></font></td>\r\n          </tr>\r\n          <tr> \r\n            <td width=\"29%\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Password: \r\n                </font></div>\r\n            </td>\r\n            <td width=\"71%\"> \r\n              <input type=\"password\" size=15 name=\"txtpassword\" maxlength=\"8\">\r\n              <font face=\"Arial, Helvetica, sans-serif\" size=\"1\"></font></td>\r\n          </tr>\r\n          <tr> \r\n            <td width=\"29%\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Address: \r\n                </font></div>\r\n            </td>\r\n            <td width=\"71%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"> \r\n              <input type=\"text\" name=\"txtaddress\">\r\n              </font></td>\r\n          </tr>\r\n          <tr> \r\n            <td width=\"29%\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Telephone: \r\n                </font></div>\r\n            </td>\r\n            <td width=\"71%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"> \r\n              <input type=\"text\" name=\"txttel\">\r\n              </font></td>\r\n          </tr>\r\n          <tr> \r\n            <td width=\"29%\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Fax: \r\n                </font></div>\r\n            </td>\r\n            <td width=\"71%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"> \r\n              <input type=\"text\" name=\"txtfax\">\r\n              </font></td>\r\n          </tr>\r\n          <tr> \r\n            <td width=\"29%\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Email \r\n                : </font></div>\r\n            </td>\r\n            <td width=\"71%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"> \r\n              <input type=\"text\" name=\"txtemail\">\r\n              </font></td>\r\n          </tr>\r\n          <tr> \r\n            <td width=\"29%\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Province: \r\n                </font></div>\r\n            </td>\r\n            <td width=\"71%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"> \r\n              <select name=\"sltprovince\">\r\n                <option value=\"Ho Chi Minh\" selected>Ho Chi Minh</option>\r\n                <option value=\"Ha Noi\">Ha Noi</option>\r\n                <option value=\"Dong Nai\">Dong Nai</option>\r\n                <option value=\"Ba Ria - Vung Tau\">Ba Ria - Vung Tau</option>\r\n                <option value=\"Binh Duong\">Binh Duong</option>\r\n                <option value=\"Da Nang\">Da Nang</option>\r\n                <option value=\"TT-Hue\">TT-Hue</option>\r\n                <option value=\"Khanh Hoa\">Khanh Hoa</option>\r\n              </select>\r\n              </font></td>\r\n          </tr>\r\n          <tr> \r\n            <td width=\"29%\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">City: \r\n                </font></div>\r\n            </td>\r\n            <td width=\"71%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"> \r\n              <input type=\"text\" name=\"txtcity\">\r\n              </font></td>\r\n          </tr>\r\n          <tr> \r\n            <td width=\"29%\"> \r\n              <div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Scope: \r\n                </font></div>\r\n            </td>\r\n            <td width=\"71%\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\"> \r\n              <input type=\"text\" name=\"txtscope\">\r\n              </font></td>\r\n          </tr>\r\n          <tr> \r\n            <td colspan=2>&nbsp;</td>\r\n          </tr>\r\n          <tr> \r\n            <td colspan=2 align=center> \r\n              <input type=image src=\"../images/go-icon.gif\" width=\"56\" height=\"21\">\r\n              &nbsp;&nbsp;&nbsp; <img src=\"../images/reset-icon.gif\" width=\"56\" height=\"21\" onclick=\"form1.reset();\"></td>\r\n          </tr>\r\n        </form>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td width=\"31%\">&nbsp;</td>\r\n    <td width=\"69%\">&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td colspan=\"2\"> \r\n      <hr noshade size=\"1\">\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td colspan=\"2\"> \r\n      ");
            out.flush();
            pagecontext.include("footer.htm");
            out.print("\r\n    </td>\r\n  </tr>\r\n</table>\r\n<p>&nbsp;</p>\r\n</body>\r\n</html>\r\n");
        }
        catch(Throwable throwable)
        {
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

    /**
     * Returns srv unless it is null, in which case def; an empty string is kept.
     */
    public String getVal(String srv, String def)
    {
        return srv != null ? srv : def;
    }

    /**
     * Months 1, 3, 5, 7, 8, 10 and 12 give 31, month 2 gives 28 or 29 through isLeapYear, and any
     * other int, such as 0 or 13, gives 30; e.g. iDay(2, 2000) is 29 and iDay(2, 1900) is 28.
     */
    public int iDay(int iMonth, int iYear)
    {
        int iDay = 0;
        if(iMonth == 1 || iMonth == 3 || iMonth == 5 || iMonth == 7 || iMonth == 8 || iMonth == 10 || iMonth == 12)
            iDay = 31;
        else
            iDay = iMonth == 2 ? (isLeapYear(iYear) ? 29 : 28) : 30;
        return iDay;
    }

    /**
     * The index is zero-based: 0 gives "Jan" and 11 "Dec"; outside 0–11 the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public String printmonth(int month)
    {
        String arrmonth[] = {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", 
            "Oct", "Nov", "Dec"
        };
        return arrmonth[month];
    }

    /**
     * Builds a script statement that ticks a radio button; valueno is one-based, so "2" with form
     * f and radio r gives document.f.r[1].checked=true;. An empty valueno yields "", and
     * non-numeric text throws NumberFormatException.
     */
    public String setradio(String formname, String radioname, String valueno)
    {
        String strret = "";
        if(!valueno.equals(""))
            strret = "document." + formname + "." + radioname + "[" + (Integer.parseInt(valueno) - 1) + "]" + ".checked=true;";
        return strret;
    }

    /**
     * Replaces every occurrence by cutting the handled prefix off original_str each round: start
     * stays 0, strmain holds the current length, and the text before the match plus the
     * replacement is appended to Final. Trace "a-b-c", "-", "+": "a+" is added, then "b+", then
     * the remaining "c", giving "a+b+c". A null str1 is treated as "", and str_Replace must be
     * non-empty for the loop to advance.
     */
    public String replaceString(String str1, String str_Replace, String str_Replace_by)
    {
        String Sub = "";
        String original_str = "";
        String Final = "";
        int start = 0;
        String strmain = "";
        int position = 0;
        str1 = str1 != null ? str1 : "";
        original_str = str1;
        for(int switchTemp = 0; true; switchTemp = position)
        {
            strmain = original_str.length() + "";
            position = original_str.indexOf(str_Replace, start);
            if(position == -1)
            {
                Final = Final.concat(original_str);
                break;
            }
            Sub = "";
            Sub = original_str.substring(start, position);
            Sub = Sub.concat(str_Replace_by);
            original_str = original_str.substring(position + str_Replace.length() > str1.length() ? position : position + str_Replace.length(), Integer.parseInt(strmain));
            Final = Final.concat(Sub);
        }

        return Final;
    }

    /**
     * Zero-based like printmonth, but any index outside 0–11 falls back to "Jan" instead of
     * throwing.
     */
    public String giveMonth(int index )
    {
    	String monthLabels[] = {
		"Jan",
		"Feb",
		"Mar",
		"Apr",
		"May",
		"Jun",
		"Jul",
		"Aug",
		"Sep",
		"Oct",
		"Nov",
		"Dec"
        };
        monthLabels[0] = "Jan";
        String retMonth = "";
        if(index <= 11 && index >= 0)
            retMonth = monthLabels[index];
        else
            retMonth = monthLabels[0];
        return retMonth;        
    }

    /**
     * Adds shortYear - 100 to 2000, so 101 becomes 2001 and 99 becomes 1999.
     */
    public int giveYear(int shortYear )
    {
        int longYear = 2000;
        longYear += shortYear - 100;
        return longYear;        
    }

    public boolean checkEmail(String strM)
    {
        boolean strRetVal = false;
        int i = 0;
        String strmail1 = "";
        String strmail2 = "";
        if(strM.equals(""))
            strRetVal = true;
        else
        if(!strM.equals(""))
        {
            strmail1 = "";
            strmail2 = "";
            if(strM.indexOf("@") <= 0 || strM.indexOf(".") <= strM.indexOf("@"))
            {
                strRetVal = true;
            } else
            {
                strmail1 = strM.substring(0, strM.indexOf("@"));
                for(i = 0; i < strmail1.length(); i++)
                    if(strmail1.charAt(i) == '_' || strmail1.charAt(i) >= 'a' && strmail1.charAt(i) <= 'z' || strmail1.charAt(i) >= '0' && strmail1.charAt(i) <= '9');
                    else
                    {
                        strRetVal = true;
                        break;
                    }

                strmail2 = strM.substring(strM.indexOf("@") + 1, strM.length());
                for(int strValAt = 0; strValAt < strmail2.length(); strValAt++)
                    if(strmail2.charAt(strValAt) == '.' || strmail2.charAt(strValAt) >= 'a' && strmail2.charAt(strValAt) <= 'z' || strmail2.charAt(strValAt) >= '0' && strmail2.charAt(strValAt) <= '9');
                    else
                    {
                        strRetVal = true;
                        break;
                    }

            }
        } else
        {
            strRetVal = false;
        }
        return strRetVal;
    }

    /**
     * Same true-means-invalid rule: true for "" or for any character other than a digit or "-", so
     * "555-1234" gives false.
     */
    public boolean checkTel(String telno)
    {
        boolean strRetVal = false;
        if(telno.equals(""))
            strRetVal = true;
        else
        if(!telno.equals(""))
        {
            for(int i = 0; i < telno.length(); i++)
                if(telno.charAt(i) == '-' || telno.charAt(i) >= '0' && telno.charAt(i) <= '9');
                else
                {
                    strRetVal = true;
                    break;
                }

        } else
        {
            strRetVal = false;
        }
        return strRetVal;
    }

    /**
     * Stricter than checkTel: true for "" or for any non-digit, including "-".
     */
    public boolean checkDigit(String telno)
    {
        boolean strRetVal = false;
        if(telno.equals(""))
            strRetVal = true;
        else
        if(!telno.equals(""))
        {
            for(int i = 0; i < telno.length(); i++)
                if(telno.charAt(i) < '0' || telno.charAt(i) > '9')
                {
                    strRetVal = true;
                    break;
                }

        } else
        {
            strRetVal = false;
        }
        return strRetVal;
    }

    /**
     * Together the two comparisons cover every parsed value except NaN, so the result is true for
     * any string Double.parseDouble accepts other than "NaN"; null or unparseable input is caught
     * and gives false.
     */
    public boolean isNum_(String str)
    {
        try
        {
            if(Double.parseDouble(str) / 1.0D > 0.0D || Double.parseDouble(str) / 1.0D <= 0.0D)
                return true;
        }
        catch(Exception ex)
        {
            return false;
        }
        return false;
    }

    /**
     * Rewrites a "-"-separated day-month-year string so the numeric month becomes its short name:
     * "05-03-2001" splits into "05", "03" and "-2001" (the year keeps its dash) and gives
     * "05-Mar-2001". A month outside 1–12 stays numeric, a missing "-" makes substring throw, and
     * a non-numeric month throws NumberFormatException.
     */
    public String cdate(String mystr)
    {
        int mintMonth = 0;
        String arrmonth[] = {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", 
            "Oct", "Nov", "Dec"
        };
        String mystrcdt1 = mystr;
        int mintdtlen = mystrcdt1.indexOf("-");
        String strdt1 = mystrcdt1.substring(0, mintdtlen);
        mystrcdt1 = mystrcdt1.substring(mintdtlen + 1, mystrcdt1.length());
        mintdtlen = mystrcdt1.indexOf("-");
        String stryr = mystrcdt1.substring(mintdtlen, mystrcdt1.length());
        String strdt2 = mystrcdt1.substring(0, mintdtlen);
        mintdtlen = Integer.parseInt(strdt2);
        for(mintMonth = 0; mintMonth < 12; mintMonth++)
            if(mintdtlen == mintMonth + 1)
                strdt2 = arrmonth[mintMonth];

        mystrcdt1 = strdt1 + "-" + strdt2 + stryr;
        return mystrcdt1;
    }

    /**
     * The parts are read in day, month, year order. Any blank part, caused by a bad separator or
     * token count, gives false before the numeric checks; those checks throw NumberFormatException
     * on non-numeric parts. isProperDay runs first, but a month outside 1–12 gets 0 days there, so
     * it fails either way.
     */
    boolean isProperDate(String mydate, int type)
    {
        String day = getD(mydate);
        String month = getM(mydate);
        String year = getYear(mydate);
        if(day.equals("") || month.equals("") || year.equals(""))
            return false;
        return isProperDay(day, month, year) && isProperMonth(month) && isProperYear(year);
    }

    /**
     * True for an empty string or one made only of spaces and tabs; any other character, newlines
     * included, gives false.
     */
    boolean isWhiteSpace(String s)
    {
        for(int i = 0; i < s.length(); i++)
        {
            String c = s.substring(i, i + 1);
            if(!c.equals(" ") && !c.equals("\t"))
                return false;
        }

        return true;
    }

    /**
     * Gregorian rule: 2000 and 2004 are leap years, 1900 is not.
     */
    boolean isLeapYear(int year)
    {
        if(year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
            return true;
        else
            return false;
    }

    /**
     * Month numbers outside 1–12 fall to default and return 0, which makes isProperDay reject
     * every day; the year is parsed only for February.
     */
    int daysInMonth(String month, String year)
    {
        int days = 0;
        switch(Integer.parseInt(month))
        {
        default:
            break;

        case 1:
        case 3:
        case 5:
        case 7:
        case 8:
        case 10:
        case 12:
            days = 31;
            break;

        case 4:
        case 6:
        case 9:
        case 11:
            days = 30;
            break;

        case 2:
            if(isLeapYear(Integer.parseInt(year)))
                days = 29;
            else
                days = 28;
            break;
        }
        return days;
    }

    /**
     * A separator counts only after the first character; a string with both "-" and "/", or with
     * neither, gives "", and the getters then return "".
     */
    String getDateSeparator(String mydate)
    {
        if(mydate.indexOf("-") > 0 && mydate.indexOf("/") > 0)
            return "";
        if(mydate.indexOf("-") > 0)
            return "-";
        if(mydate.indexOf("/") > 0)
            return "/";
        else
            return "";
    }

    /**
     * Returns the third token only when the string splits into exactly three; StringTokenizer
     * skips empty tokens, so "1--2-2001" still counts as three.
     */
    String getYear(String mydate)
    {
        String date = null;
        String sep = getDateSeparator(mydate);
        if(sep.equals(""))
            return "";
        StringTokenizer st = new StringTokenizer(mydate, sep);
        if(st.countTokens() == 3)
        {
            int count;
            for(count = 0; st.hasMoreTokens(); count++)
                if(count == 2)
                    date = st.nextToken();
                else
                    st.nextToken();

            return date;
        } else
        {
            return "";
        }
    }

    /**
     * Same split as getYear, returning the first token.
     */
    String getD(String mydate)
    {
        String date = null;
        String sep = getDateSeparator(mydate);
        if(sep.equals(""))
            return "";
        StringTokenizer st = new StringTokenizer(mydate, sep);
        if(st.countTokens() == 3)
        {
            int count;
            for(count = 0; st.hasMoreTokens(); count++)
                if(count == 0)
                    date = st.nextToken();
                else
                    st.nextToken();

            return date;
        } else
        {
            return "";
        }
    }

    /**
     * Same split as getYear, returning the second token.
     */
    String getM(String mydate)
    {
        String date = null;
        String sep = getDateSeparator(mydate);
        if(sep.equals(""))
            return "";
        StringTokenizer st = new StringTokenizer(mydate, sep);
        if(st.countTokens() == 3)
        {
            int count;
            for(count = 0; st.hasMoreTokens(); count++)
                if(count == 1)
                    date = st.nextToken();
                else
                    st.nextToken();

            return date;
        } else
        {
            return "";
        }
    }

    /**
     * Accepts 1 up to the month's length: day "29" with month "2" passes for year "2000" and fails
     * for "2001".
     */
    boolean isProperDay(String day,String month,String year)
    {
        if(day.equals("0"))
            return false;
        if(Integer.parseInt(day) > 0 && Integer.parseInt(day) < daysInMonth(month, year) + 1)
            return true;
        else
            return false;
    }

    /**
     * Accepts 1–12; "0" is refused before parsing, and non-numeric text throws
     * NumberFormatException.
     */
    boolean isProperMonth(String month)
    {
        if(month.equals("0"))
            return false;
        if(Integer.parseInt(month) > 0 && Integer.parseInt(month) < 13)
            return true;
        else
            return false;
    }

    /**
     * Lengths 3 and above 4 are refused at once. Four digits pass for 1900–2999, because the
     * compound tests reduce to yr < 1900 or yr >= 3000; two characters pass 0–99 and one passes
     * 0–9, so "-5" (length 2, value -5) fails.
     */
    boolean isProperYear(String year)
    {
        if(year.length() > 4 || year.length() == 3)
            return false;
        int yr = Integer.parseInt(year);
        switch(year.length())
        {
        default:
            return false;

        case 4:
            if(yr < 1900 && yr < 2000 || yr >= 3000 && yr >= 2000)
                return false;
            else
                return true;

        case 2:
            if(yr >= 0 && yr < 100)
                return true;
            else
                return false;

        case 1:
            if(yr >= 0 && yr < 10)
                return true;
            else
                return false;
        }
    }

    /**
     * These three accessors return the static arrays themselves, not copies.
     */
    public String[] __getDependencies(){
    	return __dependencies__;
    }

    public int __getTranslationVersion(){
    	return 13;
    }

    public long[] __getLastModifiedTimes(){
    	return __times__;
    }
}
