package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

/**
 * Users who paid with the share code, with the commission still to withdraw (money) and already
 * withdrawn (moneyCashed).
 */
public class ShareListDO implements Serializable {
    public double money;
    public double moneyCashed;
    public List<ShareUserDO> list;

    public static class ShareUserDO implements Serializable {
        public String user_phone;
        public String create_time;
        public double percent_money;
        /**
         * 1 = withdrawn
         */
        public Integer cashed;
    }
}
