/*
 * Displays court case filings for one company and province as a paged, refreshable list from
 * Api.searchSetCaseInfoList. The company name and province code come from the launching intent;
 * initView creates the dialog, refresh view and adapter that search depends on, and onCreate then
 * loads page 0. pageIndex is the only paging state: refresh sets it to 0 and replaces the rows,
 * load-more increments it and appends. Each response compares the adapter's item count with
 * totalSize to pick the footer. Rows show thirteen text fields and set no click listener.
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

public class SetCaseInfoListActivity extends AppCompatActivity {

	private SetCaseInfoListActivity context;
	public static final String EXTRA_COMPANY_NAME = "extra_company_name";
	public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

	/**
	 * Zero-based page sent with each request; set by the refresh listener before search runs, and
	 * stepped back when a load-more request fails.
	 */
	public int pageIndex = 0;
	public String companyName = "";
	/**
	 * getIntExtra yields -1 when no province was passed, and String.valueOf turns it into "-1" for
	 * the request.
	 */
	public int provinceCode = -1;

	/**
	 * Keeps just the latest page response; accumulated rows are held by the adapter.
	 */
	private PageCompanyChildDetailDO<PageCompanyChildDetailDO.SetCaseInfo> mPageCompanySetCaseInfoDO;
	private RefreshRecyclerView refresh_recyclerview;
	private RecyclerView recycler_view;
	private ListAdapter mListAdapter;
	private LoadingDialog loadingDialog;

	/**
	 * Extras are keyed by the constants above and read back in onCreate.
	 */
	public static void start(Context context, String companyName, int provinceCode) {
		Intent intent = new Intent(context, SetCaseInfoListActivity.class);
		intent.putExtra(EXTRA_COMPANY_NAME, companyName);
		intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_case_info_list);
		StatusBarUtil.setTranslucentStatus2(this);

		// Must come before initView, which hands this reference to the ListAdapter constructor.
		context = this;

		this.companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
		this.provinceCode = getIntent().getIntExtra(EXTRA_PROVINCE_CODE, -1);

		// Order matters: search dereferences loadingDialog, refresh_recyclerview and mListAdapter,
		// all of which initView creates.
		initView();
		search(false);
	}

	/**
	 * isAdd is captured by the callback, so the append-or-replace choice applies to the response
	 * of this particular request.
	 */
	private void search(boolean isAdd) {
		loadingDialog.show();

		new Api().searchSetCaseInfoList(this.companyName, String.valueOf(this.provinceCode), this.pageIndex,
				new Api.Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.SetCaseInfo>>() {
					@Override
					public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.SetCaseInfo> data) {
						mPageCompanySetCaseInfoDO = data;
						//表格中数据处理
						refresh_recyclerview.hideEmptyView(true);
						refresh_recyclerview.stopRefreshing();
						loadingDialog.dismiss();

						loadingDialog.dismiss();

						// Load-more keeps earlier pages and adds this one; a first load or refresh
						// replaces the rows with page 0.
						if (isAdd) {
							mListAdapter.addAll(mPageCompanySetCaseInfoDO.list);
						} else {
							mListAdapter.setDataList(mPageCompanySetCaseInfoDO.list);
						}

						// 3: no more data, 2: normal footer
						if (mListAdapter.getItemCount() >= mPageCompanySetCaseInfoDO.totalSize) {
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
		// Each callback updates pageIndex before search, so the request uses the new value.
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
	 * Binds one SetCaseInfo per row into item_set_case_info.
	 */
	public class ListAdapter extends ListBaseAdapter<PageCompanyChildDetailDO.SetCaseInfo> {

		public ListAdapter(Context context) {
			super(context);
		}

		@Override
		public int getLayoutId() {
			return R.layout.item_set_case_info;
		}

		@Override
		public void onBindItemHolder(SuperViewHolder holder, int position) {
			// position indexes the adapter's data list, filled by setDataList or addAll in search.
			final PageCompanyChildDetailDO.SetCaseInfo item = getDataList().get(position);

			final View llItemview = holder.getView(R.id.ll_itemview);

			TextView tvCaseNo = holder.getView(R.id.tv_case_no); // 案号
			tvCaseNo.setText(item.case_no);

			TextView tvParty = holder.getView(R.id.tv_party); // 当事人
			tvParty.setText(item.party);

			TextView tvDefendant = holder.getView(R.id.tv_defendant); // 被告
			tvDefendant.setText(item.defendant);

			TextView tvFirstTrial = holder.getView(R.id.tv_first_trial); // 一审
			tvFirstTrial.setText(item.first_trial);

			TextView tvPlaintiff = holder.getView(R.id.tv_plaintiff); // 原告
			tvPlaintiff.setText(item.plaintiff);

			TextView tvAppellee = holder.getView(R.id.tv_appellee); // 被上诉人
			tvAppellee.setText(item.appellee);

			TextView tvSetDate = holder.getView(R.id.tv_set_date); // 立案日期
			tvSetDate.setText(item.set_date);

			TextView tvOpenCourtDate = holder.getView(R.id.tv_open_court_date); // 开庭日
			tvOpenCourtDate.setText(item.open_court_date);

			// The closing date is shown as received, like the other date fields, with no
			// formatting.
			TextView tvEndDate = holder.getView(R.id.tv_end_date);
			tvEndDate.setText(item.end_date);

			TextView tvCourtName = holder.getView(R.id.tv_court_name); // 法院
			tvCourtName.setText(item.court_name);

			TextView tvJudge = holder.getView(R.id.tv_judge); // 法官
			tvJudge.setText(item.judge);

			TextView tvHelpJudge = holder.getView(R.id.tv_help_judge); // 助理
			tvHelpJudge.setText(item.help_judge);

			TextView tvCaseStatus = holder.getView(R.id.tv_case_status); // 案子进展
			tvCaseStatus.setText(item.case_status);
		}
	}
}
