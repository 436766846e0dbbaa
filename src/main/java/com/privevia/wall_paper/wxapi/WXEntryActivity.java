/*
 * Receives WeChat SDK results for this app. onCreate and onNewIntent hand the incoming intent to
 * an IWXAPI built with WxConfig.APP_ID, which calls back onResp. For an auth response, onResp
 * builds the access-token request from the returned code and sends it through NetworkUtil with the
 * static MyHandler, which parses the JSON reply and forwards the openid and tokens to
 * WxLoginProcessor. Every response is also reported to a registered WxShareCallback, and the
 * activity finishes after each one.
 */
package com.privevia.wall_paper.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.privevia.wechatlib.WxConfig;
import com.privevia.wechatlib.utils.NetworkUtil;
import com.privevia.wechatlib.wxlogin.WxLoginProcessor;
import com.privevia.wechatlib.wxshare.WxShareCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：微信回调界面
 *
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String TAG = "MicroMsg.WXEntryActivity";

    private IWXAPI api;
    /**
     * The token reply arrives after onResp has already called finish, so the handler holds the
     * activity only through a WeakReference; each onCreate replaces it.
     */
    private static MyHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WxConfig.init must have run before this point, since APP_ID is read here.
        api = WXAPIFactory.createWXAPI(this, WxConfig.APP_ID, false);
        handler = new MyHandler(this);
        // If handleIntent throws, the exception is only printed and onResp never runs, so finish
        // is not reached by that path.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the latest intent once this activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 得到了微信回复回来的信息
     */
    @Override
    public void onResp(BaseResp baseResp) {
        //微信授权登录成功返回的信息
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            //获取到code
            String code = ((SendAuth.Resp) baseResp).code;

            // Built from APP_ID, APP_SECRET and the returned code; the what value 1 passed below
            // is the only one MyHandler acts on.
            String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?" +
                            "appid=%s&secret=%s&code=%s&grant_type=authorization_code"
                    , WxConfig.APP_ID, WxConfig.APP_SECRET, code);
            NetworkUtil.sendWxAPI(handler, url, 1);
        }
        // This check runs for every response type, including auth, so a registered callback also
        // receives onSuccess after a successful login. Error codes other than the three cases
        // report nothing.
        if (WxShareCallback.mCallback!=null) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    WxShareCallback.mCallback.onSuccess();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    WxShareCallback.mCallback.onFail();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    WxShareCallback.mCallback.onCancel();
                    break;
            }
        }
        // 不管是登录成功还是分享成功都要[WXEntryActivity finish]
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    private static class MyHandler extends Handler {
        String openId;
        String accessToken;
        String refreshToken;
        String scope;

        private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXEntryActivity activity) {
            wxEntryActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A reply missing any of the four keys throws JSONException, which is only logged, and
            // WxLoginProcessor is then not called.
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                JSONObject more = null;
                try {
                    more = new JSONObject(bundle.getString("result"));
                    openId = more.getString("openid");
                    accessToken = more.getString("access_token");
                    refreshToken = more.getString("refresh_token");
                    scope = more.getString("scope");
                    WxLoginProcessor.getInst().onSendOauthRequestCallback(openId, accessToken, refreshToken, scope);
                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
    }
}
