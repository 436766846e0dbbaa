/*
 * Shows a company's executed-person records as a paged list and opens a detail screen when a row
 * is tapped. start puts the company name and province code into the launching intent, and onCreate
 * reads them back, builds the views and loads page 0. The refresh widget's listener drives every
 * later load: pull-to-refresh resets pageIndex and replaces the rows, and load-more advances
 * pageIndex and appends rows. search is the only request path, and its callback updates the
 * adapter, the footer and the loading indicators, or steps pageIndex back when a load-more fails.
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
 * 被执行人
 */
public class ExecutePersonListActivity extends AppCompatActivity {
    /**
     * Extra keys shared by start and onCreate; if sender and reader used different keys, the
     * screen would get null and -1 instead of the real values.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    /**
     * Launch helper that passes exactly the two values onCreate reads back, so callers need no
     * other setup.
     */
    public static void start(Context context, String company_name, int province_code) {
        Intent intent = new Intent(context, ExecutePersonListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, company_name);
        intent.putExtra(EXTRA_PROVINCE_CODE, province_code);
        context.startActivity(intent);
    }

    private RecyclerView recycler_view;
    private RefreshRecyclerView refresh_recyclerview;
    /**
     * Holds this activity so the adapter and the row click listener can use it as their Context.
     */
    private ExecutePersonListActivity context;
    private LoadingDialog loadingDialog;
    private ListAdapter mListAdapter;

    /**
     * Zero-based page number sent with each request; onLoadMore raises it before the call,
     * onRefresh sets it back to 0, and a failed load-more lowers it again.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * Stays -1 when the intent carries no province code; it is then sent to the API as the string
     * "-1".
     */
    public int provinceCode = -1;
    /**
     * Latest page response, overwritten by every successful request.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.ExecutePerson> mPageCompanyExecutePersonDO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execute_person_list);
        StatusBarUtil.setTranslucentStatus2(this);

        this.context = this;
        // getStringExtra returns null when the extra is absent, so companyName can be null here
        // despite its "" initializer.
        this.companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        this.provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        // initView must run first, because search immediately uses the loading dialog, the refresh
        // view and the adapter that initView creates.
        initView();
        search(false);
    }

    /**
     * isAdd picks between appending the returned page (load-more) and replacing the whole list
     * (first load or refresh); the page sent is whatever pageIndex holds when the call starts. A
     * new Api object is made for each request.
     */
    private void search(final boolean isAdd) {
        loadingDialog.show();
        Api mApi = new Api();
        mApi.searchExecutePersonList(this.companyName, String.valueOf(this.provinceCode), this.pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ExecutePerson>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.ExecutePerson> pageCompanyExecutePersonDO) {
                mPageCompanyExecutePersonDO = pageCompanyExecutePersonDO;
                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();

                loadingDialog.dismiss();
                // Appending keeps earlier pages; replacing drops them, so a refresh after several
                // load-mores leaves only page 0 in the list.
                if (isAdd) {
                    mListAdapter.addAll(mPageCompanyExecutePersonDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyExecutePersonDO.list);
                }
                // 3: all loaded, 2: more pages available
                if (mListAdapter.getItemCount() >= mPageCompanyExecutePersonDO.totalSize) {
                    // Reached once the adapter's count covers totalSize, e.g. pages of 10 against
                    // a totalSize of 25 give counts of 10, 20, then 25, and only the third page
                    // lands here; an empty result with totalSize 0 also lands here.
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    // Leaves the footer open so the user can trigger onLoadMore for the next page.
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int errType, String msg) {
                // On a failed load-more, pageIndex is rolled back, so the next load-more asks for
                // the same page again.
                if (isAdd && pageIndex > 0) {
                    // The pageIndex > 0 guard keeps the counter from dropping below zero.
                    pageIndex--;
                }
                ToastUtil.showCenter(msg);
                // Passes false, the opposite of the success path, whether or not rows from earlier
                // pages are still in the adapter.
                refresh_recyclerview.hideEmptyView(false);
                loadingDialog.dismiss();
                refresh_recyclerview.stopRefreshing();
            }
        });
    }

    /**
     * Builds everything search depends on: the loading dialog, the back button, the refresh and
     * load-more listener, and a vertical list with its adapter.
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
                // A refresh always restarts at the first page and replaces the list rather than
                // appending.
                pageIndex = 0;
                search(false);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the call so search requests the next page; the failure
                // callback undoes it.
                pageIndex++;
                search(true);
            }
        });

        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts empty, and the first search fills it.
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);
    }

    /**
     * Inner, non-static class so row clicks can reach the activity's context field.
     */
    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.ExecutePerson> {

        public ListAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_execute_person;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // position indexes the adapter's data list directly, so only rows added by setDataList
            // or addAll are bound here.
            final PageCompanyChildDetailDO.ExecutePerson executePerson = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);

            TextView tv_execute_name = holder.getView(R.id.tv_execute_name);
            tv_execute_name.setText(executePerson.exed_name);

            TextView tv_case_no = holder.getView(R.id.tv_case_no);
            tv_case_no.setText(executePerson.case_no);

            // executePerson is final, so the listener opens the detail screen for the record bound
            // at this moment; rebinding a recycled holder sets a new listener that replaces the
            // old one.
            ll_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExecutePersonDetailActivity.start(ExecutePersonListActivity.this.context, executePerson);
                }
            });
        }
    }
}
