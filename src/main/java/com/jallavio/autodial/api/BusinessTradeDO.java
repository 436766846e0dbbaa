/*
 * Serializable record of a trade string, with an Integer id and status, a create_time and an
 * isSelect flag.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * 外部市场 。行业对象
 */
public class BusinessTradeDO implements Serializable {
    public Integer id;
    public String create_time;
    public String trade;
    public Integer status;
    public boolean isSelect;

}
