package com.privevia.user.api.domain;

import java.io.Serializable;

/**
 * 朋友圈评论；to_comment_id 等于自身 id 时为一级评论
 */
public class UserFriendCommentDO implements Serializable {
    public Integer id;
    public Integer user_id;
    public String nickname;
    public String headimg;
    public String city;
    public String comment;
    public Integer to_circle_id;
    public Integer to_comment_id;
    public Integer to_user_id;
    public String to_user_nickname;
    public String create_time;
}
