package com.jallavio.autodial.api;

import android.text.TextUtils;

import com.jallavio.autodial.greendao.PhoneStatusEntity;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.util.CallLogManager;
import com.jallavio.autodial.util.DateUtil;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * A RecordEntity row of the dial lists (a copy of the stored row, so it can be called, updated or
 * deleted like the entity itself) together with what the row shows beside it: the cached number
 * status, the recent-call tag and the local recording file.
 */
public class RecordEntityWrapper extends RecordEntity {

    private final RecordEntity recordEntity;
    private PhoneStatusEntity phoneStatusEntity;
    private RecentCallDO recentCallDO;
    private File recordFile;

    public RecordEntityWrapper(RecordEntity recordEntity) {
        super(recordEntity.id, recordEntity.user_id, recordEntity.task_id, recordEntity.pool_id, recordEntity.name,
                recordEntity.phone, recordEntity.type, recordEntity.datetime, recordEntity.duration,
                recordEntity.create_time);
        this.recordEntity = recordEntity;
    }

    /**
     * The wrapped row as loaded from the database.
     */
    public RecordEntity getRecordEntity() {
        return recordEntity;
    }

    public PhoneStatusEntity getPhoneStatusEntity() {
        return phoneStatusEntity;
    }

    public void setPhoneStatusEntity(PhoneStatusEntity phoneStatusEntity) {
        this.phoneStatusEntity = phoneStatusEntity;
    }

    public RecentCallDO getRecentCallDO() {
        return recentCallDO;
    }

    public void setRecentCallDO(RecentCallDO recentCallDO) {
        this.recentCallDO = recentCallDO;
    }

    public File getRecordFile() {
        return recordFile;
    }

    public void setRecordFile(File recordFile) {
        this.recordFile = recordFile;
    }

    /**
     * How recently a number was called, from its dialed records (newest first, as
     * DbManager2.getRecordListByPhone returns them) and optionally the phone's own call log.
     * calledInAnyDays is "called_in_1_days" (today), "called_in_3_days", "called_in_7_days",
     * "called_in_30_days", or null when the last call is older or there is none.
     */
    public static class RecentCallDO implements Serializable {

        public String calledInAnyDays;
        private final boolean hasRecord;
        private String lastCallTime;

        public RecentCallDO(List<RecordEntity> records) {
            hasRecord = records != null && !records.isEmpty();
            if (records != null) {
                for (RecordEntity record : records) {
                    later(record.getDatetime());
                }
            }
            calledInAnyDays = bucket(lastCallTime);
        }

        /**
         * Takes the phone's last call-log entry into account as well; returns this.
         */
        public RecentCallDO setLastCallLog(CallLogManager.CallLogEntity callLog) {
            if (callLog != null) {
                later(callLog.datetime);
                calledInAnyDays = bucket(lastCallTime);
            }
            return this;
        }

        /**
         * Whether the number has dialed records in the database.
         */
        public boolean hasRecord() {
            return hasRecord;
        }

        private void later(String datetime) {
            // "yyyy-MM-dd HH:mm:ss" strings compare in time order
            if (!TextUtils.isEmpty(datetime) && (lastCallTime == null || datetime.compareTo(lastCallTime) > 0)) {
                lastCallTime = datetime;
            }
        }

        private static String bucket(String datetime) {
            if (TextUtils.isEmpty(datetime) || datetime.length() < 10) {
                return null;
            }
            long callDay = DateUtil.getTimeStamp2(datetime.substring(0, 10));
            long today = DateUtil.getTimeStamp2(DateUtil.getTodayDate());
            long days = Math.round((today - callDay) / (24 * 60 * 60 * 1000.0));
            if (days < 1) {
                return "called_in_1_days";
            } else if (days < 3) {
                return "called_in_3_days";
            } else if (days < 7) {
                return "called_in_7_days";
            } else if (days < 30) {
                return "called_in_30_days";
            }
            return null;
        }
    }
}
