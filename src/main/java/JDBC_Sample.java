/*
 * Loads a JDBC driver by class name and queries employee_table. It writes each row's ID, first
 * name and last name, then the database product, version and user name, and each result column's
 * name, display size and type code. An SQLException stops the listing and prints its message, and
 * the closing tags are still written.
 */
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Class definition: JDBC_Sample (JRun)
 *
 */

public class JDBC_Sample extends HttpServlet
{

 //This method is called on each user request
	public void doGet (HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException
	{
		res.setContentType ("text/html");
		ServletOutputStream out = res.getOutputStream ();

		out.println ("<html>");
		out.println ("<head><title>JRun's JDBC Sample</title></head>");
		out.println ("<body>");
		out.println ("<h1>JRun's JDBC Sample</h1>");

		// Variable declarations
		Connection conn ;
		Statement  stmt ;
		ResultSet  rs   ;

 try
		{
			try
			{
				// A failure here is only printed and execution goes on, so getConnection below
				// then throws SQLException if no registered driver accepts the URL.
				Class.forName ("jdbc.idbDriver");
			}
			catch (Exception e)
			{
				// A null message prints as the text "null".
				out.println (e.getMessage() + "\n Class not found Exception.");
			}

			// Use DriverManager to return a connection to the database
			conn = DriverManager.getConnection ("jdbc:idb:./services/jws/htdocs/cfanywhere/db/sample.prp","","");

   // Create Statement object
			stmt = conn.createStatement ();

   // Create ResultSet Object
			rs = stmt.executeQuery ("SELECT * FROM employee_table");

			// Columns are read by name, so a column missing from the table raises SQLException and
			// ends the listing.
			while (rs.next ())
			{
				out.print (rs.getInt ("ID") + ", ");
				out.print (rs.getString ("FIRSTNAME") + ", ");
				out.println (rs.getString ("LASTNAME") + "<BR>");
			}

  // Get Database Metadata
			DatabaseMetaData dbmd = conn.getMetaData ();

			out.println ( "<P>\nYou are connected to: " + dbmd.getDatabaseProductName () );
			out.println ( "<P>The database version number is: " + dbmd.getDatabaseProductVersion () );
			out.println ( "<P>Your currently logged in as: " + dbmd.getUserName () + "<P>" );

   // Get ResultSet metadata
			ResultSetMetaData rsmd = rs.getMetaData ();

			// ResultSetMetaData numbers columns from 1, so i runs from 1 to the column count
			// inclusive.
			for (int i=1 ; i<=rsmd.getColumnCount () ; i++)
			{
				out.println( "Column " + i + " Name is:   " + rsmd.getColumnName (i) + "<BR>" );
				out.println( "Column " + i + " Size is:   " + rsmd.getColumnDisplaySize (i) + "<BR>" );
				// getColumnType returns an integer code from java.sql.Types, not a type name.
				out.println( "Column " + i + " SQL Type is:   " + rsmd.getColumnType (i) + "<P>" );
			}

			// Free resources
			stmt.close ();
			conn.close ();
		}
		catch (SQLException exception)
		{
			// Output written before the failure stays on the page, followed by the exception
			// message.
			out.println ("\n SQL Exception -- " + exception.getMessage() + "\n");
		}


		out.println ("</body></html>");

	}

	public String getServletInfo()
	{
		return "Create a page that says <i>Hello World</i> and send it back";
	}

}
