package com.privevia.assemble.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privevia.assemble.R;
import com.privevia.assemble.recyclerview.SuperViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List wrapper: a SwipeRefreshLayout over a RecyclerView whose adapter adds one load-more footer
 * row, plus an EmptyView. Reaching the footer while scrolling asks the listener for the next page.
 */
public class RefreshNewRecyclerView extends LinearLayout {

    /**
     * 加载更多
     */
    public static final int LOADING = 1;
    /**
     * 显示等待加载更多
     */
    public static final int HAVE_MORE = 2;
    /**
     * 加载完成已经没有更多数据
     */
    public static final int NO_MORE = 3;
    /**
     * 隐藏
     */
    public static final int FOOT_GONE = 4;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private RefreshListAdapter mAdapter;
    private boolean loadMoreEnabled = true;
    private int lastVisibleItemPosition;
    private int[] lastPositions;

    public RefreshNewRecyclerView(Context context) {
        super(context);
        init();
    }

    public RefreshNewRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshNewRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.bm_layout_refresh_new_recyclerview, this);
        recyclerView = findViewById(R.id.recyclerView);
        // 实现上拉加载更多逻辑
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null || newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // The footer row is counted in the item count, so stopping on it asks for more.
                if (layoutManager.getChildCount() > 0
                        && lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
                    if (!loadMoreEnabled || mAdapter == null) {
                        return;
                    }
                    if (mAdapter.footerViewStatus == FOOT_GONE
                            || mAdapter.footerViewStatus == NO_MORE
                            || mAdapter.footerViewStatus == LOADING) {
                        return;
                    }
                    setFooterStatus(LOADING);
                    loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // GridLayoutManager is a LinearLayoutManager too.
                    lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) layoutManager;
                    if (lastPositions == null || lastPositions.length != staggered.getSpanCount()) {
                        lastPositions = new int[staggered.getSpanCount()];
                    }
                    staggered.findLastVisibleItemPositions(lastPositions);
                    int max = lastPositions[0];
                    for (int value : lastPositions) {
                        if (value > max) {
                            max = value;
                        }
                    }
                    lastVisibleItemPosition = max;
                }
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });
        emptyView = findViewById(R.id.emptyView);
        emptyView.setView(swipeRefreshLayout);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void loadMore() {
        if (onRefreshListener != null) {
            onRefreshListener.onLoadMore();
        }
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
     * While disabled, scrolling to the footer does not ask for the next page.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
        // A load that ends without a new footer status (a failure) must not stay on LOADING, or
        // the LOADING check in the scroll listener blocks every retry.
        if (mAdapter != null && mAdapter.footerViewStatus == LOADING) {
            setFooterStatus(HAVE_MORE);
        }
    }

    public void finishRefresh() {
        stopRefreshing();
    }

    public void hideEmptyView(boolean hasData) {
        if (hasData) emptyView.ok();
        else emptyView.error();
    }

    public void setFooterStatus(int status) {
        if (mAdapter != null)
            mAdapter.setFooterViewStatus(status);
    }

    public void hideFooterView() {
        setFooterStatus(FOOT_GONE);
    }

    public <T> void setAdapter(RefreshListAdapter<T> adapter, LinearLayoutManager layoutManager) {
        this.mAdapter = adapter;
        // Tapping the "have more" footer takes the same path as scrolling to the end.
        adapter.setOnAdapterClickListener(new RefreshListAdapter.OnAdapterClickListener() {
            @Override
            public void onClickLoadMore() {
                loadMore();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The list stays hidden until rows arrive or the screen calls hideEmptyView(true) on its
        // first answer, so no row (nor a header row) is bound before the data it shows.
        swipeRefreshLayout.setVisibility(adapter.getRealItemCount() > 0 ? VISIBLE : GONE);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.getRealItemCount() > 0) emptyView.ok();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    /**
     * Adapter with one footer row after the data rows; subclasses bind only the data rows.
     */
    public abstract static class RefreshListAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
        public static final int FOOT_VIEW = 0x01;
        public List<T> dataList = new ArrayList<>();

        public int footerViewStatus = HAVE_MORE;
        protected Context mContext;
        protected LayoutInflater mInflater;

        public RefreshListAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {
            // The footer is the last row, also for subclasses that add rows of their own.
            if (position == getItemCount() - 1) {
                return FOOT_VIEW;
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size() + 1;
        }

        public int getRealItemCount() {
            return dataList.size();
        }

        @NonNull
        @Override
        public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == FOOT_VIEW) {
                View view = mInflater.inflate(R.layout.bm_layout_refresh_footer, parent, false);
                return new SuperViewHolder(view, FOOT_VIEW);
            }
            View view = mInflater.inflate(getLayoutId(), parent, false);
            return new SuperViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
            if (holder.getType() == FOOT_VIEW) {
                bindFooter(holder);
                return;
            }
            onBindItemHolder(holder, position);
        }

        private void bindFooter(SuperViewHolder holder) {
            View loadingView = holder.getView(R.id.layout_loading);
            View haveMoreView = holder.getView(R.id.layout_have_more);
            View noMoreView = holder.getView(R.id.layout_no_more);
            haveMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdapterClickListener == null) {
                        return;
                    }
                    setFooterViewStatus(LOADING);
                    onAdapterClickListener.onClickLoadMore();
                }
            });
            loadingView.setVisibility(footerViewStatus == LOADING ? View.VISIBLE : View.GONE);
            haveMoreView.setVisibility(footerViewStatus == HAVE_MORE ? View.VISIBLE : View.GONE);
            noMoreView.setVisibility(footerViewStatus == NO_MORE ? View.VISIBLE : View.GONE);
        }

        public void setFooterViewStatus(int status) {
            this.footerViewStatus = status;
            notifyItemChanged(getItemCount() - 1);
        }

        private OnAdapterClickListener onAdapterClickListener;

        public interface OnAdapterClickListener {
            void onClickLoadMore();
        }

        public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
            this.onAdapterClickListener = onAdapterClickListener;
        }

        public abstract int getLayoutId();

        public abstract void onBindItemHolder(SuperViewHolder holder, int position);

        public List<T> getDataList() {
            return dataList;
        }

        /**
         * Replaces the rows with a copy of the given items; a null list leaves the rows as they are.
         */
        @SuppressLint("NotifyDataSetChanged")
        public void setDataList(Collection<T> list) {
            if (list == null) {
                return;
            }
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }

        public void addAll(Collection<T> list) {
            if (list == null) {
                return;
            }
            int lastIndex = dataList.size();
            if (dataList.addAll(list)) {
                notifyItemRangeInserted(lastIndex, list.size());
            }
        }

        public void remove(int position) {
            dataList.remove(position);
            notifyItemRemoved(position);
            if (position != dataList.size()) {
                notifyItemRangeChanged(position, dataList.size() - position);
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        public void clear() {
            dataList.clear();
            notifyDataSetChanged();
        }
    }
}
