// Stand-in for MPAndroidChart 3.1's ValueFormatter (library not available here): turns axis and point values into label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
