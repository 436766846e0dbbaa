/*
 * Shows a paged list of business records from the server for a label chosen in
 * BusinessLabelActivity, and lets the user act on the rows they tick. mBusinessDO holds the
 * current filter and pageIndex holds the page. Every path that changes either value ends in
 * loadData, which calls refreshUI first and then replaces or appends a page in ListAdapter.
 * Selection is kept in each BusinessDO's isSelect flag, so getSelectData sees only ticked rows
 * among those already loaded. The menu sends that selection to a dial task or to the phone
 * contacts, or asks the server for an Excel export of the whole filter; the last two are gated by
 * membership checks.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.contact.ContactManager;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.LoadingProgressDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.network.download.DownLoadListener;
import com.privevia.network.download.HttpDownload;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.BusinessDO;
import com.jallavio.autodial.api.BusinessPageResultDO;
import com.jallavio.autodial.api.ExportExcelDO;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.BusinessLabelActivity;
import com.jallavio.autodial.ui.DialActivity;
import com.jallavio.autodial.ui.VipCenterActivity;
import com.jallavio.autodial.ui.callbackline.CallbackLineActivity;
import com.jallavio.autodial.ui.dialog.BusinessDetailDialog;
import com.jallavio.autodial.ui.dialog.MenuDialog;
import com.jallavio.autodial.ui.dialog.TaskNameDialog;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.FileUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every click listener set in initView points at this fragment, so onClick tells the buttons apart
 * by view id.
 */
public class BusinessFragment extends Fragment implements View.OnClickListener {

    /**
     * Cached across onCreateView calls, so the layout is inflated and wired only once per fragment
     * instance, and the same widgets and listeners are returned when the view is recreated.
     */
    private View rootView;
    private View ll_label;
    private TextView tv_trade;
    private TextView tv_province;
    private TextView tv_city;
    private TextView tv_county;
    private RefreshNewRecyclerView refresh_recyclerview;
    private ListAdapter mListAdapter;
    private TextView tv_total_size;
    private View btn_select_label;
    private CheckBox checkbox_select_all;
    private long mTotalSize;

    /**
     * Zero-based page number sent to searchBusiness; it is reset to 0 for each fresh search and
     * incremented before each load-more.
     */
    private int pageIndex = 0;

    /**
     * Current filter; null, or a trade left empty, means no label is chosen, and both refreshUI
     * and loadData treat that as the empty state.
     */
    private BusinessDO mBusinessDO;

    /**
     * Shared by loadData and importContact; both dismiss it in their success and failure
     * callbacks.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_business, container,
                    false);
            // Runs only on first inflation, so listeners and the adapter are never attached twice.
            initView();
        }
        return rootView;
    }

    /**
     * Ends in refreshUI, and since mBusinessDO starts null, the first screen shows the
     * select-label button, an empty list and "*" as the count.
     */
    private void initView() {
        rootView.findViewById(R.id.iv_back).setOnClickListener(this);
        rootView.findViewById(R.id.btn_select_label).setOnClickListener(this);
        rootView.findViewById(R.id.iv_clear_label).setOnClickListener(this);
        rootView.findViewById(R.id.tv_load_more).setOnClickListener(this);
        rootView.findViewById(R.id.tv_menu).setOnClickListener(this);

        ll_label = rootView.findViewById(R.id.ll_label);
        tv_trade = rootView.findViewById(R.id.tv_trade);
        tv_province = rootView.findViewById(R.id.tv_province);
        tv_city = rootView.findViewById(R.id.tv_city);
        tv_county = rootView.findViewById(R.id.tv_county);

        tv_total_size = (TextView) rootView.findViewById(R.id.tv_total_size);
        refresh_recyclerview = rootView
                .findViewById(R.id.refresh_recyclerview);
        mListAdapter = new ListAdapter(getContext());
        refresh_recyclerview.setAdapter(mListAdapter,
                new LinearLayoutManager(getContext()));
        refresh_recyclerview
                .setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh restarts from the first page and replaces the list
                        // rather than appending.
                        pageIndex = 0;
                        loadData(false);
                    }

                    @Override
                    public void onLoadMore() {
                        // The page is incremented before loadData so the request asks for the next
                        // page, and isAdd true makes the result append to the rows already shown.
                        pageIndex++;
                        loadData(true);
                    }
                });

        btn_select_label = rootView.findViewById(R.id.btn_select_label);

        checkbox_select_all = rootView.findViewById(R.id.checkbox_select_all);
        // Ticks or unticks every loaded row at once; selectAll shows its count toast only when
        // ticking.
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                mListAdapter.selectAll(isChecked);
            }
        });

        mLoadingDialog = new LoadingDialog(getContext());
        refreshUI();
    }

    @Override
    public void onViewCreated(View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The label screen hands the chosen BusinessDO back through this callback; a new filter
        // always restarts at page 0 with the list replaced.
        if (v.getId() == R.id.btn_select_label) { // 选择标签
            BusinessLabelActivity.start(getContext(),
                    new BusinessLabelActivity.Callback() {

                        @Override
                        public void onSelect(BusinessDO bdo) {
                            mBusinessDO = bdo;
                            pageIndex = 0;
                            loadData(false);
                        }
                    });
        } else if (v.getId() == R.id.iv_back) { // 返回
            getActivity().finish();
        } else if (v.getId() == R.id.tv_load_more) { // 加载更多， pageIndex+1
            refresh_recyclerview.loadMore();
        } else if (v.getId() == R.id.iv_clear_label) { // 清除标签
            // After confirmation mBusinessDO becomes null, so loadData's refreshUI clears the list
            // and label chips, then loadData stops at its label check and shows the choose-label
            // toast without a network call.
            new CustomDialog(getContext()).setTitle("清除标签")
                    .setMessage("是否需要清除标签，清除后需要重新选择")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("清除", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mBusinessDO = null;
                            pageIndex = 0;
                            loadData(false);
                        }
                    }).show();
        } else if (v.getId() == R.id.tv_menu) {// 菜单
            // Each menu entry maps straight to one of the three private actions below.
            new MenuDialog(getContext()).setOnItemClickListener(new MenuDialog.OnItemClickListener() {
                @Override
                public void onClickAutoDial() { // 自动外呼
                    autoDial();
                }

                @Override
                public void onClickImportContact() { // 导入通讯录
                    importContact();
                }

                @Override
                public void onClickExport() { // 导出全部
                    exportExcel();
                }
            }).show();
        }
    }

    /**
     * Switches between two states: without a trade it hides the chips, empties the adapter so no
     * stale rows remain, and shows "*" as the count; with a trade it shows one chip per non-empty
     * field. For example, a label with trade and province but no city or county shows two chips.
     */
    void refreshUI() {
        if (mBusinessDO == null || TextUtils.isEmpty(mBusinessDO.trade)) {
            ll_label.setVisibility(View.GONE);
            mListAdapter.clear();
            btn_select_label.setVisibility(View.VISIBLE);
            tv_total_size.setText("*");
        } else {
            btn_select_label.setVisibility(View.GONE);
            ll_label.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mBusinessDO.trade)) {
                tv_trade.setVisibility(View.VISIBLE);
                tv_trade.setText(mBusinessDO.trade);
            }else {
                tv_trade.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mBusinessDO.province)) {
                tv_province.setVisibility(View.VISIBLE);
                tv_province.setText(mBusinessDO.province);
            }else {
                tv_province.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mBusinessDO.city)) {
                tv_city.setVisibility(View.VISIBLE);
                tv_city.setText(mBusinessDO.city);
            }else {
                tv_city.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mBusinessDO.county)) {
                tv_county.setVisibility(View.VISIBLE);
                tv_county.setText(mBusinessDO.county);
            }else {
                tv_county.setVisibility(View.GONE);
            }
        }
    }

    /**
     * isAdd true appends the returned page and false replaces the list. refreshUI runs first so
     * the label chips always match mBusinessDO, even if the request then fails.
     */
    void loadData(final boolean isAdd) {
        refreshUI();
        // Returns before any network call when no label is chosen, leaving the dialog hidden.
        if (mBusinessDO == null || TextUtils.isEmpty(mBusinessDO.trade)) {
            ToastUtil.showCenter("请选择数据标签");
            return;
        }
        // Shown before the request and dismissed in both callbacks, so a request that never calls
        // back leaves it on screen.
        mLoadingDialog.show();
        new Api().searchBusiness(mBusinessDO.trade, mBusinessDO.province, mBusinessDO.city, mBusinessDO.county,
                pageIndex, new Api.Callback<BusinessPageResultDO>() {
                    @Override
                    public void onSuccess(BusinessPageResultDO res) {
                        mLoadingDialog.dismiss();
                        refresh_recyclerview.hideEmptyView(true);
                        refresh_recyclerview.stopRefreshing();
                        // Example: page 0 returns 20 rows and setDataList shows 20; a load-more
                        // for page 1 returns 20 more and addAll brings the adapter to 40.
                        if (isAdd) {
                            mListAdapter.addAll(res.list);
                        } else {
                            mListAdapter.setDataList(res.list);
                        }
                        mTotalSize = res.totalSize;
                        // Counter is loaded rows over the server total; with 40 rows loaded of 135
                        // it reads "40/135".
                        tv_total_size.setText(mListAdapter.getRealItemCount() + "/" + res.totalSize);

                        // 3: 已加载全部, 2: 还可加载更多
                        if (pageIndex + 1 >= res.totalpage) {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                        } else {
                            refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }

                    @Override
                    public void onFial(int ercode, String erMsg) {
                        // A failed request leaves the list and counter as they were, steps a
                        // load-more's pageIndex back, and reports erMsg.
                        if (isAdd) {
                            pageIndex--;
                        }
                        refresh_recyclerview.stopRefreshing();
                        mLoadingDialog.dismiss();
                        ToastUtil.showCenter(erMsg);
                    }
                });
    }

    /**
     * Binds BusinessDO rows. Selection is stored on the data objects instead of the views, so it
     * survives view recycling and can be read back by getSelectData.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<BusinessDO> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_business;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // position indexes getDataList directly, so it assumes the list has no extra header
            // rows before the data.
            final BusinessDO bdo = getDataList().get(position);
            ((TextView) holder.getView(R.id.tv_name)).setText(bdo.name);
            ((TextView) holder.getView(R.id.tv_phone)).setText(bdo.phone);
            ((TextView) holder.getView(R.id.tv_address)).setText(bdo.adress);
            final CheckBox checkbox_select = (CheckBox) holder.getView(R.id.checkbox_select);
            // The old listener is removed before setChecked; otherwise binding a recycled view
            // would fire the previous row's listener and write this row's checked state into the
            // other BusinessDO.
            checkbox_select.setOnCheckedChangeListener(null);
            checkbox_select.setChecked(bdo.isSelect);
            checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                        boolean isChecked) {
                    bdo.isSelect = isChecked;
                    // Rebinds every row after each toggle; this is safe only because the bind step
                    // above detaches the listener before setting the checked state.
                    notifyDataSetChanged();
                }
            });
            // Uses the first character of the name as the row's avatar letter; an empty or null
            // name clears it.
            if (!TextUtils.isEmpty(bdo.name)) {
                String async = bdo.name.substring(0, 1);
                ((TextView) holder.getView(R.id.tv_character)).setText(async);
            } else {
                ((TextView) holder.getView(R.id.tv_character)).setText("");
            }

            // Tapping the row body opens a detail dialog for this row's BusinessDO.
            holder.getView(R.id.ll_itemview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new BusinessDetailDialog(BusinessFragment.this.getContext())
                            .setBusinessDO(bdo)
                            .show();
                }
            });
        }


        /**
         * Scans only rows already loaded into the adapter and builds a new list on each call; it
         * returns an empty list, never null, when nothing is ticked.
         */
        public List<BusinessDO> getSelectData() {
            List<BusinessDO> dataList = getDataList();
            List<BusinessDO> resultList = new ArrayList<>();
            for (BusinessDO bdo : dataList) {
                if (bdo.isSelect) {
                    resultList.add(bdo);
                }
            }
            return resultList;
        }

        /**
         * Sets every loaded row's flag and then redraws, so after ticking, the toast count equals
         * the number of loaded rows.
         */
        public void selectAll(boolean isSelect) {
            for (BusinessDO bdo : getDataList()) {
                bdo.isSelect = isSelect;
            }
            notifyDataSetChanged();
            if (isSelect) {
                ToastUtil.showCenter("选择了 " + getSelectData().size() + " 条数据");
            }
        }

    }

    /**
     * 自动外呼
     */
    private void autoDial() {
        // At least one ticked row is needed before any task is created or handed off.
        if (mListAdapter.getSelectData() == null || mListAdapter.getSelectData().size() == 0) {
            ToastUtil.showCenter("请选择数据");
            return;
        }

        // When neither DialActivity nor CallbackLineActivity has set its static searchCallback, a
        // new dial task is built from the selection; otherwise the records are handed to whichever
        // screen is waiting, below.
        if (DialActivity.searchCallback == null && CallbackLineActivity.searchCallback==null) {
            new TaskNameDialog(getContext())
                    .setTitle("创建外呼任务")
                    .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                        @Override
                        public void onClickConfirm(String name) {
                                // Database writes run off the UI thread through
                                // ThreadUtil.runAsync, and the dialog is dismissed and
                                // DialActivity opened back on the UI thread.
                                LoadingDialog loadingDialog = new LoadingDialog(getContext());
                                loadingDialog.setTitle("正在创建外呼任务，请稍等...");
                                loadingDialog.show();
                                ThreadUtil.runAsync(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The task is inserted first so its id can be stored on
                                        // every record; name here is still the task name typed in
                                        // the dialog, because the loop's name variable only comes
                                        // into scope inside the loop.
                                        Long taskId = DbManager2.getInst().addTask(name);
                                        List<BusinessDO> selectData = mListAdapter.getSelectData();
                                        for (BusinessDO bdo : selectData) {
                                            String name = bdo.name;
                                            String phone = bdo.phone;
                                            if (TextUtils.isEmpty(phone)) {
                                                continue;
                                            }
                                            // A phone field like "a;b" becomes two records with
                                            // the same business name, and businesses with no phone
                                            // get no record at all.
                                            String[] phoneArray = phone.split(";");
                                            for (String p : phoneArray) {
                                                RecordEntity recordEntity = new RecordEntity();
                                                recordEntity.setName(name);
                                                recordEntity.setPhone(p);
                                                recordEntity.setTask_id(taskId);
                                                DbManager2.getInst().addRecord(recordEntity);
                                            }
                                        }
                                        ThreadUtil.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                // DialActivity receives only the new task id; the
                                                // records are read back from the database through
                                                // that id.
                                                DialActivity.start(getContext(), taskId);
                                            }
                                        });
                                    }
                                });

                        }

                        @Override
                        public void onClickCancel() {
                        }
                    })
                    .show();
            return;
        }

        // Builds the same name and phone records as the task path but keeps them in memory, with
        // no task id and no database write.
        List<RecordEntity> recordEntities = new ArrayList<>();
        List<BusinessDO> selectData = mListAdapter.getSelectData();
        for (BusinessDO bdo : selectData) {
            String name = bdo.name;
            String phone = bdo.phone;
            if (TextUtils.isEmpty(phone)) {
                continue;
            }
            String[] phoneArray = phone.split(";");
            for (String p : phoneArray) {
                RecordEntity recordEntity = new RecordEntity();
                recordEntity.setName(name);
                recordEntity.setPhone(p);
                recordEntities.add(recordEntity);
            }
        }
       // The screen is started before its callback is invoked. If both callbacks are set, both
       // screens are started and both get the same list; the host activity is finished in every
       // case.
       if (DialActivity.searchCallback!=null){ // 如果有界面在监听就跳转
           Intent intent = new Intent(getContext(), DialActivity.class);
           startActivity(intent);
           DialActivity.searchCallback.onCallback(recordEntities);
       }
       if (CallbackLineActivity.searchCallback!=null){ // 如果有界面在监听就跳转
           Intent intent = new Intent(getContext(), CallbackLineActivity.class);
           startActivity(intent);
           CallbackLineActivity.searchCallback.onCallback(recordEntities);
       }
       getActivity().finish();
    }

    /**
     * 导入通讯录
     */
    private void importContact() {
        // Import needs a yearly membership; otherwise the dialog offers the VIP center or opens
        // the dialer with the sales number through ACTION_DIAL, which fills in the number without
        // placing the call.
        if (!MyLoginUtil.isYearVip()) {
            new CustomDialog(getContext()).setTitle("温馨提示")
                    .setMessage("只有 年会员 或者 永久会员 才有权限导入到通讯录!")
                    .setPositiveButton("开通年会员", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            VipCenterActivity.start(getContext());
                        }
                    }).setNegativeButton("联系客服", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            String salePhone = AppConfigUtil.getSalePhone();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + salePhone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }).show();
            return;
        }
        List<BusinessDO> selectData = mListAdapter.getSelectData();
        if (selectData == null || selectData.size() == 0) {
            ToastUtil.showCenter("请选择数据");
            return;
        }
        // Makes one contact per business, carrying all of its semicolon-separated numbers.
        // Businesses without a phone are skipped, so the success count covers only businesses that
        // had numbers.
        List<ContactManager.Contact> addContacts = new ArrayList<>();
        for (BusinessDO bdo : selectData) {
            ContactManager.Contact contact = new ContactManager.Contact();
            contact.setName(bdo.name);
            if (TextUtils.isEmpty(bdo.phone)) {
                continue;
            }
            contact.setPhone(bdo.phone.split(";"));
            addContacts.add(contact);
        }

        mLoadingDialog.show();
        // ContactManager gets the activity to do the insert; both callbacks dismiss the shared
        // loading dialog.
        ContactManager.getInst().addContacts(getActivity(), addContacts, new ContactManager.Callback() {
            @Override
            public void onSuccess(Object res) {
                mLoadingDialog.dismiss();
                new CustomDialog(getContext()).setTitle("导入通讯录成功").setMessage("已成功导入 " + addContacts.size() + " 个联系人")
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
     * 导出Execl
     */
    private void exportExcel() {
        // Checks run in order: yearly membership first, then isVip, then a chosen label; each
        // failure stops before any request is made.
        if (!MyLoginUtil.isYearVip()) {
            new CustomDialog(getContext()).setTitle("温馨提示")
                    .setMessage("只有 年会员 或者 永久会员 才有权限导入到通讯录!")
                    .setPositiveButton("开通企业版", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            VipCenterActivity.start(getContext());
                        }
                    }).setNegativeButton("联系客服", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            String salePhone = AppConfigUtil.getSalePhone();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + salePhone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }).show();
            return;
        }
        if (!MyLoginUtil.isVip()) {
            new VipDialog(getContext()).show();
            return;
        }
        if (mBusinessDO == null) {
            ToastUtil.showCenter("请选择数据标签");
            return;
        }

        final LoadingProgressDialog loading = new LoadingProgressDialog(getContext());
        loading.setTitle("正在导出全部数据.... 请勿中断");
        loading.show();
        // The export uses only the filter fields, not pageIndex or the ticked rows, so the server
        // exports every match for the label.
        new Api().exportBusinessDataExcel(mBusinessDO.trade, mBusinessDO.province, mBusinessDO.city, mBusinessDO.county, new Api.Callback<ExportExcelDO>() {
            @Override
            public void onSuccess(ExportExcelDO res) {
                try {
                    // The local file name is the last segment of the returned URL; for example
                    // ".../exports/a.xlsx" gives "a.xlsx", which FileUtil.getDownloadAbsolutePath
                    // turns into the full target path.
                    String url = res.file_url;
                    String[] split = url.split("/");
                    String filePath = split[split.length - 1];
                    String downloadPath = FileUtil.getDownloadAbsolutePath(filePath);
                    File outPutFile = new File(downloadPath);
                    // The target file is created if it is missing; an existing file with the same
                    // name is reused as the download target.
                    if (!outPutFile.exists()) {
                        outPutFile.createNewFile();
                    }
                    HttpDownload.getInst().downloadFile(res.file_url, outPutFile, new DownLoadListener() {
                        @Override
                        public void onSucess(File file) {
                            loading.dismiss();
                            // Once the download completes, the file is passed to the Excel share
                            // helper with its absolute path.
                            LocalShareUtil.shareExcel(getActivity(), file,file.getAbsolutePath());
                            loading.dismiss();
                        }

                        @Override
                        public void onProgress(long bytesRead, long contentLength, boolean done) {

                        }

                        @Override
                        public void onFail(Exception e) {
                            // A download failure dismisses the progress dialog and shows the
                            // exception message.
                            loading.dismiss();
                            ToastUtil.showCenter(e.getMessage());
                        }
                    });


                } catch (Exception e) {
                    // Exceptions thrown while building the path or starting the download are
                    // caught here; the dialog is dismissed and the message shown.
                    e.printStackTrace();
                    loading.dismiss();
                    ToastUtil.showCenter(e.getMessage());
                }
            }

            @Override
            public void onFial(int ercode, String erMsg) {
                // A server-side export failure dismisses the dialog and shows the server's message
                // in a short toast.
                loading.dismiss();
                ToastUtil.showCenterShort(erMsg);

            }
        });
    }

}
