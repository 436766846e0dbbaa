/*
 * Shows the companies that match a search, lets the user select rows, and sends the selected phone
 * numbers to dialing, the contacts list or a spreadsheet export. The search criteria arrive as a
 * JSON string in the launching intent, and that same string is sent unchanged to both the paged
 * search call and the export call. search() fills ListAdapter, either replacing its rows or
 * appending a page depending on pull-to-refresh or load-more, and pageIndex tracks the zero-based
 * page. Selection is stored on each CompanyDO's isSelect flag, so the menu actions read it back
 * through getSelectData(). Paging past the first page, opening a company and exporting are gated
 * on membership checks.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.contact.ContactManager;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.LoadingProgressDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.network.download.DownLoadListener;
import com.privevia.network.download.HttpDownload;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CompanyDO;
import com.jallavio.autodial.api.CompanyPageResultDO;
import com.jallavio.autodial.api.ExportExcelDO;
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

public class CompanySearchResultActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Search criteria as a JSON string from EXTRA_JSON; passed as-is to both the search API and
     * the export API.
     */
    private String json;
    private String desc;

    public static final String EXTRA_JSON = "extra_json";
    public static final String EXTRA_DESC = "extra_desc";

    /**
     * Callers must supply the JSON criteria; search() closes the screen when it is empty.
     */
    public static void start(Context context, String json, String desc) {
        Intent intent = new Intent(context, CompanySearchResultActivity.class);
        intent.putExtra(EXTRA_JSON, json);
        intent.putExtra(EXTRA_DESC, desc);
        context.startActivity(intent);
    }

    /**
     * Zero-based page sent with each search; reset to 0 on refresh and advanced by one on each
     * allowed load-more.
     */
    public int pageIndex = 0;

    private RefreshNewRecyclerView refresh_recyclerview;
    private ListAdapter adapter;
    private TextView tv_total_size;

    private View iv_menu;
    private View iv_back;
    private LoadingDialog loadingDialog;
    /**
     * Holds this activity so anonymous listeners and dialogs can reach it as a Context.
     */
    private CompanySearchResultActivity context;

    private LinearLayoutManager mLinearLayoutManager;
    private CheckBox checkbox_select_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search_result_new);
        StatusBarUtil.setTranslucentStatus2(this);
        this.context = this;
        this.json = getIntent().getStringExtra(EXTRA_JSON);
        this.desc = getIntent().getStringExtra(EXTRA_DESC);
        LogUtil.d("json: " + json);
        // Views and the adapter must exist before search() runs, because its callbacks write into
        // them.
        initView();

        TrackUtil.addCommonTrack("企业拓客 结果页 新版本");

        // First load replaces the list rather than appending to it.
        search(false);
    }

    /**
     * Wires the header buttons, the refresh/load-more list, the adapter and the select-all box;
     * the menu's three actions route to autoDial(), importContact() and exportExcel().
     */
    private void initView() {
        findViewById(R.id.iv_shujudingzhi).setOnClickListener(this);
        findViewById(R.id.tv_load_more).setOnClickListener(this);
        iv_menu = findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_total_size = (TextView) findViewById(R.id.tv_total_size);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);

        refresh_recyclerview = findViewById(R.id.refresh_recyclerview);
        refresh_recyclerview.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears rows and rewinds to page 0 so the following non-appending search starts
                // the list over.
                adapter.clear();
                pageIndex = 0;
                search(false);
            }

            @Override
            public void onLoadMore() {
                // Non-members cannot page beyond the first result set: refreshing is stopped, the
                // footer is set to status 2 after a one-second delay, and the membership dialog is
                // shown instead of a request.
                if (!MyLoginUtil.isVip()) {
                    refresh_recyclerview.stopRefreshing();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }, 1000L);
                    new VipDialog(context).show();
                    return;
                }
                // Unchecking fires the select-all listener, which clears every row's selection, so
                // rows picked before the new page arrives are deselected; if the box was already
                // unchecked nothing changes.
                checkbox_select_all.setChecked(false);
                pageIndex++;
                search(true);
            }
        });

        adapter = new ListAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        refresh_recyclerview.setAdapter(adapter, mLinearLayoutManager);
        checkbox_select_all = findViewById(R.id.checkbox_select_all);
        // Checking marks every loaded row and then opens the action menu right away, so "select
        // all" leads directly to choosing dial, import or export.
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adapter.selectAll(isChecked);
                if (isChecked) {
                    findViewById(R.id.iv_menu).performClick();
                }
            }
        });
    }

    //导入到联系人
    private void importContact() {
        // Contact import needs the yearly membership tier; otherwise a dialog offers the
        // membership center or opens the dialer on the sales phone number from app config.
        if (!MyLoginUtil.isYearVip()) {
            new CustomDialog(CompanySearchResultActivity.this)
                    .setTitle("温馨提示")
                    .setMessage("只有 年会员 或者 永久会员 才有权限导入到通讯录!")
                    .setPositiveButton("开通年会员", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            VipCenterActivity.start(context);
                        }
                    })
                    .setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            String salePhone = AppConfigUtil.getSalePhone();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + salePhone));
                            startActivity(intent);
                        }
                    })
                    .show();
            return;
        }

        // Reads the selection from the rows' isSelect flags; nothing is imported when no row is
        // checked.
        List<CompanyDO> selectData = adapter.getSelectData();
        if (selectData.size() == 0) {
            ToastUtil.showCenter("请选择数据");
            return;
        }

        // Builds one contact per company, named after the legal person and holding every number
        // from the semicolon-separated telephone field, so "a;b" becomes two phones on one
        // contact. Companies with an empty telephone are skipped, so the count in the success
        // dialog can be lower than the number selected.
        List<ContactManager.Contact> contactList = new ArrayList<>();
        for (CompanyDO companyDO : selectData) {
            ContactManager.Contact contact = new ContactManager.Contact();
            contact.setName(companyDO.legal_person);
            if (TextUtils.isEmpty(companyDO.telephone)) {
                continue;
            }
            String[] split = companyDO.telephone.split(";");
            contact.setPhone(split);
            contactList.add(contact);
        }
        // The loading dialog was made non-cancelable in initView(), so it stays up until the
        // callback dismisses it on success or failure.
        loadingDialog.show();
        ContactManager.getInst().addContacts(this, contactList, new ContactManager.Callback() {
            @Override
            public void onSuccess(Object data) {
                loadingDialog.dismiss();
                new CustomDialog(context)
                        .setTitle("导入通讯录成功")
                        .setMessage("已成功导入 " + contactList.size() + " 个联系人")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }

            @Override
            public void onFail(String errorMsg) {
                loadingDialog.dismiss();
                ToastUtil.showCenter(errorMsg);
            }
        });
    }

    /**
     * Turns the selected companies into dial records, one per phone number, named after the
     * company. If the dialer or callback-line screen left a static searchCallback waiting, the
     * records go straight to it; otherwise the user names a new task and the records are stored in
     * the database.
     */
    private void autoDial() {
        if (adapter.getSelectData() == null || adapter.getSelectData().size() == 0) {
            ToastUtil.showCenter("请选择数据");
            return;
        }

        // A non-null static callback means the dialer or callback-line screen is waiting for
        // search results; the records go back to it instead of to a new task.
        if (DialActivity.searchCallback != null || CallbackLineActivity.searchCallback != null) {
            List<RecordEntity> recordEntityList = new ArrayList<>();
            for (CompanyDO companyDO : adapter.getSelectData()) {
                String companyName = companyDO.company_name;
                String telephone = companyDO.telephone;
                if (TextUtils.isEmpty(telephone)) {
                    continue;
                }
                // Each number in the semicolon-separated field becomes its own record, so a
                // company with "a;b" yields two records with the same name.
                String[] split = telephone.split(";");
                for (String phone : split) {
                    RecordEntity recordEntity = new RecordEntity();
                    recordEntity.setName(companyName);
                    recordEntity.setPhone(phone);
                    recordEntityList.add(recordEntity);
                }
            }

            // When both callbacks are set, both screens are started and both receive the same
            // list.
            if (DialActivity.searchCallback != null) {
                Intent intent = new Intent(context, DialActivity.class);
                startActivity(intent);
                DialActivity.searchCallback.onCallback(recordEntityList);
            }
            if (CallbackLineActivity.searchCallback != null) {
                Intent intent = new Intent(context, CallbackLineActivity.class);
                startActivity(intent);
                CallbackLineActivity.searchCallback.onCallback(recordEntityList);
            }
            // The result screen closes after the hand-off, so Back does not return to it.
            finish();
        } else {
            new TaskNameDialog(this).setTitle("创建外呼任务")
                    .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                        @Override
                        public void onClickConfirm(String taskName) {

                            // A separate local dialog with its own title; it does not reuse the
                            // shared loadingDialog field.
                            LoadingDialog loadingDialog = new LoadingDialog(context);
                            loadingDialog.setTitle("正在创建外呼任务，请稍等...");
                            loadingDialog.show();
                            // Database writes run off the UI thread: the task row is created first
                            // so its id can be set on every record, then the dialer opens on the
                            // UI thread with that id.
                            ThreadUtil.runAsync(new Runnable() {
                                @Override
                                public void run() {
                                    Long taskId = DbManager2.getInst().addTask(taskName);
                                    // getSelectData() is rebuilt here from the rows' isSelect
                                    // flags, so it reflects the selection at the moment this runs.
                                    for (CompanyDO companyDO : adapter.getSelectData()) {
                                        String companyName = companyDO.company_name;
                                        String telephone = companyDO.telephone;
                                        if (TextUtils.isEmpty(telephone)) {
                                            continue;
                                        }
                                        String[] split = telephone.split(";");
                                        for (String phone : split) {
                                            RecordEntity recordEntity = new RecordEntity();
                                            recordEntity.setName(companyName);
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
        }

    }

    /**
     * Export needs any membership and then the yearly tier. The server builds the file from the
     * same search JSON and returns its URL, which is then downloaded and offered for sharing.
     */
    private void exportExcel() {
        if (!MyLoginUtil.isVip()) {
            VipDialog vipDialog = new VipDialog(context);
            vipDialog.show();
            return;
        }

        if (!MyLoginUtil.isYearVip()) {
            new CustomDialog(CompanySearchResultActivity.this)
                    .setTitle("温馨提示")
                    .setMessage("只有 年会员 或者 永久会员 才有权限导出数据!")
                    .setPositiveButton("开通年会员", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            VipCenterActivity.start(context);
                        }
                    })
                    .setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            String salePhone = AppConfigUtil.getSalePhone();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + salePhone));
                            startActivity(intent);
                        }
                    })
                    .show();
            return;
        }

        LoadingProgressDialog loading = new LoadingProgressDialog(this);
        loading.setTitle("正在导出全部数据.... 请稍后在导出记录中查看");
        loading.show();
        new Api().exportCompanyGongshangExcel(json, new Api.Callback<ExportExcelDO>() {
            @Override
            public void onSuccess(ExportExcelDO data) {
                // The local file name is the last path segment of the URL, so
                // ".../out/result.xlsx" is saved as "result.xlsx" in the download directory.
                String[] split = data.file_url.split("/");
                String fileName = split[split.length - 1];
                String download = FileUtil.getDownloadAbsolutePath(fileName);
                File outputFile = new File(download);
                // An empty file is created first when none exists, so the download writes into an
                // existing path; an IOException is only printed.
                if (!outputFile.exists()) {
                    try {
                        outputFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                HttpDownload.getInst().downloadFile(data.file_url, outputFile, new DownLoadListener() {
                    @Override
                    public void onFail(Exception ex) {
                        loading.dismiss();
                        ToastUtil.showCenter(ex.getMessage());
                    }

                    @Override
                    public void onSucess(File file) {
                        loading.dismiss();
                        // Once the download finishes, the file is handed to the share helper so
                        // the user can open or send it.
                        LocalShareUtil.shareExcel(context, file, file.getAbsolutePath());
                    }

                    @Override
                    public void onProgress(long completedSize, long totalSize, boolean isCompleted) {
                        // Integer percentage of bytes received, e.g. 512 of 2048 bytes gives
                        // (512*100)/2048 = 25, shown in the progress dialog's title.
                        long progress = (completedSize * 100) / (totalSize);
                        loading.setTitle("正在下载中：" + progress + "%");
                    }
                });
            }

            @Override
            public void onFial(int code, String msg) {
                loading.dismiss();
                ToastUtil.showCenter(msg);
            }
        });
    }

    /**
     * Row adapter for search results; a row's checkbox state lives in its CompanyDO.isSelect, so
     * it survives view recycling and can be read back by selectAll() and getSelectData().
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<CompanyDO> {


        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_company;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_character = (TextView) holder.getView(R.id.tv_character);

            TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name);
            TextView tv_company_type = (TextView) holder.getView(R.id.tv_company_type);
            TextView tv_company_status = (TextView) holder.getView(R.id.tv_company_status);
            TextView tv_legal_person = (TextView) holder.getView(R.id.tv_legal_person);
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            CheckBox checkbox_select = (CheckBox) holder.getView(R.id.checkbox_select);

            CompanyDO item = getDataList().get(position);
            // The old listener is removed before setting the checked state; otherwise a recycled
            // view's listener would copy this row's state onto the item it was last bound to.
            checkbox_select.setOnCheckedChangeListener(null);
            checkbox_select.setChecked(item.isSelect);
            checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each toggle writes straight to the data item, which is what getSelectData()
                    // reads later.
                    item.isSelect = isChecked;
                }
            });
            final String companyName = item.company_name;
            // The first character of the company name is shown as the row's badge letter.
            tv_character.setText(TextUtils.isEmpty(companyName) ? "" : companyName.substring(0, 1));
            tv_company_name.setText(item.company_name);
            tv_company_type.setText(item.company_type);
            tv_company_status.setText(item.open_status);
            tv_legal_person.setText(item.legal_person);
            // Members see the full phone text from getRealPhone(); everyone else sees
            // getHidePhone().
            if (MyLoginUtil.isVip()) {
                tv_phone.setText(item.getRealPhone());
            } else {
                tv_phone.setText(item.getHidePhone());
            }

            View ll_itemview = holder.getView(R.id.ll_itemview);
            ll_itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opening a company's detail page is members-only; it passes the name and the
                    // province code as a string.
                    if (!MyLoginUtil.isVip()) {
                        new VipDialog(CompanySearchResultActivity.this.context).show();
                        return;
                    }

                    SearchCompanyDetailActivity.start(CompanySearchResultActivity.this.context, companyName, String.valueOf(item.province_code));
                }
            });
        }

        /**
         * Sets the flag on every loaded item and redraws; the count is all loaded rows, e.g. 40
         * after two pages of 20, and is only shown when selecting.
         */
        public void selectAll(boolean isSelect) {
            int selectCount = 0;
            for (CompanyDO companyDO : getDataList()) {
                companyDO.isSelect = isSelect;
                selectCount++;
            }
            notifyDataSetChanged();
            if (isSelect) {
                ToastUtil.showCenter("选择了 " + selectCount + " 条数据");
            }
        }

        /**
         * Returns a new list of the checked items in display order; it is empty, never null, when
         * nothing is checked.
         */
        public List<CompanyDO> getSelectData() {
            List<CompanyDO> selectDatas = new ArrayList<>();
            for (CompanyDO companyDO : getDataList()) {
                if (companyDO.isSelect) {
                    selectDatas.add(companyDO);
                }
            }
            return selectDatas;
        }
    }

    /**
     * Asks for page pageIndex with the stored JSON. isAdd=true appends the rows (load-more); false
     * replaces the list (first load and refresh). The callbacks also set the count label and
     * footer status.
     */
    private void search(final boolean isAdd) {
        if (TextUtils.isEmpty(this.json)) {
            finish();
            return;
        }
        loadingDialog.setTitle("让数据飞一会");
        loadingDialog.show();
        LogUtil.d("search:" + pageIndex);
        new Api().searchCompanyGongshang(json, pageIndex, new Api.Callback<CompanyPageResultDO>() {
            @Override
            public void onSuccess(CompanyPageResultDO data) {
                refresh_recyclerview.hideEmptyView(true);
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();
                if (isAdd) {
                    adapter.addAll(data.list);
                } else {
                    adapter.setDataList(data.list);
                }

                // Total match count from the server, kept for the load-more button check in
                // onClick.
                mTotalSize = data.totalSize;
                if (MyLoginUtil.isVip()) {
                    // Shows loaded/total, e.g. 20 of 135 matches. The footer goes to status 3 once
                    // the loaded rows reach the total, and to 2 otherwise.
                    tv_total_size.setText("搜索到" + adapter.getRealItemCount() + "/" + data.totalSize + "条数据");
                    if (adapter.getDataList().size() >= data.totalSize) {
                        refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    } else {
                        refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                    }
                } else {
                    // Non-members get a "partial data only" label and footer status 2 no matter
                    // what the total is.
                    tv_total_size.setText("非会员仅展示部分数据");
                    refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }

            }

            @Override
            public void onFial(int code, String msg) {
                refresh_recyclerview.stopRefreshing();
                loadingDialog.dismiss();
                ToastUtil.showCenter(msg);
                // On failure of the first page the empty view is still updated, so a failed
                // initial search leaves the list state consistent.
                if (pageIndex == 0) {
                    refresh_recyclerview.hideEmptyView(true);
                }
                if (isAdd) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Handles the data-customization button, which shows sales WeChat and phone options, and the
     * load-more button, which reports that everything is loaded once the row count reaches
     * mTotalSize and otherwise starts the list's load-more.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_shujudingzhi) {
            TrackUtil.addCommonTrack("点击了 数据定制");

            final String salePhone = AppConfigUtil.getSalePhone();
            final String saleWechat = AppConfigUtil.getSaleWechat();
            new CustomDialog(context).setTitle("数据定制")
                    .setMessage("搜索慢！不会搜！怎么办？我们可以根据您的需求定制您所需要的数据，方便、快捷、数据量大、准确度高！如有需求请联系我们！")
                    .setPositiveButton("复制微信", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Copies the sales WeChat id from app config and tells the user to add
                            // it in WeChat.
                            CopyUtil.copy(context, saleWechat);
                            ToastUtil.showCenter("微信号已复制，请打开微信APP进行添加好友");
                        }
                    })
                    .setNegativeButton("拨打电话", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(
                                    "tel:" + salePhone));
                            context.startActivity(intent);
                        }
                    })
                    .show();
        } else if (v.getId() == R.id.tv_load_more) {
            // mTotalSize comes from the latest successful search response.
            if (adapter.getRealItemCount() >= mTotalSize) {
                ToastUtil.show("已加载全部");
            } else {
                refresh_recyclerview.loadMore();
            }
        }
    }

    /**
     * Total number of matches reported by the latest successful search; it stays 0 until one
     * succeeds.
     */
    private long mTotalSize;
}
