/*
 * Lets the user pick one industry (trade) plus an optional province, city and county, gathering
 * the choices in a BusinessDO that is handed to a static callback when Confirm is pressed. Loading
 * runs in a chain: the trade list is fetched first, provinces only after it succeeds, cities when
 * a province is tapped and counties when a city is tapped. Each adapter's select clears the flags
 * on its own items, marks the tapped one and writes its field into mBusinessDO, so the four lists
 * and that object share state. The report link lets VIP users submit a trade keyword; other users
 * get a dialog offering the sales line or the VIP center.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.BusinessCityDO;
import com.jallavio.autodial.api.BusinessDO;
import com.jallavio.autodial.api.BusinessTradeDO;
import com.jallavio.autodial.ui.dialog.BusinessTradeAddDialog;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import java.util.List;

public class BusinessLabelActivity extends AppCompatActivity {

    public static void start(Context context, BusinessLabelActivity.Callback callback) {
        // The callback is kept in a static field, not in the Intent, so only one picker can report
        // at a time and a second call replaces the first callback.
        mCallback = callback;
        Intent intent = new Intent(context, BusinessLabelActivity.class);
        context.startActivity(intent);
    }

    private RecyclerView recycler_trade;
    private RecyclerView recycler_province;
    private RecyclerView recycler_city;
    private RecyclerView recycler_county;
    /**
     * Holds the activity itself so anonymous listeners can pass it to dialogs and other
     * activities, where this would mean the listener.
     */
    private BusinessLabelActivity mContext;
    private View iv_back;
    private ListTradeAdapter mListTradeAdapter;
    private ListProvinceAdapter mListProvinceAdapter;
    private LoadingDialog mLoadingDialog;
    private ListCityAdapter mListCityAdapter;
    private ListCountyAdapter mListCountyAdapter;
    /**
     * Static so it outlives this instance; it is cleared in onDestroy only when the activity is
     * finishing.
     */
    private static Callback mCallback;
    /**
     * Accumulates the current selection; the four adapters' select methods write its trade,
     * province, city and county fields.
     */
    private BusinessDO mBusinessDO = new BusinessDO();

    public interface Callback {
        void onSelect(BusinessDO businessDO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_label);
        mContext = this;
        initView();
        initData();
    }

    private void initData() {
        // The loading dialog is dismissed on both success and failure of the trade request.
        mLoadingDialog.show();
        new Api().searchBusinessTrade(new Api.Callback<List<BusinessTradeDO>>() {
            @Override
            public void onSuccess(List<BusinessTradeDO> data) {
                mLoadingDialog.dismiss();
                mListTradeAdapter.setDataList(data);
                // Provinces are requested only after the trades arrive, so if the trade request
                // fails the province list stays empty.
                searchProvince();
            }

            @Override
            public void onFial(int errorCode, String msg) {
                mLoadingDialog.dismiss();
                ToastUtil.showCenter(msg);
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trade is required; province, city and county are not checked and go to
                // the callback as they are.
                if (TextUtils.isEmpty(mBusinessDO.trade)){
                    ToastUtil.showCenter("请选择行业");
                    return;
                }
                // The callback is null if it was cleared in onDestroy or if start was given null;
                // the screen still closes either way.
                if (mCallback != null) {
                    mCallback.onSelect(mBusinessDO);
                }
                finish();
            }
        });

        findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-VIP users cannot report and see a dialog instead.
                if (MyLoginUtil.isVip()) {
                    report();
                } else {
                    CustomDialog customDialog = new CustomDialog(mContext);
                    customDialog.setTitle("温馨提示")
                            .setMessage("自定义数据标签是指上报您需要的数据关键词，系统会自动为您匹配精准数据，属于企业会员权益， 请联系客服进行咨询！")
                            .setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent dialIntent = new Intent();
                                    //开启系统拨号器
                                    dialIntent.setAction(Intent.ACTION_VIEW);
                                    // ACTION_VIEW with a tel: URI opens the dialer with the sales
                                    // number filled in, without placing the call.
                                    dialIntent.setData(Uri.parse("tel:" + AppConfigUtil.getSalePhone()));
                                    startActivity(dialIntent);
                                }
                            })
                            .setPositiveButton("开通企业会员", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    VipCenterActivity.start(mContext);
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Sends the entered trade keyword to the server. A failure shows the server message, and a
     * success does not refresh the trade list.
     */
    private void report() {
        BusinessTradeAddDialog addDialog = new BusinessTradeAddDialog(this);
        addDialog.setOnItemClickListener(new BusinessTradeAddDialog.OnItemClickListener() {
            @Override
            public void onInput(String trade) {
                // The request runs when the dialog returns the typed keyword; the dialog is
                // created anew on each tap.
                new Api().addBusinessTrade(trade, new Api.Callback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showCenter("上报成功，请耐心等待！");
                    }

                    @Override
                    public void onFial(int errorCode, String msg) {
                        ToastUtil.showCenter(msg);
                    }
                });
            }
        }).show();
    }


    private void searchProvince() {
        mLoadingDialog.show();
        // Both filters are passed empty, and the result fills the province list.
        new Api().searchBusinessCity("", "", new Api.Callback<List<BusinessCityDO>>() {
            @Override
            public void onSuccess(List<BusinessCityDO> data) {
                mLoadingDialog.dismiss();
                mListProvinceAdapter.setDataList(data);

            }

            @Override
            public void onFial(int errorCode, String msg) {
                ToastUtil.showCenter(msg);
                mLoadingDialog.dismiss();
            }
        });
    }

    private void searchCity(String province) {
        mLoadingDialog.show();
        // The city field is passed empty and the province is the one just tapped, so the result
        // fills the city list.
        new Api().searchBusinessCity(province, "", new Api.Callback<List<BusinessCityDO>>() {
            @Override
            public void onSuccess(List<BusinessCityDO> data) {
                mLoadingDialog.dismiss();
                mListCityAdapter.setDataList(data);
                // Counties are cleared only after the new city list arrives, so counties of an
                // earlier city do not stay under a new province.
                mListCountyAdapter.clear();
            }

            @Override
            public void onFial(int errorCode, String msg) {
                mLoadingDialog.dismiss();
                ToastUtil.showCenter(msg);
            }
        });
    }

    private void searchCounty(String province, String city) {
        mLoadingDialog.show();
        // Both the province and the city come from mBusinessDO, so counties match the last tapped
        // pair.
        new Api().searchBusinessCity(province, city, new Api.Callback<List<BusinessCityDO>>() {
            @Override
            public void onSuccess(List<BusinessCityDO> data) {
                mLoadingDialog.dismiss();
                mListCountyAdapter.setDataList(data);

            }

            @Override
            public void onFial(int errorCode, String msg) {
                mLoadingDialog.dismiss();
                ToastUtil.showCenter(msg);
            }
        });
    }


    private void initView() {
        // Must run before initData, which shows this dialog and fills the adapters created below.
        mLoadingDialog = new LoadingDialog(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycler_trade = findViewById(R.id.recycler_trade);
        // Each adapter is stored in its field as it is set, because the request callbacks and the
        // click handlers reach the lists through these fields.
        recycler_trade.setAdapter(mListTradeAdapter = new ListTradeAdapter(this));
        recycler_province = findViewById(R.id.recycler_province);
        recycler_province.setAdapter(mListProvinceAdapter = new ListProvinceAdapter(this));
        recycler_city = findViewById(R.id.recycler_city);
        recycler_city.setAdapter(mListCityAdapter = new ListCityAdapter(this));
        recycler_county = findViewById(R.id.recycler_county);
        recycler_county.setAdapter(mListCountyAdapter = new ListCountyAdapter(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the activity is only recreated, for example on rotation, isFinishing is false and
        // the callback is kept for the new instance.
        if (isFinishing()) {
            mCallback = null;
        }
    }

    /**
     * 行业列表适配器
     */
    public class ListTradeAdapter extends ListBaseAdapter<BusinessTradeDO> {

        public ListTradeAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            BusinessTradeDO item = getDataList().get(position);
            TextView tv_label = holder.getView(R.id.tv_label);
            // Every label gets a fresh listener bound to the item at this position, since recycled
            // views keep the listeners of their old rows.
            tv_label.setText(item.trade);
            tv_label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                }
            });
            // Both branches are needed because recycled views would otherwise keep the background
            // of the item they showed before.
            if (item.isSelect) {
                tv_label.setBackgroundResource(R.drawable.bg_label_select);
            } else {
                tv_label.setBackgroundResource(R.drawable.bg_label_normal);
            }
        }

        /**
         * Single selection: tapping B after A clears A's flag, sets B's, copies B's trade into
         * mBusinessDO and redraws the whole list.
         */
        void select(BusinessTradeDO btdo) {
            for (BusinessTradeDO d : getDataList()) {
                d.isSelect = false;
            }
            btdo.isSelect = true;
            mBusinessDO.trade = btdo.trade;
            notifyDataSetChanged();
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_label_trade;
        }
    }


    /**
     * 省份列表适配器
     */
    public class ListProvinceAdapter extends ListBaseAdapter<BusinessCityDO> {

        public ListProvinceAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            BusinessCityDO item = getDataList().get(position);
            TextView tv_label = holder.getView(R.id.tv_label);
            tv_label.setText(item.province);
            tv_label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is stored before the city request, so the city and county
                    // fields are already reset when cities load.
                    select(item);
                    searchCity(item.province);
                }
            });
            if (item.isSelect) {
                tv_label.setBackgroundResource(R.drawable.bg_label_select);
            } else {
                tv_label.setBackgroundResource(R.drawable.bg_label_normal);
            }
        }

        /**
         * Like the trade select, but it also empties the city and county fields, because they
         * belong to the old province.
         */
        void select(BusinessCityDO bcdo) {
            for (BusinessCityDO d : getDataList()) {
                d.isSelect = false;
            }
            bcdo.isSelect = true;
            mBusinessDO.province = bcdo.province;
            mBusinessDO.city = ""; //选择省份时,需要重置城市
            mBusinessDO.county = ""; //选择省份时,需要重置区县
            notifyDataSetChanged();
        }

        @Override
        public int getLayoutId() {
            // Province, city and county rows all share one item layout and differ only in the
            // field they show.
            return R.layout.item_label_city;
        }
    }


    /**
     * 城市列表适配器
     */
    public class ListCityAdapter extends ListBaseAdapter<BusinessCityDO> {

        public ListCityAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            BusinessCityDO item = getDataList().get(position);
            TextView tv_label = holder.getView(R.id.tv_label);
            tv_label.setText(item.city);
            tv_label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                    // select must run first, since this request reads the province and the city it
                    // has just written into mBusinessDO.
                    searchCounty(mBusinessDO.province, mBusinessDO.city);
                }
            });
            if (item.isSelect) {
                tv_label.setBackgroundResource(R.drawable.bg_label_select);
            } else {
                tv_label.setBackgroundResource(R.drawable.bg_label_normal);
            }
        }

        /**
         * Only the city and county fields change; the province chosen before is kept.
         */
        void select(BusinessCityDO bcdo) {
            for (BusinessCityDO d : getDataList()) {
                d.isSelect = false;
            }
            bcdo.isSelect = true;
            mBusinessDO.city = bcdo.city;
            mBusinessDO.county = ""; //选择城市时,需要重置区县
            notifyDataSetChanged();
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_label_city;
        }
    }


    /**
     * 区县列表适配器
     */
    public class ListCountyAdapter extends ListBaseAdapter<BusinessCityDO> {

        public ListCountyAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            BusinessCityDO item = getDataList().get(position);
            TextView tv_label = holder.getView(R.id.tv_label);
            tv_label.setText(item.county);
            tv_label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a county ends the chain and starts no request.
                    select(item);
                }
            });
            if (item.isSelect) {
                tv_label.setBackgroundResource(R.drawable.bg_label_select);
            } else {
                tv_label.setBackgroundResource(R.drawable.bg_label_normal);
            }
        }

        /**
         * Writes just the county field, the last of the location fields, leaving trade, province
         * and city as they are.
         */
        void select(BusinessCityDO bcdo) {
            for (BusinessCityDO d : getDataList()) {
                d.isSelect = false;
            }
            bcdo.isSelect = true;
            mBusinessDO.county = bcdo.county;
            notifyDataSetChanged();
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_label_city;
        }
    }

}
