/*
 * Lists DistrustPerson records for a company, page by page, and opens a detail screen when a row
 * is tapped. start carries the company name and province code; onCreate reads them, builds the
 * list and loads page 0. Each search call asks the Api for the page at pageIndex. It replaces the
 * rows on a first load or refresh, or appends them on load-more, then compares the row count with
 * totalSize to set the footer. A tapped row hands its whole record to
 * DistrustPersonDetailActivity, so that screen needs no second request.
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

public class DistrustPersonListActivity extends AppCompatActivity {

    public static final String EXTRA_COMPANY_NAME = "extra_company_name";

    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";
    private DistrustPersonListActivity context;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    private ListAdapter mListAdapter;

    /**
     * Page counter shared by the refresh listener and search; 0 is the first page.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * -1 is the fallback when no province extra is passed; search sends it as the text "-1".
     */
    public int provinceCode = -1;
    private LoadingDialog loadingDialog;
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.DistrustPerson> mPageCompanyDistrustPersonDO;

    public static void start(Context context, String name, int provinceCode) {
        Intent intent = new Intent(context, DistrustPersonListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, name);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distrust_person_list);
        StatusBarUtil.setTranslucentStatus2(this);

        context = this;

        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);


        // Order matters: search uses loadingDialog and refresh_recyclerview, which initView
        // creates.
        initView();
        search(false);
    }

    /**
     * isAdd selects append (load-more) or replace (first load, refresh); the failure branch also
     * uses it to undo the page step.
     */
    private void search(final boolean isAdd) {
        loadingDialog.show();
        Api api = new Api();
        api.searchDistrustPersonList(companyName, String.valueOf(provinceCode), pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.DistrustPerson>>() {

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.DistrustPerson> bean) {
                mPageCompanyDistrustPersonDO = bean;

                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();

                loadingDialog.dismiss();

                loadingDialog.dismiss();



                if (isAdd) {
                    mListAdapter.addAll(mPageCompanyDistrustPersonDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyDistrustPersonDO.list);
                }


                // Example: totalSize 12 with pages of 10 rows gives a count of 10 after the first
                // load, so HAVE_MORE, then 12 after load-more, so NO_MORE.
                if (mListAdapter.getItemCount() >= mPageCompanyDistrustPersonDO.totalSize) {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                }else {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int errorCode, String msg) {
                // pageIndex is stepped back after a failed load-more, so the same page is
                // requested on the next attempt.
                if (isAdd) {
                    pageIndex--;
                }
                ToastUtil.showCenter(msg);
                refresh_recyclerview.hideEmptyView(false);
                // The dialog is dismissed and refreshing stopped on failure as well, so the
                // indicators do not stay up after an error.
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
                // Raised before search so the request is for the next page.
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
                // Back to the first page; search(false) then replaces rather than extends the
                // list.
                pageIndex = 0;
                search(false);
            }
        });
        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        mListAdapter = new ListAdapter(context);

        recycler_view.setAdapter(mListAdapter);
    }

    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.DistrustPerson> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_distrust_person;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Each row shows only the company name and verdict case number; the full record stays
            // in item for the tap handler.
            final PageCompanyChildDetailDO.DistrustPerson item = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);

            ((TextView) holder.getView(R.id.tv_distrust_name)).setText(item.company_name);
            ((TextView) holder.getView(R.id.tv_case_no)).setText(item.verdict_case_number);

            ll_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the overload that carries the record, so the detail screen renders at
                    // once without its own Api lookup.
                    DistrustPersonDetailActivity.start(context, item);
                }
            });

        }
    }
}
