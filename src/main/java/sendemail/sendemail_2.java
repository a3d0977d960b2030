/*
 * Sends a plain-text login reminder through an SMTP server with the JDK-internal SmtpClient,
 * writing the subject header and the body lines straight to the message stream.
 */
package sendemail;

import java.io.PrintStream;

import sun.net.smtp.SmtpClient;

//sendemail_2.java
//此JavaBean用于给用户发送包含登录信息的Email
public class sendemail_2
{
	//方法checkBean()用于检查语句是否能正常运行
	public String checkBean()
	{
		return "Working";
	}
	//方法sendMSG()用于发送邮件
	//serverName              SMTP服务器的主机名
	//mailFrom                发送的from地址
	//mailTo                  接收到的to地址
	//mailSubject             发送的主题
	//name                    将被发送的用户名
	//password                将被发送的密码

	public void sendMSG(String serverName,String mailFrom,String mailTo,String mailSubject,String name,String password)
	{
		try
		{
			SmtpClient sc=new SmtpClient(serverName);
			sc.from(mailFrom);
			sc.to(mailTo);
			PrintStream msg=sc.startMessage();
			// The blank line after the Subject header ends the headers; everything printed after
			// it forms the body.
			msg.println("Subject:"+mailSubject);
			msg.println();
			msg.println("Dear "+name+",");
			msg.println();
			msg.println("As you requested, the following are your login information for Careers.example:");
			msg.println();
			msg.println(name);
			msg.println();
			msg.println(password);
			msg.println();
			msg.println("The Careers.example website is located at http://www.careers.example");
			msg.println();
			msg.println("Thank you for using our service.");
			msg.println();
			msg.println("Best Regards,");
			msg.println("Careers Manager");
			msg.println();
			sc.closeServer();
		}
		catch(Exception e)
		{
			// Any failure, from connecting to writing, is only printed, so callers cannot tell
			// whether the mail was sent.
			System.out.println("Error"+e.getMessage());
			}
			}
}
