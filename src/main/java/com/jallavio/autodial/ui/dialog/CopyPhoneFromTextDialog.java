/*
 * Lets the user paste or type free text and turns it into a list of phone numbers for import. The
 * paste button fills the input with the current clipboard text. The import button dismisses the
 * dialog, then either shows a toast when the input is empty or runs
 * PhoneNumberUtil.getPhoneFromText and hands the result to the listener registered with
 * setOnClickListener.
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

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.PhoneNumberUtil;

import java.util.List;

public class CopyPhoneFromTextDialog extends Dialog {
    /**
     * Every constructor uses R.style.MyDialog regardless of its other arguments.
     */
    public CopyPhoneFromTextDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public CopyPhoneFromTextDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected CopyPhoneFromTextDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_copy_phone_from_text_layout);
        final EditText et_input = findViewById(R.id.et_input);
        findViewById(R.id.btn_paste).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paste replaces the whole input rather than inserting at the cursor, so any typed
                // text is overwritten.
                String content = CopyUtil.getCopy(getContext());
                et_input.setText(content);
            }
        });
        findViewById(R.id.btn_import).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the text is checked, so an empty input closes it too
                // and leaves only the toast on screen.
                dismiss();
                String text = et_input.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showCenter("内容为空");
                } else {
                    List<String> phoneFromText = PhoneNumberUtil.getPhoneFromText(text);
                    // The listener is dereferenced without a null check, so setOnClickListener
                    // must have been called before import is tapped.
                    listener.clickImport(phoneFromText);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Centred, full width less 24 dp of padding on each side, the same layout the other
        // centred dialogs use.
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(attributes);
    }

    public interface OnClickListener {
        void clickImport(List<String> phones);
    }

    private CopyPhoneFromTextDialog.OnClickListener listener;

    public CopyPhoneFromTextDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
