/*
 * Carries one phone number's check result: number, check time, area, type String and an int status
 * code, with PhoneStatus naming the known codes.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class PhoneStatusDO implements Serializable {

    private static final long serialVersionUID = -4056261427009385816L;

    /**
     * 号码
     */
    private String phone;

    /**
     * 状态检测时间
     */
    private Long last_time;

    /**
     * 归属地
     */
    private String area;

    /**
     * 运营商
     */
    private String number_type;

    /**
     * 号码状态
     */
    private int status;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Boxed Long, so it is null until set, and unboxing a null into a long throws
     * NullPointerException.
     */
    public Long getLast_time() {
        return last_time;
    }

    public void setLast_time(Long last_time) {
        this.last_time = last_time;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getNumber_type() {
        return number_type;
    }

    public void setNumber_type(String number_type) {
        this.number_type = number_type;
    }

    /**
     * Returns the raw int; a fresh instance reads 0, which equals EMPTY's value, and nothing here
     * maps the int back to a PhoneStatus.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Codes run 0, 1, 2, 4, 5 with no 3, so a status of 3 matches no constant; getName returns the
     * label passed in, not name(), which gives the constant's identifier such as EMPTY.
     */
    public enum PhoneStatus {
        EMPTY("空号", 0),//空号
        NORMAL("实号", 1),//实号
        STOP("停机", 2),//停机
        SILENT("沉默号", 4),//沉默号
        RISK("风险号", 5);//风险号

        private String name;
        private int value;

        PhoneStatus(String name, int value) {
            this.name = name;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }


}
