/*
 * Serializable batch result: isNeedSyncAll and isReturnAll flags plus a list of RecordEntity
 * objects.
 */
package com.jallavio.autodial.api;

import com.jallavio.autodial.greendao.RecordEntity;

import java.io.Serializable;
import java.util.List;

public class BatchAddRecordResultDO implements Serializable {
    public boolean isNeedSyncAll;
    public boolean isReturnAll;
    public List<RecordEntity> list;
}
