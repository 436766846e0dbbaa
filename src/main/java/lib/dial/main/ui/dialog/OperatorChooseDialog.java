package lib.dial.main.ui.dialog;

import android.content.Context;

import com.jallavio.autodial.ui.dialog.TaskNameDialog;

/**
 * Names the new dial task for the chosen numbers; confirm and cancel go to operatorChooseListener.
 */
public class OperatorChooseDialog extends TaskNameDialog {

    public TaskNameDialog.OnItemClickListener operatorChooseListener;

    public OperatorChooseDialog(Context context) {
        super(context);
        setTitle("创建外呼任务");
    }

    @Override
    public void show() {
        setOnItemClickListener(operatorChooseListener);
        super.show();
    }
}
