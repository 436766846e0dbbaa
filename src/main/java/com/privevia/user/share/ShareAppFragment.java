/*
 * Shows the logged-in user's referral earnings: current balance, amount already withdrawn, share
 * code with its percentage and coupon value, counts, and a list of referred users. onViewCreated
 * stops when no user is logged in. Otherwise initView binds the views and creates the adapter and
 * loading dialog, then loadData fetches a UserShareDO and refreshUI fills the screen from it. The
 * fetched object is kept in mUserShareDO. The withdraw button reads it to prefill
 * CashRequestDialog, and the share button passes it on to SharePosterActivity.
 */
package com.privevia.user.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.MathUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.api.domain.UserShareDO;
import com.privevia.user.api.domain.UserShareListDO;
import com.privevia.user.login.util.LoginUtil;

public class ShareAppFragment extends Fragment implements View.OnClickListener {

    /**
     * Support number dialled through a tel: URI here and in SharePosterActivity.
     */
    public static String KEFU = "10000000000";
    private View iv_kefu;
    private TextView tv_money;
    private Button btn_request_cash;
    private TextView tv_money_cashed_text;
    private TextView tv_share_code;
    private TextView tv_share_code_percent;
    private TextView tv_share_code_money;
    private TextView tv_share_count;
    private TextView tv_share_pay_count;
    private TextView tv_share_money_count;
    private RecyclerView recyclerview_sharelist;
    private Button btn_share;
    private ListAdapter mListAdapter;
    private View rootView;
    private UserDO userDO;
    private LoadingDialog mLoadingDialog;
    /**
     * Stays null until a fetch succeeds; onClick checks it before opening a withdrawal.
     */
    private UserShareDO mUserShareDO;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_share_app, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning before initView leaves every view and the loading dialog unset, and no data is
        // loaded.
        userDO = LoginUtil.getUserInfo();
        if (userDO == null) {
            ToastUtil.show("请先登录！");
            return;
        }
        initView();
        loadData();
    }

    private void loadData() {
        // mLoadingDialog is created in initView, so loadData must run after it.
        mLoadingDialog.show();
        String userId = String.valueOf(userDO.getId());
        String phone = String.valueOf(userDO.getPhone());
        UserApi userApi = new UserApi();
        userApi.fetchUserShare(userId, phone, new UserApi.Callback<UserShareDO>() {
            @Override
            public void onSuccess(UserShareDO ret) {
                mLoadingDialog.dismiss();
                // A null result counts as a system error and leaves the screen as it was.
                if (ret == null) {
                    ToastUtil.showCenter("系统异常");
                    return;
                }
                refreshUI(ret);
            }

            @Override
            public void onError(int code, String message) {
                mLoadingDialog.dismiss();
                ToastUtil.showCenter(message);

            }
        });
    }

    private void refreshUI(UserShareDO ret) {
        // Cached so later button taps act on the latest fetched data.
        mUserShareDO = ret;
        tv_money.setText("￥ " + ret.getMoney());
        tv_money_cashed_text.setText("已累计提现 ￥  " + ret.getMoney_cashed() + " 元");
        tv_share_code.setText(ret.share_code);
        // The stored fraction is scaled by 100 before the % sign; for example, 0.15 becomes 15.
        tv_share_code_percent.setText(MathUtil.mul(ret.share_code_percent, 100) + "%");
        // A value below 1 is shown as a discount rate in 折 by multiplying by 10 (0.8 gives 8折); 1
        // or more is shown as a yuan amount.
        if (ret.getShare_code_money() < 1) {
            String money_str = MathUtil.mul(ret.getShare_code_money(), 10) + "折";
            tv_share_code_money.setText(money_str);
        } else {
            tv_share_code_money.setText("￥" + ret.getShare_code_money());
        }
        // Zero when the list is absent; the same count fills both count labels.
        int count = 0;
        if (ret.shareList != null) {
            count = ret.shareList.size();
        }
        tv_share_count.setText(String.valueOf(count));
        tv_share_pay_count.setText(String.valueOf(count));
        // Total earnings are the withdrawn amount plus the current balance.
        tv_share_money_count.setText(String.valueOf(ret.getMoney_cashed() + ret.getMoney()));
        mListAdapter.setDataList(ret.shareList);
    }

    private void initView() {
        iv_kefu = rootView.findViewById(R.id.iv_kefu);
        iv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // ACTION_VIEW with a tel: URI opens a dialer with the number filled in, and it
                // places no call by itself.
                Uri data = Uri.parse("tel:" + KEFU);
                intent.setData(data);
                startActivity(intent);
            }
        });
        tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        btn_request_cash = (Button) rootView.findViewById(R.id.btn_request_cash);
        btn_request_cash.setOnClickListener(this);
        btn_share = (Button) rootView.findViewById(R.id.btn_share);
        btn_share.setOnClickListener(this);
        tv_money_cashed_text = (TextView) rootView.findViewById(R.id.tv_money_cashed_text);
        tv_share_code = (TextView) rootView.findViewById(R.id.tv_share_code);
        tv_share_code_money = (TextView) rootView.findViewById(R.id.tv_share_code_money);
        tv_share_code_percent = (TextView) rootView.findViewById(R.id.tv_share_code_percent);
        tv_share_count = (TextView) rootView.findViewById(R.id.tv_share_count);
        tv_share_pay_count = (TextView) rootView.findViewById(R.id.tv_share_pay_count);
        tv_share_money_count = (TextView) rootView.findViewById(R.id.tv_share_money_count);
        recyclerview_sharelist = (RecyclerView) rootView.findViewById(R.id.recyclerview_sharelist);

        mListAdapter = new ListAdapter(getContext());
        recyclerview_sharelist.setAdapter(mListAdapter);

        // One loading dialog is reused for every fetch; the empty title is set once here.
        mLoadingDialog = new LoadingDialog(getContext());
        mLoadingDialog.setTitle("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_request_cash) {
            // A withdrawal needs loaded data with a positive balance, and the form is prefilled
            // with the stored withdrawal account and name.
            if(mUserShareDO != null && mUserShareDO.money > 0){
                CashRequestDialog cashRequestDialog = new CashRequestDialog(getContext());
                cashRequestDialog.setAccount(mUserShareDO.cash_alipay_account);
                cashRequestDialog.setName(mUserShareDO.cash_alipay_name);
                cashRequestDialog.show();
            }else{
                ToastUtil.showCenter("没有提现金额，请推广后再来吧");
            }
        } else if (v.getId() == R.id.btn_share) {
            // mUserShareDO may still be null if the fetch has not succeeded, and in that case the
            // poster leaves its coupon fields unfilled.
            SharePosterActivity.start(getContext(), mUserShareDO);
        }
    }

    public class ListAdapter extends ListBaseAdapter<UserShareListDO> {
        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_share_list_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Shows the phone number, or the user id when the phone is empty.
            UserShareListDO item = getDataList().get(position);
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            if (!TextUtils.isEmpty(item.user_phone)) {
                tv_phone.setText(item.user_phone);
            } else {
                tv_phone.setText(String.valueOf(item.user_id));
            }
            TextView tv_create_time = (TextView) holder.getView(R.id.tv_create_time);
            tv_create_time.setText(item.create_time);
            TextView tv_real_pay_money = (TextView) holder.getView(R.id.tv_real_pay_money);
            tv_real_pay_money.setText(String.valueOf(item.pay_money));
            TextView tv_gen_share_money = (TextView) holder.getView(R.id.tv_gen_share_money);
            tv_gen_share_money.setText(String.valueOf(item.gen_share_money));
            TextView tv_cashed = (TextView) holder.getView(R.id.tv_cashed);
            // Cashed state 0 shows grey "未提现" and 1 shows green "已提现"; any other value sets
            // nothing on this view.
            if (item.getCashed() == 0) {
                tv_cashed.setText("未提现");
                tv_cashed.setTextColor(Color.parseColor("#D2D9D5"));
            } else if (item.getCashed() == 1) {
                tv_cashed.setText("已提现");
                tv_cashed.setTextColor(Color.parseColor("#00C94F"));
            }
        }
    }
}
