/*
 * One license option from the filter lists, identified by id; isSelect holds whether it is chosen
 * and starts false.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class LicenseDO implements Serializable{
    /**
     * id : 1
     * name : XXXXX
     * create_time : 2018-12-31 11:51:37
     */

    public int id;
    public String name;
    public String create_time;
    public boolean isSelect;
}
