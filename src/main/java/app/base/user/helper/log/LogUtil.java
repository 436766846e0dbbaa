package app.base.user.helper.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "tuoke";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
