/*
 * Requests each demo servlet through the harness and checks the HTML it returns, mostly the links
 * that carry state in their query strings. SnoopServlet flips a section on every toggle request,
 * which only shows when one harness sends the whole sequence. The expected links include the
 * /jobvn context path, so a different deployment path would change them.
 */
package jobvn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/** The demo servlets D3-D7 through the deployed app (D1 and D2: BuildAndStartTest). */
class DemosTest {

    @Test
    void dateServletRefreshesUntilStopped() throws Exception {
        WebAppHarness browser = new WebAppHarness();
        // mode=start puts a Refresh meta header in the page, together with a stop link that
        // carries the full context path.
        String started = browser.get("/servlet/DateServlet?mode=start").body();
        assertTrue(started.contains("HTTP-EQUIV=\"Refresh\""));
        assertTrue(started.contains("/jobvn/servlet/DateServlet?mode=stop\">Stop Updating"));
        // mode=stop drops the refresh and offers a start link plus a link back to the demo index.
        String stopped = browser.get("/servlet/DateServlet?mode=stop").body();
        assertFalse(stopped.contains("Refresh"));
        assertTrue(stopped.contains("?mode=start\">Start Updating"));
        assertTrue(stopped.contains("/jobvn/servlets/\">Back to Servlet Examples."));
    }

    @Test
    void snoopServletClosesAndOpensASection() throws Exception {
        WebAppHarness browser = new WebAppHarness();
        String open = browser.get("/servlet/SnoopServlet").body();
        assertTrue(open.contains("Header Data - <A HREF=\"/jobvn/servlet/SnoopServlet?toggle=Header+Data\">Collapse"));
        assertTrue(open.contains("User-Agent"));
        // The toggle parameter names the section, with + as the encoded space in Header Data, and
        // collapsing it removes the header lines from the page.
        String closed = browser.get("/servlet/SnoopServlet?toggle=Header+Data").body();
        assertTrue(closed.contains("toggle=Header+Data\">Expand"));
        assertFalse(closed.contains("User-Agent"));
        // Sending the same toggle again brings the headers back, so each request flips the state
        // rather than setting it.
        assertTrue(browser.get("/servlet/SnoopServlet?toggle=Header+Data").body().contains("User-Agent"));
    }

    @Test
    void snoopServletLinksKeepThePathInTheAttribute() throws Exception {
        // The page must echo the ;dept=R&D path parameter inside the link, with the ampersand
        // written as &amp; so the HREF attribute stays well formed, and the toggle query following
        // it.
        String page = new WebAppHarness().get("/servlet/SnoopServlet;dept=R&D").body();
        assertTrue(page.contains("<A HREF=\"/jobvn/servlet/SnoopServlet;dept=R&amp;D?toggle=Header+Data\">"), page);
    }

    @Test
    void nativeHelloWorldServletCallsTheNativeLibrary() throws Exception {
        HttpResponse<String> r = new WebAppHarness().get("/servlet/NativeHelloWorldServlet");
        assertEquals(200, r.statusCode());
        // The greeting must appear between body tags with CRLF line ends.
        assertTrue(r.body().contains("<body>\r\nHello World\r\n</body>"), r.body());
    }

    @Test
    void jdbcSampleListsTheSampleDatabase() throws Exception {
        String page = new WebAppHarness().get("/servlet/JDBC_Sample").body();
        // The rows and column metadata come from the sample database; 12 is the java.sql.Types
        // code for VARCHAR.
        assertTrue(page.contains("1, Anna, Baker<BR>"), page);
        assertTrue(page.contains("3, Carlos, Diaz<BR>"), page);
        assertTrue(page.contains("You are connected to: H2"), page);
        assertTrue(page.contains("Column 2 Name is:   FIRSTNAME<BR>"), page);
        assertTrue(page.contains("Column 2 SQL Type is:   12<P>"), page);
        // The page text is searched for Exception, so an error written into the output fails the
        // test even though a page came back.
        assertFalse(page.contains("Exception"), page);
    }

    @Test
    void demoIndexLinksTheDemoServlets() throws Exception {
        HttpResponse<String> r = new WebAppHarness().get("/servlets/");
        assertEquals(200, r.statusCode());
        // Each demo needs one relative link from the index, and the servlet name serves as the
        // failure message.
        for (String servlet : new String[] {"SimpleServlet", "CounterServlet", "DateServlet", "SnoopServlet",
                "NativeHelloWorldServlet", "JDBC_Sample"}) {
            assertTrue(r.body().contains("HREF=\"../servlet/" + servlet + "\""), servlet);
        }
    }
}
