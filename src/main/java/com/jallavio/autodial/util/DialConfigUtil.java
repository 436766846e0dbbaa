/*
 * Keeps dial settings in the dial_config preferences: an interval and a daily maximum, both 0
 * until set, plus a dial counter kept per calendar day.
 */
package com.jallavio.autodial.util;

import com.privevia.assemble.utils.PrefUtil;

public class DialConfigUtil {
    private static final String SP_NAME = "dial_config";
    private static final String SP_KEY_TODAY_DIAL_COUNT = "today_dial_count";
    private static final String SP_KEY_DIAL_INTERVAL = "dial_interval";
    private static final String SP_KEY_DIAL_DAY_MAX = "dial_day_max";

    public static int getTodayDialCount() {
        // The key ends with the yyyy-MM-dd date from DateUtil, so each new day reads a fresh key
        // and starts from 0.
        String key = SP_KEY_TODAY_DIAL_COUNT + "_" + DateUtil.getTodayDate();
        return PrefUtil.read(SP_NAME, key, 0);
    }

    public static void addTodayDialCount() {
        String key = SP_KEY_TODAY_DIAL_COUNT + "_" + DateUtil.getTodayDate();
        PrefUtil.write(SP_NAME, key, getTodayDialCount() + 1);
    }

    public static int getDialInterval() {
        return PrefUtil.read(SP_NAME, SP_KEY_DIAL_INTERVAL, 0);
    }

    public static void setDialInterval(int dial_interval) {
        PrefUtil.write(SP_NAME, SP_KEY_DIAL_INTERVAL, dial_interval);
    }

    public static int getDialDayMax() {
        return PrefUtil.read(SP_NAME, SP_KEY_DIAL_DAY_MAX, 0);
    }

    public static void setDialDayMax(int dial_day_max) {
        PrefUtil.write(SP_NAME, SP_KEY_DIAL_DAY_MAX, dial_day_max);
    }
}
