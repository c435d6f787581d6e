/*
 * Shared date formatting and parsing for the app. The four preset patterns are built once in the
 * static block. formatDate turns a Date into text, using either a given format or the yyyy-MM-dd
 * one. parseDate reads yyyy-MM-dd strings back into dates.
 */
package zj.health.patient.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

	public static final SimpleDateFormat dateFormat;
	public static final SimpleDateFormat dateMinuteFormat;
	public static final SimpleDateFormat chineseDateFormat;
	public static final SimpleDateFormat compactDateTimeFormat;
	// 初始化成员变量
	static {
		dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		chineseDateFormat = new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒");
		compactDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	}
	// 成员方法
	public static String formatDate(Date date,SimpleDateFormat sdf){
		return sdf.format(date);
	}
	
	public static String formatDate(Date date){
		return dateFormat.format(date);
	}
	
	// 将字符串"yyyy-MM-dd"转为日期
	public static Date parseDate(String dateLine) {
		try {
			return dateFormat.parse(dateLine);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// A string that does not match yyyy-MM-dd is only logged and gives null, so callers must
		// check the result.
		return null;
	}
}
