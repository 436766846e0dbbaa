package com.privevia.user.api.domain;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

/**
 * 拓客支持服务的轮播图
 */
public class TuokeBannerDO implements BaseBannerInfo, Serializable {
    public Integer id;
    public String title;
    public String desc;
    public String img;
    public String contact_phone;

    @Override
    public String getXBannerUrl() {
        return img;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
