/*
 * Reads the screen size in pixels from the default display and converts between pixels and dp
 * using the density of the application-wide context.
 */
package com.privevia.assemble.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.privevia.assemble.global.ApplicationGlobal;

public class DimentionUtil {

  public static int getScreenWidth(Context context) {
    WindowManager manager = (WindowManager) context
        .getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    manager.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  public static int getScreenHeight(Context context) {
    WindowManager manager = (WindowManager) context
        .getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    manager.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.heightPixels;
  }

	public static int px2dp(int pxValue) {
		final float scale = ApplicationGlobal.getAppContext().getResources().getDisplayMetrics().density;
		// The cast truncates: at density 3, 100 px gives 33 dp.
		return (int) (pxValue / scale);
	}

  public static int dp2px(int dpValue) {
    // Returns 0 until ApplicationGlobal holds a context.
    if (ApplicationGlobal.getAppContext() == null) {
      return 0;
    }
    // applyDimension multiplies by the density and the cast truncates, so at density 2.75, 10 dp
    // gives 27 px.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
        ApplicationGlobal.getAppContext().getResources()
            .getDisplayMetrics());
  }
}
