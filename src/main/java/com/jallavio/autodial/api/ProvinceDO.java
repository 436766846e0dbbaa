package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

/**
 * 外部市场 。省对象
 */
public class ProvinceDO implements Serializable {
    public String province;
    public String province_code;
    public List<CityDO> listCity;
    public boolean isSelect;
}
