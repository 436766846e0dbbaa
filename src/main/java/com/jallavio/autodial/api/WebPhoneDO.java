package com.jallavio.autodial.api;

import android.text.TextUtils;

import com.jallavio.autodial.util.DateUtil;

import java.io.Serializable;

/**
 * A number pushed from the desktop browser plugin for click-to-dial, polled by the web dial and
 * callback line screens. A push is dialed once: equal pushes (same number, same push time) are
 * skipped, and a push older than EXPIRE_MILLIS is stale.
 */
public class WebPhoneDO implements Serializable {

    private static final long EXPIRE_MILLIS = 60 * 1000L;

    public String phone;
    /**
     * 推送时间 yyyy-MM-dd HH:mm:ss
     */
    public String create_time;

    public boolean isExpire() {
        if (TextUtils.isEmpty(phone)) {
            return true;
        }
        if (TextUtils.isEmpty(create_time)) {
            return false;
        }
        return System.currentTimeMillis() - DateUtil.getTimeStamp(create_time) > EXPIRE_MILLIS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WebPhoneDO that = (WebPhoneDO) o;
        return TextUtils.equals(phone, that.phone) && TextUtils.equals(create_time, that.create_time);
    }

    @Override
    public int hashCode() {
        return (phone + "|" + create_time).hashCode();
    }
}
