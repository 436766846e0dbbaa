package app.dial.core.ui.listener;

import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;
import com.jallavio.autodial.ui.fragment.HomeFragment;

/**
 * 点击统计标题打开日期选择器。
 */
public class StatisticsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final TimePickerView timePicker;

    public StatisticsClickListener(HomeFragment fragment, TimePickerView timePicker) {
        this.fragment = fragment;
        this.timePicker = timePicker;
    }

    @Override
    public void onClick(View v) {
        timePicker.show();
    }
}
