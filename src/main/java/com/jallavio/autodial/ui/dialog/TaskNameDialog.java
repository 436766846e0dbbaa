/*
 * Asks the user for a task name in a centered dialog and hands the entered text to a
 * caller-supplied listener. Callers chain the setters and then call show. onCreate runs on the
 * first show and copies the title, cancel text and initial name into the views, so setter calls
 * made after that never reach the views. Both buttons dismiss the dialog before notifying the
 * listener.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.DateUtil;

public class TaskNameDialog extends Dialog {
    private OnItemClickListener onItemClickListener;
    private Button btn_cancel;
    private View btn_confirm;
    private TextView tv_title;
    private String cancelText;
    private String title;
    private EditText et_task_name;
    private View tv_auto_dial;
    private View tv_send_message;
    private TextView tv_import_contact;
    private View tv_add_wechat;
    private String preName;
    private View tv_cancel;
    private View tv_add_customer;
    private View tv_export_excel;

    public TaskNameDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public TaskNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TaskNameDialog setOnItemClickListener(TaskNameDialog.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * An empty or null name makes onCreate fall back to DateUtil.getTodayDate2 as the default task
     * name.
     */
    public TaskNameDialog setPreName(String preName) {
        this.preName = preName;
        return this;
    }

    public TaskNameDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TaskNameDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_add_layout);

        et_task_name = findViewById(R.id.et_task_name);

        tv_title = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if(TextUtils.isEmpty(preName)) {
            String name = DateUtil.getTodayDate2();
            et_task_name.setText(name);
        }else {
            et_task_name.setText(preName);
        }

        btn_cancel = findViewById(R.id.btn_cancel);

        if (!TextUtils.isEmpty(cancelText)) {
            btn_cancel.setText(cancelText);
        }

        // Only this button calls onClickCancel; closing the dialog any other way does not notify
        // the listener.
        btn_cancel.setOnClickListener(v -> {
            dismiss();
            if (onItemClickListener != null) onItemClickListener.onClickCancel();
        });

        btn_confirm = findViewById(R.id.btn_confirm);
        // The text is passed as typed, even when empty. A tracking event carrying the name is
        // recorded before the listener runs, and a null listener just skips the callback.
        btn_confirm.setOnClickListener(v -> {
            dismiss();
            String taskName = et_task_name.getText().toString();
            TrackUtil.addCommonTrack("新建任务：" + taskName);
            if (onItemClickListener != null) onItemClickListener.onClickConfirm(taskName);
        });
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show, so these settings override the theme's window layout on
        // every display: full width with a 24dp inset on each side. For example, a 360dp-wide
        // screen leaves 312dp for the content.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
// 设置显示位置
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        // 将属性设置给窗体
        getWindow().setAttributes(wlp);
    }

    public interface OnItemClickListener {
        void onClickCancel();

        void onClickConfirm(String taskName);
    }
}
