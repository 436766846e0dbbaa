package app.support.code.helper;

import android.content.Context;
import android.content.Intent;

import app.base.common.presenter.CompanySearchPresenter;

import com.jallavio.autodial.api.Api;

/**
 * 高级搜索页与拓客服务控件的帮助方法。
 */
public class StringUtil {

    /**
     * Shows the presenter's loading dialog and hands back its Api; the callback dismisses it.
     */
    public static Api apiOf(CompanySearchPresenter presenter) {
        presenter.loadingDialog.show();
        return presenter.api;
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
