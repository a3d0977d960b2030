/*
 * Serves a paged list of active resumes from tblresume that match search criteria. doPost hands
 * over to doGet, which reads the criteria from request parameters on a new search and keeps them
 * in the session, so that page links, which carry only paging parameters, repeat the same search.
 * The criteria become a WHERE suffix with placeholders plus a list of values. A count query sizes
 * the result, and a second, scrollable query prints only the rows of the requested page. Links
 * below the table pick a page within groups of five, and escapeHtml escapes each database value
 * written into the HTML.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Answers GET and POST the same way and holds no fields, so all the state of a search lives in the
 * request and the session.
 */
public class viewseeker_ extends HttpServlet
{

    /**
     * Writes the whole page in one pass to the same writer: criteria, filter, header HTML,
     * database rows, paging links and footer, in that order. Output already written stays on the
     * page even when the database step fails.
     */
    public void doGet(HttpServletRequest req, HttpServletResponse res)
        throws IOException, ServletException
    {
        res.setContentType("text/html");
        PrintWriter out = res.getWriter();
        // These defaults apply on "f2001", or when a request is not a new search and finds no
        // stored one. They filter on "Programmer" in both position and major and on salary 10 to
        // 500, while the "-ALL-" values add no condition.
        String ekeyword = "Programmer";
        String emajor = "Programmer";
        String euniversity = "-ALL-";
        String ecertificate = "-ALL-";
        String eworkingat = "-ALL-";
        String etype = "-ALL-";
        String esalarystart = "10";
        String esalaryend = "500";
        HttpSession session = req.getSession(true);
        // "jobsearch2001" starts a new search and "f2001" keeps the defaults. Any other value,
        // including the "1" that the page links send, reuses the stored search.
        String actiontype = req.getParameter("a");
        // A new search stores its criteria in the session; paging requests reload them from there
        if("jobsearch2001".equals(actiontype))
        {
            ekeyword = req.getParameter("keyword");
            session.putValue("keyword", ekeyword);
            emajor = req.getParameter("major");
            session.putValue("major", emajor);
            euniversity = req.getParameter("university");
            session.putValue("university", euniversity);
            ecertificate = req.getParameter("certificate");
            session.putValue("certificate", ecertificate);
            eworkingat = req.getParameter("workingat");
            session.putValue("workingat", eworkingat);
            etype = req.getParameter("type");
            session.putValue("type", etype);
            esalarystart = req.getParameter("salarystart");
            session.putValue("salarystart", esalarystart);
            esalaryend = req.getParameter("salaryend");
            session.putValue("salaryend", esalaryend);
        } else
        if(!"f2001".equals(actiontype) && session.getValue("keyword") != null)
        {
            // The criteria an earlier "jobsearch2001" request stored. Without them, the defaults
            // above stay.
            ekeyword = session.getValue("keyword").toString();
            emajor = session.getValue("major").toString();
            euniversity = session.getValue("university").toString();
            ecertificate = session.getValue("certificate").toString();
            eworkingat = session.getValue("workingat").toString();
            etype = session.getValue("type").toString();
            esalarystart = session.getValue("salarystart").toString();
            esalaryend = session.getValue("salaryend").toString();
        }
        // The heading shows the keyword as given, or "All Resumes" when it is empty. A keyword of
        // "--All--" adds no condition but is still shown as typed.
        String enameforsearch = ekeyword;
        if(ekeyword.equals(""))
            enameforsearch = "All Resumes";
        // Each condition starts with " and" because both queries below already end in "where
        // jb_active=1", so ewhere can be appended as it is or stay empty.
        String ewhere = "";
        // values bound to the placeholders of ewhere, in order
        List<String> eparams = new ArrayList<String>();
        // An empty value adds no condition, nor does the choice of all: "--All--" from the search
        // form (keyword, major, university, certificate) or "-ALL-" from the defaults above
        // (university, certificate, workingat, type). For salary, only an empty start skips it.
        if(!ekeyword.equals("") && !ekeyword.equals("--All--"))
            { ewhere += " and jb_pos like ?"; eparams.add("%" + ekeyword + "%"); }
        if(!emajor.equals("") && !emajor.equals("--All--"))
            { ewhere += " and jb_major like ?"; eparams.add("%" + emajor + "%"); }
        if(!euniversity.equals("") && !euniversity.equals("--All--") && !euniversity.equals("-ALL-"))
            { ewhere += " and jb_university =?"; eparams.add(euniversity); }
        if(!ecertificate.equals("") && !ecertificate.equals("--All--") && !ecertificate.equals("-ALL-"))
            { ewhere += " and jb_certificate =?"; eparams.add(ecertificate); }
        if(!eworkingat.equals("") && !eworkingat.equals("-ALL-"))
            { ewhere += " and jb_working =?"; eparams.add(eworkingat); }
        if(!etype.equals("") && !etype.equals("-ALL-"))
            { ewhere += " and jb_type =?"; eparams.add(etype); }
        // The range is inclusive at both ends, and its two values go into the SQL text itself
        // rather than into eparams. For example, 10 and 500 give "and (jb_expectsalary >=10 and
        // jb_expectsalary<=500)", so eparams holds values only for the placeholders above.
        if(!esalarystart.equals(""))
            ewhere += " and (jb_expectsalary >=" + esalarystart + " and jb_expectsalary<=" + esalaryend + ")";
        // With a start given, both salary values must be integer text, or a NumberFormatException
        // ends the request here.
        int esaltervalue1 = esalarystart.equals("") ? 0 : Integer.parseInt(esalarystart);
        int esaltervalue2 = esalarystart.equals("") ? 0 : Integer.parseInt(esalaryend);
        String pageAction = "";
        int reccount = 0;
        // Every page link sends this value as "a", which the branch above treats as reuse of the
        // stored search.
        pageAction = "1";
        int nextp = 1;
        // "Next" numbers the group of page links. Missing or non-numeric text leaves 1, because
        // Integer.parseInt throws NumberFormatException for both null and bad text and the catch
        // ignores it.
        String nextstore = req.getParameter("Next");
        try
        {
            nextp = Integer.parseInt(nextstore);
        }
        catch(Exception e) { }
        int pg = 1;
        // pg is the page to show, counted from 1, and it falls back to 1 in the same way.
        String pgstore = req.getParameter("pg");
        try
        {
            pg = Integer.parseInt(pgstore);
        }
        catch(Exception e) { }
        String currentname = "Username";
        String categoryname = "Class";
        String datename = "Register Date";
        String bookname = "Name";
        String authorname = "Email";
        // The page head, navigation and left menu are fixed. The only variable part is the search
        // heading, which is escaped because it may hold request text.
        out.println("<head><title>Job Seeker - Registration</title><style type=\"text/css\">a:hover{color:#ff3300;}</style><script language=\"JavaScript\">self.defaultStatus = \"Jobs in Whole Vietname!\";self.focus();</script></head><table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr> <td rowspan=\"3\" valign=\"top\"> <div align=\"center\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></div></td><td width=\"69%\"> <div align=\"center\"><img src=\"../Morpheous_DVD_468.gif\" width=\"468\" height=\"60\"></div></td></tr><tr> <td width=\"69%\">&nbsp;</td></tr><tr> <td width=\"69%\" height=\"50\"><style type=\"text/css\">a:link {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:active {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:visited {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #FF0000; text-decoration: none}a:hover {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: underline}</style><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><a href=\"../index.htm\">Home</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"employer.jsp\">Employer</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Our Services</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Education</a>" + "<img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Contact Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">About Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> </font> </div></td></tr><tr> <td width=\"31%\" valign=\"top\" height=354>&nbsp;" + "<table width=\"48%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b><font color=\"#000066\">YourActions</font></b></font></div></td></tr>" + "<tr> <td> <div align=\"right\"><hr noshade size=\"1\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b></b></font></div></td></tr>" + "<tr> <td valign=\"top\">  <div align=\"right\" > <font face=\"Arial, Helvetica, sans-serif\" size=\"2\" class=\"normal\"><a href=\"searchseeker.jsp\">Search for resumes</a><br><a href=\"postjobs.jsp\">Post new job</a><br><a href=\"showjob.jsp\">Edit job posted</a><br><br><a href=\"newregemp.jsp\">New Registration</a><br><a href=\"myaccount.jsp\">My Account</a><br><a href=\"editemp.jsp\">Edit Profile </a><br><br><a href=\"chgpwdco.jsp\">Change Password</a><br><a href=\"fogot.jsp\">Forgot Password</a><br><a href=\"logout.jsp\">Log Out </a></font>" + "<br></div></td></tr></table></td><td width=\"31%\" valign=\"top\"><form name=\"form1\" method=\"post\" action=\"fgjdfg\"><table width=\"90%\" border=\"0\" height=\"77\" align=\"center\"><tr><td colspan=8><b>Search for: <font color=red>" + escapeHtml(enameforsearch) + "</font></b></td></tr></table>");
        // Column headings, in the order each row below prints its cells.
        out.println("<table width=\"90%\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" align=\"center\"><tr bgcolor=\"#006699\"> <td width=\"3%\"><div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>#</b></div></td><td width=\"17%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Apply for</b></div></td><td width=\"15%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Major</b></font></div></td><td width=\"28%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>University</b></font></div></td><td width=\"16%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Work at</b></font></div></td><td width=\"15%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Type</b></font></div></td><td width=\"10%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Salary</b></font></div></td></tr>");
        // r is reused: first for row numbers in the result loop, then for page numbers in the link
        // loop.
        int r = 0;
        int beginResentry = 0;
        int endResentry = 0;
        // page links shown per group
        int linksPerGroup = 5;
        // resumes shown per page
        int pagesize = 15;
        int count = 0;
        int maxpage = 0;
        java.sql.Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ResultSet r1 = null;
        try
        {
            // If the bridge driver class is missing, only a message is printed. getConnection then
            // fails with an SQLException, which the catch below handles.
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        }
        catch(ClassNotFoundException e)
        {
            out.print("Catched class not found exception");
        }
        // Both queries share the same filter and placeholder order, so the count matches the rows
        // the second query returns and the same eparams bind both.
        String sql = "select  count(*) as total from tblresume where jb_active=1 " + ewhere;
        String query = "select resumeid,jb_id,jb_major,jb_university,jb_working,jb_type,jb_expectsalary,jb_pos from tblresume where jb_active=1 " + ewhere;
        try
        {
            // Connects to the ODBC data source "jobs" with the login taken from the context init
            // parameters "jobs.user" and "jobs.password".
            connection = DriverManager.getConnection("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password"));
            // Scrolling is what lets the page loop jump straight to any row.
            stmt = connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // JDBC placeholders count from 1, so the value at list index p goes to placeholder p +
            // 1.
            for(int p = 0; p < eparams.size(); p++) stmt.setString(p + 1, eparams.get(p));
            rs = stmt.executeQuery();
            // A count query returns one row. If it returned none, count would stay 0 and the "not
            // found" branch would run.
            if(rs.next())
                count = rs.getInt("total");

            if(count <= 0)
            {
                out.println("JobSeeker not  found");
            } else
            if(count > 0)
            {
                // Closing the count statement closes rs, which is not read after this point.
                stmt.close();
                stmt = connection.prepareStatement(query, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
                for(int p = 0; p < eparams.size(); p++) stmt.setString(p + 1, eparams.get(p));
                r1 = stmt.executeQuery();
                // This next() only checks that a row exists. The loop then positions the cursor
                // itself with absolute().
                if(r1.next())
                {
                    // Ceiling division: 31 rows at 15 per page give 31 / 15 = 2, plus 1 for the
                    // remainder, so 3 pages.
                    maxpage = count / pagesize + (count % pagesize == 0 ? 0 : 1);
                    // Rows are numbered from 1 across the whole result. For page 3 of 31 rows,
                    // begin is 3*15-15+1 = 31 and end is 31 because 31 < 45, so one row shows. A
                    // pg past maxpage puts begin above end and prints no rows.
                    beginResentry = pg * pagesize - pagesize + 1;
                    endResentry = count >= pagesize * pg ? pagesize * pg : count;
                    for(r = beginResentry; r <= endResentry; r++)
                    {
                        // Moves to the r-th row of the whole result, and the same r is printed as
                        // that row's number.
                        r1.absolute(r);
                        String resumeid = r1.getString(1);
                        String jobid = r1.getString(2);
                        // Cells follow the heading order: column 8 (jb_pos) is the link text, then
                        // columns 3 to 7 follow. The link passes column 2 as resume_id and column
                        // 1 as job_id.
                        out.println("<tr bgcolor=\"#D5e9FF\"> <td width=\"3%\"> <div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + r + "</font></b></div>" + "</td>" + "<td width=\"17%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\"><a href=\"../employer/viewresume.jsp?resume_id=" + escapeHtml(jobid) + "&job_id=" + escapeHtml(resumeid) + "\">" + escapeHtml(r1.getString(8)) + "</a></font></b></td>" + "<td width=\"15%\"> " + "<div align=\"left\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + escapeHtml(r1.getString(3)) + "</font></b></div>" + "</td>" + "<td width=\"28%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + escapeHtml(r1.getString(4)) + "</font></b></td>" + "<td width=\"16%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + escapeHtml(r1.getString(5)) + "</font></b></td>" + "<td width=\"10%\"> " + "<div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + escapeHtml(r1.getString(6)) + "</font></b></div>" + "</td>" + "<td width=\"10%\"> " + "<div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + escapeHtml(r1.getString(7)) + "</font></b></div>" + "</td>" + "</tr>");
                    }
                }
            }
        }
        catch(SQLException e)
        {
            // Any SQL error, including a failed connection, prints the exception text and "Wrong"
            // inside the table. count and maxpage keep the values they had, so the footer and
            // links still render.
            out.println(e);
            out.println("Wrong");
        }
        finally
        {
            try
            {
                // Result sets close first, then the statement, then the connection. An
                // SQLException from one close skips the closes after it.
                if(r1 != null) r1.close();
                if(rs != null) rs.close();
                if(stmt != null) stmt.close();
                if(connection != null) connection.close();
            }
            catch(SQLException e) { }
        }
        out.println("</table>");
        // With no match, count and maxpage are 0, so the default page reads "1/0" and the link
        // loop below prints no page numbers.
        out.println("  <table width=\"90%\" align=\"center\" border=\"0\" height=\"21\"><tr> <td width=\"68%\" height=\"18\"><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\"><b><font color=\"#660000\">Total User: " + count + " The Page:" + pg + "/" + maxpage + "</font></b></font></td>" + "<td width=\"32%\" height=\"18\">" + "<div align=\"right\"><font face=\"Geneva, Arial, Helvetica, san-serif\" size=\"1\" color=\"#0000FF\"><b><font color=\"#660000\">GoTo " + "  Page</font></b>");
        // From group nextp, Previous goes to group nextp-1 and its first page. With nextp 3 that
        // is Next=2 and pg=(3-2)*5+1 = 6.
        if(nextp > 1)
            out.println("<a href=\"../servlet/viewseeker_?a=" + pageAction + "&Next=" + (nextp - 1) + "&pg=" + ((nextp - 2) * linksPerGroup + 1) + "\"><b>Previous</b></a>");
        // Page links come in groups of linksPerGroup. Group nextp holds pages 5*(nextp-1)+1 through
        // 5*nextp, capped at maxpage. For example, nextp 2 with 13 pages gives links 6..10.
        for(r = linksPerGroup * (nextp - 1) + 1; r <= (maxpage >= linksPerGroup * nextp ? linksPerGroup * nextp : maxpage); r++)
            out.println("<a href=\"../servlet/viewseeker_?a=" + pageAction + "&Next=" + nextp + "&pg=" + r + "\"><b>" + r + "</b></a>");

        // Shown only while pages lie beyond this group. With 13 pages and nextp 2, 13 > 10, so it
        // links Next=3 and pg=2*5+1 = 11.
        if(maxpage > linksPerGroup * nextp)
            out.println("<a href=\"../servlet/viewseeker_?a=" + pageAction + "&Next=" + (nextp + 1) + "&pg=" + (nextp * linksPerGroup + 1) + "\"><b>Next</b></a>");
        out.println("</font></div></td></tr><tr> <hr size=\"1\" noshade></td></tr> </table></form></table><table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Copyright 2000, Examplesoft. All rights reserved. jobs.example, </font> <br><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">and Examplesoft are trademarks of jobs.example.</font> </div></td></tr></table>");
        // Closing the writer ends the response body, so all output must come before this line.
        out.close();
        destroy();
    }

    /**
     * The search form posts here, so posted criteria take the same path as a GET.
     */
    public void doPost(HttpServletRequest req, HttpServletResponse res)
        throws IOException, ServletException
    {
        doGet(req, res);
    }

    // Escapes characters with special meaning in HTML
    private static String escapeHtml(String text)
    {
        // Null is returned unchanged. The concatenation then writes the text "null" into the
        // cell.
        if(text == null)
            return text;
        // Each character is copied, and the five characters with meaning in markup or attribute
        // values are replaced by entities. For example, "a<b & 'c'" becomes "a&lt;b &amp;
        // &#39;c&#39;".
        StringBuffer escaped = new StringBuffer();
        for(int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch(c)
            {
            case '<':
                escaped.append("&lt;");
                break;
            case '>':
                escaped.append("&gt;");
                break;
            case '&':
                escaped.append("&amp;");
                break;
            case '"':
                escaped.append("&quot;");
                break;
            case '\'':
                escaped.append("&#39;");
                break;
            default:
                escaped.append(c);
                break;
            }
        }
        return escaped.toString();
    }
}
