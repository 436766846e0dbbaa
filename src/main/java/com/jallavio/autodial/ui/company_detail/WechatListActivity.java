/*
 * Shows one company's WeChat accounts in one province as a paged, pull-to-refresh list, loaded
 * through Api.searchWechatList. start puts the company name and province code into the Intent, and
 * onCreate reads them back, builds the views and asks for page 0. Pull-to-refresh sets pageIndex
 * to 0 and replaces the adapter's rows. Load-more raises pageIndex and appends rows. Both paths go
 * through search, which shares pageIndex and the adapter with the refresh listener and sets the
 * footer from the item count against the server's totalSize.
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

public class WechatListActivity extends AppCompatActivity {
    /**
     * 公司名称
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    /**
     * 要查询的区域
     */
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    /**
     * Zero-based page number sent with each request; load-more raises it before calling search,
     * and a failed load-more lowers it again, so it ends on the last page that actually loaded.
     */
    public int pageIndex = 0;
    public String companyName = "";
    /**
     * Stays -1 when the Intent carries no province extra, and is then sent to the server as the
     * string "-1".
     */
    public int provinceCode = -1;


    //网络请求
    private LoadingDialog loadingDialog;

    /**
     * Set in onCreate before initView hands it to ListAdapter, which uses it both to load logos
     * and to open the full-size photo screen.
     */
    private WechatListActivity context;


    private RefreshRecyclerView refresh_recyclerview;
    private RecyclerView recycler_view;
    private ListAdapter mListAdapter;

    /**
     * Holds only the latest page response; every successful search overwrites it.
     */
    private PageCompanyChildDetailDO<PageCompanyChildDetailDO.Wechat> mPageCompanyWechatDO;

    public WechatListActivity() {
    }

    /**
     * The extras are written under the same keys that onCreate reads, so the two must stay in
     * step.
     */
    public static void start(Context con, String companyName, int provinceCode) {
        Intent intent = new Intent(con, WechatListActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        con.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_list);
        StatusBarUtil.setTranslucentStatus2(this);

        context = this;

        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        // getStringExtra gives null when the name extra is absent, and that null is passed on to
        // the request unchanged.
        provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

        // initView must come before search, because search shows loadingDialog and its callbacks
        // use refresh_recyclerview and mListAdapter, which are all created there.
        initView();

        search(false);

    }

    /**
     * isAdd picks between appending a page for load-more and replacing the whole list for the
     * first load or a refresh; the request always uses the current pageIndex.
     */
    private void search(final boolean isAdd) {
        loadingDialog.show();
        new Api().searchWechatList(companyName
                , String.valueOf(provinceCode), pageIndex, new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Wechat>>() {
                    @Override
                    public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Wechat> pageCompanyDO) {
                        mPageCompanyWechatDO = pageCompanyDO;

                        refresh_recyclerview.hideEmptyView(true);
                        refresh_recyclerview.stopRefreshing();
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();
                        if (isAdd) {
                            mListAdapter.addAll(mPageCompanyWechatDO.list);
                        } else {
                            mListAdapter.setDataList(mPageCompanyWechatDO.list);
                        }
                        // Example: with totalSize 25 and 10 rows per page, the count is 10 after
                        // page 0 and 20 after page 1, giving HAVE_MORE, then 25 after page 2,
                        // giving NO_MORE.
                        if (mListAdapter.getItemCount() >= mPageCompanyWechatDO.totalSize) {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                        } else {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }

                    @Override
                    public void onFial(int code, String msg) {
                        ToastUtil.showCenter(msg);
                        // Only load-more moves pageIndex, so a failed first load or refresh leaves
                        // it at 0.
                        if (isAdd) {
                            // The failed page is requested again on the next load more.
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
        refresh_recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request, so with page 0 on screen the request asks for page 1.
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
                // Reset so the new list starts at the first page and the next load-more asks for
                // page 1.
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
     * Inner class, so it can reach the activity's context field; binds each Wechat item to an
     * item_wechat row.
     */
    public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.Wechat> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // The rows come from setDataList or addAll in search, so position indexes every page
            // loaded so far.
            final PageCompanyChildDetailDO.Wechat item = getDataList().get(position);
            holder.getView(R.id.ll_itemview);

            TextView tv_wechat_id = (TextView) holder.getView(R.id.tv_wechat_id);
            tv_wechat_id.setText(item.wechat_id);

            TextView tv_wechat_name = (TextView) holder.getView(R.id.tv_wechat_name);
            tv_wechat_name.setText(item.wechat_name);

            TextView tv_wechat_intruduction = (TextView) holder.getView(R.id.tv_wechat_intruduction);
            tv_wechat_intruduction.setText(item.wechat_intruduction);

            ImageView iv_wechat_logo = (ImageView) holder.getView(R.id.iv_wechat_logo);
            ImageUtil.getInst().loadImage(WechatListActivity.this.context, item.wechat_logo, iv_wechat_logo);
            // A new listener is made on each bind and keeps this row's item, so a recycled view
            // opens the logo of the item it now shows.
            iv_wechat_logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoBigShowActivity.start(WechatListActivity.this.context, item.wechat_logo);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wechat;
        }

    }


}
