package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.MoreSelectView;

import java.util.ArrayList;

/**
 * 企业状态：每次变化都按当前所有选中项的 value 重建 open_status。
 */
public class OpenStatusSelectListener implements MoreSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public OpenStatusSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        FilterParamJsonDO.OpenStatus param = new FilterParamJsonDO.OpenStatus();
        param.list = new ArrayList<>();
        for (MoreSelectView.MoreEntity entity : activity.openStatusView.getSelectItems()) {
            param.list.add(entity.value);
        }
        activity.filterParamJson.open_status = param;
    }
}
