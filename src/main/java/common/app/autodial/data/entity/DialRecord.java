package common.app.autodial.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

import java.util.Date;

/**
 * One dialed call (table DIAL_RECORD_BEAN, see DialRecordBeanDao): type is the call-log type (2 =
 * outgoing), dateTime the call time, duration in seconds, taskDetailId the task contact it came
 * from.
 */
@Entity
public class DialRecord {

    @Id(autoincrement = true)
    public Long id;
    @NotNull
    public String phone;
    public int userId;
    public String name;
    public int type;
    public Date dateTime;
    public int duration;
    @NotNull
    public Long taskDetailId;

    public DialRecord(Long id, String phone, int userId, String name, int type, Date dateTime, int duration,
                      Long taskDetailId) {
        this.id = id;
        this.phone = phone;
        this.userId = userId;
        this.name = name;
        this.type = type;
        this.dateTime = dateTime;
        this.duration = duration;
        this.taskDetailId = taskDetailId;
    }

    public DialRecord() {
    }

    @Override
    public String toString() {
        return "DialRecord{id=" + id + ", phone='" + phone + "', userId=" + userId + ", name='" + name + "', type="
                + type + ", dateTime=" + dateTime + ", duration=" + duration + ", taskDetailId=" + taskDetailId + "}";
    }
}
