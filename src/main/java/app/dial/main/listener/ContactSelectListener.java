package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.MoreSelectView;

import java.util.ArrayList;

/**
 * 联系方式：每次变化都按当前所有选中项的 value 重建 contact。
 */
public class ContactSelectListener implements MoreSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public ContactSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        FilterParamJsonDO.Contact param = new FilterParamJsonDO.Contact();
        param.list = new ArrayList<>();
        for (MoreSelectView.MoreEntity entity : activity.contactView.getSelectItems()) {
            param.list.add(entity.value);
        }
        activity.filterParamJson.contact = param;
    }
}
