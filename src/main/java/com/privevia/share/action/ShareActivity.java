/*
 * Acts as a transparent bridge Activity for QQ, Qzone and Weibo shares. start passes the entity
 * and channel type in the Intent. onCreate sets up the Weibo handler and picks up the shared
 * Tencent client, validates the input, and issues the share. Results come back through onNewIntent
 * for Weibo or onActivityResult for QQ/Qzone, land in the SDK callbacks, and are forwarded to the
 * registered Share listener before the activity finishes.
 */
package com.privevia.share.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.privevia.share.Share;
import com.privevia.share.ShareChannel;
import com.privevia.share.ShareConfig;
import com.privevia.share.ShareEntity;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class ShareActivity extends Activity implements WbShareCallback, IUiListener {

    private static final String KEY_ENTRY = "ENTITY";
    private static final String KEY_CHANNEL = "CHANNEL";

    /**
     * The entity travels as a Parcelable and the channel as its integer type.
     */
    public static void start(Context context, ShareEntity entity, int channel) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra(KEY_ENTRY, entity);
        intent.putExtra(KEY_CHANNEL, channel);
        context.startActivity(intent);
    }

    private WbShareHandler mWbShareHandler;
    private Tencent mTencent;
    private ShareEntity mEntity;
    private ShareChannel mChannel;
    private Share mShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Weibo setup runs for every channel, before the input is validated.
        WbSdk.install(this, new AuthInfo(this, ShareConfig.SINA_APP_ID, ShareConfig.REDIRECT_URL, ShareConfig.SCOPE));
        mWbShareHandler = new WbShareHandler(this);
        mWbShareHandler.registerApp();
        // May be null if no QQAction has created the client yet; share() then reports failure.
        mTencent = QQAction.getTencent();
        mShare = Share.Registrar.getInstance().getShare();

        mEntity = getIntent().getParcelableExtra(KEY_ENTRY);
        // A missing extra reads as 0. SESSION and TIMELINE are rejected here because WeixinAction
        // sends those itself.
        int channel = getIntent().getIntExtra(KEY_CHANNEL, 0);
        if (mEntity == null || (channel != ShareChannel.QQ.getType()
                && channel != ShareChannel.QZONE.getType()
                && channel != ShareChannel.WEIBO.getType())) {
            if (mShare != null) {
                mShare.failure("分享失败");
            }
            finish();
            return;
        }
        // Safe to convert here because the integer has already been checked against the three
        // accepted types.
        mChannel = ShareChannel.from(channel);

        share();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo delivers its share result as a new Intent to this activity. The handler turns it
        // into the onWbShare callbacks.
        if (mChannel == ShareChannel.WEIBO) {
            mWbShareHandler.doResultIntent(intent, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ share and Qzone share request codes
        if (requestCode == 10103
                || requestCode == 10104) {
            Tencent.handleResultData(data, this);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTencent != null) {
            // Frees the static client's resources, which QQAction still holds for later shares.
            mTencent.releaseResource();
        }
    }

    @Override
    public void onWbShareSuccess() {
        success();
    }

    @Override
    public void onWbShareCancel() {
        cancel();
    }

    @Override
    public void onWbShareFail() {
        fail();
    }

    @Override
    public void onComplete(Object o) {
        success();
    }

    @Override
    public void onError(UiError uiError) {
        fail();
    }

    @Override
    public void onCancel() {
        cancel();
    }

    /**
     * success, cancel and fail each tell the listener, when one is registered, and then close the
     * activity.
     */
    private void success() {
        if (mShare != null) {
            mShare.success();
        }
        finish();
    }

    private void cancel() {
        if (mShare != null) {
            mShare.cancel();
        }
        finish();
    }

    private void fail() {
        if (mShare != null) {
            mShare.failure("分享失败");
        }
        finish();
    }

    private void share() {
        if (mChannel == ShareChannel.WEIBO) {
            WeiboMultiMessage message = new WeiboMultiMessage();

            TextObject textObject = new TextObject();
            // Weibo receives title, content and url joined by single spaces as one text, plus the
            // local image path.
            textObject.text = mEntity.title + " " + mEntity.content + " " + mEntity.url;
            message.textObject = textObject;

            ImageObject imageObject = new ImageObject();
            imageObject.imagePath = mEntity.imagePath;
            message.imageObject = imageObject;
            mWbShareHandler.shareMessage(message, true);
        } else {
            if (mTencent == null) {
                fail();
                return;
            }
            if (mChannel == ShareChannel.QQ) {
                if (mEntity.isImageShare()) {
                    shareToQQImage();
                } else {
                    shareToQQDefault();
                }
            } else {
                shareToQzone();
            }
        }
    }

    /**
     * Link share: it sends title, summary, target url and remote image url, with request type 1.
     */
    void shareToQQDefault() {
        Bundle params = new Bundle();
        params.putString("title", mEntity.title);
        params.putString("summary", mEntity.content);
        params.putString("targetUrl", mEntity.url);
        params.putString("appName", "示例应用");
        params.putString("imageUrl", mEntity.imageUrl);
        params.putInt("req_type", 1);
        mTencent.shareToQQ(ShareActivity.this, params, this);
    }

    /**
     * Image-only share: it sends only the local image path and app name, with request type 5.
     */
    void shareToQQImage() {
        Bundle params = new Bundle();
        params.putString("imageLocalUrl", mEntity.imagePath);
        params.putString("appName", "示例应用");
        params.putInt("req_type", 5);
        mTencent.shareToQQ(ShareActivity.this, params, this);
    }

    void shareToQzone() {
        Bundle params = new Bundle();
        // Qzone takes a list of image urls; here the list holds the single entity imageUrl.
        params.putStringArrayList("imageUrl", new ArrayList<String>() {{
            add(mEntity.imageUrl);
        }});
        params.putString("title", mEntity.title);
        params.putString("summary", mEntity.content);
        params.putString("targetUrl", mEntity.url);
        params.putString("appName", "示例应用");
        params.putInt("req_type", 1);
        mTencent.shareToQzone(ShareActivity.this, params, this);
    }
}
