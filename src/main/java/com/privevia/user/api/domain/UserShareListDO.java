package com.privevia.user.api.domain;

import java.io.Serializable;

/**
 * 通过分享码付费的用户及产生的分成，cashed：0 未提现，1 已提现
 */
public class UserShareListDO implements Serializable {
    public Integer id;
    public Integer user_id;
    public String user_phone;
    public Double pay_money;
    public Double gen_share_money;
    public Integer cashed;
    public String create_time;

    public int getCashed() {
        return cashed == null ? 0 : cashed;
    }
}
