/*
 * Parameters for a phone number search: start, middle and end codes, location, crop and a count,
 * all as strings. Each field is public and also has a plain getter and setter. Direct access and
 * bean-style access therefore read and write the same value.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class MobileSearchParamDO implements Serializable {


    /**
     * startCode : 134
     * midCode : 543
     * endCode : 1
     * city : 深圳
     * city_code : CN.GD.SZ.SZ
     * province_code : CN.GD
     * crop : Mobile
     * num : 999999
     */

    public String startCode;
    public String midCode;
    public String endCode;
    public String city;
    public String city_code;
    public String province_code;
    public String crop;
    /**
     * The count is a string too, so the sample 999999 must be parsed by whoever uses it.
     */
    public String num;
    /**
     * mobileContains is not in the sample above and may stay null.
     */
    public String mobileContains;

    /**
     * The accessors do no checking or conversion, so a null that is set stays null.
     */
    public String getStartCode() {
        return startCode;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }

    public String getMidCode() {
        return midCode;
    }

    public void setMidCode(String midCode) {
        this.midCode = midCode;
    }

    public String getEndCode() {
        return endCode;
    }

    public void setEndCode(String endCode) {
        this.endCode = endCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMobileContains() {
        return mobileContains;
    }

    public void setMobileContains(String mobileContains) {
        this.mobileContains = mobileContains;
    }
}
