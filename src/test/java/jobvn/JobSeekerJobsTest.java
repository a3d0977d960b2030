/*
 * Drives the job-seeker pages of the running web app as a browser would, then checks both the
 * pages and the rows they leave in the jobs database. Each test registers its own uniquely named
 * seeker through register, which returns a WebAppHarness holding that seeker's session cookie.
 * Tests then post forms with postResume or WebAppHarness.post and read results back with row and
 * seekerId, while assertEndsAt checks where a request's redirects landed. All tests share one
 * database, so each picks names and positions no other test uses, and the schema test puts back
 * every column it changes.
 */
package jobvn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

/** The job-seeker jobs J1-J10 of ../shared/jobs.md through the deployed app, then the rules they rest on. */
class JobSeekerJobsTest {

    /**
     * Runs a parameterised query on the jobs database and returns the result already moved to its
     * first row, so callers read columns at once. Binding is 1-based, so values[0] fills the first
     * ?. A query that finds nothing fails the test, with the SQL and its values as the message,
     * rather than returning an empty result.
     */
    static ResultSet row(String sql, Object... values) throws Exception {
        PreparedStatement st = DatabaseTest.connect("jobs").prepareStatement(sql);
        for (int i = 0; i < values.length; i++) st.setObject(i + 1, values[i]);
        ResultSet rs = st.executeQuery();
        assertTrue(rs.next(), sql + " " + java.util.Arrays.toString(values));
        return rs;
    }

    /**
     * Compares the final address after redirects, path plus any query, with a page under
     * /jobvn/jobseeker/. For example, a login redirected to dologin.jsp?err=2 yields
     * "/jobvn/jobseeker/dologin.jsp?err=2". A null query adds nothing, so "dologin.jsp" matches
     * only an address with no query string.
     */
    static void assertEndsAt(String path, HttpResponse<String> r) {
        assertEquals("/jobvn/jobseeker/" + path, r.uri().getPath() + (r.uri().getQuery() == null ? "" : "?" + r.uri().getQuery()));
    }

    static WebAppHarness register(String name) throws Exception {
        WebAppHarness browser = new WebAppHarness();
        HttpResponse<String> r = browser.post("/jobseeker/doregjs.jsp", "type_", "new", "username", name, "password", "pw-" + name,
                "fullname", name + " Nguyen", "address", "1 Le Loi", "tel", "123", "mobil", "0909", "email", name + "@example.com",
                "marital", "Single", "city", "HCM", "age", "27", "sex", "0", "avl", "1");
        assertEndsAt("newedu.jsp", r);
        return browser;
    }

    /**
     * Posts a resume form with a default for every field; type "new" creates a resume and "edit"
     * updates one. more must hold name, value pairs, because post takes fields two at a time and
     * an odd count leaves a name without its value.
     */
    static HttpResponse<String> postResume(WebAppHarness browser, String type, String... more) throws Exception {
        String[] fields = {"type_", type, "position", "Java Programmer", "university", "Polytechnic", "salary", "300",
            "major", "Information Technology", "workat", "Ho Chi Minh", "certificate", "Becholar of Science", "minexperience", "2",
            "type", "Full-Time", "address", "1 Le Loi", "education", "BSc", "experience", "3 years", "strong", "Teamwork"};
        // more goes first so its values win: postResume(b, "new", "position", "X") sends
        // position=X ahead of position=Java Programmer, and the page keeps X.
        String[] all = java.util.Arrays.copyOf(more, more.length + fields.length);   // the page reads a name's first value
        System.arraycopy(fields, 0, all, more.length, fields.length);
        return browser.post("/jobseeker/dopostrs.jsp", all);
    }

    /**
     * Finds the id that this seeker's resumes (jb_id) and applications (JR_ID) carry; fails the
     * test if the name is not registered.
     */
    static int seekerId(String name) throws Exception {
        return row("select id from tbljobseeker where js_name = ?", name).getInt(1);
    }

    @Test
    void j1RegisteringStoresTheSeekerAndGoesOnToEducation() throws Exception {
        // The blank form must name every field that register posts, so the test's post matches
        // what the page would send.
        String form = new WebAppHarness().get("/jobseeker/newjobseeker.jsp").body();
        for (String field : new String[] {"type_", "username", "password", "fullname", "address", "tel", "mobil", "email",
                "marital", "city", "age", "sex", "avl"}) {
            assertTrue(form.contains("name=\"" + field + "\""), field);
        }
        String page = register("j1seeker").get("/jobseeker/newedu.jsp").body();
        // newedu.jsp shows the name and email that sign-up kept in the session.
        assertTrue(page.contains("j1seeker") && page.contains("j1seeker@example.com"), "session jsname and jsemail");
        ResultSet rs = row("select js_pwd, js_fullname, js_email, js_city, js_age, js_gender, js_available, js_regdate"
                + " from tbljobseeker where js_name = ?", "j1seeker");
        assertEquals("pw-j1seeker", rs.getString(1));
        assertEquals("j1seeker Nguyen", rs.getString(2));
        assertEquals("j1seeker@example.com", rs.getString(3));
        assertEquals("HCM", rs.getString(4));
        assertEquals(27, rs.getInt(5));
        assertEquals(0, rs.getInt(6));
        assertEquals(1, rs.getInt(7));
        // js_regdate is filled by the app, not the form, so only its presence is checked.
        assertTrue(rs.getTimestamp(8) != null);

        // A second sign-up under a taken name, from a new session, must go back to the form and
        // add no row, so the count stays at 1.
        HttpResponse<String> taken = new WebAppHarness().post("/jobseeker/doregjs.jsp", "type_", "new", "username", "j1seeker",
                "password", "other", "email", "other@example.com");
        assertEndsAt("newjobseeker.jsp", taken);
        assertEquals(1, row("select count(*) from tbljobseeker where js_name = ?", "j1seeker").getInt(1));
    }

    @Test
    void j2EducationIsStoredAsTyped() throws Exception {
        WebAppHarness browser = register("j2seeker");
        String form = browser.get("/jobseeker/newedu.jsp").body();
        // Name, value pairs for two schools; the loops step by 2, so fields[i] is a name and
        // fields[i+1] its value.
        String[] fields = {"ins1", "J2 University", "fac1", "Computing", "maj1", "Software", "yrs1", "4", "type1", "Full-Time",
            "gra1", "1998", "ins2", "J2 College", "fac2", "Economics", "maj2", "Business", "yrs2", "2", "type2", "Part-Time",
            "gra2", "2001"};
        for (int i = 0; i < fields.length; i += 2) {
            assertTrue(form.contains("name=\"" + fields[i] + "\""), fields[i]);
        }
        assertEndsAt("newexp.jsp", browser.post("/jobseeker/doedu.jsp", fields));
        // select * ties the check to column order: pair i/2 is column i/2+1, so ins1 at i=0 is
        // column 1 and gra2 at i=22 is column 12. The table's first twelve columns must therefore
        // be these fields in this order.
        ResultSet rs = row("select * from tbledu where ins1 = ?", "J2 University");
        for (int i = 0; i < fields.length; i += 2) {
            assertEquals(fields[i + 1], rs.getString(i / 2 + 1), fields[i]);
        }
    }

    @Test
    void j3ExperienceIsStoredAndConfirmed() throws Exception {
        WebAppHarness browser = register("j3seeker");
        String form = browser.get("/jobseeker/newexp.jsp").body();
        String[] fields = {"com1", "J3 Soft", "fac1", "R&D", "maj1", "Developer", "yrs1", "3", "type1", "Full-Time", "ter1", "2001",
            "com2", "J3 Data", "fac2", "IT", "maj2", "Tester", "yrs2", "1", "type2", "Part-Time", "ter2", "1998"};
        for (int i = 0; i < fields.length; i += 2) {
            assertTrue(form.contains("name=\"" + fields[i]), fields[i]);
        }
        // The last sign-up step ends on inform.jsp with a completion message.
        HttpResponse<String> r = browser.post("/jobseeker/doexp.jsp", fields);
        assertEndsAt("inform.jsp", r);
        assertTrue(r.body().contains("Registration complete"));
        // The same column-order rule as tbledu applies: com1 is column 1 and ter2 column 12.
        ResultSet rs = row("select * from tblexp where com1 = ?", "J3 Soft");
        for (int i = 0; i < fields.length; i += 2) {
            assertEquals(fields[i + 1], rs.getString(i / 2 + 1), fields[i]);
        }
    }

    @Test
    void j4LogInChecksNameAndPassword() throws Exception {
        register("j4seeker");
        WebAppHarness browser = new WebAppHarness();
        // The login form posts to login_authentication.jsp, which the rest of this test calls
        // directly.
        assertTrue(browser.get("/jobseeker/dologin.jsp").body().contains("action=\"login_authentication.jsp\""));
        // err=2 marks a known name with a wrong password and err=1 an unknown name; each lands on
        // dologin.jsp with its own message.
        HttpResponse<String> r = browser.post("/jobseeker/login_authentication.jsp", "Username", "j4seeker", "Password", "wrong");
        assertEndsAt("dologin.jsp?err=2", r);
        assertTrue(r.body().contains("The password is not correct."));
        r = browser.post("/jobseeker/login_authentication.jsp", "Username", "j4nobody", "Password", "x");
        assertEndsAt("dologin.jsp?err=1", r);
        assertTrue(r.body().contains("This username is not registered."));
        r = browser.post("/jobseeker/login_authentication.jsp", "Username", "j4seeker", "Password", "pw-j4seeker");
        assertEndsAt("myaccount.jsp", r);
        assertTrue(r.body().contains("j4seeker"));

        // A password holding an apostrophe must be stored unchanged and must then log in.
        new WebAppHarness().post("/jobseeker/doregjs.jsp", "type_", "new", "username", "j4quote", "password", "it's",
                "email", "j4quote@example.com");
        assertEquals("it's", row("select js_pwd from tbljobseeker where js_name = ?", "j4quote").getString(1));
        assertEndsAt("myaccount.jsp", new WebAppHarness().post("/jobseeker/login_authentication.jsp",
                "Username", "j4quote", "Password", "it's"));
    }

    @Test
    void j5MyAccountListsTheSeekersOwnResumes() throws Exception {
        WebAppHarness mine = register("j5seeker");
        // Two seekers each post a resume. Only the logged-in seeker's resume may appear, linked to
        // editresume.jsp by its resumeid.
        postResume(mine, "new", "position", "J5 own resume");
        postResume(register("j5other"), "new", "position", "J5 other resume");
        String page = mine.get("/jobseeker/myaccount.jsp").body();
        int own = row("select resumeid from tblresume where jb_pos = ?", "J5 own resume").getInt(1);
        assertTrue(page.contains("href=\"editresume.jsp?jrid=" + own + "\">J5 own resume</a>"), page);
        assertFalse(page.contains("J5 other resume"));
        assertTrue(page.contains("href=\"editjobseeker.jsp\"") && page.contains("href=\"postresume.jsp\""));
    }

    @Test
    void j6EditedProfileIsStored() throws Exception {
        WebAppHarness browser = register("j6seeker");
        assertTrue(browser.get("/jobseeker/editjobseeker.jsp").body().contains("value='j6seeker Nguyen'"));
        // An edit post with type_ "edit" names the seeker only through the session cookie and
        // sends no password, so js_pwd must keep its sign-up value.
        browser.post("/jobseeker/doregjs.jsp", "type_", "edit", "info", "edu", "fullname", "J6 New Name", "email", "j6@new.example",
                "sex", "1", "age", "33", "marital", "Married", "address", "9 Nguyen Hue", "city", "HAN", "tel", "999",
                "mobil", "0912", "avl", "0");
        ResultSet rs = row("select js_fullname, js_email, js_gender, js_age, js_marital, js_address, js_city, js_tel,"
                + " js_mobilphone, js_available, js_pwd from tbljobseeker where js_name = ?", "j6seeker");
        assertEquals("J6 New Name", rs.getString(1));
        assertEquals("j6@new.example", rs.getString(2));
        assertEquals(1, rs.getInt(3));
        assertEquals(33, rs.getInt(4));
        assertEquals("Married", rs.getString(5));
        assertEquals("9 Nguyen Hue", rs.getString(6));
        assertEquals("HAN", rs.getString(7));
        assertEquals("999", rs.getString(8));
        assertEquals("0912", rs.getString(9));
        assertEquals(0, rs.getInt(10));
        assertEquals("pw-j6seeker", rs.getString(11));
    }

    @Test
    void j7PostedResumeIsStoredActiveAndFoundByTheResumeSearch() throws Exception {
        WebAppHarness browser = register("j7seeker");
        String form = browser.get("/jobseeker/postresume.jsp").body();
        assertTrue(form.contains("action=\"dopostrs.jsp\"") && form.contains("name=\"type_\" value=\"new\""));
        assertEndsAt("myaccount.jsp", postResume(browser, "new", "position", "J7 Java Programmer"));
        ResultSet rs = row("select jb_id, jb_active, jb_expectsalary, jb_lastupdate from tblresume where jb_pos = ?",
                "J7 Java Programmer");
        // The resume belongs to the seeker's id and is stored active. jb_expectsalary is read as
        // text, so "300" compares as a string.
        assertEquals(seekerId("j7seeker"), rs.getInt(1));
        assertEquals(1, rs.getInt(2));
        assertEquals("300", rs.getString(3));
        assertTrue(rs.getTimestamp(4) != null);
        // Posting a resume on its own records no application for this seeker.
        assertEquals(0, row("select count(*) from tblJobApply where JR_ID = ?", seekerId("j7seeker")).getInt(1));
        // A post without type_ still answers 200 rather than failing the request.
        assertEquals(200, browser.post("/jobseeker/dopostrs.jsp", "position", "J7 without type_").statusCode());

        // Keyword, university, place and type all match, and 300 lies within 100..400, so exactly
        // this resume is counted.
        String found = browser.get("/servlet/resumeviewresult?a=newsearch2001&keyword=J7+Java&major=&university=Polytechnic"
                + "&certificate=&workingat=Ho+Chi+Minh&type=Full-Time&salarystart=100&salaryend=400").body();
        assertTrue(found.contains("Total User: 1"), found);
    }

    @Test
    void j8EditedResumeIsUpdated() throws Exception {
        WebAppHarness browser = register("j8seeker");
        postResume(browser, "new", "position", "J8 before");
        // resumeid is the resume's own key, distinct from jb_id, which names the owner.
        int jrid = row("select resumeid from tblresume where jb_pos = ?", "J8 before").getInt(1);
        String form = browser.get("/jobseeker/editresume.jsp?jrid=" + jrid).body();
        // The edit form carries jrid as a hidden field, so the edit post targets the same row.
        assertTrue(form.contains("name=jrid value=\"" + jrid + "\""), "hidden jrid");
        // jrid, position, salary and type go ahead of the defaults and so replace them.
        assertEndsAt("myaccount.jsp", postResume(browser, "edit", "jrid", String.valueOf(jrid), "position", "J8 after",
                "salary", "350", "type", "Part-Time"));
        ResultSet rs = row("select jb_pos, jb_expectsalary, jb_type, jb_id, jb_active from tblresume where resumeid = ?", jrid);
        assertEquals("J8 after", rs.getString(1));
        assertEquals("350", rs.getString(2));
        assertEquals("Part-Time", rs.getString(3));
        // Editing keeps both the owner and the active flag.
        assertEquals(seekerId("j8seeker"), rs.getInt(4));
        assertEquals(1, rs.getInt(5));
    }

    @Test
    void j9ApplyingForAJobShowsInTheEmployersAccount() throws Exception {
        // The job's id and coid become jpid and emid in the seeker's requests.
        WebAppHarness employer = DatabaseTest.registerEmployer("j9employer");
        employer.post("/employer/dopostjob.jsp", "type_", "new", "position", "J9 Java Developer", "type", "Full-Time",
                "certificate", "BS", "department", "R&D", "requirement", "Java", "duty", "Code", "salary", "400",
                "location", "Hanoi", "AdDay", "30", "AdMon", "Jan", "AdYear", "2027");
        ResultSet job = row("select id, coid from tbljobs where jb_pos = ?", "J9 Java Developer");
        int jpid = job.getInt(1), emid = job.getInt(2);
        WebAppHarness seeker = register("j9seeker");
        postResume(seeker, "new", "position", "J9 resume");
        String view = seeker.get("/jobseeker/doviewjob.jsp?emid=" + emid + "&jpid=" + jpid).body();
        assertTrue(view.contains("J9 Java Developer") && view.contains("Id: " + jpid + "</font>"));
        assertTrue(view.contains("name=\"jpid\" value=\"" + jpid + "\"") && view.contains("name=\"emid\" value=\"" + emid + "\""));
        // Posting jpid and emid to postresume.jsp applies for the job instead of opening a blank
        // form, and the reply names the position.
        HttpResponse<String> r = seeker.post("/jobseeker/postresume.jsp", "type_", "new", "jpid", "" + jpid, "emid", "" + emid);
        assertTrue(r.body().contains("J9 Java Developer</font> has been sent"), r.body());
        // One tblJobApply row links the job (JP_ID), the employer (EMP_ID) and the seeker (JR_ID),
        // with the position copied and the date set.
        ResultSet apply = row("select EMP_ID, JR_ID, Position, ApplyDate from tblJobApply where JP_ID = ?", jpid);
        assertEquals(emid, apply.getInt(1));
        assertEquals(seekerId("j9seeker"), apply.getInt(2));
        assertEquals("J9 Java Developer", apply.getString(3));
        assertTrue(apply.getTimestamp(4) != null);
        assertTrue(employer.get("/employer/myaccount.jsp").body().contains("')\">J9 Java Developer</a>"));
    }

    @Test
    void j10ForgottenPasswordIsMailedToTheSeeker() throws Exception {
        register("j10seeker");
        // The sink starts after registering and stops in finally, so port 25 is free again
        // whatever the assertions do.
        GreenMail mail = WebAppHarness.startMailSink();
        try {
            WebAppHarness browser = new WebAppHarness();
            assertTrue(browser.get("/jobseeker/fogot.jsp").body().contains("action=\"dofogot.jsp\""));
            assertTrue(browser.post("/jobseeker/dofogot.jsp", "username", "j10nobody").body().contains("not registered"));
            assertTrue(browser.post("/jobseeker/dofogot.jsp", "username", "j10seeker").body().contains("has been sent"));
            // Delivery may lag the response, so the test waits up to 5000 ms for one message
            // before counting.
            assertTrue(mail.waitForIncomingEmail(5000, 1));
            assertEquals(1, mail.getReceivedMessages().length);
            // GreenMail makes a user for each address it receives mail for, so this checks that
            // the message went to js_email.
            assertTrue(mail.getUserManager().hasUser("j10seeker@example.com"), "sent to js_email");
            String body = GreenMailUtil.getBody(mail.getReceivedMessages()[0]);
            // The mail greets the seeker by username and contains the stored password.
            assertTrue(body.contains("Dear j10seeker,") && body.contains("pw-j10seeker"), body);
        } finally {
            mail.stop();
        }
    }

    @Test
    void seekerPagesSendVisitorsWithoutASessionAway() throws Exception {
        // One visitor with no session: every seeker-only page must redirect to login, while
        // newexp.jsp, a sign-up step, sends the visitor back to the start of sign-up.
        WebAppHarness visitor = new WebAppHarness();
        assertEndsAt("dologin.jsp", visitor.get("/jobseeker/myaccount.jsp"));
        assertEndsAt("dologin.jsp", visitor.post("/jobseeker/postresume.jsp", "jpid", "1", "emid", "1"));
        assertEndsAt("dologin.jsp", visitor.post("/jobseeker/doregjs.jsp", "type_", "edit", "fullname", "nobody"));
        assertEndsAt("dologin.jsp", postResume(visitor, "new"));
        assertEndsAt("newjobseeker.jsp", visitor.get("/jobseeker/newexp.jsp"));
    }

    @Test
    void aResumeIsEditedOnlyByItsOwner() throws Exception {
        postResume(register("ownerseeker"), "new", "position", "Owner resume");
        int jrid = row("select resumeid from tblresume where jb_pos = ?", "Owner resume").getInt(1);
        WebAppHarness other = register("otherseeker");
        // Another seeker opening the owner's jrid must not see its contents, and an edit post with
        // that jrid changes neither the position nor the owner.
        assertFalse(other.get("/jobseeker/editresume.jsp?jrid=" + jrid).body().contains("Owner resume"));
        postResume(other, "edit", "jrid", String.valueOf(jrid), "position", "Taken over");
        assertEquals("Owner resume", row("select jb_pos from tblresume where resumeid = ?", jrid).getString(1));
        assertEquals(seekerId("ownerseeker"), row("select jb_id from tblresume where resumeid = ?", jrid).getInt(1));
    }

    @Test
    void aFailingDatabaseIsShownAsAFailure() throws Exception {
        WebAppHarness browser = register("dbfailseeker");
        postResume(browser, "new", "position", "Dbfail resume");
        int jrid = row("select resumeid from tblresume where jb_pos = ?", "Dbfail resume").getInt(1);
        // The renames make any query naming js_pwd or jb_strong fail, and the added column changes
        // tbljobseeker's shape. All tests share this database, so finally must undo all three
        // changes.
        java.sql.Statement db = DatabaseTest.connect("jobs").createStatement();
        db.execute("alter table tbljobseeker alter column js_pwd rename to js_pwd_gone");
        db.execute("alter table tbljobseeker add column js_extra int");
        db.execute("alter table tblresume alter column jb_strong rename to jb_strong_gone");
        try {
            WebAppHarness visitor = new WebAppHarness();
            // The login query fails, and the page answers as for an unknown name: err=1.
            assertEndsAt("dologin.jsp?err=1", visitor.post("/jobseeker/login_authentication.jsp",
                    "Username", "dbfailseeker", "Password", "pw-dbfailseeker"));
            // The failed login left no session, so myaccount.jsp redirects.
            assertEndsAt("dologin.jsp", visitor.get("/jobseeker/myaccount.jsp"));
            HttpResponse<String> r = new WebAppHarness().post("/jobseeker/doregjs.jsp", "type_", "new", "username", "dbfailnew",
                    "password", "x", "email", "dbfailnew@example.com");
            // Sign-up stays on doregjs.jsp and shows "Error:" instead of redirecting.
            assertEndsAt("doregjs.jsp", r);
            assertTrue(r.body().contains("Error:"), r.body());
            String form = browser.get("/jobseeker/editresume.jsp?jrid=" + jrid).body();
            // When reading the resume fails, the edit page shows the error and no form.
            assertTrue(form.contains("Error:") && !form.contains("name=\"position\""), form);
        } finally {
            db.execute("alter table tbljobseeker alter column js_pwd_gone rename to js_pwd");
            db.execute("alter table tbljobseeker drop column js_extra");
            db.execute("alter table tblresume alter column jb_strong_gone rename to jb_strong");
        }
    }

    @Test
    void theResumeFormsDefaultSalaryKeepsTheResumeSearchWorking() throws Exception {
        WebAppHarness browser = register("salaryseeker");
        // Captures the value of the option marked selected in the blank form's salary select.
        java.util.regex.Matcher salary = java.util.regex.Pattern.compile("name=\"salary\">\\s*<option value=\"([^\"]*)\" selected")
                .matcher(browser.get("/jobseeker/postresume.jsp").body());
        assertTrue(salary.find());
        // Posts the form's default salary; a search over 50..100 that finds it shows the default
        // falls in that range.
        postResume(browser, "new", "position", "Salary default", "salary", salary.group(1));
        String found = browser.get("/servlet/resumeviewresult?a=newsearch2001&keyword=Salary+default&major=&university="
                + "&certificate=&workingat=&type=&salarystart=50&salaryend=100").body();
        assertTrue(found.contains("Total User: 1"), found);
    }
}
