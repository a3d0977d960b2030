/*
 * Groups stateless helpers for checking form input: a month-length lookup, telephone, digit,
 * numeric and email checks, and a substring replacer. checkTel and checkEmail return true for
 * empty or invalid input, while isNum returns true for valid input.
 */
package searchbean;

//用于各种处理（枚举定制）
public class ekhangpopular
{	
	//返回月份month的天数（非31天的月份一律按28天计）
	public int iDay(int month,int year)
	{
		int iDay=0;
		if (month==1||month==3||month==5||month==7||month==8||month==10||month==12)
        iDay=31;
		else 
			iDay=28;
		return iDay;
	}
	//检查电话号码是否合法，空串或含非法字符时返回true
	public boolean checkTel(String n)
	{
		if(n.equals(""))
			return true;
		else
			if (!n.equals(""))
			    {for (int j=0;j<n.length();j++){
                   // Only digits and '-' pass, so "010-1234" returns false, while "12a" returns
                   // true when the scan reaches the 'a'.
                   if (!(n.charAt(j)=='-')&&(!(n.charAt(j)>= '0' && n.charAt(j) <= '9')))
                     return true;
				}
				return false;
			}
			else
				return false;
	}
	//检查是否输入的是数字
		public String isDigit(String n)
    {
    	String m="";
   	if (n.equals(""))
   	{m="EmtyString";
   	return(m);
   }
  	  else
  	  {if (n.equals(""))
  	  	return("Digit");
  	  else
  		  { for (int j=0;j<n.length();j++)
  		  	{if(!(n.charAt(j)>= '0' && n.charAt(j) <= '9'))
        {
           // The first non-digit ends the scan, so "12a" yields "String"; an all-digit input such
           // as "123" falls through and returns m, which is still empty.
           return("String");		
			}
			}
			}
		}
    return(m);
		}

	//判断字符串能否解析为数值（NaN返回false）
	public boolean isNum(String str)
	{
	     boolean flag = false;
		 try{
  			// Every value except NaN satisfies one of the two comparisons; parse failures, null
  			// included, throw and are caught as false, so "abc" gives false and "2" gives true.
  			if( (Double.parseDouble(str)/1.00)>0 ||  (Double.parseDouble(str)/1.00)<=0)
			   flag=true;
            	}
            	catch(Exception e)
            	{
			flag = false;
             	} 
	  return flag;
	}
		//自定义一个替换函数，将字符串中所有ch1,用ch2 替换
public String replaceString(String srcString,String ch1,String ch2)
{  
			String  earlyPart ="";
			String  endPart="";
            String  sourceString; //源字符串
			String  returnString =""; //准备返回的字符串
			//定义源字符串
		   if (srcString==null)
			   sourceString = "";
		   else
			  sourceString = srcString;
		   //当字符串中包含ch1字符串的时候    
		  while(true)
		  { 
      	  	   	int soursStringLength=0;//定义一个变量用来存放 sourceString的长度
		  		soursStringLength=sourceString.length();
		  		int searcherindex =0; //searcherindex 用来找到ch1子串在源字符串中最早出现的位置
              	// The search restarts at 0 because sourceString shrinks on each pass. For "a,b"
              	// with ch1 "," and ch2 ";", earlyPart becomes "a;" and the remainder is "b"; the
              	// next pass finds nothing, so the result is "a;b".
              	searcherindex = sourceString.indexOf(ch1,searcherindex);//得到ch1在源字符串的一个位置
			   //当已经没有ch1这个子串的时候 (searcherindex==-1)为源字符串中没有找到ch1子串
			   if (searcherindex==-1 )
				{ returnString = returnString.concat(sourceString);
                 	return returnString;
                }
				else
			   { 
		  			earlyPart = sourceString.substring(0,searcherindex);
		  		    earlyPart = earlyPart.concat(ch2);
		  	//第二部分字符串是指源字符串中去除第一次检索到ch1以后的字符串（ch1按单个字符跳过）
                 	endPart = sourceString.substring(searcherindex+1,soursStringLength);
		  	//将信息联系起来
		  			returnString = returnString.concat(earlyPart);
		  			sourceString = endPart;
     		} 
		} 
}
//检查Email格式，空串或格式不合法时返回true
public boolean checkEmail(String str)
{ 
      int index=0;
	  if(str.equals(""))
			return true;
	  else
		  if(!str.equals(""))
		  {   String a="";
			  String b="";
		      if((str.indexOf("@")> 0)&&(str.indexOf(".")>str.indexOf("@")))
		      {	
	  			  a=str.substring(0,str.indexOf("@"));
	  			  for(index=0;index<a.length();index++)
				  {
	  	  		  if (!((a.charAt(index)=='_')||((a.charAt(index)>='a')&&(a.charAt(index)<='z'))||(a.charAt(index)>='0')&& (a.charAt(index)<='9')))
                  return true;
			      }
				 b=str.substring(str.indexOf("@")+1,str.length());
			     for(index=0;index<b.length();index++)
			     {
				 if (!(((b.charAt(index)=='.'))||(((b.charAt(index)>='a') && (b.charAt(index)<='z')))|| ((b.charAt(index)>= '0' && (b.charAt(index)<= '9')))))
                 return true;
			 }
				 return false;
				 }
                 else
				 return true;
			} 
		  else  
			 return false;
}
}
