/*
 * Shows the current user's VIP codes in a list and lets two tabs filter it by whether each code
 * was used. onCreateView builds the view once, and loadData fetches the whole list for the
 * logged-in user's id and the app package name. The result is kept in mData and handed to
 * ListAdapter. The tab clicks call refreshData, which always filters from mData rather than from
 * what the adapter currently shows, so switching tabs back and forth loses nothing. A label above
 * the list reports how many codes are shown.
 */
package com.privevia.user.vipcode;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserVipCodeDO;
import com.privevia.user.login.util.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class MyVipCodeFragment extends Fragment {

    private View rootView;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so initView and its network load run only on the first
        // call; later calls return the same view without fetching again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_vip_code, container, false);
            initView();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private ListAdapter mListAdapter;
    private TextView tv_count;

    private void initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        mListAdapter = new ListAdapter(getContext());
        recyclerView.setAdapter(mListAdapter);

        tv_count = rootView.findViewById(R.id.tv_count);
        // Both tab handlers do nothing until loadData has succeeded, because refreshData returns
        // early while mData is still null.
        rootView.findViewById(R.id.tv_used).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListAdapter.refreshData(1);
            }
        });
        rootView.findViewById(R.id.tv_unuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListAdapter.refreshData(0);
            }
        });

        loadData();
    }

    /**
     * The full, unfiltered list from the last successful fetch; it stays null until then and is
     * the source for every tab filter.
     */
    private List<UserVipCodeDO> mData;

    private void loadData() {
        // Both callbacks below dismiss this dialog, so it closes whether the fetch succeeds or
        // fails.
        LoadingDialog loadingDialog=new LoadingDialog(getContext());
        loadingDialog.show();
        new UserApi().fetchVipCodeList(String.valueOf(
                LoginUtil.getUserInfo().getId()), PackageUtil.getPackageName(getContext()),
                new UserApi.Callback<List<UserVipCodeDO>>() {
                    @Override
                    public void onSuccess(List<UserVipCodeDO> data) {
                        // mData is set before the adapter gets the list so the tab filters can
                        // start from it; the first view shows every code whatever its state, and
                        // the count covers all of them.
                        mData = data;
                        loadingDialog.dismiss();
                        mListAdapter.setDataList(data);
                        tv_count.setText("共 " + mData.size() + " 个激活码");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loadingDialog.dismiss();
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * Binds one UserVipCodeDO per row and does the tab filtering, reading the outer fragment's
     * mData and writing its tv_count label.
     */
    public class ListAdapter extends ListBaseAdapter<UserVipCodeDO> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_user_vip_code;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final UserVipCodeDO codeDO = getDataList().get(position);
            ((TextView) holder.getView(R.id.tv_vip_code)).setText(codeDO.vip_code);
            // Each bind replaces the copy listener, so the button always copies the code of the
            // item currently shown in that row.
            holder.getView(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CopyUtil.copy(MyVipCodeFragment.this.getContext(), codeDO.vip_code);
                    ToastUtil.show("激活码已复制");
                }
            });
            ((TextView) holder.getView(R.id.tv_vip_day)).setText(codeDO.vip_day + "天");
            ((TextView) holder.getView(R.id.tv_used)).setText(codeDO.used != null && codeDO.used == 1 ? "已使用" : "");
            ((TextView) holder.getView(R.id.tv_used_time)).setText(codeDO.used_time != null && !TextUtils.isEmpty(codeDO.used_time) ? codeDO.used_time : "");
        }

        /**
         * @param type 0未使用1已使用
         */
        public void refreshData(int type) {
            List<UserVipCodeDO> list = mData;
            // list not loaded yet
            if (list == null) {
                return;
            }
            // A null used counts as unused. For used values null, 0, 1 and 2, type 0 keeps null
            // and 0 and type 1 keeps only 1, so the code with 2 shows under neither tab; any type
            // other than 0 or 1 yields an empty list.
            List<UserVipCodeDO> newList = new ArrayList<>();
            for (UserVipCodeDO codeDO : list) {
                if (type == 0) {
                    if (codeDO.used != null && codeDO.used != 0) {
                        continue;
                    }
                    newList.add(codeDO);
                } else if (type == 1) {
                    if (codeDO.used != null && codeDO.used == 1) {
                        newList.add(codeDO);
                    }
                }
            }
            setDataList(newList);
            // Any type other than 0 gets the label wording for used codes.
            if (type == 0)
                tv_count.setText("共 " + newList.size() + " 个激活码（未使用的）");
            else
                tv_count.setText("共 " + newList.size() + " 个激活码（已使用的）");
        }
    }
}
