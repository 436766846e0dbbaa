package com.privevia.assemble.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * "No data" placeholder that takes the place of a list: ok() shows the list and hides itself,
 * error() hides the list (and its footer, if one was given) and shows itself.
 */
public class EmptyView extends LinearLayout {
    private View listView;
    private View footerView;

    public EmptyView(Context context) {
        super(context);
        init();
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView tvEmpty = new TextView(getContext());
        tvEmpty.setText("暂无数据");
        tvEmpty.setTextColor(Color.parseColor("#999999"));
        tvEmpty.setTextSize(14);
        tvEmpty.setGravity(Gravity.CENTER);
        int padding = (int) (40 * getResources().getDisplayMetrics().density);
        tvEmpty.setPadding(0, padding, 0, padding);
        addView(tvEmpty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Hidden until a list reports that it has nothing to show.
        setVisibility(GONE);
    }

    public void setView(View listView) {
        this.listView = listView;
    }

    public void setView(View listView, View footerView) {
        this.listView = listView;
        this.footerView = footerView;
    }

    public void ok() {
        setVisibility(GONE);
        if (listView != null) listView.setVisibility(VISIBLE);
        if (footerView != null) footerView.setVisibility(VISIBLE);
    }

    public void error() {
        setVisibility(VISIBLE);
        if (listView != null) listView.setVisibility(GONE);
        if (footerView != null) footerView.setVisibility(GONE);
    }
}
