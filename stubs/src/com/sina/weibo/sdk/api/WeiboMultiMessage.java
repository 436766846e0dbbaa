// Stand-in for the Weibo SDK's WeiboMultiMessage (SDK not available here): the text and image of a share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
