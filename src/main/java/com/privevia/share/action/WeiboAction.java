/*
 * Handles Weibo shares. It checks whether a valid Weibo client is present and otherwise hands the
 * entity and channel to ShareActivity, which does the SDK call.
 */
package com.privevia.share.action;

import android.content.Context;

import com.privevia.share.ShareChannel;
import com.privevia.share.ShareEntity;
import com.sina.weibo.sdk.WeiboAppManager;
import com.sina.weibo.sdk.auth.WbAppInfo;

public class WeiboAction implements ShareAction {

    private final Context mContext;

    public WeiboAction(Context context) {
        mContext = context;
    }

    @Override
    public boolean isAppInstalled() {
        // Counts as installed only when app info is found and it reports itself legal.
        WbAppInfo info = WeiboAppManager.getInstance(mContext.getApplicationContext()).getWbAppInfo();
        return info != null && info.isLegal();
    }

    @Override
    public void share(ShareEntity entity, ShareChannel channel) {
        ShareActivity.start(mContext, entity, channel.getType());
    }
}
