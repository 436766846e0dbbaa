package app.base.user;

import com.jallavio.autodial.R;

/**
 * 自定义控件的属性数组（index 0 = spanCount）。
 */
public class ViewAttrs {
    public static final int[] tuokeServicesWidget = R.styleable.TuokeServicesWidget;
}
