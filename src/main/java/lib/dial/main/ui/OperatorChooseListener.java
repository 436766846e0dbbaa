package lib.dial.main.ui;

import com.jallavio.autodial.api.OperatorsDO;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.MobileSearchDetailActivity;
import com.jallavio.autodial.ui.dialog.TaskNameDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the chosen numbers into a new dial task with the name the user confirmed.
 */
public class OperatorChooseListener implements TaskNameDialog.OnItemClickListener {
    private final MobileSearchDetailActivity host;

    public OperatorChooseListener(MobileSearchDetailActivity host) {
        this.host = host;
    }

    @Override
    public void onClickConfirm(String taskName) {
        List<RecordEntity> records = new ArrayList<>();
        for (OperatorsDO operator : host.operators) {
            records.addAll(DialControl.toRecords(operator.name, operator.telephone));
        }
        DialControl.startTask(host, taskName, records);
    }

    @Override
    public void onClickCancel() {
    }
}
