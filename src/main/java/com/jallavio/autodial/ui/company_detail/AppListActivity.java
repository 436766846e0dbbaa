/*
 * Shows a paged, pull-to-refresh list of apps for one company and province, fetched through
 * Api.searchAppList. start puts the company name and province code in the intent, and onCreate
 * reads them back, builds the views and requests page 0. Paging state lives in the shared
 * pageIndex field: a refresh resets it to 0 and replaces the rows, and a load-more advances it and
 * appends. After each result the footer shows whether the server total has been reached, and
 * tapping a row's logo opens it full size.
 */
package com.jallavio.autodial.ui.company_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.image.ImageUtil;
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
import com.jallavio.autodial.ui.PhotoBigShowActivity;

public class AppListActivity extends AppCompatActivity {
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    private ListAdapter mListAdapter;
    private LoadingDialog loadingDialog;
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.APP> mPageCompanyAppDO;
    /**
     * Zero-based page number sent with every request; it changes only in the refresh listener and
     * in the rollback after a failed load-more.
     */
    public int pageIndex = 0;
    public String companyName = "";
    public int provinceCode = -1;
    private AppListActivity context;

    public static void start(Context context, String companyName, int code) {
        Intent intent = new Intent(context, AppListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        StatusBarUtil.setTranslucentStatus2(this);
        // Set before initView, which passes this field to the adapter constructor, so the adapter
        // never receives null.
        this.context = this;
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        // Falls back to -1 when the intent carries no province code, and search then sends it as
        // the string "-1".
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);
        initView();
        // Must come after initView, because search uses the loading dialog, the refresh view and
        // the adapter that initView creates.
        search(false);
    }

    /**
     * isLoadmore chooses between appending the returned page and replacing all rows, and pageIndex
     * must already point at the wanted page; the callback keeps the isLoadmore value of the call
     * that issued the request.
     */
    private void search(boolean isLoadmore) {
        loadingDialog.show();
        new Api().searchAppList(companyName, String.valueOf(provinceCode), pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.APP>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.APP> appPageResult) {
                mPageCompanyAppDO = appPageResult;
                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();
                loadingDialog.dismiss();
                if (isLoadmore) {
                    // A load-more adds this page after the rows already shown, while a first load
                    // or a refresh swaps in this page alone.
                    mListAdapter.addAll(mPageCompanyAppDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyAppDO.list);
                }
                // Compares the rows held so far with the server's total: with totalSize 25,
                // holding 20 rows keeps the footer at HAVE_MORE, and once 25 are held it shows
                // NO_MORE.
                if (mListAdapter.getItemCount() >= mPageCompanyAppDO.totalSize) {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onFial(int code, String msg) {
                ToastUtil.showCenter(msg);
                // On failure the previous rows stay, and pageIndex is rolled back after a
                // failed load-more.
                if (isLoadmore) {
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
            public void onRefresh() {
                // A refresh always restarts from the first page, so its result replaces the list
                // rather than appending to it.
                pageIndex = 0;
                search(false);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so that search asks for the next page; onFial
                // decrements it again if that request fails.
                pageIndex++;
                search(true);
            }
        });
        recycler_view = refresh_recyclerview.getRecyclerView();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ListAdapter(context);
        recycler_view.setAdapter(mListAdapter);

    }

    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.APP> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_app;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final PageCompanyChildDetailDO.APP item = getDataList().get(position);
            View ll_itemview = holder.getView(R.id.ll_itemview);
            TextView tv_app_name = holder.getView(R.id.tv_app_name);
            tv_app_name.setText(item.app_name);
            TextView tv_app_type = holder.getView(R.id.tv_app_type);
            tv_app_type.setText(item.app_type);
            TextView tv_logo_brief = holder.getView(R.id.tv_logo_brief);
            tv_logo_brief.setText(item.logo_brief);
            ImageView ivLogo = holder.getView(R.id.iv_logo);
            // The logo loads through the shared image helper with the activity as context, and a
            // tap hands the same URL to the full-size viewer.
            ImageUtil.getInst().loadImage(AppListActivity.this.context, item.logo, ivLogo);
            ivLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoBigShowActivity.start(AppListActivity.this.context, item.logo);
                }
            });
        }
    }
}
