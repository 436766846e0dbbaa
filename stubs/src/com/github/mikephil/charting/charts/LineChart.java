// Stand-in for MPAndroidChart's LineChart (library not available here): draws the given data sets as
// lines (linear, stepped or cubic) over a grid, with the axis labels its formatters give, on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {

    private static final int Y_LABEL_COUNT = 6;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private float extraBottomOffset;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = dp(offset);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Recomputes the value range from the data; call invalidate() to redraw. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = data.getXMin(), xMax = data.getXMax();
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        // Y range widened to whole steps of a 1/2/5 interval, as the library's axis renderer does.
        float yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : data.getYMin();
        float yMax = Math.max(data.getYMax(), yMin + 1f);
        float yStep = niceStep((yMax - yMin) / (Y_LABEL_COUNT - 1));
        if (axisLeft.getAxisMinimum() == null) {
            yMin = (float) Math.floor(yMin / yStep) * yStep;
        }
        yMax = yMin + (float) Math.ceil((yMax - yMin) / yStep) * yStep;
        int yLabelCount = Math.round((yMax - yMin) / yStep) + 1;

        // Content area: room for the left axis labels and the bottom x labels.
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        paint.setTextSize(axisLeft.getTextSize());
        float yLabelWidth = 0f;
        if (yLabels) {
            for (int i = 0; i < yLabelCount; i++) {
                float v = yMin + yStep * i;
                yLabelWidth = Math.max(yLabelWidth, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(v)));
            }
        }
        paint.setTextSize(xAxis.getTextSize());
        float xLabelHeight = xLabels ? paint.getFontSpacing() + xAxis.getYOffset() : 0f;
        content.set(getPaddingLeft() + yLabelWidth + dp(8f), getPaddingTop() + dp(12f),
                getWidth() - getPaddingRight() - dp(12f),
                getHeight() - getPaddingBottom() - xLabelHeight - extraBottomOffset);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        // Y axis: grid lines and labels at evenly spaced values.
        paint.setTextSize(axisLeft.getTextSize());
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < yLabelCount; i++) {
            float v = yMin + yStep * i;
            float y = toY(v, yMin, yMax);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (yLabels) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v),
                        content.left - dp(4f), y + paint.getTextSize() / 3f, paint);
            }
        }

        // X axis: one label per granularity step, thinned out so the labels do not overlap.
        paint.setTextSize(xAxis.getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(xAxis.getGranularity(), niceStep((xMax - xMin) / (Y_LABEL_COUNT - 1)));
        float minSpacing = paint.measureText("00/00") * 1.5f;
        while (content.width() * step / (xMax - xMin) < minSpacing && step < (xMax - xMin)) {
            step *= 2f;
        }
        float first = (float) Math.ceil(xMin / step) * step;
        for (int k = 0; first + k * step <= xMax + step * 0.001f; k++) {
            float v = first + k * step;
            float x = toX(v, xMin, xMax);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xLabels) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                        ? content.top - xAxis.getYOffset()
                        : content.bottom + xAxis.getYOffset() + paint.getTextSize();
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), x, y, paint);
            }
        }

        // Axis lines.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled()) {
            paint.setStrokeWidth(xAxis.getAxisLineWidth());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled()) {
            paint.setStrokeWidth(axisLeft.getAxisLineWidth());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled()) {
            paint.setStrokeWidth(axisRight.getAxisLineWidth());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }

        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i), xMin, xMax, yMin, yMax);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float xMin, float xMax, float yMin, float yMax) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        path.reset();
        float prevX = 0f, prevY = 0f;
        for (int i = 0; i < values.size(); i++) {
            float x = toX(values.get(i).getX(), xMin, xMax);
            float y = toY(values.get(i).getY(), yMin, yMax);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                path.lineTo(x, y);
            } else {
                float dx = (x - prevX) / 2f;
                path.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
            }
            prevX = x;
            prevY = y;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);

        paint.setTextSize(dp(9f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : values) {
            float x = toX(e.getX(), xMin, xMax);
            float y = toY(e.getY(), yMin, yMax);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawCircle(x, y, dp(4f), paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, dp(2f), paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y - dp(6f), paint);
            }
        }
    }

    /** The 1, 2 or 5 times a power of ten nearest to the rough interval. */
    private static float niceStep(float rough) {
        if (rough <= 0f || Float.isNaN(rough) || Float.isInfinite(rough)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
        double r = rough / magnitude;
        return (float) ((r < 1.5 ? 1 : r < 3 ? 2 : r < 7 ? 5 : 10) * magnitude);
    }

    private float toX(float value, float min, float max) {
        return content.left + (value - min) / (max - min) * content.width();
    }

    private float toY(float value, float min, float max) {
        return content.bottom - (value - min) / (max - min) * content.height();
    }
}
