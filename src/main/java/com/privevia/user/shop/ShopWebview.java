/*
 * WebView for the shop pages that exposes a JsBridge to page scripts under the name js_call and
 * ties pull-to-refresh to scrolling. Through the bridge a page can start a payment, show a toast,
 * read the logged-in user's details as JSON and open another shop page. Payment outcomes go back
 * to the page as calls to onPaySuccess or onPayFail with the payload it passed in.
 */
package com.privevia.user.shop;

import app.core.base.util.AppUtils;
import app.core.base.util.Logger;
import app.core.base.webview.JsInvoker;
import app.core.user.UserSession;
import app.core.user.shop.ShopScrollListener;
import app.support.common.helper.StringUtil;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.privevia.assemble.webview.ProgressWebView;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.payment.ui.PayActivity;

public class ShopWebview extends ProgressWebView {

    public OnScrollListener scrollListener;

    public ShopWebview( Context context,  AttributeSet attrs) {
        super(context, attrs);
        // Registered in the constructor, so the bridge is there before any page loads.
        addJavascriptInterface(new JsBridge(getContext()), "js_call");
    }

    public void setOnScrollListener( OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is cast to ShopScrollListener to reach its activity's refresh layout, so
        // any other OnScrollListener implementation would throw a ClassCastException.
        if(scrollListener!=null) {
            // pull-to-refresh is only enabled while the page is at the top
            ShopScrollListener listener = (ShopScrollListener) scrollListener;
            if (t == 0) {
                listener.activity.refreshLayout.setEnabled(true);
            } else {
                listener.activity.refreshLayout.setEnabled(false);
            }
        }
    }

    /**
     * Empty marker type; here it serves only as the declared type of scrollListener.
     */
    public interface OnScrollListener {
    }

    public class JsBridge {


        public Context context;
        public JsBridge(Context context) {
            this.context = context;
        }
        @JavascriptInterface
        public void pay(final int price,  String desc,  final String payload) {
            // Without a login the page gets a toast and no callback at all.
            if( !UserSession.isLogin()) {
                AppUtils.toast("请先登录");
                return;
            }
            // Each outcome hands the page the same payload it passed in; a cancel sends nothing
            // back.
            PayActivity.startPay(context, price, desc, null, 1, new PayActivity.PayCallback() {
                @Override
                public void onPaySuccess() {
                    ShopWebview.this.callJs("onPaySuccess", payload, new JsInvoker.ResultCallback() {
                        @Override
                        public void onResult(String content) {

                        }
                    });
                }

                @Override
                public void onPayFail(String string) {
                    ShopWebview.this.callJs("onPayFail", payload, new JsInvoker.ResultCallback() {
                        @Override
                        public void onResult(String content) {

                        }
                    });
                }

                @Override
                public void onPayCancel() {

                }
            });
        }
        @JavascriptInterface
        public void toast(String msg) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

        @JavascriptInterface
        public String getUserInfo() {
            UserDO user = UserSession.getUser();
            // When the user record has no head image, a locally saved path is used instead and
            // turned into a file URL if it is non-empty.
            String path = user.getHeadimg();
            if(TextUtils.isEmpty(path)) {
                path = AppUtils.getSpString("sp_name_user_head_path", "sp_key_user_head_path", "");
                if( !TextUtils.isEmpty(path)) {
                    path = StringUtil.concat("file:///", path);
                }
            }
            ShopUserInfo shopUserInfo = new ShopUserInfo();
            shopUserInfo.headimg = path;
            shopUserInfo.pkg = AppUtils.getPackageName(context);
            shopUserInfo.nickname = user.nickname;
            // Concatenation with an empty string turns the id into its text form.
            shopUserInfo.userid = user.id + "";
            // fastjson turns the public fields into a JSON object string for the page.
            return JSON.toJSON(shopUserInfo).toString();
        }
        @JavascriptInterface
        public void jump(String title, String url) {
            Logger.log("title:" + title + ", url:" + url);
            // the bridge goes only to pages of the shop's own host
            if (url != null && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ShopWebActivity.SHOP_URL).getHost())) {
                return;
            }
            ShopWebActivity.launch(context, title, url );
        }

    }
}
