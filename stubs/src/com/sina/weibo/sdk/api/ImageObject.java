// Stand-in for the Weibo SDK's ImageObject (SDK not available here).
package com.sina.weibo.sdk.api;

public class ImageObject {
    public String imagePath;
}
