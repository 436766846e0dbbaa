/*
 * Confirmation dialog for deleting a contact. onCreate inflates its layout and wires two buttons:
 * cancel only dismisses, and delete dismisses and then calls the registered OnDeleteTaskListener.
 * show() then stretches the window to full width. The caller must register a listener through
 * setOnDeleteTaskListener before the user can tap delete.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

public class DeleteContactDialog extends Dialog {
    private OnDeleteTaskListener listener;

    /**
     * Every constructor passes R.style.MyDialog to the superclass, so the theme id, cancelable
     * flag and cancel listener given to the other two are not used.
     */
    public DeleteContactDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public DeleteContactDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected DeleteContactDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_contact);
        RelativeLayout rl_cancel = findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RelativeLayout rl_delete_task = findViewById(R.id.rl_delete_task);
        rl_delete_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // delete() is called without a null check, so a listener has to be set before this
                // button is tapped.
                listener.delete();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show(), so each show re-applies the sizing: centred, full width,
        // height wrapping content, and 24 dp padding left and right on the decor view so the
        // dialog does not touch the screen sides.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(attributes);
    }

    public interface OnDeleteTaskListener{
        void delete();
    }

    public void setOnDeleteTaskListener(OnDeleteTaskListener listener){
        this.listener = listener;
    }
}
