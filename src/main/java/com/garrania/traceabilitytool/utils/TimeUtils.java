/*
 * Converts between epoch times, date strings and short human-readable labels. Each method builds
 * its own SimpleDateFormat, so no formatter is shared between calls, and formatting and parsing
 * use the device's default time zone.
 */
package com.garrania.traceabilitytool.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 计算日期/时间
 */

public class TimeUtils {
    private static final long ONE_MINUTE = 60 * 1000L; //1分钟
    private static final long ONE_HOUR = 60 * ONE_MINUTE; //1小时
    /**
     * ONE_DAY works out to 86,400,000 ms.
     */
    private static final long ONE_DAY = 24 * ONE_HOUR; //1天

    //获取当前时间的long表示  毫秒
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 把时间数值除以1000后转化成日期
     *
     * @param str 时间数值字符串
     * @return
     */
    public static String getDateFromMillSeconds(String str) {
        String time=" ";
        // A null input returns a single space; text that is not a number leaves the date at the
        // current time, so the current time is formatted instead.
        if(str==null) return time;
        Date date = new Date();
        try {
            // The parsed value is divided by 1000 before use as epoch milliseconds, so
            // 1,600,000,000,000,000 becomes 1,600,000,000,000 ms.
            date.setTime(Long.parseLong(str)/1000);
        } catch (NumberFormatException e) {

        }
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        time=sdf.format(date);
        return time;
    }

    /**
     * 把毫秒数转化成日期
     *
     * @param str 毫秒数字符串
     * @return
     */
    public static String getDateFromSeconds(String str) {
        String time=" ";
        if(str==null) return time;
        Date date = new Date();
        try {
            // Used as epoch milliseconds unchanged; null and non-numeric input behave as in
            // getDateFromMillSeconds.
            date.setTime(Long.parseLong(str));
        } catch (NumberFormatException e) {

        }
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        time=sdf.format(date);
        return time;
    }

    /**
     * 获取当前日期时间  "yyyy-MM-dd HH:mm"
     *
     * @return
     */
    public static String getCurrentTimeStamp() {
        // Formats the current time by passing it through its decimal string.
        return getDateFromSeconds(String.valueOf(getCurTimeLong()));
    }


    /**
     * 把毫秒数转成date
     *
     * @param time 毫秒
     * @return
     */
    public static Date millisToDate(long time) {
        Date date = new Date();
        date.setTime(time);
        return date;
    }

    /**
     * 日期转成long 时间戳/秒
     *
     * @param str
     * @return
     */
    public static long getSecondsFromDate(String str) {
        long seconds = 0L;
        SimpleDateFormat format;

        // Null, empty or blank input returns 0 without parsing.
        if (str == null || str.trim().equals("")) {
            return seconds;
        }

        // Input must match this pattern, with the year, month and day characters between the
        // numbers; a parse failure is printed and 0 is returned.
        format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

        try {
            Date date = format.parse(str);
            // Integer division drops the milliseconds, leaving whole seconds.
            seconds = date.getTime() / 1000; // 毫秒转成秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    /**
     * 时间格式转化
     *
     * @param publishTime
     * @return
     */
    public static String getTimestampString(long publishTime) {
        Date callDate = millisToDate(publishTime);//消息数据

        Date curDate = new Date();//现在时间
        // splitTime is now minus publishTime in ms; a future time gives a negative value, which
        // falls into the 刚刚 case.
        long splitTime = curDate.getTime() - callDate.getTime();

        // 1.一天内时间差
        String result = null;
        if (splitTime < ONE_DAY) {
            if (splitTime < ONE_MINUTE) {//1分钟内
                result = "刚刚";
            } else if (splitTime < ONE_HOUR) {// 1小时内
                // Whole minutes, rounded down: 150,000 ms gives 2分钟前.
                result = String.format("%d分钟前", splitTime / ONE_MINUTE);
            } else {
                // 7,500,000 ms is 2 whole hours, so the label is 2小时前.
                long pastHour = splitTime / ONE_HOUR;//1-24小时内
                result = String.format("%d小时前", pastHour);
            }
        } else {
            // A day or more ago shows the absolute date and time.
            String hourTime = "yyyy-MM-dd HH:mm";

            SimpleDateFormat hourFormat = new SimpleDateFormat(hourTime, Locale.CHINA);
            result = hourFormat.format(callDate);
        }
        return result;
    }

    /**
     * 毫秒转时间
     *
     * @param time 毫秒
     * @return
     */
    public static String millSecondsToDuration(long time) {
        Date date = new Date();
        try {
            date.setTime(time);
        } catch (NumberFormatException e) {

        }
        SimpleDateFormat sdf;
        // The value is formatted as an instant in the default time zone; under 3,600,000 ms it
        // shows mm:ss, so 83,000 ms reads 01:23 where that zone's offset is a whole number of
        // hours.
        if (time < 3600000L) {
            sdf = new SimpleDateFormat("mm:ss");
        } else {
            sdf = new SimpleDateFormat("HH:mm:ss");
        }
        return sdf.format(date);
    }

    /**
     * 时间
     * @param date
     * @return
     */
    public static String getCurrHourTime(Date date) {
        // Returns the two-digit hour of a Calendar set to the current time in the default zone;
        // zeroing minutes and seconds does not change the HH output.
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        Date hourStart = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        return sdf.format(hourStart);
    }
}
