/*
 * Guide screen that feeds BaseGuideActivity the huawei Lottie asset folder; start launches it as a
 * new task so a non-Activity Context can open it.
 */
package com.privevia.assemble.permission.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class HuaweiGuideActivity extends BaseGuideActivity {


    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, HuaweiGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    String getAssetPath() {
        return "anim/permission_guide/huawei";
    }

}
