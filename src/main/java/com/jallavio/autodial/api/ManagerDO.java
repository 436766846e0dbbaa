/*
 * Holds manager account settings, including the employee limit, a block flag, a protection period
 * and two delete permissions read through the helper methods.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class ManagerDO implements Serializable {

    /**
     * id : 1
     * name : 管理员
     * channel : 渠道
     * company : 公司
     * create_time : 2018-12-26 14:16:35
     */


    public int id;
    public String name;
    public String channel;
    public String company;

    public String create_time;
    public int is_upload_record_file;
    /**
     * 客服最大新增数量
     */
    public int max_employee_count;


    /**
     * 是否客服拉黑, 1:拉黑; 0:没拉黑
     */
    public int black_block;

    /**
     * 是否有客服客户删除权限
     */
    public Integer employee_customer_delete_permission;


    /**
     * 是否有客服公海删除权限
     */
    public Integer employee_pool_delete_permission;


    /**
     * 公海保护期
     */
    public Integer pool_protect_day;

    /**
     * True only when the permission is present and equals 1. null, 0 or any other number yields
     * false, and checking null first avoids unboxing a null.
     */
    public boolean hasPoolDeletePermission() {
        return employee_pool_delete_permission != null
                && employee_pool_delete_permission == 1;
    }


    /**
     * Same rule for customer deletion: null gives false, 1 gives true and 2 gives false.
     */
    public boolean hasCustomerDeletePermission() {
        return employee_customer_delete_permission != null
                && employee_customer_delete_permission == 1;
    }
}
