/*
 * Renders one page of a resume search as HTML. doGet takes its search criteria from one of three
 * places: a submitted form (a=searchact2001), criteria saved earlier in the HTTP session, or
 * built-in defaults. It turns each chosen criterion into an extra SQL condition, counts the
 * matching active rows of tblresume over an ODBC connection, then reads only the rows of the
 * requested page and writes them as table rows. The page ends with links that carry the page
 * number and link group in the query string, and those links reuse the criteria stored in the
 * session. doPost hands its request to doGet unchanged.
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
 * Servlet whose GET and POST both produce the paged resume listing; it has no fields, so all state
 * lives in the request, the session and the query string of the links it prints.
 */
public class viewseeker extends HttpServlet
{

    // Escapes text before it is written into the HTML page
    private static String escapeHtml(String text)
    {
        // A null column value therefore prints as the text null in the page, since Java string
        // concatenation renders a null reference that way.
        if(text == null)
            return null;
        StringBuffer sb = new StringBuffer();
        // Each of the five characters that HTML treats specially is replaced by its entity. For
        // example, a<b becomes a&lt;b, and every other character is copied as is.
        for(int k = 0; k < text.length(); k++)
        {
            char c = text.charAt(k);
            switch(c)
            {
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '&': sb.append("&amp;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        // Defaults for a visit with nothing saved in the session: keyword and major search for
        // Programmer, the -ALL- values add no condition, and salaries span 10 to 500.
        String keyword = "Programmer";
        String major = "Programmer";
        String university = "-ALL-";
        String certificate = "-ALL-";
        String workingat = "-ALL-";
        String type = "-ALL-";
        String salarystart = "10";
        String salaryend = "500";
        // getSession(true) creates a session when none exists, so the criteria can always be saved
        // and read back.
        HttpSession ss = request.getSession(true);
        String act = request.getParameter("a");
        // A form submission carries a=searchact2001; its eight fields replace the defaults and are
        // saved in the session, so later paging links, which send only a, Next and pg, repeat the
        // same search.
        if("searchact2001".equals(act))
        {
            keyword = request.getParameter("keyword");
            ss.putValue("keyword", keyword);
            major = request.getParameter("major");
            ss.putValue("major", major);
            university = request.getParameter("university");
            ss.putValue("university", university);
            certificate = request.getParameter("certificate");
            ss.putValue("certificate", certificate);
            workingat = request.getParameter("workingat");
            ss.putValue("workingat", workingat);
            type = request.getParameter("type");
            ss.putValue("type", type);
            salarystart = request.getParameter("salarystart");
            ss.putValue("salarystart", salarystart);
            salaryend = request.getParameter("salaryend");
            ss.putValue("salaryend", salaryend);
        } else
        if(!"f2001".equals(act) && ss.getValue("keyword") != null)
        {
            // Any other request except a=f2001 reuses the saved criteria once a search has stored
            // keyword, while a=f2001 keeps the defaults; the eight keys are always written
            // together in the branch above.
            keyword = ss.getValue("keyword").toString();
            major = ss.getValue("major").toString();
            university = ss.getValue("university").toString();
            certificate = ss.getValue("certificate").toString();
            workingat = ss.getValue("workingat").toString();
            type = ss.getValue("type").toString();
            salarystart = ss.getValue("salarystart").toString();
            salaryend = ss.getValue("salaryend").toString();
        }
        String title = "";
        // An empty keyword titles the page All Resumes; otherwise the keyword itself follows
        // Search for.
        if(keyword.equals(""))
            title = "All Resumes";
        else
            title = keyword;
        String jbsearch = "";
        // values bound to the placeholders of jbsearch, in order
        List<String> params = new ArrayList<String>();
        // Each criterion that is neither empty nor an all-marker appends one condition. keyword
        // and major match anywhere in the column through LIKE with % on both sides, so Programmer
        // becomes %Programmer%, while the other criteria must match exactly. Each ? added to
        // jbsearch gets its value appended to params in the same step, which keeps the placeholder
        // order and the list order aligned.
        if(!keyword.equals("") && !keyword.equals("--All--"))
            { jbsearch += " and jb_pos like ?"; params.add("%" + keyword + "%"); }
        if(!major.equals("") && !major.equals("--All--"))
            { jbsearch += " and jb_major like ?"; params.add("%" + major + "%"); }
        if(!university.equals("") && !university.equals("--All--") && !university.equals("-ALL-"))
            { jbsearch += " and jb_university =?"; params.add(university); }
        if(!certificate.equals("") && !certificate.equals("--All--") && !certificate.equals("-ALL-"))
            { jbsearch += " and jb_certificate =?"; params.add(certificate); }
        if(!workingat.equals("") && !workingat.equals("-ALL-"))
            { jbsearch += " and jb_working =?"; params.add(workingat); }
        if(!type.equals("") && !type.equals("-ALL-"))
            { jbsearch += " and jb_type =?"; params.add(type); }
        // The salary bounds go into the SQL text directly with no placeholder, so params gets no
        // entry for them; the range is inclusive at both ends, so 10 and 500 keep salaries from 10
        // through 500.
        if(!salarystart.equals(""))
            jbsearch += " and (jb_expectsalary >=" + salarystart + " and jb_expectsalary<=" + salaryend + ")";
        // A given salary that is not a whole number throws a NumberFormatException here, and
        // nothing in this method catches it.
        int tsalstart = salarystart.equals("") ? 0 : Integer.parseInt(salarystart);
        int tsalend = salarystart.equals("") ? 0 : Integer.parseInt(salaryend);
        // action becomes the value of a in every paging link, and since it is neither
        // searchact2001 nor f2001 those links take the session branch above.
        String action = "1";
        int count = 0;
        int next = 1;
        String strNext = request.getParameter("Next");
        try
        {
            // Next is the number of the group of page links to show; a missing or non-numeric
            // value falls back to group 1.
            next = Integer.parseInt(strNext);
        }
        catch(Exception ex)
        {
            next = 1;
        }
        int pgg = 1;
        String strPg = request.getParameter("pg");
        try
        {
            // pg is the 1-based page of rows to show and falls back to 1 the same way.
            pgg = Integer.parseInt(strPg);
        }
        catch(Exception ex)
        {
            pgg = 1;
        }
        String userid = "Username";
        String hint = "Class";
        String date = "Register Date";
        String name = "Name";
        String id = "Email";
        // Writes the page head, the navigation menu and the search title; the title is escaped
        // because it comes from request or session data.
        out.println("<head><title>Job Seeker - Registration</title><style type=\"text/css\">a:hover{color:#ff3300;}</style><script language=\"JavaScript\">self.defaultStatus = \"Jobs in Whole Vietname!\";self.focus();</script></head><table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr> <td rowspan=\"3\" valign=\"top\"> <div align=\"center\"><img src=\"../images/find_a_job.gif\" width=\"251\" height=\"172\"></div></td><td width=\"69%\"> <div align=\"center\"><img src=\"Morpheous_DVD_468.gif\" width=\"468\" height=\"60\"></div></td></tr><tr> <td width=\"69%\">&nbsp;</td></tr><tr> <td width=\"69%\" height=\"50\"><style type=\"text/css\">a:link {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:active {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: none}a:visited {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #FF0000; text-decoration: none}a:hover {  font-family: Arial, Helvetica, sans-serif; font-weight: normal; color: #000099; text-decoration: underline}</style><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><a href=\"../index.htm\">Home</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"employer.jsp\">Employer</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Our Services</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Education</a><img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">Contact Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> | <a href=\"#\">About Us</a> <img src=\"../images/triangle.gif\" width=\"6\" height=\"10\"> </font> </div></td></tr><tr> <td width=\"31%\" valign=\"top\" height=354>&nbsp;<table width=\"48%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"right\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b><font color=\"#000066\">YourActions</font></b></font></div></td></tr><tr> <td> <div align=\"right\"><hr noshade size=\"1\"><font face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b></b></font></div></td></tr><tr> <td valign=\"top\">  <div align=\"right\" > <font face=\"Arial, Helvetica, sans-serif\" size=\"2\" class=\"normal\"><a href=\"searchseeker.jsp\">Search for resumes</a><br><a href=\"postjobs.jsp\">Post new job</a><br><a href=\"showjob.jsp\">Edit job posted</a><br><br><a href=\"newregemp.jsp\">New Registration</a><br><a href=\"myaccount.jsp\">My Account</a><br><a href=\"editemp.jsp\">Edit Profile </a><br><br><a href=\"chgpwdco.jsp\">Change Password</a><br><a href=\"fogot.jsp\">Forgot Password</a><br><a href=\"logout.jsp\">Log Out </a></font><br></div></td></tr></table></td><td width=\"31%\" valign=\"top\"><form name=\"form1\" method=\"post\" action=\"fgjdfg\"><table width=\"90%\" border=\"0\" height=\"77\" align=\"center\"><tr><td colspan=8><b>Search for: <font color=red>" + escapeHtml(title) + "</font></b></td></tr>" + "</table>");
        // Header row of the result table; its seven columns match, in order, the seven cells
        // written for each resume below.
        out.println("<table width=\"90%\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" align=\"center\"><tr bgcolor=\"#006699\"> <td width=\"3%\"><div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>#</b></div></td><td width=\"17%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Apply for</b></div></td><td width=\"15%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Major</b></font></div></td><td width=\"28%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>University</b></font></div></td><td width=\"16%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Work at</b></font></div></td><td width=\"15%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Type</b></font></div></td><td width=\"10%\"> <div align=\"center\"><font size=\"2\" color=\"white\" face=\"Verdana, Arial, Helvetica, sans-serif\"><b>Salary</b></font></div></td></tr>");
        int i = 0;
        // pgsize is the number of rows per page.
        int linksPerGroup = 5;
        int pgsize = 15;
        // tcount holds the number of matching rows and tpgcount the number of pages; both stay 0
        // when nothing matches or the query fails, and the footer then shows those zeros.
        int tcount = 0;
        int tpgcount = 0;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            // Loads the JDBC-ODBC bridge driver so DriverManager can resolve the jdbc:odbc URL; if
            // the class is absent only a message is printed, and getConnection below then throws
            // an SQLException.
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        }
        catch(ClassNotFoundException e)
        {
            out.print("Catched class not found exception");
        }
        // Both queries append the same jbsearch to the same base condition, so the count and the
        // listed rows cover the same resumes and the same params bind to both.
        String count_query = "select  count(*) as total from tblresume where jb_active=1 " + jbsearch;
        String query = "select resumeid,jb_id,jb_major,jb_university,jb_working,jb_type,jb_expectsalary,jb_pos from tblresume where jb_active=1 " + jbsearch;
        try
        {
            // The database user and password come from the servlet context init parameters
            // jobs.user and jobs.password.
            conn = DriverManager.getConnection("jdbc:odbc:jobs", getServletContext().getInitParameter("jobs.user"), getServletContext().getInitParameter("jobs.password"));
            // A scrollable cursor is required because the page loop jumps straight to a row with
            // absolute().
            stmt = conn.prepareStatement(count_query, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // JDBC parameter indexes start at 1, hence p + 1; every bound value is passed as a
            // string.
            for(int p = 0; p < params.size(); p++) stmt.setString(p + 1, params.get(p));
            rs = stmt.executeQuery();
            if(rs.next())
                tcount = rs.getInt("total");

            // With no match only a message is printed, the second query never runs, and the footer
            // still follows.
            if(tcount <= 0)
            {
                out.println("JobSeeker not  found");
            } else
            if(tcount > 0)
            {
                // Closing the count statement closes the count result set held in rs too.
                stmt.close();
                stmt = conn.prepareStatement(query, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
                for(int p = 0; p < params.size(); p++) stmt.setString(p + 1, params.get(p));
                rs = stmt.executeQuery();
                // This next() only checks that at least one row came back; the loop below
                // positions the cursor itself.
                if(rs.next())
                {
                    // The page count rounds up: 31 rows at 15 per page give 31 / 15 = 2, plus 1
                    // for the remainder, so 3 pages.
                    tpgcount = tcount / pgsize + (tcount % pgsize == 0 ? 0 : 1);
                    // st and en are the 1-based row numbers of the page. For pg 2 with 31 rows, st
                    // is 16 and en is 30. For pg 3, st is 31 and en is also 31, because 45 exceeds
                    // the total. A pg past the last page makes st greater than en, so no rows
                    // print.
                    int st = (pgg * pgsize - pgsize) + 1;
                    int en = tcount >= pgsize * pgg ? pgsize * pgg : tcount;
                    for(i = st; i <= en; i++)
                    {
                        // absolute(i) moves straight to row i, so i doubles as the displayed row
                        // number, counted over the whole result rather than restarting on each
                        // page.
                        rs.absolute(i);
                        // c1 and c2 hold columns 1 and 2 of the select list, escaped before they
                        // go into the query string of the link.
                        String c1 = escapeHtml(rs.getString(1));
                        String c2 = escapeHtml(rs.getString(2));
                        // Column 8, jb_pos, is the link text and columns 3 to 7 fill the remaining
                        // cells in select order; every value passes through escapeHtml first.
                        out.println("<tr bgcolor=\"#D5e9FF\"> <td width=\"3%\"> <div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + i + "</font></b></div>" + "</td><td width=\"17%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\"><a href=\"../employer/viewresume.jsp?resume_id=" + c2 + "&job_id=" + c1 + "\">" + escapeHtml(rs.getString(8)) + "</a></font></b></td>" + "<td width=\"15%\"> " + "<div align=\"left\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + escapeHtml(rs.getString(3)) + "</font></b></div>" + "</td><td width=\"28%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + escapeHtml(rs.getString(4)) + "</font></b></td>" + "<td width=\"16%\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + escapeHtml(rs.getString(5)) + "</font></b></td>" + "<td width=\"10%\"> " + "<div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + escapeHtml(rs.getString(6)) + "</font></b></div>" + "</td><td width=\"10%\"> " + "<div align=\"center\"><b><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\" color=\"#000066\">" + escapeHtml(rs.getString(7)) + "</font></b></div>" + "</td>" + "</tr>");
                    }
                }
            }
        }
        catch(SQLException ex)
        {
            // On a database error the exception text and a short marker are written into the page,
            // and rendering continues to the footer.
            out.println(ex);
            out.println("Wrong");
        }
        finally
        {
            // Closes run in reverse order of opening inside one try, so an exception from an
            // earlier close skips the later ones and is discarded.
            try
            {
                if(rs != null) rs.close();
                if(stmt != null) stmt.close();
                if(conn != null) conn.close();
            }
            catch(SQLException ex) { }
        }
        out.println("</table>");
        // Footer line with the total and the current page over the page count, so 31 rows shown on
        // pg 2 print Total User: 31 The Page:2/3.
        out.println("  <table width=\"90%\" align=\"center\" border=\"0\" height=\"21\"><tr> <td width=\"68%\" height=\"18\"><font size=\"1\" face=\"Geneva, Arial, Helvetica, san-serif\"><b><font color=\"#660000\">Total User: " + tcount + " The Page:" + pgg + "/" + tpgcount + "</font></b></font></td>" + "<td width=\"32%\" height=\"18\">" + "<div align=\"right\"><font face=\"Geneva, Arial, Helvetica, san-serif\" size=\"1\" color=\"#0000FF\"><b><font color=\"#660000\">GoTo " + "  Page</font></b>");
        // Previous appears from group 2 on and opens the first page of the preceding group; with
        // next 3 it links Next=2 and pg=6.
        if(next > 1)
            out.println("<a href=\"../servlet/viewseeker?a=" + action + "&Next=" + (next - 1) + "&pg=" + ((next - 2) * linksPerGroup + 1) + "\"><b>Previous</b></a>");
        // This prints the page links of group next only. Each group holds linksPerGroup pages, capped at
        // tpgcount. For example, with next 2 and tpgcount 8, the links run from page 6 to page 8.
        for(i = linksPerGroup * (next - 1) + 1; i <= (tpgcount >= linksPerGroup * next ? linksPerGroup * next : tpgcount); i++)
            out.println("<a href=\"../servlet/viewseeker?a=" + action + "&Next=" + next + "&pg=" + i + "\"><b>" + i + "</b></a>");

        // Next appears while the page count reaches the end of this group and opens the first page
        // of the following group; with next 1 and 8 pages it links Next=2 and pg=6.
        if(tpgcount >= linksPerGroup * next)
            out.println("<a href=\"../servlet/viewseeker?a=" + action + "&Next=" + (next + 1) + "&pg=" + (next * linksPerGroup + 1) + "\"><b>Next</b></a>");
        out.println("</font></div></td></tr><tr> <hr size=\"1\" noshade></td></tr> </table></form></table><table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td><div align=\"center\"><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">Copyright 2000, Acme. All rights reserved. jobs.example, </font> <br><font face=\"Arial, Helvetica, sans-serif\" size=\"1\">and Acme are trademarks of jobs.example.</font> </div></td></tr></table>");
        // Closing the writer ends the response body, so nothing can be written after this point.
        out.close();
        super.destroy();


    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        // POST requests, such as the search form, get exactly the GET handling, so parameters and
        // the session are read the same way for both methods.
        doGet(request, response);
    }
}
