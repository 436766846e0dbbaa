/*
 * Shows customers from the local database in a pull-to-refresh list that loads page by page, with
 * a text search box and a row adapter. loadData queries DbManager2 with pageIndex and SEARCH_TYPE.
 * It replaces the adapter's rows on a fresh load and appends them on a load-more. searchByText
 * instead filters the full customer list in memory and replaces the rows directly. pageIndex,
 * SEARCH_TYPE and mListAdapter are shared by the refresh listener, the search paths and the public
 * methods. Rows open an edit screen on click, offer deletion on long click, and start a call from
 * their call button.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.ui.CustomerModActivity;
import com.jallavio.autodial.util.CallJumpUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户列表
 */
public class CustomerFragment extends Fragment {

    private View rootView;
    private EditText et_search;
    private View iv_menu;
    private TextView tv_search;
    private RefreshNewRecyclerView refreshNewRecyclerView;
    private ListAdapter mListAdapter;
    /**
     * Zero-based page counter. Every non-load-more loadData and pull-to-refresh reset it to 0, and
     * each load-more increments it before querying.
     */
    private int pageIndex = 0;
    private LoadingDialog mLoadingDialog;
    //搜索类型
    private int SEARCH_TYPE = 1;

    /**
     * Only stores the type. Calling this before the view exists makes the first loadData in
     * onViewCreated use it.
     */
    public void setSearchType(int SEARCH_TYPE){
        this.SEARCH_TYPE = SEARCH_TYPE;
    }
    /**
     * Stores the type and reloads page 0 at once. The result callback touches
     * refreshNewRecyclerView, so this needs onViewCreated to have run.
     */
    public void setSearchTypeAndNotify(int SEARCH_TYPE){
        this.SEARCH_TYPE = SEARCH_TYPE;
        loadData(false);
    }

    /**
     * Runs a synchronous phone-match query and replaces the rows with its result. pageIndex and
     * the footer state are left unchanged, and nothing happens before the adapter exists.
     */
    public void notifyDataByPhone(String phone) {
        List<CustomerEntity> dataList =  DbManager2.getInst().getCustomerListByLikePhone(phone);
        if (mListAdapter!=null){
            mListAdapter.setDataList(dataList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_customer, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        et_search = rootView.findViewById(R.id.et_search);
        tv_search = rootView.findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchByText();
            }
        });
        // Every keystroke re-runs searchByText. Clearing the box therefore falls back to
        // loadData(false) and restores the paged list.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchByText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        refreshNewRecyclerView = (RefreshNewRecyclerView) rootView.findViewById(R.id.refreshNewRecyclerView);
        mListAdapter = new ListAdapter(getContext());
        // The list uses a vertical LinearLayoutManager, and mListAdapter is created here, so it
        // stays null until the view is created.
        refreshNewRecyclerView.setAdapter(mListAdapter,
                new LinearLayoutManager(getContext()));
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Both gestures send the user to the login screen when logged out, and they return
                // before pageIndex is changed.
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return;
                }
                pageIndex++;
                loadData(true);
            }

            @Override
            public void onRefresh() {
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return;
                }
                // Pull-to-refresh resets both the page and the search type to 1, which discards
                // any type set through setSearchType.
                pageIndex = 0;
                SEARCH_TYPE = 1;
                loadData(false);
            }
        });
        mLoadingDialog = new LoadingDialog(getContext());

        // Initial load of page 0 with whatever SEARCH_TYPE holds at this point.
        loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadData(boolean isLoadMore) {
        // When logged out, only a toast is shown; the rows, footer and refresh indicator are left
        // as they were.
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        // A fresh load always starts from page 0, whatever pageIndex held.
        if (!isLoadMore) {
            pageIndex = 0;
        }
        DbManager2.getInst().getCustomerList(pageIndex,SEARCH_TYPE, new DbManager2.Callback<List<CustomerEntity>>() {
            @Override
            public void onResult(List<CustomerEntity> list) {
                // Any non-empty page reports HAVE_MORE, so the footer reaches NO_MORE only when a
                // query returns an empty or null list. For example, a non-empty page 0 gives
                // HAVE_MORE, and an empty page 1 from load-more gives NO_MORE while appending
                // nothing.
                if (list != null && list.size() > 0) {
                    refreshNewRecyclerView.hideEmptyView(true);
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                } else {
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                }
                // A load-more appends to the current rows, while a fresh load replaces them.
                if (isLoadMore) {
                    mListAdapter.addAll(list);
                } else {
                    mListAdapter.setDataList(list);
                }
                // The refresh indicator is stopped on every result, whether empty or not.
                refreshNewRecyclerView.stopRefreshing();
            }
        });
    }

    /**
     * Fetches the whole customer list synchronously with getCustomerList(-1, 1). It keeps each
     * entity whose toSearchString contains the typed text as a case-sensitive substring, then
     * replaces the rows. pageIndex and the footer are not touched.
     */
    public void searchByText() {
        String quStr1 = et_search.getText().toString();
        if (TextUtils.isEmpty(quStr1)) {
            loadData(false);
            return;
        }
        List<CustomerEntity> customerEntityList = DbManager2.getInst().getCustomerList(-1,1);
        List<CustomerEntity> outList = new ArrayList<>();
        for (CustomerEntity customerEntity : customerEntityList) {
            // If one entity's toSearchString throws, the exception is printed and only that entity
            // is skipped; the rest of the filter continues.
            try {
                String searchStr = customerEntity.toSearchString();
                if (searchStr.contains(quStr1)) {
                    outList.add(customerEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mListAdapter.setDataList(outList);
    }

    /**
     * Returns the adapter's live list, or a new empty list before onViewCreated has created the
     * adapter.
     */
    public List<CustomerEntity> getDataList(){
        if (mListAdapter != null) {
           return mListAdapter.getDataList();
        }
        return new ArrayList<>();
    }

    /**
     * Binds one CustomerEntity per row of item_customer. Click, long-click and call listeners are
     * re-attached on every bind, so each listener acts on the item bound most recently.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<CustomerEntity> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder helper, int position) {
            // The item is captured as final so the listeners below act on this row's entity, not
            // on whatever occupies the position later.
            final CustomerEntity item = getDataList().get(position);
            helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomerModActivity.start(CustomerFragment.this.getActivity(), item);
                }
            });
            helper.getView(R.id.rootView).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new CustomDialog(CustomerFragment.this.getContext()).setTitle("删除提醒")
                            .setMessage("确定要删除此客户吗？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position captured at bind time is checked against the
                                    // current list size before removal. The database delete runs
                                    // for the captured entity even when the row is not removed.
                                    List<CustomerEntity> dataList = getDataList();
                                    if (dataList!=null && position >=0 && position<dataList.size()){
                                        remove(position);
                                    }
                                    DbManager2.getInst().delCustomer(item);
                                }
                            }).show();
                    return true;
                }
            });
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            // A null name becomes an empty string, so both the name view and the badge check below
            // get a non-null value.
            String name = item.name;
            if (TextUtils.isEmpty(name)) name = "";
            tvName.setText(name);
            TextView tvCharacter = (TextView) helper.getView(R.id.tv_character);
            // The badge shows the name's first letter and is cleared for an empty name, so a
            // recycled row never keeps the previous row's letter.
            if (!TextUtils.isEmpty(name)) {
                tvCharacter.setText(tvName.getText().subSequence(0, 1));
            } else {
                tvCharacter.setText("");
            }
            TextView tvPhone = (TextView) helper.getView(R.id.tv_phone);
            tvPhone.setText(item.phone);
            TextView tvQuality = (TextView) helper.getView(R.id.tv_quality);
            // The quality label is hidden when the quality is null or empty, so rows without a
            // quality take no space for it.
            if (!StringUtils.isEmpty(item.quality)) {
                tvQuality.setVisibility(View.VISIBLE);
                tvQuality.setText(item.quality);
            } else {
                tvQuality.setVisibility(View.GONE);
            }

            TextView tvDealDone = (TextView) helper.getView(R.id.tv_deal_done);
            // deal_done is a boxed Integer: null and any value other than 1 display as not dealt,
            // with a gray background.
            if (item.deal_done != null && item.deal_done == 1) {
                tvDealDone.setText("已成交");
                tvDealDone.setBackgroundResource(R.drawable.bg_area_green_1dp);
            } else {
                tvDealDone.setText("未成交");
                tvDealDone.setBackgroundResource(R.drawable.bg_area_gray_1dp);
            }

            // Passes this row's phone and name to CallJumpUtil.start.
            helper.getView(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallJumpUtil.start(CustomerFragment.this.getContext(), item.phone, item.name);
                }
            });
            View ll_star = helper.getView(R.id.ll_star);
            ImageView iv_star_1 = (ImageView) helper.getView(R.id.iv_star_1);
            ImageView iv_star_2 = (ImageView) helper.getView(R.id.iv_star_2);
            ImageView iv_star_3 = (ImageView) helper.getView(R.id.iv_star_3);
            ImageView iv_star_4 = (ImageView) helper.getView(R.id.iv_star_4);
            ImageView iv_star_5 = (ImageView) helper.getView(R.id.iv_star_5);
            Integer level = item.level;
            // A null or zero level hides the whole star row. Levels 1 to 5 light that many stars
            // from the left; for example, level 3 turns stars 1 to 3 on and 4 to 5 off.
            if (level == null || level == 0) {
                ll_star.setVisibility(View.GONE);
            } else {
                ll_star.setVisibility(View.VISIBLE);
                if (level == 0) {
                    iv_star_1.setImageResource(R.drawable.star_off);
                    iv_star_2.setImageResource(R.drawable.star_off);
                    iv_star_3.setImageResource(R.drawable.star_off);
                    iv_star_4.setImageResource(R.drawable.star_off);
                    iv_star_5.setImageResource(R.drawable.star_off);
                } else if (level == 1) {
                    iv_star_1.setImageResource(R.drawable.star_on);
                    iv_star_2.setImageResource(R.drawable.star_off);
                    iv_star_3.setImageResource(R.drawable.star_off);
                    iv_star_4.setImageResource(R.drawable.star_off);
                    iv_star_5.setImageResource(R.drawable.star_off);
                } else if (level == 2) {
                    iv_star_1.setImageResource(R.drawable.star_on);
                    iv_star_2.setImageResource(R.drawable.star_on);
                    iv_star_3.setImageResource(R.drawable.star_off);
                    iv_star_4.setImageResource(R.drawable.star_off);
                    iv_star_5.setImageResource(R.drawable.star_off);
                } else if (level == 3) {
                    iv_star_1.setImageResource(R.drawable.star_on);
                    iv_star_2.setImageResource(R.drawable.star_on);
                    iv_star_3.setImageResource(R.drawable.star_on);
                    iv_star_4.setImageResource(R.drawable.star_off);
                    iv_star_5.setImageResource(R.drawable.star_off);
                } else if (level == 4) {
                    iv_star_1.setImageResource(R.drawable.star_on);
                    iv_star_2.setImageResource(R.drawable.star_on);
                    iv_star_3.setImageResource(R.drawable.star_on);
                    iv_star_4.setImageResource(R.drawable.star_on);
                    iv_star_5.setImageResource(R.drawable.star_off);
                }
                else if (level == 5) {
                    iv_star_1.setImageResource(R.drawable.star_on);
                    iv_star_2.setImageResource(R.drawable.star_on);
                    iv_star_3.setImageResource(R.drawable.star_on);
                    iv_star_4.setImageResource(R.drawable.star_on);
                    iv_star_5.setImageResource(R.drawable.star_on);
                }
            }
        }

        /**
         * Row layout that RefreshListAdapter inflates for each item.
         */
        @Override
        public int getLayoutId() {
            return R.layout.item_customer;
        }
    }
}
