/*
 * Lists a company's financing records page by page, four text fields per row, with no row click.
 * start passes the company name and province code in the intent, and onCreate reads them, builds
 * the views and requests page 0. Pull-to-refresh sets pageIndex to 0 and replaces the list, while
 * load-more increments pageIndex and appends. Both go through search, whose callback updates the
 * adapter and the footer state and closes the loading indicators; a failed load-more steps
 * pageIndex back.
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
 * 融资信息
 */
public class FinanceListActivity extends AppCompatActivity {
    /**
     * Keys written by start and read by onCreate; both sides must use these same constants.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    /**
     * Static launcher that fills exactly the extras onCreate expects.
     */
    public static void start(Context context, String company_name, int province_code) {
        Intent intent = new Intent(context, FinanceListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, company_name);
        intent.putExtra(EXTRA_PROVINCE_CODE, province_code);
        context.startActivity(intent);
    }

    private RecyclerView recycler_view;
    private RefreshRecyclerView refresh_recyclerview;
    /**
     * This activity, kept for the adapter's constructor.
     */
    private FinanceListActivity context;
    private LoadingDialog loadingDialog;
    private ListAdapter mListAdapter;

    /**
     * Zero-based page number of the next request; changed only by the two listeners and by a
     * failed load-more.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * -1 marks a missing province code extra and is sent to the API as "-1".
     */
    public int provinceCode = -1;
    /**
     * Most recent response, replaced on each successful request.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.Finance> mPageCompanyFinanceDO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_list);
        StatusBarUtil.setTranslucentStatus2(this);

        this.context = this;
        // Null if the intent has no company name, since getStringExtra returns null for an absent
        // key.
        this.companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        this.provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        // Order matters: search uses the loading dialog, refresh view and adapter, which only
        // exist after initView.
        initView();
        search(false);
    }

    /**
     * isAdd chooses append (load-more) over replace (first load or refresh). The request uses
     * pageIndex as it is at call time, and each call creates its own Api instance.
     */
    private void search(final boolean isAdd) {
        loadingDialog.show();
        Api mApi = new Api();
        mApi.searchFinancemList(this.companyName, String.valueOf(this.provinceCode), this.pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Finance>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Finance> pageCompanyFinanceDO) {
                mPageCompanyFinanceDO = pageCompanyFinanceDO;
                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();

                loadingDialog.dismiss();
                // Only load-more keeps the rows already shown; replacing discards all loaded
                // pages.
                if (isAdd) {
                    mListAdapter.addAll(mPageCompanyFinanceDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyFinanceDO.list);
                }
                // 3: all loaded, 2: more pages available
                if (mListAdapter.getItemCount() >= mPageCompanyFinanceDO.totalSize) {
                    // Count has caught up with totalSize: with totalSize 12 and pages of 10, the
                    // first page gives 10 (more) and the second gives 12 (done); an empty first
                    // page with totalSize 0 also ends here.
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    // The footer stays open, so scrolling to the end can fire onLoadMore.
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int errType, String msg) {
                // A failed load-more steps pageIndex back, so the next try asks for the same page.
                if (isAdd && pageIndex > 0) {
                    // The guard keeps pageIndex at 0 or above.
                    pageIndex--;
                }
                ToastUtil.showCenter(msg);
                // Called with false, unlike the success path's true, even when earlier rows remain
                // in the list.
                refresh_recyclerview.hideEmptyView(false);
                loadingDialog.dismiss();
                refresh_recyclerview.stopRefreshing();
            }
        });
    }

    /**
     * Creates the dialog and listeners and attaches the adapter to a vertical RecyclerView;
     * onCreate calls it before the first search.
     */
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
            public void onRefresh() {
                // Refresh drops back to page 0 so the reload starts from the top.
                pageIndex = 0;
                search(false);
            }

            @Override
            public void onLoadMore() {
                // Raised first so the request asks for the following page; onFial lowers it again
                // if that request fails.
                pageIndex++;
                search(true);
            }
        });

        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        // Empty until the first successful search.
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);
    }

    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.Finance> {

        public ListAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_finance_list;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Rows map one-to-one onto the adapter's data list; position is an index into it.
            final PageCompanyChildDetailDO.Finance finance = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);

            // Each field is shown as the response provides it, with no formatting.
            TextView tv_finance_date = holder.getView(R.id.tv_finance_date);
            tv_finance_date.setText(finance.finance_date);

            TextView tv_finance_round = holder.getView(R.id.tv_finance_round);
            tv_finance_round.setText(finance.finance_round);

            TextView tv_finance_amount = holder.getView(R.id.tv_finance_amount);
            tv_finance_amount.setText(finance.finance_amount);

            TextView tv_finance_investor = holder.getView(R.id.tv_finance_investor);
            tv_finance_investor.setText(finance.finance_investor);
        }
    }
}
