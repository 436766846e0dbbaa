/*
 * Pages through one company's patents with pull-to-refresh and load-more, and opens a patent's
 * detail screen on tap. start carries the company name and province code, and onCreate reads them,
 * builds the views via initView and loads page 0 through search(false). A refresh zeroes pageIndex
 * and replaces the rows, while load-more bumps pageIndex and appends. Each success compares the
 * adapter's row count with totalSize to choose the footer. A tapped row passes its whole Patent to
 * PatentDetailActivity, so the detail screen can show it without a second request.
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
 * describe ：专利列表
 */
public class PatentListActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before initView, so ListAdapter and the row clicks get the activity as
     * their Context.
     */
    private PatentListActivity context;

    /**
     * Read back in onCreate with the same keys that start writes.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    private LoadingDialog loadingDialog;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    /**
     * Zero-based page for the next request; load-more adds one before searching, refresh resets
     * it, and a failed load-more subtracts it again.
     */
    public int pageIndex = 0;
    /**
     * Keeps only the most recent response; earlier pages exist only in the adapter.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.Patent> mPageCompanyPatentDO;
    public String companyName = "";
    /**
     * Stays -1 when the Intent has no code, and is then sent as "-1".
     */
    public int provinceCode = -1;
    private ListAdapter mListAdapter;

    public static void start(Context context, String companyName, int provinceCode) {
        Intent intent = new Intent(context, PatentListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_list);
        StatusBarUtil.setTranslucentStatus2(this);

        context = this;
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        // initView must come first, since search needs loadingDialog and refresh_recyclerview.
        initView();
        search(false);
    }

    /**
     * isAdd true means load-more, so rows are appended and a failure rolls pageIndex back; false
     * means a fresh page 0 that replaces the rows.
     */
    private void search(boolean isAdd) {
        loadingDialog.show();
        Api api = new Api();
        api.searchPatentList(companyName, String.valueOf(provinceCode), pageIndex,
                new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Patent>>() {

                    @Override
                    public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Patent> pccddo) {
                        mPageCompanyPatentDO = pccddo;
                        refresh_recyclerview.hideEmptyView(true);
                        refresh_recyclerview.stopRefreshing();
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();
                        // Example: once appended pages bring the adapter to 45 rows against a
                        // totalSize of 45, the check below gives NO_MORE; at 40 of 45 the footer
                        // stays HAVE_MORE.
                        if (isAdd) {
                            mListAdapter.addAll(mPageCompanyPatentDO.list);
                        } else {
                            mListAdapter.setDataList(mPageCompanyPatentDO.list);
                        }

                        // 3: no more data, 2: more pages can be loaded
                        if (mListAdapter.getItemCount() >= mPageCompanyPatentDO.totalSize) {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                        } else {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }

                    @Override
                    public void onFial(int code, String message) {
                        ToastUtil.showCenter(message);
                        // Rows already loaded stay after an error, and a failed load-more
                        // steps pageIndex back so a retry asks for the same page.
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

        refresh_recyclerview = (RefreshRecyclerView) findViewById(R.id.refresh_recyclerview);
        refresh_recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Raised before search so the request fetches the page after the last one shown.
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
                // Starts the list over from the first page.
                pageIndex = 0;
                search(false);
            }
        });


        // The list widget is nested in the refresh view, so the inner RecyclerView is the one
        // configured.
        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);

    }

    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.Patent> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            PageCompanyChildDetailDO.Patent item = getDataList().get(position);
            // Each row shows the name, main number, creator and patent number; the patent number
            // goes into the view with id tv_reg_no.
            View ll_itemview = holder.getView(R.id.ll_itemview);
            ((TextView) holder.getView(R.id.tv_patent_name)).setText(item.patent_name);
            ((TextView) holder.getView(R.id.tv_main_no)).setText(item.main_no);
            ((TextView) holder.getView(R.id.tv_creater)).setText(item.creater);
            ((TextView) holder.getView(R.id.tv_reg_no)).setText(item.patent_no);

            ll_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the object form of start, so the detail screen gets the bound item
                    // directly.
                    PatentDetailActivity.start(PatentListActivity.this.context, item);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_patent;
        }
    }
}
