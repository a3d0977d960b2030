/*
 * Exposes a fixed four-element string array through a getter.
 */
package TESTBEAN;

public class testbean
{
	String []values={"a","b","c","d"};
	public String[] getjober()
	{
		return(values);
	}

}
