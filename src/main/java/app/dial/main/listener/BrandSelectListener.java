package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.SingleSelectView;

/**
 * 品牌：选中项写入 brand（有/无），取消选择时清空。
 */
public class BrandSelectListener implements SingleSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public BrandSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        SingleSelectView.Entity selectItem = activity.brandSelectView.getSelectItem();
        if (selectItem != null) {
            FilterParamJsonDO.CopyRight param = new FilterParamJsonDO.CopyRight();
            param.name = "商标";
            param.condition = "have";
            param.desc = selectItem.desc;
            param.value = selectItem.value;
            activity.filterParamJson.brand = param;
        } else {
            activity.filterParamJson.brand = null;
        }
    }
}
