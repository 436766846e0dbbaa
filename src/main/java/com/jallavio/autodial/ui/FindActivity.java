/*
 * Drives a search screen that looks up company records in one of three modes (by company keyword,
 * by legal person's name, or by mobile number) and lets the user act on the selected results. The
 * mode is chosen on launch through an intent extra and then by tapping tabs, which store it in a
 * shared field that search and export both read. Search results arrive in pages from the Api
 * callbacks and fill a list adapter; selection state lives on each result object. From the menu,
 * the selected rows can be turned into a dialing task, added to the phone's contacts, or exported
 * as a spreadsheet that is downloaded and shared; most actions are gated on login or membership
 * level.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.privevia.assemble.contact.ContactManager;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.KeyboardUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.network.download.DownLoadListener;
import com.privevia.network.download.HttpDownload;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CompanyBaseDO;
import com.jallavio.autodial.api.ExportExcelDO;
import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.api.PageResultDO;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.callbackline.CallbackLineActivity;
import com.jallavio.autodial.ui.company_detail.SearchCompanyDetailActivity;
import com.jallavio.autodial.ui.dialog.MenuDialog;
import com.jallavio.autodial.ui.dialog.TaskNameDialog;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.FileUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that also acts as the click listener for the three mode tabs and the menu icon, so all
 * of those are routed through one onClick.
 */
public class FindActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds this activity so anonymous listeners and callbacks can pass it to dialogs, toasts and
     * activity starts.
     */
    private FindActivity context;

    private EditText et_search;
    private TextView tv_confirm;

    private View ll_company;
    private TextView tv_company;
    private View view_company_indicator;

    private View ll_boss;
    private TextView tv_boss;
    private View view_boss_indicator;

    private View ll_mobile;
    private TextView tv_mobile;
    private View view_mobile_indicator;

    private LoadingDialog mLoadingDialog;

    private TextView tv_total_size;
    private CheckBox checkbox_select_all;

    private RefreshNewRecyclerView refreshRecyclerView;
    private ListAdapter mListAdapter;
    /**
     * Zero-based page number sent with every search; reset to 0 for a fresh search or refresh and
     * incremented only before a load-more request.
     */
    private int pageIndex = 0;

    /**
     * Intent extra key under which start() passes the initial mode; read once in onCreate.
     */
    private static final String EXTRA_SEARCH_TYPE = "extra_search_type";

    public static final String SEARCH_TYPE_COMPANY = "search_type_company";
    public static final String SEARCH_TYPE_BOSS = "search_type_boss";
    public static final String SEARCH_TYPE_MOBILE = "search_type_mobile";
    /**
     * Current mode, one of the three SEARCH_TYPE values; written by start's extra and by each tab
     * click, and read by search() and exportExcel() to pick the request.
     */
    private String searchType;

    /**
     * Launches the screen in a given mode; the value should be one of the SEARCH_TYPE constants,
     * otherwise no tab is preselected.
     */
    public static void start(Context context, String searchType) {
        Intent intent = new Intent(context, FindActivity.class);
        intent.putExtra(EXTRA_SEARCH_TYPE, searchType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        // initView must run before initSearchType, because selecting a tab works by clicking views
        // that initView looks up and wires to this listener.
        initView();

        // The extra is stored first so that a value not matching any constant still remains in
        // searchType after initSearchType selects nothing.
        searchType = getIntent().getStringExtra(EXTRA_SEARCH_TYPE);
        initSearchType();
    }

    /**
     * Selects the starting tab by simulating a click on it, so the tab colours, indicator, hint
     * and searchType are all set by the same code path the user triggers.
     */
    private void initSearchType() {
        if (SEARCH_TYPE_COMPANY.equals(searchType)) {
            ll_company.performClick();
        } else if (SEARCH_TYPE_BOSS.equals(searchType)) {
            ll_boss.performClick();
        } else if (SEARCH_TYPE_MOBILE.equals(searchType)) {
            ll_mobile.performClick();
        }
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The confirm button's label doubles as its state: it reads the search label while the box
        // has text and the cancel label while it is empty, so one tap either searches or closes.
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("搜索".equals(tv_confirm.getText().toString())) {
                    // A tapped search always starts from the first page and replaces the list
                    // instead of appending to it.
                    pageIndex = 0;
                    search(false);
                    KeyboardUtil.hideInput(context);
                } else {
                    finish();
                }
            }
        });

        et_search = findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit so the confirm button's label tracks whether the box
                // is empty.
                String key = et_search.getText().toString();
                if (!TextUtils.isEmpty(key) && key.length() > 0) {
                    tv_confirm.setText("搜索");
                } else {
                    tv_confirm.setText("取消");
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 0 and 3 are the editor action codes for unspecified and search; the search runs
                // for the search action or on a key press (not its release), and returning false
                // lets the default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        //点击搜索，匹配内容
                        pageIndex = 0;
                        search(false);
                        KeyboardUtil.hideInput(context);
                    }
                }
                return false;
            }
        });

        ll_company = findViewById(R.id.ll_company);
        ll_company.setOnClickListener(this);
        tv_company = findViewById(R.id.tv_company);
        view_company_indicator = findViewById(R.id.view_company_indicator);

        ll_boss = findViewById(R.id.ll_boss);
        ll_boss.setOnClickListener(this);
        tv_boss = findViewById(R.id.tv_boss);
        view_boss_indicator = findViewById(R.id.view_boss_indicator);

        ll_mobile = findViewById(R.id.ll_mobile);
        ll_mobile.setOnClickListener(this);
        tv_mobile = findViewById(R.id.tv_mobile);
        view_mobile_indicator = findViewById(R.id.view_mobile_indicator);

        findViewById(R.id.iv_menu).setOnClickListener(this);
        mLoadingDialog = new LoadingDialog(this);

        tv_total_size = findViewById(R.id.tv_total_size);

        // Manual load-more trigger, the same logic as the list's onLoadMore: non-members get a
        // notice, the spinner stops, the footer status is changed after a one-second delay, and
        // the membership dialog opens, while members fetch the next page.
        findViewById(R.id.tv_load_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyLoginUtil.isVip()) {
                    ToastUtil.show("此功能属于会员权益，请开通会员后使用");
                    refreshRecyclerView.stopRefreshing();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }, 1000);
                    new VipDialog(context).show();
                } else {
                    // The page number is incremented before the request, so the next page is
                    // fetched and search(true) appends it to the rows already shown.
                    pageIndex++;
                    search(true);
                }
            }
        });
        refreshRecyclerView = findViewById(R.id.refreshRecyclerView);
        // The adapter is assigned to the field inline so that search callbacks and the select-all
        // box can reach the same instance.
        refreshRecyclerView.setAdapter(mListAdapter = new ListAdapter(this), new LinearLayoutManager(this));
        refreshRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                if (!MyLoginUtil.isVip()) {
                    ToastUtil.show("此功能属于会员权益，请开通会员后使用");
                    refreshRecyclerView.stopRefreshing();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }, 1000);
                    new VipDialog(context).show();
                } else {
                    pageIndex++;
                    search(true);
                }
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the current keyword from page 0 and replaces the list.
                pageIndex = 0;
                search(false);
            }
        });

        checkbox_select_all = findViewById(R.id.checkbox_select_all);
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Marks or clears every loaded row, then, when checking, opens the action menu at
                // once, which still requires login through onClick.
                mListAdapter.selectAll(isChecked);
                if (isChecked) {
                    findViewById(R.id.iv_menu).performClick();
                }
            }
        });
    }

    /**
     * 开始执行搜索
     */
    private void search(boolean isAdd) {
        String keyword = et_search.getText().toString();

        // An empty keyword stops here, before the loading dialog is shown, so nothing needs
        // dismissing.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("请输入关键字");
            return;
        }

        mLoadingDialog.show();

        // Records the searched keyword with the tracking helper before any request is made, in all
        // three modes.
        TrackUtil.addCommonTrack("找老板：" + et_search.getText().toString());

        if (SEARCH_TYPE_COMPANY.equals(searchType)) {
            // Company mode wraps the keyword as the single entry of a company_keyword list inside
            // a filter object and sends it serialized as JSON, not as plain text.
            FilterParamJsonDO fpjdo = new FilterParamJsonDO();
            fpjdo.company_keyword = new FilterParamJsonDO.CompanyKeyword();
            fpjdo.company_keyword.list = new ArrayList<>();
            fpjdo.company_keyword.list.add(keyword);
            String keywordValueJson = JSON.toJSONString(fpjdo);
            new Api().searchESCompanyBase(keywordValueJson, pageIndex, new Api.Callback<PageResultDO<CompanyBaseDO>>() {
                @Override
                public void onSuccess(PageResultDO<CompanyBaseDO> data) {

                    // Members see the total count, with a plus sign appended once the total
                    // reaches 10000 (for example a total of 10000 shows 10000+); non-members see a
                    // notice that only part of the data is shown.
                    if (MyLoginUtil.isVip()) {
                        if (data.totalSize >= 10000) {
                            tv_total_size.setText("共" + data.totalSize + "+条数据");
                        } else {
                            tv_total_size.setText("共" + data.totalSize + "条数据");
                        }
                    }else {
                        tv_total_size.setText("非会员仅展示部分数据");
                    }

                    // Ends the empty state, the refresh spinner and the loading dialog before the
                    // rows change, and does so on every successful response.
                    refreshRecyclerView.hideEmptyView(true);
                    refreshRecyclerView.stopRefreshing();
                    mLoadingDialog.dismiss();

                    if (isAdd) {
                        mListAdapter.addAll(data.list);
                    } else {
                        mListAdapter.setDataList(data.list);
                    }

                    // When the rows held reach the reported total, the footer is switched to
                    // status 3; for example, a total of 25 with 20 rows shown reaches this after a
                    // second page of 5 is appended.
                    if (mListAdapter.getRealItemCount() >= data.totalSize) {
                        refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    }
                }

                @Override
                public void onFial(int errorno, String errorMsg) {
                    refreshRecyclerView.stopRefreshing();
                    mLoadingDialog.dismiss();
                    if (isAdd) pageIndex--;
                    ToastUtil.show(errorMsg);
                }
            });
        } else if (SEARCH_TYPE_BOSS.equals(searchType)) {
            // Boss-name search is for members only; the loading dialog shown above is dismissed
            // here because no callback will do it.
            if (!MyLoginUtil.isVip()) {
                ToastUtil.show("此功能属于会员权益，请开通会员后使用");
                mLoadingDialog.dismiss();
                new VipDialog(context).show();
                return;
            }

            // The keyword is sent as a plain name with the page number, and the response is
            // handled exactly as in company mode.
            new Api().searchESCompanyBaseByLegalPerson(keyword, pageIndex, new Api.Callback<PageResultDO<CompanyBaseDO>>() {
                @Override
                public void onSuccess(PageResultDO<CompanyBaseDO> data) {

                    if (MyLoginUtil.isVip()) {
                        if (data.totalSize >= 10000) {
                            tv_total_size.setText("共" + data.totalSize + "+条数据");
                        } else {
                            tv_total_size.setText("共" + data.totalSize + "条数据");
                        }
                    }else {
                        tv_total_size.setText("非会员仅展示部分数据");
                    }

                    refreshRecyclerView.hideEmptyView(true);
                    refreshRecyclerView.stopRefreshing();
                    mLoadingDialog.dismiss();

                    if (isAdd) {
                        mListAdapter.addAll(data.list);
                    } else {
                        mListAdapter.setDataList(data.list);
                    }

                    if (mListAdapter.getRealItemCount() >= data.totalSize) {
                        refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    }
                }

                @Override
                public void onFial(int errorno, String errorMsg) {
                    refreshRecyclerView.stopRefreshing();
                    mLoadingDialog.dismiss();
                    if (isAdd) pageIndex--;
                    ToastUtil.show(errorMsg);
                }
            });
        } else if (SEARCH_TYPE_MOBILE.equals(searchType)) {
            // Mobile-number search has the same membership gate, and the dismissal is needed for
            // the same reason.
            if (!MyLoginUtil.isVip()) {
                ToastUtil.show("此功能属于会员权益，请开通会员后使用");
                mLoadingDialog.dismiss();
                new VipDialog(context).show();
                return;
            }

            // The keyword is sent as a plain phone string; results, count text and footer handling
            // match the other modes.
            new Api().searchESCompanyBaseByMobilePhone(keyword, pageIndex, new Api.Callback<PageResultDO<CompanyBaseDO>>() {
                @Override
                public void onSuccess(PageResultDO<CompanyBaseDO> data) {

                    if (MyLoginUtil.isVip()) {
                        if (data.totalSize >= 10000) {
                            tv_total_size.setText("共" + data.totalSize + "+条数据");
                        } else {
                            tv_total_size.setText("共" + data.totalSize + "条数据");
                        }
                    }else {
                        tv_total_size.setText("非会员仅展示部分数据");
                    }

                    refreshRecyclerView.hideEmptyView(true);
                    refreshRecyclerView.stopRefreshing();
                    mLoadingDialog.dismiss();

                    if (isAdd) {
                        mListAdapter.addAll(data.list);
                    } else {
                        mListAdapter.setDataList(data.list);
                    }

                    if (mListAdapter.getRealItemCount() >= data.totalSize) {
                        refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    }
                }

                @Override
                public void onFial(int errorno, String errorMsg) {
                    refreshRecyclerView.stopRefreshing();
                    mLoadingDialog.dismiss();
                    if (isAdd) pageIndex--;
                    ToastUtil.show(errorMsg);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        //切换查找企业 tab
        if (v.getId() == R.id.ll_company) {
            tv_company.setTextColor(Color.parseColor("#FF000000"));
            tv_boss.setTextColor(Color.parseColor("#ADADAD"));
            tv_mobile.setTextColor(Color.parseColor("#ADADAD"));
            view_company_indicator.setVisibility(View.VISIBLE);
            view_boss_indicator.setVisibility(View.INVISIBLE);
            view_mobile_indicator.setVisibility(View.INVISIBLE);
            et_search.setHint("输入关键字，如北京建材公司等");
            searchType = SEARCH_TYPE_COMPANY;
        } else if (v.getId() == R.id.ll_boss) { //切换找老板 tab
            tv_company.setTextColor(Color.parseColor("#ADADAD"));
            tv_boss.setTextColor(Color.parseColor("#FF000000"));
            tv_mobile.setTextColor(Color.parseColor("#ADADAD"));
            view_company_indicator.setVisibility(View.INVISIBLE);
            view_boss_indicator.setVisibility(View.VISIBLE);
            view_mobile_indicator.setVisibility(View.INVISIBLE);
            et_search.setHint("输入老板姓名查企业");
            searchType = SEARCH_TYPE_BOSS;
        } else if (v.getId() == R.id.ll_mobile) { //切换通过手机号查找
            tv_company.setTextColor(Color.parseColor("#ADADAD"));
            tv_boss.setTextColor(Color.parseColor("#ADADAD"));
            tv_mobile.setTextColor(Color.parseColor("#FF000000"));
            view_company_indicator.setVisibility(View.INVISIBLE);
            view_boss_indicator.setVisibility(View.INVISIBLE);
            view_mobile_indicator.setVisibility(View.VISIBLE);
            et_search.setHint("输入手机号查企业");
            searchType = SEARCH_TYPE_MOBILE;
        } else if (v.getId() == R.id.iv_menu) {
            // The menu is offered only to logged-in users; otherwise a notice is shown and nothing
            // else happens.
            if (!MyLoginUtil.isLogin()) {
                ToastUtil.show("请先登录");
                return;
            }
            menuMore();
        }
    }

    /**
     * Shows the action menu and maps its three entries to creating a dialing task, importing
     * contacts and exporting a spreadsheet.
     */
    private void menuMore() {
        new MenuDialog(context)
                .setOnItemClickListener(new MenuDialog.OnItemClickListener() {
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

    /**
     * 导出Excel
     */
    public void exportExcel() {

        if (!MyLoginUtil.isYearVip()) {
            new CustomDialog(this)
                    .setTitle("温馨提示")
                    .setMessage("只有 年会员 或者 永久会员 才有权限导出数据!")
                    .setPositiveButton("开通年会员", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            VipCenterActivity.start(context);
                        }
                    }).setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    String phone = AppConfigUtil.getSalePhone();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }).show();
            return;
        }

        // The keyword is checked after the membership gate, so non-members see the upgrade dialog
        // even with an empty box.
        String keyword = et_search.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("请输入关键字");
            return;
        }

        mLoadingDialog.show();

        TrackUtil.addCommonTrack("找企业-导出：" + keyword);

        // Exactly one of the three request parameters is filled, matching the mode, and the other
        // two are sent as null.
        String keywordValueJson = null, name = null, phone = null;

        if (SEARCH_TYPE_COMPANY.equals(searchType)) {
            FilterParamJsonDO fpjdo = new FilterParamJsonDO();
            fpjdo.company_keyword = new FilterParamJsonDO.CompanyKeyword();
            fpjdo.company_keyword.list = new ArrayList<>();
            fpjdo.company_keyword.list.add(keyword);
            keywordValueJson = JSON.toJSONString(fpjdo);
        } else if (SEARCH_TYPE_BOSS.equals(searchType)) {
            name = keyword;
        } else if (SEARCH_TYPE_MOBILE.equals(searchType)) {
            phone = keyword;
        }

        new Api().exportESCompanyBaseExcel(keywordValueJson, name, phone, new Api.Callback<ExportExcelDO>() {
            @Override
            public void onSuccess(ExportExcelDO data) {
                // The local file name is the last segment of the returned URL; for example a URL
                // ending in /files/list.xlsx is saved as list.xlsx in the download directory.
                String[] fileArr = data.file_url.split("/");
                String fileName = fileArr[fileArr.length - 1];
                String filePath = FileUtil.getDownloadAbsolutePath(fileName);
                final File out = new File(filePath);
                // The target file is created if it is absent; a creation failure is only printed,
                // and the download is still attempted.
                if (!out.exists())
                    try {
                        out.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                // The loading dialog stays open through the download and is dismissed only in the
                // download's success or failure callback.
                HttpDownload.getInst().downloadFile(data.file_url, out, new DownLoadListener() {
                    @Override
                    public void onFail(Exception e) {
                        mLoadingDialog.dismiss();
                        ToastUtil.showCenter(e.getMessage());
                    }

                    @Override
                    public void onSucess(File result) {
                        mLoadingDialog.dismiss();
                        //===========调用分享功能===============
                        LocalShareUtil.shareExcel(context, result, result.getAbsolutePath());
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes, boolean isDone) {
                        // Percentage from the byte counts using integer division; for example 512
                        // of 2048 bytes gives 25.
                        long progress = currentBytes * 100 / totalBytes;
                        mLoadingDialog.setTitle("正在下载中：" + progress + "%");
                    }
                });
            }

            @Override
            public void onFial(int errorno, String errorMsg) {
                mLoadingDialog.dismiss();
                ToastUtil.show(errorMsg);
            }
        });
    }

    /**
     * 导入通讯录
     */
    private void importContact() {
        //导入通讯录
        if (!MyLoginUtil.isYearVip()) {
            new CustomDialog(this)
                    .setTitle("温馨提示")
                    .setMessage("只有 年会员 或者 永久会员 才有权限导入到通讯录!")
                    .setPositiveButton("开通年会员", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            VipCenterActivity.start(context);
                        }
                    }).setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    String phone = AppConfigUtil.getSalePhone();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }).show();
            return;
        }
        //1. 获取选择的公司数据列表
        List<CompanyBaseDO> companyBaseDoList = mListAdapter.getSelectData();
        if (companyBaseDoList.size() == 0) {
            ToastUtil.showCenter("请选择数据");
            return;
        }
        //2. 将 公司数据列表 转换为 ContactManager.Contact 实体对象
        List<ContactManager.Contact> dataList = new ArrayList<>();
        for (CompanyBaseDO companyBaseDO : companyBaseDoList) {
            ContactManager.Contact contact = new ContactManager.Contact();
            // The contact is named after the legal person, not the company.
            contact.setName(companyBaseDO.legal_person);
            // A row with no telephone is skipped, so it is neither imported nor counted in the
            // success message.
            if (TextUtils.isEmpty(companyBaseDO.telephone)) {
                continue;
            }
            // The telephone field can list several numbers separated by semicolons; each becomes a
            // number on the same contact, for example "a;b" gives one contact with two numbers.
            contact.setPhone(companyBaseDO.telephone.split(";"));
            dataList.add(contact);
        }

        mLoadingDialog.show();
        ContactManager.getInst().addContacts(this,
                dataList,
                new ContactManager.Callback() {
                    @Override
                    public void onSuccess(Object data) {
                        mLoadingDialog.dismiss();
                        new CustomDialog(context)
                                .setTitle("导入通讯录成功")
                                .setMessage("已成功导入 " + dataList.size() + " 个联系人")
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
     * 一键外呼
     */
    private void autoDial() {
        if (mListAdapter.getSelectData() == null || mListAdapter.getSelectData().size() == 0) {
            ToastUtil.showCenter("请选择数据");
            return;
        }

        // The static searchCallback fields are how the two dialing screens ask this screen for
        // numbers; when both are null this screen was opened on its own.
        if (DialActivity.searchCallback == null && CallbackLineActivity.searchCallback == null) {//增加外呼任务
            new TaskNameDialog(this)
                    .setTitle("创建外呼任务")
                    .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                        @Override
                        public void onClickConfirm(final String taskName) {
                            final LoadingDialog loadingDialog = new LoadingDialog(context);
                            loadingDialog.setTitle("正在创建外呼任务，请稍等...");
                            loadingDialog.show();
                            // Database writes run off the main thread, and the dialing screen is
                            // opened back on the UI thread only after every record is stored.
                            ThreadUtil.runAsync(new Runnable() {
                                @Override
                                public void run() {
                                    //增加外呼任务
                                    final Long taskId = DbManager2.getInst().addTask(taskName);
                                    //循环添加记录
                                    List<CompanyBaseDO> dataList = mListAdapter.getSelectData();
                                    for (CompanyBaseDO companyBaseDO : dataList) {
                                        String name = companyBaseDO.company_name;
                                        String telephones = companyBaseDO.telephone;
                                        if (TextUtils.isEmpty(telephones)) {
                                            continue;
                                        }
                                        // Each semicolon-separated number becomes its own record
                                        // under the company name; for example "a;b" yields two
                                        // records for the same company.
                                        String[] phones = telephones.split(";");
                                        for (String phone : phones) {
                                            RecordEntity recordEntity = new RecordEntity();
                                            recordEntity.setName(name);
                                            recordEntity.setPhone(phone);
                                            recordEntity.setTask_id(taskId);
                                            DbManager2.getInst().addRecord(recordEntity);
                                        }
                                    }

                                    ThreadUtil.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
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
        } else {//添加号码到外呼任务中，转到拨号页面
            //整理号码
            List<RecordEntity> list = new ArrayList<>();
            List<CompanyBaseDO> dataList = mListAdapter.getSelectData();
            for (CompanyBaseDO companyBaseDO : dataList) {
                String name = companyBaseDO.company_name;
                String telephones = companyBaseDO.telephone;
                if (TextUtils.isEmpty(telephones)) {
                    continue;
                }
                String[] phones = telephones.split(";");
                for (String phone : phones) {
                    RecordEntity recordEntity = new RecordEntity();
                    recordEntity.setName(name);
                    recordEntity.setPhone(phone);
                    list.add(recordEntity);
                }
            }
            // Both callbacks are checked on their own, so if both are set both screens are started
            // and both receive the same list; each screen is started before its callback is
            // invoked.
            if (DialActivity.searchCallback != null) {
                startActivity(new Intent(context, DialActivity.class));
                DialActivity.searchCallback.onCallback(list);
            }
            if (CallbackLineActivity.searchCallback != null) {
                startActivity(new Intent(context, CallbackLineActivity.class));
                CallbackLineActivity.searchCallback.onCallback(list);
            }
            // This screen closes after handing over the numbers, returning to the screen that
            // asked for them.
            finish();
        }
    }

    /**
     * List adapter for company rows; it keeps each row's selection on the data object itself and
     * updates the select-all box label in the enclosing activity.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<CompanyBaseDO> {
        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_company_base;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            View ll_itemview = holder.getView(R.id.ll_itemview);
            TextView tv_character = holder.getView(R.id.tv_character);
            TextView tv_company_name = holder.getView(R.id.tv_company_name);
            TextView tv_legal_person = holder.getView(R.id.tv_legal_person);
            TextView tv_phone = holder.getView(R.id.tv_phone);
            TextView tv_web = holder.getView(R.id.tv_web);
            TextView tv_email = holder.getView(R.id.tv_email);
            CheckBox checkbox_select = holder.getView(R.id.checkbox_select);

            // The row object is captured as final so the click and checkbox listeners act on this
            // row even after the holder is reused.
            final CompanyBaseDO item = getDataList().get(position);

            ll_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opening the detail page is for members only; a non-member's tap does
                    // nothing.
                    if (!MyLoginUtil.isVip()) {
                        return;
                    }
                    // The detail page receives the company name and the province code converted to
                    // a string.
                    SearchCompanyDetailActivity.start(mContext, item.company_name, String.valueOf(item.province_code));
                }
            });

            // The old listener is removed before setChecked, so restoring a recycled checkbox's
            // state does not write into the row it previously showed.
            checkbox_select.setOnCheckedChangeListener(null);
            checkbox_select.setChecked(item.isSelect);
            checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.isSelect = isChecked;
                    setCheckboxCount();
                }
            });
            // The first character of the company name is shown as the row's avatar letter.
            tv_character.setText(TextUtils.isEmpty(item.company_name) ? "" : item.company_name.substring(0, 1));
            tv_company_name.setText(item.company_name);
            tv_legal_person.setText(item.legal_person);
            // Members see the full number from getPhone, others the hidden form from getHidePhone;
            // the view re-reads membership on each bind.
            if (MyLoginUtil.isVip()) {
                tv_phone.setText(item.getPhone());
            } else {
                tv_phone.setText(item.getHidePhone());
            }
            tv_web.setText(item.website);
            tv_email.setText(item.email);
        }

        /**
         * 获取已选中的所有实体数据对象
         *
         * @return 已选中的所有实体数据对象
         */
        public List<CompanyBaseDO> getSelectData() {
            // Always builds a new list, which is empty and never null when nothing is selected.
            List<CompanyBaseDO> list = new ArrayList<>();
            for (CompanyBaseDO companyBaseDO : getDataList()) {
                if (companyBaseDO.isSelect) {
                    list.add(companyBaseDO);
                }
            }
            return list;
        }

        /**
         * Sets every loaded row's flag, then rebinds all rows so visible checkboxes match and
         * refreshes the count in the select-all label.
         */
        public void selectAll(boolean isSelect) {
            for (CompanyBaseDO companyBaseDO : getDataList()) {
                companyBaseDO.isSelect = isSelect;
            }
            notifyDataSetChanged();
            setCheckboxCount();
        }

        /**
         * Counts selected rows and shows the number on the select-all box, for example 3 selected
         * shows the label with (3), and zero shows the plain label; only the label changes, not
         * the box's checked state.
         */
        public void setCheckboxCount() {
            int count = 0;
            for (CompanyBaseDO companyBaseDO : getDataList()) {
                if (companyBaseDO.isSelect) {
                    count++;
                }
            }
            if (count > 0) {
                checkbox_select_all.setText("全选(" + count + ")");
            } else {
                checkbox_select_all.setText("全选");
            }
        }
    }
}
