/*
 * Shows the user's commission balance, the total already withdrawn and a list of referred users,
 * and lets the user request a withdrawal. When the view is created, loadData gets a share code
 * (from CacheUtil, or fetched through Api and then cached) and uses it to fetch the share list
 * into mShareListDO. refreshUI copies that object into the text views and the adapter. applyCash
 * reads the same mShareListDO, so a tap before the list has loaded is treated as having nothing to
 * withdraw.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.ShareCodeDO;
import com.jallavio.autodial.api.ShareListDO;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.CacheUtil;

public class MyShareFragment extends Fragment {
    private View rootView;
    private TextView tv_money, tv_cashed_money_tips;
    private View btn_apply_cash;
    private RecyclerView recyclerView;
    private ListAdapter mListAdapter;

    /**
     * Latest result of fetchShareList; it stays null until the first successful load, and both
     * refreshUI and applyCash check for that.
     */
    private ShareListDO mShareListDO;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because initView finds every child view through it rather than through
        // the view passed to onViewCreated.
        rootView = inflater.inflate(R.layout.fragment_my_share, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TrackUtil.addCommonTrack("进入到 赚佣金 页面");

        // initView has to run before loadData, because the load callback calls refreshUI, which
        // writes to tv_money and mListAdapter.
        initView();
        loadData();
    }

    private void initView() {
        btn_apply_cash = rootView.findViewById(R.id.btn_apply_cash);
        btn_apply_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackUtil.addCommonTrack("点击了 提现 按钮");

                applyCash();
            }
        });
        tv_money = rootView.findViewById(R.id.tv_money);
        tv_cashed_money_tips = rootView.findViewById(R.id.tv_cashed_money_tips);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAdapter = new ListAdapter(getContext());
        recyclerView.setAdapter(mListAdapter);
    }

    /**
     * Chooses one of three outcomes from the loaded balance: a toast when there is no list or the
     * balance is zero or negative, an explanatory dialog when it is below 200, and otherwise a
     * withdrawal request. For example, a balance of 150 only shows the dialog, while 200 or more
     * calls Api.applyCash.
     */
    private void applyCash() {
        if (mShareListDO == null
                || mShareListDO.money <= 0) {
            ToastUtil.showCenter("没有可提现的金额");
            return;
        }
        if (mShareListDO.money < 200) {
            // Read once and captured by the copy button, so the id shown in the message and the id
            // copied are the same string.
            String saleWechat = AppConfigUtil.getSaleWechat();
            new CustomDialog(getContext())
                    .setTitle("温馨提示")
                    .setMessage("您的可提现金额不足200元，请继续分享，佣金满200即可提现。\n客服微信：" + saleWechat)
                    .setNegativeButton("复制微信", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            CopyUtil.copy(getContext(), saleWechat);
                            ToastUtil.showCenter("已复制");
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            final LoadingDialog loadingDialog = new LoadingDialog(getContext());
            loadingDialog.show();
            // The request carries only the logged-in user's id; no amount is sent from here.
            new Api().applyCash(String.valueOf(LoginUtil.getUserInfo().getId()), new Api.Callback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // The WeChat id is read again when the request returns and is used both in the
                    // success message and for the copy action.
                    final String saleWechatNow = AppConfigUtil.getSaleWechat();

                    loadingDialog.dismiss();
                    // The callback can arrive after the fragment has detached, when getContext()
                    // is null. The loading dialog is dismissed first, and then no result dialog is
                    // built.
                    if (getContext() == null) {
                        return;
                    }
                    new CustomDialog(getContext())
                            .setTitle("申请提现成功")
                            .setMessage("您的申请提现已经提交，请联系客服关注提现状态。\n客服微信：" + saleWechatNow)
                            .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    CopyUtil.copy(getContext(), saleWechatNow);
                                    ToastUtil.showCenter("已复制微信");
                                }
                            })
                            .show();
                }

                @Override
                public void onFial(int code, String msg) {
                    loadingDialog.dismiss();
                    ToastUtil.showCenter(msg);
                }
            });
        }
    }

    /**
     * Two-step load. If a share code is cached, the share list for it is fetched. Otherwise the
     * user's share code is fetched and cached, and loadData calls itself, now taking the first
     * branch. If fetching the code fails, only a toast appears and no list is requested.
     */
    private void loadData() {
        ShareCodeDO shareCode = CacheUtil.getShareCode();
        if (shareCode != null) {
            String share_code = shareCode.getShare_code();
            final LoadingDialog loadingDialog = new LoadingDialog(getContext());
            loadingDialog.show();
            new Api().fetchShareList(share_code, new Api.Callback<ShareListDO>() {
                @Override
                public void onSuccess(ShareListDO shareListDO) {
                    loadingDialog.dismiss();
                    mShareListDO = shareListDO;
                    refreshUI();
                }

                @Override
                public void onFial(int code, String msg) {
                    loadingDialog.dismiss();
                    ToastUtil.showCenter(msg);
                }
            });
        } else {
            new Api().fetchShareCode(String.valueOf(LoginUtil.getUserInfo().id), new Api.Callback<ShareCodeDO>() {
                @Override
                public void onSuccess(ShareCodeDO data) {
                    CacheUtil.saveShareCode(data);
                    loadData();
                }

                @Override
                public void onFial(int code, String msg) {
                    ToastUtil.showCenter(msg);
                }
            });
        }
    }

    /**
     * Does nothing until a list has loaded. The balance is shown as the plain String.valueOf of
     * money, and the adapter gets the list from the same object.
     */
    private void refreshUI() {
        if (mShareListDO == null) {
            return;
        }
        tv_money.setText(String.valueOf(mShareListDO.money));
        String msg = "已累计成功提现：" + mShareListDO.moneyCashed + "元";
        tv_cashed_money_tips.setText(msg);
        mListAdapter.setDataList(mShareListDO.list);
    }

    /**
     * Fills one item_share_user row per referred user from ShareListDO.list. It is static, so it
     * keeps no reference to the fragment.
     */
    public static class ListAdapter extends ListBaseAdapter<ShareListDO.ShareUserDO> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_share_user;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            ShareListDO.ShareUserDO shareUserDO = getDataList().get(position);
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            tv_phone.setText(shareUserDO.user_phone);

            TextView tv_create_time = (TextView) holder.getView(R.id.tv_create_time);
            tv_create_time.setText(shareUserDO.create_time);

            TextView tv_percent_money = (TextView) holder.getView(R.id.tv_percent_money);
            tv_percent_money.setText("¥" + shareUserDO.percent_money);

            TextView tv_status = (TextView) holder.getView(R.id.tv_status);
            // Only a cashed value of 1 shows as withdrawn; any other number shows as not
            // withdrawn.
            tv_status.setText(shareUserDO.cashed.intValue() == 1 ? "已提现" : "未提现");
        }
    }
}
