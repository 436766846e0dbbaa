/*
 * One row uploaded from a spreadsheet, pairing a phone number and name with the uploading user and
 * a task_id that is held as a string.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class ExcelUploadDataDO implements Serializable {

    public Integer id;
    public Integer user_id;
    public String phone_number;
    public String create_time;
    public String task_id;
    public String name;
}
