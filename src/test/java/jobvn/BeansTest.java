/*
 * Calls the helper beans directly, the way JSP pages would reach them. The default-package colour
 * bean is reached by reflection, and the packaged beans through their constructors. The database
 * tests call WebAppHarness.start before opening any ODBC connection, so the application and its
 * data sources are up first. The mail test starts a sink through the harness and stops it in a
 * finally block whatever the outcome. The assertions pin each bean's present output for given
 * inputs, including empty and null strings.
 */
package jobvn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

/** The beans B1-B6, called as the pages call them. */
class BeansTest {

    @Test
    void colorSizeBeanGivesTheColourOfAClampedSize() throws Exception {
        // ColorSizeBean lies in the default package: reached by name, as a page's useBean does.
        Object bean = Class.forName("ColorSizeBean").getConstructor().newInstance();
        // getMethod finds only public methods, so setFontSize must be public and take a String:
        // the size is handed over as text, not as a number.
        Method setFontSize = bean.getClass().getMethod("setFontSize", String.class);
        Method getColorHex = bean.getClass().getMethod("getColorHex");
        setFontSize.invoke(bean, "3");
        assertEquals("#5d00a2", getColorHex.invoke(bean));
        // 9 lies above what the bean keeps, and the getter then reads 7, so the setter clamps the
        // value rather than rejecting it.
        setFontSize.invoke(bean, "9");
        assertEquals(7, bean.getClass().getMethod("getFontSize").invoke(bean));
        assertEquals("#d90026", getColorHex.invoke(bean));
        // 0 gives a third colour, distinct from the ones for 3 and for the clamped 7.
        setFontSize.invoke(bean, "0");
        assertEquals("#1f00e0", getColorHex.invoke(bean));
    }

    @Test
    void testbeanListsItsJobers() {
        // assertArrayEquals compares element by element, so both the order and the count of the
        // four entries matter.
        assertArrayEquals(new String[] {"a", "b", "c", "d"}, new TESTBEAN.testbean().getjober());
    }

    @Test
    void ekhangpopularChecksAsWritten() {
        searchbean.ekhangpopular bean = new searchbean.ekhangpopular();
        // iDay takes the month first, then the year, and returns a day count; December 2001 gives
        // 31.
        assertEquals(31, bean.iDay(12, 2001));
        assertEquals(28, bean.iDay(4, 2001));
        assertFalse(bean.checkTel("08-8123456"));
        assertTrue(bean.checkTel("08 812"));
        assertTrue(bean.checkTel(""));
        // isDigit answers with a label rather than a boolean: "EmtyString" for empty input, ""
        // when every character is a digit, and "String" as soon as one is not, such as the letter
        // o in 20o1.
        assertEquals("EmtyString", bean.isDigit(""));
        assertEquals("", bean.isDigit("2001"));
        assertEquals("String", bean.isDigit("20o1"));
        // isNum accepts a signed decimal and refuses both the text NaN and plain letters.
        assertTrue(bean.isNum("-3.5"));
        assertFalse(bean.isNum("NaN"));
        assertFalse(bean.isNum("abc"));
        // Every occurrence is replaced, including a trailing one, and null input yields an empty
        // string instead of an exception.
        assertEquals("a<br>b<br>", bean.replaceString("a\nb\n", "\n", "<br>"));
        assertEquals("", bean.replaceString(null, "\n", "<br>"));
        assertFalse(bean.checkEmail("van_an1@mail.example"));
        assertTrue(bean.checkEmail("Van@mail.example"));
        assertTrue(bean.checkEmail("van@mail"));
        assertTrue(bean.checkEmail(""));
    }

    @Test
    void packOpensRunsAnUpdateAndCloses() throws Exception {
        // Starting the harness first brings up the application and its data sources before any
        // ODBC connection is opened.
        WebAppHarness.start();
        // This connection is kept for the read-back and for the close checks further down.
        Connection con = pack.Dataconnection.dbc("jdbc:odbc:jobs", "myjob", "any");
        // DataProcess.jdbc runs the update on its own connection, and the row is then read through
        // con, so the insert must be visible to a second connection.
        new pack.DataProcess().jdbc("jdbc:odbc:jobs", "myjob", "any",
                "insert into tbltop5jobseekers values('packbean','pack@mail.example','0901',1)");
        ResultSet rs = con.createStatement().executeQuery("select js_email from tbltop5jobseekers where js_name='packbean'");
        assertTrue(rs.next());
        assertEquals("pack@mail.example", rs.getString(1));
        // A failing statement reaches the caller as SQLException rather than being swallowed
        // inside the bean.
        assertThrows(SQLException.class, () -> new pack.DataProcess().jdbc("jdbc:odbc:jobs", "myjob", "any",
                "insert into no_such_table values(1)"));
        // DataClose closes the connection its package hands it.
        pack.DataClose close = new pack.DataClose();
        // The con field is filled by reflection, and setAccessible gets past its access modifier,
        // so Disconnect acts on the connection opened above.
        Field field = pack.DataClose.class.getDeclaredField("con");
        field.setAccessible(true);
        field.set(close, con);
        // Disconnect(false) leaves the connection open; only the call with true closes it.
        close.Disconnect(false);
        assertFalse(con.isClosed());
        close.Disconnect(true);
        assertTrue(con.isClosed());
    }

    @Test
    void cydeLioRunsThePagesUpdates() throws Exception {
        WebAppHarness.start();
        CydeLio.CydeLio_2 dbcon = new CydeLio.CydeLio_2();
        // The closing date goes in as the text 15/Jan/2001, and the read-back expects the database
        // to hold it as the DATE 2001-01-15.
        dbcon.jdbc("jdbc:odbc:jobs", "myjob", "myjob", "insert into tbljobs(coid,jb_pos,jb_salary,jb_type,jb_location,"
                + "jb_department,jb_qualification,jb_duty,jb_requirement,jb_cdate) values(42,'Bean tester',300,"
                + "'Full-Time','Hanoi','QA','B.S','Test','None','15/Jan/2001')");
        dbcon.jdbc("jdbc:odbc:jobs", "myjob", "myjob", "Update tbljobs set jb_salary=400 where coid=42");
        // try-with-resources closes both the result set and the connection even when an assertion
        // fails.
        try (Connection con = DatabaseTest.connect("jobs");
                ResultSet rs = con.createStatement().executeQuery("select jb_salary, jb_cdate from tbljobs where coid=42")) {
            assertTrue(rs.next());
            assertEquals(400, rs.getInt(1));
            assertEquals("2001-01-15", rs.getDate(2).toString());
        }
        dbcon.jdbc("jdbc:odbc:jobs", "myjob", "DB_PASSWORD", "delete from tbljobs where coid=42");
        // number reads the count through a fresh connection, so 0 shows that the delete reached
        // the database.
        assertEquals(0, DatabaseTest.number("select count(*) from tbljobs where coid=42"));
    }

    @Test
    void sendemailDeliversTheLoginInformation() throws Exception {
        // startMailSink returns a running GreenMail server, and finally stops it even when an
        // assertion throws.
        GreenMail server = WebAppHarness.startMailSink();
        try {
            sendemail.sendemail_2 bean = new sendemail.sendemail_2();
            assertEquals("Working", bean.checkBean());
            // The host comes first, then two addresses, and only the second is checked as the
            // recipient; the last two arguments are the name and password expected in the body.
            bean.sendMSG("127.0.0.1", "admin@jobs.example", "an@mail.example", "Your login", "an", "secret1");
            // Waits up to 5000 ms for one message before the inbox is inspected.
            assertTrue(server.waitForIncomingEmail(5000, 1));
            // GreenMail creates a user when a message is delivered to a new address, so hasUser
            // shows which recipient was used.
            assertTrue(server.getUserManager().hasUser("an@mail.example"), "delivered to the recipient");
            MimeMessage mail = server.getReceivedMessages()[0];
            assertEquals("Your login", mail.getSubject());
            String body = GreenMailUtil.getBody(mail);
            assertTrue(body.contains("Dear an,"), body);
            assertTrue(body.contains("secret1"), body);
        } finally {
            server.stop();
        }
    }
}
