package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * One paid-in capital option of the company search filter.
 */
public class RealMoneyDO implements Serializable {
    /**
     * id : 1
     * real_money : 100
     * type :
     * desc :
     * value :
     */
    public Integer id;
    public String real_money;
    public String type;
    public String desc;
    public String value;
    public boolean isSelect;
}
