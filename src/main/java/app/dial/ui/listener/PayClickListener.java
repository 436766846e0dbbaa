package app.dial.ui.listener;

import android.view.View;

import app.kit.base.util.ToastUtil;
import app.kit.user.UserSession;
import app.kit.user.stat.event.LogUtil;

import com.alibaba.fastjson.JSON;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.user.payment.ui.PayActivity;
import com.jallavio.autodial.api.VipExtraDO;
import com.jallavio.autodial.ui.VipCompanyCenterActivity;

/**
 * 支付：金额未选或不大于 0 时拒绝；否则把会员参数（含分享码）作为回传参数交给支付页。
 */
public class PayClickListener implements View.OnClickListener {
    public final VipCompanyCenterActivity activity;

    public PayClickListener(VipCompanyCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.price <= 0) {
            ToastUtil.toast("非法参数");
            return;
        }
        VipExtraDO extra = new VipExtraDO();
        extra.user_id = UserSession.getUser().getId();
        extra.is_long_vip = 0;
        extra.vip_month = 12;
        extra.vip_day = 365;
        if (activity.shareCode != null) {
            extra.share_code = activity.shareCode.share_code;
        }
        String subject = "开通" + PackageUtil.getAppName(activity) + "企业会员";
        LogUtil.event("点击了 支付按钮：" + subject);
        PayActivity.start(activity, activity.price, subject, JSON.toJSONString(extra), 1, new PayActivity.Callback() {
            @Override
            public void onPayFinish() {
                ToastUtil.toast("支付完成");
                activity.finish();
            }

            @Override
            public void onPaySuccess() {
            }

            @Override
            public void onPayFail(String msg) {
                ToastUtil.toast(msg);
            }
        });
    }
}
