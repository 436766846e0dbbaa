package com.privevia.assemble.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.privevia.assemble.R;

/**
 * Load-more footer placed under a list: shows "loading", "have more" (tap to load) or "no more"
 * for the status values 1, 2 and 3 used by RefreshNewRecyclerView; 4 hides it.
 */
public class RefreshFooterView extends LinearLayout {
    private View loadingView;
    private View haveMoreView;
    private View noMoreView;

    public RefreshFooterView(Context context) {
        super(context);
        init();
    }

    public RefreshFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.bm_layout_refresh_footer, this);
        loadingView = findViewById(R.id.layout_loading);
        haveMoreView = findViewById(R.id.layout_have_more);
        noMoreView = findViewById(R.id.layout_no_more);
        haveMoreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onClickHaveMoreView();
                }
            }
        });
        show(RefreshNewRecyclerView.HAVE_MORE);
    }

    public void show(int status) {
        if (status == RefreshNewRecyclerView.FOOT_GONE) {
            hide();
            return;
        }
        setVisibility(VISIBLE);
        loadingView.setVisibility(status == RefreshNewRecyclerView.LOADING ? VISIBLE : GONE);
        haveMoreView.setVisibility(status == RefreshNewRecyclerView.HAVE_MORE ? VISIBLE : GONE);
        noMoreView.setVisibility(status == RefreshNewRecyclerView.NO_MORE ? VISIBLE : GONE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public interface OnViewClickListener {
        void onClickHaveMoreView();
    }

    private OnViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
