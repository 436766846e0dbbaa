package com.privevia.user.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day texts of the sign-in strip: the full day "yyyy-MM-dd" is the key, "MM.dd" the label.
 */
public class DateUtil {
    private static final String DAY_FORMAT = "yyyy-MM-dd";

    public static String getDate(Date date) {
        return com.jallavio.autodial.util.DateUtil.formatTime4(date.getTime());
    }

    public static String getToday() {
        return com.jallavio.autodial.util.DateUtil.getTodayDate();
    }

    public static String getShortDate(Date date) {
        return new SimpleDateFormat("MM.dd", Locale.getDefault()).format(date);
    }

    /**
     * The start of the day given as "yyyy-MM-dd", or null when the text is not such a day.
     */
    public static Date getDateFromStr(String str) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DAY_FORMAT, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }
}
