/*
 * Arranges its children left to right and wraps to a new row when the next child, margins
 * included, would pass the width left after horizontal padding. onMeasure runs this wrapping pass
 * to size the group from row widths and summed row heights. onLayout repeats it on the measured
 * sizes, fills mAllViews and mLineHeight with one entry per row, then stacks the rows. Children
 * must carry MarginLayoutParams, which the two generate methods supply.
 */
package com.privevia.assemble.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行流式布局
 */
public class FlowLayout extends ViewGroup {
    //  存放的子view
    private List<List<View>> mAllViews = new ArrayList<>();
    // 每一行的高度
    private List<Integer> mLineHeight = new ArrayList<>();

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    // 计算自身的尺寸
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //  父控件传进来的宽度和高度
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The mode decides at the end whether widthSize is kept or replaced by the measured
        // content width.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //  测量的宽和高
        int width = 0;
        int height = 0;

        /**
         * 记录每一行的宽度和高度
         * 换行时重置
         * 在执行下一个子view测量时，把子view的宽和前面已有的宽叠加
         * 不能超过最大的宽度
         */
        //  每一行的宽度和高度
        int lineWidth = 0;
        int lineHeight = 0;

        //  得到内容的总数
        int cCount = getChildCount();

        // Example with 280 px free after padding and three children each 100 px wide with margins:
        // the first two make lineWidth 200, the third gives 300 > 280, so width becomes 200, the
        // first row's height is added and the third child starts a new row at 100.
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // measureChild subtracts the group's padding from the parent spec but not the child's
            // margins, which are added to the child size just below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //  获取子view的layoutparams
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            //  考虑换行
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                //  当前行宽是之前记录的宽
                width = Math.max(width, lineWidth);
                //  重置
                lineWidth = childWidth;
                //  记录行高
                height += lineHeight;
                // The wrapping child opens the new row, so its height is the row's starting
                // height.
                lineHeight = childHeight;
            } else {
                //  当前行宽
                lineWidth += childWidth;
                // 当前行高
                lineHeight = Math.max(lineHeight, childHeight);
            }
            //  最后一个元素的时候
            if (i == cCount - 1) {
                // The last row is never closed by a wrap, so it is folded in here; with no
                // children the loop does not run and width and height stay 0.
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }

        // For any mode but EXACTLY, the content size plus padding is reported instead of the
        // parent's size.
        widthSize = widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight();
        heightSize = heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(widthSize, heightSize);
    }

    // 布局摆放子view
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout can run many times, so the row lists are rebuilt on each pass and rows from an
        // earlier layout are not placed again.
        mAllViews.clear();
        mLineHeight.clear();

        //  获得当前view的宽
        int width = getWidth();
        //  记录当前行的宽和高
        int lineWidth = 0;
        int lineHeight = 0;
        //  一行的view
        List<View> lineViews = new ArrayList<>();

        //  子view个数
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            //  子view的margin
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //  子view的宽和高
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            //  当前行是否需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                //  记录一行的高
                mLineHeight.add(lineHeight);
                //  记录一行的view
                mAllViews.add(lineViews);

                //  重置宽和高
                lineWidth = 0;
                // lineWidth is reset to 0 and the shared add below counts the wrapping child, so
                // the new row starts with it.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;

                //  记录新一行的view
                lineViews = new ArrayList<>();
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        //  （或略了换行）的最后一行
        mLineHeight.add(lineHeight);
        // The row still open when the loop ends is stored here, so mAllViews always holds at least
        // one entry, possibly empty.
        mAllViews.add(lineViews);

        //  记录当前viewgroup高（在移动时使用）宽度在上面已经使用不需要
        int tempHeight = getPaddingTop();
        //  行数
        int numboer = mAllViews.size();
        // Rows are stacked from the top padding, each offset by its stored height; inside a row x
        // starts at the left padding.
        for (int i = 0; i < numboer; i++) {
            //  当前行的view
            lineViews = mAllViews.get(i);
            //  当前行的高
            lineHeight = mLineHeight.get(i);
            //  记录当前viewgroup宽
            int templWidth = getPaddingLeft();

            //  循环当前行view为其布局
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                //  隐藏情况
                if (child.getVisibility() == View.GONE) continue;
                //  子view的margin
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                //   子view的下上左右
                int cl = templWidth + lp.leftMargin;
                // Each child sits at its top and left margin inside the row, using its measured
                // size, so it is top-aligned within a taller row.
                int ct = tempHeight + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();

                //  进行移动为子view布局
                child.layout(cl, ct, cr, cb);
                //  记录宽的偏移展示
                templWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            //  在高上面进行偏移展示
            tempHeight += lineHeight;
        }
    }

    /**
     * 与当前ViewGroup对应的LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        //  使用margin的layoutparams
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added in code without params get wrap_content margin params, so the
        // MarginLayoutParams casts in onMeasure and onLayout hold.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

}
