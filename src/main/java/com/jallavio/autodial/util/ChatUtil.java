/*
 * Sets up and fills an MPAndroidChart line chart. initChart applies the fixed styling: no
 * description or legend, a left Y axis starting at zero, and X labels at the bottom.
 * notifyDataSetChanged then installs an X-axis label formatter built from the entries and hands
 * them to setChartData. setChartData either replaces the values of the first data set or, on first
 * use, builds a styled one.
 */
package com.jallavio.autodial.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class ChatUtil {


    /**
     * Returns the same chart it received so the call can be chained.
     */
    public static LineChart initChart(LineChart mChart) {


        Description description = mChart.getDescription();
        description.setEnabled(false);

        mChart.setNoDataText("暂无数据");
        mChart.setDrawGridBackground(true);

        //开启手势缩放
        mChart.setScaleEnabled(true);
        //        设置右侧坐标轴
        YAxis rightAxis = mChart.getAxisRight();
        //设置不显示
        rightAxis.setEnabled(false);

        // MPAndroidChart takes this offset in dp and adds it below the drawn content.
        mChart.setExtraBottomOffset(10);
        mChart.getLegend().setEnabled(false);

        // 配置坐标轴
        XAxis xAxis = mChart.getXAxis();
        //显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //绘制轴线
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(10.0f);
        //绘制网格线
        xAxis.setDrawGridLines(true);
        //绘制标签
        xAxis.setDrawLabels(true);
        // 设置X轴坐标之间的最小间隔
        xAxis.setGranularity(1f);
        // The #AARRGGBB form gives the grid lines an alpha of 0x30, so they draw translucent.
        xAxis.setGridColor(Color.parseColor("#30CCCCCC"));
        xAxis.setYOffset(0);//设置x轴距离0

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisLineWidth(1);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#30CCCCCC"));
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setTextSize(10.0f);
        // Fixing the minimum at 0 keeps the Y axis anchored at zero even when all values are
        // large.
        leftAxis.setAxisMinimum(0f);

        return mChart;
    }


    /**
     * 设置图表数据
     *
     * @param chart        数据视图
     * @param valuesSaData 数据集合
     */
    private static void setChartData(LineChart chart, List<Entry> valuesSaData) {
        try {
            // When data already exists, only the values of data set 0 are swapped. Both notify
            // calls are needed so the chart recomputes its bounds.
            if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                ((LineDataSet) chart.getData().getDataSetByIndex(0)).setValues(valuesSaData);
                chart.getData().notifyDataChanged();
                chart.notifyDataSetChanged();
            } else {
                LineDataSet saDataSet = new LineDataSet(valuesSaData, "");
                // 设置为阶梯线
                saDataSet.setMode(LineDataSet.Mode.STEPPED);

                // 颜色
                saDataSet.setColor(Color.parseColor("#1B75FF"));
                // 宽度
                saDataSet.setLineWidth(1f);
                // 设置折线为圆滑的样式
                saDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                saDataSet.setDrawCircles(true);
                saDataSet.setDrawValues(true);
                saDataSet.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Point labels drop the fraction toward zero, so 3.7 shows as "3".
                        return String.valueOf(Float.valueOf(value).intValue());
                    }
                });
                // 点击显示的标签
                saDataSet.setHighlightEnabled(true);

                LineData lineData = new LineData(saDataSet);
                chart.setData(lineData);
                chart.invalidate();
            }
        } catch (Exception e) {
            // Any failure is printed and the chart keeps whatever it showed before.
            e.printStackTrace();
        }
    }


    /**
     * The formatter keeps a reference to the list and, for each axis value, scans every entry
     * using exact float equality; the last match wins and no match gives an empty label. For
     * example, with entries x=0 carrying "Mon" and x=1 carrying "Tue", the label at 1 is "Tue".
     * Any entry whose X value matches must carry a non-null data object.
     */
    public static void notifyDataSetChanged(LineChart mChart, final List<Entry> list) {
        //        给x轴加上标签显示
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String simpleStr = "";
                for (Entry entry : list) {
                    if (value == entry.getX()) {
                        Object object = entry.getData();
                        simpleStr = object.toString();
                    }
                }
                return simpleStr;
            }
        });
        // The in-place update branch of setChartData does not invalidate the chart itself, so this
        // call covers the new labels.
        mChart.invalidate();
        setChartData(mChart, list);
    }
}
