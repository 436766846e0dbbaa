package com.jallavio.dialer.ui.action;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.jallavio.autodial.ui.activity.OutCallSettingActivity;
import com.kit.user.UserSession;

import java.util.List;

/**
 * Stores the picked call interval (seconds, key call_interval, read by
 * OutCallActivity.scheduleNextCall) and shows it.
 */
public class IntervalSelectListener implements OnOptionsSelectListener {
    private final OutCallSettingActivity activity;
    private final List<String> values;

    public IntervalSelectListener(OutCallSettingActivity activity, List<String> values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String value = values.get(options1);
        UserSession.putInt(activity, "call_interval", Integer.parseInt(value));
        activity.tvJg.setText(value);
    }
}
