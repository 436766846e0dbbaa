package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.fragment.SelectRealMoneyFragment;

/**
 * 实缴资本选择结果：显示方式同注册资本，写入 real_money。
 */
public class RealMoneySelectListener implements SelectRealMoneyFragment.OnSelectResultListener {
    public final CompanySearchNewActivity activity;

    public RealMoneySelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectResult(FilterParamJsonDO.RealMoney realMoney) {
        activity.realMoneyText.setText(realMoney == null ? ""
                : RegMoneySelectListener.moneyText(realMoney.rmb, realMoney.dollor));
        activity.drawerLayout.closeDrawer(activity.slideRightLayout, true);
        activity.filterParamJson.real_money = realMoney;
    }

    @Override
    public void onReset() {
    }
}
