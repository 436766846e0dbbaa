/*
 * Hands out one lazily created single-thread ExecutorService held in a static field, so tasks
 * submitted through it run one at a time in submission order.
 */
package com.privevia.assemble.ringset.settermanager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingtoneSetExecutor {
    private static ExecutorService mPool = null;

    public static ExecutorService getInstance() {
        if(mPool == null) {
            mPool = Executors.newSingleThreadExecutor();
        }

        return mPool;
    }

    public void execute(Runnable runnable) {
        getInstance().execute(runnable);
    }

}
