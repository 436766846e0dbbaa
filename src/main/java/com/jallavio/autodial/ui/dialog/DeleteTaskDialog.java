/*
 * Confirmation dialog for deleting a task. The cancel button only dismisses, and the delete button
 * dismisses first and then calls the registered OnDeleteTaskListener. show() resizes the window to
 * full width with side padding. Register a listener through setOnDeleteTaskListener before the
 * dialog is shown, because the delete button uses it unchecked.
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

public class DeleteTaskDialog extends Dialog {
    private OnDeleteTaskListener listener;

    /**
     * All three constructors apply R.style.MyDialog; the extra arguments of the other two are not
     * passed on.
     */
    public DeleteTaskDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public DeleteTaskDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected DeleteTaskDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_task);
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
                // Calls the listener with no null check, so setOnDeleteTaskListener must have been
                // called before this tap.
                listener.delete();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show() on each show: centred, full width, content height, and 24 dp
        // decor padding on both sides to keep a margin from the screen edges.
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
