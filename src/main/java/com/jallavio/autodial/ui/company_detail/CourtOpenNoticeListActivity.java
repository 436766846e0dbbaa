/*
 * Shows a paged list of court hearing notices for one company, whose rows show the date, case,
 * parties, judge and court fields. The caller passes a company name and province code through
 * start. onCreate reads them back, builds the views and requests page 0. search sends the name,
 * the province code as text and the shared pageIndex to the Api. It then replaces or appends the
 * adapter's rows and sets the footer by comparing the row count with the reported totalSize.
 * Pull-to-refresh and load-more both go through search and differ only in how they move pageIndex.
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

public class CourtOpenNoticeListActivity extends AppCompatActivity {

    /**
     * Intent extra keys shared by start and onCreate; the two must match for the values to arrive.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";

    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";
    private CourtOpenNoticeListActivity context;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    private ListAdapter mListAdapter;

    /**
     * Zero-based page to request next; load-more raises it, refresh resets it, and a failed
     * load-more lowers it again.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * Stays -1 when the Intent has no province extra, because onCreate uses -1 as the default;
     * search then sends the string "-1".
     */
    public int provinceCode = -1;
    private LoadingDialog loadingDialog;
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtOpenNotice> mPageCompanyCourtOpenNoticeDO;

    /**
     * If name is null, getStringExtra in onCreate returns null and overwrites the empty-string
     * default of companyName.
     */
    public static void start(Context context, String name, int provinceCode) {
        Intent intent = new Intent(context, CourtOpenNoticeListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, name);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_court_open_notice_list);
        StatusBarUtil.setTranslucentStatus2(this);

        context = this;

        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        // initView must run before search, since search shows loadingDialog and touches
        // refresh_recyclerview, both created there; the reverse order would throw a
        // NullPointerException.
        initView();
        search(false);
    }

    /**
     * isAdd true appends the returned rows for load-more; false replaces them for the first load
     * and refresh. It is final so the callback can still read it when the request completes.
     */
    private void search(final boolean isAdd) {
        loadingDialog.show();
        Api api = new Api();
        api.searchCourtOpenNoticeList(companyName, String.valueOf(provinceCode), pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtOpenNotice>>() {

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtOpenNotice> bean) {
                mPageCompanyCourtOpenNoticeDO = bean;

                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();

                loadingDialog.dismiss();

                if (isAdd) {
                    mListAdapter.addAll(mPageCompanyCourtOpenNoticeDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyCourtOpenNoticeDO.list);
                }


                // Example: with totalSize 25 and 10 rows per page, the count goes 10, 20, 25, so
                // the footer shows HAVE_MORE twice and NO_MORE after the third page.
                if (mListAdapter.getItemCount() >= mPageCompanyCourtOpenNoticeDO.totalSize) {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                }else {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int errorCode, String msg) {
                ToastUtil.showCenter(msg);
                // Example: if page 3 fails, pageIndex drops back to 2, so the next load-more
                // raises it to 3 and asks for that page again instead of skipping it.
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

        refresh_recyclerview = findViewById(R.id.refresh_recyclerview);

        // Load-more raises pageIndex before calling search so the request asks for the following
        // page; refresh resets it to 0 and drops earlier rows by replacing the list.
        refresh_recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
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
     * Inner class so it can reach the activity; each row copies one notice's text fields into the
     * matching TextViews of item_court_open_notice.
     */
    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.CourtOpenNotice> {
        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_court_open_notice;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final PageCompanyChildDetailDO.CourtOpenNotice item = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);

            ((TextView) holder.getView(R.id.tv_open_date)).setText(item.open_date);
            ((TextView) holder.getView(R.id.tv_case_no)).setText(item.case_no);
            ((TextView) holder.getView(R.id.tv_case_reason)).setText(item.case_reason);
            ((TextView) holder.getView(R.id.tv_plaintifflist)).setText(item.plaintifflist);
            ((TextView) holder.getView(R.id.tv_defendantlist)).setText(item.defendantlist);
            ((TextView) holder.getView(R.id.tv_content)).setText(item.content);
            ((TextView) holder.getView(R.id.tv_region)).setText(item.region);
            ((TextView) holder.getView(R.id.tv_department)).setText(item.department);
            ((TextView) holder.getView(R.id.tv_judge)).setText(item.judge);
            ((TextView) holder.getView(R.id.tv_judge_type)).setText(item.judge_type);
            ((TextView) holder.getView(R.id.tv_court)).setText(item.court);
            ((TextView) holder.getView(R.id.tv_tribunal)).setText(item.tribunal);
        }
    }
}
