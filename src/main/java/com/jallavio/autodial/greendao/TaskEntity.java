package com.jallavio.autodial.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * Dial task (auto dial, web dial or callback line, by type) that groups RecordEntity rows.
 */
@Entity
public class TaskEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public long user_id;
    public String name;
    public int type;
    public String create_time;

    public TaskEntity(Long id, long user_id, String name, int type, String create_time) {
        this.id = id;
        this.user_id = user_id;
        this.name = name;
        this.type = type;
        this.create_time = create_time;
    }

    public TaskEntity() {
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

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        return "TaskEntity{id=" + id + ", user_id=" + user_id + ", name='" + name + "', type=" + type
                + ", create_time='" + create_time + "'}";
    }

}
