/*
 * Looks up entries in the system call log through the CallLog content provider and returns them as
 * CallLogEntity values. realReadLastCallLogByPhone finds the newest call for one number, and
 * realReadLastCallLog takes the newest call of any number; both sort by date descending and copy
 * the needed columns before closing the cursor. The class is a lazily created singleton, and
 * formatDateNoIcu builds timestamp text from Calendar fields instead of a date formatter.
 */
package com.jallavio.autodial.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import com.privevia.assemble.utils.LogUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class CallLogManager {
    /**
     * Wall-clock budget for one by-phone lookup, counted from just before the query, so a slow
     * query eats into the time left for scanning rows.
     */
    private static final long READ_CALL_LOG_TIMEOUT_MS = 5000L;
    /**
     * Projection shared by the query and its retry; column indexes are looked up by name, so the
     * order here does not matter.
     */
    private static final String[] CALL_LOG_COLUMNS = new String[]{
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.NUMBER,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION,
            CallLog.Calls.TYPE
    };

    private static CallLogManager instance;

    private CallLogManager() {}

    /**
     * Double-checked locking: the lock is taken only while instance is still null, so later calls
     * return the existing object without synchronizing.
     */
    public static CallLogManager getInst() {
        if (instance == null) {
            synchronized (CallLogManager.class) {
                if (instance == null) {
                    instance = new CallLogManager();
                }
            }
        }
        return instance;
    }

    public CallLogEntity realReadLastCallLogByPhone(Context context, String phone) {
        // Without a context the provider cannot be queried, so a placeholder is returned: current
        // time, zero duration, outgoing type, empty name and the given phone, with null turned
        // into "".
        if (context == null) {
            LogUtil.i("realReadLastCallLogByPhone: context is null, skip query");
            //返回默认数据
            CallLogEntity data = new CallLogEntity();
            data.datetime = formatDateNoIcu(System.currentTimeMillis());
            data.duration = 0;
            // 去电
            data.type = CallLog.Calls.OUTGOING_TYPE;
            data.name = "";
            data.phone = (phone == null) ? "" : phone;
            return data;
        }

        Uri allCalls = CallLog.Calls.CONTENT_URI;
        // Strips dashes, parentheses and all whitespace, so "(12) 345-678" becomes "12345678"; a
        // null phone becomes "", which makes the LIKE pattern "%" and matches every row.
        String queryPhoneNumber = (phone == null) ? "" : phone.replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replaceAll("\\s+", "");
        // 使用后缀匹配 + ORDER，按时间倒序取候选
        String selection = CallLog.Calls.NUMBER + " LIKE ?";
        // The leading % makes this a suffix match, so stored numbers with a country code or other
        // prefix still come back as candidates for the exact check below.
        String[] backArgs = new String[]{"%" + queryPhoneNumber};
        long startMs = System.currentTimeMillis();

        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(allCalls, CALL_LOG_COLUMNS,
                    selection, backArgs, CallLog.Calls.DATE + " DESC");
        } catch (Exception e) {
            // 查询失败时重试
            e.printStackTrace();
            cursor = null;
        }

        // A query that threw or returned null is tried once more with the same arguments before
        // giving up.
        if (cursor == null) {
            try {
                cursor = context.getContentResolver().query(allCalls, CALL_LOG_COLUMNS,
                        selection, backArgs, CallLog.Calls.DATE + " DESC");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // If both attempts fail the caller gets a placeholder rather than null; unlike the
        // no-context case the phone is kept as passed, so it can be null here.
        if (cursor == null) {
            //返回默认数据
            CallLogEntity data = new CallLogEntity();
            data.datetime = formatDateNoIcu(System.currentTimeMillis());
            data.duration = 0;
            // 去电
            data.type = CallLog.Calls.OUTGOING_TYPE;
            data.name = "";
            data.phone = phone;
            return data;
        }

        try {
            int colNumber = cursor.getColumnIndex(CallLog.Calls.NUMBER);
            int colName = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
            int colDate = cursor.getColumnIndex(CallLog.Calls.DATE);
            int colDuration = cursor.getColumnIndex(CallLog.Calls.DURATION);
            int colType = cursor.getColumnIndex(CallLog.Calls.TYPE);

            boolean timedOut = false;
            while (cursor.moveToNext()) {
                // Checked before each row, so once the scan passes 5000 ms it stops and the method
                // returns null as if nothing matched.
                if (System.currentTimeMillis() - startMs > READ_CALL_LOG_TIMEOUT_MS) {
                    timedOut = true;
                    break;
                }
                // 精确匹配（限定于后缀候选中）
                String numberInDb = cursor.getString(colNumber);
                // The stored number must equal the cleaned query exactly, so a suffix candidate
                // such as "+4412345678" for a query of "12345678" is skipped.
                if (!queryPhoneNumber.equals(numberInDb)) {
                    continue;
                }
                String name = cursor.getString(colName);
                long dateMs = cursor.getLong(colDate);
                int duration = cursor.getInt(colDuration);
                int type = cursor.getInt(colType);

                String date = formatDateNoIcu(dateMs);
                CallLogEntity data = new CallLogEntity();
                data.datetime = date;
                data.duration = duration;
                data.type = type;
                data.name = name;
                data.phone = queryPhoneNumber;
                // Rows arrive newest first, so the first exact match is the latest call with that
                // number; the returned phone is the cleaned form, not the stored text.
                return data;
            }

            if (timedOut) {
                LogUtil.i("read call log timed out for " + queryPhoneNumber);
            }

            // null here means the log was readable but held no exact match within the time budget,
            // unlike the placeholder returned when the query itself failed.
            return null;
        } finally {
            try {
                // Runs on every return path, including the early return of a match.
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 以不依赖 ICU 的方式格式化日期
    private static String formatDateNoIcu(long epochMillis) {
        // Uses the default time zone and Locale.US so digits are always ASCII; each field is
        // zero-padded, so 9:05:07 prints as 09:05:07.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(epochMillis);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1; // Calendar.MONTH 从 0 开始
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    /**
     * Gives null when the log can't be read or holds no call.
     */
    public CallLogEntity realReadLastCallLog(Context context) {
        Uri allCalls = CallLog.Calls.CONTENT_URI;
        String[] backString = new String[]{
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.NUMBER,
                CallLog.Calls.DATE,
                CallLog.Calls.DURATION,
                CallLog.Calls.TYPE
        };

        // context must be non-null, and a null cursor gives null; only the first row of the
        // date-descending result is read.
        Cursor cursor = context.getContentResolver().query(allCalls, backString,
                null, null, CallLog.Calls.DATE + " DESC");
        if (cursor == null) {
            return null;
        }

        String number;
        String name;
        long dateMs;
        int duration;
        int type;
        try {
            LogUtil.i("cursor count:" + cursor.getCount());
            if (!cursor.moveToNext()) {
                return null;
            }
            // Fields are copied into locals inside the try so the cursor can be closed before
            // formatting and logging.
            number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
            name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
            dateMs = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
            duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));
            type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
        } finally {
            cursor.close();
        }

        // Unlike formatDateNoIcu this uses SimpleDateFormat with the default locale, in the same
        // yyyy-MM-dd HH:mm:ss pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = dateFormat.format(new Date(dateMs));

        //打印通话记录
        String strLog = "Call log: "
                + "\nname: " + name
                + "\nphone number: " + number
                + "\ndate: " + date
                + "\nduration: " + DateUtil.transformSeconds(duration)
                + "\ntype: " + type
                + "\n";
        // The log shows duration through DateUtil.transformSeconds while the entity keeps raw
        // seconds.
        LogUtil.i(strLog);

        CallLogEntity data = new CallLogEntity();
        data.datetime = date;
        data.duration = duration;
        data.type = type;
        data.name = name;
        data.phone = number;
        return data;
    }

    /**
     * Call record whose equality ignores name, so two reads of the same call match even if the
     * cached contact name changed.
     */
    public static class CallLogEntity implements Serializable {
        public String name; //名字
        public String phone;//电话号码
        public String datetime;//通话时间 格式为 yyyy-MM-dd HH:mm:ss
        public int duration;//通话时长，单位为秒
        public int type;//通话类型：呼入为1（INCOMING), 呼出为2(OUTGOING)，未接为3（MISSED）

        // 重写 equals 方法以比较 CallLogEntity 对象
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;  // 如果是同一对象，返回 true
            if (o == null || getClass() != o.getClass()) return false;  // 如果传入的对象为空或类型不匹配，返回 false
            // datetime is compared with equals on this object, so it must be non-null here; phone
            // goes through Objects.equals and may be null.
            CallLogEntity that = (CallLogEntity) o;  // 强制类型转换

            // 比较除名字外的字段是否相等
            return duration == that.duration &&
                    type == that.type &&
                    Objects.equals(phone, that.phone) &&
                    datetime.equals(that.datetime);
        }

        // 重写 hashCode 方法生成哈希码
        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal entities always hash
            // alike.
            return Objects.hash(phone, datetime, duration, type);  // 使用 Objects.hash 生成哈希码
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "CallLogDO{" +
                    "name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", datetime='" + datetime + '\'' +
                    ", duration=" + duration +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * Receives the call log entry read after a call (null when none was found); the default
     * ignores it.
     */
    public interface Callback {
        default void onCallLogResult(CallLogEntity entity) {
        }
    }
}
