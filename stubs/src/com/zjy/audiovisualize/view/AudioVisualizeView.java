// Stand-in for AudioVisualize's AudioVisualizeView (library not available here): captures the FFT of
// a playing audio session with android.media.audiofx.Visualizer and draws it as bars.
package com.zjy.audiovisualize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AudioVisualizeView extends View {

    private static final int BARS = 32;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float[] levels = new float[BARS];
    private Visualizer visualizer;

    public AudioVisualizeView(Context context) {
        this(context, null);
    }

    public AudioVisualizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Starts visualizing the audio session of a MediaPlayer (needs RECORD_AUDIO). */
    public void playWithSessionId(int audioSessionId) {
        release();
        try {
            visualizer = new Visualizer(audioSessionId);
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[0]);
            visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer v, byte[] waveform, int samplingRate) {
                }

                @Override
                public void onFftDataCapture(Visualizer v, byte[] fft, int samplingRate) {
                    int perBar = Math.max(1, (fft.length / 2) / BARS);
                    for (int i = 0; i < BARS; i++) {
                        int k = 2 * (i * perBar + 1);
                        float magnitude = k + 1 < fft.length ? (float) Math.hypot(fft[k], fft[k + 1]) : 0f;
                        levels[i] = Math.min(1f, magnitude / 128f);
                    }
                    postInvalidate();
                }
            }, Visualizer.getMaxCaptureRate() / 2, false, true);
            visualizer.setEnabled(true);
        } catch (RuntimeException e) {
            Log.e("AudioVisualizeView", "visualizer unavailable", e);
            visualizer = null;
        }
    }

    public void release() {
        if (visualizer != null) {
            visualizer.setEnabled(false);
            visualizer.release();
            visualizer = null;
        }
        java.util.Arrays.fill(levels, 0f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barWidth = getWidth() / (float) BARS;
        for (int i = 0; i < BARS; i++) {
            float height = Math.max(2f, levels[i] * getHeight());
            canvas.drawRect(i * barWidth + 1, getHeight() - height, (i + 1) * barWidth - 1, getHeight(), paint);
        }
    }
}
