package com.privevia.user.api.domain;

import java.io.Serializable;

/**
 * 朋友圈动态
 */
public class UserFriendCircleDO implements Serializable {
    public Integer id;
    public Integer user_id;
    public String nickname;
    public String headimg;
    public String text;
    public String image;
    public String label;
    public Integer like_count;
    public Integer comment_count;
    public String app_package;
    public String create_time;
}
