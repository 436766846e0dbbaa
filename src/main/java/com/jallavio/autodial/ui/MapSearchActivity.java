/*
 * Lets a signed-in user search map points of interest by keyword within a region, page through the
 * results, and act on the rows they select. The region code comes either from a city picked in
 * MapCitySelectActivity or, when none was picked, from the code stored by a location listener;
 * search and exportExcel resolve it the same way before calling Api. Results pass through
 * refreshData into the inner ListAdapter, whose per-item isSelect flags are the shared state that
 * importContact, autoDial and the select-all box read or write. Paging state lives in pageIndex,
 * which a fresh search resets to zero and each load-more increases.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.privevia.assemble.cache.serializable.SerialCacheList;
import com.privevia.assemble.contact.ContactManager;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.KeyboardUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.LoadingProgressDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.biz_base.location.LocationAmapManager;
import com.privevia.network.download.DownLoadListener;
import com.privevia.network.download.HttpDownload;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.ExportExcelDO;
import com.jallavio.autodial.api.GaodeDO;
import com.jallavio.autodial.api.GaodePageResultDO;
import com.jallavio.autodial.api.ProvinceGaodeDO;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.callbackline.CallbackLineActivity;
import com.jallavio.autodial.ui.dialog.MenuDialog;
import com.jallavio.autodial.ui.dialog.TaskNameDialog;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.FileUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MapSearchActivity extends AppCompatActivity {

    private TextView tv_count;
    private LocationAmapManager mMyLocationManager;
    public boolean IS_CLICK_SEARCH;
    private MapSearchActivity context;
    private ListAdapter mListAdapter;
    private EditText et_top_search;
    private LoadingDialog mLoadingDialog;
    private RefreshNewRecyclerView recyclerView;
    private TextView tv_location;
    private View tv_title;
    String adname = "";
    private View tv_search;
    private View iv_menu;
    //选择的省份
    private ProvinceGaodeDO mProvince;
    /**
     * Zero-based page that search requests. Every fresh search resets it to 0, and each allowed
     * load-more adds 1 before the request, so it names the page whose results will be appended.
     */
    public int pageIndex;
    private TextView tv_total_size;
    private CheckBox checkbox_select_all;
    private CheckBox checkbox_phone;
    /**
     * When true, refreshData keeps only entries with at least one eleven-character number starting
     * with 1 and rewrites their tel to just those numbers. It is read when results arrive, not
     * when the search starts.
     */
    public boolean isOnlySearchPhone = false;
    /**
     * GPS定位省
     */
    private String gpsProvince;
    /**
     * GPS定位城市
     */
    private String gpsCity;
    /**
     * 定位得到的县区
     */
    private String gpsCounty;
    String pname = "";
    String cityname = "";
    /**
     * Region code used by search and exportExcel when no city has been picked; only the location
     * listener in requestPermission assigns it.
     */
    private String cityCode;
    /**
     * 城市
     */
    private ProvinceGaodeDO.City mCity;
    private View tv_menu;
    /**
     * 县区
     */
    private ProvinceGaodeDO.County mCounty;
    private static String EXTRA_HISTORY = "extra_history";
    /**
     * Becomes true once the picker returns a selection that contains a city, and is never reset.
     * From then on the picked mProvince, mCity and mCounty decide the region instead of cityCode.
     */
    private boolean isFromSelectCity = false;
    public static String EXTRA_TYPE = "EXTRA_TYPE";


    /**
     * A user who is not logged in is sent to the login screen instead of this one.
     */
    public static void start(Context context) {
        if (MyLoginUtil.isLogin() == false) {
            MyLoginUtil.start(context);
            return;
        }
        Intent intent = new Intent(context, MapSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        initView();
        requestPermission();
        et_top_search.requestFocus();
        // Focus is taken at once, but the soft keyboard is opened through a Handler 500 ms later
        // on the main thread, after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.open(context, et_top_search);
            }
        }, 500);
    }


    /**
     * Creates the location manager, asks it to open GPS, and starts updates that fill the gps
     * fields, cityname and cityCode, and show the city in tv_location.
     */
    void requestPermission() {
        mMyLocationManager = new LocationAmapManager(this);
        mMyLocationManager.openGPS(this);
        mMyLocationManager.startLocation(this, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtil.d("onLocationChanged:" + aMapLocation);
                cityname = aMapLocation.getCity();
                cityCode = aMapLocation.getCityCode();
                gpsProvince = aMapLocation.getProvince();
                gpsCity = cityname;
                gpsCounty = aMapLocation.getDistrict();
                LogUtil.d("startLocation gpsProvince:" + gpsProvince + ",gpsCity:" + gpsCity + ",gpsCounty:" + gpsCounty);
                tv_location.setText(gpsCity);
                // Updates keep arriving until one has both a province and a city; only then is
                // location stopped, so earlier empty fixes leave the listener running.
                if (!TextUtils.isEmpty(gpsProvince) && !TextUtils.isEmpty(gpsCity)) {
                    mMyLocationManager.stopLocation();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Finds the views and wires every listener. It must run before anything touches et_top_search,
     * recyclerView or mListAdapter, which onCreate ensures by calling it right after
     * setContentView.
     */
    private void initView() {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setTitle("搜索中");


        checkbox_phone = findViewById(R.id.checkbox_phone);
        checkbox_phone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only the flag is stored; rows already shown are not filtered again until the
                // next search or page arrives.
                isOnlySearchPhone = isChecked;
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_menu = findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu's three entries route to autoDial, importContact and exportExcel, each
                // of which checks its own preconditions.
                new MenuDialog(context).setOnItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onClickAutoDial() {
                        autoDial();
                    }

                    @Override
                    public void onClickImportContact() {
                        importContact();
                    }

                    @Override
                    public void onClickExport() {
                        exportExcel();
                    }
                }).show();

            }
        });


        tv_count = findViewById(R.id.tv_count);
        tv_search = findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the search button always starts over at page 0 and replaces the list.
                pageIndex = 0;
                search(false);
            }
        });

        et_top_search = findViewById(R.id.et_top_search);
        et_top_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Search or unspecified editor actions start a fresh search, for the search action
                // or on a key press (not its release). Returning false keeps the default editor
                // handling.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                        pageIndex = 0;
                        search(false);
                    }
                }
                return false;
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_location = findViewById(R.id.tv_location);
        tv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCityList();
            }
        });

        recyclerView = findViewById(R.id.refresh_recyclerview);
        mListAdapter = new ListAdapter(this);
        recyclerView.setAdapter(mListAdapter, new LinearLayoutManager(context));
        recyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Non-VIP users never get past the first page: the spinner is stopped, the footer
                // status changes one second later, the VIP dialog appears, and pageIndex stays as
                // it was.
                if (!MyLoginUtil.isVip()) {
                    recyclerView.stopRefreshing();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }, 1000);
                    showVipDialog();
                    return;
                }
                // Incrementing before the call makes search request the next page and append it to
                // the list.
                pageIndex++;
                search(true);
            }

            @Override
            public void onRefresh() {
                pageIndex = 0;
                search(false);
            }
        });

        tv_total_size = findViewById(R.id.tv_total_size);
        checkbox_select_all = findViewById(R.id.checkbox_select_all);
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking the box marks every loaded row and then opens the menu as if it were
                // tapped; unchecking clears every row without opening it.
                mListAdapter.selectAll(isChecked);
                if (isChecked) {
                    iv_menu.performClick();
                }
            }
        });
        findViewById(R.id.tv_load_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request is handed to the list view; nothing happens while recyclerView is
                // null.
                if (recyclerView != null) {
                    recyclerView.loadMore();
                }
            }
        });
    }

    /**
     * Builds one contact for each selected entry that has a tel value, splitting tel on semicolons
     * only, so "a;b" gives one contact with two numbers. The success dialog reports
     * contactList.size(), which counts these contacts, not every selected row.
     */
    private void importContact() {
        final List<GaodeDO> list = mListAdapter.getSelectData();
        if (list.size() == 0) {
            ToastUtil.showCenter("请选择数据");
            return;
        }
        final List<ContactManager.Contact> contactList = new ArrayList<>();
        for (GaodeDO gaodeDO : list) {
            ContactManager.Contact contact = new ContactManager.Contact();
            contact.setName(gaodeDO.name);
            if (TextUtils.isEmpty(gaodeDO.tel)) {
                continue;
            }
            String[] teles = gaodeDO.tel.split(";");
            contact.setPhone(teles);
            contactList.add(contact);
        }
        mLoadingDialog.show();

        ContactManager.getInst().addContacts(this, contactList, new ContactManager.Callback() {
            @Override
            public void onSuccess(Object data) {
                mLoadingDialog.dismiss();
                CustomDialog customDialog = new CustomDialog(context);
                customDialog.setTitle("导入通讯录成功")
                        .setMessage("已成功导入 " + contactList.size() + " 个联系人")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }

            @Override
            public void onFail(String msg) {
                mLoadingDialog.dismiss();
                ToastUtil.showCenter(msg);

            }
        });
    }

    /**
     * Turns each selected number into a RecordEntity, then either hands the list to a waiting
     * dialer screen or saves it as a new task.
     */
    private void autoDial() {
        int selectSize = mListAdapter.getSelectData().size();
        if (selectSize == 0) {
            ToastUtil.showCenter("请选择数据");
            return;
        }
        //后启动拨号插入
        if (DialActivity.searchCallback != null || CallbackLineActivity.searchCallback != null) {
            List<RecordEntity> recordEntityList = new ArrayList<>();
            for (GaodeDO gaodeDO : mListAdapter.getSelectData()) {
                String name = gaodeDO.name;
                String phones = gaodeDO.tel;
                if (TextUtils.isEmpty(phones)) {
                    continue;
                }
                String[] teles = null;
                // A comma in tel takes precedence over the semicolon as separator. For example,
                // "111,222;333" splits into "111" and "222;333", and each piece becomes its own
                // record with the same name.
                if (phones.contains(",")) {
                    teles = phones.split(",");
                } else {
                    teles = phones.split(";");
                }
                for (String phone : teles) {
                    RecordEntity r = new RecordEntity();
                    r.setName(name);
                    r.setPhone(phone);
                    recordEntityList.add(r);
                }
            }
            // If both callbacks are set, both screens are started and both receive the same list.
            if (DialActivity.searchCallback != null) {
                Intent intent = new Intent(context, DialActivity.class);
                startActivity(intent);
                DialActivity.searchCallback.onCallback(recordEntityList);
            }
            if (CallbackLineActivity.searchCallback != null) {
                startActivity(new Intent(context, CallbackLineActivity.class));
                CallbackLineActivity.searchCallback.onCallback(recordEntityList);
            }
            finish();
        } else {

            // Otherwise the user names a task. Confirming creates the task and inserts the records
            // off the main thread, then opens DialActivity with the new task id on the UI thread.
            new TaskNameDialog(this).setTitle("创建外呼任务")
                    .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                        @Override
                        public void onClickConfirm(final String taskName) {
                            final LoadingDialog loadingDialog = new LoadingDialog(context);
                            loadingDialog.setTitle("正在创建外呼任务，请稍等...");
                            loadingDialog.show();
                            ThreadUtil.runAsync(new Runnable() {
                                @Override
                                public void run() {
                                    // addTask returns the id that each record stores through
                                    // setTask_id, which links the records to this task.
                                    final Long taskId = DbManager2.getInst().addTask(taskName);
                                    // The selection is read again here on the worker thread rather
                                    // than reused from the earlier size check.
                                    for (GaodeDO gaodeDO : mListAdapter.getSelectData()) {
                                        String name = gaodeDO.name;
                                        String phones = gaodeDO.tel;
                                        if (TextUtils.isEmpty(phones)) {
                                            continue;
                                        }
                                        String[] teles = null;
                                        if (phones.contains(",")) {
                                            teles = phones.split(",");
                                        } else {
                                            teles = phones.split(";");
                                        }

                                        for (String phone : teles) {
                                            RecordEntity r = new RecordEntity();
                                            r.setName(name);
                                            r.setPhone(phone);
                                            r.setTask_id(taskId);
                                            DbManager2.getInst().addRecord(r);
                                        }
                                    }

                                    ThreadUtil.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The loading dialog closes only after every record
                                            // insert has returned.
                                            loadingDialog.dismiss();
                                            DialActivity.start(context, taskId);
                                        }
                                    });

                                }
                            });

                        }

                        @Override
                        public void onClickCancel() {

                        }
                    }).show();
        }
    }

    /**
     * 导出excel
     */
    private void exportExcel() {
        // The region is resolved exactly as in search: the county code wins over the city code,
        // and a picker selection without a city clears the code, so the export is refused.
        String adcode = cityCode;
        if (isFromSelectCity) {
            if (mProvince != null) {
                pname = mProvince.name;
            }
            if (mCity != null) {
                cityname = mCity.name;
                adcode = mCity.cityCode;
            } else {
                adcode = "";
            }
            if (mCounty != null) {
                adname = mCounty.name;
                adcode = mCounty.adcode;
            }
        }
        if (TextUtils.isEmpty(adcode)) {
            ToastUtil.showCenter("请选择地区！");
            return;
        }
        String keyword = et_top_search.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showCenter("请输入关键字！");
            return;
        }
        final LoadingProgressDialog loading = new LoadingProgressDialog(this);
        loading.setTitle("正在导出全部数据.... 请稍后在导出记录中查看");
        loading.show();
        new Api().exportMapDataExcel(keyword, "", adcode,
                new Api.Callback<ExportExcelDO>() {
                    @Override
                    public void onSuccess(ExportExcelDO data) {
                        // The local file name is the last path segment of the URL, so a URL ending
                        // in /exports/list.xlsx is saved as list.xlsx in the download directory.
                        String[] tempSplit = data.file_url.split("/");
                        String suffix = tempSplit[tempSplit.length - 1];
                        String savePath = FileUtil.getDownloadAbsolutePath(suffix);
                        File downFile = new File(savePath);
                        // A file with that name is reused if it exists. A failure to create it is
                        // only logged, and the download is still attempted.
                        if (!downFile.exists()) {
                            try {
                                downFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        HttpDownload.getInst().downloadFile(data.file_url, downFile, new DownLoadListener() {

                            @Override
                            public void onFail(Exception e) {
                                loading.dismiss();
                                ToastUtil.showCenter(e.getMessage());
                            }

                            @Override
                            public void onSucess(File file) {
                                loading.dismiss();
                                // The finished file is passed to the share helper rather than
                                // opened.
                                LocalShareUtil.shareExcel(context, file, file.getAbsolutePath());
                            }

                            @Override
                            public void onProgress(long currentBytes, long totalBytes, boolean done) {
                                // Integer percentage of bytes received: 512 of 2048 bytes gives
                                // 51200 / 2048 = 25.
                                long progress = currentBytes * 100 / totalBytes;
                                loading.setTitle("正在下载中：" + progress + "%");
                            }
                        });
                    }

                    @Override
                    public void onFial(int code, String msg) {
                        // A failed export request only closes the progress dialog; code and msg
                        // are not shown.
                        loading.dismiss();
                    }
                });
    }


    private void showVipDialog() {
        VipDialog vipDialog = new VipDialog(this);
        vipDialog.show();
    }

    /**
     * Resolves the region and keyword, requests page pageIndex, and on success passes the page to
     * refreshData, where isAdd decides between appending and replacing.
     */
    void search(boolean isAdd) {
        // County adcode wins over city cityCode. Picking a city sets its cityCode, say A, and also
        // picking a county replaces it with that county's adcode B. If the picker has been used
        // but the latest result had no city, the code becomes empty.
        String adcode = cityCode;
        if (isFromSelectCity) {
            if (mProvince != null) {
                pname = mProvince.name;
            }
            if (mCity != null) {
                cityname = mCity.name;
                adcode = mCity.cityCode;
            } else {
                adcode = "";
            }
            if (mCounty != null) {
                adname = mCounty.name;
                adcode = mCounty.adcode;
            }
        }
        // A missing region or keyword shows a toast and sends no request; a load-more takes back
        // its page step.
        if (TextUtils.isEmpty(adcode)) {
            ToastUtil.showCenter("请选择地区！");
            if (isAdd) {
                pageIndex--;
            }
            return;
        }
        String keyword = et_top_search.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showCenter("请输入关键字！");
            if (isAdd) {
                pageIndex--;
            }
            return;
        }
        mLoadingDialog.show();
        new Api().searchMap(keyword, "", adcode, pageIndex, new Api.Callback<GaodePageResultDO>() {
            @Override
            public void onSuccess(GaodePageResultDO gaodePageResultDO) {
                mLoadingDialog.dismiss();
                // The refresh indicator stops on both outcomes; a null page is ignored and the
                // list stays as it was.
                recyclerView.stopRefreshing();
                if (gaodePageResultDO == null) {
                    return;
                }
                refreshData(gaodePageResultDO, isAdd);
            }

            @Override
            public void onFial(int code, String msg) {
                mLoadingDialog.dismiss();
                recyclerView.stopRefreshing();
                if (isAdd) {
                    pageIndex--;
                }
                ToastUtil.showCenter(msg);
            }
        });
    }

    /**
     * Pushes a page into the adapter, optionally filtered to mobile-style numbers, then updates
     * the footer and the summary line.
     */
    private void refreshData(GaodePageResultDO gaodePageResultDO, boolean isAdd) {
        recyclerView.hideEmptyView(true);
        if (isOnlySearchPhone) {
            List<GaodeDO> oList = new ArrayList<>();
            for (GaodeDO g : gaodePageResultDO.list) {
                StringBuilder telsb = new StringBuilder();
                String tel = g.tel;
                if (!TextUtils.isEmpty(tel)) {
                    String[] teles = tel.split(";");
                    for (String so : teles) {
                        // A token is kept only when it starts with 1 and has exactly 11
                        // characters. For example, tel "0571-1234;13800000000" becomes
                        // "13800000000;", and a later split on ";" drops the trailing empty part.
                        if (so.startsWith("1") && so.length() == 11) {
                            telsb.append(so);
                            telsb.append(";");
                        }
                    }
                }
                // Entries with no qualifying number are dropped, so a filtered page can hold fewer
                // rows than the server returned. g.tel is overwritten on the result object itself.
                if (TextUtils.isEmpty(telsb.toString())) {
                    continue;
                }
                g.tel = telsb.toString();
                oList.add(g);
            }
            if (isAdd) {
                mListAdapter.addAll(oList);
            } else {
                mListAdapter.setDataList(oList);
            }
        } else {
            if (isAdd) {
                mListAdapter.addAll(gaodePageResultDO.list);
            } else {
                mListAdapter.setDataList(gaodePageResultDO.list);
            }
        }
        // The footer gets the same status value after every page.
        recyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
        // VIP users see the adapter's count after this update, which includes earlier appended
        // pages; other users see a fixed notice.
        if (MyLoginUtil.isVip()) {
            tv_total_size.setText("采集到" + mListAdapter.getRealItemCount() + "条数据");
        } else {
            tv_total_size.setText("非会员仅展示部分数据");
        }

    }

    /**
     * Opens the picker. The returned province, city and county overwrite the stored ones even when
     * null, and the label shows the most specific non-null name: county over city over province.
     */
    private void selectCityList() {
        MapCitySelectActivity.start(this, new MapCitySelectActivity.OnSelectResultListener() {
            @Override
            public void onSelectResult(ProvinceGaodeDO provinceGaodeDO, ProvinceGaodeDO.City city, ProvinceGaodeDO.County county) {
                // Only a result that contains a city switches region resolution to the picked
                // values.
                if (city != null) {
                    isFromSelectCity = true;
                }
                mProvince = provinceGaodeDO;
                mCity = city;
                mCounty = county;
                if (provinceGaodeDO != null) {
                    tv_location.setText(provinceGaodeDO.name);
                }
                if (city != null) {
                    tv_location.setText(city.name);
                }
                if (county != null) {
                    tv_location.setText(county.name);
                }
            }
        });
    }

    /**
     * 根据城市代码获取县区列表
     */
    List<ProvinceGaodeDO.County> getAdCodeByCityCode(String cityCode) {
        // Looks for the city whose first county entry carries cityCode and returns that city's
        // remaining counties, from index 1 on. If several cities match, all their counties are
        // appended.
        List<ProvinceGaodeDO.County> countyList = new ArrayList<>();
        List<ProvinceGaodeDO> list = SerialCacheList.getInst(ProvinceGaodeDO.class).getList();
        // With no cached province list, the result is a single county carrying cityCode, named
        // from the picked county or from gpsCounty. The name stays null when a picker selection
        // has no county.
        if (list == null || list.size() == 0) {
            ProvinceGaodeDO.County c = new ProvinceGaodeDO.County();
            c.adcode = cityCode;
            if (isFromSelectCity) {
                if (mCounty != null) {
                    c.name = mCounty.name;
                }
            } else {
                c.name = gpsCounty;
            }
            countyList.add(c);
        } else {
            boolean hasSub = false;
            for (ProvinceGaodeDO p : list) {
                for (ProvinceGaodeDO.City city : p.list) {
                    try {
                        // A city with a null or empty county list throws here; the exception is
                        // logged and the scan moves on to the next city.
                        if (cityCode.equals(city.list.get(0).adcode)) {
                            hasSub = true;
                            for (int i = 1; i < city.list.size(); i++) {
                                countyList.add(city.list.get(i));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // When no city matches, the result is the same single-county fallback as for an empty
            // cache.
            if (!hasSub) {
                ProvinceGaodeDO.County c = new ProvinceGaodeDO.County();
                c.adcode = cityCode;
                if (isFromSelectCity) {
                    if (mCounty != null) {
                        c.name = mCounty.name;
                    }
                } else {
                    c.name = gpsCounty;
                }
                countyList.add(c);
            }
        }

        return countyList;
    }

    /**
     * Binds GaodeDO rows into item_map_search and holds the selection state stored in each item's
     * isSelect.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<GaodeDO> {

        public ListAdapter(Context mContext) {
            super(mContext);
        }

        /**
         * Inserts at the front and notifies only the inserted range. Nothing is notified when
         * addAll reports no change, as with an empty list.
         */
        public void addDataAhead(List<GaodeDO> dataList) {
            int addNum = dataList.size();
            if (this.dataList.addAll(0, dataList)) {
                this.notifyItemRangeInserted(0, addNum);
            }
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_map_search;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final GaodeDO item = getDataList().get(position);
            View rl_itemview = holder.getView(R.id.rl_itemview);
            rl_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening the detail screen requires VIP; other users get the VIP dialog.
                    if (!MyLoginUtil.isVip()) {
                        showVipDialog();
                        return;
                    }
                    MapSearchDetailActivity.start(MapSearchActivity.this.context, item);
                }
            });
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            tv_name.setText(item.name);
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            // Non-VIP users see the value of getTelHide instead of the full tel.
            if (MyLoginUtil.isVip()) {
                tv_phone.setText(item.getTel());
            } else {
                tv_phone.setText(item.getTelHide());
            }

            TextView tv_address = (TextView) holder.getView(R.id.tv_address);
            tv_address.setText(item.address);

            final TextView tv_add_customer = (TextView) holder.getView(R.id.tv_add_customer);
            tv_add_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addCustomer(item, tv_add_customer);
                }
            });

            CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox_select);
            // The box mirrors item.isSelect, and toggling it writes back to the item, which is
            // what getSelectData reads.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isSelect);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    item.isSelect = isChecked;
                }
            });
        }

        /**
         * A user who is not logged in is sent to the login screen; a logged-in non-VIP user gets
         * the VIP dialog.
         */
        private void addCustomer(GaodeDO gaodeDO, final TextView tv_btn) {
            if (MyLoginUtil.isLogin() == false) {
                ToastUtil.showCenter("请先登录");
                MyLoginUtil.start(MapSearchActivity.this);
                return;
            }
            if (!MyLoginUtil.isVip()) {
                VipDialog dialog = new VipDialog(MapSearchActivity.this.context);
                dialog.show();
            }

        }

        /**
         * Returns a new list of the selected items in adapter order. An empty list means nothing
         * is selected, which autoDial and importContact reject with a toast.
         */
        public List<GaodeDO> getSelectData() {
            List<GaodeDO> list = new ArrayList<>();
            for (GaodeDO item : getDataList()) {
                if (item.isSelect) {
                    list.add(item);
                }
            }
            return list;
        }

        /**
         * Sets every loaded item to the same state and rebinds all rows. The toast count is the
         * number of loaded items, so 60 loaded rows give "60".
         */
        public void selectAll(boolean isSelect) {
            int select = 0;
            for (GaodeDO item : getDataList()) {
                item.isSelect = isSelect;
                select++;
            }
            notifyDataSetChanged();
            if (isSelect) {
                ToastUtil.showCenter("选择了 " + select + " 条数据");
            }
        }

    }


}
