/*
 * Shows a paged list of pool entries for the current employee's manager, and lets the user claim
 * one entry from its detail dialog or several at once through a select-all menu. init wires the
 * list and its refresh and load-more callbacks, then loadData asks Api.fetchPublicPool for the
 * page at pageIndex and either replaces or extends the adapter's data. Selection state lives on
 * the PoolDO items themselves (isShowCheckBox and isSelect), so the adapter's rows, the select-all
 * checkbox and the batch claim all read and write the same flags. showMenu and hideMenu are public
 * and switch the list between browsing and multi-select. Each claim sends the manager id, the
 * entry ids and the logged-in user's id.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.jallavio.autodial.ui.dialog.PublicPoolDetailDialog;
import com.jallavio.autodial.util.MyLoginUtil;

import java.util.ArrayList;
import java.util.List;

public class PoolPublicFragment extends Fragment {

  /**
   * The view is kept across onCreateView calls, so the adapter, its data and every listener set up
   * in init survive when the fragment's view is rebuilt.
   */
  private View rootView;
  private RefreshNewRecyclerView refreshNewRecyclerView;
  private ListAdapter mListAdapter;
  private LoadingDialog mLoading;
  /**
   * This is a zero-based page index. A refresh sets it back to 0 and each load-more adds 1, taking
   * it back again if that request fails, so its value matches the last page that was requested.
   */
  private int pageIndex = 0;
  /**
   * Batch-claim menu bar. showMenu makes it visible and hideMenu hides it.
   */
  private View rl_menu;
  private CheckBox checkbox_select_all;
  private View tv_belong;

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate and init run only on the first call; later calls hand back the same view.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_pool_public, container, false);
      init();
    }
    return rootView;
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Order matters here: mLoading must exist before the final loadData call, because loadData calls
   * mLoading.show() first.
   */
  private void init() {
    refreshNewRecyclerView = rootView.findViewById(R.id.refreshNewRecyclerView);
    mListAdapter = new ListAdapter(getContext());
    refreshNewRecyclerView
        .setAdapter(mListAdapter, new LinearLayoutManager(getContext()));
    refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {

      @Override
      public void onRefresh() {
        pageIndex = 0;
        loadData(false);
      }

      @Override
      public void onLoadMore() {
        pageIndex = pageIndex + 1;
        loadData(true);
      }
    });


    rl_menu = rootView.findViewById(R.id.rl_menu);
    checkbox_select_all = rootView.findViewById(R.id.checkbox_select_all);
    tv_belong = rootView.findViewById(R.id.tv_belong);
    tv_belong.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        batchRenling();
      }
    });


    mLoading = new LoadingDialog(getContext());
    loadData(false);
  }

  /**
   * Claims every selected entry in one request. The ids are joined with a trailing comma each, so
   * ids 5 and 9 give "5,9,".
   */
  private void batchRenling() {

    // The login screen gets started and the method returns, so LoginUtil.getUserInfo() further
    // down is only reached when someone is logged in.
    if (!LoginUtil.isLogin()) {
      MyLoginUtil.start(getContext());
      return;
    }
    StringBuilder sb = new StringBuilder();
    List<PoolDO> list = mListAdapter.getSelectList();
    // An empty selection returns before the loading dialog is shown, so there is nothing to
    // dismiss on this path.
    if (list == null || list.size() == 0) {
      return;
    }
    mLoading.show();
    for (PoolDO poolDO : list) {
      sb.append(String.valueOf(poolDO.id) + ",");
    }
    String ids = sb.toString();
    Integer manager_id = CompanyEmployeeManager.getInst().getEmployeeInfo().manager_id;
    Api api = new Api();
    api.updateBelongs(String.valueOf(manager_id), ids,
        String.valueOf(LoginUtil.getUserInfo().getId()), new Api.Callback<Object>() {
          @Override
          public void onSuccess(Object result) {
            mLoading.dismiss();
            // list is the selection taken before the request, so the count shown is how many
            // entries were sent.
            new CustomDialog(getContext()).setTitle("温馨提示").setMessage("成功认领了 " + list.size() + " 条线索")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // After the user confirms, the list is reloaded from page 0 with isAdd=false.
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
        });
  }

  /**
   * Only logs the visibility change; no loading is tied to it.
   */
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    LogUtil.d("isVisibleToUser：" + isVisibleToUser);
  }

  /**
   * isAdd true appends the result to the current rows (load-more); false replaces them (refresh or
   * first load).
   */
  private void loadData(boolean isAdd) {
    mLoading.show();
    EmployeeDO employeeDO = CompanyEmployeeManager.getInst().getEmployeeInfo();
    // Without employee info there is no manager id to query, so no request is made and both the
    // dialog and the refresh spinner are stopped here.
    if (employeeDO == null) {
      mLoading.dismiss();
      refreshNewRecyclerView.stopRefreshing();
      return;
    }
    Integer manager_id = employeeDO.manager_id;
    Api api = new Api();
    api.fetchPublicPool(String.valueOf(manager_id), pageIndex,
        new Api.Callback<PoolPageResultDO>() {
          @Override
          public void onSuccess(PoolPageResultDO result) {
            mLoading.dismiss();
            refreshNewRecyclerView.stopRefreshing();
            // A null result leaves the rows, the empty view and the footer as they were.
            if (result != null) {
              refreshNewRecyclerView.hideEmptyView(true);
              if (isAdd) {
                mListAdapter.addAll(result.list);
              } else {
                mListAdapter.setDataList(result.list);
              }
              // Compares the rows held so far with the server total. With 25 in total and 10 per
              // page, after pages 0 and 1 the adapter holds 20, so HAVE_MORE; after page 2 it
              // holds 25, so NO_MORE.
              if (mListAdapter.getDataList().size() >= result.totalSize) {
                refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
              } else {
                refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
              }

            }
          }

          @Override
          public void onFial(int code, String msg) {
            mLoading.dismiss();
            refreshNewRecyclerView.stopRefreshing();
            // Only load-more advanced pageIndex, so only load-more undoes it; a failed refresh
            // keeps 0.
            if (isAdd) {
              pageIndex = pageIndex - 1;
            }
            ToastUtil.showCenter(msg);
          }
        });

  }

  /**
   * Null checks let this be called before onCreateView has run init. Each call sets a new
   * select-all listener, replacing the previous one.
   */
  public void showMenu() {
    if (rl_menu != null) {
      rl_menu.setVisibility(View.VISIBLE);
    }
    if (mListAdapter != null) {
      mListAdapter.showCheckBox(true);
    }
    if (checkbox_select_all != null) {
      checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if (isChecked) {
            mListAdapter.selectAll();
          } else {
            mListAdapter.unSelectAll();
          }
          onSelectAllTextChange();
        }
      });
    }
  }

  /**
   * Label shows the selected count in brackets when at least one row is selected, otherwise the
   * plain label.
   */
  private void onSelectAllTextChange() {
    int selectNum = mListAdapter.getSelectList().size();
    if (selectNum > 0) {
      checkbox_select_all.setText("全选（" + selectNum + "）");
    } else {
      checkbox_select_all.setText("全选");
    }
  }

  /**
   * Only hides the checkboxes; isSelect stays set on the items, so a later showMenu shows the same
   * rows ticked.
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
   * Non-static inner class so row callbacks can reach onSelectAllTextChange and the fragment's
   * context.
   */
  public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<PoolDO> {

    public ListAdapter(Context context) {
      super(context);
    }

    /**
     * Sets the flag on every row loaded so far and redraws; onBindItemHolder reads it to show or
     * hide each checkbox.
     */
    void showCheckBox(boolean isShowCheckBox) {
      List<PoolDO> list = getDataList();
      for (int i = 0; i < list.size(); i++) {
        PoolDO poolDO = list.get(i);
        poolDO.isShowCheckBox = isShowCheckBox;
      }
      notifyDataSetChanged();
    }


    /**
     * Also forces the checkboxes visible, so selecting all always leaves the selection visible.
     */
    private void selectAll() {
      showCheckBox(true);
      List<PoolDO> list = getDataList();
      for (int i = 0; i < list.size(); i++) {
        PoolDO poolDO = list.get(i);
        poolDO.isSelect = true;
      }
      notifyDataSetChanged();
    }

    private void unSelectAll() {
      showCheckBox(true);
      List<PoolDO> list = getDataList();
      for (int i = 0; i < list.size(); i++) {
        PoolDO poolDO = list.get(i);
        poolDO.isSelect = false;
      }
      notifyDataSetChanged();
    }

    /**
     * Builds a fresh list on each call from the rows whose isSelect is true, in list order.
     */
    List<PoolDO> getSelectList() {
      List<PoolDO> selectList = new ArrayList<>();
      List<PoolDO> list = getDataList();
      for (int i = 0; i < list.size(); i++) {
        PoolDO poolDO = list.get(i);
        if (poolDO.isSelect) {
          selectList.add(poolDO);
        }
      }
      return selectList;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_pool_public;
    }

    public void onBindItemHolder(SuperViewHolder holder, final int position) {
      final PoolDO item = getDataList().get(position);
      TextView tv_index = (TextView) holder.getView(R.id.tv_index);
      // Row numbers are shown starting at 1.
      tv_index.setText(String.valueOf(position + 1));

      TextView tv_name = (TextView) holder.getView(R.id.tv_name);
      tv_name.setText(item.name);
      TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
      tv_phone.setText(item.phone);

      final CheckBox checkbox_select = (CheckBox) holder.getView(R.id.checkbox_select);
      checkbox_select.setVisibility(item.isShowCheckBox ? View.VISIBLE : View.GONE);
      // The previous row's listener is removed before setChecked, so a recycled holder cannot
      // write isSelect onto that earlier item.
      checkbox_select.setOnCheckedChangeListener(null);
      checkbox_select.setChecked(item.isSelect);
      // A user tap updates the item's own flag and refreshes the select-all count text.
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
          // In selection mode a row tap toggles its checkbox; performClick goes through the
          // listener above, so isSelect and the count stay in step.
          if (item.isShowCheckBox) {
            checkbox_select.performClick();
            return;
          }


          // Outside selection mode a tap opens the entry's detail dialog, whose claim action sends
          // this single id.
          PublicPoolDetailDialog d = new PublicPoolDetailDialog(PoolPublicFragment.this.getContext());
          d.setListener(new PublicPoolDetailDialog.Listener() {
            @Override
            public void onClickBelong() {
              Integer manager_id = CompanyEmployeeManager.getInst().getEmployeeInfo()
                  .manager_id;
              Api api = new Api();
              api.updateBelong(String.valueOf(manager_id), String.valueOf(item.id),
                  String.valueOf(LoginUtil.getUserInfo().getId()), new Api.Callback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                      List list = getDataList();
                      // The row is looked up by its item when the request returns, since the list
                      // may have changed while the request was in flight.
                      int index = list != null ? list.indexOf(item) : -1;
                      if (index >= 0) {
                        // A claimed entry is dropped from the list in place instead of reloading
                        // the page.
                        remove(index);
                      }
                      ToastUtil.showCenter("认领成功");
                    }

                    @Override
                    public void onFial(int code, String msg) {
                      ToastUtil.showCenter(msg);
                    }
                  });
            }
          }).setEntity(item).show();
        }
      });
    }
  }
}
