package app.core.base.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "shop";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
