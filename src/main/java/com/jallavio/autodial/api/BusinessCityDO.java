/*
 * Serializable record of province, city and county strings, with an Integer id, a create_time
 * string and an isSelect flag.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * 外部市场 。市对象
 */
public class BusinessCityDO implements Serializable {
    public Integer id;
    public String create_time;
    public String province;
    public String city;
    public String county;
    public boolean isSelect;
}
