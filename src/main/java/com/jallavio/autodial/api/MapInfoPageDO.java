/*
 * Holds one page of map points of interest, with the page number, page size and total count
 * wrapped around a list of entries.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

public class MapInfoPageDO implements Serializable {

    public int page;
    public int pageSize;
    public int count;
    public List<MapInfoDO> list;

    /**
     * One place record. location is a single text field of two numbers joined by a comma, as in
     * the sample, and type joins its category levels with semicolons.
     */
    public static class MapInfoDO implements Serializable {
        /**
         * id : B00155C227
         * name : 健身中心
         * type : 科教文化服务;体育休闲服务场所;健身服务场所
         * location : 120.044224,30.228699
         * urls :
         * from : amap
         */

        public String id;
        public String name;
        public String tel;
        public String type;
        public String location;
        public String address;
        public String adname;
        public String cityname;
        public String pname;
        public String urls;
        public String from;

        /**
         * Prints every field in declaration order, strings quoted and nulls as null.
         */
        @Override
        public String toString() {
            return "MapInfoDO{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", tel='" + tel + '\'' +
                    ", type='" + type + '\'' +
                    ", location='" + location + '\'' +
                    ", address='" + address + '\'' +
                    ", adname='" + adname + '\'' +
                    ", cityname='" + cityname + '\'' +
                    ", pname='" + pname + '\'' +
                    ", urls='" + urls + '\'' +
                    ", from='" + from + '\'' +
                    '}';
        }
    }
}
