/*
 * Shares to WeChat chat (SESSION) or timeline directly through the WeChat API, without
 * ShareActivity. The constructor creates and registers the API. share picks one message builder by
 * entity kind. Each builder fills a WXMediaMessage, wraps it in a request tagged with the current
 * time, and sends it. Only the empty-url web page case reports to the Share listener here.
 */
package com.privevia.share.action;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.privevia.share.Share;
import com.privevia.share.ShareChannel;
import com.privevia.share.ShareConfig;
import com.privevia.share.ShareEntity;
import com.privevia.share.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoFileObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class WeixinAction implements ShareAction {

    private final Context mContext;
    private final IWXAPI api;

    /**
     * Re-read from the registrar at every share() call.
     */
    private Share mShare;

    public WeixinAction(Context context) {
        mContext = context;
        api = WXAPIFactory.createWXAPI(mContext, ShareConfig.WX_APP_ID, true);
        api.registerApp(ShareConfig.WX_APP_ID);
    }

    @Override
    public boolean isAppInstalled() {
        // If the SDK check says no, the installed packages are scanned for the WeChat package name
        // as a second check.
        boolean isWXAppInstalled = api.isWXAppInstalled();
        if (isWXAppInstalled) {
            return true;
        }
        List<PackageInfo> packages = mContext.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                String packageName = packages.get(i).packageName;
                if (packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void share(ShareEntity entity, ShareChannel channel) {
        mShare = Share.Registrar.getInstance().getShare();
        if (entity != null) {
            // The kind checks run in the order video, music, image, then web page as the fallback,
            // so an entity matching several kinds takes the first match.
            if (entity.isVideoShare()) {
                shareVideo(entity, channel);
            } else if (entity.isMusicShare()) {
                shareMusic(entity, channel);
            } else if (entity.isImageShare()) {
                shareImage(entity, channel);
            } else {
                shareWebPage(entity, channel);
            }
        }
    }

    void shareWebPage(ShareEntity entity, ShareChannel channel) {
        WXWebpageObject webpage = new WXWebpageObject();
        if (!TextUtils.isEmpty(entity.url)) {
            webpage.webpageUrl = entity.url;
        } else {
            // Failure is reported and no request is sent.
            mShare.failure("WebPage分享链接不得为空");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = !TextUtils.isEmpty(entity.title) ? entity.title : "";
        msg.description = !TextUtils.isEmpty(entity.content) ? entity.content : "";
        // The thumbnail is capped at 1024 << 5 = 32,768 bytes. It is null if imagePath is empty or
        // cannot be decoded.
        msg.thumbData = Utils.compressImage(entity.imagePath, 1024 << 5);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any channel other than SESSION goes to the timeline scene.
        req.scene = ShareChannel.SESSION == channel ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    void shareImage(ShareEntity entity, ShareChannel channel) {
        // Decodes the full image at its original size, with no sampling.
        Bitmap bitmap = BitmapFactory.decodeFile(entity.imagePath);
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        msg.thumbData = Utils.compressImage(entity.imagePath, 1024 << 5);
        msg.title = entity.title;
        msg.description = entity.content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = ShareChannel.SESSION == channel ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    void shareVideo(ShareEntity entity, ShareChannel channel) {
        WXMediaMessage msg;
        // A local video path takes precedence over videoUrl. Only the local branch gets a
        // thumbnail: a 150x150 centre crop from extractThumbNail.
        if (!TextUtils.isEmpty(entity.videoPath)) {
            WXVideoFileObject videoFile = new WXVideoFileObject();
            videoFile.filePath = entity.videoPath;
            msg = new WXMediaMessage();
            msg.setThumbImage(Utils.extractThumbNail(videoFile.filePath, 150, 150, true));
            msg.mediaObject = videoFile;
        } else {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = entity.videoUrl;
            msg = new WXMediaMessage(video);
        }

        msg.title = entity.title;
        msg.description = entity.content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = ShareChannel.SESSION == channel ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    void shareMusic(ShareEntity entity, ShareChannel channel) {
        WXMusicObject music = new WXMusicObject();
        // musicUrl is the audio data address; musicPageUrl is the page address.
        music.musicDataUrl = entity.musicUrl;
        music.musicUrl = entity.musicPageUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        msg.title = !TextUtils.isEmpty(entity.title) ? entity.title : "";
        msg.description = !TextUtils.isEmpty(entity.content) ? entity.content : "";
        final int thumbSize = 180;
        // Builds a 180x180 centre-cropped thumbnail from the entity image path.
        msg.setThumbImage(Utils.extractThumbNail(entity.imagePath, thumbSize, thumbSize, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = ShareChannel.SESSION == channel ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

}
