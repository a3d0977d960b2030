/*
 * Opens and returns a JDBC connection to an ODBC data source through the bridge driver; the caller
 * owns the returned connection and must close it.
 */
package pack;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

//Dataconnection.java
//定义一个数据连接bean。
public class Dataconnection
{
	//dbc()方法用于建立数据连接，返回类型为connection对象。
	public static Connection dbc(String dbURL,String name,String pwd)throws SQLException
	{
		try
		{
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			Connection con=DriverManager.getConnection(dbURL,name,pwd);
                        return(con);
                }
                catch(ClassNotFoundException e)
                {
                	throw new SQLException("Error Loading JDBC Driver");
                	}
                	}
}
