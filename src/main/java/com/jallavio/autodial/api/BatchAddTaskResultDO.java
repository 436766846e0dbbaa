/*
 * Serializable batch result: isNeedSyncAll and isReturnAll flags plus a list of TaskEntity
 * objects.
 */
package com.jallavio.autodial.api;

import com.jallavio.autodial.greendao.TaskEntity;

import java.io.Serializable;
import java.util.List;

public class BatchAddTaskResultDO implements Serializable {
    public boolean isNeedSyncAll;
    public boolean isReturnAll;
    public List<TaskEntity> list;
}
