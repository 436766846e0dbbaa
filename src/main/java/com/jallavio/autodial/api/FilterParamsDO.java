package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

public class FilterParamsDO implements Serializable {

    /**
     * listCompanyType : [{"id":1,"company_type":"有限责任公司(自然人独资)"}]
     * listRegMoneyRMB : [{"id":1,"reg_money":"100","type":"","desc":"","value":""}]
     * listRegMoneyDollor : [{"id":1,"reg_money":"100","type":"","desc":"","value":""}]
     * listRealMoneyRMB : [{"id":1,"real_money":"100","type":"","desc":"","value":""}]
     * listRealMoneyDollor : [{"id":1,"real_money":"100","type":"","desc":"","value":""}]
     * listContact : [{"id":1,"desc":"联系方式","value":""}]
     * wXOfficialAccounts : {"name":"微信公众号","desc":"拥有公众号","condition":"","type":"num","num":"","listHave":[{"id":1,"create_time":"2018-12-31 11:51:37","desc":"广东","value":"1","condition":""}]}
     * app : {"name":"APP","desc":"拥有APP","condition":"","type":"num","num":"","listHave":[{"id":1,"create_time":"2018-12-31 11:51:37","desc":"广东","value":"1","condition":""}]}
     * microblog : {"name":"微博","desc":"拥有微博","condition":"","type":"num","num":"","listHave":[{"id":1,"create_time":"2018-12-31 11:51:37","desc":"广东","value":"1","condition":""}]}
     * web : {"name":"网站","desc":"拥有网站","condition":"","type":"num","num":"","listHave":[{"id":1,"create_time":"2018-12-31 11:51:37","desc":"广东","value":"1","condition":""}]}
     * software_copyright : {"name":"软著","desc":"软著","condition":"","type":"num","num":"","listHave":[{"id":1,"create_time":"2018-12-31 11:51:37","desc":"广东","value":"1","condition":""}]}
     * productionCopyright : {"name":"产品著作权","desc":"拥有产品著作权","condition":"","type":"num","num":"","listHave":[{"id":1,"create_time":"2018-12-31 11:51:37","desc":"广东","value":"1","condition":""}]}
     * patent : {"name":"专利","desc":"拥有专利","condition":"","type":"num","num":"","listHave":[{"id":1,"create_time":"2018-12-31 11:51:37","desc":"广东","value":"1","condition":""}]}
     * licenseList : [{"id":1,"name":"XXXXX","create_time":"2018-12-31 11:51:37"}]
     * websiteRecords : {"name":"网站","desc":"拥有网站","condition":"","type":"num","num":"","listHave":[{"id":1,"create_time":"2018-12-31 11:51:37","desc":"广东","value":"1","condition":""}]}
     * brand : {"name":"品牌","desc":"品牌","condition":"","type":"num","num":"","listHave":[{"id":1,"create_time":"2018-12-31 11:51:37","desc":"广东","value":"1","condition":""}]}
     * financeInformationList : [{"id":1,"name":"XXXXXXX","create_time":"2018-12-31 11:51:37"}]
     */

    public List<ProvinceDO> listCity;
    public List<OpenStatusDO> listOpenStatus;
    /**
     * Start and end date options come as two separate lists of the same OpenDateDO type.
     */
    public List<OpenDateDO> listOpenDateStart;
    public List<OpenDateDO> listOpenDateEnd;
    public List<FinanceDO> financeInformationList;
    public SocialParentDO app;
    public SocialParentDO wXOfficialAccounts;
    public SocialParentDO microblog;
    public SocialParentDO web;
    /**
     * Key names mix snake_case and camelCase because each must match its JSON key exactly.
     */
    public CopyRightParentDO software_copyright;
    public CopyRightParentDO productionCopyright;
    public CopyRightParentDO patent;
    public List<LicenseDO> licenseList;
    public CopyRightParentDO websiteRecords;
    public CopyRightParentDO brand;
    public List<CompanyTypeDO> listCompanyType;
    /**
     * Capital options come in four lists, registered and paid-in, each split into RMB and Dollor.
     * Each sample entry carries an amount with empty type, desc and value.
     */
    public List<RegMoneyDO> listRegMoneyRMB;
    public List<RegMoneyDO> listRegMoneyDollor;
    public List<RealMoneyDO> listRealMoneyRMB;
    public List<RealMoneyDO> listRealMoneyDollor;
    public List<ContactDO> listContact;
    public List<InsuredDO> listInsured;
}
