/*
 * Shows one company's moveable-pledge records as a paged list with pull-to-refresh and load-more.
 * start puts the company name and province code into the Intent, and onCreate reads them back,
 * builds the views in initView and asks for page 0 through search(false). A refresh resets
 * pageIndex to 0 and replaces the rows, while load-more raises pageIndex by one and appends. Each
 * response sets the footer by comparing the adapter's row count with the server's totalSize.
 * Tapping a row opens MoveablePledgeDetailActivity with that row's record.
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
 * describe ：动产抵押
 */
public class MoveablePledgeListActivity extends AppCompatActivity {

    /**
     * The activity itself, set in onCreate before initView runs, so the adapter and the row click
     * handler get a non-null Context.
     */
    private MoveablePledgeListActivity context;

    /**
     * start writes these keys and onCreate reads them, so both must use the same strings.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    private LoadingDialog loadingDialog;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    /**
     * Zero-based page number sent with each request; onLoadMore raises it before searching,
     * onRefresh puts it back to 0, and a failed load-more lowers it again.
     */
    public int pageIndex = 0;
    /**
     * Holds only the latest page response; rows from earlier pages are kept by the adapter, not
     * here.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.MoveablePledge> mPageCompanyMoveablePledgeDO;
    public String companyName = "";
    /**
     * Stays -1 when the Intent carries no province code, and is then sent to the server as the
     * string "-1".
     */
    public int provinceCode = -1;
    private ListAdapter mListAdapter;

    public static void start(Context context, String companyName, int provinceCode) {
        Intent intent = new Intent(context, MoveablePledgeListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moveable_pledge_list);
        StatusBarUtil.setTranslucentStatus2(this);

        // Must come before initView, which hands this field to the ListAdapter constructor.
        context = this;
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        // initView creates loadingDialog and refresh_recyclerview, which search uses at once, so
        // it has to run first.
        initView();
        search(false);
    }

    /**
     * isAdd is true only for load-more; it chooses between appending the response rows and
     * replacing the list, and on failure it decides whether pageIndex is rolled back.
     */
    private void search(boolean isAdd) {
        loadingDialog.show();
        Api api = new Api();
        api.searchMoveablePledgeList(companyName, String.valueOf(provinceCode), pageIndex,
                new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.MoveablePledge>>() {

                    @Override
                    public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.MoveablePledge> pccddo) {
                        mPageCompanyMoveablePledgeDO = pccddo;
                        refresh_recyclerview.hideEmptyView(true);
                        refresh_recyclerview.stopRefreshing();
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();
                        // Example for the footer check below: if the adapter holds 20 rows and
                        // totalSize is 25 the footer shows HAVE_MORE, and once the count reaches
                        // 25 or more it shows NO_MORE.
                        if (isAdd) {
                            mListAdapter.addAll(mPageCompanyMoveablePledgeDO.list);
                        } else {
                            mListAdapter.setDataList(mPageCompanyMoveablePledgeDO.list);
                        }

                        // 3: no more data, 2: more pages can be loaded
                        if (mListAdapter.getItemCount() >= mPageCompanyMoveablePledgeDO.totalSize) {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                        } else {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }

                    @Override
                    public void onFial(int code, String message) {
                        ToastUtil.showCenter(message);
                        // On failure the empty view is shown but the loaded rows stay. A failed
                        // load-more rolls pageIndex back, so the next load-more asks for the same
                        // page again.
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
                // Raised before calling search so the request asks for the next page, not the one
                // already shown.
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
                // A refresh starts over from the first page and replaces the rows instead of
                // appending.
                pageIndex = 0;
                search(false);
            }
        });


        // The RecyclerView sits inside the refresh wrapper, so the layout manager and adapter are
        // set on that inner view.
        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);

    }

    /**
     * Inner (non-static) class so row clicks can reach the activity's context field; getLayoutId
     * names the row layout and onBindItemHolder fills it.
     */
    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.MoveablePledge> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            PageCompanyChildDetailDO.MoveablePledge item = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);
            ((TextView) holder.getView(R.id.tv_license_no)).setText(item.license_no);
            ((TextView) holder.getView(R.id.tv_amount)).setText(item.amount);
            ((TextView) holder.getView(R.id.tv_status)).setText(item.status);
            ((TextView) holder.getView(R.id.tv_login_date)).setText(item.login_date);
            ((TextView) holder.getView(R.id.tv_login_org)).setText(item.login_org);

            ll_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is captured per bind, so each click opens the detail screen for the
                    // record bound to that row.
                    MoveablePledgeDetailActivity.start(MoveablePledgeListActivity.this.context, item);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_moveable_pledge;
        }
    }

}
