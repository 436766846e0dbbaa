/*
 * Converts between px and dp using display density, and between px and sp using scaledDensity,
 * which also reflects the user's font-size setting. Every value comes from the application-wide
 * context, and most methods return 0 while that context is null.
 */
package com.privevia.assemble.utils;

import android.content.Context;

import com.privevia.assemble.global.ApplicationGlobal;

public class DisplayUtil {

	/**
	 * px转dip或dp
	 */
	public static int px2dp(float pxValue) {
		if (ApplicationGlobal.getAppContext() == null) {
			return 0;
		}
		final float scale = ApplicationGlobal.getAppContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive values to the nearest integer. At density
		// 2.75, 100 px is 36.36 and becomes 36, while 10 dp in dp2px is 27.5 and becomes 28.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * dip或dp转px
	 */
	public static int dp2px(float dpValue) {
		if (ApplicationGlobal.getAppContext() == null) {
			return 0;
		}
		final float scale = ApplicationGlobal.getAppContext().getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * The context argument is not read; the density is taken from the application-wide context.
	 */
	public static int dp2px(Context context, float value) {
		final float scale = ApplicationGlobal.getAppContext().getResources().getDisplayMetrics().density;
		return (int) (value * scale + 0.5f);
	}

	/* px转sp */
	public static int px2sp(float pxValue) {
		if (ApplicationGlobal.getAppContext() == null) {
			return 0;
		}
		// scaledDensity equals density times the user's font scale, so sp results change when the
		// system text size changes.
		final float fontScale = ApplicationGlobal.getAppContext().getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/* sp转px */
	public static int sp2px(float spValue) {
		if (ApplicationGlobal.getAppContext() == null) {
			return 0;
		}
		final float fontScale = ApplicationGlobal.getAppContext().getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}
}
