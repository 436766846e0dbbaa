/*
 * Holds a user's share record: the share code with its money and percent, earned and cashed-out
 * amounts, cash-out account details, a request flag and a list of shared entries. Fields are
 * public and most also have accessors. The three money getters turn a null field into 0.0.
 */
package com.privevia.user.api.domain;

import java.io.Serializable;
import java.util.List;

public class UserShareDO implements Serializable {
    public Integer id;
    public Integer user_id;
    public String user_phone;
    public String app_package;
    public String share_code;
    public Double share_code_money;
    public Double share_code_percent;
    public Double money;
    public Double money_cashed;
    /**
     * cash_alipay_account, cash_alipay_name and cash_request have no accessors and are used
     * through the public fields.
     */
    public String cash_alipay_account;
    public String cash_alipay_name;
    public Integer cash_request;
    public String create_time;

    public List<UserShareListDO> shareList;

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

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getApp_package() {
        return app_package;
    }

    public void setApp_package(String app_package) {
        this.app_package = app_package;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public Double getShare_code_money() {
        // A null amount is reported as 0.0, so callers can do arithmetic without a null check; the
        // field itself still holds null.
        if(share_code_money == null) {
            return 0.0;
        }
        return share_code_money;
    }

    public void setShare_code_money(Double share_code_money) {
        this.share_code_money = share_code_money;
    }

    public Double getShare_code_percent() {
        // Unlike the money getters, this returns null when no percent has been set.
        return share_code_percent;
    }

    public void setShare_code_percent(Double share_code_percent) {
        this.share_code_percent = share_code_percent;
    }

    public Double getMoney() {
        // Follows the same null-to-0.0 rule, so with money unset and money_cashed at 5.0,
        // getMoney() - getMoney_cashed() gives -5.0 instead of throwing.
        if(money == null) {
            return 0.0;
        }
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Double getMoney_cashed() {
        // Follows the same null-to-0.0 rule as getMoney.
        if(money_cashed == null) {
            return 0.0;
        }
        return money_cashed;
    }

    public void setMoney_cashed(Double money_cashed) {
        this.money_cashed = money_cashed;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<UserShareListDO> getShareList() {
        return shareList;
    }

    public void setShareList(List<UserShareListDO> shareList) {
        this.shareList = shareList;
    }
}
