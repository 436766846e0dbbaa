package common.account.user.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.privevia.assemble.global.ApplicationGlobal;

/**
 * 应用初始设置（例如是否已同意隐私政策）所在的 SharedPreferences；使用前先 init()。
 */
public class AppSetupHelper {
    public static final String SP_NAME = "sp_app_setup";
    public static final String KEY_AGREE_PRIVACY_POLICY = "key_agree_privacy_policy";
    public static SharedPreferences preferences;

    public static void init() {
        if (preferences == null) {
            preferences = ApplicationGlobal.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
    }
}
