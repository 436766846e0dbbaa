package kit.assemble;

import android.content.res.Resources;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AppUtil {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * a / b rounded to 2 decimals, e.g. divide(1234, 100) = 12.34; b must not be 0.
     */
    public static double divide(int a, int b) {
        return new BigDecimal(a).divide(new BigDecimal(b), 2, RoundingMode.HALF_UP).doubleValue();
    }
}
