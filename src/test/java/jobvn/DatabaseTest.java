/*
 * Provides helpers that reach the jobs ODBC data source directly, plus tests that register
 * employers through the doreg page and check the rows it writes. connect loads the JDBC-ODBC
 * bridge driver and opens a connection, and query and number build on it; number fails the test
 * when the query returns no row. registerEmployer posts a full registration form and asserts that
 * the redirect reached myaccount. It returns that harness, so later requests continue in the
 * logged-in session.
 */
package jobvn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class DatabaseTest {

    /** A connection to an ODBC data source, as the pages open it. */
    static Connection connect(String dataSource) throws Exception {
        // Loading the bridge driver class lets DriverManager resolve URLs with the jdbc:odbc:
        // prefix.
        Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        return DriverManager.getConnection("jdbc:odbc:" + dataSource, "any", "any");
    }

    static ResultSet query(String sql) throws Exception {
        // Always runs against the jobs source, on a fresh connection for each query.
        return connect("jobs").createStatement().executeQuery(sql);
    }

    /** The first column of the first row of a query on jobs. */
    static int number(String sql) throws Exception {
        ResultSet rs = query(sql);
        // The SQL itself is the failure message, so a missing row names the query that found
        // nothing.
        assertTrue(rs.next(), sql);
        return rs.getInt(1);
    }

    static WebAppHarness registerEmployer(String name) throws Exception {
        WebAppHarness browser = new WebAppHarness();
        // Parameters come as name and value pairs. The password is pw- followed by the name, and
        // the email is the name at example.com; later tests look both up.
        HttpResponse<String> r = browser.post("/employer/doreg.jsp", "type_", "new", "txtusername", name,
                "txtpassword", "pw-" + name, "txtaddress", "1 Main St", "txttel", "123", "txtfax", "456",
                "txtemail", name + "@example.com", "sltprovince", "Ha Noi", "txtcity", "Hanoi", "txtscope", "IT");
        // r.uri() is the URI reached after redirects, so its path shows where doreg sent the
        // browser, and the message carries the full URI.
        assertTrue(r.uri().getPath().endsWith("/employer/myaccount.jsp"), r.uri().toString());
        return browser;
    }

    @Test
    void registeredEmployerGetsItsOwnIdentityRow() throws Exception {
        registerEmployer("dbfirst");
        registerEmployer("dbsecond");
        // Rows are ordered by id, so a second id larger than the first shows that each
        // registration got its own generated id.
        ResultSet rs = query("select id, emp_password, emp_email, emp_lastlogin from tblemployer"
                + " where emp_name in ('dbfirst','dbsecond') order by id");
        assertTrue(rs.next());
        int first = rs.getInt(1);
        assertEquals("pw-dbfirst", rs.getString(2));
        assertEquals("dbfirst@example.com", rs.getString(3));
        // A non-null emp_lastlogin shows that registration also records a login time.
        assertTrue(rs.getTimestamp(4) != null);
        assertTrue(rs.next());
        assertTrue(rs.getInt(1) > first);
    }

    @Test
    void registeringATakenNameAgainIsRefused() throws Exception {
        registerEmployer("dbtaken");
        // Only the fields needed to reach the name check are posted, and the refusal lands on a
        // URL whose whole query is err=1.
        HttpResponse<String> r = new WebAppHarness().post("/employer/doreg.jsp", "type_", "new",
                "txtusername", "dbtaken", "txtpassword", "x", "txtemail", "other@example.com");
        assertEquals("err=1", r.uri().getQuery());
    }

    @Test
    void postedClosingDateIsReadBackAsThatDate() throws Exception {
        WebAppHarness browser = registerEmployer("dbposter");
        // The closing date is posted as separate day, month-name and year fields.
        browser.post("/employer/dopostjob.jsp", "type_", "new", "position", "Closing date check", "type", "Full-Time",
                "certificate", "BS", "department", "Sales", "requirement", "r", "duty", "d", "salary", "300",
                "location", "Hanoi", "AdDay", "17", "AdMon", "Nov", "AdYear", "2001");
        ResultSet rs = query("select id from tbljobs where jb_pos = 'Closing date check'");
        assertTrue(rs.next());
        // editjob preselects the stored date through script comparisons, so the page text holds
        // the exact value each select must match.
        String page = browser.get("/employer/editjob.jsp?jobid=" + rs.getInt(1)).body();
        assertTrue(page.contains("AdDay[i].value == \"17\""), "day");
        assertTrue(page.contains("AdMon[i].value == \"Nov\""), "month");
        assertTrue(page.contains("AdYear[i].value == \"2001\""), "year");
    }
}
