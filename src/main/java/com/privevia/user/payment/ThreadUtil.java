package com.privevia.user.payment;

/**
 * Background runner of the payment screens, on the shared thread pool of assemble's ThreadUtil.
 */
public class ThreadUtil {
    private static final ThreadUtil sInstance = new ThreadUtil();

    public static ThreadUtil getInstance() {
        return sInstance;
    }

    public void runOnAsync(Runnable runnable) {
        com.privevia.assemble.utils.ThreadUtil.runAsync(runnable);
    }
}
