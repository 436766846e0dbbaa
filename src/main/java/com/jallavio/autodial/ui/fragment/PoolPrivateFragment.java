/*
 * Shows the signed-in employee's private pool entries as a paged list and lets the user release
 * entries or queue them for automatic dialing. Pull-to-refresh and load-more share pageIndex:
 * loadData resets it on a refresh and rolls it back when a load-more fails. A selection menu turns
 * on per-row checkboxes whose state lives on each PoolDO, and batchRelease and menuAutoDial read
 * that selection through getSelectList. Rows query DbManager2 by phone number to decide whether to
 * show a call-record icon and whether to open the customer edit or add screen.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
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

import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.LogUtil;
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
import com.jallavio.autodial.ui.CallRecordActivity;
import com.jallavio.autodial.ui.CustomerAddActivity;
import com.jallavio.autodial.ui.CustomerModActivity;
import com.jallavio.autodial.ui.DialActivity;
import com.jallavio.autodial.ui.dialog.PoolSelectChoiseDialog;
import com.jallavio.autodial.ui.dialog.PrivatePoolDetailDialog;
import com.jallavio.autodial.util.DayTaskManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is an inner class, so row handlers reach the fragment's context, label updates and
 * the shared selection menu directly.
 */
public class PoolPrivateFragment extends Fragment {
    /**
     * Kept across onCreateView calls so the layout is inflated and wired only once per fragment
     * instance.
     */
    private View rootView;
    private RefreshNewRecyclerView refreshNewRecyclerView;
    /**
     * Zero-based page requested next; the refresh listener, loadData and the failure rollback all
     * change it.
     */
    private int pageIndex;
    private ListAdapter mListAdapter;
    private LoadingDialog mLoading;
    private View rl_menu;
    private CheckBox checkbox_select_all;
    private View tv_release;
    private View tv_auto_dial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated view hierarchy gets the same cached view back, so init, its listeners and
        // the first load run only on the first call.
        if (rootView == null) {
            int layoutId = R.layout.fragment_pool_private;
            rootView = inflater.inflate(layoutId, container, false);
            init();
        }
        return rootView;
    }

    /**
     * Adds nothing beyond the superclass; all setup is done in init, reached from onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Order matters here: the adapter is created before the listeners that use it, and mLoading
     * exists before the final loadData call, which shows it at once.
     */
    void init() {
        refreshNewRecyclerView = rootView.findViewById(R.id.refreshNewRecyclerView);
        refreshNewRecyclerView.setAdapter(mListAdapter = new ListAdapter(getContext()),
                new LinearLayoutManager(getContext()));
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request and is rolled back if the request
                // fails, so the next load-more asks for that page again.
                pageIndex++;
                LogUtil.d("onLoadMore pageIndex:" + pageIndex);
                loadData(true);
            }

            @Override
            public void onRefresh() {
                // loadData(false) also resets the page, so a refresh always starts from the first
                // page.
                pageIndex = 0;
                LogUtil.d("onRefresh pageIndex:" + pageIndex);
                loadData(false);
            }
        });
        // Must exist before loadData runs at the end of init, since loadData calls show on it
        // immediately.
        mLoading = new LoadingDialog(getContext());

        rl_menu = rootView.findViewById(R.id.rl_menu);
        checkbox_select_all = rootView.findViewById(R.id.checkbox_select_all);
        tv_release = rootView.findViewById(R.id.tv_release);
        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchRelease();
            }
        });
        tv_auto_dial = rootView.findViewById(R.id.tv_auto_dial);
        tv_auto_dial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count in the message is taken when the button is tapped; menuAutoDial reads
                // the selection again after confirmation.
                List<PoolDO> selectList = mListAdapter.getSelectList();
                int size = selectList.size();
                CustomDialog dialog = new CustomDialog(getContext());
                dialog.setTitle("自动外呼")
                        .setMessage("已经选择了 "+size+" 条线索")
                        .setPositiveButton("开始", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // hideMenu only clears each row's isShowCheckBox flag and leaves
                                // isSelect untouched, so menuAutoDial on the next line still sees
                                // the same selection.
                                hideMenu();
                                menuAutoDial();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        loadData(false);
    }

    /**
     * With an empty selection this does nothing and shows no loading dialog, because getSelectList
     * returns an empty list rather than null.
     */
    private void batchRelease() {
        StringBuilder ids = new StringBuilder();
        final List<PoolDO> list = mListAdapter.getSelectList();
        if (list != null && list.size() != 0) {
            mLoading.show();
            // Each id is followed by a comma, so ids 3 and 7 are sent as "3,7," with a trailing
            // separator.
            for (PoolDO poolDO : list) {
                ids.append(String.valueOf(poolDO.id));
                ids.append(",");
            }
            String ids_str = ids.toString();
            Integer manager_id = CompanyEmployeeManager.getInst().getEmployeeInfo().manager_id;
            // Releases every selected entry in one request by passing "0" as the belong value
            // together with the joined ids.
            new Api().updateBelongs(String.valueOf(manager_id),
                    ids_str, "0", new Api.Callback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            mLoading.dismiss();
                            // The count comes from the list captured before the request, so it
                            // matches what was sent even if the adapter changes meanwhile.
                            new CustomDialog(getContext())
                                    .setTitle("批量释放成功")
                                    .setMessage("成功释放了 "+list.size()+" 条线索")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The list reloads from page 0 only when the user
                                            // confirms this dialog, not as soon as the request
                                            // succeeds.
                                            loadData(false);
                                        }
                                    })
                                    .show();
                        }

                        @Override
                        public void onFial(int code, String message) {
                            // On failure the loading dialog closes, but the selection and menu
                            // stay as they were, so the user can retry.
                            mLoading.dismiss();
                            ToastUtil.showCenter(message);
                        }
                    });
        }
    }


    /**
     * Only logs the hint; visibility does not trigger a reload here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d("isVisibleToUser：" + isVisibleToUser);
    }

    /**
     * isAdd true appends the fetched page for load-more; false replaces the list with page 0 and
     * hides the row checkboxes.
     */
    private void loadData(final boolean isAdd) {
        mLoading.show();
        EmployeeDO employeeDO = CompanyEmployeeManager.getInst().getEmployeeInfo();
        // Without an employee record or login this returns before any request, so the loading
        // dialog shown above is dismissed here.
        if (employeeDO == null || !LoginUtil.isLogin()) {
            mLoading.dismiss();
            refreshNewRecyclerView.stopRefreshing();
            return;
        }
        // Forcing page 0 here lets callers other than the refresh listener, such as init and the
        // post-release reload, ask for a fresh first page.
        if (!isAdd) {
            pageIndex = 0;
        }
        // The request carries the employee's manager id and the logged-in user's id as strings,
        // plus the current page.
        new Api().fetchPrivatePool(String.valueOf(employeeDO.manager_id),
                String.valueOf(LoginUtil.getUserInfo().id), pageIndex, new Api.Callback<PoolPageResultDO>() {
                    @Override
                    public void onSuccess(PoolPageResultDO data) {
                        mLoading.dismiss();
                        refreshNewRecyclerView.stopRefreshing();
                        // A null result leaves the list and the footer status as they were; only
                        // the loading and refresh indicators are cleared.
                        if (data != null) {
                            refreshNewRecyclerView.hideEmptyView(true);
                            List<PoolDO> datas = data.list;
                            if (datas != null) {
                                if (isAdd) {
                                    mListAdapter.addAll(datas);
                                } else {
                                    mListAdapter.setDataList(datas);
                                    // After setDataList replaces the rows, this clears the
                                    // checkbox flag on each of the new rows; the menu bar itself
                                    // keeps its visibility.
                                    mListAdapter.showCheckBox(false);
                                }
                            }
                            // HAVE_MORE needs both fewer rows than totalSize and a non-empty page.
                            // With totalSize 45 and pages of 20, 20 and 5, the counts 20 and 40
                            // give HAVE_MORE and 45 gives NO_MORE. An empty page also gives
                            // NO_MORE, even if the count is still below the total.
                            if (mListAdapter.getRealItemCount() < data.totalSize &&
                                    data.list != null && data.list.size() != 0) {
                                refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                            } else {
                                refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                            }
                        }
                    }

                    @Override
                    public void onFial(int code, String message) {
                        mLoading.dismiss();
                        refreshNewRecyclerView.stopRefreshing();
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page again; a failed refresh leaves the page at 0.
                        if (isAdd) {
                            pageIndex--;
                        }
                        ToastUtil.showCenter(message);
                    }
                });
    }

    // Drops pool entries that already belong to a locally stored customer
    private List<PoolDO> filterByCustomer(List<PoolDO> poolList) {
        // Null or empty input returns null rather than an empty list.
        if (poolList == null || poolList.size() == 0) {
            return null;
        }
        // Gathers the pool_id of every stored customer that has one. Math.toIntExact throws
        // ArithmeticException for a value outside the int range.
        List<CustomerEntity> customerListAll = DbManager2.getInst().getCustomerListAll();
        List<Integer> customerPoolIds = new ArrayList<>();
        for (CustomerEntity customerEntity : customerListAll) {
            if (customerEntity.pool_id != null) {
                customerPoolIds.add(Math.toIntExact(customerEntity.pool_id));
            }
        }
        List<PoolDO> resultList = new ArrayList<>();
        for (PoolDO poolDO : poolList) {
            // A linear contains check, so the cost grows with entries times stored customers.
            if (!customerPoolIds.contains(poolDO.id)) {
                resultList.add(poolDO);
            }
        }
        return resultList;
    }

    /**
     * Writes one RecordEntity per phone number of each selected entry under today's default auto
     * task, then opens DialActivity for that task. For example, an entry with phone "138;139"
     * produces two records with the same name and pool id.
     */
    public void menuAutoDial() {
        if (mListAdapter == null) {
            return;
        }
        List<PoolDO> selectList = mListAdapter.getSelectList();
        Long taskId = DayTaskManager.getInst().getTodayDefaultAutoTaskId();
        for (PoolDO poolDO : selectList) {
            String name = poolDO.name;
            String phone = poolDO.phone;
            long poolId = poolDO.id;
            // Entries without a phone add no record; DialActivity still starts even when no record
            // was added.
            if (TextUtils.isEmpty(phone)) {
                continue;
            }
            if (phone.contains(";")) {
                // String.split drops trailing empty strings, so "a;b;" yields two records; an
                // inner empty part, as in "a;;b", is skipped.
                String[] split = phone.split(";");
                for (String s : split) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    RecordEntity record = new RecordEntity();
                    record.setName(name);
                    record.setPhone(s);
                    record.setPool_id(poolId);
                    record.setTask_id(taskId);
                    DbManager2.getInst().addRecord(record);
                }
            } else {
                // A phone without ';' is stored as one record unchanged.
                RecordEntity record = new RecordEntity();
                record.setName(name);
                record.setPhone(phone);
                record.setPool_id(poolId);
                record.setTask_id(taskId);
                DbManager2.getInst().addRecord(record);
            }
        }
        // Runs after every record has been written, so the dial screen starts with the whole batch
        // already in the database.
        DialActivity.start(getContext(), taskId);
    }


    /**
     * Each call installs a new select-all listener that replaces the previous one. The listener
     * only runs when the box's checked state changes.
     */
    public void showMenu() {
        if (rl_menu != null) {
            rl_menu.setVisibility(View.VISIBLE);
        }
        if (mListAdapter != null) {
            mListAdapter.showCheckBox(true);
        }
        if (checkbox_select_all == null) {
            return;
        }
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box does not select anything by itself. The choice dialog decides
                // which rows get selected, and cancelling unchecks the box again.
                if (isChecked) {
                    PoolSelectChoiseDialog.OnItemClickListener listener = new PoolSelectChoiseDialog.OnItemClickListener() {
                        @Override
                        public void onSelectAll() {
                            mListAdapter.selectAll();
                            onSelectAllTextChange();
                        }

                        @Override
                        public void onSelectHasRecord() {
                            mListAdapter.selectHasRecord();
                            onSelectAllTextChange();
                        }

                        @Override
                        public void onSelectNoRecord() {
                            mListAdapter.selectNoRecord();
                            onSelectAllTextChange();
                        }

                        @Override
                        public void onCancel() {
                            // Unchecking the box here fires the else branch below, which clears
                            // every selection and resets the label.
                            checkbox_select_all.setChecked(false);
                        }
                    };
                    new PoolSelectChoiseDialog(getContext())
                            .setOnItemClickListener(listener)
                            .show();
                } else {
                    mListAdapter.unSelectAll();
                    onSelectAllTextChange();
                }
            }
        });
    }

    /**
     * The rows' isSelect flags and the select-all box's checked state are left as they are; only
     * the bar and the row checkboxes are hidden.
     */
    public void hideMenu() {
        if (rl_menu != null) {
            rl_menu.setVisibility(View.GONE);
        }
        if (mListAdapter != null) {
            mListAdapter.showCheckBox(false);
        }
    }

    /**
     * Counts the selected rows each time it is called, for example 3 selected gives "全选（3）" and
     * none gives plain "全选". Both the bulk actions and each row checkbox call it.
     */
    private void onSelectAllTextChange() {
        int selectCount = mListAdapter.getSelectList().size();
        if (selectCount > 0) {
            checkbox_select_all.setText("全选（"+selectCount+"）");
        } else {
            checkbox_select_all.setText("全选");
        }
    }


    /**
     * Selection state is kept on the PoolDO objects (isShowCheckBox, isSelect) rather than in the
     * views, so it survives view recycling and getSelectList can read it back. The adapter's own
     * isSelect field only records the last bulk action.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<PoolDO> {
        boolean isSelect = false;

        public ListAdapter(Context ctx) {
            super(ctx);
        }

        /**
         * Sets the flag on every loaded row and redraws the whole list.
         */
        void showCheckBox(boolean show) {
            for (PoolDO poolDO : getDataList()) {
                poolDO.isShowCheckBox = show;
            }
            notifyDataSetChanged();
        }

        /**
         * Shows the checkboxes first, so selecting all also enters selection mode.
         */
        private void selectAll() {
            showCheckBox(true);
            for (PoolDO poolDO : getDataList()) {
                poolDO.isSelect = true;
            }
            notifyDataSetChanged();
            isSelect = true;
        }

        /**
         * Selects each entry for which none of its numbers has a stored record. Entries that do
         * have a record keep whatever isSelect value they already had.
         */
        private void selectNoRecord() {
            showCheckBox(true);
            for (PoolDO poolDO : getDataList()) {
                List<String> phoneList = new ArrayList<>();
                if (!TextUtils.isEmpty(poolDO.phone) && poolDO.phone.contains(";")) {
                    // Empty parts from a value like "a;;b" are kept and are also looked up with
                    // hasRecord.
                    String[] split = poolDO.phone.split(";");
                    for (String phone : split) {
                        phoneList.add(phone);
                    }
                } else {
                    phoneList.add(poolDO.phone);
                }
                boolean hasRecord = false;
                for (String phone : phoneList) {
                    if (DbManager2.getInst().hasRecord(phone)) {
                        hasRecord = true;
                        break;
                    }
                }
                if (!hasRecord) {
                    poolDO.isSelect = true;
                }
            }
            notifyDataSetChanged();
            isSelect = true;
        }

        /**
         * Unlike selectNoRecord, this sets each flag both ways, so it replaces any earlier
         * selection: entries with a record become selected and all others are cleared.
         */
        private void selectHasRecord() {
            showCheckBox(true);
            for (PoolDO poolDO : getDataList()) {
                List<String> phoneList = new ArrayList<>();
                if (!TextUtils.isEmpty(poolDO.phone) && poolDO.phone.contains(";")) {
                    String[] split = poolDO.phone.split(";");
                    for (String phone : split) {
                        phoneList.add(phone);
                    }
                } else {
                    phoneList.add(poolDO.phone);
                }
                boolean hasRecord = false;
                for (String phone : phoneList) {
                    if (DbManager2.getInst().hasRecord(phone)) {
                        hasRecord = true;
                        break;
                    }
                }
                if (hasRecord) {
                    poolDO.isSelect = true;
                } else {
                    poolDO.isSelect = false;
                }
            }
            notifyDataSetChanged();
            isSelect = true;
        }

        /**
         * The checkboxes stay visible; only the selection is cleared.
         */
        private void unSelectAll() {
            showCheckBox(true);
            for (PoolDO poolDO : getDataList()) {
                poolDO.isSelect = false;
            }
            notifyDataSetChanged();
            isSelect = false;
        }

        /**
         * Builds a new list on every call, in display order. It is empty, never null, when nothing
         * is selected.
         */
        List<PoolDO> getSelectList() {
            List<PoolDO> selectList = new ArrayList<>();
            for (PoolDO poolDO : getDataList()) {
                if (poolDO.isSelect) {
                    selectList.add(poolDO);
                }
            }
            return selectList;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Rows are indexed by adapter position, so the same PoolDO is what the listeners below
            // capture and modify.
            PoolDO item = getDataList().get(position);
            View item_view = holder.getView(R.id.item_view);
            CheckBox checkbox_select = (CheckBox) holder.getView(R.id.checkbox_select);
            checkbox_select.setVisibility(item.isShowCheckBox ? View.VISIBLE : View.GONE);
            // The recycled holder still carries the previous row's listener. Clearing it first
            // keeps setChecked from writing this row's state into the old item and from re-running
            // the label update.
            checkbox_select.setOnCheckedChangeListener(null);
            checkbox_select.setChecked(item.isSelect);
            checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.isSelect = isChecked;
                    onSelectAllTextChange();
                }
            });
            ((TextView) holder.getView(R.id.tv_index)).setText(String.valueOf(position + 1));
            ((TextView) holder.getView(R.id.tv_name)).setText(item.name);
            ((TextView) holder.getView(R.id.tv_phone)).setText(item.phone);
            View iv_record = holder.getView(R.id.iv_record);
            // Built once per bind and captured by the record icon's click handler below.
            List<String> phoneList = new ArrayList<>();
            boolean hasRecord = false;
            if (!TextUtils.isEmpty(item.phone) && item.phone.contains(";")) {
                String[] split = item.phone.split(";");
                for (String phone : split) {
                    phoneList.add(phone);
                }
            } else {
                phoneList.add(item.phone);
            }
            for (String phone : phoneList) {
                if (DbManager2.getInst().hasRecord(phone)) {
                    hasRecord = true;
                    break;
                }
            }
            iv_record.setVisibility(hasRecord ? View.VISIBLE : View.GONE);
            iv_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens one CallRecordActivity for each number that has a record, so an entry
                    // with two recorded numbers starts two screens.
                    for (String phone : phoneList) {
                        if (DbManager2.getInst().hasRecord(phone)) {
                            CallRecordActivity.start(PoolPrivateFragment.this.getContext(), phone);
                        }
                    }
                }
            });
            item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In selection mode, tapping the row toggles its checkbox through
                    // performClick. That runs the listener above, which updates isSelect and the
                    // label, and the detail dialog is not opened.
                    if (item.isShowCheckBox) {
                        checkbox_select.performClick();
                        return;
                    }
                    PrivatePoolDetailDialog dialog = new PrivatePoolDetailDialog(PoolPrivateFragment.this.getContext());
                    dialog.setEntity(item)
                            .setListener(new PrivatePoolDetailDialog.Listener() {
                                @Override
                                public void onClickRelease() {
                                    // Releases only this entry, with the same "0" belong value
                                    // that batchRelease uses.
                                    Integer manager_id = CompanyEmployeeManager.getInst().getEmployeeInfo().manager_id;
                                    new Api().updateBelong(String.valueOf(manager_id),
                                            String.valueOf(item.id),
                                            "0",
                                            new Api.Callback<Object>() {
                                                @Override
                                                public void onSuccess(Object data) {
                                                    List<PoolDO> dataList = getDataList();
                                                    if(dataList != null){
                                                        // The row is looked up by its item, since the list
                                                        // may have changed while the release was in flight.
                                                        int index = dataList.indexOf(item);
                                                        if(index >= 0) {
                                                            remove(index);
                                                        }
                                                    }
                                                    // On success the row is removed locally and the list
                                                    // is not reloaded, so pageIndex and the footer
                                                    // status stay unchanged.
                                                    ToastUtil.showCenter("释放成功");
                                                }

                                                @Override
                                                public void onFial(int code, String message) {
                                                    ToastUtil.showCenter(message);
                                                }
                                            });
                                }

                                @Override
                                public void onClickRecord() {
                                    // Follows the same rule as the record icon: each number with a
                                    // stored record opens its own CallRecordActivity.
                                    if (!TextUtils.isEmpty(item.phone) && item.phone.contains(";")) {
                                        String[] split = item.phone.split(";");
                                        for (String phone : split) {
                                            if (DbManager2.getInst().hasRecord(phone)) {
                                                CallRecordActivity.start(PoolPrivateFragment.this.getContext(), phone);
                                            }
                                        }
                                    } else {
                                        if (DbManager2.getInst().hasRecord(item.phone)) {
                                            CallRecordActivity.start(PoolPrivateFragment.this.getContext(), item.phone);
                                        }
                                    }
                                }

                                @Override
                                public void onClickCustomer() {
                                    // For each number, an existing customer opens the edit screen
                                    // and otherwise the add screen opens with the pool entry. If
                                    // neither number of "a;b" is stored, the add screen opens
                                    // twice.
                                    if (TextUtils.isEmpty(item.phone)) {
                                        return;
                                    }
                                    if (item.phone.contains(";")) {
                                        String[] split = item.phone.split(";");
                                        for (String phone : split) {
                                            CustomerEntity customer = DbManager2.getInst().getCustomerByPhone(phone);
                                            if (customer != null) {
                                                CustomerModActivity.start(PoolPrivateFragment.this.getContext(), customer);
                                            } else {
                                                CustomerAddActivity.start(PoolPrivateFragment.this.getContext(), item);
                                            }
                                        }
                                    } else {
                                        CustomerEntity customer = DbManager2.getInst().getCustomerByPhone(item.phone);
                                        if (customer != null) {
                                            CustomerModActivity.start(PoolPrivateFragment.this.getContext(), customer);
                                        } else {
                                            CustomerAddActivity.start(PoolPrivateFragment.this.getContext(), item);
                                        }
                                    }
                                }
                            })
                            .show();
                }
            });
        }

        /**
         * Supplies the row layout whose view ids onBindItemHolder looks up.
         */
        @Override
        public int getLayoutId() {
            return R.layout.item_pool_private;
        }
    }


}
