package com.privevia.assemble.reminder.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts used by the reminder screens.
 */
public class DateUtil {

    /**
     * Current year, e.g. "2025".
     */
    public static String getYearFormatDate() {
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date());
    }

    /**
     * Today's day of the month, e.g. "07".
     */
    public static String getMonthlyDate() {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getTodayDate() {
        return com.jallavio.autodial.util.DateUtil.getTodayDate();
    }

    /**
     * A reminder time as shown on screen, e.g. "2025-03-07 14:30".
     */
    public static String getSelectFormatDate2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
