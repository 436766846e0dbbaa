package app.dial.main.listener;

import android.widget.CompoundButton;

import com.jallavio.autodial.ui.CompanySearchNewActivity;

/**
 * 仅匹配经营范围：同步到 activity.onlyScope。
 */
public class OnlyScopeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CompanySearchNewActivity activity;

    public OnlyScopeCheckListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onlyScope = isChecked;
    }
}
