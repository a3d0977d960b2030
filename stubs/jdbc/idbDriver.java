/*
 * Stand-in for InstantDB's JDBC driver (jdbc.idbDriver), which can't be had. Loading this class
 * registers a driver for jdbc:idb:<file>.prp. The .prp file here holds the database as the SQL
 * that builds it; each connection gets a new private H2 database made from that file.
 */
package jdbc;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class idbDriver implements Driver {

    private static final String PREFIX = "jdbc:idb:";

    static {
        try {
            DriverManager.registerDriver(new idbDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        File database = new File(url.substring(PREFIX.length()));
        if (!database.isFile()) {
            throw new SQLException("Database not found: " + database);
        }
        String script = database.getAbsolutePath().replace("'", "''");
        return new org.h2.Driver().connect("jdbc:h2:mem:;INIT=RUNSCRIPT FROM '" + script + "'", info);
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
