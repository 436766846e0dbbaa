package app.helper.widget.text;

import android.widget.TextView;

public class StringUtils {

    /**
     * Shows the number followed by its unit, e.g. 12 and "次" give "12次"; an empty unit shows the bare number.
     */
    public static void setNumberText(int number, String unit, TextView textView) {
        textView.setText(number + (unit == null ? "" : unit));
    }
}
