package kit.assemble.util;

import android.app.Activity;

import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.MyLoadingDialog;

/**
 * Toasts and the single loading dialog of the cash screens.
 */
public class UiUtil {

    private static MyLoadingDialog loadingDialog;

    public static void toast(String msg) {
        ToastUtil.showShort(msg);
    }

    public static void toastLong(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Shows a loading dialog on the activity, replacing one still open from before.
     */
    public static void showLoading(Activity activity) {
        hideLoading();
        loadingDialog = new MyLoadingDialog(activity);
        loadingDialog.setTitle("请稍候...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
