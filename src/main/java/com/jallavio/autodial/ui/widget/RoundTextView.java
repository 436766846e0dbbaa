/*
 * A TextView whose rounded background is managed by a RoundViewDelegate, which the constructor
 * builds from the XML attributes. Each layout pass gives the delegate the view's size and then
 * asks it to update. setBackgroundColor goes to the delegate instead of the TextView.
 */
package com.jallavio.autodial.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class RoundTextView extends TextView {
    private RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        delegate = new RoundViewDelegate(this, context, attrs);
    }


    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Squares the view only after a previous pass has given it a positive size, using the
        // larger side as an exact spec, so an 80 by 40 view is remeasured as 80 by 80. The first
        // pass, at size zero, measures normally.
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int measureSpec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.isRadiusHalfHeight()) {
            delegate.setCornerRadius(getHeight() / 2);
        }
        delegate.update();
    }

    @Override
    public void setBackgroundColor(int color) {
        delegate.setBackgroundColor(color);
        delegate.update();
    }
}
