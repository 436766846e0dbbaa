/*
 * Supplies a RingtoneManagerInterface, building a new RingtoneManagerStanderd on every call.
 */
package com.privevia.assemble.ringset.utility;

import android.content.Context;

/**
 * 获取系统铃声管理器
 */
public class RingtoneManagerFactory {
    public static RingtoneManagerInterface getRingtoneManager(Context context) {
        return new RingtoneManagerStanderd();
    }
}
