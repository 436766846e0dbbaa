/*
 * Lets a logged-in user choose a province and city, a carrier, a start segment, a middle segment,
 * an end code and a result count, then opens a result screen with those choices. onCreate binds
 * the views and calls initData. initData loads the province and city lists and builds the city
 * picker from them. Each choice is saved in a String field of the activity. Later steps read these
 * fields: the start-segment request needs a city, and the middle-segment request needs a city and
 * a start segment. mobileSearch copies all the fields into a MobileSearchParamDO for
 * MobileSearchResultActivity.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CityAndMobileDO;
import com.jallavio.autodial.api.CityAndMobileDO.ListCityDTO;
import com.jallavio.autodial.api.MobileBeginDO;
import com.jallavio.autodial.api.MobileMidDO;
import com.jallavio.autodial.api.MobileSearchParamDO;
import com.jallavio.autodial.api.ProvinceBean;
import com.jallavio.autodial.util.MyLoginUtil;

import java.util.ArrayList;
import java.util.List;

public class MobileSearchActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_city;
    private LoadingDialog mLoadingDialog;


    // 地址选择
    private OptionsPickerView pvOptions;
    /**
     * These three lists are filled together, one entry per province, so index i in each refers to
     * the same province. options2Items keeps city codes for the select callback, and
     * optionsCity2Items keeps only the names the picker shows.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ListCityDTO>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsCity2Items = new ArrayList<>();

    private LinearLayout ll_zgyd, ll_zgdx, ll_zglt;
    private ImageView iv_zgyd, iv_zgdx, iv_zglt;
    private TextView tv_zgyd, tv_zgdx, tv_zglt;

    private TextView tv_start_code;
    private RelativeLayout rl_start_code;
    private TextView tv_mid_code;
    private RelativeLayout rl_mid_code;
    private TextView tv_nums;
    private Button btn_start;

    private EditText et_end_code;
    private TextView tv_pretty;


    /**
     * When the user is not logged in, this opens the login flow through MyLoginUtil instead of
     * this screen. The caller has to call start again after login to reach the search.
     */
    public static void start(Context ctx) {
        if (!LoginUtil.isLogin()) {
            MyLoginUtil.start(ctx);
        } else {
            Intent task = new Intent(ctx, MobileSearchActivity.class);
            ctx.startActivity(task);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views. initView must run before
        // initData, because initData shows mLoadingDialog and its callback writes to tv_city
        // through the picker.
        setContentView(R.layout.activity_mobile_search);
        StatusBarUtil.setTranslucentStatus2(this);
        initView();
        initData();
    }

    private void initView() {
        View ll_back = findViewById(R.id.iv_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The same dialog is shared by initData, chooseStartCode and chooseMidCode. Each of them
        // shows it before its request and dismisses it in both callbacks.
        this.mLoadingDialog = new LoadingDialog(this);

        tv_city = (TextView) findViewById(R.id.tv_city);
        View inputSearch = findViewById(R.id.rl_city);
        inputSearch.setOnClickListener(this);

        ll_zgyd = (LinearLayout) findViewById(R.id.ll_zgyd);
        ll_zgdx = (LinearLayout) findViewById(R.id.ll_zgdx);
        ll_zglt = (LinearLayout) findViewById(R.id.ll_zglt);
        iv_zgyd = (ImageView) findViewById(R.id.iv_zgyd);
        iv_zgdx = (ImageView) findViewById(R.id.iv_zgdx);
        iv_zglt = (ImageView) findViewById(R.id.iv_zglt);
        tv_zgyd = (TextView) findViewById(R.id.tv_zgyd);
        tv_zgdx = (TextView) findViewById(R.id.tv_zgdx);
        tv_zglt = (TextView) findViewById(R.id.tv_zglt);
        ll_zgyd.setOnClickListener(this);
        ll_zgdx.setOnClickListener(this);
        ll_zglt.setOnClickListener(this);

        tv_start_code = (TextView) findViewById(R.id.tv_start_code);
        rl_start_code = (RelativeLayout) findViewById(R.id.rl_start_code);
        tv_mid_code = (TextView) findViewById(R.id.tv_mid_code);
        rl_mid_code = (RelativeLayout) findViewById(R.id.rl_mid_code);
        tv_nums = (TextView) findViewById(R.id.tv_nums);
        // The start segment opens only from its row, while the middle segment opens from either
        // its row or its text; both mid ids lead to chooseMidCode.
        rl_start_code.setOnClickListener(this);
        rl_mid_code.setOnClickListener(this);
        tv_mid_code.setOnClickListener(this);
        tv_nums.setOnClickListener(this);
        btn_start = (Button) findViewById(R.id.btn_start);
        btn_start.setOnClickListener(this);
        et_end_code = (EditText) findViewById(R.id.et_end_code);

        tv_pretty = (TextView) findViewById(R.id.tv_pretty);
        tv_pretty.setOnClickListener(this);
    }

    private void initData() {
        mLoadingDialog.show();
        new Api().fetchCitysAndMobileParams(new Api.Callback<List<CityAndMobileDO>>() {
            @Override
            public void onSuccess(List<CityAndMobileDO> data) {
                mLoadingDialog.dismiss();
                for (CityAndMobileDO camdo : data) {
                    // The numeric province code is stored as a String. onOptionsSelect later
                    // copies it into province_code for the requests.
                    ProvinceBean item = new ProvinceBean(String.valueOf(camdo.getProvince_code()), camdo.getProvince());
                    options1Items.add(item);

                    ArrayList<ListCityDTO> CityList = new ArrayList<ListCityDTO>();
                    ArrayList<String> CityList2 = new ArrayList<String>();
                    // Each city is copied into a new ListCityDTO holding only its code and name.
                    // Its name is also added to the parallel name list for the picker.
                    for (ListCityDTO cadDto : camdo.getListCity()) {
                        ListCityDTO listCityDTO = new ListCityDTO();
                        listCityDTO.setCity_code(cadDto.getCity_code());
                        listCityDTO.setCity(cadDto.getCity());
                        CityList.add(listCityDTO);
                        CityList2.add(cadDto.getCity());
                    }
                    // Both city lists are appended in the same loop pass as options1Items, which
                    // keeps the province indices aligned across all three lists.
                    options2Items.add(CityList);
                    optionsCity2Items.add(CityList2);
                }

                // The city picker is built only after a successful load. If the request fails,
                // pvOptions stays null, and tapping rl_city does nothing because onClick checks
                // for null.
                initOptionPicker();
            }

            @Override
            public void onFial(int code, String msg) {
                ToastUtil.showCenterShort(msg);
                mLoadingDialog.dismiss();
            }
        });
    }

    private String crop = "", province_code = "", city = "", city_code = "";
    private String startCode = "", midCode = "", num = "";

    private void initOptionPicker() {
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2).getCity();
                // The label joins the province text and the city name with no separator between
                // them.
                tv_city.setText(tx);
                tv_city.setTextColor(Color.BLACK);
                // city, city_code and province_code are always set together here. So checking
                // either city or city_code later tests the same selection.
                city = options2Items.get(options1).get(options2).getCity();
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
                })
                .build();

        // The picker shows names from optionsCity2Items. The select callback reads the same
        // (options1, options2) indices from options2Items to get the code, so both lists must stay
        // in the same order.
        pvOptions.setPicker(options1Items, optionsCity2Items);
    }

    /**
     * A new picker is built on every tap from a fixed list of counts. num stays an empty string
     * until the user picks one.
     */
    private void showNumsPickerView() {
        final List<String> nums = new ArrayList<>();
        nums.add("20");
        nums.add("50");
        nums.add("100");
        nums.add("200");
        nums.add("500");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_nums.setText(nums.get(options1));
                tv_nums.setTextColor(Color.BLACK);
                // num keeps the chosen text as is, for example "100", and is passed on unchanged
                // by mobileSearch.
                num = nums.get(options1);
            }
        }).setSelectOptions(0)
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        pvOptions.setPicker(nums);//添加数据源
        pvOptions.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                mobileSearch();
                break;

            case R.id.rl_city:
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;

            // The three carrier rows pass 2, 1 and 0 to selectCorps, which maps them to crop
            // values "1", "3" and "2". The argument is therefore not the value sent to the server.
            case R.id.ll_zgyd:
                selectCorps(2);
                break;
            case R.id.ll_zgdx:
                selectCorps(1);
                break;
            case R.id.ll_zglt:
                selectCorps(0);
                break;
            case R.id.rl_start_code:
                chooseStartCode();
                break;
            case R.id.rl_mid_code:
            case R.id.tv_mid_code:
                chooseMidCode();
                break;
            case R.id.tv_nums:
                showNumsPickerView();
                break;
            case R.id.tv_pretty:
                MobilePrettyNumActivity.start(this);
                break;
        }
    }


    //运营商
    private void selectCorps(int type) {
        // All three carriers are first reset to the normal icon, grey text and normal background,
        // so only the one matched below appears pressed. A type outside 0 to 2 leaves all three
        // normal and crop unchanged.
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
            case 0:
                iv_zglt.setImageResource(R.drawable.operator_icon_zglt_press);
                tv_zglt.setTextColor(ContextCompat.getColor(this, R.color.grey_32));
                ll_zglt.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_press));
                crop = "2";
                break;
            case 1:
                iv_zgdx.setImageResource(R.drawable.operator_icon_zgdx_press);
                tv_zgdx.setTextColor(ContextCompat.getColor(this, R.color.grey_32));
                ll_zgdx.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_press));
                crop = "3";
                break;
            case 2:
                iv_zgyd.setImageResource(R.drawable.operator_icon_zgyd_press);
                tv_zgyd.setTextColor(ContextCompat.getColor(this, R.color.grey_32));
                ll_zgyd.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_press));
                crop = "1";
                break;
        }
    }

    private void chooseStartCode() {
        // The dialog is shown before validation, so the failed-check branch must dismiss it as
        // well.
        mLoadingDialog.show();

        // StringUtils.isSpace treats null, empty and whitespace-only strings as missing. So the
        // request is sent only after a city was picked in the city picker.
        if (StringUtils.isSpace(province_code) || StringUtils.isSpace(city_code)) {
            mLoadingDialog.dismiss();
            ToastUtil.showCenterShort("请选择城市");
        } else {
            // crop is sent as it stands, which is an empty string when no carrier was tapped.
            new Api().fetchMobilePhoneBeginNumberParams(city_code, crop, province_code, new Api.Callback<MobileBeginDO>() {
                @Override
                public void onSuccess(MobileBeginDO data) {
                    mLoadingDialog.dismiss();
                    // A new picker is built from the returned list on every successful call.
                    // Choosing an item stores it in startCode, which chooseMidCode and
                    // mobileSearch read later.
                    final List<String> list = data.mobileBegins;
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(MobileSearchActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tv_start_code.setText(list.get(options1));
                            tv_start_code.setTextColor(Color.BLACK);
                            startCode = list.get(options1);
                        }
                    }).setSelectOptions(0)
                            .setOutSideCancelable(true)//点击外部dismiss
                            .build();
                    pvOptions.setPicker(list);//添加数据源
                    pvOptions.show();
                }

                @Override
                public void onFial(int code, String msg) {
                    ToastUtil.showCenterShort(msg);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    private void chooseMidCode() {
        mLoadingDialog.show();

        // The middle-segment request is keyed on the start segment, so a city and then a start
        // segment must be chosen first. Each missing step gets its own toast.
        if (StringUtils.isSpace(province_code) || StringUtils.isSpace(city)) {
            mLoadingDialog.dismiss();
            ToastUtil.showCenterShort("请选择城市");
        } else if (StringUtils.isSpace(startCode)) {
            mLoadingDialog.dismiss();
            ToastUtil.showCenterShort("请选择开始号码段");
        } else {
            // The argument order here is startCode, city_code, crop, province_code, which differs
            // from fetchMobilePhoneBeginNumberParams, where city_code comes first.
            new Api().fetchMobilePhoneEndNumberParams(startCode, city_code, crop, province_code, new Api.Callback<MobileMidDO>() {
                @Override
                public void onSuccess(MobileMidDO data) {
                    mLoadingDialog.dismiss();
                    // As with the start segment, each call builds a fresh picker, and a choice is
                    // stored in midCode.
                    final List<String> list = data.mobileMiddles;
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(MobileSearchActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tv_mid_code.setText(list.get(options1));
                            tv_mid_code.setTextColor(Color.BLACK);
                            midCode = list.get(options1);
                        }
                    }).setSelectOptions(0)
                            .setOutSideCancelable(true)//点击外部dismiss
                            .build();
                    pvOptions.setPicker(list);//添加数据源
                    pvOptions.show();
                }

                @Override
                public void onFial(int code, String msg) {
                    ToastUtil.showCenterShort(msg);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * 打开搜索列表页面
     **/
    public void mobileSearch() {
        // Only the city is required here. crop, startCode, midCode, num and the end code may still
        // be empty strings and are passed on as they are.
        if (StringUtils.isSpace(province_code) || StringUtils.isSpace(city)) {
            mLoadingDialog.dismiss();
            ToastUtil.showCenterShort("请选择城市");
        } else {
            // The end code is read straight from the input field at search time and trimmed, so no
            // separate selection step stores it.
            String endCode = et_end_code.getText().toString().trim();
            // The tracking text joins the fields with "|". For example, city X with crop "1",
            // start "138", middle "0000", an empty end code and num "50" gives "X|1|138|0000||50"
            // after the prefix.
            TrackUtil.addCommonTrack("搜索号码段数据：" + city + "|" + crop + "|" + startCode + "|" + midCode + "|" + endCode + "|" + num);
            // All current selections are copied into the parameter object, and the result screen
            // receives them through MobileSearchResultActivity.start.
            MobileSearchParamDO msdo = new MobileSearchParamDO();
            msdo.startCode = startCode;
            msdo.midCode = midCode;
            msdo.endCode = endCode;
            msdo.city_code = city_code;
            msdo.city = city;
            msdo.crop = crop;
            msdo.province_code = province_code;
            msdo.num = num;
            MobileSearchResultActivity.start(this, msdo);
        }

    }

}
