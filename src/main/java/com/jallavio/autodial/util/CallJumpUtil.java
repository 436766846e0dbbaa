/*
 * Lets the user pick one number from a semicolon-separated list and starts WebDialActivity with
 * the pick, the given name and an optional pool id; the three-argument form passes null for the
 * pool id.
 */
package com.jallavio.autodial.util;

import android.content.Context;
import android.text.TextUtils;

import com.jallavio.autodial.ui.webdial.WebDialActivity;
import com.jallavio.autodial.ui.widget.PhoneCallSelectDialog;

import java.util.ArrayList;
import java.util.List;

public class CallJumpUtil {
    public static void start(Context context, String data, final String name) {
        start(context, data, name, null);
    }

    public static void start(Context context, String data, final String name, final Long poolId) {
        // Empty pieces are dropped, so "123;;456;" yields 123 and 456, and an empty or
        // all-separator string shows no dialog. data must not be null.
        String[] split = data.split(";");
        List<String> listData = new ArrayList<>();
        for (String item : split) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            listData.add(item);
        }

        if (listData.size() == 0) {
            return;
        } else {
            new PhoneCallSelectDialog(context)
                    .setDataList(listData)
                    .setOnItemClickListener(new PhoneCallSelectDialog.OnItemClickListener() {
                        @Override
                        public void onClick(String pickItem) {
                            WebDialActivity.startDefaultTaskIdOfToday(context, pickItem, name, poolId);
                        }
                    }).show();
        }
    }
}
