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
 * @desc: 法院公告列表
 */
public class CourtNoticeListActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;
    /**
     * Only the last response is kept; shown rows accumulate in the adapter.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtNotice> mPageCompanyCourtNoticeDO;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    private ListAdapter mListAdapter;
    /**
     * Zero-based page index; load-more increments it before requesting, refresh sets it back to 0.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * Remains -1 if no province extra was passed, and is sent to the API as "-1".
     */
    public int provinceCode = -1;


    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    private CourtNoticeListActivity context;

    /**
     * Launches this list with the extras read in onCreate.
     */
    public static void start(Context context, String companyName, int provinceCode) {
        Intent intent = new Intent(context, CourtNoticeListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_court_notice_list);
        StatusBarUtil.setTranslucentStatus2(this);

        context = this;

        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        initView();
        // First fetch of page 0; placed after initView because search needs the dialog and adapter
        // it creates.
        search(false);

    }

    /**
     * isAdd true appends the new page; false replaces the list for the initial load or a refresh.
     */
    private void search(boolean isAdd) {
        loadingDialog.show();
        new Api().searchCourtNoticeList(companyName, String.valueOf(provinceCode), pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtNotice>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtNotice> pccddo) {
                mPageCompanyCourtNoticeDO = pccddo;


                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();

                loadingDialog.dismiss();

                // Appending is correct only because onLoadMore moved pageIndex forward first.
                if (isAdd) {
                    mListAdapter.addAll(mPageCompanyCourtNoticeDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyCourtNoticeDO.list);
                }

                // Shows footer 3 when all totalSize rows are present, else 2; e.g. 30 shown of 30
                // gives 3.
                if (mListAdapter.getItemCount() >= mPageCompanyCourtNoticeDO.totalSize) {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }

            }

            // Failure of a load-more steps pageIndex back, so a retried load-more asks for the
            // failed page again.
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
                // Incremented before requesting so the next page is fetched.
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


    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.CourtNotice> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_court_notice;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Bind only sets text; there is no click action on court notice rows.
            PageCompanyChildDetailDO.CourtNotice item = getDataList().get(position);

            View ll_itemview = holder.getView(R.id.ll_itemview);

            TextView tv_date = holder.getView(R.id.tv_date);
            tv_date.setText(item.date);

            TextView tv_type = holder.getView(R.id.tv_type);
            tv_type.setText(item.type);


            TextView tv_cause = holder.getView(R.id.tv_cause);
            tv_cause.setText(item.cause);


            TextView tv_people = holder.getView(R.id.tv_people);
            tv_people.setText(item.people);


            TextView tv_court = holder.getView(R.id.tv_court);
            tv_court.setText(item.court);


            TextView tv_content = holder.getView(R.id.tv_content);
            tv_content.setText(item.content);

        }


    }
}
