package app.core.base.util;

import android.app.Activity;
import android.content.Context;

import com.privevia.assemble.utils.PrefUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;

/**
 * 商城页、找回密码页用到的通用方法。
 */
public class AppUtils {

    public static void toast(String msg) {
        ToastUtil.showCenter(msg);
    }

    /**
     * Transparent status bar with the content drawn beneath it.
     */
    public static void fitStatusBar(Activity activity) {
        StatusBarUtil.setTranslucentStatus(activity);
    }

    public static void setStatusBarDark(Activity activity, boolean dark) {
        StatusBarUtil.setStatusBarDarkTheme(activity, dark);
    }

    public static String getSpString(String spName, String key, String defaultValue) {
        return PrefUtil.read(spName, key, defaultValue);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
