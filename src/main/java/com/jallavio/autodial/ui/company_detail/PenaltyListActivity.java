/*
 * Shows a paged list of administrative penalty records for one company and province, loaded
 * through Api.searchPenaltyList. onCreate reads the company name and province code from the launch
 * intent, builds the views in initView, then fetches page 0. Pull-to-refresh resets pageIndex to 0
 * and replaces the rows, while load-more advances pageIndex and appends the next page. After every
 * response the footer is chosen by comparing the adapter's item count with the server's totalSize.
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

public class PenaltyListActivity extends AppCompatActivity {

	private PenaltyListActivity context;
	public static final String EXTRA_COMPANY_NAME = "extra_company_name";
	public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

	/**
	 * Zero-based page number sent with every request; onRefresh sets it to 0 and onLoadMore
	 * increments it, both before search reads it.
	 */
	public int pageIndex = 0;
	public String companyName = "";
	/**
	 * Stays -1 when the intent carries no province extra, and is then sent to the API as the
	 * string "-1".
	 */
	public int provinceCode = -1;

	/**
	 * Holds only the most recent page response; rows from earlier pages live in the adapter.
	 */
	private PageCompanyChildDetailDO<PageCompanyChildDetailDO.Penalty> mPageCompanyPenaltyDO;
	private RefreshRecyclerView refresh_recyclerview;
	private RecyclerView recycler_view;
	private ListAdapter mListAdapter;
	private LoadingDialog loadingDialog;

	/**
	 * Both values travel as intent extras under the keys above and are read back in onCreate.
	 */
	public static void start(Context context, String companyName, int provinceCode) {
		Intent intent = new Intent(context, PenaltyListActivity.class);
		intent.putExtra(EXTRA_COMPANY_NAME, companyName);
		intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_penalty_list);
		StatusBarUtil.setTranslucentStatus2(this);

		// Must be set before initView, which passes it to the ListAdapter constructor.
		context = this;

		this.companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
		this.provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

		// initView has to run before search, because search uses the loading dialog, refresh view
		// and adapter that initView creates.
		initView();
		search(false);
	}

	/**
	 * isAdd selects append (load-more) or replace (first load and refresh); the callback captures
	 * it, so the choice is applied when the response arrives.
	 */
	private void search(boolean isAdd) {
		loadingDialog.show();

		new Api().searchPenaltyList(this.companyName, String.valueOf(this.provinceCode), this.pageIndex,
				new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Penalty>>() {
					@Override
					public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Penalty> data) {
						mPageCompanyPenaltyDO = data;
						//表格中数据处理
						refresh_recyclerview.hideEmptyView(true);
						refresh_recyclerview.stopRefreshing();
						loadingDialog.dismiss();

						loadingDialog.dismiss();

						// Appending keeps earlier pages on screen; setDataList drops them, which a
						// reload from page 0 needs.
						if (isAdd) {
							mListAdapter.addAll(mPageCompanyPenaltyDO.list);
						} else {
							mListAdapter.setDataList(mPageCompanyPenaltyDO.list);
						}

						// 3: no more data, 2: normal footer
						if (mListAdapter.getItemCount() >= mPageCompanyPenaltyDO.totalSize) {
							refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
						} else {
							refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
						}
					}

					@Override
					public void onFial(int code, String msg) {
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
		// Both callbacks change pageIndex before calling search, so the request carries the new
		// page.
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
	 * Binds one Penalty per row into item_penalty; no click listener is set, so rows lead nowhere.
	 */
	public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.Penalty> {

		public ListAdapter(Context context) {
			super(context);
		}

		@Override
		public int getLayoutId() {
			return R.layout.item_penalty;
		}

		@Override
		public void onBindItemHolder(SuperViewHolder holder, int position) {
			// position indexes the adapter's data list, which search fills through setDataList or
			// addAll.
			final PageCompanyChildDetailDO.Penalty item = getDataList().get(position);

			final View llItemview = holder.getView(R.id.ll_itemview);

			TextView tvPenaltiesNo = holder.getView(R.id.tv_penalties_no); // 行政处罚决定书文号
			tvPenaltiesNo.setText(item.penalties_no);

			TextView tvPenaltiesType = holder.getView(R.id.tv_penalties_type); // 违法类型
			tvPenaltiesType.setText(item.penalties_type);

			TextView tvPenaltiesReason = holder.getView(R.id.tv_penalties_reason); // 违法事实
			tvPenaltiesReason.setText(item.penalties_reason);

			TextView tvPenaltiesWith = holder.getView(R.id.tv_penalties_with); // 处罚依据
			tvPenaltiesWith.setText(item.penalties_with);

			TextView tvPenaltiesResult = holder.getView(R.id.tv_penalties_result); // 处罚结果
			tvPenaltiesResult.setText(item.penalties_result);

			// The decision date and publication date are passed to setText as received, with no
			// formatting.
			TextView tvPenaltiesDate = holder.getView(R.id.tv_penalties_date);
			tvPenaltiesDate.setText(item.penalties_date);

			TextView tvPenaltiesOpenDate = holder.getView(R.id.tv_penalties_open_date);
			tvPenaltiesOpenDate.setText(item.penalties_open_date);

			TextView tvPenaltiesStatus = holder.getView(R.id.tv_penalties_status); // 当前状态
			tvPenaltiesStatus.setText(item.penalties_status);

			TextView tvPenaltiesOrg = holder.getView(R.id.tv_penalties_org); // 处罚机关
			tvPenaltiesOrg.setText(item.penalties_org);
		}
	}
}
