/*
 * Holds one company's full record as a plain serializable object whose public fields are filled
 * directly. Their snake_case names match the keys of the incoming data. The outer object only
 * wraps the record in a single field.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class CompanyDetailDO implements Serializable {

    public CompanySaletraceV2p companySaletraceV2p;

    /**
     * Every field except id and province_code is a String, so dates, amounts, counts and lists
     * arrive as text that callers must parse themselves, and any key that is absent stays null.
     */
    public static class CompanySaletraceV2p implements Serializable {

        public int id;
        public String industry;
        public String company_name;
        public String company_name_old;
        public String org_no;
        public String socal_credit_code;
        public String reg_org;
        /**
         * A primitive int beside the textual province name, so missing data leaves it 0 rather
         * than null.
         */
        public int province_code;
        public String province;
        public String license;
        public String brand_project;
        public String brand;
        public String tax_code;
        public String company_type;
        public String end_date;
        public String start_date;
        public String telephone;
        public String planephone;
        public String legal_person;
        public String reg_address;
        public String scrope;
        public String administrative;
        public String annual_date;
        public String change_record;
        /**
         * The amount and its unit are separate strings, so display or comparison must combine
         * reg_money with reg_money_unit, and the same holds for real_money with real_money_unit.
         */
        public String reg_money;
        public String reg_money_unit;
        public String real_money;
        public String real_money_unit;
        public String court_notice;
        public String execute_person;
        public String limit_high_pay;
        public String investor;
        public String set_case_info;
        public String court_open_notice;
        public String create_time;
        public String open_status;
        public String open_time;
        public String distrust_person;
        public String operation_abnormal;
        public String illegal;
        public String software_copyright;
        public String product_copyright;
        public String icp;
        public String app;
        public String weibo;
        public String wechat;
        public String website;
        public String auction;
        public String stock_pledge;
        public String stock_freeze;
        public String penalty;
        public String tax_illegal;
        public String finance;
        public String email;
        public String patent;
        public String copyright_pledge;
        public String moveable_pledge;
        public String license_no;
    }
}
