/*
 * Hands out the id of the current default task for three kinds of dialing: callback line, web dial
 * and auto dial. Each getter reads the remembered id from SharePrefUtil and checks it against
 * DbManager2. The id is reused while its task still exists; otherwise a new task named with the
 * MM/dd date from DateUtil is created and its id saved, so the next call returns that task.
 */
package com.jallavio.autodial.util;

import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.TaskEntity;

public class DayTaskManager {

    public final static String DEFAULT_TASK_NAME = "未命名自动外呼任务";
    public final static String DEFAULT_WEB_TASK_NAME = "未命名点拨任务";
    public final static String DEFAULT_CALL_BACK_LINE_TASK_NAME = "未命名回拨任务";

    private static DayTaskManager instance;

    public static DayTaskManager getInst() {
        if (instance == null) {
            synchronized (DayTaskManager.class) {
                if (instance == null) {
                    instance = new DayTaskManager();
                }
            }
        }
        return instance;
    }

    private DayTaskManager() {

    }


    public Long getTodayDefaultCallbacklineTaskId() {
        Long todayDefaultTaskIdCallbackline = SharePrefUtil.getTodayDefaultTaskIdCallbackline();
        TaskEntity taskById = DbManager2.getInst().getTaskById(todayDefaultTaskIdCallbackline);
        // The lookup above runs even for -1; a new task is made when the stored id is -1 or no
        // task row exists for it, as after that task was deleted.
        if (todayDefaultTaskIdCallbackline == -1 || taskById == null) {
            String today = DateUtil.getTodayDate2();
            Long taskId = DbManager2.getInst().addCallbackLineTask(today);
            SharePrefUtil.setTodayDefaultTaskIdCallbackline(taskId);
            return taskId;
        } else {
            return todayDefaultTaskIdCallbackline;
        }
    }

    public Long getTodayDefaultWebTaskId() {
        Long todayDefaultTaskIdWebDial = SharePrefUtil.getTodayDefaultTaskIdWebDial();
        TaskEntity taskById = DbManager2.getInst().getTaskById(todayDefaultTaskIdWebDial);
        // Same rule as the callback line getter, but the new task comes from addWebDialTask and is
        // saved under the web dial preference.
        if (todayDefaultTaskIdWebDial == -1 || taskById == null) {
            String today = DateUtil.getTodayDate2();
            Long taskId = DbManager2.getInst().addWebDialTask(today);
            SharePrefUtil.setTodayDefaultTaskIdWebDial(taskId);
            return taskId;
        } else {
            return todayDefaultTaskIdWebDial;
        }
    }

    public Long getTodayDefaultAutoTaskId() {
        Long todayDefaultTaskIdAutoDial = SharePrefUtil.getTodayDefaultTaskIdAutoDial();
        TaskEntity taskById = DbManager2.getInst().getTaskById(todayDefaultTaskIdAutoDial);
        // Same rule again, with addTask creating the auto dial task and its own preference holding
        // the id.
        if (todayDefaultTaskIdAutoDial == -1 || taskById == null) {
            String today = DateUtil.getTodayDate2();
            Long taskId = DbManager2.getInst().addTask(today);
            SharePrefUtil.setTodayDefaultTaskIdAutoDial(taskId);

            return taskId;
        } else {
            return todayDefaultTaskIdAutoDial;
        }
    }
}
