/*
 * Groups regex, date and field-dump helpers behind an eager singleton, although the date methods
 * are static. Each parse and format call builds a fresh SimpleDateFormat and falls back to the
 * current time on failure or null input, so none of them returns null. reflectObject walks an
 * object's declared fields and writes name/value lines to GameLog, padded so that the equals signs
 * line up.
 */
package org.cocos2dx.cpp;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameUtil {
	
	private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

	private static GameUtil util = new GameUtil();
	
	private GameUtil() {}
	
	public static GameUtil getInstance(){
		return util;
	}
	
	public Matcher matcher(String regex,String s,int flag){
		return Pattern.compile(regex,flag).matcher(s);
	}
	
	public boolean matcherFind(String regex,String s,int flag){
		// A flag of -1 means compile with no flags; any other value, including 0, is passed to
		// Pattern.compile. A new Pattern is compiled on every call.
		return flag!=-1?Pattern.compile(regex,flag).matcher(s).find():Pattern.compile(regex).matcher(s).find();
	}
	
    public static Date parseDateTime(String designatedDateTime){
        Date date = null;
		// Any failure, including null input, returns the current time, so a bad string cannot be
		// told apart from "now".
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
			date = sdf.parse(designatedDateTime);
		} catch (Exception e) {
			date = new Date();
		}
		return date;
    }

    public static Date parseDateTime(String designatedDateTime, String pattern){
    	Date date = null;
		// An invalid pattern also lands in the catch and yields the current time.
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
	    	date = sdf.parse(designatedDateTime);
		} catch (Exception e) {
			date = new Date();
		}
		return date;
    }

    public static String formatDateTime(Date date){
    	SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
    	return ( date != null ) ? sdf.format(date) : sdf.format(new Date());
    }

    public static String formatDateTime(Date date, String pattern){
    	SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    	return ( date != null ) ? sdf.format(date) : sdf.format(new Date());
    }
    
    /** 比较两个日期相差的天数**/
    public static int daysBetween(String smdate, String bdate){
    	// Returned unchanged if either string fails to parse as yyyy-MM-dd.
    	int betwen_days = -1;
    	try {
    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Calendar cal = Calendar.getInstance();
			// 设置开始时间
			cal.setTime(sdf.parse(smdate));
			long time1 = cal.getTimeInMillis();
			// 设置结束时间
			cal.setTime(sdf.parse(bdate));
			long time2 = cal.getTimeInMillis();
			// Divides the millisecond difference by 86,400,000 and truncates toward zero: dates
			// three days apart give 3, and reversed arguments give -3.
			long between_days = (time2 - time1) / (1000 * 3600 * 24);

			// Narrows to int by going through a String; a value outside the int range throws and
			// leaves -1.
			betwen_days = Integer.parseInt(String.valueOf(between_days));
		} catch (Exception e) {
			
			GameLog.printStackTrace(e);

		}
		return betwen_days;
    }
    
    public void reflectObject(Object classObj){
    	ArrayList<String> nameList = new ArrayList<String>();
    	ArrayList<Integer> lengthList = new ArrayList<Integer>();
    	try {
			Field[] fields = classObj.getClass().getDeclaredFields();
			ArrayList<String> list = new ArrayList<String>();
			for (Field field : fields) {
				// Flips accessibility so that private fields can be read, and the matching flip
				// after reading restores the original setting.
				field.setAccessible(!field.isAccessible());
				String name = field.getName();
				Object value = field.get(classObj);
				// Logs a cleanup snippet built from the field name only; the value is not used in
				// it.
				GameLog.CCLOG("Reflect", this.removeSelf(name, value));
				nameList.add(name);
				lengthList.add(name.length());
				list.add(name + " = " + value + ";");
				field.setAccessible(!field.isAccessible());
			}
			Integer[] lenArray = lengthList.toArray(new Integer[0]);
			Arrays.sort(lenArray);
			// Sorting puts the longest name length last. With no declared fields the array is
			// empty, this index throws, and the method ends in the catch.
			int maxLength = lenArray[lenArray.length - 1];
			int size = list.size();
			for (int i = 0; i < size; i++) {
				String string = list.get(i);
				int len_ = nameList.get(i).length();
				if (len_ < maxLength) {
					// Pads shorter names so the columns align. With names "a" and "score",
					// maxLength is 5, so "a = 3;" gets four extra spaces before " = 3;". Any " = "
					// inside the value text is padded too.
					GameLog.CCLOG("Reflect", string.replaceAll(" = ", this.addSpaces(maxLength - len_) + " = "));
				}else{
					GameLog.CCLOG("Reflect", string);
				}
			}
		} catch (Exception e) {
			GameLog.printStackTrace(e);
		}
    }
    
    private String addSpaces(int count){
    	StringBuilder ret = new StringBuilder();
    	for (int i = 0; i < count; i++) {
			ret.append(" ");
		}
    	return ret.toString();
    }
    
    /**
     * Builds a multi-line text block that calls removeSelf, clear and onDestroy on the named
     * variable inside a null check. The text is only logged, never run.
     */
    private String removeSelf(String name,Object value){
    	StringBuilder ret = new StringBuilder();
    	ret.append("if ").append("(").append(name).append(" != ").append("null").append(")").append(" {")
    	.append("\n").append("   ").append(name).append(".").append("removeSelf()").append(";")
    	.append("\n").append("   ").append(name).append(".").append("clear()").append(";")
    	.append("\n").append("   ").append(name).append(".").append("onDestroy()").append(";")
    	.append("\n").append("\n").append("}");
    	return ret.toString();
    }

}
