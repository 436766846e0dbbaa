/*
 * Starts the CrashReport crash reporter with the given context and app id, debug mode off.
 */
package com.privevia.biz_base.util;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportUtil {

    public static void init(Context context, String appId) {
        CrashReport.initCrashReport(context,appId,false);
    }

}
