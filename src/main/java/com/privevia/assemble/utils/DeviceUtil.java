package com.privevia.assemble.utils;

import android.content.Context;
import android.os.Build;

public class DeviceUtil {

    /**
     * App version and device facts, one per line, for crash reports.
     */
    public static String printSystemInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("versionName: ").append(AppInfoUtil.getVersionName(context)).append('\n');
        sb.append("versionCode: ").append(AppInfoUtil.getVersionCode(context)).append('\n');
        sb.append("brand: ").append(Build.BRAND).append('\n');
        sb.append("manufacturer: ").append(Build.MANUFACTURER).append('\n');
        sb.append("model: ").append(Build.MODEL).append('\n');
        sb.append("device: ").append(Build.DEVICE).append('\n');
        sb.append("release: ").append(Build.VERSION.RELEASE).append('\n');
        sb.append("sdk: ").append(Build.VERSION.SDK_INT).append('\n');
        sb.append("fingerprint: ").append(Build.FINGERPRINT).append('\n');
        return sb.toString();
    }
}
