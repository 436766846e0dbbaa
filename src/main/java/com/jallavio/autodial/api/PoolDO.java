package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * One lead (线索) of the public or private pool. phone may hold several numbers separated by ';'.
 * isSelect and isShowCheckBox are list state only.
 */
public class PoolDO implements Serializable {
    public Integer id;
    public String name;
    public String phone;
    public String company;
    public String address;
    public String target_product;
    public String extra;
    public boolean isSelect;
    public boolean isShowCheckBox;
}
