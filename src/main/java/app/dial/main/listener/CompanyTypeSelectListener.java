package app.dial.main.listener;

import com.jallavio.autodial.api.CompanyTypeDO;
import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.fragment.SelectCompanyTypeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业类型选择结果：名称用 " | " 连接显示，并写入 company_type。
 */
public class CompanyTypeSelectListener implements SelectCompanyTypeFragment.OnSelectResultListener {
    public final CompanySearchNewActivity activity;

    public CompanyTypeSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectResult(List<CompanyTypeDO> selectedList) {
        List<String> types = new ArrayList<>();
        for (CompanyTypeDO type : selectedList) {
            types.add(type.company_type);
        }
        activity.companyTypeText.setText(android.text.TextUtils.join(" | ", types));
        activity.drawerLayout.closeDrawer(activity.slideRightLayout, true);
        FilterParamJsonDO.CompanyType companyType = new FilterParamJsonDO.CompanyType();
        companyType.list = types;
        activity.filterParamJson.company_type = companyType;
    }
}
