/*
 * Holds a detailed company record, mostly as raw strings, and derives display forms of its two
 * phone fields. telephone and planephone carry ';'-separated numbers, and their setters call
 * fixPhones so commas become ';' first. getHidePhone runs each field through its private masking
 * helper and joins the two ';'-terminated results. getPhone and getRealPhone join the raw values
 * and differ only in what they return when both fields are empty. The phone helpers use the same
 * steps and masking windows as those in CompanyBaseDO.
 */
package com.jallavio.autodial.api;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

/**
 * This class implements Serializable but declares no serialVersionUID, so the JVM computes one
 * from the class's fields and methods. Changing either changes that value, and bytes written by
 * the earlier class shape then fail to deserialize.
 */
public class CompanyDO implements Serializable {

    /**
     * Plain int id, 0 until it is set.
     */
    public int id;
    public String company_name;
    public String company_name_old;
    public String company_type;
    /**
     * Holds ';'-separated numbers. Writing this public field directly bypasses setTelephone, so
     * commas stay and the masking helpers, which split only on ';', treat "12345678,87654321" as
     * one piece and give "123****8,87654321;".
     */
    public String telephone;
    /**
     * Same format as telephone, but getPlanephoneHide masks it with a shorter window.
     */
    public String planephone;
    public String email;
    public String website;
    public String legal_person;
    public String open_status;
    /**
     * The amount and its unit are kept as two separate strings, and this class neither parses nor
     * combines them. real_money and real_money_unit follow the same pattern.
     */
    public String reg_money;
    public String reg_money_unit;
    public String real_money;
    public String real_money_unit;
    public String industry;
    public String socal_credit_code;
    public String tax_code;
    public String license_no;
    public String org_no;
    public String reg_org;
    /**
     * Dates and times in this record are plain strings, with no parsing or format check in this
     * class.
     */
    public String start_date;
    public String end_date;
    public String open_time;
    public String annual_date;
    public String administrative;
    /**
     * province is a name string while province_code is an int, and nothing here keeps the two
     * consistent.
     */
    public String province;
    public int province_code;
    public String reg_address;
    /**
     * The field and its accessors use the spelling scrope. Renaming the field changes the accessor
     * names and the Java-serialized form.
     */
    public String scrope;
    /**
     * From here to brand_project every field is a String with a plain getter and setter, and no
     * other method in this class reads them.
     */
    public String change_record;
    public String brand;
    public String patent;
    public String product_copyright;
    public String software_copyright;
    public String icp;
    public String weibo;
    public String wechat;
    public String app;
    public String license;
    public String copyright_pledge;
    public String moveable_pledge;
    public String stock_pledge;
    public String stock_freeze;
    public String auction;
    public String court_notice;
    public String court_open_notice;
    public String set_case_info;
    public String distrust_person;
    public String execute_person;
    public String limit_high_pay;
    public String illegal;
    public String tax_illegal;
    public String operation_abnormal;
    public String penalty;
    public String finance;
    public String investor;
    public String brand_project;
    public String create_time;

    /**
     * Public boolean that is false by default. Its accessors are isSelect() and setSelect, and
     * both work on this field.
     */
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_name_old() {
        return company_name_old;
    }

    public void setCompany_name_old(String company_name_old) {
        this.company_name_old = company_name_old;
    }

    public String getCompany_type() {
        return company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Stores the value first and then runs fixPhones, which normalizes both phone fields. This
     * order matters because fixPhones reads the field that was just written.
     */
    public void setTelephone(String telephone) {
        this.telephone = telephone;

        fixPhones();
    }

    public String getPlanephone() {
        return planephone;
    }

    /**
     * Works like setTelephone: it assigns the value first and then normalizes both fields.
     */
    public void setPlanephone(String planephone) {
        this.planephone = planephone;

        fixPhones();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public String getOpen_status() {
        return open_status;
    }

    public void setOpen_status(String open_status) {
        this.open_status = open_status;
    }

    public String getReg_money() {
        return reg_money;
    }

    public void setReg_money(String reg_money) {
        this.reg_money = reg_money;
    }

    public String getReg_money_unit() {
        return reg_money_unit;
    }

    public void setReg_money_unit(String reg_money_unit) {
        this.reg_money_unit = reg_money_unit;
    }

    public String getReal_money() {
        return real_money;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }

    public String getReal_money_unit() {
        return real_money_unit;
    }

    public void setReal_money_unit(String real_money_unit) {
        this.real_money_unit = real_money_unit;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getSocal_credit_code() {
        return socal_credit_code;
    }

    public void setSocal_credit_code(String socal_credit_code) {
        this.socal_credit_code = socal_credit_code;
    }

    public String getTax_code() {
        return tax_code;
    }

    public void setTax_code(String tax_code) {
        this.tax_code = tax_code;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getOrg_no() {
        return org_no;
    }

    public void setOrg_no(String org_no) {
        this.org_no = org_no;
    }

    public String getReg_org() {
        return reg_org;
    }

    public void setReg_org(String reg_org) {
        this.reg_org = reg_org;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getAnnual_date() {
        return annual_date;
    }

    public void setAnnual_date(String annual_date) {
        this.annual_date = annual_date;
    }

    public String getAdministrative() {
        return administrative;
    }

    public void setAdministrative(String administrative) {
        this.administrative = administrative;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvince_code() {
        return province_code;
    }

    public void setProvince_code(int province_code) {
        this.province_code = province_code;
    }

    public String getReg_address() {
        return reg_address;
    }

    public void setReg_address(String reg_address) {
        this.reg_address = reg_address;
    }

    public String getScrope() {
        return scrope;
    }

    public void setScrope(String scrope) {
        this.scrope = scrope;
    }

    public String getChange_record() {
        return change_record;
    }

    public void setChange_record(String change_record) {
        this.change_record = change_record;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPatent() {
        return patent;
    }

    public void setPatent(String patent) {
        this.patent = patent;
    }

    public String getProduct_copyright() {
        return product_copyright;
    }

    public void setProduct_copyright(String product_copyright) {
        this.product_copyright = product_copyright;
    }

    public String getSoftware_copyright() {
        return software_copyright;
    }

    public void setSoftware_copyright(String software_copyright) {
        this.software_copyright = software_copyright;
    }

    public String getIcp() {
        return icp;
    }

    public void setIcp(String icp) {
        this.icp = icp;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getCopyright_pledge() {
        return copyright_pledge;
    }

    public void setCopyright_pledge(String copyright_pledge) {
        this.copyright_pledge = copyright_pledge;
    }

    public String getMoveable_pledge() {
        return moveable_pledge;
    }

    public void setMoveable_pledge(String moveable_pledge) {
        this.moveable_pledge = moveable_pledge;
    }

    public String getStock_pledge() {
        return stock_pledge;
    }

    public void setStock_pledge(String stock_pledge) {
        this.stock_pledge = stock_pledge;
    }

    public String getStock_freeze() {
        return stock_freeze;
    }

    public void setStock_freeze(String stock_freeze) {
        this.stock_freeze = stock_freeze;
    }

    public String getAuction() {
        return auction;
    }

    public void setAuction(String auction) {
        this.auction = auction;
    }

    public String getCourt_notice() {
        return court_notice;
    }

    public void setCourt_notice(String court_notice) {
        this.court_notice = court_notice;
    }

    public String getCourt_open_notice() {
        return court_open_notice;
    }

    public void setCourt_open_notice(String court_open_notice) {
        this.court_open_notice = court_open_notice;
    }

    public String getSet_case_info() {
        return set_case_info;
    }

    public void setSet_case_info(String set_case_info) {
        this.set_case_info = set_case_info;
    }

    public String getDistrust_person() {
        return distrust_person;
    }

    public void setDistrust_person(String distrust_person) {
        this.distrust_person = distrust_person;
    }

    public String getExecute_person() {
        return execute_person;
    }

    public void setExecute_person(String execute_person) {
        this.execute_person = execute_person;
    }

    public String getLimit_high_pay() {
        return limit_high_pay;
    }

    public void setLimit_high_pay(String limit_high_pay) {
        this.limit_high_pay = limit_high_pay;
    }

    public String getIllegal() {
        return illegal;
    }

    public void setIllegal(String illegal) {
        this.illegal = illegal;
    }

    public String getTax_illegal() {
        return tax_illegal;
    }

    public void setTax_illegal(String tax_illegal) {
        this.tax_illegal = tax_illegal;
    }

    public String getOperation_abnormal() {
        return operation_abnormal;
    }

    public void setOperation_abnormal(String operation_abnormal) {
        this.operation_abnormal = operation_abnormal;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public String getFinance() {
        return finance;
    }

    public void setFinance(String finance) {
        this.finance = finance;
    }

    public String getInvestor() {
        return investor;
    }

    public void setInvestor(String investor) {
        this.investor = investor;
    }

    public String getBrand_project() {
        return brand_project;
    }

    public void setBrand_project(String brand_project) {
        this.brand_project = brand_project;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    // masks digits 3..6 of each ';'-separated number
    private String getTelephoneHide(){

        if (TextUtils.isEmpty(telephone)) {
            // As in CompanyBaseDO, an empty telephone gives "" here, so getHidePhone can reach
            // its star fallback.
            return "";
        }else {
            // Builds one piece per ';'-separated number and puts ';' after each, so the built
            // string ends in ';' whenever it is not empty, and getHidePhone relies on that when
            // joining.
            try {
                StringBuilder builder = new StringBuilder();
                // split removes trailing empty strings, so "a;b;" gives two pieces, and a value
                // made only of ';' characters gives none, which makes the result "".
                String[] array = telephone.split(";");
                for (String s : array) {
                    // Only pieces longer than 7 characters are masked, which also keeps
                    // Arrays.fill(cs, 3, 7) within the array.
                    if (!TextUtils.isEmpty(s) && s.length() > 7) {
                        char[] cs = s.toCharArray();
                        // Stars indices 3, 4, 5 and 6, so "12345678901" becomes "123****8901" and
                        // the 8-character "12345678" becomes "123****8".
                        Arrays.fill(cs, 3, 7, '*');
                        builder.append(new String(cs));
                        builder.append(";");
                    }else {
                        // Pieces of 7 or fewer characters, and empty pieces between doubled ';',
                        // pass through unmasked. For example, "1234567;;12345678" gives
                        // "1234567;;123****8;".
                        builder.append(s);
                        builder.append(";");
                    }
                }
                return builder.toString();
            } catch (Exception e) {
                // On any exception the stored telephone is returned unchanged, so this path can
                // give a value without a trailing ';'.
                e.printStackTrace();
                return telephone;
            }
        }
    }

    // masks digits 2..4 of each ';'-separated number
    private String getPlanephoneHide(){


        // A null or empty planephone gives "", which lets getHidePhone pick another branch.
        if (TextUtils.isEmpty(planephone)) {
            return "";
        }else {

            try {
                StringBuilder builder = new StringBuilder();
                // Splits the same way as for telephone, so trailing empty pieces are dropped.
                String[] array = planephone.split(";");
                for (String s : array) {
                    // Pieces of 6 or more characters are masked. The range 2..5 needs at least 5
                    // characters, so this check keeps the fill within the array.
                    if (!TextUtils.isEmpty(s) && s.length() > 5) {
                        char[] cs = s.toCharArray();
                        // Stars indices 2, 3 and 4, so "01012345" becomes "01***345" and "012345"
                        // becomes "01***5".
                        Arrays.fill(cs, 2, 5, '*');
                        builder.append(new String(cs));
                        builder.append(";");
                    }else {
                        // Shorter or empty pieces are appended unchanged, each followed by ';'.
                        builder.append(s);
                        builder.append(";");
                    }
                }
                return builder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception the stored planephone is returned unchanged.
                return planephone;
            }
        }
    }

    /**
     * Each masked part already ends with ';', so the parts are joined without an extra one. Eleven
     * stars are returned only when both fields are empty.
     */
    public String getHidePhone(){
        // Each helper returns "" for a null or empty field. Otherwise it returns its built string
        // ending in ';', unless the split gave no pieces or the exception path ran.
        String tel=getTelephoneHide();
        String  phone = getPlanephoneHide();

        if( !TextUtils.isEmpty(tel)&& !TextUtils.isEmpty(phone)){
            // tel's trailing ';' serves as the separator and phone's own trailing ';' is cut. For
            // example, "123****8901;" and "01***345;" give "123****8901;01***345".
            return  tel+(phone.endsWith(";") ? phone.substring(0, phone.length() - 1) : phone);
        }
        else if(!TextUtils.isEmpty(tel)&& TextUtils.isEmpty(phone)){
            // When only one part is present, it is returned with its trailing ';' still attached,
            // as in "123****8901;".
            return  tel;
        }
        else if(TextUtils.isEmpty(tel)&& !TextUtils.isEmpty(phone)){
            return  phone;
        }else {
            // Reached when neither part produced text, which includes a field holding only ';'
            // characters.
            return "***********";
        }
    }


    /**
     * Joins the raw, unmasked values with one ';' between them, so telephone "a;b" and planephone
     * "c" give "a;b;c". It checks the fields rather than masked strings, so a field of only ';'
     * still counts as present.
     */
    public String getPhone(){
        String tel=telephone;
        String  phone = planephone;

        if( !TextUtils.isEmpty(tel)&& !TextUtils.isEmpty(phone)){
            return  tel+";"+phone;
        }
        else if(!TextUtils.isEmpty(tel)&& TextUtils.isEmpty(phone)){
            return  tel;
        }
        else if(TextUtils.isEmpty(tel)&& !TextUtils.isEmpty(phone)){
            return  phone;
        }else {
            // This is the same placeholder that getHidePhone returns, so the string alone does not
            // show whether any number exists. getRealPhone returns "" in this case instead.
            return "***********";
        }
    }

    /**
     * Gives the same result as getPhone whenever at least one field is non-empty.
     */
    public String getRealPhone(){
        String tel=telephone;
        String  phone = planephone;

        if( !TextUtils.isEmpty(tel)&& !TextUtils.isEmpty(phone)){
            return  tel+";"+phone;
        }
        else if(!TextUtils.isEmpty(tel)&& TextUtils.isEmpty(phone)){
            return  tel;
        }
        else if(TextUtils.isEmpty(tel)&& !TextUtils.isEmpty(phone)){
            return  phone;
        }else {
            // Returns an empty result when there are no numbers, so TextUtils.isEmpty on the
            // result tests for absence.
            return "";
        }
    }

    // normalizes ',' separators to ';'
    public void fixPhones(){
        // TextUtils.isEmpty guards against null, and the contains check avoids building a new
        // string when there is no comma. replaceAll takes a regex, but ',' is not a special
        // character, so each comma is replaced literally.
        if(!TextUtils.isEmpty(telephone)&&telephone.contains(",")){
            // For example, "123,456" becomes "123;456".
            telephone = telephone.replaceAll(",",";");
        }

        // Runs whether or not the telephone branch ran, so both fields are checked on every call.
        if(!TextUtils.isEmpty(planephone)&&planephone.contains(",")){
            planephone = planephone.replaceAll(",",";");
        }
    }
}
