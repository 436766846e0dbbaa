/*
 * Older pull-to-refresh list widget that places the list and a separate footer view inside a
 * NestedScrollView. It triggers load-more when that scroll view reaches its bottom, rather than by
 * watching the list. Pulls and footer taps report to the same OnRefreshListener, and footer state
 * is set on the footer view directly, with no adapter involved.
 */
package com.privevia.assemble.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privevia.assemble.R;

@Deprecated
public class RefreshRecyclerView extends LinearLayout {

    private NestedScrollView nestedScrollView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private RefreshFooterView refreshFooterView;


    public RefreshRecyclerView(Context context) {
        super(context);
        init();
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.bm_layout_refresh_recyclerview, this);

        nestedScrollView = findViewById(R.id.nestedScrollView);
        // Load-more fires only while scrolling down, and only when scrollY equals the maximum
        // scroll, which is the child height minus the viewport height. A 2000 px child in an 800
        // px viewport triggers at 1200. The footer turns LOADING before the listener is called.
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                NestedScrollView nestedScrollView = (NestedScrollView) v;
                if (scrollY > oldScrollY) {
                    if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                        refreshFooterView.show(RefreshNewRecyclerView.LOADING);
                        if (onRefreshListener != null) {
                            onRefreshListener.onLoadMore();
                        }
                    }
                }
            }
        });

        recyclerView = findViewById(R.id.recyclerView);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });

        refreshFooterView = findViewById(R.id.refreshFooterView);
        // A tap on the footer's have-more view starts the same load as reaching the bottom.
        refreshFooterView.setOnViewClickListener(new RefreshFooterView.OnViewClickListener() {
            @Override
            public void onClickHaveMoreView() {
                refreshFooterView.show(RefreshNewRecyclerView.LOADING);
                if (onRefreshListener != null) {
                    onRefreshListener.onLoadMore();
                }
            }
        });
        emptyView = findViewById(R.id.emptyView);
        // The empty view receives both the list and the footer.
        emptyView.setView(recyclerView, refreshFooterView);
    }


    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private OnRefreshListener onRefreshListener;

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Stops only the pull spinner; the footer keeps its last status until setFooterStatus or
     * hideFooterView changes it.
     */
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void hideEmptyView(boolean hasData) {
        if (hasData) emptyView.ok();
        else emptyView.error();
    }


    public void setFooterStatus(int status) {
        refreshFooterView.show(status);
    }

    public void hideFooterView() {
        refreshFooterView.hide();
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }


}
