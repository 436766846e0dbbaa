/*
 * Draws a circular progress indicator: a thin background ring, a thicker arc running clockwise
 * from 0 degrees over currentProgress out of maxProgress, and the integer percentage centered
 * inside. Sizes and colors come from styled attributes, with dp-converted defaults. The ring is
 * sized from the measured width alone and centered at half that width on both axes.
 * setCurrentProgress does not redraw; the caller requests that.
 */
package com.privevia.assemble.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.privevia.assemble.R;

public class RingProgressView extends View {

    private int ringColor = Color.GREEN;    //画圆环的颜色
    private int ringProgressColor = Color.RED;//画圆环进度条
    private int ringWidth = 10;    //画圆环的宽度
    private int textSize = 20;    //中间文字的字体大小
    private int textColor = Color.BLUE;    // 中间进度百分比的字符串的颜色
    private int currentProgress = 60;    //当前进度
    private int maxProgress = 100;    //最大进度

    /**
     * One Paint is reused for the ring, the arc and the text; onDraw resets style, width and color
     * before each use.
     */
    private Paint paint;
    /**
     * Measured width, set in onMeasure and used as both dimensions in onDraw.
     */
    private int width;
    private Context context;

    public RingProgressView(Context context) {
        this(context, null);
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.bm_RingProgressView);
        this.ringColor = ta.getColor(R.styleable.bm_RingProgressView_bm_ringColor, ringColor);
        this.ringProgressColor = ta.getColor(R.styleable.bm_RingProgressView_bm_ringProgressColor, ringProgressColor);
        // Dimension attributes come back in pixels, and the defaults go through dip2px, so 10 dp
        // becomes 30 px at density 3.
        this.ringWidth = (int) ta.getDimension(R.styleable.bm_RingProgressView_bm_ringWidth, dip2px(ringWidth));
        this.textSize = (int) ta.getDimension(R.styleable.bm_RingProgressView_bm_textSize, dip2px(textSize));
        this.textColor = ta.getColor(R.styleable.bm_RingProgressView_bm_textColor, textColor);
        this.currentProgress = ta.getInt(R.styleable.bm_RingProgressView_bm_currentProgress, currentProgress);
        this.maxProgress = ta.getColor(R.styleable.bm_RingProgressView_bm_maxProgress, maxProgress);
        ta.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = this.getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float circleCenter = this.width / 2.0f;
        // The radius sits half the ring width in from the edge, on the same circle as the arc
        // bounds below; width 200 with ringWidth 30 gives a radius of 85.
        float circleRadius = circleCenter - ringWidth / 2.0f;
        paint.setStyle(Paint.Style.STROKE);
        // The background ring is stroked at half the arc's width, so the arc fully covers it where
        // they overlap.
        paint.setStrokeWidth(ringWidth / 2.0f);
        paint.setColor(ringColor);
        canvas.drawCircle(circleCenter, circleCenter, circleRadius, paint);

        RectF oval = new RectF(ringWidth / 2.0f, ringWidth / 2.0f, width - ringWidth / 2.0f, width - ringWidth / 2.0f);
        paint.setColor(ringProgressColor);
        paint.setStrokeWidth(ringWidth);
        // Float arithmetic keeps fractional angles; 60 out of 100 sweeps 216 degrees.
        float sweepAngle = 360f * currentProgress / maxProgress;
        canvas.drawArc(oval, 0, sweepAngle, false, paint);

        // Integer division truncates, so 2 out of 3 shows 66%.
        String percent = (currentProgress * 100) / maxProgress + "%";
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(0);
        Rect bounds = new Rect();
        paint.getTextBounds(percent, 0, percent.length(), bounds);
        // The text bounds center the string horizontally, and the baseline is pushed down by half
        // the bounds height so the glyphs sit around the middle.
        canvas.drawText(percent, (width / 2.0f)
                - bounds.width()/ 2.0f, (width / 2.0f) + (bounds.height() / 2.0f), paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private int dip2px(int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    /**
     * Does not invalidate; callers such as RingProgressDialog.setProgress request the redraw.
     */
    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Requests a redraw, unlike setCurrentProgress.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

}
