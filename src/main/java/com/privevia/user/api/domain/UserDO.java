package com.privevia.user.api.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 登录用户信息（服务端 user 表）
 */
public class UserDO implements Serializable {
    public Integer id;
    public String phone;
    public String password;
    public String nickname;
    public String headimg;
    public int sex;
    public String birthday;
    public String address;
    public String wechat;
    public String email;
    public String channel;
    public String token;
    public Integer vip;
    public String invite_code;
    public double invite_award;
    public int gold;
    public int gold_rate;
    public String login_type;
    public String wxunionid;
    public String app_package;
    public String create_time;

    public Integer getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getWechat() {
        return wechat;
    }

    public String getEmail() {
        return email;
    }

    public String getChannel() {
        return channel;
    }

    public String getToken() {
        return token;
    }

    @JSONField(serialize = false)
    public boolean isVip() {
        return vip != null && vip == 1;
    }

    @JSONField(serialize = false)
    public String getInviteCode() {
        return invite_code;
    }

    @JSONField(serialize = false)
    public double getInviteAward() {
        return invite_award;
    }

    public int getGold() {
        return gold;
    }

    public int getGoldRate() {
        return gold_rate;
    }
}
