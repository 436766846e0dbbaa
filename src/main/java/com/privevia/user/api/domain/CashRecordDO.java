package com.privevia.user.api.domain;

import java.io.Serializable;

/**
 * 提现（话费充值）记录
 */
public class CashRecordDO implements Serializable {
    public Integer id;
    public Integer user_id;
    public String phone;
    public Double apply_cash;
    public int status;
    public String create_time;
}
