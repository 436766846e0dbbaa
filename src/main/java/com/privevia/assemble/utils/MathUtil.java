package com.privevia.assemble.utils;

import java.math.BigDecimal;

/**
 * Decimal arithmetic without binary floating-point error (2800 * 0.8 gives 2240.0).
 */
public class MathUtil {
    private static final int DEF_DIV_SCALE = 2;

    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Quotient rounded half-up to 2 decimals: 300.0 / 8 gives 37.5, 10 / 3 gives 3.33.
     */
    public static double div(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
