/*
 * One opening-date option: value holds the date text, type and desc its labels, and isSelect
 * whether it is chosen.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class OpenDateDO implements Serializable{
    /**
     * value : 2019-01-03
     * type : 开业时间大于
     * desc : 开业时间
     */
    public String value;
    public String type;
    public String desc;
    public Integer id;
    public boolean isSelect;
}
