package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.api.FinanceDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.fragment.SelectFinanceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 融资信息选择结果：写入 finance。
 */
public class FinanceSelectListener implements SelectFinanceFragment.OnSelectResultListener {
    public final CompanySearchNewActivity activity;

    public FinanceSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectResult(List<FinanceDO> selectList) {
        FilterParamJsonDO.Finance finance = new FilterParamJsonDO.Finance();
        finance.list = new ArrayList<>();
        for (FinanceDO item : selectList) {
            finance.list.add(item.name);
        }
        activity.financeText.setText(android.text.TextUtils.join(" | ", finance.list));
        activity.drawerLayout.closeDrawer(activity.slideRightLayout, true);
        activity.filterParamJson.finance = finance;
    }
}
