package com.jallavio.autodial.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * Cached number status check (same fields as PhoneStatusDO), keyed by phone.
 */
@Entity
public class PhoneStatusEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public String phone;
    public Long last_time;
    public String area;
    public String number_type;
    public int status;

    public PhoneStatusEntity(Long id, String phone, Long last_time, String area, String number_type, int status) {
        this.id = id;
        this.phone = phone;
        this.last_time = last_time;
        this.area = area;
        this.number_type = number_type;
        this.status = status;
    }

    public PhoneStatusEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getLast_time() {
        return this.last_time;
    }

    public void setLast_time(Long last_time) {
        this.last_time = last_time;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getNumber_type() {
        return this.number_type;
    }

    public void setNumber_type(String number_type) {
        this.number_type = number_type;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
