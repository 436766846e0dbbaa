package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.SingleSelectView;

/**
 * ICP备案：选中项写入 icp（有/无），取消选择时清空。
 */
public class IcpSelectListener implements SingleSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public IcpSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        SingleSelectView.Entity selectItem = activity.icpSelectView.getSelectItem();
        if (selectItem != null) {
            FilterParamJsonDO.CopyRight param = new FilterParamJsonDO.CopyRight();
            param.name = "网站备案";
            param.condition = "have";
            param.desc = selectItem.desc;
            param.value = selectItem.value;
            activity.filterParamJson.icp = param;
        } else {
            activity.filterParamJson.icp = null;
        }
    }
}
