/*
 * Carries one invite-code record as a serializable holder. Its snake_case fields are public and
 * are also exposed through getters and setters, and toString prints every field.
 */
package com.privevia.user.api.domain;

import java.io.Serializable;

public class InviteCodeDO implements Serializable {

    /**
     * Every field is a boxed type, so a value that was never set stays null rather than 0.
     */
    public Integer id;
    public Integer user_id;
    public Integer invite_code;
    public Double award;
    public Integer use_invite_code;
    public Double add_award;
    public String create_time;


    /**
     * award has a setter but no getter, so reading it means going to the public field directly.
     */
    public void setAward(Double award) {
        this.award = award;
    }

    public Double getAdd_award() {
        return add_award;
    }

    public void setAdd_award(Double add_award) {
        this.add_award = add_award;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(Integer invite_code) {
        this.invite_code = invite_code;
    }

    public Integer getUse_invite_code() {
        return use_invite_code;
    }

    public void setUse_invite_code(Integer use_invite_code) {
        this.use_invite_code = use_invite_code;
    }


    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        // create_time is wrapped in single quotes, and any null field prints as the word null.
        return "InviteCodeDO{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", invite_code=" + invite_code +
                ", award=" + award +
                ", use_invite_code=" + use_invite_code +
                ", add_award=" + add_award +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
