/*
 * Builds the company search filter that is serialized to JSON with fastjson. Each field is one
 * filter group, and a null field is left out of fastjson's output by default. The nested classes
 * hold the group payloads, mostly a list of chosen strings, a start/end range or an ownership
 * condition. Field names become the JSON keys, so renaming a field changes the request. reset
 * clears most groups so one instance can be reused for a new search.
 */
package com.jallavio.autodial.api;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class FilterParamJsonDO implements Serializable {

    public City city;

    /**
     * Holds two OpenDate bounds, one for the start and one for the end.
     */
    public OpenDateParent open_date;

    public CompanyName company_name;
    public CompanyKeyword company_keyword;
    public CompanyScope company_scope;
    public CompanyType company_type;

    public RegMoney reg_money;
    public RealMoney real_money;
    public Contact contact;
    /**
     * The four social presence filters share the Social shape and are set independently of one
     * another.
     */
    public Social wechat;
    public Social app;
    public Social weibo;
    public Social web;
    public CopyRight software_copyright;
    public CopyRight product_copyright;
    public CopyRight patent;
    public License license;
    public Finance finance;
    public CopyRight brand;
    public CopyRight icp;
    public Insured insured;
    public OpenStatus open_status;


    /**
     * Nulls the listed filter fields so the next serialization omits them. company_keyword,
     * insured and open_status are not assigned here and keep their values.
     */
    public void reset() {
        city = null;
        company_name = null;
        company_scope = null;
        company_type = null;
        reg_money = null;
        real_money = null;
        open_date = null;
        contact = null;
        brand = null;
        patent = null;
        icp = null;
        software_copyright = null;
        product_copyright = null;
        app = null;
        weibo = null;
        wechat = null;
        web = null;
        license = null;
        finance = null;
    }

    /**
     * A location filter with names and codes for province, city and county, all strings, so codes
     * keep their text form.
     */
    public static class City {

        public String city_code;

        public String province;

        public String city;

        public String province_code;
        public String county;
        public String county_code;

    }

    /**
     * License, Finance, Insured, OpenStatus and the company name classes each wrap a single list
     * of chosen strings. This serializes as an object with a list key rather than a bare array.
     */
    public static class License {

        public List<String> list;
    }
    public static class Finance {

        public List<String> list;
    }


    public static class Insured {

        public List<String> list;
    }

    public static class OpenStatus {

        public List<String> list;
    }

    /**
     * 公司名称
     */
    public static class CompanyName {

        public List<String> list;
    }
    /**
     * 公司关键字
     */
    public static class CompanyKeyword {

        public List<String> list;
    }
    /**
     * 公司经营范围
     */
    public static class CompanyScope {

        public List<String> list;
    }
    /**
     * 公司类型
     */
    public static class CompanyType {

        public List<String> list;
    }

    public static class OpenDateParent {

        public OpenDate start_date;
        public OpenDate end_date;

    }

    /**
     * One date bound holding value plus an optional start and end, all kept as text.
     */
    public static class OpenDate {

        public String value;
        public String start;
        public String end;
    }

    /**
     * Shares its shape with RegMoney: an RMB range and a Dollor range, either of which may be
     * null.
     */
    public static class RealMoney {

        public RMB rmb;
        public Dollor dollor;

        @Override
        public String toString() {
            return "RealMoney{" +
                    "rmb=" + rmb +
                    ", dollor=" + dollor +
                    '}';
        }
    }
    public static class RegMoney {

        public RMB rmb;
        public Dollor dollor;

        @Override
        public String toString() {
            return "RegMoney{" +
                    "rmb=" + rmb +
                    ", dollor=" + dollor +
                    '}';
        }
    }

    /**
     * A range such as value 1200, start 1200, end 10000 from the sample. start and end are boxed
     * Integer, so an open bound can stay null, while value keeps the chosen option as text.
     */
    public static class RMB {
        /**
         * value : 1200
         * start : 1200
         * end : 10000
         */

        @JSONField
        public String value;
        @JSONField
        public Integer start;
        @JSONField
        public Integer end;
        public String desc;

        @Override
        public String toString() {
            return "RMB{" +
                    "value='" + value + '\'' +
                    ", start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

    /**
     * Same shape and rules as RMB, with the sample range 20 to 200.
     */
    public static class Dollor {
        /**
         * value : 20
         * start : 20
         * end : 200
         */

        @JSONField
        public String value;
        @JSONField
        public Integer start;
        @JSONField
        public Integer end;
        public String desc;

        @Override
        public String toString() {
            return "Dollor{" +
                    "value='" + value + '\'' +
                    ", start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

    public static class Contact {

        public List<String> list;
    }

    /**
     * value is "1" when ownership is required, per the sample. condition holds a comparison as
     * text, such as ">=88", which nothing here parses.
     */
    public static class Social {
        /**
         * name : 微信公众号
         * num : 2344
         * desc : 拥有公众号
         * value : 1   是否拥有, 1:拥有
         * condition : >=88
         */

        public String name;
        public Integer num;
        public String desc;
        public String value;
        public String condition;
    }

    public static class CopyRight {
        /**
         * name : 软著
         * num : 2344
         * desc : 拥有软著
         * value : 1
         * condition : >=88
         */

        public String name;
        public Integer num;
        public String desc;
        public String value;
        public String condition;
    }
}
