/*
 * Shows a line chart whose data depends on a chart type passed in the starting intent. onCreate
 * styles the chart and attaches a ChartTypeChangeListener, given this activity, to the radio
 * group. It then clicks the radio button for the requested type, so the first chart is drawn
 * through that same listener.
 */
package com.jallavio.autodial.ui;

import app.base.common.util.AppUtil;
import app.base.user.UserSession;
import app.dial.main.listener.ChartTypeChangeListener;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.DbManager2;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 图表界面Activity
 *
 */
public class ChartActivity extends AppCompatActivity {
    public LineChart chart;

    // 图表类型
    public static final int defaultChartType = 0;
    /**
     * Read from the extra_chart_type intent extra; it stays at defaultChartType when the extra is
     * absent.
     */
    public int chartType = defaultChartType;

    // 切换图表类型
    public RadioGroup radioGroup;
    public RadioButton dialCountButton, connectCountButton, effectiveCountButton, dialTimeButton, demoButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        AppUtil.initStatusBar(this);
        // 获取图表类型
        chartType = getIntent().getIntExtra("extra_chart_type", defaultChartType);

        // 图表
        chart = findViewById(R.id.chart);
        UserSession.initChart(chart);// 图表布局

        // 切换图表类型
        radioGroup = findViewById(R.id.radio_group);
        dialCountButton = findViewById(R.id.radio_button_dial_count);
        connectCountButton = findViewById(R.id.radio_button_connect_count);
        effectiveCountButton = findViewById(R.id.radio_button_effective_count);
        dialTimeButton = findViewById(R.id.radio_button_dial_time);
        demoButton = findViewById(R.id.radio_button_demo);
        // This must be set before the performClick calls below. Clicking a radio button checks it
        // and fires this listener, so the first type would be missed if the listener were attached
        // later.
        radioGroup.setOnCheckedChangeListener(new ChartTypeChangeListener(this));
        if (chartType == DbManager2.ChartType.DIAL_COUNT) {
            dialCountButton.performClick();
        } else if (chartType == DbManager2.ChartType.CONNECT_COUNT) {
            connectCountButton.performClick();
        } else if (chartType == DbManager2.ChartType.EFFECTIVE_COUNT) {
            effectiveCountButton.performClick();
        } else if (chartType == DbManager2.ChartType.DIAL_TIME) {
            dialTimeButton.performClick();
        } else {
            // Any value matching none of the four ChartType constants falls back to the demo
            // button.
            demoButton.performClick();
        }
    }


}
