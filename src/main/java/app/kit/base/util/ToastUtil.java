package app.kit.base.util;

import android.app.Activity;

import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.biz_base.appconfig.AppConfigManager;

/**
 * 分享/会员/靓号页面的提示与配置读取。
 */
public class ToastUtil {

    /**
     * Makes sure the toast helper has an application context before the page shows any toast.
     */
    public static void register(Activity activity) {
        if (ApplicationGlobal.getAppContext() == null) {
            ApplicationGlobal.setAppContext(activity.getApplicationContext());
        }
    }

    public static void toast(String msg) {
        com.privevia.assemble.utils.ToastUtil.showCenter(msg);
    }

    public static void showToast(String msg) {
        com.privevia.assemble.utils.ToastUtil.show(msg);
    }

    /**
     * Server-side app config value for the key (e.g. "mobile_count").
     */
    public static String getConfig(String key) {
        return AppConfigManager.get(key);
    }
}
