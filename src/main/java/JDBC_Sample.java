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
				// A driver that fails to load is only reported here; getConnection then throws
				// SQLException, which the outer catch prints.
				Class.forName ("jdbc.idbDriver");
			}
			catch (Exception e)
			{
				// valueOf turns a null message into the text "null".
				out.println (new StringBuffer(String.valueOf(e.getMessage())).append("\n Class not found Exception.").toString());
			}

			// Use DriverManager to return a connection to the database
			conn = DriverManager.getConnection ("jdbc:idb:./services/jws/htdocs/cfanywhere/db/sample.prp","","");

   // Create Statement object
			stmt = conn.createStatement ();

   // Create ResultSet Object
			rs = stmt.executeQuery ("SELECT * FROM employee_table");

			// Each row prints as "ID, FIRSTNAME, LASTNAME<BR>"; a null string column prints as
			// "null".
			while (rs.next ())
			{
				out.print (new StringBuffer(String.valueOf(rs.getInt ("ID"))).append(", ").toString());
				out.print (new StringBuffer(String.valueOf(rs.getString ("FIRSTNAME"))).append(", ").toString());
				out.println (new StringBuffer(String.valueOf(rs.getString ("LASTNAME"))).append("<BR>").toString());
			}

  // Get Database Metadata
			DatabaseMetaData dbmd = conn.getMetaData ();

			out.println ( new StringBuffer("<P>\nYou are connected to: ").append( dbmd.getDatabaseProductName ()).toString()  );
			out.println ( new StringBuffer("<P>The database version number is: ").append( dbmd.getDatabaseProductVersion ()).toString() );
			out.println ( new StringBuffer("<P>Your currently logged in as: ").append( dbmd.getUserName ()).append("<P>").toString() );

   // Get ResultSet metadata
			ResultSetMetaData rsmd = rs.getMetaData ();

			// JDBC column indexes start at 1.
			for (int i=1 ; i<=rsmd.getColumnCount () ; i++)
			{
				out.println( new StringBuffer("Column ").append(i).append(" Name is:   ").append( rsmd.getColumnName (i)).append("<BR>").toString() );
				out.println( new StringBuffer("Column ").append(i).append(" Size is:   ").append( rsmd.getColumnDisplaySize (i)).append("<BR>").toString() );
				// This prints the numeric java.sql.Types code, not a type name.
				out.println( new StringBuffer("Column ").append(i).append(" SQL Type is:   ").append( rsmd.getColumnType (i)).append("<P>").toString() );
			}

			// Free resources
			stmt.close ();
			conn.close ();
		}
		catch (SQLException exception)
		{
			// SQL errors show in the page body, and the closing tags below are still written.
			out.println (new StringBuffer("\n SQL Exception -- ").append(exception.getMessage()).append("\n").toString());
		}


		out.println ("</body></html>");

	}

	public String getServletInfo()
	{
		return "Create a page that says <i>Hello World</i> and send it back";
	}

}
