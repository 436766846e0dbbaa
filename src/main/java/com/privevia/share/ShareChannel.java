/*
 * Enumerates the five share targets, each with a numeric code, a display label and an icon used by
 * the dialog.
 */
package com.privevia.share;

public enum ShareChannel {
  TIMELINE(1, "朋友圈"),
  SESSION(2, "微信好友"),
  WEIBO(3, "微博"),
  QQ(4, "QQ"),
  QZONE(5, "Q空间");

  private final int type;
  private final String name;
  /**
   * Enum constants are singletons, so an entry set here is seen by every Share until it is set
   * back to null.
   */
  public ShareEntity entry;  //单独的特有的配置

  ShareChannel(int type, String name) {
    this.type = type;
    this.name = name;
  }

  /**
   * Looks a channel up by its code; an unknown code such as 0 or 9 falls back to TIMELINE rather
   * than null.
   */
  public static ShareChannel from(int type) {
    for (ShareChannel channel : values()) {
      if (channel.type == type) return channel;
    }
    return ShareChannel.TIMELINE;
  }

  public String getName() {
    return name;
  }

  public int getType() {
    return type;
  }

  /**
   * Codes 1 to 5 map to their icons; no constant reaches the default branch.
   */
  public int drawable() {
    switch (type) {
      case 1:
        return R.drawable.icon_share_timeline;
      case 2:
        return R.drawable.icon_share_session;
      case 3:
        return R.drawable.icon_share_weibo;
      case 4:
        return R.drawable.icon_share_qq;
      case 5:
        return R.drawable.icon_share_qzone;
      default:
        return 0;
    }
  }
}
