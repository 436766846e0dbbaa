/*
 * Serializable city entry with a name, a String city_code, a CountyDO list and a selection flag.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

/**
 * 外部市场 。市对象
 */
public class CityDO implements Serializable {
    public String city;
    public String city_code;
    public List<CountyDO> listCounty;
    public boolean isSelect;
}
