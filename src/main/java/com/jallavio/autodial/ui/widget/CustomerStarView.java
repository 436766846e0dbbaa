/*
 * Shows a bar chart of customer counts for five star ratings plus an unknown rating, each drawn as
 * a bar whose height is its share of the total, with a label giving the count. init inflates the
 * layout and caches the six bars and six labels. refreshByStarCountEntity takes a StarCountEntity,
 * scales each count against the sum, resizes each bar through setHeight and writes the labels. The
 * click setters attach listeners to the bar views only.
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

public class CustomerStarView extends LinearLayout {
    /**
     * Height in dp that all six bars together fill: each bar gets count / total × valve dp.
     */
    double valve = 200;

    public CustomerStarView(Context context) {
        super(context);
        init();
    }

    public CustomerStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomerStarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.view_customer_star, this);
        line_star_1 = findViewById(R.id.line_star_1);
        line_star_2 = findViewById(R.id.line_star_2);
        line_star_3 = findViewById(R.id.line_star_3);
        line_star_4 = findViewById(R.id.line_star_4);
        line_star_5 = findViewById(R.id.line_star_5);
        line_star_unknow = findViewById(R.id.line_star_unknow);


        tv_star_1 = findViewById(R.id.tv_star_1);
        tv_star_2 = findViewById(R.id.tv_star_2);
        tv_star_3 = findViewById(R.id.tv_star_3);
        tv_star_4 = findViewById(R.id.tv_star_4);
        tv_star_5 = findViewById(R.id.tv_star_5);
        tv_star_unknow = findViewById(R.id.tv_star_unknow);
    }

    private View line_star_1;
    private View line_star_2;
    private View line_star_3;
    private View line_star_4;
    private View line_star_5;
    private View line_star_unknow;
    private TextView tv_star_1;
    private TextView tv_star_2;
    private TextView tv_star_3;
    private TextView tv_star_4;
    private TextView tv_star_5;
    private TextView tv_star_unknow;

    /**
     * Listeners go on the bar views, not on their labels, so only taps on a bar reach them.
     */
    public void setOnClickStar1Listener(OnClickListener onClickListener) {
        line_star_1.setOnClickListener(onClickListener);
    }

    public void setOnClickStar2Listener(OnClickListener onClickListener) {
        line_star_2.setOnClickListener(onClickListener);
    }

    public void setOnClickStar3Listener(OnClickListener onClickListener) {
        line_star_3.setOnClickListener(onClickListener);
    }

    public void setOnClickStar4Listener(OnClickListener onClickListener) {
        line_star_4.setOnClickListener(onClickListener);
    }

    public void setOnClickStar5Listener(OnClickListener onClickListener) {
        line_star_5.setOnClickListener(onClickListener);
    }

    public void setOnClickStarUnknowListener(OnClickListener onClickListener) {
        line_star_unknow.setOnClickListener(onClickListener);
    }

    private void setHeight(View v, int height) {
        // Replaces the bar's layout params with FrameLayout params whose width is this whole
        // view's current width in pixels, 0 before the first layout pass, and whose height is
        // converted from dp.
        v.setLayoutParams(new FrameLayout.LayoutParams(getWidth(), DisplayUtil.dp2px(height)));
        // A background is set only when the view's id matches one of the listed cases; any other
        // id leaves the background from the layout unchanged.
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
     * Holds the six rating counts as boxed Double fields, public and also reachable through
     * getters and setters.
     */
    public static class StarCountEntity {

        public StarCountEntity(Double count_star_1, Double count_star_2, Double count_star_3, Double count_star_4, Double count_star_5, Double count_star_unknow) {
            this.count_star_1 = count_star_1;
            this.count_star_2 = count_star_2;
            this.count_star_3 = count_star_3;
            this.count_star_4 = count_star_4;
            this.count_star_5 = count_star_5;
            this.count_star_unknow = count_star_unknow;
        }

        /**
         * Leaves every count null, so all six must be set before getCount or
         * refreshByStarCountEntity, which unbox them and throw NullPointerException on a null.
         */
        public StarCountEntity() {
        }

        public double getCount() {
            // Sum of all six counts, the unknown one included, used as the denominator for every
            // bar.
            return count_star_1+
                    count_star_2+
                    count_star_3+
                    count_star_4+
                    count_star_5+
                    count_star_unknow;
        }

        public Double count_star_1;
        public Double count_star_2;
        public Double count_star_3;
        public Double count_star_4;
        public Double count_star_5;
        public Double count_star_unknow;

        public Double getCount_star_1() {
            return count_star_1;
        }

        public void setCount_star_1(Double count_star_1) {
            this.count_star_1 = count_star_1;
        }

        public Double getCount_star_2() {
            return count_star_2;
        }

        public void setCount_star_2(Double count_star_2) {
            this.count_star_2 = count_star_2;
        }

        public Double getCount_star_3() {
            return count_star_3;
        }

        public void setCount_star_3(Double count_star_3) {
            this.count_star_3 = count_star_3;
        }

        public Double getCount_star_4() {
            return count_star_4;
        }

        public void setCount_star_4(Double count_star_4) {
            this.count_star_4 = count_star_4;
        }

        public Double getCount_star_5() {
            return count_star_5;
        }

        public void setCount_star_5(Double count_star_5) {
            this.count_star_5 = count_star_5;
        }

        public Double getCount_star_unknow() {
            return count_star_unknow;
        }

        public void setCount_star_unknow(Double count_star_unknow) {
            this.count_star_unknow = count_star_unknow;
        }
    }

    public void refreshByStarCountEntity(StarCountEntity entity) {
        // Example: counts 5, 5, 10, 20, 10, 0 give a total of 50, so bars of 20, 20, 40, 80, 40
        // and 0 dp, summing to valve. If every count is 0, each ratio is 0/0 = NaN and intValue()
        // turns it into 0, so every bar gets height 0.
        Double star_1_h = entity.count_star_1 * valve / entity.getCount();
        Double star_2_h = entity.count_star_2 * valve / entity.getCount();
        Double star_3_h = entity.count_star_3 * valve / entity.getCount();
        Double star_4_h = entity.count_star_4 * valve / entity.getCount();
        Double star_5_h = entity.count_star_5 * valve / entity.getCount();
        Double unknow_h = entity.count_star_unknow * valve / entity.getCount();

        // intValue() truncates each height, so a computed 26.7 dp becomes 26 dp and the bars may
        // sum to a little less than valve.
        setHeight(line_star_1,star_1_h.intValue());
        setHeight(line_star_2,star_2_h.intValue());
        setHeight(line_star_3,star_3_h.intValue());
        setHeight(line_star_4,star_4_h.intValue());
        setHeight(line_star_5,star_5_h.intValue());
        setHeight(line_star_unknow,unknow_h.intValue());

        // Labels show the count truncated to an int followed by 人, in the same order as the bars.
        tv_star_1.setText(entity.count_star_1.intValue()+"人");
        tv_star_2.setText(entity.count_star_2.intValue()+"人");
        tv_star_3.setText(entity.count_star_3.intValue()+"人");
        tv_star_4.setText(entity.count_star_4.intValue()+"人");
        tv_star_5.setText(entity.count_star_5.intValue()+"人");
        tv_star_unknow.setText(entity.count_star_unknow.intValue()+"人");

    }

}
