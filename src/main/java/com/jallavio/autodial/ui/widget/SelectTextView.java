/*
 * A text chip that flips between a selected and an unselected look when tapped, keeping its state
 * in IS_SELECT. A click toggles the state, swaps background and text color, and then tells the
 * OnSelectListener the new state. select sets a given state and look without notifying the
 * listener. Every constructor runs init, so all chips get the same padding, text size and
 * unselected background.
 */
package com.jallavio.autodial.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallavio.autodial.R;

public class SelectTextView extends AppCompatTextView {
    /**
     * Starts false to match the unselected background set in init.
     */
    boolean IS_SELECT = false;
    private Context context;
    private OnSelectListener onSelectListener;

    public SelectTextView(Context context) {
        super(context);
        init();
    }

    public SelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public boolean isSelect() {
        return IS_SELECT;
    }

    public void select(boolean select) {
        if (select) {
            IS_SELECT = true;
            setBackground(getResources().getDrawable(R.drawable.bg_select_view_on));
            setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            IS_SELECT = false;
            setBackground(getResources().getDrawable(R.drawable.bg_select_view_off));
            setTextColor(Color.parseColor("#000000"));
        }
    }

    private void init() {
        context = getContext();
        setPadding(dp2px(10), dp2px(3), dp2px(10), dp2px(3));
        setTextSize(12);
        setBackground(getResources().getDrawable(R.drawable.bg_select_view_off));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the look is chosen and before the listener runs, so the
                // listener receives the new state.
                IS_SELECT = !IS_SELECT;
                if (IS_SELECT) {
                    setBackground(getResources().getDrawable(R.drawable.bg_select_view_on));
                    setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    setBackground(getResources().getDrawable(R.drawable.bg_select_view_off));
                    setTextColor(Color.parseColor("#000000"));
                }
                if (null != onSelectListener) {
                    onSelectListener.onSelect(IS_SELECT);
                }
            }
        });
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3dp at density 1.5 gives 4.5 +
     * 0.5 = 5.0, so 5.
     */
    public int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public interface OnSelectListener {
        void onSelect(boolean select);
    }
}
