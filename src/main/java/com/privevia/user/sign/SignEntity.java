/*
 * Holds one day of the sign-in calendar. exactDate is the key used for the today check, equality
 * and ordering, while date and weekDay are display text; status and gold describe the reward.
 */
package com.privevia.user.sign;

import com.privevia.user.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

public class SignEntity implements Serializable, Comparable<SignEntity> {

    public String date;
    public String exactDate;
    public String weekDay;
    public Status status;
    public int gold;

    public enum Status implements Serializable {
        SIGNED("已签到"), // 签到
        RESIGN("可补签"), // 补签
        UNSIGN("未签到");// 未签到

        private String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public boolean isToday() {
        String today = DateUtil.getToday();
        // This is a plain string match, so exactDate must use the same format that
        // DateUtil.getToday returns.
        if (exactDate.equals(today)) {
            return true;
        }
        return false;
    }

    public boolean isAboveToday() {
        return getTimeStamp() > System.currentTimeMillis();
    }

    public Long getTimeStamp() {
        Date date = DateUtil.getDateFromStr(exactDate);
        if (date != null) {
            return date.getTime();
        }
        // An unparsable exactDate yields 0, so such entries sort before all others and
        // isAboveToday returns false for them.
        return 0L;
    }

    @Override
    public boolean equals(Object obj) {
        SignEntity other = (SignEntity) obj;
        return other.exactDate.equals(exactDate);
    }

    @Override
    public int compareTo(SignEntity o) {
        return getTimeStamp().compareTo(o.getTimeStamp());
    }
}
