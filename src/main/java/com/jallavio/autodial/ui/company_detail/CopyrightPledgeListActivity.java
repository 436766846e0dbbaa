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
 * @desc: 著作权出质
 */

public class CopyrightPledgeListActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;
    /**
     * Latest page only; accumulated rows are held by the adapter.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.CopyrightPledge> mPageCompanyCopyrightPledgeDO;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    private ListAdapter mListAdapter;
    /**
     * Zero-based page sent with each request; incremented by load-more, reset to 0 by refresh.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * Falls back to -1 when the intent has no province extra, and that value is sent as "-1".
     */
    public int provinceCode = -1;


    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    private CopyrightPledgeListActivity context;

    /**
     * Starts this screen with the company name and province code under the keys onCreate reads.
     */
    public static void start(Context context, String companyName, int provinceCode) {
        Intent intent = new Intent(context, CopyrightPledgeListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright_pledge_list);
        StatusBarUtil.setTranslucentStatus2(this);

        context = this;

        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        initView();
        // Initial page-0 load; it must follow initView because search uses loadingDialog and the
        // adapter.
        search(false);

    }

    /**
     * isAdd chooses between appending a page (load more) and replacing the whole list (initial
     * load or refresh).
     */
    private void search(boolean isAdd) {
        loadingDialog.show();
        new Api().searchCopyrightPledgeList(companyName, String.valueOf(provinceCode), pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CopyrightPledge>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.CopyrightPledge> pccddo) {
                mPageCompanyCopyrightPledgeDO = pccddo;


                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();

                loadingDialog.dismiss();

                // The append branch assumes pageIndex was already advanced by onLoadMore;
                // otherwise rows would repeat.
                if (isAdd) {
                    mListAdapter.addAll(mPageCompanyCopyrightPledgeDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyCopyrightPledgeDO.list);
                }


                // Footer 3 once the shown rows reach totalSize, otherwise 2; e.g. 10 shown with
                // totalSize 25 leaves loading open.
                if (mListAdapter.getItemCount() >= mPageCompanyCopyrightPledgeDO.totalSize) {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }

            }

            // A failed load-more steps pageIndex back, so retrying load-more requests the same
            // page again.
            @Override
            public void onFial(int errorCode, String message) {
                if (isAdd) {
                    pageIndex--;
                }
                ToastUtil.showCenter(message);
                refresh_recyclerview.hideEmptyView(false);
                loadingDialog.dismiss();
                refresh_recyclerview.stopRefreshing();
            }
        });
    }

    /**
     * Must run before any search call, since it creates loadingDialog, refresh_recyclerview and
     * mListAdapter.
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
            public void onLoadMore() {
                // Advanced before the request so it fetches the following page.
                pageIndex++;
                search(true);

            }

            @Override
            public void onRefresh() {
                // Back to the first page; search(false) then replaces everything shown.
                pageIndex = 0;
                search(false);
            }
        });
        recycler_view = refresh_recyclerview.getRecyclerView();

        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);
    }


    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.CopyrightPledge> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_copyright_pledge;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Rows are display-only; the item view gets no click handler here.
            PageCompanyChildDetailDO.CopyrightPledge item = getDataList().get(position);

            View ll_itemview = holder.getView(R.id.ll_itemview);


            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.name);

            TextView tv_type = holder.getView(R.id.tv_type);
            tv_type.setText(item.type);


            TextView tv_license_no = holder.getView(R.id.tv_license_no);
            tv_license_no.setText(item.license_no);


            TextView tv_pledger = holder.getView(R.id.tv_pledger);
            tv_pledger.setText(item.pledger);


            TextView tv_pawnee = holder.getView(R.id.tv_pawnee);
            tv_pawnee.setText(item.pawnee);


            TextView tv_status = holder.getView(R.id.tv_status);
            tv_status.setText(item.status);


            TextView tv_publish_date = holder.getView(R.id.tv_publish_date);
            tv_publish_date.setText(item.publish_date);

            TextView tv_time_limit = holder.getView(R.id.tv_time_limit);
            tv_time_limit.setText(item.time_limit);

        }


    }
}
