/*
 * Shows a centered tips dialog with two actions. One starts VideoPlayActivity on a fixed video
 * address and logs a tracking event. The other logs an event and opens the dialer prefilled with
 * the sales phone from AppConfigUtil. Neither tap dismisses the dialog.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.privevia.user.login.util.TrackUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.VideoPlayActivity;
import com.jallavio.autodial.util.AppConfigUtil;

import java.util.Objects;

public class AITipsDialog extends Dialog {
    /**
     * Whichever constructor is used, the dialog always takes the R.style.MyDialog theme.
     */
    public AITipsDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public AITipsDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected AITipsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ai_tips);
        findViewById(R.id.rl_play_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayActivity.start(getContext(),"http://appdata.example/AppData/AutoDial/upload/auto_opener_video2.mp4");
                TrackUtil.addCommonTrack("进入AI自动外呼-观看视频");
            }
        });
        findViewById(R.id.btn_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtil.addCommonTrack("进入AI自动外呼-立即开通-在APP首页正在拨打客服电话");
                String phone = AppConfigUtil.getSalePhone();
                // ACTION_DIAL opens the dialer with the tel: number filled in, and the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void show() {
        // Attributes are changed after super.show() so they apply to the window that is now
        // showing; full width minus 24dp padding per side leaves content 48dp narrower than the
        // screen, for example 312dp on a 360dp screen.
        super.show();
        WindowManager.LayoutParams windowParams = Objects.requireNonNull(getWindow()).getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(windowParams);
    }

}
