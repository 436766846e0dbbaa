// Stand-in for Android-PickerView's options picker's wheel-change listener (library not available here).
package com.bigkoo.pickerview.listener;


public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
