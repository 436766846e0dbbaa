package app.dial.ui.listener;

import app.kit.base.util.ToastUtil;

import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.ui.VipCompanyCenterActivity;

/**
 * 会员信息返回：显示“永久会员”或到期时间。
 */
public class VipInfoCallback implements Api.Callback<UserVipDO> {
    public final VipCompanyCenterActivity activity;

    public VipInfoCallback(VipCompanyCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserVipDO vipInfo) {
        activity.presenter.dismiss();
        if (vipInfo == null) {
            return;
        }
        if (vipInfo.is_long_vip == 1) {
            activity.descView.setText("永久会员");
        } else {
            activity.descView.setText("至 " + vipInfo.vip_end);
        }
    }

    @Override
    public void onFial(int code, String message) {
        activity.presenter.dismiss();
        ToastUtil.toast(message);
    }
}
