/*
 * A dialog that cannot be cancelled, which shows a URL and asks for a sync code, passing copy and
 * confirm taps to a listener. The close icon is the only control that dismisses it directly.
 * Confirm first checks that the code field is not empty; if it is, a toast prompts for the code
 * and the dialog stays open. Otherwise it hands the dialog and the raw text to the listener. url
 * must be set before the first show(), since onCreate reads it once, while the listener is read
 * when a tap happens.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

public class ExcelUploadSyncDialog extends Dialog {
    public ExcelUploadSyncDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public ExcelUploadSyncDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected ExcelUploadSyncDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    private String url;

    public ExcelUploadSyncDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_excel_upload_sync);
        // Back presses and outside taps do not close it; the close icon below is the built-in way
        // out.
        setCancelable(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A local that is never reassigned, so the confirm handler can capture it and read the
        // current text when tapped.
        EditText et_sync_code = findViewById(R.id.et_sync_code);

        TextView tv_url = findViewById(R.id.tv_url);
        // A null url shows as empty text.
        tv_url.setText(url);


        RelativeLayout rl_copy = findViewById(R.id.rl_copy);
        RelativeLayout rl_confirm = findViewById(R.id.rl_confirm);

        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.copy(ExcelUploadSyncDialog.this);
            }
        });
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is passed untrimmed. TextUtils.isEmpty only rejects length zero, so a
                // code of a single space passes the check and reaches the listener as " ".
                String code = et_sync_code.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("请输入同步码");
                    return;
                }
                // The dialog is left open, and the listener receives it to decide whether to
                // dismiss.
                listener.confirm(ExcelUploadSyncDialog.this, code);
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

    private OnConfirmListener listener;

    public ExcelUploadSyncDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Both methods get the dialog itself, and confirm also gets a code that is never empty.
     */
    public interface OnConfirmListener {
        void copy(Dialog dialog);

        void confirm(Dialog dialog, String code);
    }
}
