/*
 * Serializable envelope of an int code, a msg string and a Data body.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class CheckBlackPhoneDO implements Serializable {
    public int code;
    public String msg;
    public Data data;

    /**
     * As a non-static inner class, each Data keeps a hidden reference to an enclosing
     * CheckBlackPhoneDO and must be created through one.
     */
    public class Data implements Serializable {
        public String unique_id;
        /** 号码状态  {@link Status} */
        public int status;
    }

    /**
     * Each int code has a matching _DESC label. The codes are not contiguous, so map them by
     * value, not by index.
     */
    public interface Status {
        int NORMAL = 1;//正常号码
        String NORMAL_DESC = "正常号码";

        int WHITE_PHONE = 20;//白名单号码
        String WHITE_PHONE_DESC = "白名单号码";

        int PRIVATE_PHONE = 30;//私有库号码
        String PRIVATE_PHONE_DESC = "私有库号码";

        int RISK_HIGH = 31;//高危号码
        String RISK_HIGH_DESC = "高危号码";

        int RISK_MEDIUM = 32;//中危号码
        String RISK_MEDIUM_DESC = "中危号码";

        int RISK_LOW = 33;//低危号码
        String RISK_LOW_DESC = "低危号码";


    }
}
