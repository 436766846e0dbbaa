/*
 * Distinct integer codes 1 to 5 naming which sound slot a ringtone request targets, from incoming
 * calls through to one contact's own ringtone.
 */
package com.privevia.assemble.ringset.utility;

public class RingtoneSetterConstants {
    /**
     * 来电铃声
     */
    public static final int RINGTONE_SET_TYPE_RING = 1;

    /**
     * 闹钟铃声
     */
    public static final int RINGTONE_SET_TYPE_ALARM = 2;

    /**
     * 默认短信铃声
     */
    public static final int RINGTONE_SET_TYPE_SMS = 3;

    /**
     * 默认通知提醒音
     */
    public static final int RINGTONE_SET_TYPE_NOTIFICATION = 4;

    /**
     * 指定联系人的铃声
     */
    public static final int RINGTONE_SET_TYPE_SPECIFY_RINGTONE = 5;
}
