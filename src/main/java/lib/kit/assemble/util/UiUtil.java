package lib.kit.assemble.util;

import android.app.Activity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;

/**
 * Toasts and status bar of the invite screens.
 */
public class UiUtil {

    public static void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    public static void showToastLong(String msg) {
        ToastUtil.show(msg);
    }

    public static void initStatusBar(Activity activity) {
        StatusBarUtil.setTranslucentStatus(activity);
    }
}
