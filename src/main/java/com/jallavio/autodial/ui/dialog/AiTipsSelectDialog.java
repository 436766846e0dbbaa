/*
 * Offers three choices in a centered dialog and forwards each tap to an OnClickListener: useAi,
 * continueDial or kefu. The first two dismiss the dialog before calling back, while kefu leaves it
 * open. Without a listener set through setListener, taps do nothing and the dialog stays up.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

import java.util.Objects;

public class AiTipsSelectDialog extends Dialog {
    /**
     * Nullable; every click handler checks it before dismissing or calling back.
     */
    private OnClickListener listener;
    public AiTipsSelectDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public AiTipsSelectDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected AiTipsSelectDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ai_tips_select);
        findViewById(R.id.rl_ai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    dismiss();
                    listener.useAi();
                }
            }
        });
        findViewById(R.id.rl_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    dismiss();
                    listener.continueDial();
                }
            }
        });
        // The kefu view is kept in a field assigned here, so it is null until onCreate runs.
        rl_kefu = findViewById(R.id.rl_kefu);
        rl_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Unlike the other two paths, this one does not dismiss, so the dialog remains
                    // visible after the callback.
                    listener.kefu();
                }
            }
        });
    }

    private View rl_kefu;

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams windowParams = Objects.requireNonNull(getWindow()).getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Uses 30dp side padding instead of 24dp, so on a 360dp-wide screen the content is 300dp
        // wide.
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(30), 0, DisplayUtil.dp2px(30), 0);
        getWindow().setAttributes(windowParams);
    }

    public AiTipsSelectDialog setListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickListener {
        void useAi();

        void continueDial();

        void kefu();
    }

}
