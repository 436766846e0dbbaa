package lib.base.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the search result screens, shown through the app's own ToastUtil (any thread).
 */
public class ToastUtil {

    /**
     * Called by the screens in onCreate; the app's ToastUtil already holds the application context.
     */
    public static void init(Context context) {
    }

    public static void showToast(String msg) {
        com.privevia.assemble.utils.ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Errors stay longer and show in the middle of the screen.
     */
    public static void showError(String msg) {
        com.privevia.assemble.utils.ToastUtil.showCenter(msg);
    }
}
