/*
 * Converts between date strings, Date objects and millisecond timestamps with SimpleDateFormat,
 * and builds date strings relative to today for weeks, months and tomorrow. Each call makes its
 * own formatter, so none is shared between threads. Parse failures come back as null or 0 instead
 * of exceptions. Some formatters pass Locale.getDefault() explicitly while others rely on the same
 * default implicitly.
 */
package com.talnetra.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 自定义时间工具类
 */
public class MyDateUtil {
    public static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd";
    /**
     * 将制定格式日期转化为long型（自1970年1月1日到当前时间所经过的毫秒数）
     *
     * @param str    的时间字符串
     * @param format 时间格式;
     * @return long 毫秒数
     */
    public static long getMilliseconds(String str, String format) {
        Date date = parse(str, format);
        // A failed parse returns 0, which is also the value for the epoch itself, so callers
        // cannot tell the two apart.
        return date == null ? 0 : date.getTime();
    }

    /**
     * 将时间字符串按指定格式解析为Date，解析失败返回null
     *
     * @param date
     * @param format
     * @return
     */
    public static Date parse(String date, String format) {
        // SimpleDateFormat is lenient by default, so with yyyy-MM-dd a month of 13 rolls into
        // January of the next year instead of failing.
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * @Description: 获取当前时间（long）
     * @return: long
     */
    public static long getCurrentLongTime() {
        long time = System.currentTimeMillis();
        return time;
    }

    /**
     * @Description: 获取当前时间（yyyy-MM-dd HH:mm:ss）
     * @return: java.lang.String
     */
    public static String getCurrentTime() {
        long time = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return dateFormat.format(date);
    }

    /**
     * @param pattern "yyyy-MM-dd HH:mm:ss"
     * @return: java.lang.String
     */
    public static String getCurrentPatternTime(String pattern) {
        long time = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date(time);
        return dateFormat.format(date);

    }

    /**
     * @return: long
     */
    public static long getStringToLong(String dates, String format) {
        SimpleDateFormat sdf = null;
        Date date = null;
        try {
            sdf = new SimpleDateFormat(format, Locale.getDefault());
            date = sdf.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Same result as getMilliseconds: 0 when parsing fails.
        return date == null ? 0 : date.getTime();
    }

    public static String getWeekDate(int addWeek, int addDay) {
        Calendar cl = Calendar.getInstance();
        // Moves by whole weeks first; set DAY_OF_WEEK then picks that weekday within the same
        // week, whose first day follows the default locale. Example: addWeek -1 with
        // Calendar.MONDAY gives the Monday of last week.
        cl.add(Calendar.DAY_OF_MONTH, addWeek * 7);
        cl.set(Calendar.DAY_OF_WEEK, addDay);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cl.getTime());
    }

    public static String getMonthDate(int addMonth) {
        Calendar cl = Calendar.getInstance();
        // Calendar.add carries into the year, so addMonth -1 in January yields December of the
        // previous year.
        cl.add(Calendar.MONTH, addMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(cl.getTime());
    }

    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // format receives a long; DateFormat.format(Object) accepts a Number and treats it as
        // milliseconds.
        return sdf.format(System.currentTimeMillis());
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 获取明天的日期
     * @return
     */
    public static String getTomorrowDate(){
        Calendar cl = Calendar.getInstance();
        // Adding one day also rolls month and year, so the last day of a month gives the first day
        // of the next.
        cl.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_DEFAULT, Locale.getDefault());
        return sdf.format(cl.getTime());
    }
}
