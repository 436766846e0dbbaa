package com.privevia.user.api.domain;

import java.io.Serializable;

/**
 * 会员激活码，used 为 1 表示已使用
 */
public class UserVipCodeDO implements Serializable {
    public Integer id;
    public Integer user_id;
    public String vip_code;
    public Integer vip_day;
    public Integer used;
    public String used_time;
    public String app_package;
}
