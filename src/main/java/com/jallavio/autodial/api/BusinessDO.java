/*
 * Serializable business record of trade, name, adress, location strings and one phone string, with
 * id, create_time and isSelect.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * 外部市场 。企业对象
 */
public class BusinessDO implements Serializable {
    public Integer id;
    public String create_time;
    public String trade;
    public String name;
    public String adress;
    public String province;
    public String city;
    public String county;
    public String phone;
    public boolean isSelect;
}
