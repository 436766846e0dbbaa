// Stand-in for Android-PickerView's time picker's wheel-change listener (library not available here).
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
