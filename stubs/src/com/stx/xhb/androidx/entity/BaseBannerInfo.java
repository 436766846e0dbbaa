// Stand-in for XBanner's BaseBannerInfo (library not available here): a banner item's image and title.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
