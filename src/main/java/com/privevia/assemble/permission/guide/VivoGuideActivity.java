/*
 * Like HuaweiGuideActivity but returns the vivo asset folder; start adds NEW_TASK so any Context
 * can launch it.
 */
package com.privevia.assemble.permission.guide;

import android.content.Context;
import android.content.Intent;

public class VivoGuideActivity extends BaseGuideActivity {


    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, VivoGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    @Override
    String getAssetPath() {
        return "anim/permission_guide/vivo";
    }
}
