package app.common.core.util;

import android.content.Context;
import android.content.Intent;

import app.kit.base.dialog.ProgressDialog;

import com.jallavio.autodial.api.Api;

/**
 * 靓号、分享、会员中心页面的帮助方法。
 */
public class StringUtil {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Shows the page's progress dialog and returns an Api; the callback dismisses the dialog.
     */
    public static Api getApi(ProgressDialog progressDialog) {
        progressDialog.show();
        return new Api();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * "前缀" + number + "后缀", e.g. ("开通会员 可享受 ", 8, " 折优惠！").
     */
    public static String format(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
