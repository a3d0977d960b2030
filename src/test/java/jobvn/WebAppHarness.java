/*
 * Runs the web app once per test run in embedded Jetty and gives each test a cookie-keeping HTTP
 * client for it. start boots the server on its first call, after clearing the h2.baseDir
 * directory, and records the base URL in shared static state. The constructor calls start, so get
 * and post always have a base. Each instance has its own cookie jar, so separate instances act as
 * separate sessions.
 */
package jobvn;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Deploys src/main/webapp with its web.xml at /jobvn in an embedded Jetty, as `mvn jetty:run`
 * does, and sends it HTTP requests. One instance keeps its cookies, as one browser would.
 */
public class WebAppHarness {

    /**
     * Shared by all instances and set once by start.
     */
    private static Server server;
    private static String base;

    /**
     * Redirects are followed, so a response's uri() is the page the redirect chain ended on.
     */
    public final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NORMAL).build();

    public static synchronized String start() throws Exception {
        // Only the first call starts the server; synchronized keeps two callers from starting two
        // servers.
        if (server == null) {
            deleteTree(Path.of(System.getProperty("h2.baseDir", "target/test-data")));
            Server s = new Server();
            ServerConnector connector = new ServerConnector(s);
            connector.setHost("127.0.0.1");
            // Port 0 takes a free port; the real port is read after start.
            connector.setPort(0);
            s.addConnector(connector);
            WebAppContext app = new WebAppContext("src/main/webapp", "/jobvn");
            // The webapp loads classes from the test classpath before its own.
            app.setParentLoaderPriority(true);
            s.setHandler(app);
            s.start();
            server = s;
            base = "http://127.0.0.1:" + connector.getLocalPort() + "/jobvn";
        }
        return base;
    }

    /** A started SMTP server where the mail goes: the JDK's SmtpClient dials port 25 of mail.server, localhost. */
    public static GreenMail startMailSink() {
        GreenMail mail = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"));
        mail.start();
        return mail;
    }

    private static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> paths = Files.walk(dir)) {
                // Reverse order lists children before their directory, so each directory is empty
                // when it is deleted.
                for (Path p : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(p);
                }
            }
        }
    }

    public WebAppHarness() throws Exception {
        start();
    }

    public HttpResponse<String> get(String path) throws IOException, InterruptedException {
        // ISO-8859-1 maps every byte to a character, so decoding any body succeeds.
        return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(),
                HttpResponse.BodyHandlers.ofString(StandardCharsets.ISO_8859_1));
    }

    /** Posts a form; fields are name, value, name, value, ... */
    public HttpResponse<String> post(String path, String... fields) throws IOException, InterruptedException {
        StringBuilder body = new StringBuilder();
        // Fields are taken in pairs, so an odd count makes fields[i + 1] read past the array.
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return client.send(HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
                HttpResponse.BodyHandlers.ofString(StandardCharsets.ISO_8859_1));
    }
}
