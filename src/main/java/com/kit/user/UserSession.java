package com.kit.user;

import android.content.Context;

import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

/**
 * The logged-in user and the stored auto-call settings (call_interval, call_one_day_count,
 * call_total_count, confirm_auto_call) of the out-call screens.
 */
public class UserSession {

    private static final String SP_NAME_OUT_CALL = "sp_out_call_setting";

    public static UserDO getCurrentUser() {
        return LoginUtil.getUserInfo();
    }

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(SP_NAME_OUT_CALL, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(SP_NAME_OUT_CALL, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
