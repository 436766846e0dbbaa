/*
 * Account details for a user: login name, contact phones, company, expiry and creation dates, a
 * lock flag and the billing plan.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class FfhUserInfoDO implements Serializable {

    public String username;
    public String password;
    public String mobile_phone;
    public String company_name;
    public String real_name;
    public String expire_date;
    public String create_date;
    /**
     * A primitive int, so a missing admin_lock reads as 0.
     */
    public int admin_lock;
    public String app_package_name;
    public String mobile_phone2;
    /**
     * Only 1 and 2 are given meaning, as monthly fee and call fee; the default 0 has none.
     */
    public int plan_billing;//1:月费 2:通话费

    /**
     * Includes every field, password among them, in declaration order with strings in single
     * quotes.
     */
    @Override
    public String toString() {
        return "FfhUserInfoDO{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", mobile_phone='" + mobile_phone + '\'' +
                ", company_name='" + company_name + '\'' +
                ", real_name='" + real_name + '\'' +
                ", expire_date='" + expire_date + '\'' +
                ", create_date='" + create_date + '\'' +
                ", admin_lock=" + admin_lock +
                ", app_package_name='" + app_package_name + '\'' +
                ", mobile_phone2='" + mobile_phone2 + '\'' +
                ", plan_billing=" + plan_billing +
                '}';
    }
}
