package com.taltazo.foundation_recorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bar display of the recording's spectrum: each setWaveData call redraws one bar per band group,
 * mirrored around the horizontal centre line.
 */
public class AudioView extends View {
    private static final int BAR_COUNT = 32;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] levels = new float[BAR_COUNT];

    public AudioView(Context context) {
        super(context);
        init();
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#2E6DF1"));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * data holds band magnitudes of 0..127; bands are averaged into the bars.
     */
    public void setWaveData(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        int perBar = Math.max(1, data.length / BAR_COUNT);
        for (int bar = 0; bar < BAR_COUNT; bar++) {
            int sum = 0;
            int count = 0;
            for (int i = bar * perBar; i < (bar + 1) * perBar && i < data.length; i++) {
                sum += Math.abs(data[i]);
                count++;
            }
            levels[bar] = count == 0 ? 0 : sum / (count * 127f);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / (float) BAR_COUNT;
        float barWidth = slot * 0.6f;
        float centerY = getPaddingTop() + height / 2f;
        float minHalf = 2 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < BAR_COUNT; i++) {
            float half = Math.max(minHalf, levels[i] * height / 2f);
            float left = getPaddingLeft() + i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, centerY - half, left + barWidth, centerY + half, paint);
        }
    }
}
