/*
 * Draws a vertical column of glyphs, each with its own typeface and size, and maps touches on the
 * column to an item index. setIndexs replaces the item list and asks for a new layout. onMeasure
 * then fits the rows into the measured height, centring them when they fit and shrinking the gap
 * when they do not. It stores the gap and top offset that onDraw and onTouchEvent both rely on.
 * Down and move report the item under the finger to the flip listener, and any other action that
 * gets through reports a lift.
 */
package com.jallavio.autodial.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.assemble.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边选择栏
 */
public class SlideBarIconFontView extends View {
    private static final String TAG = "SlideBarIconFontView";

    public static class LetterItemModel {
        private String mContent;
        private Typeface mTypeface;
        private int mFontSizeInPx;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            this.mContent = content;
        }

        public Typeface getTypeface() {
            return mTypeface;
        }

        public void setTypeface(Typeface typeface) {
            this.mTypeface = typeface;
        }

        public int getFontSizeInPx() {
            return mFontSizeInPx;
        }

        public void setFontSizeInPx(int fontSizeInPx) {
            this.mFontSizeInPx = fontSizeInPx;
        }
    }

    /**
     * The view owns this list: setIndexs copies items into it, and getIndexs returns this same
     * list. Changes made through getIndexs therefore skip the relayout.
     */
    private List<LetterItemModel> mLetters = new ArrayList<LetterItemModel>();
    private Paint mPaint = null;
    private int mWidth;
    private int mHeight;
    private float mItemHeight;
    private float mItemStartY;
    private float mItemGap;
    private OnSlideBarIconFontViewFlipListener flipListener;

    public SlideBarIconFontView(Context context) {
        super(context);
        init();
    }

    public SlideBarIconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideBarIconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        mPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#D81B60"));
        mPaint.setAntiAlias(true);
        mItemHeight = DisplayUtil.dp2px(16);
        mItemGap = DisplayUtil.dp2px(8);
    }

    public void setFlipListener(OnSlideBarIconFontViewFlipListener flipListener) {
        this.flipListener = flipListener;
    }

    public void setIndexs(List<LetterItemModel> ind) {
        LogUtil.d("setIndexes");
        // LetterItemModel does not override equals, so the lists only match when they hold the
        // same instances in the same order; otherwise the copy and relayout run.
        if (!this.mLetters.equals(ind)) {
            this.mLetters.clear();
            this.mLetters.addAll(ind);
            LogUtil.d("setIndexes:letters size:" + this.mLetters.size());
            requestLayout();

        }
    }


    public List<LetterItemModel> getIndexs() {
        return this.mLetters;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();

        mItemGap = DisplayUtil.dp2px(8);
        // Example: height 200, items 48, gap 24 and three letters give 144 + 48 = 192. That fits,
        // so the rows start at (200 - 192) / 2 = 4.
        float totalHeight = mItemHeight * mLetters.size() + mItemGap * (mLetters.size() - 1);
        if (totalHeight > mHeight) {
            // mItemGap is overwritten here and restored to 8dp at the start of each measure.
            mItemGap = (mHeight - mLetters.size() * mItemHeight) / (mLetters.size() - 1);
            mItemStartY = 0;
        } else {
            mItemStartY = (mHeight - mLetters.size() * mItemHeight - mItemGap * (mLetters.size() - 1)) / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        for (int i = 0; i < mLetters.size(); i++) {
            LetterItemModel model = mLetters.get(i);
            // Typeface and size are set for each item because one Paint is shared by all rows. An
            // item without a typeface falls back to default bold.
            if (model.getTypeface() != null) {
                mPaint.setTypeface(model.getTypeface());
            } else {
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);

            }
            mPaint.setTextSize(model.getFontSizeInPx());

            Rect bound = new Rect();
            mPaint.getTextBounds(mLetters.get(i).getContent(), 0, mLetters.get(i).getContent().length(),
                    bound);
            // The centre is computed in int arithmetic: width 40 with left padding 4 and right
            // padding 0 gives (40 - 0 + 4) / 2 = 22.
            float xPos = (getRight() - getLeft() - getPaddingRight() +
                    getPaddingLeft()) / 2;
            // The baseline is the row top plus half the item height plus half the glyph bounds,
            // truncated. Example: gap 24, item 48, i = 2, bound height 20 and start 4 give 72 * 2
            // + 34 + 4 = 182.
            float  yPos = (mItemGap + mItemHeight) * i + (int) (mItemHeight / 2 + (bound.height() / 2)) + mItemStartY;
            LogUtil.d("index : " + i + ",yPos: " + yPos);

            canvas.drawText(mLetters.get(i).getContent(), xPos, yPos, mPaint);


        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil.d("onTouchEvent happened");
        float mY = event.getY();
        // The touch area counts one gap per item, one more than the drawn height, and extends one
        // gap above the first item, so taps just outside the letters still hit. A release is
        // always let through, so the listener hears the finger lift.
        float totalHeight = mItemHeight * mLetters.size() + mItemGap * (mLetters.size());
        if ((mY < mItemStartY - mItemGap || mY > totalHeight + mItemStartY) && event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }

        // Example: start 4, item 48, gap 24 and y = 100 give floor(96 / 72) = 1. Positions above
        // or below the rows are clamped to the first or last item.
        int index = (int) Math.floor((mY - mItemStartY) / (mItemHeight + mItemGap));
        if (index < 0) {
            index = 0;
        }

        if (index > mLetters.size() - 1) {
            index = mLetters.size() - 1;
        }


        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() ==
                MotionEvent.ACTION_MOVE) {


            // For an empty list the clamp leaves index at -1, so this check keeps get from being
            // called.
            if (this.flipListener != null && index >= 0) {
                LetterItemModel model = mLetters.get(index);
                // The reported position is the touch y plus the view height divided by the item
                // count in int arithmetic, for example 100 + 200 / 3 = 166.
                this.flipListener.onFlip(index, model
                        .getContent(), model.getTypeface(), event.getY() +
                        getHeight() / mLetters.size
                                ());
            }
        } else {
            if (this.flipListener != null) {
                this.flipListener.onFlipUp();
            }
        }
        return true;
    }

    public interface OnSlideBarIconFontViewFlipListener {
        /**
         * @param index index number of item
         * @param c     content
         * @param tf    typeface
         * @param PosY  y position
         */
        void onFlip(int index, String c, Typeface tf, float PosY);

        void onFlipUp();
    }

    @Override
    protected void onSizeChanged(int w, int h, int old_w, int old_h) {
        super.onSizeChanged(w, h, old_w, old_h);
        mWidth = w;
        mHeight = h;
    }
}
