/*
 * Shows a paged list of StockPledge records for one company and opens the pledge detail screen for
 * a tapped row. start puts the company name and province code into the Intent, and onCreate reads
 * them, builds the views and loads page 0. pageIndex is shared by the refresh listener and the
 * request callbacks. A refresh sets it to 0 and replaces the rows; a load-more raises it and
 * appends. Each successful response sets the footer from the row count and the server's totalSize.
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

/**
 * 股权出质信息
 */
public class StockPledgeListActivity extends AppCompatActivity {
    /**
     * This activity as a Context. The inner adapter uses it to launch the detail screen.
     */
    private StockPledgeListActivity context;
    /**
     * Page sent with each request. It starts at 0 and moves only through onRefresh, onLoadMore and
     * a failed load-more.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * Keeps -1 when the Intent has no province extra, and is sent as the string "-1" in that case.
     */
    public int provinceCode = -1;
    /**
     * Last response received. Only list and totalSize are read, both in onSuccess.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockPledge> mPageCompanyStockPledgeDO;
    /**
     * Must match the keys read in onCreate, or the screen gets a null company name and province
     * -1.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    private LoadingDialog loadingDialog;
    private ListAdapter mListAdapter;

    /**
     * Builds the Intent with both extras under the keys onCreate reads, then starts this activity
     * from the given context.
     */
    public static void start(Context context, String companyName, int provinceCode) {
        Intent intent = new Intent(context, StockPledgeListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_pledge_list);
        StatusBarUtil.setTranslucentStatus2(this);

        context = this;
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);
        // The order matters: search needs loadingDialog, refresh_recyclerview and mListAdapter,
        // which exist only after initView.
        initView();
        search(false);
    }

    /**
     * Fetches page pageIndex. isAdd true appends the rows for a load-more; false replaces them for
     * the first load or a refresh. Each call builds its own Api object, and the dialog shown here
     * is dismissed in either callback.
     */
    private void search(boolean isAdd) {
        loadingDialog.show();
        Api api = new Api();
        api.searchStockPledgeList(companyName, String.valueOf(provinceCode), pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockPledge>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockPledge> pageCompanyChildDetailDO) {
                mPageCompanyStockPledgeDO = pageCompanyChildDetailDO;
                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();

                loadingDialog.dismiss();
                if (isAdd) {
                    mListAdapter.addAll(mPageCompanyStockPledgeDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyStockPledgeDO.list);
                }
                // The footer compares the rows held with the server's total. For example, with
                // totalSize 12 and a first page of 10 rows, 10 < 12 gives HAVE_MORE. A second page
                // of 2 makes 12, so the footer becomes NO_MORE.
                if (mListAdapter.getItemCount() >= mPageCompanyStockPledgeDO.totalSize) {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int code, String msg) {
                ToastUtil.showCenter(msg);
                // On failure the rows already loaded stay in place; only the empty view, spinner,
                // refresh state and, for a load-more, the page number change.
                if (isAdd) {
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

        refresh_recyclerview = findViewById(R.id.refresh_recyclerview);
        refresh_recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request and is rolled back if it
                // fails, so a retry asks for the same page.
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
                // Resetting to 0 lets the replace branch in onSuccess show the first page anew.
                pageIndex = 0;
                search(false);
            }
        });

        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);


    }

    /**
     * Binds StockPledge records to rows of item_stock_pledge. The records live in the base
     * adapter's list, which search fills through setDataList or addAll.
     */
    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.StockPledge> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_stock_pledge;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Final so the click listener can capture the record for this position.
            final PageCompanyChildDetailDO.StockPledge item = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);
            TextView tv_reg_no = holder.getView(R.id.tv_reg_no);
            tv_reg_no.setText(item.reg_no);
            TextView tv_reg_date = holder.getView(R.id.tv_reg_date);
            tv_reg_date.setText(item.reg_date);
            TextView tv_equality_pawnee = holder.getView(R.id.tv_equality_pawnee);
            tv_equality_pawnee.setText(item.equality_pawnee);
            TextView tv_status = holder.getView(R.id.tv_status);
            tv_status.setText(item.status);
            TextView tv_pledge_name = holder.getView(R.id.tv_pledge_name);
            tv_pledge_name.setText(item.pledge_name);

            ll_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen with the tapped record; StockPledgeDetailActivity
                    // finishes at once if it receives no record.
                    StockPledgeDetailActivity.start(StockPledgeListActivity.this.context, item);
                }
            });
        }
    }


}
