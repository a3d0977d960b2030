/*
 * Renders an HTML template after looking up the company behind one advert. doGet queries co_info
 * through the ODBC data source for the advert whose id is set inside the method. It then reads
 * black-art.html from the web application's templates folder, rewrites image references that point
 * at the template's absolute images folder, and writes the joined text as the response. doPost
 * hands every request to doGet.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class viewjobs extends HttpServlet
{
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException
	{
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();

		String strPath=request.getRequestURI();

		String id="";

		request.getSession(true);


		// id starts empty, so the advert id in the query below is always exactly "243".
		id=id+"243";
		

		int i=0;
		String CO_NAME="";		

		// Begin JDBC
		try
		{
			// A missing driver only prints a message; getConnection then fails with an
			// SQLException, so the handler below runs and no template is written.
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		}
		catch(java.lang.ClassNotFoundException e)
		{
			out.print("Catched class not found exception");
		}

		String SQL_string="Select co_id, Co_Email, co_name,co_coun,CO_LOGO,CO_IDU,CO_DES from co_info where co_id in (select co_id from ad_info where ad_id = " + id + ")";

		try
		{
			Connection con = DriverManager.getConnection("jdbc:odbc:recruit",getServletContext().getInitParameter("Recruit.user"),getServletContext().getInitParameter("Recruit.password"));
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(SQL_string);
			// Only the first matching row is read; with no match CO_NAME stays "".
			if(rs.next())
			{
				CO_NAME=rs.getString("co_name");
			}
			rs.close();
			stmt.close();
			con.close();

			// Keeps the first path segment, e.g. "/app/servlet/viewjobs" gives "app"; a URI with
			// no second slash makes indexOf return -1, and substring then throws.
			String strCurPath=strPath.substring(1,strPath.length());
			int lenstrCur=strCurPath.indexOf("/");

			strCurPath=strCurPath.substring(0,lenstrCur);



			String strFilePath=getServletContext().getRealPath("/") + "/templates/black-art";
			//Reading the Result	
		FileReader fr = new FileReader(strFilePath + "/black-art.html");
		BufferedReader br = new BufferedReader(fr);
		String s;
		int ms;
		// The prefix holds the template's real file path, so only src attributes with that exact
		// absolute path match, and only the first match on each line is replaced.
		String sImages="src=\"" + strFilePath + "/images/";
		int c=0;
		String strResult="";
			
		// Lines referring to the template's absolute images folder get a red marker
		while((s=br.readLine())!=null) 
		{
			ms=s.indexOf(sImages);
			if (ms>-1)
			{
				s=s.substring(0, ms)
						+ "<font color=red>cuwwwwwwwwwwwwwww</font>" 
						+ s.substring(ms + sImages.length(), s.length() );
			}
			// readLine strips line terminators, so the lines are joined with no separator.
			strResult=strResult + s;
		}
		// A failure reading the template escapes doGet as an IOException, since the catch below
		// handles only SQLException.
		fr.close();


		out.println(strResult);

			}
			catch(SQLException e)
			{
				out.println(e);
				out.println("Wrong");
			}

			out.close();
			super.destroy();
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException
	{
		doGet(request,response);
	}
}
