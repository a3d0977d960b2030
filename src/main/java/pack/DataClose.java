/*
 * Closes the connection in field con when Disconnect receives true; any SQLException raised while
 * closing is ignored.
 */
package pack;

import java.sql.Connection;
import java.sql.SQLException;

//DataClose.java
//该类将实现关闭数据连接的bean方法

public class DataClose
{
	Connection con;

	//Disconnect()方法将实现关闭数据连接
	//如果参数isClose为真
	public void Disconnect(boolean isClose)
	{
		if(isClose)                     //关闭连接
		{
			try
			{
				con.close();
		    }
		    catch(SQLException e)       //忽略SQL异常
		    {
		    	}
		   }
	}
	}
