package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.api.LicenseDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.fragment.SelectLicenseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质认证选择结果：写入 license。
 */
public class LicenseSelectListener implements SelectLicenseFragment.OnSelectResultListener {
    public final CompanySearchNewActivity activity;

    public LicenseSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectResult(List<LicenseDO> selectList) {
        FilterParamJsonDO.License license = new FilterParamJsonDO.License();
        license.list = new ArrayList<>();
        for (LicenseDO item : selectList) {
            license.list.add(item.name);
        }
        activity.licenseText.setText(android.text.TextUtils.join(" | ", license.list));
        activity.drawerLayout.closeDrawer(activity.slideRightLayout, true);
        activity.filterParamJson.license = license;
    }
}
