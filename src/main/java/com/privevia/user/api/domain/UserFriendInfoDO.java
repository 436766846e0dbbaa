/*
 * Describes a friend's profile with public fields plus accessors. Some setters return this so that
 * calls can be chained, while others return void and end a chain.
 */
package com.privevia.user.api.domain;

public class UserFriendInfoDO {
    /**
     * Every numeric field is boxed, so an absent value reads as null, not 0.
     */
    public Integer id;
    public Integer user_id;
    public String user_phone;
    public String nickname;
    public String headimg;
    public String headbg;
    public String sign_text;
    public Integer sex;
    public Integer safety_level;
    public String app_package;
    public String city;

    public String create_time;

    /**
     * pageIndex and pageSize sit beside the profile data but have no accessors; they are reached
     * only through the public fields.
     */
    public Integer pageIndex;
    public Integer pageSize;

    public Integer getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    /**
     * Returns this, which allows chains such as new
     * UserFriendInfoDO().setUser_id(id).setNickname(name).
     */
    public UserFriendInfoDO setUser_id(Integer user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public UserFriendInfoDO setUser_phone(String user_phone) {
        this.user_phone = user_phone;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public UserFriendInfoDO setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getHeadimg() {
        return headimg;
    }

    public UserFriendInfoDO setHeadimg(String headimg) {
        this.headimg = headimg;
        return this;
    }

    public String getHeadbg() {
        return headbg;
    }

    /**
     * Unlike setHeadimg, this returns void, so it cannot appear in the middle of a chain.
     */
    public void setHeadbg(String headbg) {
        this.headbg = headbg;
    }

    public String getSign_text() {
        return sign_text;
    }

    public void setSign_text(String sign_text) {
        this.sign_text = sign_text;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getApp_package() {
        return app_package;
    }

    /**
     * Chainable like setUser_id, so the package name can be set within the same expression.
     */
    public UserFriendInfoDO setApp_package(String app_package) {
        this.app_package = app_package;
        return this;
    }

    public Integer getSafety_level() {
        return safety_level;
    }

    /**
     * Returns void, so it cannot continue a chain.
     */
    public void setSafety_level(Integer safety_level) {
        this.safety_level = safety_level;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
