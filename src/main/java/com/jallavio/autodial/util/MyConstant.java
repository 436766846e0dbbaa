/*
 * Defines shared keys for the call settings (interval, daily count, total count and whether the
 * auto-call terms were read), plus two call-out codes, 0 and 1.
 */
package com.jallavio.autodial.util;

public class MyConstant {

    public static final String SYS_SETTING="sys_setting";
    public static final String CALL_INTERVAL="call_interval";//拨打间隔
    public static final String CALL_ONE_DAY_COUNT="call_one_day_count";//每天拨打数量
    public static final String CALL_TOTAL_COUNT="call_total_count";//总共拨打数
    public static final String CONFIRM_AUTO_CALL="confirm_auto_call";//已经阅读自动拨打协议

    public static final int CALL_OUT_SETTING=0;
    public static final int CALL_OUT_STOP=1;
}
