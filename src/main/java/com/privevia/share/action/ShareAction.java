/*
 * Contract for a per-platform share: an installed check plus a share call. The nested factory maps
 * each channel to its implementation.
 */
package com.privevia.share.action;

import android.content.Context;

import com.privevia.share.ShareChannel;
import com.privevia.share.ShareEntity;

public interface ShareAction {

    boolean isAppInstalled();

    void share(ShareEntity entity, ShareChannel channel);

    class Factory {

        /**
         * QQ and QZONE share one implementation, as do SESSION and TIMELINE. Any other channel
         * yields null, so callers must check.
         */
        public static ShareAction create(Context context, ShareChannel channel) {
            switch (channel) {
                case QQ:
                case QZONE:
                    return new QQAction(context);
                case WEIBO:
                    return new WeiboAction(context);
                case SESSION:
                case TIMELINE:
                    return new WeixinAction(context);
                default:
                    return null;
            }
        }
    }

}
