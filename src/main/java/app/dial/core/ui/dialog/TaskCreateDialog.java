package app.dial.core.ui.dialog;

import android.content.Context;

import com.jallavio.autodial.ui.dialog.TaskNameDialog;

/**
 * 新建任务：输入任务名，确认后交给 onTaskCreatedListener。
 */
public class TaskCreateDialog extends TaskNameDialog {
    public OnTaskCreatedListener onTaskCreatedListener;

    public interface OnTaskCreatedListener {
        void onTaskCreated(String task);
    }

    public TaskCreateDialog(Context context) {
        super(context);
        setTitle("新建任务");
        setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
            @Override
            public void onClickCancel() {
            }

            @Override
            public void onClickConfirm(String taskName) {
                if (onTaskCreatedListener != null) {
                    onTaskCreatedListener.onTaskCreated(taskName);
                }
            }
        });
    }
}
