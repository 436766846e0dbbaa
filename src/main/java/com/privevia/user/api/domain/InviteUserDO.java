package com.privevia.user.api.domain;

import java.io.Serializable;

/**
 * 我邀请的用户及其带来的奖励
 */
public class InviteUserDO implements Serializable {
    public Integer id;
    public Integer user_id;
    public String nickname;
    public Double add_award;
    public String create_time;
}
