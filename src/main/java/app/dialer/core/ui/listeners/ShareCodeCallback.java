package app.dialer.core.ui.listeners;

import app.common.base.net.ApiClient;

import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.ShareCodeDO;
import com.jallavio.autodial.ui.fragment.MyPosterFragment;
import com.jallavio.autodial.util.CacheUtil;

/**
 * 分享码返回：显示分享码和折扣提示，并缓存起来供推广海报页读取。
 */
public class ShareCodeCallback implements Api.Callback<ShareCodeDO> {
    public final MyPosterFragment fragment;
    public final ApiClient client;

    public ShareCodeCallback(MyPosterFragment fragment, ApiClient client) {
        this.fragment = fragment;
        this.client = client;
    }

    @Override
    public void onSuccess(ShareCodeDO data) {
        client.loadingDialog.dismiss();
        if (data == null) {
            return;
        }
        CacheUtil.saveShareCode(data);
        fragment.shareCodeInfo = data;
        if (fragment.shareCodeText != null) {
            fragment.shareCodeText.setText(data.share_code);
            fragment.shareTipsText.setText("好友开通会员时填写你的分享码，可享受 "
                    + (int) (10.0 - data.share_percent * 10.0) + " 折优惠！");
        }
    }

    @Override
    public void onFial(int code, String message) {
        client.loadingDialog.dismiss();
        ToastUtil.showCenter(message);
    }
}
