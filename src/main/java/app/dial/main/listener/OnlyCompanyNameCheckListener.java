package app.dial.main.listener;

import android.widget.CompoundButton;

import com.jallavio.autodial.ui.CompanySearchNewActivity;

/**
 * 仅匹配公司名称：同步到 activity.onlyCompanyName，确认搜索时据此选择关键词匹配方式。
 */
public class OnlyCompanyNameCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CompanySearchNewActivity activity;

    public OnlyCompanyNameCheckListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onlyCompanyName = isChecked;
    }
}
