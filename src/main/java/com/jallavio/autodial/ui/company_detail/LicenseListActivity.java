/*
 * Shows a paged, pull-to-refresh list of license records for one company and province, fetched
 * through Api.searchLicenseList. The static start method packs the company name and province code
 * into the Intent, and onCreate reads them back, builds the views and requests page 0. pageIndex
 * is shared between the refresh listener, which moves it, and search, which sends it. The callback
 * then replaces or extends the adapter's rows and sets the footer to say whether more rows remain.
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

public class LicenseListActivity extends AppCompatActivity {
    /**
     * Intent extra keys: start writes them and onCreate reads them, so both must use these same
     * constants.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";
    private ListAdapter mListAdapter;
    private LicenseListActivity context;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    /**
     * Zero-based page number sent with each request; 0 is the first page.
     */
    public int pageIndex = 0;
    public String companyName = "";

    /**
     * Province code from the Intent, or -1 when the extra is absent; it goes to the API as text,
     * so -1 is sent as "-1".
     */
    public int provinceCode = -1;
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.License> mPageCompanyLicenseDO;
    private LoadingDialog loadingDialog;


    public static void start(Context context, String companyName, int provinceCode) {
        Intent intent = new Intent(context, LicenseListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_list);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);
        // initView must run before search, because search uses the loading dialog, the refresh
        // view and the adapter that initView creates.
        initView();
        search(false);
    }

    /**
     * Requests the page at pageIndex; isLoadMore, read by the callback once the request returns,
     * decides whether the result is appended to the adapter or replaces its contents.
     */
    private void search(boolean isLoadMore) {
        loadingDialog.show();
        new Api().searchLicenseList(companyName, String.valueOf(provinceCode), pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.License>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.License> pageCompanyLicenseDO) {
                mPageCompanyLicenseDO = pageCompanyLicenseDO;
                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();
                loadingDialog.dismiss();
                if (isLoadMore) {
                    mListAdapter.addAll(mPageCompanyLicenseDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyLicenseDO.list);

                }
                // The footer status comes from comparing the rows held with the server's total:
                // with totalSize 25, holding 20 rows gives HAVE_MORE, and once a load-more brings
                // the count to 25 it gives NO_MORE.
                if (mListAdapter.getItemCount() >= mPageCompanyLicenseDO.totalSize) {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int code, String msg) {
                ToastUtil.showCenter(msg);
                // On failure the empty view is shown. A failed load-more steps pageIndex back, so
                // the next one requests the same page again.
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
        // Both callbacks set pageIndex before calling search, which reads it when building the
        // request.
        refresh_recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Incrementing first means the first load-more after the initial page 0 asks for
                // page 1, then 2, and so on.
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
                // A pull-to-refresh starts over from page 0, and search(false) then replaces the
                // whole list.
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
     * Binds each license row's text fields to the views in item_license_list by view id; these
     * rows have no click action.
     */
    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.License> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_license_list;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            PageCompanyChildDetailDO.License license = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);
            ((TextView) holder.getView(R.id.tv_issue_authority)).setText(license.issue_authority);
            ((TextView) holder.getView(R.id.tv_validity_to)).setText(license.validity_to);
            ((TextView) holder.getView(R.id.tv_validity_from)).setText(license.validity_from);
            ((TextView) holder.getView(R.id.tv_license_content)).setText(license.license_content);
            ((TextView) holder.getView(R.id.tv_license_name)).setText(license.license_name);
            ((TextView) holder.getView(R.id.tv_license_number)).setText(license.license_number);

        }
    }
}
