package lib.dial.main.ui;

import android.widget.CompoundButton;

import com.jallavio.autodial.api.CompanyDO;
import com.jallavio.autodial.ui.CompanySearchResultNewActivity;

import lib.base.common.util.ToastUtil;

/**
 * Select all marks every loaded company and opens the action menu; unchecking clears them.
 */
public class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    private final CompanySearchResultNewActivity host;

    public SelectAllListener(CompanySearchResultNewActivity host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int count = 0;
        for (CompanyDO item : host.adapter.getDataList()) {
            item.isSelect = isChecked;
            count++;
        }
        host.adapter.notifyDataSetChanged();
        if (isChecked) {
            ToastUtil.showToast("选择了 " + count + " 条数据");
            host.menuButton.performClick();
        }
    }
}
