/*
 * Sends QQ and Qzone shares to ShareActivity, which performs the SDK call and receives the result.
 * A single Tencent client is kept in a static field. The first constructor call creates it from
 * the application context, and ShareActivity reads it back through getTencent.
 */
package com.privevia.share.action;

import android.content.Context;

import com.privevia.share.ShareChannel;
import com.privevia.share.ShareConfig;
import com.privevia.share.ShareEntity;
import com.tencent.tauth.Tencent;

public class QQAction implements ShareAction {

    private final Context mContext;
    /**
     * Static, so it is shared by every instance and by ShareActivity. It stays null if creation
     * threw.
     */
    private static Tencent mTencent;

    public QQAction(Context context) {
        mContext = context;
        try {
            if (mTencent == null) {
                mTencent = Tencent.createInstance(ShareConfig.QQ_APP_ID, mContext.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Tencent getTencent() {
        return mTencent;
    }

    @Override
    public boolean isAppInstalled() {
        // Reports not installed when the client could not be created.
        return mTencent != null && mTencent.isQQInstalled(mContext);
    }

    @Override
    public void share(ShareEntity entity, ShareChannel channel) {
        ShareActivity.start(mContext, entity, channel.getType());
    }
}
