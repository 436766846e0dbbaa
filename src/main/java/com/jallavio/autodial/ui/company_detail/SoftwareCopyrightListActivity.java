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

public class SoftwareCopyrightListActivity extends AppCompatActivity {

    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    /**
     * Read with a default of -1, so a caller that omits it still produces a request, with "-1" as
     * the province text.
     */
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";


    private SoftwareCopyrightListActivity context;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    private ListAdapter mListAdapter;
    /**
     * Holds only the most recent page response. Rows from earlier pages live in the adapter.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.SoftwareCopyright> mPageCompanySoftwareCopyrightDO;
    private LoadingDialog loadingDialog;

    /**
     * Zero-based page number sent with each request. Only the refresh listener and the failure
     * branch of search change it.
     */
    public int pageIndex = 0;
    public String companyName = "";
    public int provinceCode = -1;

    /**
     * provinceCode travels as an int extra and becomes a string only when the request is built.
     */
    public static void start(Context context, String company, int provinceCode) {
        Intent intent = new Intent(context, SoftwareCopyrightListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, company);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_software_list_copyright);
        StatusBarUtil.setTranslucentStatus2(this);
        this.context = this;
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);
        // initView creates loadingDialog, refresh_recyclerview and mListAdapter, and search uses
        // all three, so initView has to come first.
        initView();
        search(false);
    }


    /**
     * isAdd chooses append (load-more) over replace (first load or refresh). The caller must set
     * pageIndex before calling.
     */
    private void search(final boolean isAdd) {
        loadingDialog.show();
        // provinceCode + "" turns the int into its decimal text, e.g. 310 becomes "310".
        new Api().searchSoftwareList(companyName, provinceCode + "", pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.SoftwareCopyright>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.SoftwareCopyright> pageCompanyChildDetailDO) {
                mPageCompanySoftwareCopyrightDO = pageCompanyChildDetailDO;
                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();
                loadingDialog.dismiss();
                // Appending keeps rows from earlier pages. Replacing discards them, so after a
                // refresh only page 0 is shown.
                if (isAdd) {
                    mListAdapter.addAll(mPageCompanySoftwareCopyrightDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanySoftwareCopyrightDO.list);
                }
                // footer status: 3 = all loaded, 2 = more to load
                if (mListAdapter.getItemCount() >= mPageCompanySoftwareCopyrightDO.totalSize) {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int code, String msg) {
                ToastUtil.showCenter(msg);
                // On a failed load-more pageIndex is put back, so the next load-more asks for
                // that page again.
                if (isAdd) {
                    pageIndex--;
                }
                // The failure path passes false where success passes true. It also stops the
                // refresh indicator, so the user can pull or scroll again to retry.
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
            public void onClick(View view) {
                finish();
            }
        });
        refresh_recyclerview = findViewById(R.id.refresh_recyclerview);
        refresh_recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request so that search sends the next page number.
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
                // Back to the first page; search(false) then replaces every page loaded so far.
                pageIndex = 0;
                search(false);
            }
        });
        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and layout manager are attached once here. Later loads only change the
        // adapter's data list.
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);
    }

    /**
     * Inner adapter for the list. Each row shows five of the record's fields and opens the detail
     * screen when tapped.
     */
    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.SoftwareCopyright> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_software_copyright;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // The item is captured as final so that the click listener set in this call opens the
            // record bound here.
            final PageCompanyChildDetailDO.SoftwareCopyright item = getDataList().get(position);
            View itemView = holder.getView(R.id.ll_itemview);
            TextView tv_software_name = holder.getView(R.id.tv_software_name);
            TextView tv_short_name = holder.getView(R.id.tv_short_name);
            TextView tv_batch_num = holder.getView(R.id.tv_batch_num);
            TextView tv_software_worker = holder.getView(R.id.tv_software_worker);
            TextView tv_reg_no = holder.getView(R.id.tv_reg_no);
            tv_software_name.setText(item.software_name);
            tv_short_name.setText(item.short_name);
            tv_batch_num.setText(item.batch_num);
            tv_software_worker.setText(item.software_worker);
            tv_reg_no.setText(item.reg_no);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole record goes into the Intent, so the detail screen shows it without
                    // a second request.
                    SoftwareCopyrightDetailActivity.start(context, item);
                }
            });
        }
    }
}
