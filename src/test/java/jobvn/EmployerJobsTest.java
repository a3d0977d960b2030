/*
 * Walks the employer side of the site through its JSP pages with WebAppHarness, one test per task,
 * then checks the branches those tasks rest on: login errors, password mismatch, ownership on
 * delete, and redirects to login without a session. Rows are seeded with update and
 * seekerWithResume and read back with number and query from DatabaseTest. registerEmployer yields
 * a harness already logged in as a new employer. Each test uses names of its own, since rows left
 * by other tests may remain in the database. path reduces a response to its final path and query,
 * which most assertions compare against.
 */
package jobvn;

import static jobvn.DatabaseTest.connect;
import static jobvn.DatabaseTest.number;
import static jobvn.DatabaseTest.query;
import static jobvn.DatabaseTest.registerEmployer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

/** The employer jobs E1-E15 of jobs.md, each through the deployed pages, then the branches they rest on. */
class EmployerJobsTest {

    /**
     * Executes one statement on its own jobs connection, which try-with-resources closes
     * afterwards.
     */
    static void update(String sql) throws Exception {
        WebAppHarness.start(); // the first start empties the test databases
        try (Connection con = connect("jobs")) {
            con.createStatement().executeUpdate(sql);
        }
    }

    /** A job seeker with one active resume, as the seeker pages store them; returns the seeker's id. */
    static int seekerWithResume(String name, String position) throws Exception {
        // Values are spliced into the SQL text, so a name containing a quote would break the
        // statement.
        update("insert into tbljobseeker(js_name, js_fullname, js_email) values('" + name + "', 'Le Thi " + name
                + "', '" + name + "@example.com')");
        // The generated id is read back by name, so names must be unique; otherwise number returns
        // whichever matching row comes first.
        int id = number("select id from tbljobseeker where js_name = '" + name + "'");
        // jb_id holds the seeker id, and the resume is active, Full-Time, in Ho Chi Minh with
        // salary 200, which the resume search test relies on.
        update("insert into tblresume(jb_id, jb_pos, jb_major, jb_university, jb_type, jb_certificate, jb_working,"
                + " jb_expectsalary, jb_active) values(" + id + ", '" + position
                + "', 'IT', 'Polytechnic', 'Full-Time', 'BS', 'Ho Chi Minh', '200', 1)");
        // Returns the seeker id, not the resume id.
        return id;
    }

    static HttpResponse<String> postJob(WebAppHarness browser, String position, String day) throws Exception {
        // Every posted job is Full-Time in Da Nang for March 2001; only the position and the day
        // vary.
        return browser.post("/employer/dopostjob.jsp", "type_", "new", "position", position, "type", "Full-Time",
                "certificate", "BS", "department", "Sales", "requirement", "r", "duty", "d", "salary", "300",
                "location", "Da Nang", "AdDay", day, "AdMon", "Mar", "AdYear", "2001");
    }

    static String path(HttpResponse<String> r) {
        // getQuery is null when the URI has none, so ? is added only when a query exists; the path
        // keeps the /jobvn context prefix.
        return r.uri().getPath() + (r.uri().getQuery() == null ? "" : "?" + r.uri().getQuery());
    }

    @Test
    void e1HomePageListsCandidatesAndTopJobs() throws Exception {
        // One top candidate and one top job are seeded directly, and the home page must show both
        // along with header and footer text.
        update("insert into tbltop5jobseekers values('Pham Candidate', 'pc@example.com', '0903', 1)");
        update("insert into tbltop5jobs values('Topjob Corp', 2, '900', 'Topjob Analyst', 1)");
        String page = new WebAppHarness().get("/employer/employer.jsp").body();
        assertTrue(page.contains("Pham Candidate") && page.contains("Topjob Corp") && page.contains("Topjob Analyst"));
        assertTrue(page.contains("Jobvn - Jobs in Vietnam") && page.contains("All rights reserved"));
    }

    @Test
    void e2RegisteringLogsInAndATakenEmailIsShownAsSuch() throws Exception {
        assertTrue(new WebAppHarness().get("/employer/newregemp.jsp").body().contains("action=\"doreg.jsp\""));
        // Registration leaves the browser logged in, so myaccount already shows the new email.
        assertTrue(registerEmployer("e2co").get("/employer/myaccount.jsp").body().contains("e2co@example.com"));
        // A different username with an email already in use is refused too, and lands back on the
        // form with err=1 and its message.
        HttpResponse<String> again = new WebAppHarness().post("/employer/doreg.jsp", "type_", "new",
                "txtusername", "e2other", "txtpassword", "x", "txtemail", "e2co@example.com");
        assertEquals("/jobvn/employer/newregemp.jsp?err=1", path(again));
        assertTrue(again.body().contains("Existing Username or email"));
    }

    @Test
    void e3LoginFormLogsIn() throws Exception {
        registerEmployer("e3co");
        WebAppHarness browser = new WebAppHarness();
        String form = browser.get("/employer/dologin.jsp").body();
        assertTrue(form.contains("action=\"login_authentication.jsp\"") && form.contains("name=\"Username\"")
                && form.contains("name=\"Password\""));
        // Posting the form's own field names lands on myaccount after the redirect.
        HttpResponse<String> r = browser.post("/employer/login_authentication.jsp", "Username", "e3co", "Password", "pw-e3co");
        assertEquals("/jobvn/employer/myaccount.jsp", path(r));
        assertTrue(r.body().contains("e3co@example.com"));
    }

    @Test
    void e4LogoutEndsTheSession() throws Exception {
        WebAppHarness browser = registerEmployer("e4co");
        // logout.jsp sends the browser to the home page, and myaccount then redirects to login, so
        // the session no longer holds the employer.
        assertEquals("/jobvn/employer/employer.jsp", path(browser.get("/employer/logout.jsp")));
        assertEquals("/jobvn/employer/dologin.jsp", path(browser.get("/employer/myaccount.jsp")));
    }

    @Test
    void e5MyAccountListsApplicantsAndOwnJobs() throws Exception {
        WebAppHarness browser = registerEmployer("e5co");
        postJob(browser, "E5 Accountant", "20");
        int coid = number("select id from tblemployer where emp_name = 'e5co'");
        int job = number("select id from tbljobs where jb_pos = 'E5 Accountant'");
        int seeker = seekerWithResume("e5seeker", "Accountant");
        // The application row links job, employer and seeker ids, and now() supplies the apply
        // date.
        update("insert into tblJobApply(JP_ID, EMP_ID, JR_ID, Position, ApplyDate) values(" + job + ", " + coid + ", "
                + seeker + ", 'E5 Accountant', now())");
        String page = browser.get("/employer/myaccount.jsp").body();
        // Applicants appear as view(seeker, job) script calls, and own jobs appear as editjob
        // links.
        assertTrue(page.contains("view('" + seeker + "','" + job + "'"), "applicant");
        assertTrue(page.contains("editjob.jsp?jobid=" + job + "\">E5 Accountant"), "own job");
    }

    @Test
    void e6ProfileFormShowsAndStoresTheProfile() throws Exception {
        WebAppHarness browser = registerEmployer("e6co");
        String form = browser.get("/employer/editemp.jsp").body();
        // The form fills in the stored address and marks the stored province as selected.
        assertTrue(form.contains("name=\"txtaddress\" value=\"1 Main St\"") && form.contains("value=\"Ha Noi\" selected"));
        // type_=edit makes doreg update the logged-in employer instead of registering, and the
        // redirect goes to inform.jsp.
        HttpResponse<String> r = browser.post("/employer/doreg.jsp", "type_", "edit", "txtaddress", "2 Side St",
                "txttel", "9", "txtfax", "8", "txtemail", "e6new@example.com", "sltprovince", "Da Nang",
                "txtcity", "Hai Chau", "txtscope", "Trade");
        assertEquals("/jobvn/employer/inform.jsp", path(r));
        assertTrue(r.body().contains("profile has been updated"));
        ResultSet rs = query("select emp_address, emp_province, emp_email from tblemployer where emp_name = 'e6co'");
        assertTrue(rs.next());
        // The three columns are joined with | so a single assertion shows all of them on failure.
        assertEquals("2 Side St|Da Nang|e6new@example.com", rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3));
    }

    @Test
    void e7ChangedPasswordLogsIn() throws Exception {
        WebAppHarness browser = registerEmployer("e7co");
        // A successful change also redirects with err=1, next to a success message, so err=1 on
        // this page is not a failure code.
        HttpResponse<String> r = browser.post("/employer/chg_pwd.jsp", "Password2", "fresh7", "Password3", "fresh7");
        assertEquals("/jobvn/employer/chgpwdco.jsp?err=1", path(r));
        assertTrue(r.body().contains("Changed Password successfull!"));
        // A fresh harness logs in with the new password, without the old session.
        HttpResponse<String> login = new WebAppHarness().post("/employer/login_authentication.jsp",
                "Username", "e7co", "Password", "fresh7");
        assertEquals("/jobvn/employer/myaccount.jsp", path(login));
    }

    @Test
    void e8ForgottenPasswordIsMailed() throws Exception {
        registerEmployer("e8co");
        // The sink starts after registration, so only the reminder mail can reach it.
        GreenMail mail = WebAppHarness.startMailSink();
        try {
            WebAppHarness browser = new WebAppHarness();
            assertTrue(browser.post("/employer/dofogot.jsp", "username", "e8co").body().contains("has been sent"));
            assertTrue(mail.waitForIncomingEmail(5000, 1));
            assertTrue(GreenMailUtil.getBody(mail.getReceivedMessages()[0]).contains("pw-e8co"));
            // getUserByEmail is non-null only once GreenMail has delivered a message to that
            // address.
            assertNotNull(mail.getUserManager().getUserByEmail("e8co@example.com"), "delivered to the employer's email");
            // An unknown username gets a message and no mail, so the count stays at 1.
            assertTrue(browser.post("/employer/dofogot.jsp", "username", "nobody8").body().contains("no employer"));
            assertEquals(1, mail.getReceivedMessages().length);
        } finally {
            mail.stop();
        }
    }

    @Test
    void e9PostedJobIsConfirmedAndListed() throws Exception {
        WebAppHarness browser = registerEmployer("e9co");
        // The form's action is written without quotes, which the expected text matches.
        assertTrue(browser.get("/employer/postjobs.jsp").body().contains("action = dopostjob.jsp"));
        HttpResponse<String> r = postJob(browser, "E9 Driver", "20");
        assertEquals("/jobvn/employer/inform.jsp", path(r));
        assertTrue(r.body().contains("Your job has been posted"));
        assertTrue(browser.get("/employer/showjob.jsp").body().contains("E9 Driver"));
    }

    @Test
    void e10OwnJobsAreListedFiveAPage() throws Exception {
        WebAppHarness browser = registerEmployer("e10co");
        // Six jobs are one more than a page holds, which forces a second page.
        for (int i = 1; i <= 6; i++) {
            postJob(browser, "E10 Job " + i, "20");
        }
        String first = browser.get("/employer/showjob.jsp").body();
        // Splitting on the link text yields one more piece than occurrences, hence the minus one:
        // 5 links give 6 pieces.
        assertEquals(5, first.split("editjob.jsp\\?jobid=").length - 1);
        // The next-page link carries pg=2&bs=1, and it is requested as-is below.
        assertTrue(first.contains("showjob.jsp?pg=2&bs=1"));
        String second = browser.get("/employer/showjob.jsp?pg=2&bs=1").body();
        assertEquals(1, second.split("editjob.jsp\\?jobid=").length - 1);
        assertTrue(second.contains("E10 Job 6"));
    }

    @Test
    void e11EditFormKeepsTheStoredValuesAndStoresTheEdit() throws Exception {
        WebAppHarness browser = registerEmployer("e11co");
        // Day 05 checks that a day below 10 keeps its leading zero in the edit form.
        postJob(browser, "E11 Clerk", "05");
        int job = number("select id from tbljobs where jb_pos = 'E11 Clerk'");
        String form = browser.get("/employer/editjob.jsp?jobid=" + job).body();
        assertTrue(form.contains("AdDay[i].value == \"05\""), "day below 10");
        assertTrue(form.contains("name=\"location\" value=\"Da Nang\""), "location");
        // The edit re-posts every field with the jobid and a new salary of 450; day(jb_cdate)
        // should then read 5 from the stored date.
        HttpResponse<String> r = browser.post("/employer/dopostjob.jsp", "type_", "edit", "jobid", "" + job,
                "position", "E11 Clerk", "type", "Full-Time", "certificate", "BS", "department", "Sales",
                "requirement", "r", "duty", "d", "salary", "450", "location", "Da Nang",
                "AdDay", "05", "AdMon", "Mar", "AdYear", "2001");
        assertEquals("/jobvn/employer/showjob.jsp", path(r));
        ResultSet rs = query("select jb_salary, day(jb_cdate) from tbljobs where id = " + job);
        assertTrue(rs.next());
        assertEquals(450, rs.getInt(1));
        assertEquals(5, rs.getInt(2));
    }

    @Test
    void e12TickedJobsAreDeleted() throws Exception {
        WebAppHarness browser = registerEmployer("e12co");
        postJob(browser, "E12 Keep", "20");
        postJob(browser, "E12 Drop", "20");
        int drop = number("select id from tbljobs where jb_pos = 'E12 Drop'");
        // With no jobid fields posted nothing is deleted, and delfrom_=myaccount picks the page to
        // return to.
        HttpResponse<String> none = browser.post("/employer/deljobs.jsp", "allbox", "2", "delfrom_", "myaccount");
        assertEquals("/jobvn/employer/myaccount.jsp", path(none));
        assertEquals(2, number("select count(*) from tbljobs where jb_pos like 'E12 %'"), "empty selection");
        // The ticked box is jobid2 out of allbox=2 boxes. delfrom_=showjob, together with pgs and
        // bss, sends the browser back to showjob at pg=1&bs=1.
        HttpResponse<String> r = browser.post("/employer/deljobs.jsp", "jobid2", "" + drop, "allbox", "2",
                "pgs", "1", "bss", "1", "delfrom_", "showjob");
        assertEquals("/jobvn/employer/showjob.jsp?pg=1&bs=1", path(r));
        assertTrue(r.body().contains("E12 Keep") && !r.body().contains("E12 Drop"));
    }

    @Test
    void jobsAreDeletedOnlyByTheirOwnEmployer() throws Exception {
        postJob(registerEmployer("e12owner"), "E12 Owned", "20");
        int job = number("select id from tbljobs where jb_pos = 'E12 Owned'");
        // A visitor without a session is sent to login. Then a different logged-in employer posts
        // the same delete, and a count of 1 shows that neither attempt removed the job.
        HttpResponse<String> visitor = new WebAppHarness().post("/employer/deljobs.jsp", "jobid1", "" + job,
                "allbox", "1", "delfrom_", "myaccount");
        assertEquals("/jobvn/employer/dologin.jsp", path(visitor));
        registerEmployer("e12other").post("/employer/deljobs.jsp", "jobid1", "" + job, "allbox", "1", "delfrom_", "myaccount");
        assertEquals(1, number("select count(*) from tbljobs where id = " + job));
    }

    @Test
    void e13ResumeSearchPagesWithTheTypedCriteria() throws Exception {
        // An inactive resume for seeker id 0 sits among the 16 active ones, and the total of 16
        // shows it is not counted.
        update("insert into tblresume(jb_id, jb_active) values(0, 0)");
        int last = 0;
        // Sixteen matching resumes exceed one page of fifteen, giving page 1/2 with 15 links and
        // page 2/2 with the last one.
        for (int i = 1; i <= 16; i++) {
            last = seekerWithResume("e13seeker" + i, "Quokka Tamer " + i);
        }
        // The last seeker's resume id is looked up by jb_id, since the view link pairs the seeker
        // id with the resume id.
        int lastResume = number("select resumeid from tblresume where jb_id = " + last);
        WebAppHarness browser = registerEmployer("e13co");
        assertTrue(browser.get("/employer/searchseeker.jsp").body().contains("name=\"a\" value=\"newsearch2001\""));
        // --All-- leaves major, university and certificate unrestricted. The keyword matches every
        // seeded position, and the range 100 to 300 takes in the stored salary of 200.
        String first = browser.post("/employer/resumesearch.jsp", "a", "newsearch2001", "keyword", "Quokka",
                "major", "--All--", "university", "--All--", "certificate", "--All--", "workingat", "Ho Chi Minh",
                "type", "Full-Time", "salarystart", "100", "salaryend", "300").body();
        assertTrue(first.contains("Total User: 16 The Page:1/2"), first);
        assertEquals(15, first.split("javascript:view\\(").length - 1);
        // The second page comes from the resumeviewresult servlet and none of the criteria are
        // sent again, so the results follow from the earlier search on the same harness.
        String second = browser.get("/servlet/resumeviewresult?a=1&Next=1&pg=2").body();
        assertTrue(second.contains("Total User: 16 The Page:2/2"));
        assertTrue(second.contains("view('" + last + "','" + lastResume + "')"), "link opens the seeker's resume");
    }

    @Test
    void e14ResumeShowsTheSeeker() throws Exception {
        int seeker = seekerWithResume("e14seeker", "Night Auditor");
        // resume_id is given the seeker id here, with job_id 0.
        String page = registerEmployer("e14co").get("/employer/viewresume.jsp?resume_id=" + seeker + "&job_id=0").body();
        assertTrue(page.contains("Le Thi e14seeker") && page.contains("Night Auditor") && page.contains("e14seeker@example.com"));
    }

    @Test
    void e15InviteAndRefuseAreStoredAndConfirmed() throws Exception {
        int seeker = seekerWithResume("e15seeker", "Pastry Chef");
        WebAppHarness browser = registerEmployer("e15co");
        // The resume is viewed on this session before the invite is posted.
        browser.get("/employer/viewresume.jsp?resume_id=" + seeker + "&job_id=7");
        String invite = browser.post("/employer/doinvite.jsp", "jpid", "7", "fullname", "Le Thi e15seeker",
                "jsid", "" + seeker, "emid", "1", "title", "Pastry Chef").body();
        assertTrue(invite.contains("name=fullname value=\"Le Thi e15seeker\""));
        // optinvite=interview should store exactly one tblviewresume row for that seeker and job.
        String done = browser.post("/employer/doinvited.jsp", "jpid", "7", "fullname", "Le Thi e15seeker",
                "jsid", "" + seeker, "emid", "1", "title", "Pastry Chef", "optinvite", "interview",
                "Message", "Come", "interviewdate", "25/06/2001").body();
        assertTrue(done.contains("Le Thi e15seeker"));
        assertEquals(1, number("select count(*) from tblviewresume where jb_id = " + seeker + " and jp_id = 7"));
        // After a second view, optinvite=refuse with an empty date stores one tblrefuseresume row
        // instead.
        browser.get("/employer/viewresume.jsp?resume_id=" + seeker + "&job_id=7");
        browser.post("/employer/doinvited.jsp", "jpid", "7", "fullname", "Le Thi e15seeker", "jsid", "" + seeker,
                "emid", "1", "title", "Pastry Chef", "optinvite", "refuse", "Message", "No", "interviewdate", "");
        assertEquals(1, number("select count(*) from tblrefuseresume where jb_id = " + seeker));
    }

    @Test
    void invitationKeepsTheIdsAndIsStoredForTheLoggedInEmployer() throws Exception {
        int seeker = seekerWithResume("e15own", "Baker");
        WebAppHarness browser = registerEmployer("e15ownco");
        // other is an employer id one past the logged-in employer's, posted as emid to check which
        // id gets stored.
        String other = "" + (number("select id from tblemployer where emp_name = 'e15ownco'") + 1);
        browser.get("/employer/viewresume.jsp?resume_id=" + seeker + "&job_id=8");
        String invite = browser.post("/employer/doinvite.jsp", "jpid", "8", "fullname", "Le Thi e15own",
                "jsid", "" + seeker, "emid", other, "title", "Baker").body();
        assertTrue(invite.contains("name=jpid value=\"8\"") && invite.contains("name=jsid value=\"" + seeker + "\""));
        browser.post("/employer/doinvited.jsp", "jpid", "8", "fullname", "Le Thi e15own", "jsid", "" + seeker,
                "emid", other, "title", "Baker", "optinvite", "interview", "Message", "Come", "interviewdate", "25/06/2001");
        // The stored emp_id must equal the logged-in employer's id, not the posted emid.
        assertEquals(number("select id from tblemployer where emp_name = 'e15ownco'"),
                number("select emp_id from tblviewresume where jb_id = " + seeker));
    }

    @Test
    void loginErrorsComeBackToTheFormWithTheirMessages() throws Exception {
        registerEmployer("errco");
        WebAppHarness browser = new WebAppHarness();
        HttpResponse<String> unknown = browser.post("/employer/login_authentication.jsp", "Username", "nosuch", "Password", "x");
        // An unknown name and a wrong password come back as err=1 and err=2, each with its own
        // message.
        assertEquals("/jobvn/employer/dologin.jsp?err=1", path(unknown));
        assertTrue(unknown.body().contains("Unknown Username"));
        HttpResponse<String> wrong = browser.post("/employer/login_authentication.jsp", "Username", "errco", "Password", "x");
        assertEquals("/jobvn/employer/dologin.jsp?err=2", path(wrong));
        assertTrue(wrong.body().contains("Wrong Password"));
    }

    @Test
    void passwordsThatDifferAreNotStored() throws Exception {
        WebAppHarness browser = registerEmployer("mismatchco");
        // abc and abd differ, so the change redirects with err=2 and the stored password stays
        // pw-mismatchco.
        HttpResponse<String> r = browser.post("/employer/chg_pwd.jsp", "Password2", "abc", "Password3", "abd");
        assertEquals("/jobvn/employer/chgpwdco.jsp?err=2", path(r));
        assertTrue(r.body().contains("Wrong Username or Password"));
        ResultSet rs = query("select emp_password from tblemployer where emp_name = 'mismatchco'");
        assertTrue(rs.next());
        assertEquals("pw-mismatchco", rs.getString(1));
    }

    @Test
    void visitorWithoutCoidIsSentToLogin() throws Exception {
        WebAppHarness visitor = new WebAppHarness();
        // Each protected page, opened by a fresh harness with no session, must redirect to login.
        for (String page : new String[] {"myaccount.jsp", "showjob.jsp", "postjobs.jsp", "editjob.jsp?jobid=1",
                "editemp.jsp", "chgpwdco.jsp", "searchseeker.jsp", "inform.jsp", "viewresume.jsp?resume_id=1&job_id=1"}) {
            assertEquals("/jobvn/employer/dologin.jsp", path(visitor.get("/employer/" + page)), page);
        }
        // The handlers refuse without a session too; doreg only does so for type_=edit, since
        // type_=new is registration.
        for (String handler : new String[] {"chg_pwd.jsp", "dopostjob.jsp"}) {
            assertEquals("/jobvn/employer/dologin.jsp", path(visitor.post("/employer/" + handler, "type_", "new")), handler);
        }
        assertEquals("/jobvn/employer/dologin.jsp", path(visitor.post("/employer/doreg.jsp", "type_", "edit")), "doreg.jsp");
    }
}
