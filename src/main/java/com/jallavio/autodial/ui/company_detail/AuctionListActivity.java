/*
 * Lists auction records for one company and province page by page, fetched through
 * Api.searchAuctionList. onCreate reads the company name and province code from the intent, builds
 * the views and requests page 0. The shared pageIndex field holds the paging state:
 * pull-to-refresh resets it and replaces the rows, load-more increments it and appends, and a
 * failed load-more rolls it back. After each result the footer shows whether the server total has
 * been reached, and tapping a row opens AuctionDetailActivity for that record.
 */
package com.jallavio.autodial.ui.company_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.assemble.widget.RefreshRecyclerView;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PageCompanyChildDetailDO;

public class AuctionListActivity extends AppCompatActivity {
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    private ListAdapter mListAdapter;
    private LoadingDialog loadingDialog;
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.Auction> mPageCompanyAuctionDO;
    /**
     * Zero-based index of the page requested last; search reads it when it builds the request.
     */
    public int pageIndex = 0;
    public String companyName = "";
    public int provinceCode = -1;
    private AuctionListActivity context;

    public static void start(Context context, String companyName, int code) {
        Intent intent = new Intent(context, AuctionListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_list);
        StatusBarUtil.setTranslucentStatus2(this);
        // Set before initView, which hands this field to the adapter constructor.
        this.context = this;
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        // Falls back to -1 when the intent has no province code, and is sent as a string, so -1
        // goes out as "-1".
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);
        initView();
        // Called after initView, because search needs the loading dialog, the refresh view and the
        // adapter to exist.
        search(false);
    }

    private void search(boolean isLoadmore) {
        loadingDialog.show();
        // The callback captures isLoadmore, so each result is applied in the mode of the call that
        // issued it.
        new Api().searchAuctionList(companyName, String.valueOf(provinceCode), pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Auction>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Auction> auctionPageResult) {
                mPageCompanyAuctionDO = auctionPageResult;
                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();
                loadingDialog.dismiss();
                // A load-more appends this page to the rows already shown, while a first load or a
                // refresh replaces them with this page alone.
                if (isLoadmore) {
                    mListAdapter.addAll(mPageCompanyAuctionDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyAuctionDO.list);
                }
                // Example: with totalSize 12, a first page of 10 rows gives HAVE_MORE, and a
                // second page bringing the count to 12 gives NO_MORE; with totalSize 0 and an
                // empty page, NO_MORE is shown at once.
                if (mListAdapter.getItemCount() >= mPageCompanyAuctionDO.totalSize) {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int code, String msg) {
                ToastUtil.showCenter(msg);
                // On failure the previous rows stay, and pageIndex is rolled back after a
                // failed load-more.
                if (isLoadmore) {
                    pageIndex--;
                }
                refresh_recyclerview.hideEmptyView(false);
                loadingDialog.dismiss();
                refresh_recyclerview.stopRefreshing();
            }
        });
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refresh_recyclerview = (RefreshRecyclerView) findViewById(R.id.refresh_recyclerview);
        refresh_recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 0 pairs with search(false), so the first page replaces
                // everything loaded before.
                pageIndex = 0;
                search(false);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, so search asks for the page after the last one
                // loaded.
                pageIndex++;
                search(true);
            }
        });
        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);

    }

    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.Auction> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_auction;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final PageCompanyChildDetailDO.Auction item = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);
            TextView tv_title = holder.getView(R.id.tv_title);
            tv_title.setText(item.title);
            TextView tv_auction_date = holder.getView(R.id.tv_auction_date);
            tv_auction_date.setText(item.auction_date);
            TextView tv_court = holder.getView(R.id.tv_court);
            tv_court.setText(item.court);
            TextView tv_startprice = holder.getView(R.id.tv_startprice);
            tv_startprice.setText(item.startprice);

            // The whole row is the tap target, and the bound Auction object itself goes to the
            // detail screen, which shows the record exactly as this list loaded it.
            ll_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AuctionDetailActivity.start(AuctionListActivity.this.context, item);
                }
            });
        }
    }
}
