/*
 * Renders the form an employer uses to invite or refuse a job seeker, and holds a set of string,
 * number and date checking helpers. _jspService records country in the session and reads jsid,
 * jpid, emid, title and fullname, with getVal turning nulls into empty text. It redirects to
 * myaccount.jsp when jsid or jpid is empty. Otherwise it writes an HTML form posting to
 * doinvited.jsp, with every value passed through escapeHtml. The date helpers form a chain:
 * isProperDate splits a date with getD, getM and getYear, which share getDateSeparator, then
 * checks the parts with isProperDay, isProperMonth and isProperYear.
 */
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspWriter;

public class jrun__employer__doinvite2ejsp16 extends allaire.jrun.jsp.HttpJSPServlet implements JRunJspPage {
    /**
     * Page paths returned by __getDependencies, matched index for index with __times__; both
     * arrays end in an extra slot.
     */
    private static final String[] __dependencies__ = new String[]{"/employer/doinvite.jsp", "/employer/../common.jsp", null};
    private static final long[] __times__ = new long[]{992337051163L, 991319459694L, 0L};
    private javax.servlet.ServletConfig config;
    private javax.servlet.ServletContext application;
    private java.lang.Object page = this;
    private javax.servlet.jsp.JspFactory __jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();


    public jrun__employer__doinvite2ejsp16() {
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException, javax.servlet.ServletException {
        // Filled on the first request and reused after that.
        if (this.config == null) {
            this.config = getServletConfig();
            this.application = this.config.getServletContext();
        }

        // Declare objects used frequently
        JspWriter out = null;

        // Setup response
        response.setContentType("text/html; charset=ISO-8859-1");

        // PageContext created through a factory to enable buffering
        javax.servlet.jsp.PageContext pageContext = __jspFactory.getPageContext(
                this, request, response, null, true, 8192, true);

        out = pageContext.getOut();

        javax.servlet.http.HttpSession session = pageContext.getSession();
        try {
            out.print("\r\n");
            out.print("\r\n");
            // Example: the URI /employer/doinvite.jsp becomes employer/doinvite.jsp once the
            // leading slash is cut. folder1 becomes employer, the text before the next slash.
            String url = request.getRequestURI();
            url = url.substring(1, url.length()); //cut 1 char in the front
            String folder1 = url.substring(0, url.indexOf("/"));
            // Overwrites country in the session on every request to this page.
            session.putValue("country", "singapore");
            out.print("\r\n");
            out.print("\r\n\r\n");
            out.print("\r\n");
            String lv_jsid = request.getParameter("jsid");
            String lv_jpid = request.getParameter("jpid");

            String lv_emid = request.getParameter("emid");
            String lv_title = request.getParameter("title");
            //get value

            lv_jsid = getVal(lv_jsid, "");
            lv_jpid = getVal(lv_jpid, "");
            lv_emid = getVal(lv_emid, "");
            lv_title = getVal(lv_title, "");

            // Only jsid and jpid are required; emid and title may be empty and are still written
            // into hidden fields.
            if (lv_jsid.equals("") || lv_jpid.equals("")) {

                response.sendRedirect("myaccount.jsp");
                return;
            }
            String fullname = "";



            fullname = request.getParameter("fullname");

            // A missing fullname becomes empty text, and the page then shows a blank name.
            fullname = getVal(fullname, "");

            // The form's onsubmit runs checkinput in the browser. It requires a Message of 1 to
            // 500 characters and an interview date that isProperDate from ../js/dateValidate.js
            // accepts; that script is separate from the Java isProperDate below.
            out.print("\r\n<HTML><HEAD><TITLE>Invite Cadidate</TITLE>\r\n<META content=\"text/html; charset=iso-8859-1\" http-equiv=Content-Type>\r\n<script src=\"../js/dateValidate.js\"></script>\r\n<script language=JavaScript >\r\n\t\t\tfunction checkinput() {\r\n\t\t\t\tif ((form1.Message.value == \"\") || (form1.Message.value.length > 500)) {\r\n\t\t\t\t\talert (\"Please enter your mesage: 1 to 500 characters long.\");\r\n\t\t\t\t\tform1.Message.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\t\tif (!(isProperDate(document.form1.interviewdate.value)))\r\n\t\t\t\t\t{\r\n\t\t\t\t\talert(\"Invalide interview date, please try again\");\r\n\t\t\t\t\tdocument.form1.interviewdate.focus();\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t\t}\t\t\t\t\r\n\t\t\t\treturn true;\r\n\t\t\t}\r\n\r\n</script>\r\n<BODY marginwidth=\"0\" marginheight=\"3\">\r\n<form name=form1 action=doinvited.jsp method=post onsubmit=\"return checkinput();\">\r\n  <table width=\"59%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"261\">\r\n    <tr> \r\n      <td height=\"20\" colspan=\"2\"> \r\n        <div align=\"center\"><img src=\"../images/intro.gif\" width=\"542\" height=\"202\"></div>\r\n      </td>\r\n    </tr>\r\n    <tr bgcolor=\"#FFFFFF\"> \r\n      <td height=\"11\"> \r\n        <div align=\"left\"><img src=\"../images/invite.gif\" width=\"137\" height=\"13\"><br>\r\n          <font face=\"Arial, Helvetica, sans-serif\" size=\"2\">You are about to \r\n          contact :</font><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=red><b>\r\n\t\t  ");
            out.print(escapeHtml(fullname));
            out.print("</b> </font> </div>\r\n      </td>\r\n      <td height=\"11\" valign=\"bottom\"> <font face=\"Arial, Helvetica, sans-serif\"> \r\n        <font size=\"2\"> <font color=\"#FF0000\"> <b> \r\n        <input type=\"radio\" name=\"optinvite\" value=\"interview\" checked>\r\n        Interview \r\n        <input type=\"radio\" name=\"optinvite\" value=\"refuse\">\r\n        Refuse</b></font></font></font></td>\r\n    </tr>\r\n    <tr> \r\n      <td colspan=\"2\" bgcolor=\"#FFFFFF\"> \r\n        <div align=\"center\"></div>\r\n      </td>\r\n    </tr>\r\n    <tr bgcolor=\"#FFFFFF\"> \r\n      <td colspan=\"2\"> \r\n        <hr noshade size=\"1\">\r\n      </td>\r\n    </tr>\r\n    <tr bgcolor=\"#FFFFFF\"> \r\n      <td width=\"65%\" valign=\"top\" height=\"143\" rowspan=\"3\"> \r\n        <div align=\"left\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\"> \r\n          <textarea name=\"Message\" cols=\"35\" rows=\"10\" wrap=\"PHYSICAL\">Dear Alex!\r\n\r\nThank you for joining our company!\r\n\r\nI would like to inform that you are pass the first inteview round, and we invite you come to our office in 07:20 23-May-2001 for the second inteview round.</textarea>\r\n          </font></div>\r\n      </td>\r\n      <td width=\"35%\" valign=\"top\" height=\"76\"><font size=\"2\" face=\"Arial, Helvetica, sans-serif\">Contact \r\n        by email only <br>\r\n        To contact by email, type your message in the following box. <br>\r\n        Please keep the <b>message</b> in less than 500 characters. </font> </td>\r\n    </tr>\r\n    <tr bgcolor=\"#FFFFFF\"> \r\n      <td width=\"35%\" valign=\"middle\" height=\"36\"> \r\n        <div align=\"left\"> <font size=\"2\" face=\"Arial, Helvetica, sans-serif\">Interview \r\n          date\r\n          <input type=\"text\" name=\"interviewdate\" size=\"15\" maxlength=\"15\">\r\n          </font> </div>\r\n      </td>\r\n    </tr>\r\n    <tr bgcolor=\"#FFFFFF\"> \r\n      <td width=\"35%\" valign=\"bottom\" height=\"2\"> \r\n        <div align=\"left\"><font face=\"arial\" size=\"2\"><a href=\"javascript:window.history.go(-1);\"><img src=\"../images/back-icon.gif\" width=\"56\" height=\"21\" border=0></a></font> \r\n          <input type=image src=\"../images/next-icon.gif\" width=\"56\" height=\"21\" name=\"image\">\r\n\t\t  <input type=hidden name=jpid value=\"");
            // These hidden fields carry jpid, fullname, jsid, emid and title on to doinvited.jsp.
            // escapeHtml writes a " in a value as &quot;, so the value stays inside its attribute.
            out.print(escapeHtml(lv_jpid));
            out.print("\">\r\n\t\t<input type=hidden name=fullname value=\"");
            out.print(escapeHtml(fullname));
            out.print("\">\r\n\t\t<input type=hidden name=jsid value=\"");
            out.print(escapeHtml(lv_jsid));
            out.print("\">\r\n\t\t<input type=hidden name=emid value=\"");
            out.print(escapeHtml(lv_emid));
            out.print("\">\r\n\t\t<input type=hidden name=title value=\"");
            out.print(escapeHtml(lv_title));
            out.print("\">\r\n        </div>\r\n      </td>\r\n    </tr>\r\n    <tr> \r\n      <td valign=\"top\" bgcolor=\"#FFFFFF\"> \r\n        <div align=\"left\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">Count \r\n          :<font color=\"#FF0000\"> 50</font> characters</font></div>\r\n      </td>\r\n      <td valign=\"top\" bgcolor=\"#FFFFFF\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\">Thank \r\n        you for using our services!</font></td>\r\n    </tr>\r\n  </table>\r\n</form>\r\n</BODY></HTML>\r\n");
        } catch (Throwable e) {
            // Servlet, IO and runtime exceptions are rethrown as they are, anything else goes
            // through handleException, and the page context is released in every case.
            if (e instanceof ServletException) {
                throw (ServletException) e;
            }
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw JRunJSPStaticHelpers.handleException(e, pageContext);
        } finally {
            __jspFactory.releasePageContext(pageContext);
        }
    }

    // escapes request values before they are written into the page
    String escapeHtml(String lv_val) {
        // Null becomes empty text. Otherwise each of & < > " ' is replaced by its entity and every
        // other character is copied, so a"<b becomes a&quot;&lt;b.
        if (lv_val == null) {
            return "";
        }
        StringBuffer lv_buf = new StringBuffer();
        for (int i = 0; i < lv_val.length(); i++) {
            char c = lv_val.charAt(i);
            switch (c) {
                case '&':
                    lv_buf.append("&amp;");
                    break;
                case '<':
                    lv_buf.append("&lt;");
                    break;
                case '>':
                    lv_buf.append("&gt;");
                    break;
                case '"':
                    lv_buf.append("&quot;");
                    break;
                case '\'':
                    lv_buf.append("&#39;");
                    break;
                default:
                    lv_buf.append(c);
            }
        }
        return lv_buf.toString();
    }

    // returns the default when the value is null
    public String getVal(String lv_val, String lv_kq) {
        return lv_val == null ? lv_kq : lv_val;
    }

    /**
     * Month is 1-based. Months 1, 3, 5, 7, 8, 10 and 12 give 31, month 2 gives 29 or 28 by
     * isLeapYear, and every other value gives 30, even outside 1 to 12. For example, iDay(2, 2000)
     * is 29 and iDay(2, 1900) is 28.
     */
    public int iDay(int lpMonth, int lpYear) {
        int lv_day;
        if (lpMonth != 1 && lpMonth != 3 && lpMonth != 5 && lpMonth != 7 && lpMonth != 8 && lpMonth != 10 && lpMonth != 12) {
            lv_day = lpMonth == 2 ? (isLeapYear(lpYear) ? 29 : 28) : 30;
        } else {
            lv_day = 31;
        }
        return lv_day;
    }

    public String printmonth(int lv_month) {
        // Month is 0-based, so 0 gives Jan and 11 gives Dec; any other index throws
        // ArrayIndexOutOfBoundsException.
        return (new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"})[lv_month];
    }

    // builds the script that checks a radio button
    public String setradio(String formName, String strText, String strValue) {
        String lv_script = "";
        if (!strValue.equals("")) {
            // strValue is a 1-based choice turned into a 0-based index. For example, ("form1",
            // "optinvite", "2") gives document.form1.optinvite[1].checked=true;. Non-numeric text
            // throws NumberFormatException.
            lv_script = "document." + formName + "." + strText + "[" + (Integer.parseInt(strValue) - 1) + "]" + ".checked=true;";
        }
        return lv_script;
    }

    /**
     * Replaces each occurrence of strFind from left to right, and treats null input as empty. For
     * example, ("a-b-c", "-", "+") gives a+b+c.
     */
    public String replaceString(String strValue, String strFind, String strNew) {
        String lv_original = strValue == null ? "" : strValue;
        String lv_rest = lv_original;
        String kq = "";
        while (true) {
            int lv_leng = lv_rest.length();
            int lv_pos1 = lv_rest.indexOf(strFind, 0);
            if (lv_pos1 == -1) {
                return kq.concat(lv_rest);
            }
            String lv_str1 = lv_rest.substring(0, lv_pos1).concat(strNew);
            // The search resumes after the matched text, so newly inserted text is never searched
            // again. Replacing a with aa in ab gives aab and stops.
            lv_rest = lv_rest.substring(lv_pos1 + strFind.length() > lv_original.length() ? lv_pos1 : lv_pos1 + strFind.length(), lv_leng);
            kq = kq.concat(lv_str1);
        }
    }

    public String giveMonth(int gMonth) {
        // Indexes outside 0 to 11 map to 0, so giveMonth(12) and giveMonth(-1) both give Jan.
        return (new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"})[gMonth
                <= 11 && gMonth >= 0 ? gMonth : 0];
    }

    public int giveYear(int gy) {
        // Equals gy + 1900; for example, giveYear(101) is 2001 and giveYear(99) is 1999.
        return 2000 + (gy - 100);
    }

    // returns true when the email is empty or invalid
    public boolean checkEmail(String lv_email) {
        if (lv_email.equals("")) {
            return true;
        }
        if (!lv_email.equals("")) {
            if (lv_email.indexOf("@") > 0 && lv_email.indexOf(".") > lv_email.indexOf("@")) {
                String lv_string1 = lv_email.substring(0, lv_email.indexOf("@"));
                for (int i = 0; i < lv_string1.length(); i++) {
                    if (lv_string1.charAt(i) != '_' && (lv_string1.charAt(i) < 'a' || lv_string1.charAt(i) > 'z')
                            && (lv_string1.charAt(i) < '0' || lv_string1.charAt(i) > '9')) {
                        return true;
                    }
                }
                String lv_str_long = lv_email.substring(lv_email.indexOf("@") + 1, lv_email.length());
                for (int i = 0; i < lv_str_long.length(); i++) {
                    // After the @ only lowercase letters, digits and dots pass, so a second @ or a
                    // hyphen there gives true.
                    if (lv_str_long.charAt(i) != '.' && (lv_str_long.charAt(i) < 'a' || lv_str_long.charAt(i) > 'z')
                            && (lv_str_long.charAt(i) < '0' || lv_str_long.charAt(i) > '9')) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    // returns true when the telephone number is empty or invalid
    public boolean checkTel(String lv_tel) {
        if (lv_tel.equals("")) {
            return true;
        }
        if (!lv_tel.equals("")) {
            for (int i = 0; i < lv_tel.length(); i++) {
                // Only digits and - pass, so 555-1234 gives false and a number containing + or a
                // space gives true.
                if (lv_tel.charAt(i) != '-' && (lv_tel.charAt(i) < '0' || lv_tel.charAt(i) > '9')) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    // returns true when the text is empty or holds a non-digit
    public boolean checkDigit(String lv_text) {
        if (lv_text.equals("")) {
            return true;
        }
        if (!lv_text.equals("")) {
            for (int i = 0; i < lv_text.length(); i++) {
                // A sign or decimal point counts as a non-digit, so 0123 gives false and -5 gives
                // true.
                if (lv_text.charAt(i) < '0' || lv_text.charAt(i) > '9') {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public boolean isNum_(String lv_val) {
        try {
            // This test holds only for NaN, which is neither above zero nor at or below it. Any
            // other parsed number returns true, while parse failures and null reach the catch and
            // return false. For example, 3.5 gives true, and abc and NaN give false.
            if (!(Double.parseDouble(lv_val) / 1.0 > 0.0) && !(Double.parseDouble(lv_val) / 1.0 <= 0.0)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // change date-mm to date-mmm
    public String cdate(String theDate) {
        String[] thesys = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        String lv_date = theDate;
        // Expects day-month-year joined by dashes. For example, 05-3-2001 gives day 05, month 3
        // and vlyear -2001, which keeps its dash, so the result is 05-Mar-2001.
        int dashL = lv_date.indexOf("-");
        String nofday = lv_date.substring(0, dashL);
        String lv_rest = lv_date.substring(dashL + 1, lv_date.length());
        int dashL2 = lv_rest.indexOf("-");
        String vlyear = lv_rest.substring(dashL2, lv_rest.length());
        String nofmh = lv_rest.substring(0, dashL2);
        int lv_month = Integer.parseInt(nofmh);
        // A month outside 1 to 12 matches no entry and stays as its number.
        for (int j = 0; j < 12; j++) {
            if (lv_month == j + 1) {
                nofmh = thesys[j];
            }
        }
        return nofday + "-" + nofmh + vlyear;
    }

    //valid date
    boolean isProperDate(String sDateStr, int gt5) {
        String dValue = getD(sDateStr);
        String mValue = getM(sDateStr);
        String yValue = getYear(sDateStr);
        // A date missing any of its three parts fails at once. For example, 29/2/2000 passes all
        // checks, while 29/2/2001 fails because 2001 is not a leap year.
        if (dValue.equals("") || mValue.equals("") || yValue.equals("")) {
            return false;
        }
        // isProperDay runs first and parses day and month, so non-numeric parts throw
        // NumberFormatException instead of returning false.
        return isProperDay(dValue, mValue, yValue) && isProperMonth(mValue) && isProperYear(yValue);
    }

    boolean isWhiteSpace(String s) {
        // An empty string returns true because the loop never runs.
        for (int i = 0; i < s.length(); i++) {
            if (!s.substring(i, i + 1).equals(" ") && !s.substring(i, i + 1).equals("\t")) {
                return false;
            }
        }
        return true;
    }

    //checks for Leap Year
    boolean isLeapYear(int intYear) {
        // For example, 2004 and 2000 are leap years, and 1900 is not.
        return intYear % 4 == 0 && intYear % 100 != 0 || intYear % 400 == 0;
    }

    int daysInMonth(String mnth, String yr) {
        int num;
        // Both arguments are numeric strings. The year is parsed only for February, and a month
        // outside 1 to 12 gives 0, so isProperDay rejects every day.
        switch (Integer.parseInt(mnth)) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                num = 31;
                break;
            case 2:
                if (isLeapYear(Integer.parseInt(yr))) {
                    num = 29;
                    break;
                }
                num = 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                num = 30;
                break;
            default:
                return 0;
        }
        return num;
    }

    // returns "-" or "/", or "" when neither or both are present
    String getDateSeparator(String sDate) {
        // indexOf > 0 ignores a separator in the first position, so /1/2 gives "" just like 1-2/3.
        if (sDate.indexOf("-") > 0 && sDate.indexOf("/") > 0) {
            return "";
        }
        if (sDate.indexOf("-") > 0) {
            return "-";
        }
        if (sDate.indexOf("/") > 0) {
            return "/";
        }
        return "";
    }

    String getYear(String sDate) {
        // get the separator
        String p = getDateSeparator(sDate);
        if (p.equals("")) {
            return "";
        }
        // StringTokenizer drops empty tokens, so 12--5-2001 still gives three parts; any other
        // count gives "". The third token is the year, for example 2001.
        StringTokenizer tokens = new StringTokenizer(sDate, p);
        if (tokens.countTokens() == 3) {
            String answer = "";
            int i = 0;
            while (tokens.hasMoreTokens()) {
                if (i == 2) {
                    answer = tokens.nextToken();
                } else {
                    tokens.nextToken();
                }
                i++;
            }
            return answer;
        }
        return "";
    }

    String getD(String sDate) {
        // get the separator
        String p = getDateSeparator(sDate);
        if (p.equals("")) {
            return "";
        }
        StringTokenizer tokens = new StringTokenizer(sDate, p);
        // The first token is the day, so day-month-year order is assumed; for example, 12 comes
        // from 12-5-2001.
        if (tokens.countTokens() == 3) {
            String answer = "";
            int i = 0;
            while (tokens.hasMoreTokens()) {
                if (i == 0) {
                    answer = tokens.nextToken();
                } else {
                    tokens.nextToken();
                }
                i++;
            }
            return answer;
        }
        return "";
    }

    String getM(String sDate) {
        // get the separator
        String p = getDateSeparator(sDate);
        if (p.equals("")) {
            return "";
        }
        StringTokenizer tokens = new StringTokenizer(sDate, p);
        // The second token is the month; for example, 5 comes from 12-5-2001.
        if (tokens.countTokens() == 3) {
            String answer = "";
            int i = 0;
            while (tokens.hasMoreTokens()) {
                if (i == 1) {
                    answer = tokens.nextToken();
                } else {
                    tokens.nextToken();
                }
                i++;
            }
            return answer;
        }
        return "";
    }

    boolean isProperDay(String dd, String mm, String yy) {
        if (dd.equals("0")) {
            return false;
        }
        // The day must parse to 1 up to daysInMonth; for month 2 of 2001 that range is 1 to 28.
        if (Integer.parseInt(dd) > 0 && Integer.parseInt(dd) < daysInMonth(mm, yy) + 1) {
            return true;
        }
        return false;
    }

    boolean isProperMonth(String mm) {
        if (mm.equals("0")) {
            return false;
        }
        // Compares the parsed value, so 05 passes and 13 fails.
        if (Integer.parseInt(mm) > 0 && Integer.parseInt(mm) < 13) {
            return true;
        }
        return false;
    }

    boolean isProperYear(String yy) {
        // Only lengths 1, 2 and 4 are checked. One- and two-digit values pass when not negative,
        // so 7 and 01 pass and -5 fails.
        if (yy.length() <= 4 && yy.length() != 3) {
            int lv_year = Integer.parseInt(yy);
            switch (yy.length()) {
                case 1:
                    if (lv_year >= 0 && lv_year < 10) {
                        return true;
                    }
                    return false;
                case 2:
                    if (lv_year >= 0 && lv_year < 100) {
                        return true;
                    }
                    return false;
                case 4:
                    // This condition reduces to lv_year < 1900 or lv_year >= 3000, so four-digit
                    // years pass only from 1900 to 2999.
                    if (lv_year < 1900 && lv_year < 2000 || lv_year >= 3000 && lv_year >= 2000) {
                        return false;
                    }
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    public String[] __getDependencies() {
        return __dependencies__;
    }

    public long[] __getLastModifiedTimes() {
        return __times__;
    }

    public int __getTranslationVersion() {
        return 13;
    }
}
