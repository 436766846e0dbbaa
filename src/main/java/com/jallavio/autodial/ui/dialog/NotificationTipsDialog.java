package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.SharePrefUtil;

/**
 * Notice configured remotely (title and message from AppConfigUtil). Closing it stores that it
 * was seen, so HomeActivity does not show it again.
 */
public class NotificationTipsDialog extends Dialog {

    public NotificationTipsDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public NotificationTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification_tips);
        setCanceledOnTouchOutside(false);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_message = findViewById(R.id.tv_message);
        tv_title.setText(AppConfigUtil.getNotificationTitle());
        tv_message.setText(AppConfigUtil.getNotificationMessage());
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SharePrefUtil.setShowNotificationTips(false);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(params);
    }
}
