package lib.extra.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Helpers of the login / invite screens: open a screen, start a text builder.
 */
public class StringUtil {

    public static void startActivity(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
