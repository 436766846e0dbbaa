package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.api.OpenDateDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.fragment.SelectOpenDateFragment;

/**
 * 成立日期选择结果：显示 "起 | 止"，写入 open_date。
 */
public class OpenDateSelectListener implements SelectOpenDateFragment.OnSelectResultListener {
    public final CompanySearchNewActivity activity;

    public OpenDateSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectResult(OpenDateDO startDate, OpenDateDO endDate) {
        StringBuilder builder = new StringBuilder();
        FilterParamJsonDO.OpenDateParent openDate = new FilterParamJsonDO.OpenDateParent();
        if (startDate != null) {
            builder.append(startDate.desc);
            openDate.start_date = new FilterParamJsonDO.OpenDate();
            openDate.start_date.value = startDate.value;
        }
        if (endDate != null) {
            if (builder.length() > 0) {
                builder.append(" | ");
            }
            builder.append(endDate.desc);
            openDate.end_date = new FilterParamJsonDO.OpenDate();
            openDate.end_date.value = endDate.value;
        }
        activity.openDateText.setText(builder.toString());
        activity.drawerLayout.closeDrawer(activity.slideRightLayout, true);
        activity.filterParamJson.open_date = openDate;
    }

    @Override
    public void onReset() {
    }
}
