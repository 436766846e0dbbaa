/*
 * One financing option from the filter lists; isSelect marks whether it is chosen and starts
 * false.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class FinanceDO implements Serializable{
    /**
     * id : 1
     * name : 股权融资
     * create_time : 2018-12-31 11:51:37
     */

    public int id;
    public String name;
    public String create_time;
    public boolean isSelect;
}
