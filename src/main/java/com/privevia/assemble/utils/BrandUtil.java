/*
 * Reports the device maker by lower-casing Build.BRAND on each call and comparing it with fixed
 * brand strings. The first two checks each accept two strings and the other three accept one.
 * Matches must be exact, so a brand string with any extra text does not match.
 */
package com.privevia.assemble.utils;

import android.os.Build;

public class BrandUtil {

	/**
	 * 是小米？
	 */
	public static boolean isXiaomiOrRedmi() {
		String model = Build.BRAND;
	    if (model.toLowerCase().equals("xiaomi") || model.toLowerCase().equals("redmi")) {
	      return true;
	    }
	    return false;
	}

	/**
	 * 是华为？
	 */
	public static boolean isHuaweiOrHonor() {
		String model = Build.BRAND;
	    if (model.toLowerCase().equals("huawei") || model.toLowerCase().equals("honor")) {
	      return true;
	    }
	    return false;
	}

	/**
	 * 是oppo?
	 */
	public static boolean isOppo(){
		String model = Build.BRAND;
	    if (model.toLowerCase().equals("oppo")) {
	      return true;
	    }
	    return false;
	}

	/**
	 * 是vivo?
	 */
	public static boolean isVivo(){
		String model = Build.BRAND;
	    if (model.toLowerCase().equals("vivo")) {
	      return true;
	    }
	    return false;
	}

	/**
	 * 是三星?
	 */
	public static boolean isSamsung(){
		String model = Build.BRAND;
	    if (model.toLowerCase().equals("samsung")) {
	      return true;
	    }
	    return false;
	}

}
