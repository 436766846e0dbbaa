/*
 * Presents a three-column province, city and county picker built from one nested list, where each
 * ProvinceDO holds its cities and each CityDO its counties. A click in a column stores the choice
 * in the matching mSelect field, flags that item's isSelect, and loads the next column from the
 * item's child list, so choices flow left to right. Each column allows one choice, and picking at
 * a higher level drops any lower choice. Reset clears all three choices and empties the city and
 * county columns. Confirm hands the three current choices, any of which may be null, to the
 * listener.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.CityDO;
import com.jallavio.autodial.api.CountyDO;
import com.jallavio.autodial.api.ProvinceDO;

import java.util.List;

public class SelectCityFragment extends Fragment {
    private View rootView;
    private RecyclerView recyclerview_province;
    private RecyclerView recyclerview_city;
    private RecyclerView recyclerview_county;
    /**
     * Kept so that data passed to setData before the view exists can be loaded into the province
     * column in onViewCreated.
     */
    private List<ProvinceDO> list;
    private onSelectResultListener onSelectResultListener;

    /**
     * Holds the current choice for each level. Picking a province nulls the city and county, and
     * picking a city nulls the county.
     */
    private ProvinceDO mSelectProvinceDO = null;
    private CityDO mSelectCityDO = null;
    private CountyDO mSelectCountyDO = null;
    private View btn_reset;
    private View btn_confirm;
    private ProvinceAdapter mProvinceAdapter;
    private CityAdapter mCityAdapter;
    private CountyAdapter mCountyAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_select_city, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerview_province = rootView.findViewById(R.id.recyclerview_province);
        mProvinceAdapter = new ProvinceAdapter(getContext());
        recyclerview_province.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview_province.setAdapter(mProvinceAdapter);
        // If setData has not run yet, list is still null here, and setData fills the adapter
        // directly once it is called.
        mProvinceAdapter.setDataList(list);

        recyclerview_city = rootView.findViewById(R.id.recyclerview_city);
        recyclerview_city.setLayoutManager(new LinearLayoutManager(getContext()));
        mCityAdapter = new CityAdapter(getContext());
        recyclerview_city.setAdapter(mCityAdapter);

        recyclerview_county = rootView.findViewById(R.id.recyclerview_county);
        recyclerview_county.setLayoutManager(new LinearLayoutManager(getContext()));
        mCountyAdapter = new CountyAdapter(getContext());
        recyclerview_county.setAdapter(mCountyAdapter);

        btn_reset = rootView.findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });

        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may receive nulls: after picking only a province, for example, the
                // city and county arguments are null. With no listener set, the click does
                // nothing.
                if (onSelectResultListener != null) {
                    onSelectResultListener.onSelectResult(mSelectProvinceDO, mSelectCityDO, mSelectCountyDO);
                }
            }
        });
    }

    public void setOnSelectResultListener(SelectCityFragment.onSelectResultListener onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }

    /**
     * Works before or after onViewCreated. Before it, only the field is set and onViewCreated
     * loads it; after it, the province column is updated at once.
     */
    public void setData(List<ProvinceDO> list) {
        this.list = list;
        if (mProvinceAdapter != null) {
            mProvinceAdapter.setDataList(list);
        }
    }


    public class ProvinceAdapter extends ListBaseAdapter<ProvinceDO> {

        public ProvinceAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            View root_view = holder.getView(R.id.root_view);
            TextView tv_name = holder.getView(R.id.tv_name);
            final ProvinceDO item = getDataList().get(position);
            tv_name.setText(item.province);
            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The previous city and county objects stay in their province's nested lists
                    // and keep their flags, so they are cleared here. Otherwise they would show
                    // highlighted when that province or city is shown again.
                    if (mSelectCityDO != null) {
                        mSelectCityDO.isSelect = false;
                    }
                    if (mSelectCountyDO != null) {
                        mSelectCountyDO.isSelect = false;
                    }
                    mCityAdapter.setDataList(item.listCity);
                    // The county column is emptied because no city has been chosen under the new
                    // province yet.
                    mCountyAdapter.clear();
                    mSelectProvinceDO = item;
                    mSelectCityDO = null;
                    mSelectCountyDO = null;
                    List<ProvinceDO> dataList = getDataList();
                    // Every province flag is cleared before this one is set, which keeps the
                    // column single-choice.
                    for (ProvinceDO provinceDO : dataList) {
                        provinceDO.isSelect = false;
                    }
                    item.isSelect = true;
                    notifyDataSetChanged();
                }
            });
            // Binding the chosen province row also reloads the city column from that province. So
            // every refresh of the province list, such as the one after a click, puts that
            // province's cities back in the city column.
            if (item.isSelect) {
                root_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_name.setTextColor(Color.parseColor("#2E6DF1"));
                mCityAdapter.setDataList(item.listCity);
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

    public class CityAdapter extends ListBaseAdapter<CityDO> {

        public CityAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            View root_view = holder.getView(R.id.root_view);
            TextView tv_name = holder.getView(R.id.tv_name);
            final CityDO item = getDataList().get(position);
            tv_name.setText(item.city);
            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectCountyDO != null) {
                        mSelectCountyDO.isSelect = false;
                    }
                    // Loads this city's counties. The previous county's flag was cleared first so
                    // it will not show highlighted if its city is opened again.
                    mCountyAdapter.setDataList(item.listCounty);
                    mSelectCityDO = item;
                    mSelectCountyDO = null;
                    // City flags from another province are cleared when a province is picked,
                    // so only those in the current list need clearing here.
                    List<CityDO> dataList = getDataList();
                    for (CityDO cityDO : dataList) {
                        cityDO.isSelect = false;
                    }
                    item.isSelect = true;
                    notifyDataSetChanged();
                }
            });
            if (item.isSelect) {
                root_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_name.setTextColor(Color.parseColor("#2E6DF1"));
                // As in the province column, rebinding the chosen city row reloads the county
                // column from it.
                mCountyAdapter.setDataList(item.listCounty);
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

    public class CountyAdapter extends ListBaseAdapter<CountyDO> {
        public CountyAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_city;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            View root_view = holder.getView(R.id.root_view);
            TextView tv_name = holder.getView(R.id.tv_name);
            final CountyDO item = getDataList().get(position);
            tv_name.setText(item.county);
            root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the county name via ToastUtil. Unlike the higher columns, a county
                    // click loads no further column and clears no lower state.
                    ToastUtil.showCenter(item.county);
                    mSelectCountyDO = item;
                    List<CountyDO> dataList = getDataList();
                    for (CountyDO countyDO : dataList) {
                        countyDO.isSelect = false;
                    }
                    item.isSelect = true;
                    notifyDataSetChanged();
                }
            });
            if (item.isSelect) {
                root_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_name.setTextColor(Color.parseColor("#2E6DF1"));
            } else {
                root_view.setBackgroundColor(Color.parseColor("#f9f9f9"));
                tv_name.setTextColor(Color.parseColor("#aa000000"));
            }
        }
    }

    /**
     * Clears the choice at all three levels and empties the city and county columns. Each adapter
     * is null-checked because reset is public and may run before onViewCreated has created them.
     */
    public void reset() {
        if(mSelectProvinceDO!=null) {
            // The province flag is cleared before the province list is refreshed. If it stayed
            // set, rebinding the chosen row would reload its cities into the city column that is
            // emptied below.
            mSelectProvinceDO.isSelect = false;
        }
        if (mProvinceAdapter != null) {
            mProvinceAdapter.notifyDataSetChanged();
        }
        if(mSelectCountyDO!=null) {
            mSelectCountyDO.isSelect = false;
        }
        if (mCountyAdapter != null) {
            mCountyAdapter.clear();
        }
        if(mSelectCityDO != null) {
            mSelectCityDO.isSelect = false;
        }
        if (mCityAdapter != null) {
            mCityAdapter.clear();
        }
        mSelectProvinceDO = null;
        mSelectCityDO = null;
        mSelectCountyDO = null;
    }

    /**
     * Receives the three choices on confirm, and any of them may be null.
     */
    public interface onSelectResultListener {
        void onSelectResult(ProvinceDO province, CityDO city, CountyDO county);
    }
}
