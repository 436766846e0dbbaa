/*
 * Shows a bar chart of customer counts for five quality grades, each grade drawn as a bar whose
 * height is its share of the total, with a label giving the count. init inflates the layout and
 * caches the bar and label views. refreshByQualityCountEntity takes a QualityCountEntity, scales
 * each count against the sum, resizes the bars through setHeight and writes the labels. The click
 * setters attach listeners to the bar views only.
 */
package com.jallavio.autodial.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

public class CustomerQualityView extends LinearLayout {
    /**
     * Height in dp that all bars together fill: each bar gets count / total × valve dp.
     */
    double valve = 200;

    public CustomerQualityView(Context context) {
        super(context);
        init();
    }

    public CustomerQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerQualityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomerQualityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.view_customer_quality, this);
        line_s = findViewById(R.id.line_s);
        line_a = findViewById(R.id.line_a);
        line_b = findViewById(R.id.line_b);
        line_c = findViewById(R.id.line_c);
        line_unknow = findViewById(R.id.line_unknow);


        tv_s = findViewById(R.id.tv_s);
        tv_a = findViewById(R.id.tv_a);
        tv_b = findViewById(R.id.tv_b);
        tv_c = findViewById(R.id.tv_c);
        tv_unknow = findViewById(R.id.tv_unknow);
    }

    private View line_s;
    private View line_a;
    private View line_b;
    private View line_c;
    private View line_unknow;
    private TextView tv_s;
    private TextView tv_a;
    private TextView tv_b;
    private TextView tv_c;
    private TextView tv_unknow;

    /**
     * Listeners go on the bar views, not on their labels, so only taps on a bar reach them.
     */
    public void setOnClickSListener(OnClickListener onClickListener) {
        line_s.setOnClickListener(onClickListener);
    }

    public void setOnClickAListener(OnClickListener onClickListener) {
        line_a.setOnClickListener(onClickListener);
    }

    public void setOnClickBListener(OnClickListener onClickListener) {
        line_b.setOnClickListener(onClickListener);
    }

    public void setOnClickCListener(OnClickListener onClickListener) {
        line_c.setOnClickListener(onClickListener);
    }

    public void setOnClickUnknowListener(OnClickListener onClickListener) {
        line_unknow.setOnClickListener(onClickListener);
    }

    private void setHeight(View v, int height) {
        // Replaces the bar's layout params with FrameLayout params whose width is this whole
        // view's current width in pixels, 0 before the first layout pass, and whose height is
        // converted from dp.
        v.setLayoutParams(new FrameLayout.LayoutParams(getWidth(), DisplayUtil.dp2px(height)));
        // line_a and line_c get the red drawable; line_s, line_b and line_unknow get the blue one.
        switch (v.getId()) {
            case R.id.line_a:
                v.setBackgroundResource(R.drawable.bg_area_red_4dp_line);
                break;
            case R.id.line_b:
                v.setBackgroundResource(R.drawable.bg_area_blue_4dp_line);
                break;
            case R.id.line_c:
                v.setBackgroundResource(R.drawable.bg_area_red_4dp_line);
                break;
            case R.id.line_s:
                v.setBackgroundResource(R.drawable.bg_area_blue_4dp_line);
                break;
            case R.id.line_unknow:
                v.setBackgroundResource(R.drawable.bg_area_blue_4dp_line);
                break;
        }
    }

    /**
     * Holds the five grade counts as boxed Double fields, public and also reachable through
     * getters and setters.
     */
    public static class QualityCountEntity {

        public QualityCountEntity(Double count_s, Double count_a, Double count_b, Double count_c, Double count_unknow) {
            this.count_s = count_s;
            this.count_a = count_a;
            this.count_b = count_b;
            this.count_c = count_c;
            this.count_unknow = count_unknow;
        }

        /**
         * Leaves every count null, so all five must be set before getCount or
         * refreshByQualityCountEntity, which unbox them and throw NullPointerException on a null.
         */
        public QualityCountEntity() {
        }

        public double getCount() {
            // Sum of the five counts, used by refreshByQualityCountEntity as the denominator for
            // every bar.
            return count_s+
                    count_a+
                    count_b+
                    count_c+
                    count_unknow;
        }

        public Double count_s;
        public Double count_a;
        public Double count_b;
        public Double count_c;
        public Double count_unknow;

        public Double getCount_s() {
            return count_s;
        }

        public void setCount_s(Double count_s) {
            this.count_s = count_s;
        }

        public Double getCount_a() {
            return count_a;
        }

        public void setCount_a(Double count_a) {
            this.count_a = count_a;
        }

        public Double getCount_b() {
            return count_b;
        }

        public void setCount_b(Double count_b) {
            this.count_b = count_b;
        }

        public Double getCount_c() {
            return count_c;
        }

        public void setCount_c(Double count_c) {
            this.count_c = count_c;
        }

        public Double getCount_unknow() {
            return count_unknow;
        }

        public void setCount_unknow(Double count_unknow) {
            this.count_unknow = count_unknow;
        }
    }

    public void refreshByQualityCountEntity(QualityCountEntity entity) {
        // Example: counts 10, 30, 60, 0, 0 give a total of 100, so bars of 20, 60, 120, 0 and 0
        // dp. If every count is 0, each ratio is 0/0 = NaN and intValue() turns NaN into 0, so all
        // bars get height 0.
        Double s_h = entity.count_s * valve / entity.getCount();
        Double a_h = entity.count_a * valve / entity.getCount();
        Double b_h = entity.count_b * valve / entity.getCount();
        Double c_h = entity.count_c * valve / entity.getCount();
        Double unknow_h = entity.count_unknow * valve / entity.getCount();

        // intValue() truncates, so a computed 33.9 dp becomes 33 dp and the bars may sum to
        // slightly less than valve.
        setHeight(line_s,s_h.intValue());
        setHeight(line_a,a_h.intValue());
        setHeight(line_b,b_h.intValue());
        setHeight(line_c,c_h.intValue());
        setHeight(line_unknow,unknow_h.intValue());

        // Labels show the count truncated to an int followed by 人.
        tv_s.setText(entity.count_s.intValue()+"人");
        tv_a.setText(entity.count_a.intValue()+"人");
        tv_b.setText(entity.count_b.intValue()+"人");
        tv_c.setText(entity.count_c.intValue()+"人");
        tv_unknow.setText(entity.count_unknow.intValue()+"人");



    }

}
