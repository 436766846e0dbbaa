/*
 * Describes one employee account linked to a manager, with its invitation status and the last sync
 * times of its task, record and customer tables. A new instance starts in the default group with
 * status INVITE. An object built locally therefore already reads as invited until a received value
 * replaces it.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class EmployeeDO implements Serializable {

    /**
     * Allowed values of status: the negative numbers mark accounts taken offline or invitations
     * declined, 0 a pending invitation and 1 normal use.
     */
    public interface STATUS{

        /**
         * 已客服中心下线
         */
        public static final int DELETE = -2;

        /**
         * 拒绝邀请
         */
        public static final int DISAGREE = -1;
        /**
         * 客服被管理员邀请
         */
        public static final int INVITE = 0;
        /**
         * 客服正常使用
         */
        public static final int UP = 1;
    }


    public Integer id;
    public Integer employee_user_id;
    public String employee_user_phone;
    public String employee_user_nickname;
    public Integer manager_id;
    public ManagerDO managerModel;
    /**
     * Preset so an employee without a group still carries the fixed default group label.
     */
    public String employee_group = "默认分组";
    public Integer status = STATUS.INVITE;

    /**
     * The sync times are kept as strings exactly as received; nothing here parses or compares
     * them.
     */
    public String task_table_sync_time;
    public String record_table_sync_time;
    public String customer_table_sync_time;
    public String create_time;


    /**
     * app包名
     */
    public String app_package;


    /**
     * Lists every field except app_package. managerModel is appended through ManagerDO's toString,
     * which is the default Object form since ManagerDO defines none. Null fields print as null.
     */
    @Override
    public String toString() {
        return "EmployeeDO{" +
                "id=" + id +
                ", employee_user_id=" + employee_user_id +
                ", employee_user_phone='" + employee_user_phone + '\'' +
                ", employee_user_nickname='" + employee_user_nickname + '\'' +
                ", manager_id=" + manager_id +
                ", managerModel=" + managerModel +
                ", employee_group='" + employee_group + '\'' +
                ", status=" + status +
                ", task_table_sync_time='" + task_table_sync_time + '\'' +
                ", record_table_sync_time='" + record_table_sync_time + '\'' +
                ", customer_table_sync_time='" + customer_table_sync_time + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
