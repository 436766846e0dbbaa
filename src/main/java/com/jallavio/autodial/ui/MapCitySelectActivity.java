/*
 * Lets the user drill down a three-level province, city and county list fetched by
 * Api.fetchGaoDeCity, then hands the chosen path back through a static listener. Three
 * RecyclerViews share the activity's selection fields: a province click fills the city list and
 * empties the county list, a city click fills the county list, and a county click only records the
 * county. Each click sets isSelect flags on the model objects, repaints its own list and rewrites
 * the breadcrumb text. Callers use start, and confirm needs a province and a city while the county
 * may stay null.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.ProvinceGaodeDO;

import java.util.List;

public class MapCitySelectActivity extends BaseActivity {

	private TextView tv_select_city;
	private RecyclerView recyclerview_province;
	private ProvinceAdapter mProvinceAdapter;
	private RecyclerView recyclerview_city;
	private RecyclerView recyclerview_county;
	private CityAdapter mCityAdapter;
	private CountyAdapter mCountyAdapter;
	private ProvinceGaodeDO mSelectProvince;
	private ProvinceGaodeDO.City mSelectCity;
	private ProvinceGaodeDO.County mSelectCounty;
	private View btn_reset;
	private View btn_confirm;
	private LoadingDialog mLoadingDialog;

	/**
	 * Launches the activity and then stores the listener; because the listener is static, a later
	 * start call replaces it for every instance.
	 */
	public static void start(Context context, OnSelectResultListener onSelectResultListener) {
		context.startActivity(new Intent(context, MapCitySelectActivity.class));
		setOnSelectResultListener(onSelectResultListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_gaode_city);
		StatusBarUtil.setTranslucentStatus2(this);

		// initView must run first, because loadData shows mLoadingDialog, which initView creates.
		initView();
		loadData();
	}

	private void initView() {
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MapCitySelectActivity.this.finish();
			}
		});
		tv_select_city = (TextView) findViewById(R.id.tv_select_city);
		mLoadingDialog = new LoadingDialog(this);

		recyclerview_province = (RecyclerView) findViewById(R.id.recyclerview_province);
		mProvinceAdapter = new ProvinceAdapter(MapCitySelectActivity.this);
		recyclerview_province.setLayoutManager(new LinearLayoutManager(MapCitySelectActivity.this));
		recyclerview_province.setAdapter(mProvinceAdapter);

		recyclerview_city = (RecyclerView) findViewById(R.id.recyclerview_city);
		recyclerview_city.setLayoutManager(new LinearLayoutManager(MapCitySelectActivity.this));
		mCityAdapter = new CityAdapter(MapCitySelectActivity.this);
		recyclerview_city.setAdapter(mCityAdapter);

		recyclerview_county = (RecyclerView) findViewById(R.id.recyclerview_county);
		recyclerview_county.setLayoutManager(new LinearLayoutManager(MapCitySelectActivity.this));
		mCountyAdapter = new CountyAdapter(MapCitySelectActivity.this);
		recyclerview_county.setAdapter(mCountyAdapter);

		btn_reset = findViewById(R.id.btn_reset);
		btn_reset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reset();
			}
		});
		btn_confirm = findViewById(R.id.btn_confirm);
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// County is optional: a province and a city are enough, and mSelectCounty goes to
				// the listener as null when no county was tapped.
				if( mSelectProvince == null || mSelectCity == null) {
					ToastUtil.showCenter("请选择城市");
				} else {
					// The activity finishes before the listener runs, and the listener gets the
					// three selection objects directly rather than through an intent result.
					finish();
					if(mOnSelectResultListener != null) {
						mOnSelectResultListener.onSelectResult(mSelectProvince, mSelectCity,
								mSelectCounty);
					}
				}
			}
		});

	}

	public static void setOnSelectResultListener(OnSelectResultListener onSelectResultListener) {
		MapCitySelectActivity.mOnSelectResultListener= onSelectResultListener;
	}

	/**
	 * Static, so it belongs to the class rather than to one activity instance and is shared by all
	 * of them.
	 */
	private static OnSelectResultListener mOnSelectResultListener;

	public interface OnSelectResultListener {
		void onSelectResult(ProvinceGaodeDO province, ProvinceGaodeDO.City city,
							ProvinceGaodeDO.County county);
	}


	/**
	 * Both callbacks dismiss the dialog; on failure only msg is toasted and the province list is
	 * not filled.
	 */
	public void loadData() {
		mLoadingDialog.show();
		new Api().fetchGaoDeCity(new Api.Callback<List<ProvinceGaodeDO>>() {
			@Override
			public void onSuccess(List<ProvinceGaodeDO> data) {
				mLoadingDialog.dismiss();
				if(mProvinceAdapter != null) {
					mProvinceAdapter.setDataList(data);
				}
			}

			@Override
			public void onFial(int code, String msg) {
				mLoadingDialog.dismiss();
				ToastUtil.showCenter(msg);
			}
		});
	}

	/**
	 * Renders provinces, keeping the selection in each ProvinceGaodeDO.isSelect flag rather than
	 * in the adapter, so the highlight survives rebinding and reset has to clear it.
	 */
	public class ProvinceAdapter extends ListBaseAdapter<ProvinceGaodeDO> {

		public ProvinceAdapter(Context mContext) {
			super(mContext);
		}

		@Override
		public void onBindItemHolder(SuperViewHolder mSuperViewHolder, int position) {
			View root_view = mSuperViewHolder.getView(R.id.root_view);
			TextView tv_name = mSuperViewHolder.getView(R.id.tv_name);

			ProvinceGaodeDO province = getDataList().get(position);
			tv_name.setText(province.name);
			root_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Switching province swaps in this province's cities and empties the county
					// list, then clears the old city and county flags so they are not highlighted
					// if the user goes back to the earlier province.
					mCityAdapter.setDataList(province.list);
					mCountyAdapter.clear();
					if (mSelectCity != null) mSelectCity.isSelect = false;
					if (mSelectCounty != null) mSelectCounty.isSelect = false;
					mSelectProvince = province;
					mSelectCity = null;
					mSelectCounty = null;
					// Only one province carries isSelect at a time; after the loop, province again
					// means the tapped item, and notifyDataSetChanged repaints both the old and
					// the new row.
					for (ProvinceGaodeDO province : getDataList()) {
						province.isSelect = false;
					}
					province.isSelect = true;
					ProvinceAdapter.this.notifyDataSetChanged();
					setSelectTextView();
				}
			});
			// Binding a selected row also pushes its cities into the city adapter, so the city
			// list follows the highlighted province whenever that row is rebound, for example
			// after notifyDataSetChanged.
			if (province.isSelect) {
				root_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
				tv_name.setTextColor(Color.parseColor("#2E6DF1"));
				mCityAdapter.setDataList(province.list);
			} else {
				root_view.setBackgroundColor(Color.parseColor("#f9f9f9"));
				tv_name.setTextColor(Color.parseColor("#aa000000"));
			}
		}

		@Override
		public int getLayoutId() {
			return R.layout.item_city;
		}

	}

	/**
	 * Same pattern one level down: a city click loads city.list into the county adapter and sets
	 * mSelectCounty to null.
	 */
	public class CityAdapter extends ListBaseAdapter<ProvinceGaodeDO.City> {

		public CityAdapter(Context mContext) {
			super(mContext);
		}

		@Override
		public void onBindItemHolder(SuperViewHolder mSuperViewHolder, int position) {
			View root_view = mSuperViewHolder.getView(R.id.root_view);
			TextView tv_name = mSuperViewHolder.getView(R.id.tv_name);

			ProvinceGaodeDO.City city = getDataList().get(position);
			tv_name.setText(city.name);
			root_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCountyAdapter.setDataList(city.list);
					mSelectCity = city;
					mSelectCounty = null;
					for (ProvinceGaodeDO.City city : getDataList()) {
						city.isSelect = false;
					}
					city.isSelect = true;
					CityAdapter.this.notifyDataSetChanged();
					setSelectTextView();
				}
			});
			// As with provinces, rebinding the highlighted city reloads its counties into the
			// county list.
			if (city.isSelect) {
				root_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
				tv_name.setTextColor(Color.parseColor("#2E6DF1"));
				mCountyAdapter.setDataList(city.list);
			} else {
				root_view.setBackgroundColor(Color.parseColor("#f6f6f6"));
				tv_name.setTextColor(Color.parseColor("#aa000000"));
			}
		}

		@Override
		public int getLayoutId() {
			return R.layout.item_city;
		}

	}

	/**
	 * Leaf level: a county click only records mSelectCounty and moves the flag, and it loads no
	 * further list.
	 */
	public class CountyAdapter extends ListBaseAdapter<ProvinceGaodeDO.County> {

		public CountyAdapter(Context mContext) {
			super(mContext);
		}

		@Override
		public void onBindItemHolder(SuperViewHolder mSuperViewHolder, int position) {
			View root_view = mSuperViewHolder.getView(R.id.root_view);
			TextView tv_name = mSuperViewHolder.getView(R.id.tv_name);

			ProvinceGaodeDO.County county = getDataList().get(position);
			tv_name.setText(county.name);
			root_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mSelectCounty = county;
					for (ProvinceGaodeDO.County county : getDataList()) {
						county.isSelect = false;
					}
					county.isSelect = true;
					CountyAdapter.this.notifyDataSetChanged();
					setSelectTextView();
				}
			});
			if (county.isSelect) {
				root_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
				tv_name.setTextColor(Color.parseColor("#2E6DF1"));
			} else {
				root_view.setBackgroundColor(Color.parseColor("#f9f9f9"));
				tv_name.setTextColor(Color.parseColor("#aa000000"));
			}
		}

		@Override
		public int getLayoutId() {
			return R.layout.item_city;
		}

	}

	/**
	 * Clears the flags before nulling the references, since the flags live on the model objects
	 * and would otherwise keep rows highlighted; the province list keeps its data and is only
	 * repainted, while the city and county lists are emptied.
	 */
	public void reset() {
		if (mSelectProvince != null) {
			mSelectProvince.isSelect = false;
		}
		if (mProvinceAdapter != null) mProvinceAdapter.notifyDataSetChanged();
		if (mSelectCounty != null) {
			mSelectCounty.isSelect = false;
		}
		if (mCountyAdapter != null) mCountyAdapter.clear();
		if (mSelectCity != null) {
			mSelectCity.isSelect = false;
		}
		if (mCityAdapter != null) mCityAdapter.clear();
		mSelectProvince = null;
		mSelectCity = null;
		mSelectCounty = null;
		setSelectTextView();
	}

	/**
	 * Builds the breadcrumb from whichever levels are set; for example, province A and city B with
	 * no county give "A > B > ", and nothing selected gives an empty string.
	 */
	void setSelectTextView() {
		StringBuilder sb = new StringBuilder();
		if (mSelectProvince != null) {
			sb.append(mSelectProvince.name).append(" > ");
		}
		if (mSelectCity != null) {
			sb.append(mSelectCity.name).append(" > ");
		}
		if (mSelectCounty != null) {
			sb.append(mSelectCounty.name);
		}
		tv_select_city.setText(sb.toString());
	}
}
