/*
 * An information dialog that inflates dialog_excel_tips and closes when its confirm area is
 * tapped. It keeps no state and reports nothing back. Each constructor applies R.style.MyDialog.
 * show() centers the window at full width with 24 dp of side padding once super.show() has run
 * onCreate.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

public class ExcelTipsDialog extends Dialog {
    public ExcelTipsDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public ExcelTipsDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected ExcelTipsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_excel_tips);
        RelativeLayout rl_confirm = findViewById(R.id.rl_confirm);

        // The tap only dismisses, with no callback, so callers that need to react must use the
        // Dialog's own dismiss listener.
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public void show() {
        // Must come first, because on the first call it runs onCreate. The layout changes below
        // then apply to the window that is showing.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(params);
    }
}
