/*
 * Shows a paged, pull-to-refresh list of LimitHighPay records for a company and province, fetched
 * through Api.searchLimitHighPayList, and opens a detail screen for the row tapped. start passes
 * the company name and province code, and onCreate reads them, builds the views and loads page 0.
 * The refresh listener moves pageIndex and calls search, whose callback replaces or extends the
 * adapter's rows and sets the footer from the server's total. A tapped row hands its record object
 * to LimitHighPayDetailActivity, so the detail screen shows it without another request.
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

public class LimitHighPayListActivity extends AppCompatActivity {
    /**
     * Intent extra keys: start writes them and onCreate reads them back.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";
    private ListAdapter mListAdapter;
    private LimitHighPayListActivity context;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    /**
     * Zero-based page number; the refresh listener sets it and search sends it.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * Province code, or -1 when the Intent has none; it is sent to the API as decimal text.
     */
    public int provinceCode = -1;
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.LimitHighPay> mPageCompanyLimitHighPayDO;
    private LoadingDialog loadingDialog;


    public static void start(Context context, String companyName, int provinceCode) {
        Intent intent = new Intent(context, LimitHighPayListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_high_pay_list);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);
        // initView has to come first, because search dereferences the loading dialog, refresh view
        // and adapter that it creates.
        initView();
        search(false);
    }

    /**
     * Fetches the page at pageIndex; when isLoadMore is true the rows are appended, otherwise they
     * replace the list, as on the first load or a refresh.
     */
    private void search(boolean isLoadMore) {
        loadingDialog.show();
        new Api().searchLimitHighPayList(companyName, String.valueOf(provinceCode), pageIndex,
                new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.LimitHighPay>>() {
                    @Override
                    public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.LimitHighPay> pageCompanyLimitHighPayDO) {
                        mPageCompanyLimitHighPayDO = pageCompanyLimitHighPayDO;
                        refresh_recyclerview.hideEmptyView(true);
                        refresh_recyclerview.stopRefreshing();
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();
                        if (isLoadMore) {
                            mListAdapter.addAll(mPageCompanyLimitHighPayDO.list);
                        } else {
                            mListAdapter.setDataList(mPageCompanyLimitHighPayDO.list);

                        }
                        // If the server reports totalSize 30 and the adapter holds 20 rows, the
                        // footer shows HAVE_MORE; when the next page brings the count to 30 it
                        // shows NO_MORE, and an empty first page with totalSize 0 gives NO_MORE at
                        // once.
                        if (mListAdapter.getItemCount() >= mPageCompanyLimitHighPayDO.totalSize) {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                        } else {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }

                    @Override
                    public void onFial(int code, String msg) {
                        ToastUtil.showCenter(msg);
                        // A failed load-more steps pageIndex back, so the next load-more
                        // requests the same page again.
                        if (isLoadMore) {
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

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        refresh_recyclerview = (RefreshRecyclerView) findViewById(R.id.refresh_recyclerview);
        refresh_recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the load-mores after the initial page 0 ask
                // for pages 1, 2, 3 in turn.
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
                // Refresh resets to page 0 so that the replaced list starts from the top.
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
     * Binds each record's summary fields to item_limit_high_pay and makes the row open the detail
     * screen.
     */
    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.LimitHighPay> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_limit_high_pay;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            PageCompanyChildDetailDO.LimitHighPay item = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);
            ((TextView) holder.getView(R.id.tv_limit_name)).setText(item.limit_name);
            ((TextView) holder.getView(R.id.tv_apply_exe)).setText(item.apply_exe);
            ((TextView) holder.getView(R.id.tv_set_date)).setText(item.set_date);
            ((TextView) holder.getView(R.id.tv_about_company)).setText(item.about_company);
            ((TextView) holder.getView(R.id.tv_case_no)).setText(item.case_no);

            // The listener is set on every bind, so a reused holder's listener is replaced and
            // opens the record bound most recently.
            ll_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole record through the detail screen's first start overload, so
                    // no lookup by case number happens there.
                    LimitHighPayDetailActivity.start(LimitHighPayListActivity.this.context, item);
                }
            });

        }
    }
}
