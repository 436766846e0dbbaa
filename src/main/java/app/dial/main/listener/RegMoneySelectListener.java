package app.dial.main.listener;

import android.text.TextUtils;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.fragment.SelectRegMoneyFragment;

/**
 * 注册资本选择结果：显示 "人民币：… | 美元：…"，并写入 reg_money。
 */
public class RegMoneySelectListener implements SelectRegMoneyFragment.OnSelectResultListener {
    public final CompanySearchNewActivity activity;

    public RegMoneySelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectResult(FilterParamJsonDO.RegMoney selectedData) {
        activity.regMoneyText.setText(selectedData == null ? ""
                : moneyText(selectedData.rmb, selectedData.dollor));
        activity.drawerLayout.closeDrawer(activity.slideRightLayout, true);
        activity.filterParamJson.reg_money = selectedData;
    }

    @Override
    public void onReset() {
    }

    /**
     * Shared with RealMoneySelectListener: desc wins, otherwise the start/end range in 万元/万美元.
     */
    static String moneyText(FilterParamJsonDO.RMB rmb, FilterParamJsonDO.Dollor dollor) {
        StringBuilder builder = new StringBuilder();
        if (rmb != null && (!TextUtils.isEmpty(rmb.value) || rmb.start != null || rmb.end != null)) {
            builder.append("人民币：");
            appendRange(builder, rmb.desc, rmb.start, rmb.end, "万元");
        }
        if (dollor != null && (!TextUtils.isEmpty(dollor.value) || dollor.start != null || dollor.end != null)) {
            if (builder.length() > 0) {
                builder.append(" | ");
            }
            builder.append("美元：");
            appendRange(builder, dollor.desc, dollor.start, dollor.end, "万美元");
        }
        return builder.toString();
    }

    private static void appendRange(StringBuilder builder, String desc, Integer start, Integer end, String unit) {
        if (!TextUtils.isEmpty(desc)) {
            builder.append(desc);
        } else if (start != null && end != null) {
            builder.append(start).append(unit).append("-").append(end).append(unit);
        } else if (end != null) {
            builder.append("小于").append(end).append(unit);
        } else if (start != null) {
            builder.append("大于").append(start).append(unit);
        }
    }
}
