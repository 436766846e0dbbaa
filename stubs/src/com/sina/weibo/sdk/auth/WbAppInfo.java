// Stand-in for the Weibo SDK's WbAppInfo (SDK not available here): the installed Weibo app's details.
package com.sina.weibo.sdk.auth;

public class WbAppInfo {

    private String packageName;

    public boolean isLegal() {
        return packageName != null && !packageName.isEmpty();
    }
}
