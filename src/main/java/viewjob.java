/*
 * Renders one job advertisement as HTML. doGet reads the ad id from the jobid100 parameter and
 * loads the company row and the ad row for it. It then reads an HTML template file chosen by the
 * ad's app_temp column and replaces bracketed placeholders in it with escaped values. The session
 * supplies the logged-in user name, which decides whether the apply form posts to the login page
 * or the contact page. The session also receives the job id, company id and company email for
 * later pages. replaceString does all placeholder substitution, and escapeHtml encodes values
 * before they are inserted.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class viewjob extends HttpServlet
	{
	public void doGet(HttpServletRequest req,HttpServletResponse res)throws IOException,ServletException
		{
			res.setContentType("text/html");
		PrintWriter out=res.getWriter();
		// The ad's app_temp value is appended to this prefix. For example, app_temp "3" selects
		// templates/temp3/temp3.html, and when no ad row is found the name stays "temp".
		String apptemp = "temp";
		String domain = req.getRequestURI();
		String to="",subject="";
		HttpSession session = req.getSession(true);
		// A missing jobid100 becomes "", so the queries match no rows and every placeholder is
		// filled with an empty value.
		String jobid = getVal(req.getParameter("jobid100"), "");
		session.putValue("jobid", jobid);
		String msg="";
		//check user logined
				String login = getVal((String)session.getValue("jbUserName"), "");
				String goNext="";
				// An empty session user name sends the apply form to joblogin.jsp; any other value
				// sends it to viewjobcontact.jsp.
				if (login.equals(""))
					{
						goNext="joblogin.jsp";
					}
				else
					{
						goNext="viewjobcontact.jsp";
					}

		//declare variable

		int next=0;
		int x=0;
		//Prepair varialbe
		String compname = "";
		String compemail = "";
		String compcoun = "";
		String jobposition = "";
		String postdate = "";
		String worktype = "";
		String joblocation = "";
		String jobduty = "";
		String jobdiploma = "";
		String jobremark = "";
		String jobrequire = "";
		String joblevel = "";
		String closedate = "";
		String salary = "";
		String comp_logo="";		
		String comp_ind = "";
		String comp_des = "";
		String comp_id = "";

		try
			{
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			}
		catch (ClassNotFoundException cnfe){
			out.print("Catched class not found exception");
			}

		String strCompInfo = "Select co_id, co_email, co_name,co_coun,CO_LOGO,CO_IDU,CO_DES from co_info where co_id in (select co_id from ad_info where ad_id = ?)";
		try{		
			// The ODBC data source "recruit" is opened with credentials from the context init
			// parameters Recruit.user and Recruit.password.
			Connection con=DriverManager.getConnection("jdbc:odbc:recruit",getServletContext().getInitParameter("Recruit.user"),getServletContext().getInitParameter("Recruit.password"));
			PreparedStatement stmt = con.prepareStatement(strCompInfo);
			stmt.setString(1, jobid);
			ResultSet rs = stmt.executeQuery();
			if (rs.next()) 
			{
				comp_id = rs.getString("co_id");
				compemail = rs.getString("co_email");
				// The company email and id are kept in the session alongside jobid for pages
				// reached later.
				session.putValue("tmpcompanyemail", compemail);
				session.putValue("compid", comp_id);
				compname =  rs.getString("co_name");
				compcoun = rs.getString("co_coun");
				comp_logo = rs.getString("co_logo");
				comp_ind = rs.getString ("co_idu");
				// Escaping has to come before the newline-to-<br> conversion. In the other order,
				// the inserted <br> tags would themselves be escaped and shown as literal text.
				comp_des = replaceString(escapeHtml(rs.getString("co_des")), "\n", "<br>");
			}
		rs.close();
		stmt.close();

		// The dates are cast to text of at most 11 characters in the query, so they are inserted
		// into the template exactly as the database formats them.
		PreparedStatement stmt2 = con.prepareStatement("Select ad_po,ad_type,ad_location,ad_duty,ad_qua,ad_req,ad_rem,ad_salary,cast(ad_pdate as varchar(11)) as ad_pdate,cast(ad_cdate as varchar(11)) as ad_cdate,app_temp from ad_info where ad_id = ?");
		stmt2.setString(1, jobid);
		ResultSet rs2 = stmt2.executeQuery();
		if (rs2.next()) 
			{
				jobposition = rs2.getString("ad_po");
				worktype = rs2.getString("ad_type");
				joblocation = rs2.getString("ad_location");
				// The multi-line ad texts get the same escape-then-<br> treatment as the company
				// description, so they are inserted unescaped below.
				jobduty = replaceString(escapeHtml(rs2.getString("ad_duty")), "\n", "<br>");
				jobdiploma = rs2.getString("ad_qua");
				jobrequire = replaceString(escapeHtml(rs2.getString("ad_req")), "\n", "<br>");
				jobremark = replaceString(escapeHtml(rs2.getString("ad_rem")), "\n", "<br>");
				salary = rs2.getString("ad_salary");
				postdate = rs2.getString("ad_pdate");
				closedate = rs2.getString("ad_cdate");
				apptemp += rs2.getString("app_temp");
			}
		rs2.close();
		stmt2.close();
		con.close();

//Prepair to parse the HTML file

		domain = domain.substring(1,domain.length());
		// Together with the previous line, this turns a URI such as "/app/servlet/viewjob" into
		// "app". A URI with no second slash makes indexOf return -1, and substring then throws.
		domain = domain.substring(0,domain.indexOf("/"));
		// The template is read from disk under the web application's root. templateFolder is the
		// matching relative URL used for its images.
		String templateFile = getServletContext().getRealPath("/") + "/templates/" + apptemp +"/"+ apptemp + ".html";
		String templateFolder = "../templates/" + apptemp; 


			// Read the form-template file
		String content = "";
		String tmp = "";
		// A missing template file throws an IOException that is not caught here and leaves doGet.
		InputStreamReader isr = new FileReader(templateFile);
		BufferedReader br = new BufferedReader(isr);
		while ((tmp = br.readLine()) != null) 
			{
				// readLine drops line terminators, so the lines of the template are joined with
				// nothing between them.
				content = content + tmp;
			}
		isr.close();

		//start to replace all info in the form
		content = replaceString(content,"images/", templateFolder + "/images/");
		// Image paths were rewritten first, so any "images/" text inside the values inserted from
		// here on is left as it is. Every plain value is escaped as it is inserted, while the four
		// multi-line texts are inserted already escaped.
		content = replaceString(content,"[COMPANY NAME]", escapeHtml(compname));
		content = replaceString(content,"[COMPANY EMAIL]", escapeHtml(compemail));
		content = replaceString(content,"[COMPANY ID]", escapeHtml(comp_id));
		content = replaceString(content,"[JOB ID]", escapeHtml(jobid));
		content = replaceString(content,"[COMPANY COUNTRY]", escapeHtml(compcoun));
		content = replaceString(content,"[COMPANY DESCRIPTION]", comp_des);
		content = replaceString(content,"[COMPANY INDUSTRY]", escapeHtml(comp_ind));
		content = replaceString(content,"[JOB POSITION]", escapeHtml(jobposition));
		content = replaceString(content,"[WORKTYPE]", escapeHtml(worktype)); 
		content = replaceString(content,"[JOB POSTDATE]", escapeHtml(postdate)); 
		content = replaceString(content,"[JOB CLOSEDATE]", escapeHtml(closedate)); 
		content = replaceString(content,"[JOB LOCATION]", escapeHtml(joblocation)); 
		content = replaceString(content,"[JOB DIPLOMA]", escapeHtml(jobdiploma));
		content = replaceString(content,"[JOB SALARY]", escapeHtml(salary));
		content = replaceString(content,"[BASIC REQUIREMENT]", jobrequire);
		content = replaceString(content,"[JOB REMARKS]", jobremark);
		content = replaceString(content,"[JOB DESCRIPTION]", jobduty);
		// The template carries JSP-style tokens that this servlet replaces as plain text, because
		// the template file itself is never run as JSP.
		content = replaceString(content,"<%=goNext%>","/singapore/jobseeker/" + goNext);
		content = replaceString(content,"<%=login%>", escapeHtml(login));
		// The menu is a form of hidden fields describing the ad and the user. Its "Apply Online"
		// link submits the form through JavaScript to the target chosen by login state.
		content = replaceString(content,"[MENU]", 
			"<form action=\"/singapore/jobseeker/" + goNext + "\" name=form1 method=post>" + 
			"<input type=hidden name=dupcheck value=1>" + 
			"<input type=hidden name=adid value=\"" + escapeHtml(jobid)+ "\">" + 
			"<input type=hidden name=to value=\"" + escapeHtml(comp_id) + "\">" + 
			"<input type=hidden name=CompanyEmail value=\"" + escapeHtml(compemail) + "\">" + 
			"<input type=hidden name=wishm value=\"" + escapeHtml(login) + "\">" + 
			"<input type=hidden name=position value=\"" + escapeHtml(jobposition) + "\">" + 
			"<input type=hidden name=company value=\"" + escapeHtml(compname) + "\">" + 
			"<div align=left><font face=\"Arial, Helvetica, sans-serif\"><b><a href=\"javascript:form1.submit();\">"+
			  "Apply Online</a> |<a href=\"#\"> Add to Favourite</a> | <a href=\"#\">Send to a Friend </a></b></font></div></form>" 
		);
		
		out.println(content);
			}
	
		catch (SQLException sqle){	
			// A database error is written into the page instead of the template.
			out.println(sqle);
			out.println("Wrong");
			}

out.close();
// The writer is closed here whether or not the template was sent.
super.destroy();
}
public void doPost(HttpServletRequest req,HttpServletResponse res)throws IOException,ServletException
	{
		doGet(req,res);
	}
	/**
	 * Matches are found left to right, and searching resumes after each inserted replacement, so
	 * replacement text is never rescanned. Tracing "a-b-c" with "-" replaced by "+": "a+" is kept
	 * and the rest becomes "b-c", then "b+" is kept with "c" remaining, then there is no match and
	 * "a+b+c" is returned. A null fullString is treated as "".
	 */
	public String replaceString(String fullString, String replaceThis, String replaceWith)
	{	
		if (fullString == null) fullString = "";
		String newString = fullString;
		String beforeString = "";
		String resultString = "";
		int i = 0;
		int startIndex = 0;
		int endIndex = 0;
		int oldEndIndex = 0;
		// Copy the text before each match plus the replacement, then keep searching only in the rest
		while (true)
		{
			i = newString.length();
			int indexOfString = newString.indexOf(replaceThis, startIndex);
			if (indexOfString == -1) return resultString.concat(newString);
			beforeString = newString.substring(startIndex, indexOfString).concat(replaceWith);
			endIndex = indexOfString + replaceThis.length();
			if (endIndex > fullString.length()) endIndex = indexOfString;
			newString = newString.substring(endIndex, i);
			resultString = resultString.concat(beforeString);
			oldEndIndex = indexOfString;
		}
	}
	/**
	 * Returns defVal only when strVal is null; an empty string is returned unchanged.
	 */
	public String getVal(String strVal, String defVal)
	{
		if (strVal == null)
			strVal = defVal;
		return strVal;
	}
	/**
	 * This is the same five-character entity encoding as in the search servlet, mapping null to
	 * "".
	 */
	private static String escapeHtml(String s)
	{
		if (s == null) return "";
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
