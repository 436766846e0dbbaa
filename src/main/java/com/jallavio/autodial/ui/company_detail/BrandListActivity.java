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
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.assemble.widget.RefreshRecyclerView;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PageCompanyChildDetailDO;

/**
 * @desc: 商标
 */
public class BrandListActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    /**
     * Holds the most recent page response only; earlier pages live in the adapter, not here.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.Brand> mPageCompanyBrandDO;
    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    private ListAdapter mListAdapter;
    /**
     * Zero-based page counter sent to the API; onLoadMore bumps it before fetching, onRefresh
     * resets it to 0.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * Stays -1 when the launching intent carries no province extra, and is then sent as the string
     * "-1".
     */
    public int provinceCode = -1;


    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    private BrandListActivity context;

    /**
     * Entry point for opening this screen; both extras are read back in onCreate under the same
     * keys.
     */
    public static void start(Context context, String companyName, int provinceCode) {
        Intent intent = new Intent(context, BrandListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        StatusBarUtil.setTranslucentStatus2(this);

        // Kept so the adapter and item click handlers can use this activity as their Context.
        context = this;

        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        initView();
        // Fetches page 0 and replaces the list; loadingDialog must already exist, so this has to
        // run after initView.
        search(false);

    }

    /**
     * isAdd true appends the response to what is shown (load more); false replaces it (first load
     * or pull-to-refresh).
     */
    private void search(boolean isAdd) {
        loadingDialog.show();
        new Api().searchBrandList(companyName, String.valueOf(provinceCode), pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Brand>>() {
            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Brand> pccddo) {
                mPageCompanyBrandDO = pccddo;


                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();

                loadingDialog.dismiss();

                // Appending relies on pageIndex having been advanced first, otherwise the same
                // page would be added twice.
                if (isAdd) {
                    mListAdapter.addAll(mPageCompanyBrandDO.list);
                } else {
                    mListAdapter.setDataList(mPageCompanyBrandDO.list);
                }

                // Footer 3 when the shown count reaches totalSize, else 2 so more can be loaded;
                // e.g. 20 shown of 45 gives 2, 45 of 45 gives 3.
                if (mListAdapter.getItemCount() >= mPageCompanyBrandDO.totalSize) {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }

            }

            // On a failed load-more pageIndex is rolled back, so the next attempt fetches that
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
     * Builds the dialog, back button, refresh callbacks and adapter; search depends on all of them
     * being set here.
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
                // Incremented before the request so the call asks for the next page.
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


    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.Brand> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_brand;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // The lambda below captures this item, so a tap opens the detail for the row as it was
            // bound.
            PageCompanyChildDetailDO.Brand item = getDataList().get(position);

            View ll_itemview = holder.getView(R.id.ll_itemview);

            TextView tv_logo_name = holder.getView(R.id.tv_logo_name);
            tv_logo_name.setText(item.logo_name);

            ImageView iv_logo = holder.getView(R.id.iv_logo);
            LogUtil.d("logo_url:" + item.logo_url);
            // Loads the logo asynchronously into the recycled ImageView with the activity as
            // context.
            ImageUtil.getInst().loadImage(context, item.logo_url, iv_logo);

            TextView tv_global_type = holder.getView(R.id.tv_global_type);
            tv_global_type.setText(item.global_type);

            TextView tv_apply_name = holder.getView(R.id.tv_apply_name);
            tv_apply_name.setText(item.apply_name_zh);

            TextView tv_reg_no = holder.getView(R.id.tv_reg_no);
            tv_reg_no.setText(item.reg_no);


            ll_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BrandDetailActivity.start(context, item);
                }
            });
        }


    }
}
