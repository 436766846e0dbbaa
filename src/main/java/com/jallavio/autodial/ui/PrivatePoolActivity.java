/*
 * Shows the signed-in employee's private leads in a paged list, lets the user select rows by
 * several rules, and runs bulk actions on the selection. The bulk actions are queuing the phone
 * numbers as local dial records for an auto-dial or callback-line task, releasing rows to the
 * shared pool, or deleting them on the server. onCreate calls init, which wires every view and
 * listener and then calls loadData(false) for page 0. Pull-to-refresh resets pageIndex and
 * replaces the rows; load-more advances pageIndex and appends them. Selection lives on each
 * PoolDO.isSelect, which the adapter, getSelectList, the bulk actions and the select-all label all
 * read. The adapter's selection helpers scan rows on a background thread and then refresh the list
 * and the label on the UI thread.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.EmployeeDO;
import com.jallavio.autodial.api.PoolDO;
import com.jallavio.autodial.api.PoolPageResultDO;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.callbackline.CallbackLineActivity;
import com.jallavio.autodial.ui.dialog.MoreMenuPoolPrivateDialog;
import com.jallavio.autodial.ui.dialog.PrivatePoolDetailDialog;
import com.jallavio.autodial.util.DayTaskManager;
import com.jallavio.autodial.util.MyLoginUtil;

import java.util.ArrayList;
import java.util.List;

public class PrivatePoolActivity extends AppCompatActivity {

    /**
     * Holds the activity itself so anonymous listeners and the inner adapter can pass it wherever
     * a Context or this activity is needed; onCreate must assign it before init runs.
     */
    private PrivatePoolActivity context;
    /**
     * Owns the loaded rows; their isSelect flags are the selection every bulk action reads through
     * getSelectList.
     */
    private ListAdapter mListAdapter;
    private RefreshNewRecyclerView refreshNewRecyclerView;
    private View tv_call_back_line;
    private View tv_auto_dial;
    private View tv_more_menu;
    private View rl_menu;
    /**
     * Header checkbox; checking or unchecking it selects or clears every loaded row, and
     * onSelectAllTextChange keeps its text in step with the selected count.
     */
    private CheckBox checkbox_select_all;
    private TextView tv_title;

    /**
     * Starts the screen with no extras; everything it shows comes from the login state, the
     * employee info and the server.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, PrivatePoolActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // context is set before init because init builds the adapter and dialogs from it, and they
        // would otherwise receive null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_pool);
        StatusBarUtil.setTranslucentStatus(this);

        context = this;
        init();
    }

    void init(){
        // Wires all views and listeners, then requests the first page. mLoading is created before
        // that final loadData call because loadData shows it at once.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra load-more button only delegates to the list widget, so paging still goes
        // through the onLoadMore callback below and its pageIndex increment.
        findViewById(R.id.tv_load_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshNewRecyclerView.loadMore();
            }
        });

        tv_title = findViewById(R.id.tv_title);
        refreshNewRecyclerView = findViewById(R.id.refreshNewRecyclerView);
        mListAdapter = new ListAdapter(context);
        refreshNewRecyclerView.setAdapter(mListAdapter,
                new LinearLayoutManager(context)
        );
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {

            @Override
            public void onLoadMore() {
                // pageIndex is advanced before the request and loadData(true) keeps it unless the
                // request is skipped or fails. For
                // example, after the initial page 0, two load-mores request pages 1 and 2 and
                // append both to the list.
                pageIndex++;
                LogUtil.d("onLoadMore pageIndex:"+pageIndex);
                loadData( true);
            }

            @Override
            public void onRefresh() {
                // Resetting here and again inside loadData(false) both put the next request on
                // page 0, which replaces the rows.
                pageIndex = 0;
                LogUtil.d("onRefresh pageIndex:"+pageIndex);
                loadData(false);
            }
        });
        // Shared by page loads and the batch requests; each of them dismisses it in both callbacks
        // so it does not stay on screen.
        mLoading = new LoadingDialog(context);

        rl_menu = findViewById(R.id.rl_menu);
        checkbox_select_all = findViewById(R.id.checkbox_select_all);
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The adapter does this asynchronously, so row checkboxes and the label update a
                // moment after the tap.
                if (isChecked) {
                    mListAdapter.selectAll();
                } else {
                    mListAdapter.unSelectAll();
                }
            }
        });

        tv_call_back_line = findViewById(R.id.tv_call_back_line);
        tv_call_back_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read when the button is tapped and shown in the confirmation;
                // confirming builds callback-line records from the selection.
                int size = mListAdapter.getSelectList().size();
                new CustomDialog(context)
                        .setTitle("回拨线路")
                        .setMessage("已经选择了 "+size+" 条线索")
                        .setPositiveButton("开始",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                menuCallbackLine();
                            }
                        })
                        .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        tv_auto_dial = findViewById(R.id.tv_auto_dial);
        tv_auto_dial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation flow as the callback-line button, but confirming queues the
                // selection for the auto-dial task.
                int size = mListAdapter.getSelectList().size();
                new CustomDialog(context)
                        .setTitle("自动外呼")
                        .setMessage("已经选择了 "+size+" 条线索")
                        .setPositiveButton("开始",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                menuAutoDial();
                            }
                        })
                        .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        tv_more_menu = findViewById(R.id.tv_more_menu);
        tv_more_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu item maps to an adapter selection rule or to a confirmed batch action
                // on the current selection.
                new MoreMenuPoolPrivateDialog(context)
                        .setOnItemClickListener(new MoreMenuPoolPrivateDialog.OnItemClickListener() {
                            @Override
                            public void onClickSelectAll() {
                                mListAdapter.selectAll();
                            }

                            @Override
                            public void onClickSelectUnDial() {
                                mListAdapter.selectNoRecord();
                            }

                            @Override
                            public void onClickSelectDialed() {
                                mListAdapter.selectHasRecord();
                            }

                            @Override
                            public void onClickSelectConnected() {
                                mListAdapter.selectHasConnected();
                            }

                            @Override
                            public void onClickSelectUnConnected() {
                                mListAdapter.selectUnConnected();
                            }

                            @Override
                            public void onClickDelete() {
                                // An empty selection gets a toast and stops here, so batchDelete
                                // is never asked to send an empty id list from this path.
                                int size = mListAdapter.getSelectList().size();
                                if (size == 0) {
                                    ToastUtil.showCenter("请选择数据");
                                    return;
                                }
                                CustomDialog dialog = new CustomDialog(context)
                                        .setTitle("批量删除")
                                        .setMessage("您已选择 " + size + " 条线索，是否确定删除？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                batchDelete();
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                dialog.show();
                            }

                            @Override
                            public void onClickRelease() {
                                // Same empty-selection guard as delete; confirming hands the
                                // selected rows to batchRelease.
                                int size = mListAdapter.getSelectList().size();
                                if (size == 0) {
                                    ToastUtil.showCenter("请选择数据");
                                    return;
                                }
                                CustomDialog dialog = new CustomDialog(context)
                                        .setTitle("批量认领")
                                        .setMessage("您已选择 " + size + " 条线索，是否确定释放到线索公海？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                batchRelease();
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                dialog.show();
                            }
                        }).show();
            }
        });

        // First load after every listener is in place, so the refresh callbacks and mLoading
        // already exist when the request returns.
        loadData(false);
    }

    /**
     * Sends the ids of all selected rows to the server for deletion in one request. On success it
     * shows the count, and pressing OK reloads page 0 so the list reflects the server. On failure
     * it dismisses the loading dialog and toasts the server message.
     */
    private void batchDelete(){
        if (!LoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }
        StringBuilder ids = new StringBuilder();
        // The selection is captured once and reused in the success callback, so the reported count
        // is the number of rows sent.
        List<PoolDO> list = mListAdapter.getSelectList();
        if(list==null||list.size()==0){
            return;
        }
        mLoading.show();
        // Produces a comma list with a trailing comma; ids 5 and 9 give "5,9,".
        for (PoolDO poolDO : list) {
            ids.append(String.valueOf(poolDO.id)).append(",");
        }
        String id_list = ids.toString();
        Api api = new Api();
        api.deletePool(id_list, new Api.Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mLoading.dismiss();
                CustomDialog dialog = new CustomDialog(context)
                        .setTitle("温馨提示")
                        .setMessage("成功删除了 " + list.size() + " 条线索")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                loadData(false);
                            }
                        });
                dialog.show();
            }

            @Override
            public void onFial(int code, String msg) {
                mLoading.dismiss();
                ToastUtil.showCenter(msg);
            }
        });
    }

    /**
     * Returns the selected rows from the user's private pool in one request. It calls
     * updateBelongs with the employee's manager_id, the comma id list and "0", the same third
     * argument the single-row release in the adapter uses. On success it reports the count and
     * reloads page 0 after OK; on failure it toasts the server message.
     */
    private void batchRelease(){
        StringBuilder ids = new StringBuilder();
        List<PoolDO> list = mListAdapter.getSelectList();
        if(list==null||list.size()==0){
            return;
        }
        mLoading.show();
        // Same id-list format as batchDelete: ids 5 and 9 give "5,9,".
        for (PoolDO poolDO : list) {
            ids.append(String.valueOf(poolDO.id)).append(",");
        }
        String id_list = ids.toString();
        Api api = new Api();
        Integer manager_id = CompanyEmployeeManager.getInst().getEmployeeInfo().manager_id;
        api.updateBelongs(String.valueOf(manager_id),id_list, "0", new Api.Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mLoading.dismiss();
                CustomDialog dialog = new CustomDialog(context)
                        .setTitle("批量释放成功")
                        .setMessage("成功释放了 " + list.size() + " 条线索")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                loadData(false);
                            }
                        });
                dialog.show();
            }

            @Override
            public void onFial(int code, String msg) {
                mLoading.dismiss();
                ToastUtil.showCenter(msg);
            }
        });
    }


    /**
     * Writes one RecordEntity per phone number of each selected row into the local DB, all under
     * today's default auto-dial task id and tagged with the row's pool id. It then opens
     * DialActivity for that task id. Rows with an empty phone are skipped. A phone field holding
     * several numbers separated by ";" yields one record per number, so "138;139" gives two
     * records for the same pool id.
     */
    public void menuAutoDial(){
        if(mListAdapter==null){
            return;
        }
        List<PoolDO> list = mListAdapter.getSelectList();
        // Fetched once so every record from this batch shares one task id, the same id passed to
        // DialActivity below.
        Long task_id = DayTaskManager.getInst().getTodayDefaultAutoTaskId();

        for (PoolDO poolDO : list) {
            String name = poolDO.name;
            String phone = poolDO.phone;
            long pool_id = poolDO.id;
            if(TextUtils.isEmpty(phone))continue;
            if(phone.contains(";")){
                String[] phonelist = phone.split(";");
                for (String s : phonelist) {
                    if (TextUtils.isEmpty(s)) continue;
                    RecordEntity entity = new RecordEntity();
                    entity.setName(name);
                    entity.setPhone(s);
                    entity.setPool_id(pool_id);
                    entity.setTask_id(task_id);
                    DbManager2.getInst().addRecord(entity);
                }
            }else{
                RecordEntity entity = new RecordEntity();
                entity.setName(name);
                entity.setPhone(phone);
                entity.setPool_id(pool_id);
                entity.setTask_id(task_id);
                DbManager2.getInst().addRecord(entity);
            }
        }
        // Started after all records have been added, and it still starts when nothing was
        // selected.
        DialActivity.start(context,task_id);
    }

    /**
     * Same record-building as menuAutoDial, but under today's default callback-line task id, and
     * it opens CallbackLineActivity for that id.
     */
    public void menuCallbackLine(){
        if(mListAdapter==null){
            return;
        }

        List<PoolDO> list = mListAdapter.getSelectList();
        Long task_id = DayTaskManager.getInst().getTodayDefaultCallbacklineTaskId();
        for (PoolDO poolDO : list) {
            String name = poolDO.name;
            String phone = poolDO.phone;
            long pool_id = poolDO.id;
            if(TextUtils.isEmpty(phone))continue;
            if(phone.contains(";")){
                String[] phonelist = phone.split(";");
                for (String s : phonelist) {
                    if (TextUtils.isEmpty(s)) continue;
                    RecordEntity entity = new RecordEntity();
                    entity.setName(name);
                    entity.setPhone(s);
                    entity.setPool_id(pool_id);
                    entity.setTask_id(task_id);
                    DbManager2.getInst().addRecord(entity);
                }
            }else{
                RecordEntity entity = new RecordEntity();
                entity.setName(name);
                entity.setPhone(phone);
                entity.setPool_id(pool_id);
                entity.setTask_id(task_id);
                DbManager2.getInst().addRecord(entity);
            }
        }
        CallbackLineActivity.start(context,task_id);
    }

    /**
     * Created in init; page loads and batch actions share it, while each adapter selection helper
     * shows its own local LoadingDialog.
     */
    private LoadingDialog mLoading;
    /**
     * Zero-based page number of the most recent request; onLoadMore increments it and onRefresh
     * and loadData(false) reset it to 0.
     */
    private int pageIndex = 0;
    /**
     * Fetches page pageIndex of the private pool for this employee's manager_id and the logged-in
     * user's id. With no employee info or no login it dismisses the loading state and returns
     * without a request, leaving the list as it was.
     */
    private void loadData(boolean isloadmore){
        mLoading.show();
        EmployeeDO user = CompanyEmployeeManager.getInst().getEmployeeInfo();
        if(user==null || !LoginUtil.isLogin()){
            mLoading.dismiss();
            refreshNewRecyclerView.stopRefreshing();
            if(isloadmore && pageIndex>0) pageIndex--;
            return;
        }
        // A non-load-more call always restarts at page 0, whatever pageIndex was left at.
        if(!isloadmore){
            pageIndex = 0;
        }
        Api api = new Api();
        api.fetchPrivatePool(String.valueOf(user.manager_id),String.valueOf(LoginUtil.getUserInfo().id), pageIndex, new Api.Callback<PoolPageResultDO>() {
            @Override
            public void onSuccess(PoolPageResultDO result) {
                mLoading.dismiss();
                refreshNewRecyclerView.stopRefreshing();
                // A null result only stops the loading state; the rows, footer and title are left
                // unchanged.
                if(result!=null){
                    refreshNewRecyclerView.hideEmptyView(true);
                    List<PoolDO> list = result.list;
                    // A null page list keeps the current rows but still updates the footer and
                    // title from totalSize.
                    if(list!=null){
                        if(isloadmore){
                            mListAdapter.addAll(list);
                        }else{
                            mListAdapter.setDataList(list);
                        }
                    }

                    // Compares rows held against the server total. With 20 rows per page and a
                    // total of 45, the first two loads give 20 and 40 (status 2); the third gives
                    // 45, which meets 45, so status 3 is set.
                    if(mListAdapter.getRealItemCount() >= result.totalSize){
                        refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    }else{
                        refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                    }
                    // The title shows loaded over total, for example 40/45 after two pages.
                    tv_title.setText("我的线索("+mListAdapter.getRealItemCount()+"/"+result.totalSize+")");
                }
            }

            @Override
            public void onFial(int code, String msg) {
                mLoading.dismiss();
                refreshNewRecyclerView.stopRefreshing();
                if(isloadmore && pageIndex>0) pageIndex--;
                ToastUtil.showCenter(msg);
            }
        });
    }


    /**
     * Collects the pool_id of every local customer as an int and returns the rows whose id is not
     * in that list, or null for null or empty input. Math.toIntExact throws ArithmeticException
     * for a pool_id outside the int range.
     */
    private List<PoolDO> filterByCustomer(List<PoolDO> list){
        if(list==null||list.size()==0)return null;
        List<Integer> uidList = new ArrayList<>();
        List<CustomerEntity> customerEntities = DbManager2.getInst().getCustomerListAll();
        for (CustomerEntity customerEntity : customerEntities) {
            if(customerEntity.pool_id!=null){
                uidList.add(Math.toIntExact(customerEntity.pool_id));
            }
        }

        List<PoolDO> result = new ArrayList<>();
        for (PoolDO poolDO : list) {
            if(!uidList.contains(poolDO.id)){
                result.add(poolDO);
            }
        }
        return result;
    }

    /**
     * Binds each PoolDO to item_pool_private. Selection is kept on the PoolDO itself rather than
     * on views, so it survives view recycling and getSelectList can read it at any time.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<PoolDO> {

        public ListAdapter(Context c) {
            super(c);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pool_private;
        }

        /**
         * Set true by every selection helper except unSelectAll, which sets it false; it is
         * assigned on the UI thread after the scan finishes.
         */
        boolean isSelect = false;

        /**
         * Marks every loaded row as selected; rows on pages not yet fetched are not affected. The
         * flags change on a background thread, and notifyDataSetChanged and the label update run
         * on the UI thread, as RecyclerView adapters require.
         */
        private void selectAll() {
            LoadingDialog mLoading = new LoadingDialog(context);
            mLoading.show();
            ThreadUtil.runAsync(new Runnable() {
                @Override
                public void run() {
                    for (PoolDO poolDO : getDataList()) {
                        poolDO.isSelect = true;
                    }
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoading.dismiss();
                            notifyDataSetChanged();
                            isSelect = true;
                            onSelectAllTextChange();
                        }
                    });
                }
            });
        }

        /**
         * Selects rows for which none of their numbers has a local record. Rows that do have a
         * record are left as they were, so any earlier selection of them stays.
         */
        private void selectNoRecord() {
            LoadingDialog mLoading = new LoadingDialog(context);
            mLoading.show();
            ThreadUtil.runAsync(new Runnable() {
                @Override
                public void run() {
                    for (PoolDO poolDO : getDataList()) {
                        // Splits a multi-number phone on ";". Otherwise the list holds the whole
                        // field, even when it is empty, and that value is what gets looked up.
                        List<String> phoneList = new ArrayList<>();
                        if(!TextUtils.isEmpty(poolDO.phone)&& poolDO.phone.contains(";")){
                            // cluster
                            String[] pre = poolDO.phone.split(";");
                            for (String s : pre) {
                                phoneList.add(s);
                            }
                        }else{
                            // normal
                            phoneList.add(poolDO.phone);
                        }

                        boolean hasRecord = false;
                        for (String phone : phoneList) {
                            // Stops at the first number with a record, because one is enough to
                            // count the row as dialed.
                            if(DbManager2.getInst().hasRecord(phone)){
                                hasRecord = true;
                                break;
                            }
                        }

                        if(!hasRecord){
                            poolDO.isSelect = true;
                        }
                    }
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoading.dismiss();
                            notifyDataSetChanged();
                            isSelect = true;
                            onSelectAllTextChange();
                        }
                    });
                }
            });
        }

        /**
         * Sets every row's flag to whether any of its numbers has a local record, so earlier
         * selections are overwritten. For example, a row "138;139" where only 139 has been dialed
         * becomes selected, and a row with no dialed number is cleared.
         */
        private void selectHasRecord() {
            LoadingDialog mLoading = new LoadingDialog(context);
            mLoading.show();
            ThreadUtil.runAsync(new Runnable() {
                @Override
                public void run() {
                    for (PoolDO poolDO : getDataList()) {
                        List<String> phoneList = new ArrayList<>();
                        if(!TextUtils.isEmpty(poolDO.phone)&& poolDO.phone.contains(";")){
                            // cluster
                            String[] pre = poolDO.phone.split(";");
                            for (String s : pre) {
                                phoneList.add(s);
                            }
                        }else{
                            // normal
                            phoneList.add(poolDO.phone);
                        }

                        boolean hasRecord = false;
                        for (String phone : phoneList) {
                            if(DbManager2.getInst().hasRecord(phone)){
                                hasRecord = true;
                                break;
                            }
                        }

                        if(hasRecord){
                            poolDO.isSelect = true;
                        }else{
                            poolDO.isSelect = false;
                        }
                    }
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoading.dismiss();
                            notifyDataSetChanged();
                            isSelect = true;
                            onSelectAllTextChange();
                        }
                    });
                }
            });
        }

        /**
         * A row counts as connected when any record for any of its numbers has a non-null duration
         * above 0. The flag is set for matching rows and cleared for all others.
         */
        private void selectHasConnected() {
            LoadingDialog mLoading = new LoadingDialog(context);
            mLoading.show();
            ThreadUtil.runAsync(new Runnable() {
                @Override
                public void run() {
                    for (PoolDO poolDO : getDataList()) {
                        List<String> phoneList = new ArrayList<>();
                        if(!TextUtils.isEmpty(poolDO.phone)&& poolDO.phone.contains(";")){
                            // cluster
                            String[] pre = poolDO.phone.split(";");
                            for (String s : pre) {
                                phoneList.add(s);
                            }
                        }else{
                            // normal
                            phoneList.add(poolDO.phone);
                        }

                        boolean hasConnected = false;
                        for (String phone : phoneList) {
                            List<RecordEntity> recordEntities = DbManager2.getInst().getRecordListByPhone(phone);
                            for (RecordEntity recordEntity : recordEntities) {
                                // The break leaves only the record loop; later numbers are still
                                // scanned, but the flag is already true and cannot change back.
                                if(recordEntity.getDuration()!=null&& recordEntity.getDuration()>0){
                                    hasConnected = true;
                                    break;
                                }
                            }
                        }

                        if(hasConnected){
                            poolDO.isSelect = true;
                        }else{
                            poolDO.isSelect = false;
                        }
                    }
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoading.dismiss();
                            notifyDataSetChanged();
                            isSelect = true;
                            onSelectAllTextChange();
                        }
                    });
                }
            });
        }

        /**
         * Selects rows that have at least one record with a duration of exactly 0 for any of their
         * numbers. Records with durations 0 and 30 still select the row; rows with no records or
         * only null durations are cleared.
         */
        private void selectUnConnected() {
            LoadingDialog mLoading = new LoadingDialog(context);
            mLoading.show();
            ThreadUtil.runAsync(new Runnable() {
                @Override
                public void run() {
                    for (PoolDO poolDO : getDataList()) {
                        List<String> phoneList = new ArrayList<>();
                        if(!TextUtils.isEmpty(poolDO.phone)&& poolDO.phone.contains(";")){
                            // cluster
                            String[] pre = poolDO.phone.split(";");
                            for (String s : pre) {
                                phoneList.add(s);
                            }
                        }else{
                            // normal
                            phoneList.add(poolDO.phone);
                        }

                        boolean hasConnected = false;
                        for (String phone : phoneList) {
                            List<RecordEntity> recordEntities = DbManager2.getInst().getRecordListByPhone(phone);
                            for (RecordEntity recordEntity : recordEntities) {
                                if(recordEntity.getDuration()!=null&& recordEntity.getDuration()==0){
                                    hasConnected = true;
                                    break;
                                }
                            }
                        }

                        if(hasConnected){
                            poolDO.isSelect = true;
                        }else{
                            poolDO.isSelect = false;
                        }
                    }
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoading.dismiss();
                            notifyDataSetChanged();
                            isSelect = true;
                            onSelectAllTextChange();
                        }
                    });
                }
            });
        }

        /**
         * Clears the flag on every loaded row, then updates the list, sets isSelect to false and
         * resets the label to the plain text.
         */
        private void unSelectAll() {
            LoadingDialog mLoading = new LoadingDialog(context);
            mLoading.show();
            ThreadUtil.runAsync(new Runnable() {
                @Override
                public void run() {
                    for (PoolDO poolDO : getDataList()) {
                        poolDO.isSelect = false;
                    }
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoading.dismiss();
                            notifyDataSetChanged();

                            isSelect = false;
                            onSelectAllTextChange();
                        }
                    });
                }
            });
        }

        /**
         * Builds a new list of the flagged rows in display order on each call; it is empty, not
         * null, when nothing is selected, and only loaded rows are included.
         */
        List<PoolDO> getSelectList(){
            List<PoolDO> list = new ArrayList<>();
            for (PoolDO poolDO : getDataList()) {
                if(poolDO.isSelect){
                    list.add(poolDO);
                }
            }
            return list;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            PoolDO item = getDataList().get(position);
            View container = holder.getView(R.id.item_view);


            CheckBox checkbox_select = holder.getView(R.id.checkbox_select);
            checkbox_select.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked, because a recycled holder's listener
            // would otherwise write this row's state into the item it was last bound to.
            checkbox_select.setOnCheckedChangeListener(null);
            checkbox_select.setChecked(item.isSelect);
            checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the tap straight to the model and refreshes the selected count in the
                    // header.
                    item.isSelect = isChecked;
                    onSelectAllTextChange();
                }
            });

            TextView tv_index = holder.getView(R.id.tv_index);
            // Shown as 1-based, so position 0 displays 1.
            tv_index.setText(String.valueOf(position+1));
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.name);
            TextView tv_phone = holder.getView(R.id.tv_phone);
            tv_phone.setText(item.phone);

            View iv_record = holder.getView(R.id.iv_record);
            // Same ";" split as the selection helpers; the lookups run on the UI thread during
            // binding.
            List<String> phoneList = new ArrayList<>();
            if(!TextUtils.isEmpty(item.phone)&& item.phone.contains(";")){
                // cluster
                String[] pre = item.phone.split(";");
                for (String s : pre) {
                    phoneList.add(s);
                }
            }else{
                // normal
                phoneList.add(item.phone);
            }

            boolean hasRecord = false;
            for (String phone : phoneList) {
                if(DbManager2.getInst().hasRecord(phone)){
                    hasRecord = true;
                    break;
                }
            }

            iv_record.setVisibility(hasRecord?View.VISIBLE:View.GONE);

            iv_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens CallRecordActivity once for each of the row's numbers that has
                    // records, so a row with two dialed numbers starts two screens.
                    for (String phone : phoneList) {
                        if(DbManager2.getInst().hasRecord(phone)){
                            CallRecordActivity.start(context,phone);
                        }
                    }
                }
            });
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In checkbox mode, performClick toggles the box and fires its listener, which
                    // updates both the model and the header.
                    if(item.isShowCheckBox){
                        checkbox_select.performClick();
                    }else{
                        PrivatePoolDetailDialog dialog = new PrivatePoolDetailDialog(context);
                        dialog.setEntity(item).setListener(new PrivatePoolDetailDialog.Listener() {
                            @Override
                            public void onClickRelease() {
                                // Releases a single row with the same arguments as the batch
                                // release. On success it removes the row of this item, looked up
                                // when the request returns.
                                Integer manager_id = CompanyEmployeeManager.getInst().getEmployeeInfo().manager_id;
                                Api api = new Api();
                                api.updateBelong(String.valueOf(manager_id),String.valueOf(item.id), "0", new Api.Callback<Object>() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        List<PoolDO> list = getDataList();
                                        int index = list != null ? list.indexOf(item) : -1;
                                        if(index >= 0){
                                            remove(index);
                                        }
                                        ToastUtil.showCenter("释放成功");
                                    }

                                    @Override
                                    public void onFial(int code, String msg) {
                                        ToastUtil.showCenter(msg);
                                    }
                                });
                            }

                            @Override
                            public void onClickRecord() {
                                // Opens the call-record screen for every number of the row that
                                // has local records, or for the single number when the field has
                                // no ";".
                                if(!TextUtils.isEmpty(item.phone)&& item.phone.contains(";")){
                                    String[] pre = item.phone.split(";");
                                    for (String phone : pre) {
                                        if(DbManager2.getInst().hasRecord(phone)){
                                            CallRecordActivity.start(context,phone);
                                        }
                                    }
                                }else{
                                    if(DbManager2.getInst().hasRecord(item.phone)){
                                        CallRecordActivity.start(context,item.phone);
                                    }
                                }
                            }

                            @Override
                            public void onClickCustomer() {
                                // For each number, an existing local customer with that phone
                                // opens the edit screen; otherwise the add screen opens, prefilled
                                // from this pool row.
                                if(TextUtils.isEmpty(item.phone))return;
                                if(item.phone.contains(";")){
                                    String[] pre = item.phone.split(";");
                                    for (String phone : pre) {
                                        CustomerEntity customerEntity = DbManager2.getInst().getCustomerByPhone(phone);
                                        if(customerEntity!=null){
                                            CustomerModActivity.start(context,customerEntity);
                                        }else{
                                            CustomerAddActivity.start(context,item);
                                        }
                                    }
                                }else{
                                    CustomerEntity customerEntity = DbManager2.getInst().getCustomerByPhone(item.phone);
                                    if(customerEntity!=null){
                                        CustomerModActivity.start(context,customerEntity);
                                    }else{
                                        CustomerAddActivity.start(context,item);
                                    }
                                }
                            }
                        }).show();

                    }
                }
            });
        }
    }

    /**
     * Sets the header text from the current selection size; 3 selected rows show the count 3 in
     * brackets, and 0 shows the plain label.
     */
    private void onSelectAllTextChange() {
        int size = mListAdapter.getSelectList().size();
        if (size > 0) {
            checkbox_select_all.setText("全选（" + size + "）");
        } else {
            checkbox_select_all.setText("全选");
        }
    }
}
