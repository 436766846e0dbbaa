/*
 * Wraps a SwipeRefreshLayout, a RecyclerView and an EmptyView into one widget that drives
 * pull-to-refresh and load-more for a list whose adapter always adds one footer row after its
 * data. A pull calls the listener's onRefresh. Reaching the last row while idle, or tapping the
 * footer's have-more view, switches the footer to LOADING and then calls onLoadMore. The footer
 * status lives in the adapter, so setFooterStatus, stopRefreshing and hideFooterView do nothing
 * until setAdapter has been called. The nested view holder also supplies the row views and menu
 * width that WeSwipeHelper asks for through its callback.
 */
package com.privevia.assemble.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.we.swipe.helper.WeSwipe;
import cn.we.swipe.helper.WeSwipeHelper;

import com.privevia.assemble.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RefreshNewSwipeRecyclerView extends LinearLayout {

    /**
     * 加载更多
     */
    public static final int LOADING = 1;
    /**
     * 加载完成已经没有更多数据
     */
    public static final int NO_MORE = 3;

    /**
     * 显示等待加载更多
     */
    public static final int HAVE_MORE = 2;

    /**
     * 隐藏
     */
    public static final int FOOT_GONE = 4;

    /**
     * Source-only annotation that lets lint check status arguments against the four footer values;
     * it has no effect at runtime.
     */
    @IntDef(value = {HAVE_MORE, LOADING, NO_MORE, FOOT_GONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }


    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    /**
     * Raw-typed adapter that holds the footer status; it is null until setAdapter, and each footer
     * call in this class checks for that first.
     */
    private RefreshListAdapter mAdapter;

    public RefreshNewSwipeRecyclerView(Context context) {
        super(context);
        init();
    }

    public RefreshNewSwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshNewSwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RefreshNewSwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the layout into this view and wires the children; every constructor runs it, so the
     * child views exist before any public method can be called.
     */
    private void init() {
        inflate(getContext(), R.layout.bm_layout_refresh_new_recyclerview, this);
        recyclerView = findViewById(R.id.recyclerView);

        // 实现上拉加载更多逻辑
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stored so the load-more check below fires only once scrolling has settled to
                // idle.
                scrollState = newState;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();

                // Load-more triggers when rows are laid out, scrolling is idle and the last
                // visible position recorded by onScrolled reaches the final adapter position,
                // which is the footer. For example, with 10 data rows itemCount is 11, so position
                // 10 must be visible.
                if (childCount > 0
                        && scrollState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition >= itemCount - 1) {

                    // Any status but HAVE_MORE stops here: a hidden footer, nothing left to load,
                    // or a load already running. With no adapter set, all three checks pass and
                    // loadMore still runs.
                    if (mAdapter != null && mAdapter.footerViewStatus == FOOT_GONE)
                        return;
                    if (mAdapter != null && mAdapter.footerViewStatus == NO_MORE)
                        return;
                    if (mAdapter != null && mAdapter.footerViewStatus == LOADING)
                        return;
                    // The footer switches to LOADING before the listener runs, so a status the
                    // listener sets at once is kept.
                    setFooterStatus(LOADING);//改变刷新loading状态
                    loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Grid is tested before Linear because GridLayoutManager extends
                // LinearLayoutManager; both report a single last position.
                if (layoutManager instanceof GridLayoutManager) {
                    lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    // The array is sized once, from the span count of the first staggered manager
                    // seen, and reused after that.
                    if (lastPositions == null) {
                        lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    }
                    staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                    // Each span reports its own last visible position; the largest one is compared
                    // against the item count.
                    lastVisibleItemPosition = findMax(lastPositions);
                } else {
                    // Any other layout manager throws on the first scroll.
                    throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
                }
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        emptyView = findViewById(R.id.emptyView);
        // Gives the empty view a reference to the list, which hideEmptyView later drives through
        // ok or error.
        emptyView.setView(recyclerView);

        // Attaches WeSwipe swipe handling to the list; rows supply their swipe views through
        // SwipeSuperViewHolder.
        WeSwipe.attach(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Last reported scroll state; it is -1 until the first state change.
     */
    private int scrollState = -1;
    /**
     * Updated on every onScrolled call and read when scrolling goes idle; it is 0 before any
     * scroll.
     */
    private int lastVisibleItemPosition;
    private int[] lastPositions;

    /**
     * Returns the largest entry; the array needs at least one element because the first entry
     * seeds the maximum.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Runs from the swipe layout's pull gesture; without a listener it does nothing.
     */
    void refresh() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    /**
     * Shared by the scroll trigger and the footer tap, both of which set the footer to LOADING
     * before calling it.
     */
    void loadMore() {
        if (onRefreshListener != null) {
            onRefreshListener.onLoadMore();
        }
    }

    /**
     * onRefresh answers a pull and onLoadMore answers a request for the next page; results are fed
     * back through stopRefreshing, setFooterStatus and hideEmptyView.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private OnRefreshListener onRefreshListener;

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
        // A load that ends without a new footer status (a failure) must not stay on LOADING, or
        // the LOADING check in the scroll listener blocks every retry.
        if (mAdapter != null && mAdapter.footerViewStatus == LOADING) {
            setFooterStatus(HAVE_MORE);
        }
    }

    public void hideEmptyView(boolean hasData) {
        if (hasData) emptyView.ok();
        else emptyView.error();
    }

    /**
     * Ignored until setAdapter is called; each change rebinds every row because the adapter calls
     * notifyDataSetChanged.
     */
    public void setFooterStatus(int status) {
        if (mAdapter != null)
            mAdapter.setFooterViewStatus(status);
    }

    public void hideFooterView() {
        if (mAdapter != null)
            mAdapter.setFooterViewStatus(FOOT_GONE);
    }

    /**
     * Stores the adapter, routes its footer tap to loadMore and installs both on the list. The
     * parameter type admits linear and grid managers; the staggered branch in onScrolled applies
     * only if another manager is set later through getRecyclerView.
     */
    public <T> void setAdapter(RefreshListAdapter<T> adapter, LinearLayoutManager layoutManager) {
        this.mAdapter = adapter;
        // Replaces any click listener the adapter had before.
        adapter.setOnAdapterClickListener(new RefreshListAdapter.OnAdapterClickListener() {
            @Override
            public void onClickLoadMore() {
                loadMore();
            }
        });
        recyclerView.setAdapter(this.mAdapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Row holder shared by data rows and the footer; type is FOOT_VIEW for the footer and 0
     * otherwise, which is how onBindViewHolder tells them apart.
     */
    public static class SwipeSuperViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        /**
         * Caches findViewById results by id, so repeated binds of a recycled row skip the lookup.
         */
        private SparseArray<View> views;

        private int type;

        public SwipeSuperViewHolder(View view) {
            super(view);
            views = new SparseArray<>();
        }

        public SwipeSuperViewHolder(View view, int typeFoot) {
            super(view);
            views = new SparseArray<>();
            type = typeFoot;
        }

        /**
         * A cached null reads the same as a miss, so a view that is absent is searched for again
         * on each call. The cast is unchecked, so a wrong T fails with ClassCastException at the
         * caller.
         */
        public <T extends View> T getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }

        public int getType() {
            return type;
        }

        /**
         * Reads the slide menu's current width, which is 0 before layout. A row without slide_menu
         * throws inside the try, and the exception is printed and 0 returned.
         */
        @Override
        public float getSwipeWidth() {
            try {
                return itemView.findViewById(R.id.slide_menu).getWidth();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * Returns the item_view child, or null when the row has no such view.
         */
        @Override
        public View needSwipeLayout() {
            try {
                return itemView.findViewById(R.id.item_view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Returns the same view as needSwipeLayout, so the library gets one view for both roles.
         */
        @Override
        public View onScreenView() {
            try {
                return itemView.findViewById(R.id.item_view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Base adapter that always reports one row more than its data, placing the footer at the last
     * position. Because the footer comes last, the position passed to onBindItemHolder equals the
     * index in mDataList.
     */
    public abstract static class RefreshListAdapter<T>
            extends RecyclerView.Adapter<RefreshNewSwipeRecyclerView.SwipeSuperViewHolder> {
        /**
         * Footer view type; data rows use the default type 0, so this value must stay different
         * from 0.
         */
        public static final int FOOT_VIEW = 0x01;
        protected List<T> mDataList = new ArrayList<>();

        /**
         * Public so the outer widget's scroll listener can read it; it starts at HAVE_MORE, so the
         * footer first shows the have-more view.
         */
        public int footerViewStatus = HAVE_MORE;
        protected Context mContext;
        protected LayoutInflater mInflater;

        public RefreshListAdapter(Context context) {
            mContext = context;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public int getItemViewType(int position) {
            // True only at the last position, the footer; with 3 items, position 3 is the footer
            // and positions 0 to 2 are data.
            if (position + 1 == mDataList.size() + 1) {
                return FOOT_VIEW;
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            // The extra row is the footer, so an empty list still has one row.
            return mDataList.size() + 1;
        }

        /**
         * Counts data rows only, without the footer.
         */
        public int getRealItemCount() {
            return mDataList.size();
        }

        @NonNull
        @Override
        public RefreshNewSwipeRecyclerView.SwipeSuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 底部view
            if (viewType == FOOT_VIEW) {
                View view = mInflater.inflate(R.layout.bm_layout_refresh_footer, parent, false);
                RefreshNewSwipeRecyclerView.SwipeSuperViewHolder holder =
                        new RefreshNewSwipeRecyclerView.SwipeSuperViewHolder(view, FOOT_VIEW);
                return holder;
            }

            // All data rows share the single layout from getLayoutId.
            View view = mInflater.inflate(getLayoutId(), parent, false);
            RefreshNewSwipeRecyclerView.SwipeSuperViewHolder holder =
                    new RefreshNewSwipeRecyclerView.SwipeSuperViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RefreshNewSwipeRecyclerView.SwipeSuperViewHolder holder, int position) {
            // The holder's type is fixed at creation, and RecyclerView reuses holders only within
            // the same view type, so a footer holder is never bound as data.
            if (holder.getType() == FOOT_VIEW) {
                View loadingView = holder.getView(R.id.layout_loading);
                View haveMoreView = holder.getView(R.id.layout_have_more);
                // The listener is set again on every bind. With no click listener a tap does
                // nothing; otherwise the footer turns LOADING before the outer widget's loadMore
                // runs.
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
                View noMoreView = holder.getView(R.id.layout_no_more);
                // Each case ends with the visibility it settles on; FOOT_GONE hides all three
                // footer views.
                switch (footerViewStatus) {
                    case LOADING:// 显示正在加载更多...
                        noMoreView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.VISIBLE);
                        haveMoreView.setVisibility(View.GONE);
                        noMoreView.setVisibility(View.GONE);
                        break;
                    case HAVE_MORE:// 显示等待加载更多
                        noMoreView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        haveMoreView.setVisibility(View.VISIBLE);
                        noMoreView.setVisibility(View.GONE);
                        break;
                    case NO_MORE:// 显示加载到底的提示
                        noMoreView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        haveMoreView.setVisibility(View.GONE);
                        noMoreView.setVisibility(View.VISIBLE);
                        break;
                    case FOOT_GONE:// 隐藏footview
                        loadingView.setVisibility(View.GONE);
                        haveMoreView.setVisibility(View.GONE);
                        noMoreView.setVisibility(View.GONE);
                        break;
                }
                // The footer has no data, so it must not reach onBindItemHolder.
                return;
            }
            onBindItemHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull RefreshNewSwipeRecyclerView.SwipeSuperViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Empty payloads mean a full bind through the footer check above. Non-empty payloads
            // go straight to the partial-bind hook without that check.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                onBindItemHolder(holder, position, payloads);
            }
        }

        /**
         * Stores the status and rebinds every row, the footer included, so the new visibility
         * shows on the next layout.
         */
        public void setFooterViewStatus(int status) {
            this.footerViewStatus = status;
            notifyDataSetChanged();
        }

        private OnAdapterClickListener onAdapterClickListener;

        public interface OnAdapterClickListener {
            void onClickLoadMore();
        }

        public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
            this.onAdapterClickListener = onAdapterClickListener;
        }

        public abstract int getLayoutId();

        /**
         * Binds the data row at position, which is also its index in mDataList.
         */
        public abstract void onBindItemHolder(@NonNull RefreshNewSwipeRecyclerView.SwipeSuperViewHolder holder, int position);

        /**
         * Partial-bind hook for non-empty payloads; it is empty by default, so such updates change
         * nothing unless a subclass overrides it.
         */
        public void onBindItemHolder(@NonNull SwipeSuperViewHolder holder, int position, @NonNull List<Object> payloads) {
        }

        /**
         * Returns the live list; changing it directly skips the notify calls that the other
         * methods make.
         */
        public List<T> getDataList() {
            return mDataList;
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setDataList(Collection<T> list) {
            // A null list leaves the data as it is; an empty one clears it.
            if (list == null) {
                return;
            }
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }

        public void addAll(Collection<T> list) {
            // New rows are inserted after the last data row and before the footer; 5 rows plus 3
            // new ones notifies positions 5 to 7. An empty collection makes addAll return false,
            // so nothing is notified.
            int lastIndex = mDataList.size();
            if (mDataList.addAll(list)) {
                notifyItemRangeInserted(lastIndex, list.size());
            }

        }

        public void remove(int position) {
            mDataList.remove(position);
            // The rows after the removed one shift up and are rebound so their positions stay
            // correct; removing position 2 from 6 rows rebinds positions 2 to 4.
            notifyItemRemoved(position);
            if (position != getDataList().size()) { // 如果移除的是最后一个，忽略
                notifyItemRangeChanged(position, mDataList.size() - position);
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        public void clear() {
            mDataList.clear();
            notifyDataSetChanged();
        }

    }

}
