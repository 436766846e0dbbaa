package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * The VIP plan bought, sent as JSON with the payment order.
 */
public class VipExtraDO implements Serializable {
    public Integer user_id;
    public int is_long_vip;
    public int vip_month;
    public int vip_day;
    public String share_code;
}
