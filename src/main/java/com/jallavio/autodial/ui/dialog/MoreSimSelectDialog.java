package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.AppConfigUtil;

import java.util.Objects;

/**
 * Shown before dialing: continue with the phone's own SIM, try the AI calling, or ask for the
 * multi-SIM (company) service. Each row closes the dialog before calling the listener.
 */
public class MoreSimSelectDialog extends Dialog {
    private OnClickListener listener;

    public MoreSimSelectDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public MoreSimSelectDialog setListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_sim_select);
        // The company-service texts come from the remote config; empty values keep the layout text.
        String tipsTitle = AppConfigUtil.getTipsCompanyTitle();
        if (!TextUtils.isEmpty(tipsTitle)) {
            ((TextView) findViewById(R.id.tv_company_tips_title)).setText(tipsTitle);
        }
        String tips = AppConfigUtil.getTipsCompany();
        if (!TextUtils.isEmpty(tips)) {
            ((TextView) findViewById(R.id.tv_company_tips)).setText(tips);
        }
        findViewById(R.id.rl_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.continueDial();
                }
            }
        });
        findViewById(R.id.rl_ai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.useAi();
                }
            }
        });
        findViewById(R.id.rl_need_sim_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.kefu();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams windowParams = Objects.requireNonNull(getWindow()).getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(30), 0, DisplayUtil.dp2px(30), 0);
        getWindow().setAttributes(windowParams);
    }

    public interface OnClickListener {
        void continueDial();

        void useAi();

        void kefu();
    }
}
