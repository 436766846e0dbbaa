package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.SingleSelectView;

/**
 * 软著：选中项写入 software_copyright（有/无），取消选择时清空。
 */
public class SoftwareCopyrightSelectListener implements SingleSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public SoftwareCopyrightSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        SingleSelectView.Entity selectItem = activity.softwareCopyrightSelectView.getSelectItem();
        if (selectItem != null) {
            FilterParamJsonDO.CopyRight param = new FilterParamJsonDO.CopyRight();
            param.name = "软件著作权";
            param.condition = "have";
            param.desc = selectItem.desc;
            param.value = selectItem.value;
            activity.filterParamJson.software_copyright = param;
        } else {
            activity.filterParamJson.software_copyright = null;
        }
    }
}
