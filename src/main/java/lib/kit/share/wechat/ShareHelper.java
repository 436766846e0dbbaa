package lib.kit.share.wechat;

import android.app.Activity;

import com.privevia.share.ShareChannel;
import com.privevia.share.ShareEntity;
import com.privevia.share.action.ShareAction;

import lib.kit.assemble.util.UiUtil;

/**
 * Shares straight to one WeChat channel (friends or moments), without the channel picker.
 */
public class ShareHelper {
    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void share(ShareEntity entity, ShareChannel channel) {
        ShareAction action = ShareAction.Factory.create(activity, channel);
        if (action == null) {
            UiUtil.showToast("不支持的渠道");
            return;
        }
        if (!action.isAppInstalled()) {
            UiUtil.showToast("未安装微信");
            return;
        }
        action.share(entity, channel);
    }
}
