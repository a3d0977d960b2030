/*
 * Runs one SQL update through the JDBC-ODBC bridge, opening a new connection for each call and
 * closing the statement and then the connection afterwards.
 */
package CydeLio;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/*实现SQL语句执行的JavaBean类.*/

public class CydeLio_2
{
	//jdbc方法实现SQL语句执行命令
	//参数dbURL，dbUser，dbPwd分别表示ODBC数据源，访问用户名，访问密码
	//参数SQL表示需要执行的SQL语句        
	public void jdbc(String dbURL,String dbUser,String dbPwd,String SQL)throws SQLException
	{
		Connection dbConn;                      //定义数据连接对象
		Statement stmt;                         //定义Statement对象
		try
		{
			//加载JdbcOdbcDriver类驱动
		    Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		    //建立数据连接
		    dbConn=DriverManager.getConnection(dbURL,dbUser,dbPwd);
		    //建立Statement对象
		    stmt=dbConn.createStatement();
		    //执行SQL语句
		    stmt.executeUpdate(SQL);
		    //关闭连接
		    stmt.close();
		    dbConn.close();
		}
		catch (ClassNotFoundException e)
		{
			// Turns a missing driver class into SQLException, so callers handle one checked
			// exception type.
			throw new SQLException("Error Loading JDBC Driver");
		}
	}
}
