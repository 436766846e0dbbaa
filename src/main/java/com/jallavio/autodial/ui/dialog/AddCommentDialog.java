/*
 * Collects a trimmed, non-empty remark in a centered dialog and hands it to the registered
 * OnAddCommentListener. Tapping the confirm area with empty text shows a centered toast and leaves
 * the dialog open; otherwise it dismisses the dialog and then calls the listener.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

import java.util.Objects;

public class AddCommentDialog extends Dialog {

    /**
     * Must be set through the chainable setListener before the user confirms a non-empty remark,
     * because the click handler calls it without a null check.
     */
    private OnAddCommentListener listener;

    public AddCommentDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public AddCommentDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected AddCommentDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_comment);

        EditText et_comment = findViewById(R.id.et_comment);

        RelativeLayout rl_confirm = findViewById(R.id.rl_confirm);
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input of only spaces counts as empty, so a blank entry is
                // rejected, while " note " is passed on as "note".
                String comment = et_comment.getText().toString().trim();
                if (StringUtils.isEmpty(comment)) {
                    ToastUtil.showCenter("请输入备注");

                } else {
                    // Dismissal comes first, so the listener runs with this dialog already
                    // closing.
                    dismiss();
                    listener.addComment(comment);
                }
            }
        });

    }

    @Override
    public void show() {
        // Centered, full width with 24dp side padding on the decor view, and height wrapped to the
        // content.
        super.show();

        WindowManager.LayoutParams windowParams = Objects.requireNonNull(getWindow()).getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(windowParams);
    }

    public AddCommentDialog setListener(OnAddCommentListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnAddCommentListener {
        void addComment(String comment);
    }
}
