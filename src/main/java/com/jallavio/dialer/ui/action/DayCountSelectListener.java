package com.jallavio.dialer.ui.action;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.jallavio.autodial.ui.activity.OutCallSettingActivity;
import com.kit.user.UserSession;

import java.util.List;

/**
 * Stores the picked daily call limit (key call_one_day_count, checked by NextCallTask) and shows
 * it.
 */
public class DayCountSelectListener implements OnOptionsSelectListener {
    private final OutCallSettingActivity activity;
    private final List<String> values;

    public DayCountSelectListener(OutCallSettingActivity activity, List<String> values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String value = values.get(options1);
        UserSession.putInt(activity, "call_one_day_count", Integer.parseInt(value));
        activity.tvSx.setText(value);
    }
}
