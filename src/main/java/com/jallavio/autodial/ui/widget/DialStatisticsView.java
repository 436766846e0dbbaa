/*
 * Shows a set of dial statistics in six text fields inflated from a layout. A caller builds a
 * StatisticEntity and passes it to bindData. bindData writes each count as text, formats the total
 * and average talk time through the entity, and shrinks the total-time text as the time grows. The
 * total-time field's layout text size is read once at inflation, so every bind can start from it.
 */
package com.jallavio.autodial.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.assemble.utils.ThreadUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.DateUtil;

import java.io.Serializable;

public class DialStatisticsView extends LinearLayout {

    private TextView tv_dial_count;
    private TextView tv_dial_connect;
    private TextView tv_dial_active;
    private TextView tv_dial_unconnect;
    private TextView tv_dial_time;
    private TextView tv_dial_time_average;
    /**
     * Text size of tv_dial_time in pixels as the layout set it, read in init before any bind
     * changes it.
     */
    private float defaultDialTimeTextSize;

    public DialStatisticsView(Context context) {
        super(context);
        init();
    }

    public DialStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DialStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DialStatisticsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates with this view as the parent, so the layout's children become children of this
        // LinearLayout and the findViewById calls below can find them.
        inflater.inflate(R.layout.layout_dial_statistic_view, this);

        tv_dial_count = findViewById(R.id.tv_dial_count);
        tv_dial_connect = findViewById(R.id.tv_dial_connect);
        tv_dial_active = findViewById(R.id.tv_dial_active);
        tv_dial_unconnect = findViewById(R.id.tv_dial_unconnect);
        tv_dial_time = findViewById(R.id.tv_dial_time);
        tv_dial_time_average = findViewById(R.id.tv_dial_time_average);
        defaultDialTimeTextSize = tv_dial_time.getTextSize();

    }

    /**
     * A null entity does nothing and leaves the previous values on screen. The entity's fields are
     * read when the runnable runs, not when bindData is called.
     */
    public void bindData(final StatisticEntity statisticEntity) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != statisticEntity) {
                    tv_dial_count.setText(String.valueOf(statisticEntity.dialCount));
                    tv_dial_connect.setText(String.valueOf(statisticEntity.dialConnect));
                    tv_dial_active.setText(String.valueOf(statisticEntity.dialActive));
                    tv_dial_unconnect.setText(String.valueOf(statisticEntity.dialUnconnect));

                    tv_dial_time.setText(statisticEntity.getFormateDialTime());

                    // Restores the layout size first so a short time after a long one does not
                    // keep a shrunken font; without this reset the size could only ever shrink.
                    tv_dial_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultDialTimeTextSize);
                    // Both thresholds are checked in turn. A dialTime of 200 passes only the first
                    // and ends at 16. A dialTime of 400 passes both, so the second call leaves 14.
                    // At 60 or less the layout size stays.
                    if (statisticEntity.dialTime > 60) {
                        tv_dial_time.setTextSize(16);
                    }
                    if (statisticEntity.dialTime > 120 * 3) {
                        tv_dial_time.setTextSize(14);
                    }

                    tv_dial_time_average.setText(statisticEntity.getFormateDialTimeAverage());
                }
            }
        });


    }


    public static class StatisticEntity implements Serializable {
        public int dialCount;
        public int dialConnect;
        public int dialActive;
        public int dialUnconnect;
        public int dialTime;
        public Double dialTimeAverage;

        public StatisticEntity() {
        }

        public StatisticEntity(int dialCount, int dialConnect, int dialActive, int dialUnconnect, int dialTime, double dialTimeAverage) {
            this.dialCount = dialCount;
            this.dialConnect = dialConnect;
            this.dialActive = dialActive;
            this.dialUnconnect = dialUnconnect;
            this.dialTime = dialTime;
            this.dialTimeAverage = dialTimeAverage;
        }

        public String getFormateDialTime() {
            String ret = DateUtil.transformSeconds(dialTime);
            return ret;
        }

        /**
         * A null average is replaced with zero in the field itself. A fixed unit suffix is then
         * appended to the Double's string form, so 12.5 gives "12.5" plus the suffix and null
         * gives "0.0" plus the suffix.
         */
        public String getFormateDialTimeAverage() {
            if (null == dialTimeAverage) {
                dialTimeAverage = 0d;
            }
            String ret = dialTimeAverage + "秒";
            return ret;
        }
    }
}
