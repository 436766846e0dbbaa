// Stand-in for Android-PickerView's TimePickerView (library not available here): wheels for the date and
// time fields chosen by setType; confirm hands the picked Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            calendar.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = addWheel();
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (index == 1 ? value + 1 : value) + UNITS[index];
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.MONTH) {
                        // Keep the day valid for the new month (e.g. 31 -> 28 in February).
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(FIELDS[index], newVal);
                        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        int day = pickers[2] != null ? Math.min(pickers[2].getValue(), max) : 1;
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                    } else {
                        calendar.set(FIELDS[index], newVal);
                    }
                    refresh();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(calendar.getTime());
                    }
                }
            });
            pickers[i] = wheel;
        }
        refresh();
    }

    /** Sets each wheel's range and value from the calendar. */
    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) {
                continue;
            }
            int min = i == 0 ? 1900 : calendar.getActualMinimum(FIELDS[i]);
            int max = i == 0 ? 2100 : calendar.getActualMaximum(FIELDS[i]);
            pickers[i].setMinValue(min);
            pickers[i].setMaxValue(max);
            pickers[i].setValue(calendar.get(FIELDS[i]));
        }
    }

    public void setDate(Calendar date) {
        calendar.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Date date = calendar.getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, clickView);
        }
    }
}
