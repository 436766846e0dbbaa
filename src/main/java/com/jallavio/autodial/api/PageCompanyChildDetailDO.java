/*
 * Declares data carriers with public fields and no validation: a generic page wrapper holding a
 * List<T> and three paging counters, plus twenty-five static nested record types. Each nested type
 * has an int id, an int province_code and String company_name, province and create_time, and keeps
 * every other value, dates and amounts included, as a String. No code here parses, converts or
 * checks those values, and callers read and write the fields directly. The only behavior is each
 * nested type's toString, which builds a one-line text dump of its fields.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper itself is not Serializable and has no constructor or toString, unlike PageResultDO;
 * a new instance starts with list null and all three counters at 0.
 */
public class PageCompanyChildDetailDO<T> {
    /**
     * Nothing here derives totalpage from totalSize or checks that currentPageIndex falls inside
     * it, so the counters are only as consistent as the code that fills them; totalSize is an int
     * here but a long in PageResultDO.
     */
    public int currentPageIndex;
    /**
     * Null until assigned; code that iterates it must handle both null and an empty list, which
     * this class does not tell apart.
     */
    public List<T> list;
    public int totalSize;
    public int totalpage;

    /**
     * Static nested, so instances carry no reference to an outer wrapper and serialize on their
     * own even though the wrapper is not Serializable. Like every nested type here it declares no
     * serialVersionUID, so the JVM derives one from the class shape, and adding or removing a
     * field changes it.
     */
    public static class APP implements Serializable {
        public String app_name;
        public String app_type;
        public String company_name;
        public String create_time;
        public int id;
        public String logo;
        public String logo_brief;
        public String province;
        public int province_code;

        /**
         * Prints id and province_code bare and each String field inside single quotes; a null
         * String prints as 'null', the same as that four-letter text. Example: id 7 with
         * company_name unset gives CompanyAppModel{id=7, company_name='null', ...}. The printed
         * prefix is CompanyAppModel, not the class name, so log searches must use that prefix.
         */
        public String toString() {
            return "CompanyAppModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", app_name='" + this.app_name + '\'' + ", app_type='" + this.app_type + '\'' + ", logo='" + this.logo + '\'' + ", logo_brief='" + this.logo_brief + '\'' + ", province='" + this.province + '\'' + ", province_code=" + this.province_code + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Holds seventeen fields; startprice, estprice and is_owner are Strings, so any comparison of
     * them is textual unless a caller parses them first.
     */
    public static class Auction implements Serializable {
        public String auction_date;
        public String basis;
        public String certificate;
        public String company_name;
        public String court;
        public String create_time;
        public String document;
        public String estprice;
        public int id;
        public String is_owner;
        public String province;
        public int province_code;
        public String remark;
        public String result;
        public String right_limit;
        public String startprice;
        public String title;

        /**
         * Lists all seventeen fields with id, company_name, province_code and province first and
         * create_time last, the order twenty of the twenty-five dumps here share, rather than the
         * alphabetical declaration order.
         */
        public String toString() {
            return "CompanyAuctionModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", auction_date='" + this.auction_date + '\'' + ", title='" + this.title + '\'' + ", is_owner='" + this.is_owner + '\'' + ", remark='" + this.remark + '\'' + ", startprice='" + this.startprice + '\'' + ", estprice='" + this.estprice + '\'' + ", result='" + this.result + '\'' + ", certificate='" + this.certificate + '\'' + ", document='" + this.document + '\'' + ", basis='" + this.basis + '\'' + ", right_limit='" + this.right_limit + '\'' + ", court='" + this.court + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * The widest record, twenty-six fields; the apply_name and apply_addr fields come in _zh and
     * _en pairs kept as separate Strings, and nothing here falls back from one to the other.
     */
    public static class Brand implements Serializable {
        public String apply_addr_en;
        public String apply_addr_zh;
        public String apply_date;
        public String apply_name_en;
        public String apply_name_zh;
        public String company_name;
        public String create_time;
        public String first_date;
        public String first_pub_date;
        public String first_pub_no;
        public String global_reg_date;
        public String global_type;
        public String hqzdrq_date;
        public int id;
        public String is_shared;
        public String logo_flow;
        public String logo_name;
        public String logo_url;
        public String province;
        public int province_code;
        public String proxy_reg;
        public String reg_no;
        public String reg_pub_date;
        public String reg_pub_no;
        public String service;
        public String time_limit;

        /**
         * Prints all twenty-six fields on one line, so a single instance yields a long entry; the
         * dump starts id, company_name, province_code, province and ends logo_flow, create_time.
         */
        public String toString() {
            return "CompanyBrandModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", global_type='" + this.global_type + '\'' + ", apply_date='" + this.apply_date + '\'' + ", logo_url='" + this.logo_url + '\'' + ", logo_name='" + this.logo_name + '\'' + ", reg_no='" + this.reg_no + '\'' + ", apply_name_zh='" + this.apply_name_zh + '\'' + ", apply_name_en='" + this.apply_name_en + '\'' + ", apply_addr_zh='" + this.apply_addr_zh + '\'' + ", apply_addr_en='" + this.apply_addr_en + '\'' + ", is_shared='" + this.is_shared + '\'' + ", time_limit='" + this.time_limit + '\'' + ", global_reg_date='" + this.global_reg_date + '\'' + ", hqzdrq_date='" + this.hqzdrq_date + '\'' + ", first_date='" + this.first_date + '\'' + ", proxy_reg='" + this.proxy_reg + '\'' + ", first_pub_no='" + this.first_pub_no + '\'' + ", first_pub_date='" + this.first_pub_date + '\'' + ", reg_pub_no='" + this.reg_pub_no + '\'' + ", reg_pub_date='" + this.reg_pub_date + '\'' + ", service='" + this.service + '\'' + ", logo_flow='" + this.logo_flow + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Thirteen fields; status and time_limit are free text, so any state check must compare
     * Strings.
     */
    public static class CopyrightPledge implements Serializable {
        public String company_name;
        public String create_time;
        public int id;
        public String license_no;
        public String name;
        public String pawnee;
        public String pledger;
        public String province;
        public int province_code;
        public String publish_date;
        public String status;
        public String time_limit;
        public String type;

        /**
         * The license_no field is printed under the label license_No, with a capital N, so a
         * search for the field name in log text will not match.
         */
        public String toString() {
            return "CompanyCopyrightPledgeModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", license_No='" + this.license_no + '\'' + ", name='" + this.name + '\'' + ", type='" + this.type + '\'' + ", pledger='" + this.pledger + '\'' + ", pawnee='" + this.pawnee + '\'' + ", status='" + this.status + '\'' + ", publish_date='" + this.publish_date + '\'' + ", time_limit='" + this.time_limit + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Twelve fields; content_md5 is a plain String stored as given, and nothing in this class
     * computes it from content or checks that the two agree.
     */
    public static class CourtNotice implements Serializable {
        public String cause;
        public String company_name;
        public String content;
        public String content_md5;
        public String court;
        public String create_time;
        public String date;
        public int id;
        public String people;
        public String province;
        public int province_code;
        public String type;

        /**
         * Dumps content in full between single quotes; quote characters inside the text are not
         * escaped, so the output cannot be split back into fields reliably.
         */
        public String toString() {
            return "CompanyCourtNoticeModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", date='" + this.date + '\'' + ", type='" + this.type + '\'' + ", cause='" + this.cause + '\'' + ", people='" + this.people + '\'' + ", court='" + this.court + '\'' + ", content='" + this.content + '\'' + ", content_md5='" + this.content_md5 + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Eighteen fields; plaintifflist and defendantlist are single Strings, not collections, so any
     * splitting into separate names happens outside this class.
     */
    public static class CourtOpenNotice implements Serializable {
        public String case_no;
        public String case_reason;
        public String company_name;
        public String content;
        public String court;
        public String create_time;
        public String data_id;
        public String defendantlist;
        public String department;
        public int id;
        public String judge;
        public String judge_type;
        public String open_date;
        public String plaintifflist;
        public String province;
        public int province_code;
        public String region;
        public String tribunal;

        /**
         * Prints all eighteen fields; data_id, a String, appears quoted near the end, while the
         * int id leads unquoted.
         */
        public String toString() {
            return "CompanyCourtOpenNoticeModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", open_date='" + this.open_date + '\'' + ", case_no='" + this.case_no + '\'' + ", case_reason='" + this.case_reason + '\'' + ", plaintifflist='" + this.plaintifflist + '\'' + ", defendantlist='" + this.defendantlist + '\'' + ", content='" + this.content + '\'' + ", region='" + this.region + '\'' + ", department='" + this.department + '\'' + ", judge='" + this.judge + '\'' + ", judge_type='" + this.judge_type + '\'' + ", court='" + this.court + '\'' + ", tribunal='" + this.tribunal + '\'' + ", data_id='" + this.data_id + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Fourteen fields; it carries both province and province_name as separate Strings next to
     * province_code, and nothing keeps the three in step.
     */
    public static class DistrustPerson implements Serializable {
        public String company_name;
        public String create_time;
        public int id;
        public String implement_case_number;
        public String implement_court_name;
        public String implement_duty;
        public String perform_detail;
        public String perform_status;
        public String province;
        public int province_code;
        public String province_name;
        public String publish_date;
        public String verdict_case_number;
        public String verdict_date;

        /**
         * Prints province fourth and province_name eleventh, so comparing the two means reading
         * most of the line.
         */
        public String toString() {
            return "CompanyDistrustPersonModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", publish_date='" + this.publish_date + '\'' + ", verdict_date='" + this.verdict_date + '\'' + ", verdict_case_number='" + this.verdict_case_number + '\'' + ", implement_court_name='" + this.implement_court_name + '\'' + ", perform_status='" + this.perform_status + '\'' + ", implement_case_number='" + this.implement_case_number + '\'' + ", province_name='" + this.province_name + '\'' + ", perform_detail='" + this.perform_detail + '\'' + ", implement_duty='" + this.implement_duty + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Eleven fields, all Strings except id and province_code; subject_matter and exe_status are
     * kept exactly as assigned.
     */
    public static class ExecutePerson implements Serializable {
        public String case_no;
        public String company_name;
        public String court;
        public String create_time;
        public String exe_status;
        public String exed_name;
        public int id;
        public String province;
        public int province_code;
        public String set_date;
        public String subject_matter;

        /**
         * Prints all eleven fields; set_date appears right after court and ahead of case_no.
         */
        public String toString() {
            return "CompanyExecutePersonModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", court='" + this.court + '\'' + ", set_date='" + this.set_date + '\'' + ", exed_name='" + this.exed_name + '\'' + ", case_no='" + this.case_no + '\'' + ", subject_matter='" + this.subject_matter + '\'' + ", exe_status='" + this.exe_status + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Nine fields; finance_amount and finance_round are Strings, so sorting or summing them needs
     * parsing outside this class.
     */
    public static class Finance implements Serializable {
        public String company_name;
        public String create_time;
        public String finance_amount;
        public String finance_date;
        public String finance_investor;
        public String finance_round;
        public int id;
        public String province;
        public int province_code;

        /**
         * The printed prefix is CompanyFinancemModel, spelled exactly so, and province comes after
         * finance_investor rather than right after province_code as in most dumps here.
         */
        public String toString() {
            return "CompanyFinancemModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", finance_date='" + this.finance_date + '\'' + ", finance_round='" + this.finance_round + '\'' + ", finance_amount='" + this.finance_amount + '\'' + ", finance_investor='" + this.finance_investor + '\'' + ", province='" + this.province + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Nine fields; home_site, domain, site_name and icp_no are kept as Strings with no format
     * check.
     */
    public static class ICP implements Serializable {
        public String company_name;
        public String create_time;
        public String domain;
        public String home_site;
        public String icp_no;
        public int id;
        public String province;
        public int province_code;
        public String site_name;

        /**
         * Prints all nine fields, the four site Strings in the order home_site, domain, site_name,
         * icp_no.
         */
        public String toString() {
            return "CompanyIcpModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", home_site='" + this.home_site + '\'' + ", domain='" + this.domain + '\'' + ", site_name='" + this.site_name + '\'' + ", icp_no='" + this.icp_no + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Has OperationAbnormal's enter_ and leave_ date, reason and org fields and adds fields_md5;
     * the two are unrelated types, so an instance of one cannot be assigned to the other.
     */
    public static class Illegal implements Serializable {
        public String company_name;
        public String create_time;
        public String enter_date;
        public String enter_org;
        public String enter_reason;
        public String fields_md5;
        public int id;
        public String leave_date;
        public String leave_org;
        public String leave_reason;
        public String province;
        public int province_code;

        /**
         * Dumps the enter_ trio, then the leave_ trio, then fields_md5 just before create_time; an
         * unset leave_date prints as 'null'.
         */
        public String toString() {
            return "CompanyIllegalModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", enter_date='" + this.enter_date + '\'' + ", enter_reason='" + this.enter_reason + '\'' + ", enter_org='" + this.enter_org + '\'' + ", leave_date='" + this.leave_date + '\'' + ", leave_reason='" + this.leave_reason + '\'' + ", leave_org='" + this.leave_org + '\'' + ", fields_md5='" + this.fields_md5 + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Eleven fields; validity_from and validity_to are Strings, so whether a record is current
     * cannot be decided here and depends on how callers parse them.
     */
    public static class License implements Serializable {
        public String company_name;
        public String create_time;
        public int id;
        public String issue_authority;
        public String license_content;
        public String license_name;
        public String license_number;
        public String province;
        public int province_code;
        public String validity_from;
        public String validity_to;

        /**
         * Prints validity_from and validity_to as raw text, so an unset bound shows as 'null'
         * rather than as an open range.
         */
        public String toString() {
            return "CompanyLicenseModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", license_number='" + this.license_number + '\'' + ", license_name='" + this.license_name + '\'' + ", license_content='" + this.license_content + '\'' + ", validity_from='" + this.validity_from + '\'' + ", validity_to='" + this.validity_to + '\'' + ", issue_authority='" + this.issue_authority + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Fourteen fields, the String content among them; about_company and limit_name are Strings
     * separate from company_name.
     */
    public static class LimitHighPay implements Serializable {
        public String about_company;
        public String apply_exe;
        public String case_no;
        public String company_name;
        public String content;
        public String create_time;
        public String exe_court;
        public int id;
        public String limit_name;
        public String province;
        public int province_code;
        public String publish_date;
        public String reason;
        public String set_date;

        /**
         * Prints content in full inside quotes, so a long content value makes the whole dump long.
         */
        public String toString() {
            return "CompanyLimitHighPayModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", publish_date='" + this.publish_date + '\'' + ", set_date='" + this.set_date + '\'' + ", case_no='" + this.case_no + '\'' + ", reason='" + this.reason + '\'' + ", limit_name='" + this.limit_name + '\'' + ", about_company='" + this.about_company + '\'' + ", apply_exe='" + this.apply_exe + '\'' + ", exe_court='" + this.exe_court + '\'' + ", content='" + this.content + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Thirteen fields; amount is a String, and be_vouch_info and thing_info are free text with no
     * structure enforced here.
     */
    public static class MoveablePledge implements Serializable {
        public String amount;
        public String be_vouch_info;
        public String company_name;
        public String create_time;
        public int id;
        public String license_no;
        public String login_date;
        public String login_org;
        public String mortgage_person;
        public String province;
        public int province_code;
        public String status;
        public String thing_info;

        public String toString() {
            return "CompanyMoveablePledgeModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", login_date='" + this.login_date + '\'' + ", amount='" + this.amount + '\'' + ", login_org='" + this.login_org + '\'' + ", status='" + this.status + '\'' + ", license_No='" + this.license_no + '\'' + ", mortgage_person='" + this.mortgage_person + '\'' + ", be_vouch_info='" + this.be_vouch_info + '\'' + ", thing_info='" + this.thing_info + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Eleven fields with the same enter_ and leave_ layout as Illegal minus fields_md5, and its
     * dump prints them in the same order as Illegal's.
     */
    public static class OperationAbnormal implements Serializable {
        public String company_name;
        public String create_time;
        public String enter_date;
        public String enter_org;
        public String enter_reason;
        public int id;
        public String leave_date;
        public String leave_org;
        public String leave_reason;
        public String province;
        public int province_code;

        public String toString() {
            return "CompanyOperationAbnormalModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", enter_date='" + this.enter_date + '\'' + ", enter_reason='" + this.enter_reason + '\'' + ", enter_org='" + this.enter_org + '\'' + ", leave_date='" + this.leave_date + '\'' + ", leave_reason='" + this.leave_reason + '\'' + ", leave_org='" + this.leave_org + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Twenty fields; summary_imge and creater are spelled exactly so, and any code naming these
     * fields must use those spellings.
     */
    public static class Patent implements Serializable {
        public String addr;
        public String apply_date;
        public String apply_no;
        public String apply_person;
        public String company_name;
        public String create_time;
        public String creater;
        public int id;
        public String law_status;
        public String main_no;
        public String patent_name;
        public String patent_no;
        public String patent_type;
        public String province;
        public int province_code;
        public String proxy_person;
        public String proxy_reg;
        public String public_date;
        public String summary;
        public String summary_imge;

        /**
         * Prints all twenty fields, with summary and summary_imge near the end before create_time.
         */
        public String toString() {
            return "CompanyPatentModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", patent_name='" + this.patent_name + '\'' + ", patent_no='" + this.patent_no + '\'' + ", patent_type='" + this.patent_type + '\'' + ", public_date='" + this.public_date + '\'' + ", apply_no='" + this.apply_no + '\'' + ", apply_date='" + this.apply_date + '\'' + ", creater='" + this.creater + '\'' + ", apply_person='" + this.apply_person + '\'' + ", proxy_person='" + this.proxy_person + '\'' + ", proxy_reg='" + this.proxy_reg + '\'' + ", main_no='" + this.main_no + '\'' + ", addr='" + this.addr + '\'' + ", law_status='" + this.law_status + '\'' + ", summary='" + this.summary + '\'' + ", summary_imge='" + this.summary_imge + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Fourteen fields, each penalties_ value a String; unlike the other records, its dump places
     * province_code and province near the end.
     */
    public static class Penalty implements Serializable {
        public String company_name;
        public String create_time;
        public int id;
        public String penalties_date;
        public String penalties_no;
        public String penalties_open_date;
        public String penalties_org;
        public String penalties_reason;
        public String penalties_result;
        public String penalties_status;
        public String penalties_type;
        public String penalties_with;
        public String province;
        public int province_code;

        /**
         * Breaks the quoting pattern the other dumps follow: penalties_no prints bare under the
         * label penalties_No, while the int province_code prints inside quotes. Example:
         * penalties_no A1 and province_code 0 print as penalties_No=A1 and province_code='0'.
         */
        public String toString() {
            return "CompanyPenaltyModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", penalties_No=" + this.penalties_no + ", penalties_type='" + this.penalties_type + '\'' + ", penalties_reason='" + this.penalties_reason + '\'' + ", penalties_with='" + this.penalties_with + '\'' + ", penalties_result='" + this.penalties_result + '\'' + ", penalties_date='" + this.penalties_date + '\'' + ", penalties_open_date='" + this.penalties_open_date + '\'' + ", penalties_status='" + this.penalties_status + '\'' + ", penalties_org='" + this.penalties_org + '\'' + ", province_code='" + this.province_code + '\'' + ", province='" + this.province + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Eleven fields; finsh_date is spelled so, and it, first_date and reg_date are Strings with no
     * ordering checked between them.
     */
    public static class ProductCopyright implements Serializable {
        public String company_name;
        public String create_time;
        public String finsh_date;
        public String first_date;
        public int id;
        public String province;
        public int province_code;
        public String reg_date;
        public String reg_no;
        public String work_name;
        public String work_type;

        public String toString() {
            // Prints all eleven fields; the three dates appear as finsh_date, first_date,
            // reg_date.
            return "CompanyProductCopyrightModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", reg_no='" + this.reg_no + '\'' + ", work_type='" + this.work_type + '\'' + ", work_name='" + this.work_name + '\'' + ", finsh_date='" + this.finsh_date + '\'' + ", first_date='" + this.first_date + '\'' + ", reg_date='" + this.reg_date + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Eighteen fields, all case details held as Strings; party, plaintiff, defendant and appellee
     * are separate fields that nothing cross-checks.
     */
    public static class SetCaseInfo implements Serializable {
        public String appellee;
        public String case_no;
        public String case_status;
        public String company_name;
        public String court_name;
        public String create_time;
        public String defendant;
        public String end_date;
        public String first_trial;
        public String help_judge;
        public int id;
        public String judge;
        public String open_court_date;
        public String party;
        public String plaintiff;
        public String province;
        public int province_code;
        public String set_date;

        /**
         * Two labels differ from their field names: case_no prints as case_No and appellee as
         * Appellee, so log text must be searched with those labels.
         */
        public String toString() {
            return "CompanySetCaseInfoModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", case_No='" + this.case_no + '\'' + ", party='" + this.party + '\'' + ", defendant='" + this.defendant + '\'' + ", first_trial='" + this.first_trial + '\'' + ", plaintiff='" + this.plaintiff + '\'' + ", Appellee='" + this.appellee + '\'' + ", set_date='" + this.set_date + '\'' + ", open_court_date='" + this.open_court_date + '\'' + ", end_date='" + this.end_date + '\'' + ", court_name='" + this.court_name + '\'' + ", judge='" + this.judge + '\'' + ", help_judge='" + this.help_judge + '\'' + ", case_status='" + this.case_status + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Fifteen fields; type_code and software_type are kept side by side as Strings, and nothing
     * ties one to the other.
     */
    public static class SoftwareCopyright implements Serializable {
        public String batch_num;
        public String company_name;
        public String create_time;
        public String first_date;
        public int id;
        public String nationality;
        public String province;
        public int province_code;
        public String reg_date;
        public String reg_no;
        public String short_name;
        public String software_name;
        public String software_type;
        public String software_worker;
        public String type_code;

        public String toString() {
            // Prints all fifteen fields; software_worker is the last before create_time.
            return "CompanySoftwareCopyrightModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", software_name='" + this.software_name + '\'' + ", short_name='" + this.short_name + '\'' + ", batch_num='" + this.batch_num + '\'' + ", software_type='" + this.software_type + '\'' + ", type_code='" + this.type_code + '\'' + ", reg_date='" + this.reg_date + '\'' + ", reg_no='" + this.reg_no + '\'' + ", first_date='" + this.first_date + '\'' + ", nationality='" + this.nationality + '\'' + ", software_worker='" + this.software_worker + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Fifteen fields; its field_md5 is singular where Illegal uses fields_md5, so code handling
     * both must name each one as declared.
     */
    public static class StockFreeze implements Serializable {
        public String amount;
        public String bexe_person;
        public String company_name;
        public String continue_freeze;
        public String create_time;
        public String exe_no;
        public String fail_info;
        public String field_md5;
        public String freeze_info;
        public int id;
        public String province;
        public int province_code;
        public String status;
        public String type;
        public String unfreeze_info;

        /**
         * exe_no prints under the label exe_No; freeze_info, unfreeze_info, continue_freeze and
         * fail_info follow one another in that order.
         */
        public String toString() {
            return "CompanyStockFreezeModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", bexe_person='" + this.bexe_person + '\'' + ", amount='" + this.amount + '\'' + ", exe_No='" + this.exe_no + '\'' + ", type='" + this.type + '\'' + ", status='" + this.status + '\'' + ", field_md5='" + this.field_md5 + '\'' + ", freeze_info='" + this.freeze_info + '\'' + ", unfreeze_info='" + this.unfreeze_info + '\'' + ", continue_freeze='" + this.continue_freeze + '\'' + ", fail_info='" + this.fail_info + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Sixteen fields; pledje_idnumber is spelled so, and it and equality_pawnee_idnumber are
     * Strings that nothing here validates.
     */
    public static class StockPledge implements Serializable {
        public String amount;
        public String company_name;
        public String create_time;
        public String ent_name;
        public String equality_pawnee;
        public String equality_pawnee_idnumber;
        public int id;
        public String pledge_name;
        public String pledje_idnumber;
        public String province;
        public int province_code;
        public String publish_date;
        public String reg_date;
        public String reg_no;
        public String remarks;
        public String status;

        /**
         * reg_no prints under the label reg_No; both idnumber values appear in full in the dump,
         * so printing an instance writes them out.
         */
        public String toString() {
            return "CompanyStockPledgeModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", publish_date='" + this.publish_date + '\'' + ", reg_date='" + this.reg_date + '\'' + ", reg_No='" + this.reg_no + '\'' + ", status='" + this.status + '\'' + ", amount='" + this.amount + '\'' + ", pledge_name='" + this.pledge_name + '\'' + ", pledje_idnumber='" + this.pledje_idnumber + '\'' + ", ent_name='" + this.ent_name + '\'' + ", equality_pawnee='" + this.equality_pawnee + '\'' + ", equality_pawnee_idnumber='" + this.equality_pawnee_idnumber + '\'' + ", remarks='" + this.remarks + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Thirteen fields; error_real and error_real_md5 are independent Strings, and no code here
     * derives or checks one from the other.
     */
    public static class TaxIllegal implements Serializable {
        public String case_type;
        public String company_name;
        public String create_time;
        public String error_real;
        public String error_real_md5;
        public int id;
        public String law_person;
        public String middle_person;
        public String money_manager;
        public String province;
        public int province_code;
        public String report_date;
        public String with_basis;

        public String toString() {
            // Prints error_real in full, then error_real_md5 near the end, just before
            // create_time.
            return "CompanyTaxIllegalModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", province_code=" + this.province_code + ", province='" + this.province + '\'' + ", case_type='" + this.case_type + '\'' + ", report_date='" + this.report_date + '\'' + ", error_real='" + this.error_real + '\'' + ", with_basis='" + this.with_basis + '\'' + ", law_person='" + this.law_person + '\'' + ", money_manager='" + this.money_manager + '\'' + ", middle_person='" + this.middle_person + '\'' + ", error_real_md5='" + this.error_real_md5 + '\'' + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Nine fields; wechat_intruduction is spelled exactly so, and wechat_logo is a String as
     * given.
     */
    public static class Wechat implements Serializable {
        public String company_name;
        public String create_time;
        public int id;
        public String province;
        public int province_code;
        public String wechat_id;
        public String wechat_intruduction;
        public String wechat_logo;
        public String wechat_name;

        /**
         * Places province and province_code near the end, after the wechat_ fields, unlike the
         * order most dumps here use.
         */
        public String toString() {
            return "CompanyWechatModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", wechat_name='" + this.wechat_name + '\'' + ", wechat_id='" + this.wechat_id + '\'' + ", wechat_intruduction='" + this.wechat_intruduction + '\'' + ", wechat_logo='" + this.wechat_logo + '\'' + ", province='" + this.province + '\'' + ", province_code=" + this.province_code + ", create_time='" + this.create_time + '\'' + '}';
        }
    }

    /**
     * Nine fields; weibo_link and logo are Strings with no format check.
     */
    public static class Weibo implements Serializable {
        public String brief;
        public String company_name;
        public String create_time;
        public int id;
        public String logo;
        public String nickname;
        public String province;
        public int province_code;
        public String weibo_link;

        /**
         * Follows the same late-province order as Wechat, with create_time last.
         */
        public String toString() {
            return "CompanyWeiboModel{id=" + this.id + ", company_name='" + this.company_name + '\'' + ", logo='" + this.logo + '\'' + ", nickname='" + this.nickname + '\'' + ", brief='" + this.brief + '\'' + ", weibo_link='" + this.weibo_link + '\'' + ", province='" + this.province + '\'' + ", province_code=" + this.province_code + ", create_time='" + this.create_time + '\'' + '}';
        }
    }
}
