/*
 * Handles the job-seeker registration and profile form post, branching on the request parameter
 * type_. For "new", it rejects a taken username, inserts a row into tbljobseeker with text values
 * whose single quotes are doubled, reads back the row's id and stores name, email and id in the
 * session. For any other type_, it updates the row whose id is the session's jsid through a
 * PreparedStatement. Both branches connect through the JDBC-ODBC bridge with credentials from
 * context init parameters, print the message of any SQLException into the page, and otherwise
 * redirect to newedu.jsp. The remaining helpers format months and dates and check email, phone,
 * digit and day-month-year strings; isProperDate chains getD, getM and getYear into the isProper
 * checks.
 */
import allaire.jrun.jsp.HttpJSPServlet;
import allaire.jrun.jsp.JRunJSPStaticHelpers;
import allaire.jrun.jsp.JRunJspPage;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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

import sendemail.sendemail_2;

public class jrun__jobseeker__doregjs2ejsp16 extends HttpJSPServlet implements JRunJspPage {
    /**
     * Page paths returned as-is by __getDependencies; the same index in __times__ holds the
     * matching value returned by __getLastModifiedTimes.
     */
    private static final String __dependencies__[] = new String[3];

    static {
        __dependencies__[0] = "/jobseeker/doregjs.jsp";
        __dependencies__[1] = "/jobseeker/../common.jsp";
    }

    private static final long __times__[] = new long[3];

    static {
        __times__[0] = 992857692635L;
        __times__[1] = 991319459694L;
    }

    private ServletConfig config;
    private ServletContext application;
    private Object page = this;
    private JspFactory __jspFactory = JspFactory.getDefaultFactory();

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        JspWriter out;
        PageContext pageContext;
        HttpSession session;
        // The first request caches the servlet config and context in fields, and later requests
        // reuse them.
        if (this.config == null) {
            this.config = getServletConfig();
            this.application = this.config.getServletContext();
        }
        response.setContentType("text/html; charset=ISO-8859-1");
        // The page context is created with a session, an 8192-byte buffer and autoflush, and it
        // must be handed back in the finally block at the end of the method.
        pageContext = this.__jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        out = pageContext.getOut();
        session = pageContext.getSession();
        try {
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
            String URI;
            String fullpathurl;
            String tmppath;
            URI = request.getRequestURI();
            // Example: the URI /app/jobseeker/doregjs.jsp gives fullpathurl
            // app/jobseeker/doregjs.jsp and tmppath app. A URI with no second slash makes indexOf
            // return -1, so substring throws StringIndexOutOfBoundsException.
            fullpathurl = URI.substring(1, URI.length());
            tmppath = fullpathurl.substring(0, fullpathurl.indexOf("/"));
            // Every request sets the session's country to singapore before either branch runs.
            session.putValue("country", "singapore");
            out.print("\r\n");
            out.print("\r\n\r\n");
            out.print("\r\n");
            sendemail_2 domail = null;
            // Reuses a page-scoped domail bean if one exists. Otherwise getAndSetBean finds or
            // creates one under that name, and the bean is read back from page scope whichever way
            // it returns. sendemailClass keeps the loaded class for later requests.
            domail = (sendemail_2) pageContext.getAttribute("domail", PageContext.PAGE_SCOPE);
            if (domail == null) {
                if (JRunJSPStaticHelpers.getAndSetBean(pageContext, "domail", sendemailClass != null ? sendemailClass : (sendemailClass = classForName("sendemail.sendemail_2")), PageContext.PAGE_SCOPE, 3))
                    domail = (sendemail_2) pageContext.getAttribute("domail", PageContext.PAGE_SCOPE);
                else
                    domail = (sendemail_2) pageContext.getAttribute("domail", PageContext.PAGE_SCOPE);
            }
            pageContext.setAttribute("domail", domail);
            out.print("\r\n");
            // A request without type_ gives null here, and the equals call then throws
            // NullPointerException, which the outer catch rethrows unchanged.
            String type_ = request.getParameter("type_");
            String sLastInsertedID = "";
            if (type_.equals("new")) {
                // replaceString doubles each single quote so that the value can sit inside a '...'
                // SQL literal, e.g. O'Neil becomes O''Neil. A missing parameter becomes an empty
                // string.
                String username = replaceString(request.getParameter("username"), "'", "''");
                String password = replaceString(request.getParameter("password"), "'", "''");
                String fullname = replaceString(request.getParameter("fullname"), "'", "''");
                String address = replaceString(request.getParameter("address"), "'", "''");
                String tel = replaceString(request.getParameter("tel"), "'", "''");
                String mobil = replaceString(request.getParameter("mobil"), "'", "''");
                String email = replaceString(request.getParameter("email"), "'", "''");
                String marital = replaceString(request.getParameter("marital"), "'", "''");
                String city = replaceString(request.getParameter("city"), "'", "''");
                String language = request.getParameter("language");
                String experience = request.getParameter("experience");
                String age = request.getParameter("age");
                String avl = request.getParameter("avl");
                String sex = request.getParameter("sex");
                Connection con = null;
                Statement st = null;
                ResultSet rs = null;
                try {
                    // Loads the JDBC-ODBC bridge driver and opens the ODBC source jobs with the
                    // jobs.user and jobs.password context init parameters.
                    Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
                    con = DriverManager.getConnection("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password"));
                    st = con.createStatement();
                    rs = st.executeQuery("select * from  tbljobseeker where js_name='" + username + "'");
                    // An existing row with this js_name sends the user back to newjobseeker.jsp.
                    // The return still runs the finally block, so rs, st and con are closed.
                    if (rs.next()) {
                        response.sendRedirect("newjobseeker.jsp");
                        return;
                    }
                    rs.close();
                    st.close();
                    st = con.createStatement();
                    // Values are positional, in this order: username, password, fullname, address,
                    // tel, mobil, email, city twice, age, sex, marital, avl, and the database's
                    // getdate(). sqlNumber writes age, sex and avl unquoted, e.g. 25 stays 25
                    // while 25a or an empty value becomes the SQL word null.
                    st.executeUpdate("insert into tbljobseeker values('" + username + "'," + "'" + password + "'" + "," + "'" + fullname + "'" + "," + "'" + address + "'" + "," + "'" + tel + "'" + "," + "'" + mobil + "'" + "," + "'" + email + "'" + "," + "'" + city + "'" + "," + "'" + city + "'" + "," + sqlNumber(age) + "," + sqlNumber(sex) + "," + "'" + marital + "'" + "," + sqlNumber(avl) + ",  getdate() )");
                    st.close();
                    st = con.createStatement();
                    // The same name is queried again to read the id the database assigned. If no
                    // row comes back, sLastInsertedID stays an empty string.
                    rs = st.executeQuery("select * from  tbljobseeker where js_name='" + username + "'");
                    if (rs.next()) {
                        sLastInsertedID = rs.getString("id");
                    }
                    session.putValue("jsname", username);
                    session.putValue("jsemail", email);
                    // jsid is the key the update branch reads later to pick the row to change.
                    session.putValue("jsid", sLastInsertedID);
                    String smtphost = "203.0.113.5";
                    String sender = "sender@mail.example";
                    String reply = email;
                    String msg = "Welcome you to our site";
                    String u = username;
                    String p = password;
                    response.sendRedirect("newedu.jsp");
                } catch (SQLException e) {
                    // A database error ends the request with its message printed into the page,
                    // and the finally block still closes what was opened.
                    out.println("Error:" + e.getMessage());
                    return;
                } finally {
                    // Each close is guarded because a failure can happen before a variable is
                    // assigned.
                    if (rs != null) rs.close();
                    if (st != null) st.close();
                    if (con != null) con.close();
                }
            } else {
                // editjobseeker.jsp: the logged-in seeker's own row
                String jsid = getVal((String) session.getValue("jsid"), "");
                if (jsid.equals("")) {
                    // With no id, the visitor is redirected without opening a connection.
                    response.sendRedirect("editjobseeker.jsp");
                    return;
                }
                Connection con = null;
                PreparedStatement st = null;
                try {
                    Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
                    con = DriverManager.getConnection("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password"));
                    // The twelve placeholders are bound by index, and index 12 is the where-clause
                    // id taken from the session.
                    st = con.prepareStatement("update tbljobseeker set js_fullname=?, js_address=?, js_tel=?, js_mobilphone=?, js_email=?, js_city=?, js_city2=?, js_age=?, js_gender=?, js_marital=?, js_available=? where id=?");
                    // getVal sends an empty string instead of Java null for each missing text
                    // field.
                    st.setString(1, getVal(request.getParameter("fullname"), ""));
                    st.setString(2, getVal(request.getParameter("address"), ""));
                    st.setString(3, getVal(request.getParameter("tel"), ""));
                    st.setString(4, getVal(request.getParameter("mobil"), ""));
                    st.setString(5, getVal(request.getParameter("email"), ""));
                    st.setString(6, getVal(request.getParameter("city"), ""));
                    // js_city and js_city2 both get the city parameter, as in the insert.
                    st.setString(7, getVal(request.getParameter("city"), ""));
                    // digits gives Java null for anything but plain digits, e.g. 30 stays 30 while
                    // 3O or an empty value gives null.
                    st.setString(8, digits(request.getParameter("age")));
                    st.setString(9, digits(request.getParameter("sex")));
                    st.setString(10, getVal(request.getParameter("marital"), ""));
                    st.setString(11, digits(request.getParameter("avl")));
                    st.setString(12, jsid);
                    st.executeUpdate();
                } catch (SQLException e) {
                    out.println("Error:" + e.getMessage());
                    return;
                } finally {
                    if (st != null) st.close();
                    if (con != null) con.close();
                }
            }
            response.sendRedirect("newedu.jsp");
            out.print("       \r\n\r\n\t\r\n");
            return;
        } catch (Throwable t) {
            // Servlet, IO and runtime exceptions are rethrown unchanged. Any other Throwable is
            // passed to handleException, and whatever that returns is thrown.
            if (t instanceof ServletException)
                throw(ServletException) t;
            if (t instanceof IOException)
                throw(IOException) t;
            if (t instanceof RuntimeException)
                throw(RuntimeException) t;
            throw JRunJSPStaticHelpers.handleException(t, pageContext);
        } finally {
            // The page context is released on every exit path, including the early returns.
            __jspFactory.releasePageContext(pageContext);
        }
    }

    //end of _jspService

    // numeric SQL literal; anything but plain digits becomes null
    String sqlNumber(String s) {
        // checkDigit returns true for an empty string or any non-digit character, so -5 becomes
        // null because of its minus sign. The result is spliced into SQL text, which is why it is
        // the word null rather than Java null.
        return s == null || checkDigit(s) ? "null" : s;
    }

    // numeric SQL parameter; anything but plain digits becomes null
    String digits(String s) {
        // Same test as sqlNumber, but it returns Java null for binding to a parameter. A kept
        // value keeps its leading zeros, e.g. 07.
        return s == null || checkDigit(s) ? null : s;
    }

    /**
     * Only null is replaced by the default; an empty string is returned as it is.
     */
    public String getVal(String xstr1, String xstr2) {
        if (xstr1 == null) {
            return xstr2;
        }
        else {
            return xstr1;
        }
    }

    /**
     * Returns 31 for months 1, 3, 5, 7, 8, 10 and 12, and 28 for any other imonth, including 0 or
     * 13.
     */
    public int iDay(int imonth, int year) {
        int i = 0;
        if ((imonth == 1) || (imonth == 3) || (imonth == 5) || (imonth == 7) || (imonth == 8) || (imonth == 10) || (imonth == 12)) {
            i = 31;
        }
        else {
            i = 28;
        }
        return i;
    }

    /**
     * Indexes are zero-based, so 0 gives Jan. Values outside 0..11 throw
     * ArrayIndexOutOfBoundsException, unlike giveMonth.
     */
    public String printmonth(int m) {
        String[] ss = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        return ss[m];
    }

    /**
     * Builds a JavaScript statement that checks the radio button at zero-based index xvalue-1,
     * e.g. f, sex, 2 gives document.f.sex[1].checked=true;. A non-numeric xvalue throws
     * NumberFormatException.
     */
    public String setradio(String formname, String radioname, String xvalue) {
        // formname,radioname,value

        String str = "";

        if (!xvalue.equals("")) {
            str = "document." + formname + "." + radioname + "[" + (Integer.parseInt(xvalue) - 1) + "]" + ".checked=true;";
        }
        return str;
    }

    //return stMain with every stSub replaced by stNew
    public String replaceString(String stMain, String stSub, String stNew) {
        //stmain - main string
        //stSub - sub string to be replaced
        //stNew - string be replaced by
        String strMainOriginal;
        strMainOriginal = (stMain == null) ? "" : stMain;
        String strMain = strMainOriginal;
        String strFinal = "";
        String str1 = "";
        int posMain = 0;
        int posSub = 0;
        int posSave = 0;
        int mainSize = 0;
        mainSize = strMain.length();
        // posMain stays 0, so each search starts at the front of the shortened remainder.
        // Replacements go into strFinal and are never searched again. Example with a'b'c, ' and
        // '': strFinal becomes a'' with remainder b'c, then a''b'' with remainder c, and the final
        // result is a''b''c.
        while ((posSub = strMain.indexOf(stSub, posMain)) != -1) {
            str1 = (strMain.substring(posMain, posSub)).concat(stNew);
            strMain = strMain.substring(posSub + stSub.length() > strMainOriginal.length() ? posSub : posSub + stSub.length(), mainSize);
            strFinal = strFinal.concat(str1);
            mainSize = strMain.length();
        }
        strFinal = strFinal.concat(strMain);
        return strFinal;
    }

    public String giveMonth(int month) {
        // month (0..11)
        String[] ss = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        // Any month outside 0..11 falls back to Jan instead of throwing.
        return (month <= 11 && month >= 0) ? ss[month] : ss[0];
    }

    /**
     * Adds the offset past 100, so 101 gives 2001 and 100 gives 2000.
     */
    public int giveYear(int year) {
        //year (> 100)
        //return 1999 if year = 99 or 0099
        return 2000 + (year - 100);
    }

    public boolean checkEmail(String sEmail) {
        int i = 0;
        if (sEmail.equals("")) {
            return true;
        }

        if (!sEmail.equals("")) {

            String prefixup = "";
            String prefix = "";
            String post = "";

            if (sEmail.indexOf("@") > 0 && sEmail.indexOf(".") > sEmail.indexOf("@")) {
                prefix = sEmail.substring(0, sEmail.indexOf("@"));
                for (i = 0; i < prefix.length(); i++) {
                    if ((prefix.charAt(i) == '_') ||
                            ((prefix.charAt(i) >= 'a') && (prefix.charAt(i) <= 'z')) ||
                            ((prefix.charAt(i) >= '0') && (prefix.charAt(i) <= '9') )) {
                        // a..z,0..9,_
                    }
                    else {
                        return true;
                    }
                }

                post = sEmail.substring(sEmail.indexOf("@") + 1, sEmail.length());
                for (i = 0; i < post.length(); i++) {
                    if ( (post.charAt(i) == '.') ||
                            ((post.charAt(i) >= 'a') && (post.charAt(i) <= 'z')) ||
                            ((post.charAt(i) >= '0') && (post.charAt(i) <= '9') )) {
                        // a..z,0..9,.
                    }
                    else {
                        return true;
                    }
                }
                return false;
            }
            else {
                return true;
            }
        }
        else {
            return false;
        }

    }

    /**
     * Returns true for an empty string or any character other than a digit or hyphen, e.g.
     * 555-1234 gives false and 555 1234 gives true.
     */
    public boolean checkTel(String sTel) {
        int i = 0;

        if (sTel.equals("")) {
            return true;
        }

        if (!sTel.equals("")) {
            for (i = 0; i < sTel.length(); i++) {
                if (((sTel.charAt(i) == '-') || ((sTel.charAt(i) >= '0') && (sTel.charAt(i) <= '9')))) {
                    // 0..9
                }
                else {
                    return true;
                }
            }
            return false;
        }
        else {
            return false;
        }
    }

    /**
     * Returns true when the string is empty or has a non-digit, e.g. 123 gives false and 12a gives
     * true. A null argument throws NullPointerException, which is why sqlNumber and digits test
     * for null first.
     */
    public boolean checkDigit(String sStr) {
        int i = 0;

        if (sStr.equals("")) {
            return true;
        }

        if (!sStr.equals("")) {
            for (i = 0; i < sStr.length(); i++) {
                if ((sStr.charAt(i) < '0') || (sStr.charAt(i) > '9')) {
                    return true;
                }
            }
            return false;
        }
        else {
            return false;
        }
    }

    public boolean isNum_(String xtextbox) {
        //kiem tra xem gia tri co phai la so hay khong
        //return : true (la so)
        try {
            // Any parsed value satisfies one side of the or, except NaN, because every comparison
            // with NaN is false. So the input NaN returns false. Unparseable or null input throws,
            // and the catch returns false.
            if ((Double.parseDouble(xtextbox) / 1.0 > 0) || (Double.parseDouble(xtextbox) / 1.0 <= 0)) {
                return true;
            }
            else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Turns day-month-year text with hyphens into a month name. Example: 05-03-2001 gives sday 05,
     * smonth 03 and syear -2001, so the result is 05-Mar-2001. A month outside 1..12 keeps its
     * digits, and a missing hyphen or non-numeric month throws.
     */
    public String cdate(String datestring) {
        String[] ss = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

        String sdate = datestring;
        int itmp = 0;
        int imonth = 0;
        String sday = "";
        String stmp = "";
        String smonth = "";
        String syear = "";

        itmp = sdate.indexOf("-");
        sday = sdate.substring(0, itmp);
        stmp = sdate.substring(itmp + 1, sdate.length());
        itmp = stmp.indexOf("-");
        syear = stmp.substring(itmp, stmp.length());

        smonth = stmp.substring(0, itmp);
        imonth = Integer.parseInt(smonth);
        for (int c = 0; c < 12; c++) {
            if (imonth == (c + 1)) {
                smonth = ss[c];
            }
        }
        syear = sday + "-" + smonth + syear;
        return syear;
    }

    boolean isProperDate(String in, int format) {
        String day = getD(in);
        String month = getM(in);
        String year = getYear(in);

        // isProperDay runs first and parses the day, so a non-numeric or empty part throws
        // NumberFormatException instead of returning false. Example: 29/2/2001 is false because
        // February then has 28 days, while 29/2/2000 is true.
        if (isProperDay(day, month, year) && isProperMonth(month) && isProperYear(year)) {
            return true;

        }

        return false;
    }

    /**
     * Returns true only if every character is a space or tab, so an empty string also gives true.
     */
    boolean isWhiteSpace(String s) {

        int ii = 0;

        for (ii = 0; ii < s.length(); ii++) {
            if (!s.substring(ii, ii + 1).equals(" ") && !s.substring(ii, ii + 1).equals("\t")) {

                return false;

            }

        }

        return true;

    }

    /**
     * Example: 1900 is false, 2000 and 2004 are true, 2001 is false.
     */
    boolean isLeapYear(int i) {
        // year (ex '1999')
        // return true - if that year is leap year

        if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {

            return true;

        }

        return false;

    }

    int daysInMonth(String smonth, String syyyy) {
        // month (1..12)    year
        int imonth = 0;
        imonth = Integer.parseInt(smonth);
        // The empty case bodies fall through, so each month listed above a return shares it. A
        // non-numeric month throws before the switch, and a number outside 1..12 gives 0.
        switch (imonth) {

            case 1:
                ;
                // Jan had 31 days

            case 3:
                ;
                // Mar had 31 days

            case 5:
                ;
                // May had 31 days

            case 7:
                ;
                // July had 31 days

            case 8:
                ;
                // Aug had 31 days

            case 10:
                ;
                // Oct had 31 days

            case 12:
                ; // Dec had 31 days

                return 31;

            case 2:


                // Only February parses the year, so a bad year matters only for month 2.
                if (isLeapYear(Integer.parseInt(syyyy))) {
                    return 29;

                }

                return 28;

            case 4:
                ;
                // April 30 days

            case 6:
                ;
                // June 30 days

            case 9:
                ;
                // Sep 30 days

            case 11:
                ; // Nov 30 days

                return 30;

            default:
            return 0;

        }

    }

    /**
     * A separator at index 0 does not count because the tests use > 0. A string with both - and /
     * gives an empty string, which makes getD, getM and getYear return empty strings.
     */
    String getDateSeparator(String in) {
        // return string

        if (in.indexOf("-") > 0 && in.indexOf("/") > 0) {
            return "";
        }
        else if (in.indexOf("-") > 0) {
            return "-";
        }
        else if (in.indexOf("/") > 0) {
            return "/";
        }
        else
        {
            return "";
        }
    }

    String getYear(String in) {
        String separator = getDateSeparator(in);
        if (separator.equals("")) {
            return "";
        }

        // StringTokenizer merges runs of separators, so 1--5-2001 still gives the three tokens 1,
        // 5 and 2001. Anything other than exactly three tokens returns an empty string.
        StringTokenizer stk = new StringTokenizer(in, separator);
        if (stk.countTokens() != 3)
        {
            return "";
        }

        String part = "";
        int step = 0;
        while (stk.hasMoreTokens()) {
            if (step == 2) {
                part = stk .nextToken();
            }
            else {
                stk.nextToken();
            }
            step++;
        }
        return part;
    }

    String getD(String in) {
        String separator = getDateSeparator(in);
        if (separator.equals("")) {
            return "";
        }

        // Same splitting rules as getYear, but this keeps the first token.
        StringTokenizer stk = new StringTokenizer(in, separator);
        if (stk.countTokens() != 3) {
            return "";
        }

        String part = "";
        int step = 0;
        while ( stk.hasMoreTokens() ) {
            if (step == 0) {
                part = stk .nextToken();
            }
            else {
                stk.nextToken();
            }
            step++;
        }
        return part;
    }

    String getM(String in) {
        String separator = getDateSeparator(in);
        if (separator.equals("")) {
            return "";
        }

        // Same splitting rules as getYear, but this keeps the second token.
        StringTokenizer stk = new StringTokenizer(in, separator);
        if (stk.countTokens() != 3) {
            return "";
        }

        String part = "";
        int step = 0;
        while (stk.hasMoreTokens()) {
            if (step == 1) {
                part = stk .nextToken();
            }
            else {
                stk.nextToken();
            }
            step++;
        }
        return part;
    }

    boolean isProperDay(String day, String month, String year) {

        if (day.equals("0")) {
            return false;
        }

        // An invalid month makes daysInMonth return 0, so no day passes. Day 31 in April fails
        // because 31 is not below 30 + 1.
        if ((Integer.parseInt(day) > 0) && (Integer.parseInt(day) < (this.daysInMonth(month, year) + 1))) {
            return true;
        }
        return false;
    }

    boolean isProperMonth(String month) {

        if (month.equals("0")) {

            return false;
        }

        // Accepts 1 through 12; leading zeros such as 03 parse to 3 and pass.
        if ((Integer.parseInt(month) > 0) && (Integer.parseInt(month) < 13)) {

            return true;

        }

        return false;

    }

    boolean isProperYear(String year) {

        // Years of 1, 2 or 4 characters get past this test. An empty year also gets past it, and
        // then parseInt throws NumberFormatException.
        if (year.length() > 4 || year.length() == 3) {

            return false;

        }

        int iyear = Integer.parseInt(year);

        switch (year.length()) {

            case 1:
                if (iyear >= 0 && iyear < 10) {

                    return true;

                }

                return false;

            case 2:
                if (iyear >= 0 && iyear < 100) {

                    return true;

                }

                return false;

            case 4:
                // For four-digit years this simplifies to 1900 through 2999 inclusive, so 1899 and
                // 3000 fail.
                if ((!((iyear < 1900) && iyear < 2000)) && (!((iyear >= 3000) && iyear >= 2000))) {

                    return true;

                }

                return false;

            default:
            return false;

        }

    }

    /**
     * Returns the static array itself, so a caller that changes it changes it for every instance.
     */
    public String[] __getDependencies() {
        return __dependencies__;
    }

    public long[] __getLastModifiedTimes() {
        return __times__;
    }

    public int __getTranslationVersion() {
        return 13;
    }

    /**
     * Filled on first use of the domail bean. classForName turns ClassNotFoundException into
     * NoClassDefFoundError, so callers need no checked-exception handling.
     */
    static Class sendemailClass;

    static Class classForName(String name) {
        try {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

}
