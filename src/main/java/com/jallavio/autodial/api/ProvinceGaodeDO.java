package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

/**
 * AMap region tree for the map search: province → City → County. isSelect is the picker state.
 */
public class ProvinceGaodeDO implements Serializable {
    public String name;
    public List<City> list;
    public boolean isSelect;

    public static class City implements Serializable {
        public String name;
        public String cityCode;
        public List<County> list;
        public boolean isSelect;
    }

    public static class County implements Serializable {
        public String name;
        public String adcode;
        public boolean isSelect;
    }
}
