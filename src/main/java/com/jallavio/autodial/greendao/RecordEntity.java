package com.jallavio.autodial.greendao;

import com.alibaba.fastjson.annotation.JSONField;
import com.jallavio.autodial.util.DateUtil;
import com.jallavio.autodial.util.PhoneNumberUtil;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * One number of a dial task: waiting while datetime is null, dialed once datetime (call time) is set.
 */
@Entity
public class RecordEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public long user_id;
    public Long task_id;
    public Long pool_id;
    public String name;
    public String phone;
    public int type;
    public String datetime;
    public Integer duration;
    public String create_time;

    public RecordEntity(Long id, long user_id, Long task_id, Long pool_id, String name, String phone, int type, String datetime, Integer duration, String create_time) {
        this.id = id;
        this.user_id = user_id;
        this.task_id = task_id;
        this.pool_id = pool_id;
        this.name = name;
        this.phone = phone;
        this.type = type;
        this.datetime = datetime;
        this.duration = duration;
        this.create_time = create_time;
    }

    public RecordEntity() {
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

    public Long getTask_id() {
        return this.task_id;
    }

    public void setTask_id(Long task_id) {
        this.task_id = task_id;
    }

    public Long getPool_id() {
        return this.pool_id;
    }

    public void setPool_id(Long pool_id) {
        this.pool_id = pool_id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDatetime() {
        return this.datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public Integer getDuration() {
        return this.duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * A record is dialed once its datetime (the call time) is set; until then it waits in the
     * dialing list.
     */
    @JSONField(serialize = false)
    public boolean isDialed() {
        return datetime != null;
    }

    /**
     * Dialed with a positive duration, the same rule as the Duration > 0 count queries.
     */
    @JSONField(serialize = false)
    public boolean isConnect() {
        return isDialed() && duration != null && duration > 0;
    }

    @JSONField(serialize = false)
    public boolean isUnConnect() {
        return isDialed() && (duration == null || duration == 0);
    }

    /**
     * Effective call: connected for more than 10 seconds, the threshold the statistics pages use.
     */
    @JSONField(serialize = false)
    public boolean isEffective() {
        return isConnect() && duration > 10;
    }

    /**
     * Dialed today: the datetime ("yyyy-MM-dd HH:mm:ss") starts with today's date.
     */
    @JSONField(serialize = false)
    public boolean isToday() {
        return datetime != null && datetime.startsWith(DateUtil.getTodayDate());
    }

    @JSONField(serialize = false)
    public boolean isMobileNO() {
        return PhoneNumberUtil.isMobilePhone(phone);
    }

    @Override
    public String toString() {
        return "RecordEntity{id=" + id + ", user_id=" + user_id + ", task_id=" + task_id + ", pool_id=" + pool_id
                + ", name='" + name + "', phone='" + phone + "', type=" + type + ", datetime='" + datetime
                + "', duration=" + duration + ", create_time='" + create_time + "'}";
    }

}
