/*
 * Stand-in for the JDBC-ODBC bridge (sun.jdbc.odbc), which left the JDK long ago; the SQL Server
 * behind its data sources can't be had here either. Loading this class registers a driver for
 * jdbc:odbc:<name>. The name is looked up, without regard to case, in odbc.properties (what
 * odbc.ini is to a real bridge), and the connection is handed on to the H2 database named there.
 * The user names and passwords the pages pass are placeholders: they are not checked.
 *
 * Two things SQL Server does and H2 does not, which the pages' SQL relies on, are done here on
 * the SQL text:
 * - insert into T values(...) with no column list leaves out T's identity column;
 * - datetime text written day/Mon/year, such as '15/Jan/2001', is taken as that date.
 */
package sun.jdbc.odbc;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JdbcOdbcDriver implements Driver {

    private static final String PREFIX = "jdbc:odbc:";
    private static final Pattern INSERT_WITHOUT_COLUMNS =
        Pattern.compile("^\\s*insert\\s+into\\s+\\[?(\\w+)\\]?\\s+values\\s*\\(", Pattern.CASE_INSENSITIVE);
    private static final Pattern DAY_MONTH_YEAR =
        Pattern.compile("'(\\d{1,2})/(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec)/(\\d{4})'", Pattern.CASE_INSENSITIVE);
    private static final String MONTHS = "janfebmaraprmayjunjulaugsepoctnovdec";

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String name = url.substring(PREFIX.length()).trim().toLowerCase();
        String target = dataSources().getProperty(name);
        if (target == null) {
            throw new SQLException("Data source name not found: " + url.substring(PREFIX.length()));
        }
        Connection connection = new org.h2.Driver().connect(target, new Properties());
        return (Connection) wrap(connection, Connection.class, connection);
    }

    private static Properties dataSources() throws SQLException {
        Properties settings = new Properties();
        try (InputStream in = JdbcOdbcDriver.class.getResourceAsStream("/odbc.properties")) {
            if (in == null) {
                throw new SQLException("odbc.properties not found");
            }
            settings.load(in);
        } catch (IOException e) {
            throw new SQLException("odbc.properties cannot be read", e);
        }
        Properties byName = new Properties();
        for (String key : settings.stringPropertyNames()) {
            byName.setProperty(key.toLowerCase(), settings.getProperty(key).trim());
        }
        return byName;
    }

    /** Hands every call on to target, rewriting the SQL of those that take SQL text first. */
    private static Object wrap(Object target, Class<?> type, Connection connection) {
        return Proxy.newProxyInstance(JdbcOdbcDriver.class.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> {
                String name = method.getName();
                if (args != null && args.length > 0 && args[0] instanceof String
                        && (name.startsWith("execute") || name.startsWith("prepare") || name.equals("addBatch"))) {
                    args[0] = translate((String) args[0], connection);
                }
                Object result;
                try {
                    result = method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (name.equals("createStatement")) {
                    return wrap(result, Statement.class, connection);
                }
                return result;
            });
    }

    /** The SQL as H2 must see it to do what SQL Server does with it. */
    static String translate(String sql, Connection connection) throws SQLException {
        Matcher date = DAY_MONTH_YEAR.matcher(sql);
        StringBuffer dated = new StringBuffer();
        while (date.find()) {
            int month = MONTHS.indexOf(date.group(2).toLowerCase()) / 3 + 1;
            date.appendReplacement(dated, String.format("'%s-%02d-%02d'", date.group(3), month,
                Integer.parseInt(date.group(1))));
        }
        sql = date.appendTail(dated).toString();

        Matcher insert = INSERT_WITHOUT_COLUMNS.matcher(sql);
        if (!insert.find()) {
            return sql;
        }
        StringBuilder columns = new StringBuilder();
        boolean identity = false;
        try (ResultSet rs = connection.getMetaData().getColumns(null, null, insert.group(1).toUpperCase(), null)) {
            while (rs.next()) {
                if ("YES".equals(rs.getString("IS_AUTOINCREMENT"))) {
                    identity = true;
                } else {
                    columns.append(columns.length() == 0 ? "" : ",").append(rs.getString("COLUMN_NAME"));
                }
            }
        }
        if (!identity) {
            return sql;
        }
        return sql.substring(0, insert.start()) + "insert into " + insert.group(1) + " (" + columns + ") values ("
            + sql.substring(insert.end());
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
