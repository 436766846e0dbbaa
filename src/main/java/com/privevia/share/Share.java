/*
 * Turns share content into a ShareEntity, makes sure any remote image exists as a local file
 * (downloading it into a cache if needed), then shows a channel-picking dialog. When a channel is
 * picked, a copy of the entity is handed to the ShareAction built for that channel. Outcomes go to
 * the ShareCallback through success, failure or cancel, and each of these also closes the
 * Registrar, a static holder of the most recently constructed Share. Call setChannels or
 * addChannel before the share methods, because showShareDialog reads mChannels as soon as the
 * image is ready, which can be immediate.
 */
package com.privevia.share;

import android.content.Context;
import android.text.TextUtils;

import com.privevia.network.download.DownLoadListener;
import com.privevia.network.download.HttpDownload;
import com.privevia.share.action.ShareAction;
import com.privevia.wechatlib.wxshare.WxShareCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Share {
  private final Context mContext;
  private ShareCallback mCallback;

  /**
   * Channels appear in the dialog in insertion order; duplicates are kept, and each one adds its
   * own item.
   */
  private List<ShareChannel> mChannels = new ArrayList<>(6);
  private ShareEntity mShareEntity;

  private final File mDownloadDir;

  public Share(Context context) {
    mContext = context;
    mDownloadDir = context.getExternalFilesDir("shareImage");
    // getExternalFilesDir can return null, so mkdirs is only tried on a non-null directory.
    if (mDownloadDir != null && !mDownloadDir.exists()) {
      mDownloadDir.mkdirs();
    }

    // Each new Share replaces the one the Registrar holds, so getShare reaches only the most
    // recently constructed instance.
    Registrar.getInstance().register(this);
  }

  /**
   * Returns a fresh instance on every call, never a shared one.
   */
  public static Share get(Context context) {
    return new Share(context);
  }

  public void shareUrl(String title, String text, String url, String thumbImgUrl) {
    share(new ShareEntity(title, text, url, thumbImgUrl, null, null, null, null, null));
  }

  public void shareImage(String title, String text, String imgUrl){
    share(new ShareEntity(title, text,null,imgUrl,null,null,null,null,null));
  }

  public void shareMusic(String title, String text, String thumbImgUrl, String musicUrl, String musicPageUrl) {
    share(new ShareEntity(title, text, null, thumbImgUrl, null, null, null, musicUrl, musicPageUrl));
  }

  public void shareVideo(String title, String text, String videoUrl) {
    share(new ShareEntity(title, text, null, null, null, videoUrl, null, null, null));
  }

  // The local file path is passed on as the entity's imagePath.
  public void shareLocalVideo(String title, String text, String videoPath) {
    share(new ShareEntity(title, text, null, null, videoPath, null, null, null, null));
  }

  /**
   * Recursive: once imagePath is filled, either from the cache or by a finished download, the call
   * re-enters and falls through to the dialog. An entity with no imageUrl, or with imagePath
   * already set, goes straight to the dialog.
   */
  void share(final ShareEntity entry) {
    if(TextUtils.isEmpty(entry.imagePath)
    && !TextUtils.isEmpty(entry.imageUrl)){
      // The cache file is named from Utils.md5 of the URL, and a file that already has that name
      // is reused without downloading.
      final String md5=Utils.md5(entry.imageUrl);
      final File imageFile=new File(mDownloadDir,md5);
      if(imageFile.exists()){
        entry.imagePath=imageFile.getAbsolutePath();
        share(entry);
        return;
      }
      HttpDownload.getInst().downloadFile(entry.imageUrl, imageFile, new DownLoadListener(){

        @Override
        public void onFail(Exception e) {
          // A failed download ends the flow through failure, which notifies the callback and
          // closes the Registrar; no dialog is shown.
          failure("下载分享图片失败");
        }

        @Override
        public void onSucess(File file) {
          // imagePath is set before re-entering share, so the first condition is false and the
          // recursion stops.
          entry.imagePath=imageFile.getAbsolutePath();
          share(entry);
        }

        @Override
        public void onProgress(long bytesRead, long contentLength, boolean done) {
          
        }
      });
      return;
    }
    showShareDialog(entry);
  }

  /**
   * Also forwards WxShareCallback results to this callback. Those forwards call mCallback without
   * a null check and, unlike success and failure, do not close the Registrar.
   */
  public Share setCallback(ShareCallback callback) {
    mCallback = callback;
    WxShareCallback.setCallback(new WxShareCallback.Callback(){

      @Override
      public void onSuccess() {
        mCallback.onSuccess();
      }

      @Override
      public void onFail() {
        mCallback.onFailure("分享失败");
      }

      @Override
      public void onCancel() {
        mCallback.onCanceled();
      }
    });
    return this;
  }

  /**
   * Parses a comma-separated list of channel codes 1 to 5 and ignores any other token, including
   * ones with spaces such as " 2". Example: "2,1,9" adds SESSION, then TIMELINE.
   */
  public Share setChannels(String channels) {
    if (TextUtils.isEmpty(channels)) return this;
    String[] types = channels.split(",");
    for (String item : types) {
      if ("1".equals(item)) {
        addChannel(ShareChannel.TIMELINE);
      } else if ("2".equals(item)) {
        addChannel(ShareChannel.SESSION);
      } else if ("3".equals(item)) {
        addChannel(ShareChannel.WEIBO);
      } else if ("4".equals(item)) {
        addChannel(ShareChannel.QQ);
      } else if ("5".equals(item)) {
        addChannel(ShareChannel.QZONE);
      }
    }
    return this;
  }

  private void showShareDialog(ShareEntity entry) {
    mShareEntity = entry;

    // With no channels set, TIMELINE and SESSION are the default pair.
    if (mChannels.isEmpty()) {
      addChannel(ShareChannel.TIMELINE);
      addChannel(ShareChannel.SESSION);
    }
    // Image-only entities drop QZONE from the list itself, so the removal stays on this Share for
    // later calls.
    if (mShareEntity.isImageShare()) {
      mChannels.remove(ShareChannel.QZONE);
    }
    // The dialog receives this same list instance.
    new ShareDialog(mContext, this, mChannels).show();
  }

  public Share addChannel(ShareChannel channel) {
    this.mChannels.add(channel);
    return this;
  }

  void share(ShareChannel channel) {
    // A per-channel entry on the enum constant takes priority over the entity stored by
    // showShareDialog. Either way, the action gets a duplicate, so its edits don't reach the
    // stored entity.
    ShareEntity entry = channel.entry != null ? channel.entry : this.mShareEntity;
    entry = entry.duplicate();
    ShareAction action = ShareAction.Factory.create(mContext, channel);
    // A null action and an uninstalled app both end in failure with a message, which notifies the
    // callback and closes the Registrar.
    if (action != null) {
      if (action.isAppInstalled()) {
        action.share(entry, channel);
      } else {
        this.failure("未安装应用");
      }
    } else {
      this.failure("不支持的渠道");
    }
  }

  /**
   * cancel, failure and success each notify the callback if one is set, then clear the Registrar's
   * Share and singleton.
   */
  public void cancel(){
    if (mCallback != null) mCallback.onCanceled();
    Registrar.getInstance().close();
  }

  public void failure(String msg){
    if (mCallback != null) mCallback.onFailure(msg);
    Registrar.getInstance().close();
  }

  public void success(){
    if (mCallback != null) mCallback.onSuccess();
    Registrar.getInstance().close();
  }

  /**
   * Process-wide holder of the current Share. getInstance creates it lazily without
   * synchronization, and close clears both the Share and the singleton, so the next getInstance
   * builds a new one.
   */
  public static class Registrar {
    private static Registrar instance;
    private Share mShare;

    private Registrar() {
    }

    public static Registrar getInstance() {
      if (Registrar.instance == null) {
        Registrar.instance = new Registrar();
      }
      return Registrar.instance;
    }

    public void register(Share share) {
      this.mShare = share;
    }

    public Share getShare() {
      return mShare;
    }

    void close() {
      mShare = null;
      instance = null;
    }
  }

}
