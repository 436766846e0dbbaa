package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.SingleSelectView;

/**
 * 专利：选中项写入 patent（有/无），取消选择时清空。
 */
public class PatentSelectListener implements SingleSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public PatentSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        SingleSelectView.Entity selectItem = activity.patentSelectView.getSelectItem();
        if (selectItem != null) {
            FilterParamJsonDO.CopyRight param = new FilterParamJsonDO.CopyRight();
            param.name = "专利";
            param.condition = "have";
            param.desc = selectItem.desc;
            param.value = selectItem.value;
            activity.filterParamJson.patent = param;
        } else {
            activity.filterParamJson.patent = null;
        }
    }
}
