package common.app.autodial.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

import java.util.Date;

/**
 * Contact of a call task (table TASK_CONTACT_BEAN, see TaskContactBeanDao). haveCall is 0 until the
 * contact is dialed, then 1; type is the call-log type of the last call (-1 before any call, 2 =
 * outgoing); duration is in seconds.
 */
@Entity
public class ContactEntity {

    @Id(autoincrement = true)
    public Long id;
    @NotNull
    public String phone;
    public String name;
    public int type;
    public Date dateTime;
    public int duration;
    public int haveCall;
    public int userId;
    @NotNull
    public Long taskId;

    public ContactEntity(Long id, String phone, String name, int type, Date dateTime, int duration, int haveCall,
                         int userId, Long taskId) {
        this.id = id;
        this.phone = phone;
        this.name = name;
        this.type = type;
        this.dateTime = dateTime;
        this.duration = duration;
        this.haveCall = haveCall;
        this.userId = userId;
        this.taskId = taskId;
    }

    public ContactEntity() {
    }

    @Override
    public String toString() {
        return "ContactEntity{id=" + id + ", phone='" + phone + "', name='" + name + "', type=" + type + ", dateTime="
                + dateTime + ", duration=" + duration + ", haveCall=" + haveCall + ", userId=" + userId
                + ", taskId=" + taskId + "}";
    }
}
