package app.base.common.util;

public class ThreadUtil {

    /**
     * Runs the task on the UI thread after delayMillis.
     */
    public static void postDelayed(Runnable runnable, int delayMillis) {
        com.privevia.assemble.utils.ThreadUtil.runOnUiThread(runnable, delayMillis);
    }
}
