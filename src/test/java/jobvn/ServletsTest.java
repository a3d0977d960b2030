/*
 * Checks the resume-search servlets and the job-ad servlets through the running app. A @BeforeAll
 * step inserts 17 resumes sharing one keyword, 16 of them at the searched place, so each search
 * servlet must list 16 over two pages of 15. searchAndPage, defaultsAndTypedText and plainInput
 * hold the checks, and each test passes a servlet name and the value that servlet takes in its a
 * parameter. rowLinks turns each listed row into the address it opens, whether a plain link or a
 * javascript view() call. The viewjob tests write their own ads into the Recruit database.
 */
package jobvn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The search result servlets S1-S7 and the template servlets S8-S9, through the deployed app. */
class ServletsTest {

    /** Resumes that the search fields below match, one page and one row more. */
    static final int MATCHING = 16;

    /**
     * A row link is either a plain href to viewresume.jsp?resume_id=..., captured whole in group
     * 1, or javascript:view('x','y'), with its two arguments in groups 2 and 3.
     */
    private static final Pattern ROW_LINK = Pattern.compile(
            "href=\"(?:([^\"]*viewresume\\.jsp\\?resume_id=[^\"]*)|javascript:view\\('([^']*)','([^']*)'\\))\">[^<]+</a>");
    /**
     * Captures the two fixed pieces of the page's window.open call: the text before rsid, and the
     * text between rsid and jpid.
     */
    private static final Pattern VIEW_SCRIPT = Pattern.compile(
            "window\\.open \\(\"([^\"]*)\"\\+ rsid \\+ \"([^\"]*)\" \\+ jpid");

    @BeforeAll
    static void resumes() throws Exception {
        // The first start clears the h2.baseDir directory, so it must run before these rows are
        // written.
        WebAppHarness.start();
        try (Connection con = DatabaseTest.connect("jobs")) {
            PreparedStatement insert = con.prepareStatement("insert into tblresume (jb_id, jb_pos, jb_major,"
                    + " jb_university, jb_type, jb_certificate, jb_working, jb_expectsalary, jb_active, jb_lastupdate)"
                    + " values (?, ?, 'Software Programmer', 'Polytechnic', 'Full-Time', 'B.S', ?, '200', 1, getdate())");
            // i runs from 0 to 16, giving 17 rows with jb_id 900..916; the first 16 are at Ho Chi
            // Minh and match the searches.
            for (int i = 0; i <= MATCHING; i++) {
                insert.setInt(1, 900 + i);
                insert.setString(2, "Senior Zebratester " + i);
                // the last one works elsewhere, so the searches leave it out
                insert.setString(3, i < MATCHING ? "Ho Chi Minh" : "Ha Noi");
                insert.executeUpdate();
            }
        }
    }

    @Test
    void resumeviewresultListsTheMatchingResumes() throws Exception {
        searchAndPage("resumeviewresult", "newsearch2001");
    }

    @Test
    void resumeviewresultTakesTheDefaultsAndTheTypedText() throws Exception {
        defaultsAndTypedText("resumeviewresult", "newsearch2001");
    }

    @Test
    void resumeviewresult1ListsTheMatchingResumes() throws Exception {
        searchAndPage("resumeviewresult1", "searchform2001");
    }

    @Test
    void resumeviewresult1TakesTheDefaultsAndTheTypedText() throws Exception {
        defaultsAndTypedText("resumeviewresult1", "searchform2001");
    }

    @Test
    void resumeviewresult2ListsTheMatchingResumes() throws Exception {
        searchAndPage("resumeviewresult2", "demo2001");
    }

    @Test
    void resumeviewresult2TakesTheDefaultsAndTheTypedText() throws Exception {
        defaultsAndTypedText("resumeviewresult2", "demo2001");
    }

    /**
     * A resume whose position and major start with the default search's Programmer, at a place and
     * type that the defaults leave open. In a new session the page opened bare or by a page link,
     * and a=f2001, search with the defaults and find it; a new search with the salary left empty
     * finds it by its position, shown under Apply for, with the text as the seeker typed it.
     */
    private static void defaultsAndTypedText(String servlet, String token) throws Exception {
        // The servlet name makes the position unique to this test, and its angle brackets check
        // escaping.
        String position = "Programmer <" + servlet + ">";
        try (Connection con = DatabaseTest.connect("jobs")) {
            PreparedStatement insert = con.prepareStatement("insert into tblresume (jb_id, jb_pos, jb_major,"
                    + " jb_university, jb_type, jb_certificate, jb_working, jb_expectsalary, jb_active, jb_lastupdate)"
                    + " values (950, ?, 'Programmer & \"Analyst\"', 'Polytechnic', 'Part-Time', 'PhD', 'Da Nang',"
                    + " '300', 1, getdate())");
            insert.setString(1, position);
            insert.executeUpdate();
        }
        WebAppHarness browser = new WebAppHarness();
        // Three visits in one session before any search: bare, a page link, and a=f2001. Each must
        // list at least one resume under the defaults.
        for (String defaults : new String[] {"", "?a=1&Next=1&pg=1", "?a=f2001"}) {
            String page = browser.get("/servlet/" + servlet + defaults).body();
            assertTrue(Pattern.compile("Total User: [1-9]").matcher(page).find(), page);
        }
        // The keyword is this resume's whole position, and the place and type match only it, so
        // the count is 1; the empty salary fields must not filter it out.
        String page = browser.post("/servlet/" + servlet, "a", token, "keyword", position, "major", "Programmer",
                "university", "--All--", "certificate", "--All--", "workingat", "Da Nang", "type", "Part-Time",
                "salarystart", "", "salaryend", "").body();
        // The position as it must appear once escaped for HTML.
        String shown = "Programmer &lt;" + servlet + "&gt;";
        assertTrue(page.contains("Total User: 1 The Page:1/1"), page);
        assertTrue(page.contains("Search for: <font color=red>" + shown + "</font>"), page);
        assertTrue(page.contains(">" + shown + "</a>"), page);
        assertTrue(page.contains(">Programmer &amp; &quot;Analyst&quot;</font>"), page);
    }

    @Test
    void thangcucgachListsTheMatchingResumes() throws Exception {
        searchAndPage("thangcucgach", "searchkey2001");
    }

    @Test
    void thangcucgachTakesPlainInput() throws Exception {
        plainInput("thangcucgach", "searchkey2001", "Mason");
    }

    @Test
    void viewresultListsTheMatchingResumes() throws Exception {
        searchAndPage("viewresult", "searchform2001");
    }

    @Test
    void viewresultTakesPlainInput() throws Exception {
        plainInput("viewresult", "searchform2001", "Auditor");
    }

    @Test
    void viewseekerListsTheMatchingResumes() throws Exception {
        searchAndPage("viewseeker", "searchact2001");
    }

    @Test
    void viewseekerTakesPlainInput() throws Exception {
        plainInput("viewseeker", "searchact2001", "Surveyor");
    }

    @Test
    void viewseeker_ListsTheMatchingResumes() throws Exception {
        searchAndPage("viewseeker_", "jobsearch2001");
    }

    @Test
    void viewseeker_TakesPlainInput() throws Exception {
        plainInput("viewseeker_", "jobsearch2001", "Navigator");
    }

    /**
     * A resume whose major and university hold &lt; and ' as a seeker types them, searched with the
     * salary left blank: one row, the position in its Apply for column, the stored text escaped. A
     * visit without a, a page link in a new session and the servlet's defaults (f2001: Programmer,
     * the rest all) list it too.
     */
    private static void plainInput(String servlet, String token, String word) throws Exception {
        // word differs per servlet, so each keyword search matches only this resume among the rows
        // left by other tests.
        String position = "Lead " + word + " Programmer";
        try (Connection con = DatabaseTest.connect("jobs")) {
            // The SQL literal doubles the quote, so the stored university is Women's College.
            PreparedStatement insert = con.prepareStatement("insert into tblresume (jb_id, jb_pos, jb_major,"
                    + " jb_university, jb_type, jb_certificate, jb_working, jb_expectsalary, jb_active) values (950, ?,"
                    + " 'Software Programmer <R&D>', 'Women''s College', 'Part-Time', 'PhD', 'Can Tho', '300', 1)");
            insert.setString(1, position);
            insert.executeUpdate();
        }
        String page = new WebAppHarness().post("/servlet/" + servlet, "a", token, "keyword", word, "major", "Software",
                "university", "--All--", "certificate", "--All--", "workingat", "Can Tho", "type", "Part-Time",
                "salarystart", "", "salaryend", "").body();
        assertTrue(page.contains("Total User: 1 The Page:1/1") && page.contains(">" + position + "</a>"), page);
        // In the stored text, < > & become entities and ' becomes &#39;.
        assertTrue(page.contains(">Software Programmer &lt;R&amp;D&gt;<") && page.contains(">Women&#39;s College<"), page);
        for (String visit : new String[] {"", "?a=1&Next=1&pg=1", "?a=f2001"}) {
            // Each visit uses a fresh harness, so no earlier search is in its session.
            HttpResponse<String> r = new WebAppHarness().get("/servlet/" + servlet + visit);
            assertEquals(200, r.statusCode(), visit);
            assertTrue(r.body().contains(">" + position + "</a>"), r.body());
        }
    }

    /**
     * A new search with the fields of employer/searchseeker.jsp, then its link to page 2, which
     * keeps the criteria; each row opens a resume in employer/viewresume.jsp.
     */
    private static void searchAndPage(String servlet, String token) throws Exception {
        // A fresh employer per servlet gives this search its own session.
        WebAppHarness browser = DatabaseTest.registerEmployer("emp_" + servlet);
        int total = MATCHING;
        // Ceiling division: 16 resumes at 15 per page gives (16+14)/15 = 2 pages, and page 2 then
        // holds min(15, 16-15) = 1 row.
        int pages = (total + 14) / 15;
        // Zebratester, Ho Chi Minh and Full-Time match the 16 seeded rows but not the Ha Noi one,
        // and 100..300 includes their salary of 200.
        HttpResponse<String> first = browser.post("/servlet/" + servlet, "a", token, "keyword", "Zebratester",
                "major", "--All--", "university", "--All--", "certificate", "--All--", "workingat", "Ho Chi Minh",
                "type", "Full-Time", "salarystart", "100", "salaryend", "300");
        assertEquals(200, first.statusCode());
        String page = first.body();
        assertFalse(page.contains("Wrong"), page);
        assertTrue(page.contains("Total User: " + total + " The Page:1/" + pages), page);
        assertEquals(15, rowLinks(first).length);

        // The page-2 link names no criteria, so page 2 can show the same total only if the servlet
        // kept them for this browser's session.
        Matcher next = Pattern.compile("href=\"(\\.\\./servlet/\\w+\\?a=1&Next=1&pg=2)\"").matcher(page);
        assertTrue(next.find(), page);
        // The link is relative to the servlet's address; resolving it, then stripping the base,
        // gives a path that get accepts.
        HttpResponse<String> second = browser.get(underApp(first.uri().resolve(next.group(1)).toString()));
        assertTrue(second.body().contains("Total User: " + total + " The Page:2/" + pages), second.body());
        assertEquals(Math.min(15, total - 15), rowLinks(second).length);

        // The first row must open employer/viewresume.jsp, and that page must load there rather
        // than redirect elsewhere.
        URI resume = URI.create(rowLinks(first)[0]);
        assertEquals("/jobvn/employer/viewresume.jsp", resume.getPath());
        HttpResponse<String> opened = browser.get(underApp(resume.toString()));
        assertEquals(200, opened.statusCode());
        assertEquals("/jobvn/employer/viewresume.jsp", opened.uri().getPath());
    }

    private static String underApp(String url) throws Exception {
        return url.substring(WebAppHarness.start().length());
    }

    /** The address each row's link opens. */
    private static String[] rowLinks(HttpResponse<String> response) {
        String page = response.body();
        Matcher script = VIEW_SCRIPT.matcher(page);
        // The script is looked up once, because its pieces are the same for every row.
        boolean hasScript = script.find();
        Matcher m = ROW_LINK.matcher(page);
        List<String> links = new ArrayList<>();
        while (m.find()) {
            // A plain href has &amp; turned back into &. A view() call is rebuilt as piece one,
            // first argument, piece two, second argument, so view('5','7') gives piece one + 5 +
            // piece two + 7.
            String link = m.group(1) != null ? m.group(1).replace("&amp;", "&")
                    : script.group(1) + m.group(2) + script.group(2) + m.group(3);
            assertTrue(m.group(1) != null || hasScript, "the page's view() script");
            // Resolving against the page's own address turns relative links into absolute ones.
            links.add(response.uri().resolve(link).toString());
        }
        return links.toArray(new String[0]);
    }

    @Test
    void viewjobFillsTheAdsTemplate() throws Exception {
        // Ids 7 and 70 differ from the 8 and 80 of the other viewjob test, so the two ads never
        // collide.
        try (Connection con = DatabaseTest.connect("Recruit")) {
            con.createStatement().executeUpdate("insert into co_info (co_id, co_email, co_name, co_coun, co_logo,"
                    + " co_idu, co_des) values (7, 'hr@lotus.example', 'Lotus Soft', 'Vietnam', 'lotus.gif', 'IT',"
                    + " 'Software house')");
            con.createStatement().executeUpdate("insert into ad_info (ad_id, co_id, ad_po, ad_type, ad_location,"
                    + " ad_duty, ad_qua, ad_req, ad_rem, ad_salary, ad_pdate, ad_cdate, app_temp) values (70, 7,"
                    + " 'Java Developer', 'Full-Time', 'Ho Chi Minh', 'Write servlets', 'B.S', 'Two years',"
                    + " 'None', '500', '2001-01-15', '2001-02-15', '1')");
        }
        HttpResponse<String> r = new WebAppHarness().get("/servlet/viewjob?jobid100=70");
        assertEquals(200, r.statusCode());
        String page = r.body();
        assertTrue(page.contains("<title>Java Developer - Lotus Soft</title>"), page);
        assertTrue(page.contains("Write servlets"), page);
        assertTrue(page.contains("2001-01-15"), page);
        assertTrue(page.contains("name=adid value=\"70\""), page);
        // The two template placeholders must not survive into the page.
        assertFalse(page.contains("[COMPANY NAME]") || page.contains("[MENU]"), page);
    }

    @Test
    void viewjobShowsTheAdsTextAsTyped() throws Exception {
        try (Connection con = DatabaseTest.connect("Recruit")) {
            // Quotes, ampersands, angle brackets and a newline are stored as typed; the page must
            // escape them and turn the newline into <br>.
            con.createStatement().executeUpdate("insert into co_info (co_id, co_email, co_name, co_des) values (8,"
                    + " 'hr@sen.example', 'Sen \"Lotus\" & Co', 'Tools <for> the web\nand mobile')");
            con.createStatement().executeUpdate("insert into ad_info (ad_id, co_id, ad_po, ad_duty, app_temp)"
                    + " values (80, 8, 'R&D <Java> Lead', 'Keep a<b and b<c', '1')");
        }
        String page = new WebAppHarness().get("/servlet/viewjob?jobid100=80").body();
        assertTrue(page.contains("<title>R&amp;D &lt;Java&gt; Lead - Sen &quot;Lotus&quot; &amp; Co</title>"), page);
        assertTrue(page.contains("Tools &lt;for&gt; the web<br>and mobile"), page);
        assertTrue(page.contains("Keep a&lt;b and b&lt;c"), page);
        assertTrue(page.contains("name=company value=\"Sen &quot;Lotus&quot; &amp; Co\">"), page);
    }

    @Test
    void viewjobsShowsTheBlackArtTemplate() throws Exception {
        HttpResponse<String> r = new WebAppHarness().get("/servlet/viewjobs");
        assertEquals(200, r.statusCode());
        assertTrue(r.body().contains("<title>Black Art</title>"), r.body());
    }
}
