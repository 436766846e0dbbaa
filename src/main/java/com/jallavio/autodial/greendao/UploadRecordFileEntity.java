package com.jallavio.autodial.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * Call recording file waiting to be uploaded to the company server.
 */
@Entity
public class UploadRecordFileEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public long user_id;
    public String phone;
    public String datetime;
    public String record_file;
    public String create_time;

    public UploadRecordFileEntity(Long id, long user_id, String phone, String datetime, String record_file, String create_time) {
        this.id = id;
        this.user_id = user_id;
        this.phone = phone;
        this.datetime = datetime;
        this.record_file = record_file;
        this.create_time = create_time;
    }

    public UploadRecordFileEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDatetime() {
        return this.datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRecord_file() {
        return this.record_file;
    }

    public void setRecord_file(String record_file) {
        this.record_file = record_file;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}
