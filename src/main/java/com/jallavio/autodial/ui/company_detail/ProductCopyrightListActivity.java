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

public class ProductCopyrightListActivity extends AppCompatActivity {

	private ProductCopyrightListActivity context;
	public static final String EXTRA_COMPANY_NAME = "extra_company_name";
	public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

	/**
	 * Zero-based; moved by the refresh listener in initView and read by search when the request is
	 * built.
	 */
	public int pageIndex = 0;
	public String companyName = "";
	/**
	 * -1 is the getIntExtra fallback and is then sent as the string "-1".
	 */
	public int provinceCode = -1;

	private PageCompanyChildDetailDO<PageCompanyChildDetailDO.ProductCopyright> mPageCompanyProductCopyrightDO;
	private RefreshRecyclerView refresh_recyclerview;
	private RecyclerView recycler_view;
	private ListAdapter mListAdapter;
	private LoadingDialog loadingDialog;

	public static void start(Context context, String companyName, int provinceCode) {
		Intent intent = new Intent(context, ProductCopyrightListActivity.class);
		intent.putExtra(EXTRA_COMPANY_NAME, companyName);
		intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_list_copyright);
		StatusBarUtil.setTranslucentStatus2(this);

		// Set before initView because the adapter is constructed with it.
		context = this;

		this.companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
		this.provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

		initView();
		// The first load replaces the still empty list rather than appending to it.
		search(false);
	}

	private void search(boolean isAdd) {
		// Shown for every request, including refresh and load-more, and dismissed in both
		// callbacks.
		loadingDialog.show();
		new Api().searchProductList(this.companyName, String.valueOf(this.provinceCode), this.pageIndex,
				new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ProductCopyright>>() {
					@Override
					public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.ProductCopyright> data) {
						mPageCompanyProductCopyrightDO = data;
						//表格中数据处理
						refresh_recyclerview.hideEmptyView(true);
						refresh_recyclerview.stopRefreshing();
						loadingDialog.dismiss();

						loadingDialog.dismiss();

						// Load-more appends the new page; a first load or refresh replaces
						// everything with page 0.
						if (isAdd) {
							mListAdapter.addAll(mPageCompanyProductCopyrightDO.list);
						} else {
							mListAdapter.setDataList(mPageCompanyProductCopyrightDO.list);
						}

						// 3: no more data, 2: normal footer
						if (mListAdapter.getItemCount() >= mPageCompanyProductCopyrightDO.totalSize) {
							refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
						} else {
							refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
						}
					}

					@Override
					public void onFial(int code, String msg) {
						// Only a toast is shown; rows already in the adapter stay.
						ToastUtil.showCenter(msg);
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

		//初始化table
		refresh_recyclerview = findViewById(R.id.refresh_recyclerview);
		refresh_recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
			@Override
			public void onLoadMore() {
				// Incremented before search so the request asks for the following page.
				pageIndex++;
				search(true);
			}

			@Override
			public void onRefresh() {
				// Reset before search so the replacement list starts from the first page.
				pageIndex = 0;
				search(false);
			}
		});

		recycler_view = refresh_recyclerview.getRecyclerView();
		recycler_view.setLayoutManager(new LinearLayoutManager(this));

		mListAdapter = new ListAdapter(context);
		recycler_view.setAdapter(mListAdapter);
	}

	public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.ProductCopyright> {

		public ListAdapter(Context context) {
			super(context);
		}

		@Override
		public int getLayoutId() {
			return R.layout.item_product_copyright;
		}

		@Override
		public void onBindItemHolder(SuperViewHolder holder, int position) {
			// Declared final so the click listener below can capture it.
			final PageCompanyChildDetailDO.ProductCopyright item = getDataList().get(position);
			final View llItemview = holder.getView(R.id.ll_itemview);
			TextView tvProductName = holder.getView(R.id.tv_product_name); // 产品名称
			tvProductName.setText(item.work_name);

			TextView tvCompanyName = holder.getView(R.id.tv_company_name); // 企业名称
			tvCompanyName.setText(item.company_name);

			TextView tvRegNo = holder.getView(R.id.tv_reg_no); // 证书编号
			tvRegNo.setText(item.reg_no);

			// A fresh listener is set on every bind, so a recycled row always opens the record it
			// currently shows.
			llItemview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The whole record goes through the intent, taking the detail screen's path
					// that skips Api.searchProductDetail.
					ProductCopyrightDetailActivity.start(ProductCopyrightListActivity.this.context, item);
				}
			});
		}
	}
}
