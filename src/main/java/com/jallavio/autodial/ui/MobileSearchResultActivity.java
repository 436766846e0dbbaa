/*
 * Shows paged phone-number search results for the MobileSearchParamDO passed in the launching
 * intent, and lets the user act on the rows they check. onCreate reads the parameters, builds the
 * views and requests page 0. Pull-to-refresh resets pageIndex and replaces the list, while
 * load-more increments it and appends, and only VIP users may load more. Selection lives in each
 * OperatorsDO's isChecked flag, which the row checkboxes, the select-all box and getSelectData all
 * share. The menu sends the selection to auto-dial (a newly stored task, or a dial or callback
 * screen already waiting for numbers), to contact import, or to a server-side Excel export that is
 * downloaded and shared.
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
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.LoadingProgressDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.network.download.DownLoadListener;
import com.privevia.network.download.HttpDownload;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.ExportExcelDO;
import com.jallavio.autodial.api.MobileSearchPageResult;
import com.jallavio.autodial.api.MobileSearchParamDO;
import com.jallavio.autodial.api.OperatorsDO;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.callbackline.CallbackLineActivity;
import com.jallavio.autodial.ui.dialog.MenuDialog;
import com.jallavio.autodial.ui.dialog.TaskNameDialog;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.CallJumpUtil;
import com.jallavio.autodial.util.FileUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 手机号码搜索结果
 */
public class MobileSearchResultActivity extends AppCompatActivity implements View.OnClickListener {
    private RefreshNewRecyclerView refreshNewRecyclerView;
    /**
     * Key under which start stores the serializable search parameters and onCreate reads them
     * back.
     */
    public static final String EXTRA_PARAM = "extra_param";
    private TextView tv_count;
    private LoadingDialog mLoadingDialog;
    /**
     * Holds this activity so anonymous listeners and dialogs can use it as their Context; it is
     * assigned in onCreate before initView runs.
     */
    private MobileSearchResultActivity context;

    /**
     * Opens the result screen only for a logged-in user; otherwise the login flow starts instead
     * and the search parameters are not carried over.
     */
    public static void start(Context context, MobileSearchParamDO param) {
        if (!LoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }
        Intent itent = new Intent(context, MobileSearchResultActivity.class);
        itent.putExtra(EXTRA_PARAM, param);
        context.startActivity(itent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_search_result);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        // paramDO must be set before loadData because every search and export request reads its
        // fields; the cast relies on start having stored a MobileSearchParamDO under EXTRA_PARAM.
        paramDO = (MobileSearchParamDO) getIntent().getSerializableExtra(EXTRA_PARAM);
        initView();
        // The first load replaces the list (isAdd false) and requests pageIndex 0.
        loadData(false);
    }

    /**
     * Zero-based page number sent to mobileSearch; onRefresh resets it to 0 and onLoadMore
     * increments it before each append request.
     */
    int pageIndex = 0;
    MobileSearchParamDO paramDO = null;

    private ListAdapter mListAdapter;

    private CheckBox checkbox_select_all;

    private void initView() {

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_load_more).setOnClickListener(this);
        // The select-all listener also clicks this button in code, so the menu logic must stay in
        // onClick.
        findViewById(R.id.iv_menu).setOnClickListener(this::onClick);

        refreshNewRecyclerView = findViewById(R.id.refreshNewRecyclerView);
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Non-VIP users cannot page further: refreshing stops, the footer status is set to
                // 2 one second later on the UI thread, the VIP dialog opens, and pageIndex is left
                // unchanged.
                if (!MyLoginUtil.isVip()) {
                    refreshNewRecyclerView.stopRefreshing();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }, 1000);
                    new VipDialog(context).show();
                    return;
                }
                // Incrementing first makes the request ask for the next page, and isAdd true
                // appends that page instead of replacing the list.
                pageIndex++;
                loadData(true);
            }

            @Override
            public void onRefresh() {
                pageIndex = 0;
                loadData(false);
            }
        });
        // The adapter and mLoadingDialog are both created here, so they exist by the time onCreate
        // calls loadData right after initView.
        mListAdapter = new ListAdapter(context);
        refreshNewRecyclerView.setAdapter(mListAdapter, new LinearLayoutManager(context));

        mLoadingDialog = new LoadingDialog(context);

        checkbox_select_all = (CheckBox) findViewById(R.id.checkbox_select_all);
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets isChecked on every loaded item and rebinds all rows. The label counts
                // loaded rows only, not total_size; for example, 20 loaded rows give 全选(20).
                mListAdapter.selectAll(isChecked);
                if (isChecked) {
                    checkbox_select_all.setText("全选(" + mListAdapter.getDataList().size() + ")");
                } else {
                    checkbox_select_all.setText("全选");
                }

                //选中后 跳出 菜单 框
                if (isChecked) {
                    // Checking select-all opens the action menu straight away through the iv_menu
                    // click handler; unchecking does not.
                    findViewById(R.id.iv_menu).performClick();
                }
            }
        });
        tv_count = findViewById(R.id.tv_count);
    }

    /**
     * Copies the checked rows into the device contacts in one batch, but only for year VIP users.
     */
    private void importContact() {
        //1 是否为会员
        //2 取选中的数据 --》 通讯录
        if (!MyLoginUtil.isYearVip()) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setMessage("只有 年会员 或者 永久会员 才有权限导入到通讯录!");
            dialog.setPositiveButton("开通年会员", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    VipCenterActivity.start(context);
                }
            });
            dialog.setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    String phone = AppConfigUtil.getSalePhone();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            dialog.show();
            return;
        }
        //选中的数据
        List<OperatorsDO> ls = mListAdapter.getSelectData();
        // An empty selection stops here with a toast, before the loading dialog is shown.
        if (ls == null || ls.size() == 0) {
            ToastUtil.showCenter("请选择数据");
            return;
        }
        List<ContactManager.Contact> contacts = new ArrayList<>();
        for (OperatorsDO item : ls) {
            ContactManager.Contact contact = new ContactManager.Contact();
            contact.setName(item.name);

            // Rows without a telephone are skipped, so the count in the success message can be
            // smaller than the number of checked rows.
            if(TextUtils.isEmpty(item.telephone)) {
                continue;
            }
            // One row can hold several semicolon-separated numbers, and all of them go onto a
            // single contact; for example, "a;b" gives one contact with two phones.
            String[] telephones = item.telephone.split(";");
            contact.setPhone(telephones);
            contacts.add(contact);
        }
        //批量快速导入
        mLoadingDialog.show();
        // The loading dialog is dismissed on both outcomes; the success message reports
        // contacts.size(), which counts contacts built, not phone numbers.
        ContactManager.getInst().addContacts(this, contacts, new ContactManager.Callback() {
            @Override
            public void onSuccess(Object data) {
                mLoadingDialog.dismiss();
                CustomDialog dialog = new CustomDialog(context);
                dialog.setTitle("导入通讯录成功");
                dialog.setMessage("已成功导入 " + contacts.size() + " 个联系人");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }

            @Override
            public void onFail(String msg) {
                mLoadingDialog.dismiss();
                ToastUtil.showCenter(msg);
            }
        });
    }

    /**
     * Asks the server to export the whole search described by paramDO, not just the checked rows
     * and without a page index, then downloads the returned file into the download directory and
     * passes it to LocalShareUtil for sharing.
     */
    private void exportExcel() {
        //1 是否为会员
        //2 请求 导出 的接口
        //3 下载文件  并 分享文件
        if (!MyLoginUtil.isYearVip()) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setMessage("只有 年会员 或者 永久会员 才有权限导出数据!");
            dialog.setPositiveButton("开通年会员", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    VipCenterActivity.start(context);
                }
            });

            dialog.setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    String phone = AppConfigUtil.getSalePhone();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
            });

            dialog.show();
            return;
        }
        LoadingProgressDialog loading = new LoadingProgressDialog(this);
        loading.setTitle("正在导出全部数据.... 请稍后在导出记录中查看");
        loading.show();


        Api api = new Api();
        // Sends the same filter fields, in the same order, as loadData, but without pageIndex.
        api.exportMobileSearch(paramDO.startCode,
                paramDO.midCode,
                paramDO.city_code,
                paramDO.province_code,
                paramDO.endCode,
                paramDO.crop, paramDO.mobileContains,
                new Api.Callback<ExportExcelDO>() {
                    @Override
                    public void onSuccess(ExportExcelDO result) {
                        try {
                            //获取文件名
                            String fileUrl = result.file_url;
                            // The local file name is the last path segment of file_url; for
                            // example, ".../exports/a.xlsx" gives "a.xlsx". A file that already
                            // exists under that name is reused as the download target.
                            String[] split = fileUrl.split("/");
                            String fileName = split[split.length - 1];
                            String filePath = FileUtil.getDownloadAbsolutePath(fileName);
                            File excelFile = new File(filePath);
                            if (!excelFile.exists()) {
                                excelFile.createNewFile();
                            }

                            // Download progress is ignored; both success and failure close the
                            // progress dialog.
                            HttpDownload.getInst().downloadFile(result.file_url, excelFile, new DownLoadListener() {
                                @Override
                                public void onProgress(long currentBytes, long totalBytes, boolean isDone) {
                                }

                                @Override
                                public void onFail(Exception e) {
                                    loading.dismiss();
                                    ToastUtil.showCenter(e.getMessage());
                                }

                                @Override
                                public void onSucess(File file) {
                                    // 分享 文件
                                    loading.dismiss();
                                    LocalShareUtil.shareExcel(context,file,file.getAbsolutePath());
                                    loading.dismiss();
                                }
                            });
                        } catch (Exception e) {
                            // Any exception while preparing the file or starting the download is
                            // printed, the progress dialog is closed and the user is told.
                            e.printStackTrace();
                            loading.dismiss();
                            ToastUtil.showCenter("导出失败");
                        }
                    }

                    @Override
                    public void onFial(int code, String msg) {
                        loading.dismiss();
                        ToastUtil.showCenterShort(msg);
                    }
                });
    }


    /**
     * Requests the page at pageIndex for paramDO, then either appends it (isAdd true, load-more)
     * or replaces the list (first load and refresh). The loading dialog is dismissed in both
     * callbacks.
     */
    public void loadData(boolean isAdd) {
        mLoadingDialog.show();
        Api api = new Api();
        api.mobileSearch(paramDO.startCode, paramDO.midCode, paramDO.city_code, paramDO.province_code, paramDO.endCode, paramDO.crop, paramDO.mobileContains, pageIndex, new Api.Callback<MobileSearchPageResult>() {
            @Override
            public void onSuccess(MobileSearchPageResult result) {
                mLoadingDialog.dismiss();
                // A null result leaves the list, the footer and the refresh indicator untouched.
                if (result != null) {
                    refreshNewRecyclerView.hideEmptyView(true);
                    refreshNewRecyclerView.stopRefreshing();
                    if (isAdd) {
                        mListAdapter.addAll(result.list);
                    } else {
                        mListAdapter.setDataList(result.list);
                    }

                    if (MyLoginUtil.isVip()) {
                        // For VIP users, the footer status becomes 3 when the loaded row count
                        // reaches total_size and 2 otherwise. For example, total_size 15 with 15
                        // rows loaded gives 3, and total_size 50 with 20 rows loaded gives 2.
                        // Non-VIP users always get 2.
                        if (mListAdapter.getRealItemCount() >= result.total_size) {
                            refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                        } else {
                            refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    } else {
                        refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                    }
                    if (MyLoginUtil.isVip()) {
                        // VIP users see getRealItemCount over total_size; everyone else sees a
                        // fixed notice that only part of the data is shown.
                        tv_count.setText("搜索到" + mListAdapter.getRealItemCount() + "/" + result.total_size + "条数据");
                    } else {
                        tv_count.setText("非会员仅展示部分数据");
                    }
                }
            }

            @Override
            public void onFial(int code, String msg) {
                if (isAdd) {
                    pageIndex--;
                }
                // Leaves the footer's loading state, so scrolling to the end asks again.
                refreshNewRecyclerView.stopRefreshing();
                ToastUtil.showCenterShort(msg);
                mLoadingDialog.dismiss();
            }
        });
    }


    /**
     * Handles the back button, the load-more text (which delegates to the recycler view's
     * loadMore) and the menu button.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_load_more) {
            if (refreshNewRecyclerView != null) {
                refreshNewRecyclerView.loadMore();
            }
        } else if (v.getId() == R.id.iv_menu) {
            // A new MenuDialog is built on every click, and each of its items runs one of the
            // three selection actions.
            MenuDialog menuDialog = new MenuDialog(context);
            menuDialog.setOnItemClickListener(new MenuDialog.OnItemClickListener() {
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

            });
            menuDialog.show();
        }
    }

    /**
     * Sends the checked numbers to dialing. If neither DialActivity nor CallbackLineActivity has a
     * searchCallback set, the numbers are stored as a new named task. Otherwise they go to the
     * waiting screen or screens and this activity finishes.
     */
    private void autoDial() {
        //选中的数据
        List<OperatorsDO> ls = mListAdapter.getSelectData();
        if (ls == null || ls.size() == 0) {
            ToastUtil.showCenter("请选择数据");
            return;
        }

        // Both static callbacks being null means no screen is waiting for numbers, so a task name
        // is requested and a new task is created.
        if (DialActivity.searchCallback == null && CallbackLineActivity.searchCallback == null) {
            TaskNameDialog dialog = new TaskNameDialog(this);
            dialog.setTitle("创建外呼任务");
            dialog.setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                @Override
                public void onClickConfirm(String taskName) {
                    //把选中的数据 生成 task
                    LoadingDialog loading = new LoadingDialog(context);
                    loading.setTitle("正在创建外呼任务，请稍等...");
                    loading.show();

                    // Database writes run off the UI thread. The task is inserted first so its id
                    // can tag each RecordEntity, and DialActivity starts with that id only after
                    // every record is written.
                    ThreadUtil.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            //添加task
                            long id = DbManager2.getInst().addTask(taskName);
                            // The selection is read again inside the worker, so it reflects the
                            // checked state at the moment of confirmation.
                            List<OperatorsDO> ls = mListAdapter.getSelectData();
                            for (OperatorsDO item : ls) {
                                String name = item.name;
                                String telephone = item.telephone;
                                if(TextUtils.isEmpty(telephone)) {
                                    continue;
                                }
                                // Each semicolon-separated number becomes its own record under the
                                // row's name; for example, "a;b" gives two records.
                                String[] telephones = telephone.split(";");

                                for (String t : telephones) {
                                    RecordEntity entity = new RecordEntity();
                                    entity.setName(name);
                                    entity.setPhone(t);
                                    entity.setTask_id(id);
                                    DbManager2.getInst().addRecord(entity);
                                }
                            }
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loading.dismiss();
                                    DialActivity.start(context, id);
                                }
                            });
                        }
                    });
                }

                @Override
                public void onClickCancel() {
                }
            });
            dialog.show();
            return;
        }
        //通知 通话页面 或者 回拨线路页面
        List<RecordEntity> rls = new ArrayList<>();

        // Same expansion as the task path, but the records are only collected in memory and get no
        // task id.
        for (OperatorsDO item : ls) {
            String name = item.name;
            String telephone = item.telephone;
            if(TextUtils.isEmpty(telephone)) {
                continue;
            }
            String[] telephones = telephone.split(";");

            for (String t : telephones) {
                RecordEntity entity = new RecordEntity();
                entity.setName(name);
                entity.setPhone(t);
                rls.add(entity);
            }
        }

        // If both callbacks are set, both screens are started and both receive the same list, each
        // after its startActivity call.
        if (DialActivity.searchCallback != null) {
            Intent intent = new Intent(context, DialActivity.class);
            startActivity(intent);
            DialActivity.searchCallback.onCallback(rls);
        }

        if (CallbackLineActivity.searchCallback != null) {
            Intent intent = new Intent(context, CallbackLineActivity.class);
            startActivity(intent);
            CallbackLineActivity.searchCallback.onCallback(rls);
        }
        // Only the callback path reaches this line; the task path returns earlier and leaves this
        // screen open beneath DialActivity.
        finish();
    }


    /**
     * Binds OperatorsDO rows and keeps selection in each item's isChecked flag, so the state
     * survives view recycling and page appends.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<OperatorsDO> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_operators_new;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final OperatorsDO item = getDataList().get(position);
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            tv_name.setText(item.name);

            // Only VIP users see getTelephone; everyone else sees getTelephoneHide.
            if (MyLoginUtil.isVip()) {
                tv_phone.setText(item.getTelephone());
            } else {
                tv_phone.setText(item.getTelephoneHide());
            }

            // Tapping the number passes item.telephone, which may hold several semicolon-separated
            // numbers, and item.name to CallJumpUtil.
            tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallJumpUtil.start(context, item.telephone, item.name);
                }
            });

            //选中功能
            CheckBox checkbox_select = (CheckBox) holder.getView(R.id.checkbox_select);
            // Clearing the listener before setChecked stops a recycled view's old listener from
            // writing this binding's state into the item that view previously showed.
            checkbox_select.setOnCheckedChangeListener(null);
            checkbox_select.setChecked(item.isChecked);
            checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.isChecked = isChecked;
                }
            });
        }

        /**
         * Returns a new list of checked items from all loaded pages, in display order; it is never
         * null and is empty when nothing is checked.
         */
        public List<OperatorsDO> getSelectData() {
            List<OperatorsDO> ls = new ArrayList<>();
            for (OperatorsDO item : getDataList()) {
                if (item.isChecked) {
                    ls.add(item);
                }
            }
            return ls;
        }


        /**
         * Sets the flag on every item loaded so far and rebinds all rows; pages appended later
         * keep their own isChecked values.
         */
        public void selectAll(boolean isCheck) {
            for (OperatorsDO item : getDataList()) {
                item.isChecked = isCheck;
            }
            notifyDataSetChanged();
        }
    }
}
