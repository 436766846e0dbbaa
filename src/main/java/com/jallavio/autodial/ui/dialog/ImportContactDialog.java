/*
 * Offers three import sources (an Excel file, the contacts, and an rl_zyc row) in a centred
 * dialog. All three rows share one click handler, which closes the dialog and passes the tapped
 * view to the listener, so the caller tells the sources apart by view id.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

public class ImportContactDialog extends Dialog implements View.OnClickListener {

    /**
     * Has to be set through setOnItemClickListener before any row is tapped, because onClick calls
     * it directly.
     */
    private OnItemClickListener mListener;

    public ImportContactDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public ImportContactDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected ImportContactDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_import_contact);

        RelativeLayout rl_excel = (RelativeLayout) findViewById(R.id.rl_excel);
        RelativeLayout rl_contact = (RelativeLayout) findViewById(R.id.rl_contact);
        RelativeLayout rl_zyc = (RelativeLayout) findViewById(R.id.rl_zyc);

        // All three rows route to this class's onClick.
        rl_excel.setOnClickListener(this);
        rl_contact.setOnClickListener(this);
        rl_zyc.setOnClickListener(this);

    }

    /**
     * 展示dialog
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, then the caller gets the tapped row view.
        dismiss();
        mListener.onItemClick(v);
    }

    public interface OnItemClickListener {
        void onItemClick(View v);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }
}
