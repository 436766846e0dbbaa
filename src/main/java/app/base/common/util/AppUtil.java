package app.base.common.util;

import android.app.Activity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;

public class AppUtil {

    public static void showToast(String msg) {
        ToastUtil.showCenter(msg);
    }

    public static void initStatusBar(Activity activity) {
        StatusBarUtil.setTranslucentStatus2(activity);
    }
}
