// Stand-in for Android-PickerView's PickerOptions (library not available here): the settings a picker is built from.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;

    public Context context;
    public String textContentTitle = "";
    public int option1, option2, option3;
    /** Year, month, day, hours, minutes, seconds shown by the time picker. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public boolean cancelable = true;
    public boolean isDialog;
    public int outSideColor = -1;
    public boolean isRestoreItem;
    public boolean isCenterLabel = true;
    public boolean isAlphaGradient;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;

    public PickerOptions(int buildType) {
    }
}
