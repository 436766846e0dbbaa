/*
 * Shows the shared pool of leads for the current employee's manager_id as a paged list, where the
 * user can tick rows and claim or delete them in bulk, or tap a row to open a detail dialog and
 * claim that one lead. All fetching goes through loadData: refresh sets pageIndex to 0, load-more
 * increments it, and the isAdd flag decides whether the fetched page replaces or extends the
 * adapter's list. Selection state lives on the PoolDO items themselves (isSelect, isShowCheckBox),
 * so the adapter's getSelectList is the one source for both bulk actions and the select-all label.
 * After a bulk action succeeds and the user confirms the result dialog, the list is fetched again
 * with loadData(false).
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.StatusBarUtil;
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
import com.jallavio.autodial.ui.dialog.PublicPoolDetailDialog;
import com.jallavio.autodial.util.MyLoginUtil;

import java.util.ArrayList;
import java.util.List;

public class PublicPoolActivity extends AppCompatActivity {
    /**
     * Launches the screen with no extras; everything it shows is fetched after onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PublicPoolActivity.class);
        context.startActivity(intent);
    }

    private TextView tv_title;
    private RefreshNewRecyclerView refreshNewRecyclerView;
    private ListAdapter mListAdapter;

    /**
     * Zero-based page number sent to fetchPublicPool; set to 0 by refresh and advanced by one on
     * each load-more before the request goes out.
     */
    private int pageIndex = 0;

    private LoadingDialog mLoading;
    /**
     * Holds this activity, so anonymous listeners and the inner adapter can pass it to dialogs
     * without qualifying this.
     */
    private PublicPoolActivity context;

    private View rl_menu;
    private CheckBox checkbox_select_all;
    private View tv_belong;
    private View tv_delete;
    private View tv_more_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_pool);
        // Assigned before init, because init hands context to the adapter and to every dialog it
        // builds.
        context = this;
        StatusBarUtil.setTranslucentStatus(this);
        init();
    }

    private void init() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_load_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshNewRecyclerView.loadMore();
            }
        });
        tv_title =  findViewById(R.id.tv_title);
        refreshNewRecyclerView = findViewById(R.id.refreshNewRecyclerView);
        refreshNewRecyclerView.setAdapter(mListAdapter = new ListAdapter(context), new LinearLayoutManager(context));
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the first load-more after page 0 asks for
                // page 1 and appends it (isAdd true).
                pageIndex++;
                loadData(true);
            }

            @Override
            public void onRefresh() {
                // A pull-to-refresh starts over from the first page and replaces the list rather
                // than appending to it.
                pageIndex = 0;
                loadData(false);
            }
        });

        rl_menu = findViewById(R.id.rl_menu);

        checkbox_select_all = (CheckBox) findViewById(R.id.checkbox_select_all);
        // Ticking or unticking applies to every loaded row, and both branches also switch all rows
        // into checkbox mode through showCheckBox(true).
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mListAdapter.selectAll();
                } else {
                    mListAdapter.unSelectAll();
                }
            }
        });

        tv_belong = findViewById(R.id.tv_belong);
        tv_belong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is rebuilt from the items' isSelect flags on each click; with
                // nothing selected a toast is shown and no dialog opens.
                List<PoolDO> selectList = mListAdapter.getSelectList();
                int size = selectList.size();
                if (size == 0) {
                    ToastUtil.showCenter("请选择数据");
                    return;
                }
                // Only the positive button proceeds, and batchRenling recomputes the selection
                // itself rather than reusing this list.
                CustomDialog dialog = new CustomDialog(context);
                String message = "您已选择 " + size + " 条线索，是否确定认领？";
                dialog.setTitle("批量认领")
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                batchRenling();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same flow as the claim button, with batchDelete as the confirmed action.
                List<PoolDO> selectList = mListAdapter.getSelectList();
                int size = selectList.size();
                if (size == 0) {
                    ToastUtil.showCenter("请选择数据");
                    return;
                }
                CustomDialog dialog = new CustomDialog(context);
                String message = "您已选择 " + size + " 条线索，是否确定删除？";
                dialog.setTitle("批量删除")
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                batchDelete();

                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        mLoading = new LoadingDialog(context);
        loadData(false);
    }


    /**
     * Sends every selected id in one deletePool call as a comma-joined string with a trailing
     * comma, e.g. ids 12 and 40 become "12,40,".
     */
    private void batchDelete() {
        if (!LoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }
        StringBuilder builder = new StringBuilder();
        List<PoolDO> selectList = mListAdapter.getSelectList();
        // Returns before mLoading.show(), so an empty selection never leaves a spinner open.
        if (selectList == null || selectList.size() == 0) {
            return;
        }
        mLoading.show();
        for (PoolDO poolDO : selectList) {
            builder.append(String.valueOf(poolDO.id));
            builder.append(",");
        }
        String poolIds = builder.toString() ;

        new Api().deletePool(
                poolIds, new Api.Callback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mLoading.dismiss();
                        // The count in the message comes from selectList captured at request time;
                        // confirming reloads through loadData(false), which replaces the list with
                        // the first page after pageIndex is set back to 0.
                        new CustomDialog(context).setTitle("温馨提示")
                                .setMessage("成功删除了 " + selectList.size()+" 条线索").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        dialog.dismiss();
                                        pageIndex = 0;
                                        loadData(false);
                                    }
                                }).show();
                    }

                    @Override
                    public void onFial(int code, String msg) {
                        mLoading.dismiss();
                        ToastUtil.showCenter(msg);
                    }
                }
        );
    }

    /**
     * Claims all selected leads in one updateBelongs call, passing the employee's manager_id, the
     * comma-joined ids (same format as batchDelete) and the logged-in user's id.
     */
    private void batchRenling() {
        if (!LoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }
        StringBuilder builder = new StringBuilder();
        List<PoolDO> selectList = mListAdapter.getSelectList();
        if (selectList == null || selectList.size() == 0) {
            return;
        }
        mLoading.show();
        for (PoolDO poolDO : selectList) {
            builder.append(String.valueOf(poolDO.id));
            builder.append(",");
        }
        String poolIds = builder.toString() ;

        Integer manager_id = CompanyEmployeeManager.getInst().getEmployeeInfo().manager_id;
        new Api().updateBelongs(
                String.valueOf(manager_id),
                poolIds,
                String.valueOf(LoginUtil.getUserInfo().getId()),
                new Api.Callback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mLoading.dismiss();
                        new CustomDialog(context).setTitle("温馨提示")
                                .setMessage("成功认领了 " + selectList.size()+" 条线索").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        dialog.dismiss();
                                        pageIndex = 0;
                                        loadData(false);
                                    }
                                }).show();
                    }

                    @Override
                    public void onFial(int code, String msg) {
                        mLoading.dismiss();
                        ToastUtil.showCenter(msg);
                    }
                }
        );

    }

    /**
     * Shows the spinner and requests page pageIndex for the employee's manager_id; isAdd true
     * appends the page, false replaces the list. If employee info is not available yet, the
     * spinner and refresh indicator are closed and nothing is fetched.
     */
    private void loadData(boolean isAdd) {
        mLoading.show();
        EmployeeDO employeeInfo = CompanyEmployeeManager.getInst().getEmployeeInfo();
        if (employeeInfo == null) {
            mLoading.dismiss();
            refreshNewRecyclerView.stopRefreshing();
            return;
        }
        Api api = new Api();
        // Both callbacks close the spinner and stop the refresh indicator, so neither outcome
        // leaves the list stuck in a loading state.
        api.fetchPublicPool(String.valueOf(employeeInfo.manager_id), pageIndex, new Api.Callback<PoolPageResultDO>() {
            @Override
            public void onSuccess(PoolPageResultDO poolPageResultDO) {
                mLoading.dismiss();
                refreshNewRecyclerView.stopRefreshing();
                // A null result closes the indicators but leaves the list and title as they were.
                if (poolPageResultDO != null) {
                    refreshNewRecyclerView.hideEmptyView(true);
                    // 设置列表
                    if (isAdd) {
                        mListAdapter.addAll(poolPageResultDO.list);
                    } else {
                        mListAdapter.setDataList(poolPageResultDO.list);
                    }

                    // Compares rows held with the server total: 20 loaded of 57 gives footer
                    // status 2 (more to load), 57 of 57 gives status 3.
                    if (mListAdapter.getDataList().size() < poolPageResultDO.totalSize) {
                        // 加载更多
                        refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                    } else {
                        refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    }
                    // Title reads loaded count over server total, e.g. 20 of 57 rows shows
                    // "(20/57)" after the label.
                    String title = "线索公海" + "(" + mListAdapter.getRealItemCount() + "/" + poolPageResultDO.totalSize + ")";
                    tv_title.setText(title);
                }
            }

            @Override
            public void onFial(int code, String msg) {
                mLoading.dismiss();
                refreshNewRecyclerView.stopRefreshing();
                if (isAdd) {
                    pageIndex--;
                }
                // The current list stays in place; only the server message is shown.
                ToastUtil.showCenter(msg);
            }
        });
    }

    /**
     * Called from each row's checkbox listener; with 3 rows selected the label gets "（3）"
     * appended, and with none it goes back to the plain label.
     */
    private void onSelectAllTextChange() {
        int size = mListAdapter.getSelectList().size();
        if (size > 0) {
            checkbox_select_all.setText("全选（" + size + "）");
        } else {
            checkbox_select_all.setText("全选");
        }
    }

    /**
     * Inner (non-static) so it can reach the activity's context field and onSelectAllTextChange.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<PoolDO> {
        public ListAdapter(Context context) {
            super(context);
        }

        /**
         * The flag does not change checkbox visibility, since onBindItemHolder always shows it; it
         * changes what a row tap does, toggling the checkbox instead of opening the detail dialog.
         */
        void showCheckBox(boolean isShowCheckBox) {
            for (PoolDO poolDO : getDataList()) {
                poolDO.isShowCheckBox = isShowCheckBox;
            }
            notifyDataSetChanged();
        }

        private void selectAll() {
            showCheckBox(true);
            for (PoolDO poolDO : getDataList()) {
                poolDO.isSelect = true;
            }
            notifyDataSetChanged();
        }
        private void unSelectAll() {
            showCheckBox(true);
            for (PoolDO poolDO : getDataList()) {
                poolDO.isSelect = false;
            }
            notifyDataSetChanged();
        }

        /**
         * Returns a new list on every call, scanning all loaded items in display order; it is
         * empty, never null, when nothing is selected.
         */
        List<PoolDO> getSelectList() {
            List<PoolDO> list = new ArrayList<>();
            for (PoolDO poolDO : getDataList()) {
                if (poolDO.isSelect) {
                    list.add(poolDO);
                }
            }
            return list;
        }



        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            PoolDO item = getDataList().get(position);
            TextView tv_index = (TextView) holder.getView(R.id.tv_index);
            // Row numbers shown to the user are one-based.
            tv_index.setText(String.valueOf(position + 1));
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            tv_name.setText(item.name);
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            tv_phone.setText(item.phone);
            CheckBox checkbox_select = (CheckBox) holder.getView(R.id.checkbox_select);
            checkbox_select.setVisibility(View.VISIBLE);
            // The checkbox mirrors item.isSelect, and the listener below writes every change back
            // to the item and refreshes the select-all label.
            checkbox_select.setOnCheckedChangeListener(null);
            checkbox_select.setChecked(item.isSelect);
            checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.isSelect = isChecked;
                    onSelectAllTextChange();
                }
            });
            holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In checkbox mode a tap acts like a tick: performClick toggles the box and
                    // fires its listener, so isSelect and the label stay in step.
                    if (item.isShowCheckBox) {
                        checkbox_select.performClick();
                        return;
                    }

                    new PublicPoolDetailDialog(context).setListener(new PublicPoolDetailDialog.Listener() {
                        @Override
                        public void onClickBelong() {
                            Integer manager_id = CompanyEmployeeManager.getInst().getEmployeeInfo().manager_id;
                            // Single claim uses the same manager and user arguments as the bulk
                            // claim but one id; on success the row is removed locally rather than
                            // reloading the page.
                            new Api().updateBelong(
                                    String.valueOf(manager_id),
                                    String.valueOf(item.id),
                                    String.valueOf(LoginUtil.getUserInfo().getId()),
                                    new Api.Callback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            List<PoolDO> dataList = ListAdapter.this.getDataList();
                                                // The row is looked up by its item when the request
                                                // returns, since the list may have changed meanwhile.
                                                int index = dataList != null ? dataList.indexOf(item) : -1;
                                                if (index >= 0) {
                                                    ListAdapter.this.remove(index);
                                                }
                                            ToastUtil.showCenter("认领成功");
                                        }

                                        @Override
                                        public void onFial(int code, String msg) {
                                            ToastUtil.showCenter(msg);
                                        }
                                    }
                            );
                        }
                    }).setEntity(item).show();
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pool_public;
        }
    }
}
