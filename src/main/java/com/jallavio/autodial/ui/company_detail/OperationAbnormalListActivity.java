/*
 * Lists one company's operation-abnormal records page by page, with pull-to-refresh and load-more.
 * The caller passes a company name and province code through start, and onCreate reads them, runs
 * initView and then search(false) for page 0. onRefresh sets pageIndex to 0 and replaces the rows,
 * while onLoadMore increments it and appends. Each successful response sets the footer to NO_MORE
 * or HAVE_MORE from the row count against totalSize. Rows only display their fields; no click
 * handler is attached to them.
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
 * describe ：经营异常
 */
public class OperationAbnormalListActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate ahead of initView, where it becomes the adapter's Context.
     */
    private OperationAbnormalListActivity context;

    /**
     * Shared between start and onCreate; changing one string without the other leaves the extra
     * unread.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    private LoadingDialog loadingDialog;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    /**
     * Page requested next; starts at 0, goes up by one per load-more and comes back down when that
     * load-more fails.
     */
    public int pageIndex = 0;
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.OperationAbnormal> mPageCompanyOperationAbnormalDO;
    public String companyName = "";
    /**
     * -1 is the fallback when the Intent has no province code; it is still sent, as "-1".
     */
    public int provinceCode = -1;
    private ListAdapter mListAdapter;

    public static void start(Context context, String companyName, int provinceCode) {
        Intent intent = new Intent(context, OperationAbnormalListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_abnormal_list);
        StatusBarUtil.setTranslucentStatus2(this);

        context = this;
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        // Runs after initView because search shows loadingDialog and updates refresh_recyclerview,
        // both created there.
        initView();
        search(false);
    }

    /**
     * Called with false on first load and on refresh, and with true on load-more; the flag chooses
     * addAll or setDataList on success and a pageIndex rollback on failure.
     */
    private void search(boolean isAdd) {
        loadingDialog.show();
        Api api = new Api();
        api.searchOperationAbnormalList(companyName, String.valueOf(provinceCode), pageIndex,
                new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.OperationAbnormal>>() {

                    @Override
                    public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.OperationAbnormal> pccddo) {
                        mPageCompanyOperationAbnormalDO = pccddo;
                        refresh_recyclerview.hideEmptyView(true);
                        refresh_recyclerview.stopRefreshing();
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();
                        // Example: with 30 rows loaded and totalSize 30 the footer becomes
                        // NO_MORE; with 10 rows and totalSize 30 it stays HAVE_MORE, so another
                        // load-more can fire.
                        if (isAdd) {
                            mListAdapter.addAll(mPageCompanyOperationAbnormalDO.list);
                        } else {
                            mListAdapter.setDataList(mPageCompanyOperationAbnormalDO.list);
                        }

                        // 3: no more data, 2: more pages can be loaded
                        if (mListAdapter.getItemCount() >= mPageCompanyOperationAbnormalDO.totalSize) {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                        } else {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }

                    @Override
                    public void onFial(int code, String message) {
                        ToastUtil.showCenter(message);
                        // A failure keeps the rows already shown, and a failed load-more steps
                        // pageIndex back so the same page is requested again.
                        if (isAdd) {
                            pageIndex--;
                        }
                        refresh_recyclerview.hideEmptyView(false);
                        loadingDialog.dismiss();
                        refresh_recyclerview.stopRefreshing();
                    }
                });

    }

    /**
     * Builds the loading dialog, back button, refresh listeners and list; onCreate calls it once,
     * before the first search.
     */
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
                // Incremented first so search reads the new page number from the field.
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
                // Back to the first page; search(false) then swaps in the new rows instead of
                // appending.
                pageIndex = 0;
                search(false);
            }
        });


        // The layout manager and adapter go on the RecyclerView held inside the refresh widget.
        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);

    }

    /**
     * Row binding reads from getDataList(), which search fills through setDataList and addAll.
     */
    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.OperationAbnormal> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            PageCompanyChildDetailDO.OperationAbnormal item = getDataList().get(position);
            holder.getView(R.id.ll_itemview);
            ((TextView) holder.getView(R.id.tv_enter_date)).setText(item.enter_date);
            ((TextView) holder.getView(R.id.tv_enter_reason)).setText(item.enter_reason);
            ((TextView) holder.getView(R.id.tv_enter_org)).setText(item.enter_org);
            ((TextView) holder.getView(R.id.tv_leave_date)).setText(item.leave_date);
            ((TextView) holder.getView(R.id.tv_leave_reason)).setText(item.leave_reason);
            ((TextView) holder.getView(R.id.tv_leave_org)).setText(item.leave_org);

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_operation_abnormal;
        }
    }
}
