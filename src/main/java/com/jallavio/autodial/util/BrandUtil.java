/*
 * Identifies the phone maker by lowercasing Build.BRAND and comparing it exactly with fixed names,
 * so "Xiaomi" and "XIAOMI" both count as xiaomi but a brand with extra text around it matches
 * nothing.
 */
package com.jallavio.autodial.util;

import android.os.Build;

public class BrandUtil {

    public static boolean isXiaomiOrRedmi() {
        String brand = Build.BRAND.toLowerCase();
        return "xiaomi".equals(brand) || "redmi".equals(brand);
    }

    public static boolean isHuaweiOrHonor() {
        String brand = Build.BRAND.toLowerCase();
        return "huawei".equals(brand) || "honor".equals(brand);
    }

    public static boolean isOppo() {
        String brand = Build.BRAND.toLowerCase();
        return "oppo".equals(brand);
    }

    public static boolean isVivo() {
        String brand = Build.BRAND.toLowerCase();
        return "vivo".equals(brand);
    }

    public static boolean isSamsung() {
        String brand = Build.BRAND.toLowerCase();
        return "samsung".equals(brand);
    }
}
