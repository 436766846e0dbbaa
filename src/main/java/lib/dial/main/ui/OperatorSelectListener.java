package lib.dial.main.ui;

import com.jallavio.autodial.api.OperatorsDO;
import com.jallavio.autodial.ui.MobileSearchDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screen's chosen numbers (operators) and their count in step with the checked rows.
 */
public class OperatorSelectListener implements MobileSearchDetailActivity.ChooseOperatorAdapt.SelectionListener {
    private final MobileSearchDetailActivity host;

    public OperatorSelectListener(MobileSearchDetailActivity host) {
        this.host = host;
    }

    public void onSelectionChanged(List<OperatorsDO> dataList) {
        List<OperatorsDO> selected = new ArrayList<>();
        for (OperatorsDO item : dataList) {
            if (item.isChecked) {
                selected.add(item);
            }
        }
        host.operators = selected;
        host.allSelected = !selected.isEmpty() && selected.size() == dataList.size();
        host.chooseCountText.setText(String.valueOf(selected.size()));
    }
}
