package com.privevia.assemble.schedule;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs CommonTasks repeatedly at a fixed rate on a shared background scheduler.
 */
public class ScheduleManager {
    private static ScheduleManager sInst;

    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);

    public static synchronized ScheduleManager getInst() {
        if (sInst == null) {
            sInst = new ScheduleManager();
        }
        return sInst;
    }

    /**
     * Runs the task every periodMillis, the first time after one period.
     */
    public void startSchedule(CommonTask task, int periodMillis) {
        startSchedule(task, periodMillis, periodMillis);
    }

    public synchronized void startSchedule(CommonTask task, long delayMillis, long periodMillis) {
        if (task.isRunning()) {
            return;
        }
        task.future = executor.scheduleAtFixedRate(task, delayMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Stops further runs; a run already in progress finishes. Stopping twice or a null task does
     * nothing.
     */
    public synchronized void stopSchedule(CommonTask task) {
        if (task == null || task.future == null) {
            return;
        }
        task.future.cancel(false);
    }
}
