/*
 * Formats epoch milliseconds into fixed date patterns, parses two of those patterns back into
 * milliseconds, and renders a count of seconds as hours, minutes and seconds text. Each method
 * builds its own SimpleDateFormat in the default time zone, so no formatter is shared between
 * calls. main only prints the current time in a yyMMddHHmm pattern.
 */
package com.jallavio.autodial.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static void main(String[] args) {
        String lastWatchBookHistoryShowTime = new SimpleDateFormat("yyMMddHHmm").format(new Date());
        System.out.println(lastWatchBookHistoryShowTime);
    }

    public static String formatTime3(long datetime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        return format.format(datetime);
    }

    public static String formatTime2(long datetime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(datetime);
    }

    public static String formatTime4(long datetime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(datetime);
    }

    public static String formatTime6(long datetime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM");
        return format.format(datetime);
    }

    public static String formatTime5(long datetime) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        return format.format(datetime);
    }

    public static String getTodayTime() {
        return formatTime2(System.currentTimeMillis());
    }

    public static String getTodayDate() {
        return formatTime4(System.currentTimeMillis());
    }

    public static String getTodayTime2() {
        return formatTime3(System.currentTimeMillis());
    }

    /**
     * Yields month and day with no year; DayTaskManager uses it to name newly created default
     * tasks.
     */
    public static String getTodayDate2() {
        return formatTime5(System.currentTimeMillis());
    }

    /**
     * Splits total seconds into hours, leftover minutes and seconds: 3725 gives mi 62, hh 1, mm 2,
     * ss 5, so "1小时2分钟5秒". The minutes part is shown whenever hours are, so 3600 gives "1小时0分钟0秒",
     * while 59 gives "59秒".
     */
    public static String transformSeconds(int duration) {
        String result = "";
        int mi = duration / 60;
        Integer hh = mi / 60;
        Integer mm = mi % 60;
        Integer ss = (duration) % 60;
        if (hh > 0) {
            result = hh + "小时" + mm + "分钟" + ss + "秒";
        } else if (mm > 0) {
            result = mm + "分钟" + ss + "秒";
        } else {
            result = ss + "秒";
        }
        return result;
    }

    /**
     * @param time  yyyy-mm-dd hh:mm:ss
     * @return 时间戳
     */
    public static long getTimeStamp(String time) {
        // Stays 0 when the text cannot be parsed, so callers receive the epoch start instead of an
        // exception.
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * @param time  yyyy-mm-dd
     * @return 时间戳
     */
    public static long getTimeStamp2(String time) {
        // Same fallback as getTimeStamp: 0 on a parse failure; a parsed date gives midnight of
        // that day in the default time zone.
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            timestamp = format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public static String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm:ss");
        return format.format(time);
    }
}
