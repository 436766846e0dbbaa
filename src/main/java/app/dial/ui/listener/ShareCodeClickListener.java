package app.dial.ui.listener;

import android.view.View;

import app.common.core.util.StringUtil;
import app.kit.base.util.ToastUtil;
import app.kit.user.stat.event.LogUtil;

import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CouponDO;
import com.jallavio.autodial.api.ShareCodeDO;
import com.jallavio.autodial.ui.CouponDialog;
import com.jallavio.autodial.ui.VipCompanyCenterActivity;

/**
 * 输入分享码（优惠码）：由服务端校验，折扣型优惠码（0 < money < 1，实付比例）记为 shareCode 后重新计算价格。
 */
public class ShareCodeClickListener implements View.OnClickListener {
    public final VipCompanyCenterActivity activity;

    public ShareCodeClickListener(VipCompanyCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new CouponDialog(activity).setOnItemClickListener(new CouponDialog.OnItemClickListener() {
            @Override
            public void onClickConfirm(String code) {
                LogUtil.event("使用了优惠码：" + code);
                StringUtil.getApi(activity.presenter).useCoupon(code, new Api.Callback<CouponDO>() {
                    @Override
                    public void onSuccess(CouponDO coupon) {
                        activity.presenter.dismiss();
                        if (coupon == null) {
                            return;
                        }
                        if (coupon.money <= 0 || coupon.money >= 1) {
                            ToastUtil.toast("该优惠码不可用于企业会员");
                            return;
                        }
                        ShareCodeDO shareCode = new ShareCodeDO();
                        shareCode.share_code = coupon.code;
                        shareCode.share_percent = 1 - coupon.money;
                        activity.shareCode = shareCode;
                        activity.couponTextLayout.setVisibility(View.VISIBLE);
                        activity.couponCodeView.setText(coupon.code);
                        activity.updatePrice();
                    }

                    @Override
                    public void onFial(int code, String message) {
                        activity.presenter.dismiss();
                        ToastUtil.toast(message);
                    }
                });
            }

            @Override
            public void onClickCancel() {
            }
        }).show();
    }
}
