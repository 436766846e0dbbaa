package common.app.autodial.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * Call task of the dialer screens (table TASK_BEAN, see TaskBeanDao): a named list of contacts
 * owned by one user.
 */
@Entity
public class TaskBean {

    @Id(autoincrement = true)
    public Long id;
    public int userId;
    @NotNull
    public String taskName;
    public String createTime;

    public TaskBean(Long id, int userId, String taskName, String createTime) {
        this.id = id;
        this.userId = userId;
        this.taskName = taskName;
        this.createTime = createTime;
    }

    public TaskBean() {
    }

    @Override
    public String toString() {
        return "TaskBean{id=" + id + ", userId=" + userId + ", taskName='" + taskName + "', createTime='" + createTime + "'}";
    }
}
