package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.SingleSelectView;

/**
 * App：选中项写入 app（有/无），取消选择时清空。
 */
public class AppSelectListener implements SingleSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public AppSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        SingleSelectView.Entity selectItem = activity.appSelectView.getSelectItem();
        if (selectItem != null) {
            FilterParamJsonDO.Social param = new FilterParamJsonDO.Social();
            param.name = "APP";
            param.condition = "have";
            param.desc = selectItem.desc;
            param.value = selectItem.value;
            activity.filterParamJson.app = param;
        } else {
            activity.filterParamJson.app = null;
        }
    }
}
