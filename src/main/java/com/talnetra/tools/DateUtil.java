package com.talnetra.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具类
 * 
 */
public class DateUtil {
	/**
	 * 默认的日期格式
	 */
	public static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd";

	public static final String START_TIME = "1988-01-01";

	public static String currentTimeMillis() {
		long time = System.currentTimeMillis();
		SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
		return fmt.format(new Date(time));
	}
	
	public static String getCurrentYearMonthDay() {
		long time = System.currentTimeMillis();
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		return fmt.format(new Date(time));
	}
	
	public static String getCurrentYearMonth(){
		long time=System.currentTimeMillis();
		SimpleDateFormat fmt=new SimpleDateFormat("yyyy-MM");
		return fmt.format(new Date(time));
	}

	public static String currentConcreteTime(){
		long time = System.currentTimeMillis();
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
		return fmt.format(new Date(time));
	}

	/**
	 * 获取当前时间
	 * 
	 * @return String
	 */
	public static String getCurrentTime() {
		java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(
				"yyyyMMddHHmmss");
		return fmt.format(System.currentTimeMillis());
	}

	/**
	 * Get current date String with given format.
	 * 
	 * @param format
	 *            DateFormat pattern
	 * @return The current date String with given format expression
	 */
	public static String getCurrentTime(String format) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		return dateFormat.format(System.currentTimeMillis());
	}

	/**
	 * Parse date form string with default format -- yyyy-MM-dd
	 * 
	 * @param string
	 *            The String being parsed.
	 * @return A java.util.Date from the given string.
	 */
	public static Date parse(String string) {
		return parse(string, DATE_FORMAT_DEFAULT);
	}

	/**
	 * Parse date form string with given pattern
	 * 
	 * @param string
	 *            The String being parsed.
	 * @param pattern
	 *            DateFormat pattern An example of <code>pattern</code>
	 *            yyyy-MM-dd hh:mm:ss
	 * @return A java.util.Date from the given string, or null if parsing fails.
	 */
	public static Date parse(String string, String pattern) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern,
				Locale.getDefault());
		Date date = null;
		try {
			date = dateFormat.parse(string);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Format a Date object with default DATE_FORMAT.
	 * <p>
	 * 
	 * @param date
	 *            Date need to formating
	 * @return The format result String.
	 */
	public static String format(Date date) {
		return format(date, DATE_FORMAT_DEFAULT);
	}

	/**
	 * Format a Date object with given DateFormat pattern
	 * <p>
	 * Example: Date date = new Date(); <code>format(date, "yyyy-MM-dd")<code>
	 * 
	 * @param date
	 *            Date need to formating
	 * @param pattern
	 *            DateFormat pattern
	 * @return The format result String result
	 */
	public static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
	}

	/**
	 * Format a Date milliseconds with given DateFormat pattern
	 * <p>
	 * 
	 * @param milliseconds
	 *            The date milliseconds
	 * @param pattern
	 *            DateFormat pattern
	 * @return The format result String result
	 */
	public static String format(long milliseconds, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern,
				Locale.getDefault());
		String strDate = format.format(new Date(milliseconds).getTime());
		return strDate;
	}

	/**
	 * Change date format
	 * <p>
	 * Example: String string = "1983-12-02 12:40:12"; <br/>
	 * <code>changeFormat(string, "yyyy-MM-dd hh:mm:ss", "yyyy年MM月dd日") </code>
	 * will return "1983年12月02日"
	 * 
	 * @param source
	 *            Source date String.
	 * @param sourceFormat
	 *            DateFormat pattern of source.
	 * @param destFormat
	 *            DateForamt pattern of target.
	 * @return The target date string, or the source as given when it doesn't match sourceFormat.
	 */
	public static String changeFormat(String source, String sourceFormat,
			String destFormat) {
		Date date = parse(source, sourceFormat);
		return date == null ? source : format(date, destFormat);
	}

	/**
	 * 根据时间得到时间对应的时间毫秒值，解析失败返回0
	 */
	public static long getMilliseconds(String date, String formatStr) {
		Date d = parse(date, formatStr);

		return d == null ? 0 : d.getTime();
	}

	/**
	 * Judge if the second date object is the day after the first day.
	 */
	public static boolean isTheDayAfterToday(Date first, Date second) {
		return isTheDayAfterToday(first.getTime(), second.getTime());
	}

	/**
	 * Judge if the second date milliseconds is the day after the first date
	 * milliseconds .
	 */
	public static boolean isTheDayAfterToday(long firstMilliseconds,
			long secondMilliseconds) {
		Calendar firstCalendar = Calendar.getInstance();
		firstCalendar.setTimeInMillis(firstMilliseconds);

		Calendar secondCalendar = Calendar.getInstance();
		secondCalendar.setTimeInMillis(secondMilliseconds);

		firstCalendar.set(Calendar.DAY_OF_YEAR,
				firstCalendar.get(Calendar.DAY_OF_YEAR) + 1);

		return isSameDay(firstCalendar.getTime(), secondCalendar.getTime());
	}

	/**
	 * Judge if two date object represent the same day.
	 * 
	 */
	public static boolean isSameDay(Date first, Date second) {
		return isSameDay(first.getTime(), second.getTime());
	}

	/**
	 * Judge if two date milliseconds represent the same day.
	 * 
	 */
	public static boolean isSameDay(long firstMilliseconds,
			long secondMilliseconds) {
		Calendar firstCalendar = Calendar.getInstance();
		firstCalendar.setTimeInMillis(firstMilliseconds);

		Calendar secondCalendar = Calendar.getInstance();
		secondCalendar.setTimeInMillis(secondMilliseconds);

		return (firstCalendar.get(Calendar.YEAR) == secondCalendar
				.get(Calendar.YEAR))
				&& (firstCalendar.get(Calendar.MONTH) == secondCalendar
						.get(Calendar.MONTH))
				&& (firstCalendar.get(Calendar.DAY_OF_MONTH) == secondCalendar
						.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Judge if the date represented by the milliseconds is today.
	 * 
	 */
	public static boolean isToday(long milliseconds) {
		return isSameDay(milliseconds,
				Calendar.getInstance().getTimeInMillis());
	}


	/**
	 * Judge if the date represented by the milliseconds is yesterday
	 * 
	 */
	public static boolean isYesterday(long milliseconds) {

		Calendar today = Calendar.getInstance();
		today.set(Calendar.DAY_OF_YEAR, today.get(Calendar.DAY_OF_YEAR) - 1);

		return isSameDay(milliseconds, today.getTimeInMillis());
	}



	public static int differentDays(Long first, Long second){
		return differentDays(new Date(first), new Date(second));
	}

	/**
	 * 得到两日期间差几天
	 */
	public static int differentDays(Date first, Date second) {
		Calendar firstCalendar = Calendar.getInstance();
		firstCalendar.setTime(first);

		Calendar secondCalendar = Calendar.getInstance();
		secondCalendar.setTime(second);

		int day1 = firstCalendar.get(Calendar.DAY_OF_YEAR);
		int day2 = secondCalendar.get(Calendar.DAY_OF_YEAR);

		int year1 = firstCalendar.get(Calendar.YEAR);
		int year2 = secondCalendar.get(Calendar.YEAR);
		if (year1 != year2) {
			int dayCount = 0;
			for (int i = Math.min(year1, year2); i < Math.max(year1, year2); i++) {
				if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
					dayCount += 366;
				} else {
					dayCount += 365;
				}
			}
			if (year1 > year2) {
				dayCount = -dayCount;
			}
			return dayCount + (day2 - day1);
		} else {
			return day2 - day1;
		}
	}

	public static String addZero(int time) {
		if (time > 9) {
			return time + "";
		} else {
			return "0" + time;
		}
	}

	/**
	 * Transform milliseconds to string.
	 * 
	 */
	public static String long2String(long milliseconds) {
		int seconds = (int) milliseconds / 1000;
		int minutes = seconds / 60;
		seconds = seconds % 60;

		if (minutes < 10) {
			if (seconds < 10) {
				return "0" + minutes + ":0" + seconds;
			}
			return "0" + minutes + ":" + seconds;
		} else {
			if (seconds < 10) {
				return minutes + ":0" + seconds;
			}
			return minutes + ":" + seconds;
		}
	}

	/**
	 * 格式化时间的距离(毫秒) 例如:3600000 --> 1h
	 */
	public static String formatTime(Long msec) {
		Integer ss = 1000;
		Integer mi = ss * 60;
		Integer hh = mi * 60;
		Integer dd = hh * 24;

		Long day = msec / dd;
		Long hour = (msec - day * dd) / hh;
		Long minute = (msec - day * dd - hour * hh) / mi;
		Long second = (msec - day * dd - hour * hh - minute * mi) / ss;

		StringBuffer sb = new StringBuffer();
		if (day > 0) {
			sb.append(day + "d");
		}
		if (hour > 0) {
			sb.append(hour + "h");
		}
		if (minute > 0) {
			sb.append(minute + "′");
		}
		if (second > 0) {
			sb.append(second + "″");
		}
		return sb.toString();
	}
	
	public static boolean isAfterToday(Date date){
		long dateL=date.getTime();
		long current=new Date().getTime();
		return dateL>current;
	}

	public static String is(Date date){
		Date currentDate=new Date();
		if(date.getTime()>currentDate.getTime()){
			return 	format(currentDate,"yyyy-MM-dd");
		}else{
			return format(date, "yyyy-MM-dd");
		}
	}
	
	
	public static List<String> getMonthBetweenDate(String star ,String end){
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM");
		List<String> datelist=new ArrayList<>();
		
		try {
			Date startDate=simpleDateFormat.parse(star);
			Date endDate=simpleDateFormat.parse(end);
			Calendar calendar=Calendar.getInstance();
			Date currentDate=startDate;
			
			while (true) {
				if (currentDate.getTime()<=endDate.getTime()) {
					datelist.add(simpleDateFormat.format(currentDate));
					calendar.setTime(currentDate);
					calendar.add(Calendar.MONTH, 1);
					currentDate=calendar.getTime();
				}else{
					break;
				}
			}
		}catch (ParseException e) {
			e.printStackTrace();
		}
		
		// 去掉起始月份本身
		if (datelist.size()>0) {
			datelist.remove(0);
		}
		return datelist;
	}
	
}
