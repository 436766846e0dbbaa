/*
 * Draws a vertical column of letters and turns touches on it into letter picks. setIndexs replaces
 * the letters and requests a new layout. onMeasure then fits 16dp slots with 8dp gaps, centring
 * the column when it fits and shrinking the gaps when it does not. onDraw centres each letter in
 * its slot, and onTouchEvent maps the touch y back to a slot using the same geometry. Presses and
 * drags are reported through onFlip, and other accepted actions through onFlipUp.
 */
package com.privevia.assemble.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.privevia.assemble.utils.DimentionUtil;
import com.privevia.assemble.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 首字母列表
 */

public class SlideBarIconFontView extends View {
    private static final String TAG = "SlideBarIconFontView";
    //存储name和字体的List
    private List<LetterItemModel> mLetters = new ArrayList<>();
    private Paint mPaint = null;
    private int mWidth;
    private int mHeight;
    /**
     * Geometry shared by onMeasure, onDraw and onTouchEvent, all in pixels; mItemStartY is the top
     * of the first slot.
     */
    private float mItemHeight;
    private float mItemGap;
    private float mItemStartY;
    private OnSlideBarIconFontViewFlipListener flipListener;

    public SlideBarIconFontView(Context context) {
        super(context);
        init();
    }

    public SlideBarIconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideBarIconFontView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#FF66C4"));
        mPaint.setAntiAlias(true);
        mItemHeight = DimentionUtil.dp2px(16);
        mItemGap = DimentionUtil.dp2px(8);
    }

    public void setFlipListener(OnSlideBarIconFontViewFlipListener flipListener) {
        this.flipListener = flipListener;
    }

    public void setIndexs(List<LetterItemModel> indexs) {
        LogUtil.d("setIndexes");
        // LetterItemModel does not override equals, so two lists compare equal only when they hold
        // the same instances. A freshly built list therefore always replaces the old one.
        if (!mLetters.equals(indexs)) {
            mLetters.clear();
            mLetters.addAll(indexs);
            LogUtil.d("setIndexes:letters size:" + mLetters.size());
            requestLayout();
        }
    }

    public List<LetterItemModel> getIndexs() {
        return mLetters;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();
        mItemGap = DimentionUtil.dp2px(8);
        // Example: 5 letters need 5x16 + 4x8 = 112dp. In a 200dp view the column starts at
        // (200-112)/2 = 44dp. In a 100dp view the gaps shrink to (100-80)/4 = 5dp and the column
        // starts at 0.
        if (mItemHeight * mLetters.size() + mItemGap * (mLetters.size() - 1) > mHeight) {
            // mItemGap is overwritten here and reset at the start of each measure, so a later
            // measure with more space restores the default gap.
            mItemGap = (mHeight - mLetters.size() * mItemHeight) / (mLetters.size() - 1);
            mItemStartY = 0;
        } else {
            mItemStartY = (mHeight - mLetters.size() * mItemHeight - mItemGap * (mLetters.size() - 1)) / 2;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x;
        float y;
        //循环遍历所有Letter创建Item
        for (int i = 0; i < mLetters.size(); i++) {
            //获取Letter对象
            LetterItemModel letterItemModel = mLetters.get(i);
            if (letterItemModel.getTypeface() != null) {
                //设置自定义的字体
                mPaint.setTypeface(letterItemModel.getTypeface());
            } else {
                //设置默认字体为bold
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            mPaint.setTextSize(letterItemModel.getFontSizeInPx());
            //获取包围文字的矩形
            Rect rect = new Rect();
            // The text bounds give the glyph height used to centre the baseline within the slot.
            mPaint.getTextBounds(mLetters.get(i).getContent(), 0, mLetters.get(i).getContent().length(), rect);
            //获取x坐标
            x = (getRight() - getLeft() - getPaddingRight() + getPaddingLeft()) / 2;
            // The baseline sits half a slot plus half the glyph height below the slot top, and
            // each index steps down by one slot plus one gap. For example, with a 44dp start and a
            // 24dp step, item 2 lies in the slot beginning at 92dp.
            y = (int) (mItemHeight / 2 + rect.height() / 2) + (mItemHeight + mItemGap) * i + mItemStartY;
            LogUtil.d("index : " + i + ",yPos: " + y);
            canvas.drawText(mLetters.get(i).getContent(), x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil.d("onTouchEvent happened");
        float yPos = event.getY();
        // Touches one gap above the first item or past the last step are ignored, except a
        // release; the clamping below maps any accepted point to a valid index.
        float top = mItemStartY - mItemGap;
        float bottom = mItemHeight * mLetters.size() + mItemGap * mLetters.size() + mItemStartY;
        if ((yPos < top || yPos > bottom) && event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        //没有可选的字母时不处理
        if (mLetters.isEmpty()) {
            return false;
        }
        // Inverse of the draw geometry: with a 44dp start and a 24dp step, y = 100dp gives
        // floor(56/24) = 2. A touch in a gap belongs to the slot above it. Results out of range
        // are clamped to the first or last letter.
        int index = (int) Math.floor((yPos - mItemStartY) / (mItemHeight + mItemGap));
        if (index < 0) {
            index = 0;
        }
        if (index > mLetters.size() - 1) {
            index = mLetters.size() - 1;
        }
        // Presses and drags report the letter under the finger; ACTION_UP, cancel and any other
        // action report onFlipUp.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            if (flipListener != null) {
                LetterItemModel letterItemModel = mLetters.get(index);
                flipListener.onFlip(index, letterItemModel.getContent(), letterItemModel.getTypeface(), event.getY() + getHeight() / mLetters.size());
            }
        } else {
            if (flipListener != null) {
                flipListener.onFlipUp();
            }
        }
        // Consuming the event keeps the later MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    public interface OnSlideBarIconFontViewFlipListener {
        // yPos 触摸点的y坐标加上每个条目平均所占的高度
        void onFlip(int index, String firstLetter, Typeface typeface, float yPos);

        void onFlipUp();
    }

    /**
     * One slide-bar entry: its text, an optional typeface (onDraw uses the bold default when it is
     * null) and a font size in pixels.
     */
    public static class LetterItemModel {
        private String mContent;
        private Typeface mTypeface;
        private int mFontSizeInPx;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public Typeface getTypeface() {
            return mTypeface;
        }

        public void setTypeface(Typeface typeface) {
            mTypeface = typeface;
        }

        public int getFontSizeInPx() {
            return mFontSizeInPx;
        }

        public void setFontSizeInPx(int fontSizeInPx) {
            mFontSizeInPx = fontSizeInPx;
        }
    }
}
