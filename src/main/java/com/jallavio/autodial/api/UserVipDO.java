package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * The user's VIP state from the server: is_long_vip 1 = permanent, otherwise valid until vip_end
 * ("yyyy-MM-dd HH:mm:ss"); vip_month is the bought plan length in months, as text.
 */
public class UserVipDO implements Serializable {
    public Integer user_id;
    public int is_long_vip;
    public String vip_month;
    public String vip_end;

    @Override
    public String toString() {
        return "UserVipDO{user_id=" + user_id + ", is_long_vip=" + is_long_vip + ", vip_month='" + vip_month
                + "', vip_end='" + vip_end + "'}";
    }
}
