package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * One registered capital option of the company search filter.
 */
public class RegMoneyDO implements Serializable {
    /**
     * id : 1
     * reg_money : 100
     * type :
     * desc :
     * value :
     */
    public Integer id;
    public String reg_money;
    public String type;
    public String desc;
    public String value;
    public boolean isSelect;
}
