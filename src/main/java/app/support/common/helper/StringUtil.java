package app.support.common.helper;

import android.content.Context;
import android.content.Intent;

public class StringUtil {

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Intent for cls carrying one string extra.
     */
    public static Intent createIntent(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        return intent;
    }
}
