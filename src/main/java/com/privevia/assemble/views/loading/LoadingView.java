/*
 * Draws a square loading indicator: a light outer ring with a small dot circling inside it, and on
 * request ends with an animated check mark or cross. Progress is driven by the drawStatues state
 * that onDraw switches on. start sets the begin state, and the first onDraw in that state builds
 * the looping dot animator. The stop methods record a result mode and let the current lap finish.
 * When that animator ends, it chains either two animators for the check mark or two for the cross,
 * and each changes drawStatues and the points or paths onDraw reads. onMeasure computes all the
 * geometry before any of this is drawn.
 */
package com.privevia.assemble.views.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.DimensConversion;

/*
 * 加载动画,结束时可绘制对勾或叉
 */
public class LoadingView extends View {
    /**
     * Values of drawStatues used only as switch labels in onDraw; -1, set in init, is the idle
     * state where only the outer ring is drawn.
     */
    protected final int DrawStatuesBegin = 0;
    protected final int DrawStatuesInnerCircle = 1;
    protected final int DrawStatuesRightFir = 3;
    protected final int DrawStatuesRightSec = 4;
    protected final int DrawStatuesWrong1 = 8;
    protected final int DrawStatuesWrong2 = 16;

    /**
     * Result chosen by the stop methods; MODE_LOADING ends the spinner with no mark drawn
     * afterwards.
     */
    private static final int MODE_LOADING = 1;
    private static final int MODE_LOADING_SUCCESS = 2;
    private static final int MODE_LOADING_FAILURE = 4;
    protected float outSideStokeWidth = 6;
    protected float innerSideStockWidth = 2;
    protected float rightLineStockWidth = 7;
    private int mLoadingMode;
    /**
     * Set by stop; read when the dot animator is built, so a stop that arrives before the first
     * onDraw still limits it to a single lap.
     */
    private boolean mStopRequested;

    protected int totalWidth;
    protected int totalHeight;
    protected float outSideRadius;
    protected float innerSideRadius;

    protected float rightStartX;
    protected float rightStartY;
    protected float rightMiddleX;
    protected float rightMiddleY;
    protected float rightEndX;
    protected float rightEndY;

    /**
     * Current tip of the check-mark arm being animated, updated each frame by the arm animators.
     */
    protected float rightLastX;
    protected float rightLastY;
    //对勾与叉的绘制路径
    private Path rightFirPath;
    private Path rightSecPath;
    private Path wrongPath1 = new Path();
    private Path wrongPath2 = new Path();
    private Path animPath = new Path();
    private PathMeasure mWrongMeasure = new PathMeasure();

    /**
     * Current centre of the circling dot, written by the dot animator on each update.
     */
    protected float innerCircleLastX;
    protected float innerCircleLastY;

    protected Paint outSideCirclePaint;
    protected Paint innerCirclePaint;
    protected Paint rightLineFirPaint;
    private Paint rightLineSecPaint;

    protected ValueAnimator innerCircleAnimator;

    //绘制状态
    protected int drawStatues;

    public LoadingView(Context context) {
        this(context, null);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs,
                       int defStyleAttr) {
        this(context, attrs);
        init();
    }

    /**
     * 开始加载动画
     */
    public void start() {
        // Ignored while the dot is already circling; a finished or never-started view is reset to
        // the begin state and redrawn, and onDraw then starts the animator.
        if (!isLoading()) {
            mStopRequested = false;
            drawStatues = DrawStatuesBegin;
            invalidate();
        }
    }

    public void stopTick() {
        stop(MODE_LOADING_SUCCESS);
    }

    public void stopWrong() {
        stop(MODE_LOADING_FAILURE);
    }

    public void stopNormal() {
        stop(MODE_LOADING);
    }

    /**
     * loading/doing task
     *
     * @return true if is loading ,else false
     */
    public boolean isLoading() {
        return null != innerCircleAnimator && innerCircleAnimator.isRunning();
    }

    private void stop(int mode) {
        // A stop is recorded both while the dot animates and in the short window after start when
        // onDraw has not yet created the animator; in the idle state nothing happens.
        if (isLoading() || drawStatues == DrawStatuesBegin) {
            this.mLoadingMode = mode;
            mStopRequested = true;
        }
        if (isLoading()) {
            // Setting the repeat count to 0 lets the current 700 ms lap run to its end instead of
            // cutting it off, so the dot finishes at the left point where the check mark begins.
            innerCircleAnimator.setRepeatCount(0);
        }
    }

    private void init() {
        mLoadingMode = MODE_LOADING;
        // Colours are fixed here: the pale one for the outer ring, the strong one for the dot and
        // first arm, the middle one for the second arm and the cross.
        setBackgroundColor(Color.WHITE);
        int color_un_change = Color.parseColor("#ffd8e6");
        int color_change = Color.parseColor("#ff3e83");
        int secChange = Color.parseColor("#ff86b2");
        outSideCirclePaint = new Paint();
        outSideCirclePaint.setStrokeWidth(outSideStokeWidth);
        outSideCirclePaint.setColor(color_un_change);
        outSideCirclePaint.setAntiAlias(true);
        outSideCirclePaint.setStyle(Paint.Style.STROKE);

        innerCirclePaint = new Paint();
        innerCirclePaint.setStrokeWidth(innerSideStockWidth);
        innerCirclePaint.setColor(color_change);
        innerCirclePaint.setAntiAlias(true);
        innerCirclePaint.setStyle(Paint.Style.FILL);

        rightLineFirPaint = new Paint();
        rightLineFirPaint.setStrokeWidth(rightLineStockWidth);
        rightLineFirPaint.setColor(color_change);
        rightLineFirPaint.setAntiAlias(true);
        rightLineFirPaint.setStyle(Paint.Style.STROKE);
        rightLineFirPaint.setDither(true);
        rightLineFirPaint.setStrokeCap(Paint.Cap.ROUND);

        // Copies stroke width, round cap and style from the first-arm paint and only changes the
        // colour.
        rightLineSecPaint = new Paint(rightLineFirPaint);
        rightLineSecPaint.setColor(secChange);

        drawStatues = -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOutSideCircle(canvas);
        // Each state draws only its own element over the outer ring; state 3 redraws the growing
        // first arm and state 4 redraws the full first arm with the growing second one.
        switch (drawStatues) {
            case DrawStatuesBegin:
                // Starting the animator from onDraw means start only has to invalidate; the state
                // switches to the dot state inside, so later frames do not create another
                // animator.
                initDrawInnerCircle();
                break;
            case DrawStatuesInnerCircle:
                drawInnerCircle(canvas);
                break;
            case DrawStatuesRightFir:
                drawRightLineFir(canvas);
                break;
            case DrawStatuesRightSec:
                drawRightLineSec(canvas);
                break;
            case DrawStatuesWrong1:
                canvas.drawPath(animPath, rightLineSecPaint);
                break;
            case DrawStatuesWrong2:
                canvas.drawPath(wrongPath1, rightLineSecPaint);
                canvas.drawPath(animPath, rightLineSecPaint);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽的模式和尺寸
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // 获取高的模式和尺寸
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Anything other than an exact, positive, square size falls back to a fixed square taken
        // from the bm_loading_ico_size dimension, because all geometry below assumes width equals
        // height.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY || (widthMode == MeasureSpec.EXACTLY &&
                heightMode == MeasureSpec.EXACTLY &&
                widthSize != heightSize) || widthSize <= 0 || heightSize <= 0) {
            widthSize = DimensConversion.dpToPixel(getContext(), R.dimen.bm_loading_ico_size);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            heightMeasureSpec = widthMeasureSpec;
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        // Width is passed for both sides, matching the square spec set above.
        initMeasureParameter(widthSize, widthSize);
    }

    private void initMeasureParameter(int width, int height) {

        totalWidth = width;
        totalHeight = height;

        // Subtracting half the stroke keeps the ring inside the bounds; for a width of 100 the
        // radius is 50 - 3 = 47.
        outSideRadius = totalWidth / 2 - outSideStokeWidth / 2;

        innerSideRadius = totalWidth * 0.2f;

        float a = totalWidth * 0.19f;
        //根据图估计的数据
        float b = totalWidth * 0.196f;

        // cos 180° is -1 and sin 180° is 0, so the check starts at the left edge of the inner
        // circle: (30, 50) for width 100, the same point where the dot finishes a lap.
        rightStartX = totalWidth / 2 + (float) Math.cos(Math.toRadians(180f)) * innerSideRadius;
        rightStartY = totalHeight / 2 + (float) Math.sin(Math.toRadians(180f)) * innerSideRadius;

        // The first arm has length a and runs 45° down and to the right; for width 100, a = 19,
        // each offset is about 13.44, giving a middle point near (43.44, 63.44).
        float fac45 = (float) Math.sqrt(Math.pow(a, 2) / 2);
        rightMiddleX = rightStartX + fac45;
        rightMiddleY = rightStartY + fac45;

        // z is the distance from start to end of a right angle with legs a and b, so the second
        // arm is perpendicular to the first with length b.
        float z = (float) Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2));

        double tanDegree = Math.toDegrees(Math.atan(b / a));
        double resDegree = tanDegree - 45;
        rightEndX = (float) (rightStartX + z * Math.cos(Math.toRadians(resDegree)));
        // For width 100, atan(19.6 / 19) is about 45.9°, so the end point lies about 0.9° above
        // horizontal at distance 27.3 from the start, near (57.30, 49.58); y is subtracted because
        // screen y grows downwards.
        rightEndY = (float) (rightStartY - z * Math.sin(Math.toRadians(resDegree)));

        //错误症状的error角的线路,这里是估算的夹角的一半,根据图 大约是 45度
        float xCenter = totalWidth / 2, yCenter = totalWidth / 2;
        // Each cross line is half the width long and centred on the view; for width 100 the
        // offsets are 25 · cos 45° ≈ 17.68.
        float totalLength = xCenter / 2;

        float xWrong1 = (float) (xCenter - totalLength * Math.cos(Math.toRadians(45)));
        // Reusing x for y works because the view is square, so this diagonal passes through the
        // centre: (32.32, 32.32) to (67.68, 67.68) for width 100.
        float yWrong1 = xWrong1;
        float xWrong1Endian = (float) (xCenter + totalLength * Math.cos(Math.toRadians(45)));
        float yWrong1Endian = xWrong1Endian;
        wrongPath1.reset();
        wrongPath1.moveTo(xWrong1, yWrong1);
        wrongPath1.lineTo(xWrong1Endian, yWrong1Endian);

        // The second line is the other diagonal: (67.68, 32.32) to (32.32, 67.68) for width 100.
        float xWrong2 = (float) (xCenter + totalLength * Math.cos(Math.toRadians(45)));
        float yWrong2 = (float) (yCenter - totalLength * Math.cos(Math.toRadians(45)));
        float xWrong2Endian = (float) (xCenter - totalLength * Math.cos(Math.toRadians(45)));
        float yWrong2Endian = (float) (yCenter + totalLength * Math.cos(Math.toRadians(45)));
        wrongPath2.reset();
        wrongPath2.moveTo(xWrong2, yWrong2);
        wrongPath2.lineTo(xWrong2Endian, yWrong2Endian);
    }

    private void drawRightLineFir(Canvas canvas) {
        // The path is rebuilt from the start point after initDrawRightLine clears it; each frame
        // adds a lineTo toward the current tip along the same straight segment.
        if (null == rightFirPath) {
            rightFirPath = new Path();
            rightFirPath.moveTo(rightStartX, rightStartY);
        }
        rightFirPath.lineTo(rightLastX, rightLastY);
        canvas.drawPath(rightFirPath, rightLineFirPaint);
    }

    private void drawRightLineSec(Canvas canvas) {
        if (null == rightSecPath) {
            rightSecPath = new Path();
            rightSecPath.moveTo(rightMiddleX, rightMiddleY);
        }
        rightSecPath.lineTo(rightLastX, rightLastY);
        canvas.drawPath(rightSecPath, rightLineSecPaint);
        // The first arm is finished by now, so it is drawn as a fixed line below the growing
        // second arm.
        canvas.drawLine(rightStartX, rightStartY, rightMiddleX, rightMiddleY, rightLineFirPaint);
    }

    private void drawInnerCircle(Canvas canvas) {
        // No dot is drawn while innerCircleLastY is still 0, that is before the first animation
        // update sets a position; the dot radius is a fixed 6 pixels.
        if (0 != innerCircleLastY && 0 != innerCircleLastY) {
            canvas.drawCircle(innerCircleLastX, innerCircleLastY, 6, innerCirclePaint);
        }
    }

    /**
     * 初始化圆周动画
     */
    private void initDrawInnerCircle() {
        innerCircleAnimator = new ValueAnimator();
        innerCircleAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        innerCircleAnimator.setRepeatMode(ValueAnimator.RESTART);
        // A stop that arrived before this point gives a single lap; otherwise the animator repeats
        // until stop sets the count to 0.
        innerCircleAnimator.setRepeatCount(mStopRequested ? 0 : ValueAnimator.INFINITE);
        innerCircleAnimator.setDuration(700);
        innerCircleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        drawStatues = DrawStatuesInnerCircle;
        innerCircleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //根据圆周运动的轨迹来计算位置
                double degree = (Float) animation.getAnimatedValue() * 360 + 180f;
                float posXToCenter = (float) Math.cos(Math.toRadians(degree)) * innerSideRadius;
                float posYToCenter = (float) Math.sin(Math.toRadians(degree)) * innerSideRadius;
                innerCircleLastX = totalWidth / 2 + posXToCenter;
                innerCircleLastY = totalHeight / 2 + posYToCenter;
                postInvalidate();
            }
        });
        innerCircleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //根据结束时的模式绘制对勾或叉
                if (mLoadingMode == MODE_LOADING_SUCCESS) {
                    initDrawRightLine();
                } else if (mLoadingMode == MODE_LOADING_FAILURE) {
                    drawWrong1();
                }
            }
        });
        innerCircleAnimator.start();
    }

    /**
     * 初始化 右线第一部分
     */
    private void initDrawRightLine() {
        // First half of the check mark: over 300 ms the tip moves linearly from the start point to
        // the middle point.
        ValueAnimator leftToMiddleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        leftToMiddleAnimator.setInterpolator(new LinearInterpolator());
        leftToMiddleAnimator.setDuration(300);
        leftToMiddleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float process = (Float) animation.getAnimatedValue();
                rightLastX = rightStartX + (rightMiddleX - rightStartX) * process;
                rightLastY = rightStartY + (rightMiddleY - rightStartY) * process;
                postInvalidate();
            }
        });
        leftToMiddleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                drawStatues = DrawStatuesRightFir;
            }


            @Override
            public void onAnimationEnd(Animator animation) {
                // The second arm only starts once the first is complete, so the two arms are never
                // drawn growing at the same time.
                initCompleteRightSecond();
            }

        });
        // Clearing both paths makes the draw methods rebuild them from their start points, so a
        // second check mark does not extend the old paths.
        rightFirPath = null;
        rightSecPath = null;
        leftToMiddleAnimator.start();
    }

    /**
     * 初始化 一半对勾的后半部分
     */
    private void initCompleteRightSecond() {
        // Over 400 ms the tip moves from the middle point to the end point, about 0.3 ms longer
        // than the first arm per unit of length for the default proportions.
        ValueAnimator middleToRightAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        middleToRightAnimator.setInterpolator(new LinearInterpolator());
        middleToRightAnimator.setDuration(400);
        middleToRightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float process = (Float) animation.getAnimatedValue();
                rightLastX = rightMiddleX + (rightEndX - rightMiddleX) * process;
                rightLastY = rightMiddleY + (rightEndY - rightMiddleY) * process;
                postInvalidate();
            }
        });
        middleToRightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                drawStatues = DrawStatuesRightSec;
            }
        });
        middleToRightAnimator.start();
    }


    /**
     * Grows the first cross line over 300 ms by cutting segments of increasing length out of
     * wrongPath1 into animPath.
     */
    private void drawWrong1() {
        drawStatues = DrawStatuesWrong1;
        // mWrongMeasure is shared with drawWrong2, which points it at the second line only after
        // this animation has ended.
        mWrongMeasure.setPath(wrongPath1, false);
        float length = mWrongMeasure.getLength();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, length);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float process = (Float) animation.getAnimatedValue();
                // animPath is cleared each frame so it holds exactly the segment from 0 to the
                // current length.
                animPath.reset();
                mWrongMeasure.getSegment(0, process, animPath, true);
                postInvalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                drawWrong2();
            }
        });
        animator.start();
    }

    private void drawWrong2() {
        // The first line is drawn whole from wrongPath1 from now on while animPath holds the
        // growing second line.
        drawStatues = DrawStatuesWrong2;
        mWrongMeasure.setPath(wrongPath2, false);
        float length = mWrongMeasure.getLength();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, length);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float process = (Float) animation.getAnimatedValue();
                animPath.reset();
                mWrongMeasure.getSegment(0, process, animPath, true);
                postInvalidate();
            }
        });
        animator.start();
    }

    protected void drawOutSideCircle(Canvas canvas) {
        // Drawn on every frame first, so every state paints over the same ring.
        canvas.drawCircle(totalWidth / 2, totalHeight / 2, outSideRadius, outSideCirclePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the looping dot animator, which otherwise keeps posting redraws after the view has
        // left the window.
        if (null != innerCircleAnimator && innerCircleAnimator.isRunning()) {
            innerCircleAnimator.cancel();
        }
    }
}
