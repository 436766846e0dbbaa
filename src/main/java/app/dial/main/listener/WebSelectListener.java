package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.SingleSelectView;

/**
 * 网站：选中项写入 web（有/无），取消选择时清空。
 */
public class WebSelectListener implements SingleSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public WebSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        SingleSelectView.Entity selectItem = activity.webSelectView.getSelectItem();
        if (selectItem != null) {
            FilterParamJsonDO.Social param = new FilterParamJsonDO.Social();
            param.name = "官网";
            param.condition = "have";
            param.desc = selectItem.desc;
            param.value = selectItem.value;
            activity.filterParamJson.web = param;
        } else {
            activity.filterParamJson.web = null;
        }
    }
}
