package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * Prices of the VIP plans.
 */
public class VipPriceDO implements Serializable {
    public PriceDO vip_long_year;
    public PriceDO vip_12_month;
    public PriceDO vip_3_month;
    public PriceDO vip_1_month;
    public PriceDO vip_1_week;
    public PriceDO vip_1_day;

    public static class PriceDO implements Serializable {
        public double nowPrice;
        public double originalPrice;
    }
}
