package com.privevia.assemble.views.gold;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ring that fills clockwise from 0 to 100; startAnimProgress animates it and reports each whole
 * progress value once to the listener.
 */
public class CircleProgressView extends View {
    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private ValueAnimator animator;
    private OnAnimProgressListener onAnimProgressListener;

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFB400"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
    }

    /**
     * Animates from 0 to target over durationMillis, replacing any running animation.
     */
    public void startAnimProgress(int target, int durationMillis) {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        progress = 0;
        animator = ValueAnimator.ofInt(0, Math.min(target, MAX));
        animator.setDuration(durationMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (value == progress) {
                    return;
                }
                progress = value;
                invalidate();
                if (onAnimProgressListener != null) {
                    onAnimProgressListener.valueUpdate(value);
                }
            }
        });
        animator.start();
    }

    public void pauseAnimProgress() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resumeAnimProgress() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * Stops the animation for good and drops the listener.
     */
    public void destroy() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        onAnimProgressListener = null;
    }

    public interface OnAnimProgressListener {
        void valueUpdate(int progress);
    }

    public void setOnAnimProgressListener(OnAnimProgressListener listener) {
        this.onAnimProgressListener = listener;
    }
}
