/*
 * Collects the criteria for a phone-number search and then opens MobileSearchResultActivity with
 * them. The criteria are a province and city from a two-level picker filled by a server call, one
 * carrier, and a list of digit patterns. initData loads the city tree into three parallel lists,
 * and the picker is built only after that request succeeds. Carrier taps, picker choices and
 * pattern chips write into shared fields: province_code, city, city_code, crop and SelectAdapter's
 * list. mobileSearch reads all of them, insists that a city was chosen, joins the patterns with
 * semicolons and sends a MobileSearchParamDO to the results screen.
 */
package com.jallavio.autodial.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CityAndMobileDO;
import com.jallavio.autodial.api.MobileSearchParamDO;
import com.jallavio.autodial.api.ProvinceBean;
import com.jallavio.autodial.ui.widget.RoundTextView;
import com.jallavio.autodial.util.MyLoginUtil;

import java.util.ArrayList;
import java.util.List;

public class MobilePrettyNumActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;

    /**
     * Holds one entry per province from the server. Index i here, in options2Items and in
     * optionsCity2Items always refers to the same province, and the picker callback relies on that
     * alignment.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<ProvinceBean>();
    /**
     * Holds city objects per province and is read on selection to get the city name and code.
     */
    private ArrayList<ArrayList<CityAndMobileDO.ListCityDTO>> options2Items = new ArrayList<ArrayList<CityAndMobileDO.ListCityDTO>>();
    /**
     * Holds only the city names, given to the picker as second-level labels.
     */
    private ArrayList<ArrayList<String>> optionsCity2Items = new ArrayList<ArrayList<String>>();
    /**
     * Stays empty until a carrier tile is tapped, then holds "1", "2" or "3" as set in
     * selectCorps; mobileSearch sends it even when empty.
     */
    private String crop = "";//运营商

    /**
     * These three fields are written only by the picker's confirm callback and stay empty until a
     * city is confirmed, which mobileSearch checks before searching.
     */
    private String province_code = "";
    private String city = "";
    private String city_code = "";

    /**
     * Stays null until the city request succeeds, so onClick must check for null.
     */
    private OptionsPickerView pvOptions;//城市选择器
    private TextView tv_city;
    private RelativeLayout rl_city;
    private LinearLayout ll_zgyd;//中国移动
    private LinearLayout ll_zgdx;//中国电信
    private LinearLayout ll_zglt;//中国联通
    private ImageView iv_zgyd;
    private ImageView iv_zgdx;
    private ImageView iv_zglt;
    private TextView tv_zgyd;
    private TextView tv_zgdx;
    private TextView tv_zglt;

    private SelectAdapter selectAdapter;
    private RecyclerView rv_remark;
    private RecyclerView rv_select;
    private EditText et_input;
    private RoundTextView rtv_input;
    private TextView tv_hint;

    private Button btn_start;
    private LoadingDialog mLoadingDialog;

    private List<String> cropsList = new ArrayList<>();

    /**
     * A user who is not logged in is sent to login instead, and this screen is not opened.
     */
    public static void start(Context context) {
        if (!MyLoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }
        context.startActivity(new Intent(context, MobilePrettyNumActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pretty_num);
        StatusBarUtil.setTranslucentStatus2(this);
        activity = this;
        // initView must run first: initData shows mLoadingDialog and sets the adapter on
        // rv_remark, and both are created in initView.
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLoadingDialog = new LoadingDialog(this);
        tv_city = findViewById(R.id.tv_city);
        rl_city = findViewById(R.id.rl_city);
        ll_zgyd = findViewById(R.id.ll_zgyd);
        ll_zgdx = findViewById(R.id.ll_zgdx);
        ll_zglt = findViewById(R.id.ll_zglt);
        iv_zgyd = findViewById(R.id.iv_zgyd);
        iv_zgdx = findViewById(R.id.iv_zgdx);
        iv_zglt = findViewById(R.id.iv_zglt);
        tv_zgyd = findViewById(R.id.tv_zgyd);
        tv_zgdx = findViewById(R.id.tv_zgdx);
        tv_zglt = findViewById(R.id.tv_zglt);
        rv_remark = findViewById(R.id.rv_remark);
        rv_select = findViewById(R.id.rv_select);

        rtv_input = findViewById(R.id.rtv_input);
        tv_hint = findViewById(R.id.tv_hint);
        rtv_input.setOnClickListener(this);

        et_input = findViewById(R.id.et_input);
        btn_start = findViewById(R.id.btn_start);

        // The hot-pattern grid uses 5 columns and the chosen-pattern grid uses 3.
        rv_remark.setLayoutManager(new GridLayoutManager(this, 5));
        rv_select.setLayoutManager(new GridLayoutManager(this, 3));

        selectAdapter = new SelectAdapter();
        rv_select.setAdapter(selectAdapter);
        rl_city.setOnClickListener(this);
        ll_zgyd.setOnClickListener(this);
        ll_zgdx.setOnClickListener(this);
        ll_zglt.setOnClickListener(this);
        btn_start.setOnClickListener(this);

        // The add button starts disabled, and the watcher below keeps its enabled state and
        // colours in step with whether the field is empty.
        rtv_input.setEnabled(false);
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is only spaces still counts as non-empty here, so such input can be
                // added as a pattern.
                if (!TextUtils.isEmpty(s)) {
                    rtv_input.setEnabled(true);
                    rtv_input.getDelegate().setBackgroundColor(ContextCompat.getColor(activity, R.color.blue_1646D5));
                    rtv_input.getDelegate().setStrokeColor(ContextCompat.getColor(activity, R.color.blue_1646D5));

                } else {
                    rtv_input.setEnabled(false);
                    rtv_input.getDelegate().setBackgroundColor(ContextCompat.getColor(activity, R.color.grey_D0));
                    rtv_input.getDelegate().setStrokeColor(ContextCompat.getColor(activity, R.color.grey_D0));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_city:
                // Taps before the city data arrives, or after the request failed, do nothing.
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.ll_zgyd:
                // The tile index passed here is not the carrier code sent to the server;
                // selectCorps maps 2 to crop "1".
                selectCorps(2);//中国移动
                break;
            case R.id.ll_zgdx:
                selectCorps(1);//中国电信
                break;
            case R.id.ll_zglt:
                selectCorps(0);//中国联通
                break;
            case R.id.btn_start:
                mobileSearch();
                break;
            case R.id.rtv_input:
                tv_hint.setVisibility(View.GONE);
                // The raw text is added with no trimming or duplicate check, and the field is not
                // cleared, so tapping again adds the same pattern again.
                String input_num = et_input.getText().toString();
                selectAdapter.addList(input_num);
                break;
            default:
                break;
        }
    }

    private void initData() {
        // Shown before the request; both callbacks dismiss it.
        mLoadingDialog.show();
        new Api().fetchCitysAndMobileParams(new Api.Callback<List<CityAndMobileDO>>() {
            @Override
            public void onSuccess(List<CityAndMobileDO> result) {
                mLoadingDialog.dismiss();
                // Each server entry adds one province and, at the same index, one city list, which
                // keeps the three lists aligned.
                for (CityAndMobileDO camdo : result) {
                    //添加省份
                    ProvinceBean provinceBean = new ProvinceBean(String.valueOf(camdo.getProvince_code()), camdo.getProvince());
                    options1Items.add(provinceBean);

                    ArrayList<CityAndMobileDO.ListCityDTO> CityArrayList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<String> CityArrayList2 = new ArrayList<>();//该省的城市名称列表（第二级）

                    for (CityAndMobileDO.ListCityDTO city : camdo.getListCity()) {
                        // Copies only the code and the name into a new object.
                        CityAndMobileDO.ListCityDTO cityDTO = new CityAndMobileDO.ListCityDTO();
                        cityDTO.setCity_code(city.getCity_code());
                        cityDTO.setCity(city.getCity());
                        CityArrayList.add(cityDTO);
                        CityArrayList2.add(city.getCity());
                    }
                    options2Items.add(CityArrayList);
                    optionsCity2Items.add(CityArrayList2);
                }
                // Built only here, after all lists are filled, because setPicker reads them at
                // build time.
                initOptionPicker();
            }

            @Override
            public void onFial(int code, String msg) {
                // On failure pvOptions stays null and no retry follows, so the city row stays
                // inert.
                ToastUtil.showCenterShort(msg);
                mLoadingDialog.dismiss();
            }
        });

        //热门搜索
        List<String> remarkList = new ArrayList<>();
        remarkList.add("8888");
        remarkList.add("6666");
        remarkList.add("0000");
        remarkList.add("12345");
        remarkList.add("6868");
        remarkList.add("0000");

        RemarkAdapter remarkAdapter = new RemarkAdapter(remarkList);
        rv_remark.setAdapter(remarkAdapter);

    }

    //城市选择器
    private void initOptionPicker() {
        pvOptions = new OptionsPickerBuilder(MobilePrettyNumActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Province and city names are joined with no separator, so "A" and "B" show as
                // "AB".
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2).getCity();
                tv_city.setText(tx);
                tv_city.setTextColor(Color.BLACK);
                city = options2Items.get(options1).get(options2).getCity();
                // Stored as text, so the search parameters carry the code as a string whatever its
                // source type.
                city_code = String.valueOf(options2Items.get(options1).get(options2).getCity_code());
                province_code = options1Items.get(options1).getProvince_code();
            }
        })
                .setTitleText("城市选择")
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(Color.TRANSPARENT)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                }).build();

        // The second level gets the names list; codes are looked up in options2Items by the same
        // indices on confirm.
        pvOptions.setPicker(options1Items, optionsCity2Items);
    }

    //0=中国联通、1=中国电信、2=中国移动
    private void selectCorps(int type) {
        iv_zgyd.setImageResource(R.drawable.operator_icon_zgyd);
        iv_zgdx.setImageResource(R.drawable.operator_icon_zgdx);
        iv_zglt.setImageResource(R.drawable.operator_icon_zglt);
        tv_zgyd.setTextColor(ContextCompat.getColor(this, R.color.grey_b6));
        tv_zgdx.setTextColor(ContextCompat.getColor(this, R.color.grey_b6));
        tv_zglt.setTextColor(ContextCompat.getColor(this, R.color.grey_b6));
        ll_zgyd.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_nomal));
        ll_zgdx.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_nomal));
        ll_zglt.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_nomal));

        switch (type) {
            case 1:
                iv_zgdx.setImageResource(R.drawable.operator_icon_zgdx_press);
                tv_zgdx.setTextColor(ContextCompat.getColor(this, R.color.grey_32));
                ll_zgdx.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_press));
                // Type 1 maps to "3", type 2 to "1" and type 0 to "2", in line with the codes
                // noted in mobileSearch.
                crop = "3";
                break;
            case 2:
                iv_zgyd.setImageResource(R.drawable.operator_icon_zgyd_press);
                tv_zgyd.setTextColor(ContextCompat.getColor(this, R.color.grey_32));
                ll_zgyd.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_press));
                crop = "1";
                break;
            case 0:
                iv_zglt.setImageResource(R.drawable.operator_icon_zglt_press);
                tv_zglt.setTextColor(ContextCompat.getColor(this, R.color.grey_32));
                ll_zglt.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_press));
                crop = "2";
                break;
        }
    }

    public void mobileSearch() {
        // isSpace is true for null, empty or whitespace-only text. city_code is not checked, but
        // the picker always sets it together with city.
        if (StringUtils.isSpace(province_code) || StringUtils.isSpace(city)) {
            mLoadingDialog.dismiss();
            ToastUtil.showCenterShort("请选择城市");
            return;
        }
        MobileSearchParamDO searchParamDO = new MobileSearchParamDO();
        searchParamDO.city_code = city_code;
        searchParamDO.city = city;
        searchParamDO.crop = crop;  //1=中国移动、2=中国联通、3=中国电信
        searchParamDO.province_code = province_code;
        // Joins the patterns with ";" and no trailing separator: ["8888", "6666"] gives
        // "8888;6666", one pattern gives just that pattern, and an empty list gives "". Duplicates
        // are kept.
        List<String> stringList = selectAdapter.getList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < stringList.size(); i++) {
            if (i == stringList.size() - 1) {
                sb.append(stringList.get(i));
            } else {
                sb.append(stringList.get(i));
                sb.append(";");
            }

        }
        searchParamDO.mobileContains = sb.toString();
        MobileSearchResultActivity.start(activity, searchParamDO);
    }

    /**
     * Holds the patterns the user chose. getList returns the live list itself, so mobileSearch
     * sees every add and delete made so far.
     */
    class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
        public List<String> list = new ArrayList<>();

        public List<String> getList() {
            return list;
        }

        /**
         * Redraws every row. The caller is responsible for hiding tv_hint.
         */
        public void addList(String pattern) {
            list.add(pattern);
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public SelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pretty_num_select, parent, false);
            return new SelectAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SelectAdapter.ViewHolder holder, int position) {
            String pattern = list.get(position);
            // Only the display is shortened: a pattern longer than 8 characters shows its first 8
            // plus "...", so "1234567890" shows as "12345678...". The list keeps the full text.
            if (pattern.length() > 8) {
                pattern = pattern.substring(0, 8) + "...";
            }
            holder.itemNumTv.setText(pattern);
            // The listener captures the position at bind time. notifyDataSetChanged rebinds every
            // remaining row after a removal, so the captured positions are refreshed.
            holder.itemDeleteIv.setOnClickListener(v -> {
                list.remove(position);
                notifyDataSetChanged();
                // The hint is hidden on every add and comes back only when the last pattern is
                // deleted.
                if (list.size() == 0) {
                    tv_hint.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView itemNumTv;
            private ImageView itemDeleteIv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemNumTv = itemView.findViewById(R.id.item_num_tv);
                itemDeleteIv = itemView.findViewById(R.id.item_delete_iv);
            }
        }
    }

    /**
     * Shows the fixed hot patterns. Tapping one appends it to SelectAdapter, the same path the add
     * button takes with typed text.
     */
    class RemarkAdapter extends RecyclerView.Adapter<RemarkAdapter.ViewHolder> {
        public List<String> list;

        public RemarkAdapter(List<String> list) {
            // Keeps the given list as is; its size at bind time sets the number of chips.
            this.list = list;
        }

        @NonNull
        @Override
        public RemarkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pretty_num_remark, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RemarkAdapter.ViewHolder holder, int position) {
            String pattern = list.get(position);
            holder.itemNumTv.setText(pattern);
            holder.itemNumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_hint.setVisibility(View.GONE);
                    selectAdapter.addList(pattern);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView itemNumTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemNumTv = itemView.findViewById(R.id.item_num_tv);
            }
        }
    }

}
