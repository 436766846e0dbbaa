/*
 * Lists a company's ICP filing records in pages, showing the domain, home site, site name and
 * filing number per row. start carries the company name and province code to onCreate, which
 * builds the views and loads page 0. The refresh widget's listener controls paging: refresh resets
 * pageIndex and replaces the rows, and load-more raises it and appends rows. All requests go
 * through search, whose callback fills the adapter, sets the footer from the total count and
 * closes the loading indicators.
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
 * ICP列表
 */
public class ICPListActivity extends AppCompatActivity {
    /**
     * Intent key for the company name; start writes it and onCreate reads it.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";

    /**
     * Intent key for the province code, read with a default of -1.
     */
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    /**
     * Launcher that packs both values the screen needs into the intent.
     */
    public static void start(Context context, String company_name, int province_code) {
        Intent intent = new Intent(context, ICPListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, company_name);
        intent.putExtra(EXTRA_PROVINCE_CODE, province_code);
        context.startActivity(intent);
    }

    private RecyclerView recycler_view;
    private RefreshRecyclerView refresh_recyclerview;
    /**
     * This activity, passed to the adapter as its Context.
     */
    private ICPListActivity context;
    private LoadingDialog loadingDialog;
    private ListAdapter mListAdapter;

    /**
     * Zero-based page for the next request; onRefresh sets it to 0 and onLoadMore increments it
     * before calling search.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * -1 when no province code extra was sent; it goes to the API as the text "-1".
     */
    public int provinceCode = -1;
    /**
     * Last successful response, overwritten by each new page.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.ICP> mPageCompanyIcpDO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icp_list);
        StatusBarUtil.setTranslucentStatus2(this);

        this.context = this;
        // Can be null: getStringExtra returns null for a missing extra, replacing the "" default.
        this.companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        this.provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        // Must come before search, which dereferences the loading dialog, refresh view and adapter
        // set up here.
        initView();
        search(false);
    }

    /**
     * isAdd appends the page for load-more and replaces the list for the first load and for
     * refresh. pageIndex is read when the call is made, and each call uses a new Api object.
     */
    private void search(final boolean isAdd) {
        loadingDialog.show();
        Api mApi = new Api();
        mApi.searchIcpList(this.companyName, String.valueOf(this.provinceCode), this.pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ICP>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.ICP> pageCompanyIcpDO) {
                mPageCompanyIcpDO = pageCompanyIcpDO;
                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();

                loadingDialog.dismiss();
                // Appending keeps earlier pages on screen; the replace branch leaves only the
                // newly returned page.
                if (isAdd) {
                    mListAdapter.addAll(mPageCompanyIcpDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyIcpDO.list);
                }
                // 3: all loaded, 2: more pages available
                if (mListAdapter.getItemCount() >= mPageCompanyIcpDO.totalSize) {
                    // The list is complete once the count reaches totalSize: pages of 20 with
                    // totalSize 45 give 20, 40, 45, and only the third page ends here; totalSize 0
                    // with an empty list also ends here.
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    // More rows remain on the server, so the footer allows another load-more.
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int errType, String msg) {
                // A failed load-more undoes the earlier pageIndex++, so the next load-more requests
                // the same page again.
                if (isAdd) {
                    pageIndex--;
                }
                ToastUtil.showCenter(msg);
                // false here, against true on success, whether or not earlier rows are still
                // displayed.
                refresh_recyclerview.hideEmptyView(false);
                loadingDialog.dismiss();
                refresh_recyclerview.stopRefreshing();
            }
        });
    }

    /**
     * Creates the loading dialog, the back action, the paging listener and the list with its
     * adapter.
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
                // Refresh restarts paging at the first page and replaces the list.
                pageIndex = 0;
                search(false);
            }

            @Override
            public void onLoadMore() {
                // Increment first so search sends the next page number; the failure callback
                // reverses it.
                pageIndex++;
                search(true);
            }
        });

        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        // Empty adapter; the first search fills it.
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);
    }

    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.ICP> {

        public ListAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_icp;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // position indexes the data list held by the adapter, which only setDataList and
            // addAll change.
            final PageCompanyChildDetailDO.ICP icp = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);

            // The four row fields are set straight from the record with no formatting.
            TextView tv_domain = holder.getView(R.id.tv_domain);
            tv_domain.setText(icp.domain);

            TextView tv_home_site = holder.getView(R.id.tv_home_site);
            tv_home_site.setText(icp.home_site);

            TextView tv_site_name = holder.getView(R.id.tv_site_name);
            tv_site_name.setText(icp.site_name);

            TextView tv_icp_no = holder.getView(R.id.tv_icp_no);
            tv_icp_no.setText(icp.icp_no);
        }
    }
}
