/*
 * Shows a company's illegal-conduct records in pages, with the entry date, reason and authority
 * plus the matching removal date, reason and authority for each row. start carries the company
 * name and province code to onCreate, which builds the views and requests page 0. Pull-to-refresh
 * resets pageIndex and replaces the rows, and load-more raises it and appends rows. Both go
 * through search, whose callback updates the adapter and the footer state and closes the loading
 * indicators; a failed load-more lowers pageIndex again.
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
 * 违法记录
 */
public class IllegalListActivity extends AppCompatActivity {
    /**
     * Extra keys shared by start (writer) and onCreate (reader).
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    /**
     * Static launcher that sets both extras the screen reads in onCreate.
     */
    public static void start(Context context, String company_name, int province_code) {
        Intent intent = new Intent(context, IllegalListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, company_name);
        intent.putExtra(EXTRA_PROVINCE_CODE, province_code);
        context.startActivity(intent);
    }

    private RecyclerView recycler_view;
    private RefreshRecyclerView refresh_recyclerview;
    /**
     * This activity, used as the adapter's Context.
     */
    private IllegalListActivity context;
    private LoadingDialog loadingDialog;
    private ListAdapter mListAdapter;

    /**
     * Zero-based page number sent to the API; it is the only paging state and is read inside
     * search at call time.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * Default -1 when the intent has no province code; it is sent as "-1".
     */
    public int provinceCode = -1;
    /**
     * Most recent page response, replaced by each successful request.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.Illegal> mPageCompanyIllegalDO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_list);
        StatusBarUtil.setTranslucentStatus2(this);

        this.context = this;
        // getStringExtra returns null for a missing key, so this can overwrite the "" default with
        // null.
        this.companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        this.provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        // initView has to come first, because search uses the dialog, refresh view and adapter it
        // creates.
        initView();
        search(false);
    }

    /**
     * isAdd decides whether the returned page is appended (load-more) or replaces the list (first
     * load, refresh). The current pageIndex is sent, and each request builds a new Api.
     */
    private void search(final boolean isAdd) {
        loadingDialog.show();
        Api mApi = new Api();
        mApi.searchIllegalPayList(this.companyName, String.valueOf(this.provinceCode), this.pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Illegal>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Illegal> pageCompanyIllegalDO) {
                mPageCompanyIllegalDO = pageCompanyIllegalDO;
                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();

                loadingDialog.dismiss();
                // Appending keeps pages loaded before; replacing keeps only this response's rows.
                if (isAdd) {
                    mListAdapter.addAll(mPageCompanyIllegalDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyIllegalDO.list);
                }
                // 3: all loaded, 2: more pages available
                if (mListAdapter.getItemCount() >= mPageCompanyIllegalDO.totalSize) {
                    // Count has reached totalSize, e.g. pages of 15 with totalSize 30 give 15 then
                    // 30, so the second page ends here; an empty list with totalSize 0 does too.
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    // Fewer rows than totalSize, so the footer lets the user load the next page.
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int errType, String msg) {
                // The empty view is shown again. After a failed load-more, pageIndex steps back so
                // the next attempt asks for the same page again.
                if (isAdd) {
                    pageIndex--;
                }
                ToastUtil.showCenter(msg);
                // Passes false, while the success path passes true; rows already loaded stay in
                // the adapter.
                refresh_recyclerview.hideEmptyView(false);
                loadingDialog.dismiss();
                refresh_recyclerview.stopRefreshing();
            }
        });
    }

    /**
     * Sets up the loading dialog, the back button, the refresh and load-more handlers and the
     * vertical list.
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
                // Refresh always starts again from page 0 and replaces the list.
                pageIndex = 0;
                search(false);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so the next page is fetched; the failure callback
                // lowers it.
                pageIndex++;
                search(true);
            }
        });

        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        // Starts with no rows until the first search succeeds.
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);
    }

    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.Illegal> {

        public ListAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_illegal;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // position is an index into the adapter's data list, filled only by setDataList and
            // addAll.
            final PageCompanyChildDetailDO.Illegal illegal = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);

            // The entry fields and the leave fields come straight from the record with no
            // formatting.
            TextView tv_enter_date = holder.getView(R.id.tv_enter_date);
            tv_enter_date.setText(illegal.enter_date);

            TextView tv_enter_reason = holder.getView(R.id.tv_enter_reason);
            tv_enter_reason.setText(illegal.enter_reason);

            TextView tv_enter_org = holder.getView(R.id.tv_enter_org);
            tv_enter_org.setText(illegal.enter_org);

            TextView tv_leave_date = holder.getView(R.id.tv_leave_date);
            tv_leave_date.setText(illegal.leave_date);

            TextView tv_leave_reason = holder.getView(R.id.tv_leave_reason);
            tv_leave_reason.setText(illegal.leave_reason);

            TextView tv_leave_org = holder.getView(R.id.tv_leave_org);
            tv_leave_org.setText(illegal.leave_org);
        }
    }
}
