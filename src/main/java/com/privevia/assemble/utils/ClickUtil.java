/*
 * Debounces taps with one static timestamp shared by every caller in the process.
 */
package com.privevia.assemble.utils;

import android.os.SystemClock;

public class ClickUtil {

	private static long lastClickTime;

	public static boolean isFastClick() {
		long time = SystemClock.uptimeMillis();
		// A rejected call does not move lastClickTime, so the 500 ms window counts from the last
		// accepted tap.
		if (time - lastClickTime < 500) { //防止500毫秒内重复点击
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
