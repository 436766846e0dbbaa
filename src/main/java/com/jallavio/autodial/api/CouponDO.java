package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * A share code used as a coupon. money is the price multiplier (0.8 = 20% off), not an amount.
 */
public class CouponDO implements Serializable {
    public String code;
    public double money;
}
