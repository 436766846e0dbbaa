/*
 * Describes one spreadsheet export job: who requested it, how many rows it holds, its completion
 * flag and where the finished file is.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class ExportExcelDO implements Serializable {

    /**
     * id : 1
     * create_time : 2019-01-28 16:29:00
     * describe : All数据： 包括所有已经下载的企业
     * complete : 1
     * user_id : 1
     * file_url : null
     * export_num : 1000
     */

    public Integer id;
    public String create_time;
    public String describe;
    /**
     * A primitive int flag, 1 in the sample above; file_url can arrive as null, as the same sample
     * shows.
     */
    public int complete;
    public Integer user_id;
    public String file_url;
    public Integer export_num;
    public String user_phone;
    public String platform;
}
