package com.privevia.assemble.schedule;

import java.util.concurrent.ScheduledFuture;

/**
 * A repeating job for ScheduleManager; doTask runs on the scheduler's background thread.
 */
public abstract class CommonTask implements Runnable {
    ScheduledFuture<?> future;

    protected abstract void doTask();

    @Override
    public void run() {
        try {
            doTask();
        } catch (Exception e) {
            // An exception would silently cancel every later run of a repeating task.
            e.printStackTrace();
        }
    }

    /**
     * True while the task is scheduled and not stopped.
     */
    public boolean isRunning() {
        return future != null && !future.isCancelled() && !future.isDone();
    }
}
