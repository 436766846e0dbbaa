/*
 * A dialog that cannot be cancelled, which shows a URL and passes copy and confirm taps to a
 * listener. url must be set before the first show(), because onCreate reads it into tv_url only
 * once. The listener is read when a tap happens. Neither button dismisses the dialog itself: each
 * passes the dialog to the listener, which decides whether and when to close it.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

public class ExcelUploadDialog extends Dialog {
    public ExcelUploadDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public ExcelUploadDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected ExcelUploadDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    private String url;

    public ExcelUploadDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_excel_upload);
        // Back presses and outside taps cannot close it. Only a listener or other code calling
        // dismiss ends it.
        setCancelable(false);


        TextView tv_url = findViewById(R.id.tv_url);
        // A url still null here shows empty text, since TextView treats a null CharSequence as
        // empty.
        tv_url.setText(url);


        RelativeLayout rl_copy = findViewById(R.id.rl_copy);
        RelativeLayout rl_confirm = findViewById(R.id.rl_confirm);

        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after copy, so the user can still press confirm.
                listener.copy(ExcelUploadDialog.this);
            }
        });
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing is left to the listener, which receives this dialog.
                listener.confirm(ExcelUploadDialog.this);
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

    /**
     * Set through setOnConfirmListener. It is the only receiver of both taps, as the dialog does
     * nothing else on them.
     */
    private OnConfirmListener listener;

    public ExcelUploadDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Both methods get this dialog, so the handler can dismiss it or keep it open.
     */
    public interface OnConfirmListener {
        void copy(Dialog dialog);

        void confirm(Dialog dialog);
    }
}
