package lib.kit.user.login.listener;

import android.view.View;

import com.privevia.user.login.ui.LoginWXActivity;
import com.privevia.wechatlib.WxConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.kit.common.util.AppUtil;

/**
 * 微信登录：向微信发起授权请求，授权结果由 WXEntryActivity 接收
 */
public class LoginWxClickListener implements View.OnClickListener {
    private final LoginWXActivity host;

    public LoginWxClickListener(LoginWXActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        IWXAPI api = WXAPIFactory.createWXAPI(host, WxConfig.APP_ID, false);
        if (!api.isWXAppInstalled()) {
            AppUtil.showToast("请先安装微信");
            return;
        }
        api.registerApp(WxConfig.APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }
}
