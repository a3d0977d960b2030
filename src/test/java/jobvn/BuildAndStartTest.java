/*
 * Smoke-tests the deployed web application through WebAppHarness: two demo servlets must answer,
 * and one translated JSP must render together with the fragments it includes.
 */
package jobvn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class BuildAndStartTest {

    @Test
    void simpleServletRuns() throws Exception {
        HttpResponse<String> r = new WebAppHarness().get("/servlet/SimpleServlet");
        assertEquals(200, r.statusCode());
        assertTrue(r.body().contains("Servlet Ran Successfully!"));
    }

    @Test
    void counterServletCountsWithItsCookie() throws Exception {
        // One harness is reused, so the cookie set by the first response can go back with the
        // second request, which then reports the value 1.
        WebAppHarness browser = new WebAppHarness();
        assertTrue(browser.get("/servlet/CounterServlet").body().contains("Counter cookie has been set!"));
        assertTrue(browser.get("/servlet/CounterServlet").body().contains("Counter cookie found with value '1'"));
    }

    @Test
    void translatedPageRendersWithItsIncludes() throws Exception {
        HttpResponse<String> r = new WebAppHarness().get("/employer/fogot.jsp");
        assertEquals(200, r.statusCode());
        String page = r.body();
        assertTrue(page.contains("action=\"dofogot.jsp\""));
        // Each marker text stands for one included fragment, named in the assertion message so a
        // failure points at that fragment.
        assertTrue(page.contains("Jobvn - Jobs in Vietnam"), "header.htm");
        assertTrue(page.contains("chgpwdco.jsp"), "left.jsp");
        assertTrue(page.contains("All rights reserved"), "footer.htm");
    }
}
