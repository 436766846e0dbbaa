/*
 * Shows one company's registration details and a grid of record categories, all fetched by company
 * name and province code. start puts both values into the launching Intent. onCreate inflates the
 * layout, looks up every view in init, reads the two extras back and calls search. On success,
 * search stores the result in mCompanyDetailDO and calls bindData, which fills the text fields.
 * For each category, bindData either lights the icon, shows the count and wires a tap to that
 * category's list screen, or greys the icon and hides the count.
 */
package com.jallavio.autodial.ui.company_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CompanyDetailDO;
import com.jallavio.autodial.util.CallJumpUtil;

//公司查询 - 公司查询详情
public class SearchCompanyDetailActivity extends AppCompatActivity {
    /**
     * Intent extra keys shared by start, which writes them, and onCreate, which reads them back.
     * Both sides must use these constants or the values arrive as null.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";

    /**
     * Holds the activity itself so the anonymous click listeners created in bindData can pass it
     * as the Context to CallJumpUtil and to each list screen's start method.
     */
    private SearchCompanyDetailActivity context;
    /**
     * Found in init and given a listener that finishes the activity; no result is set for the
     * caller.
     */
    private View iv_back;
    private TextView tv_title;
    /**
     * Receives only the first character of the company name in bindData, not the full name.
     */
    private TextView tv_letter;
    private TextView tv_company_name;
    private TextView tv_company_status;
    private TextView tv_company_type_top;
    /**
     * Filled with one sentence that bindData assembles from the name, start date, registered and
     * paid-in money with their units, and the business scope.
     */
    private TextView tv_company_desc;
    /**
     * Shows telephone and planephone joined by a semicolon; tapping it hands that combined text to
     * CallJumpUtil.
     */
    private TextView tv_company_phone;
    private TextView tv_company_email;
    private TextView tv_company_reg_address;
    private TextView tv_legal_person;
    private TextView tv_tax_code;
    private TextView tv_org_no;
    private TextView tv_license_no;
    private TextView tv_reg_money;
    private TextView tv_real_money;
    private TextView tv_socal_credit_code;
    private TextView tv_reg_org;
    private TextView tv_open_time;
    private TextView tv_start_date;
    private TextView tv_company_type;
    private TextView tv_administrative;
    private TextView tv_annual_date;
    private TextView tv_company_old_name;
    private TextView tv_industry;
    private TextView tv_scrope;
    /**
     * Each category from here on uses four views. The rl_ row is the only one that gets a click
     * listener, the iv_ icon switches between an on and an off drawable, and the plain tv_ label
     * is never changed by this class. The tv_..._num count is visible only when the category's
     * count is above zero.
     */
    private View rl_brand;
    private ImageView iv_brand_icon;
    private TextView tv_brand;
    private TextView tv_brand_num;
    private View rl_patent;
    private ImageView iv_patent_icon;
    private TextView tv_patent;
    private TextView tv_patent_num;
    private View rl_software;
    private ImageView iv_software_icon;
    private TextView tv_software;
    private TextView tv_software_num;
    private View rl_product;
    private ImageView iv_product_icon;
    private TextView tv_product;
    private TextView tv_product_num;
    private View rl_icp;
    private ImageView iv_icp_icon;
    private TextView tv_icp;
    private TextView tv_icp_num;
    private View rl_wechat;
    private ImageView iv_wechat_icon;
    private TextView tv_wechat;
    private TextView tv_wechat_num;
    private View rl_weibo;
    private ImageView iv_weibo_icon;
    private TextView tv_weibo;
    private TextView tv_weibo_num;
    /**
     * Same four-view group as the rows above; bindData decides its state from company.app.
     */
    private View rl_app;
    private ImageView iv_app_icon;
    private TextView tv_app;
    private TextView tv_app_num;
    private View rl_copyright_pledge;
    private ImageView iv_copyright_pledge_icon;
    private TextView tv_copyright_pledge;
    private TextView tv_copyright_pledge_num;
    private View rl_moveable_pledge;
    private ImageView iv_moveable_pledge_icon;
    private TextView tv_moveable_pledge;
    private TextView tv_moveable_pledge_num;
    private View rl_stock_pledge;
    private ImageView iv_stock_pledge_icon;
    private TextView tv_stock_pledge;
    private TextView tv_stock_pledge_num;
    private View rl_stock_freeze;
    private ImageView iv_stock_freeze_icon;
    private TextView tv_stock_freeze;
    private TextView tv_stock_freeze_num;
    /**
     * Auction row group; bindData reads company.auction for it and opens AuctionListActivity on
     * tap when the count is positive.
     */
    private View rl_auction;
    private ImageView iv_auction_icon;
    private TextView tv_auction;
    private TextView tv_auction_num;
    private View rl_court_notice;
    private ImageView iv_court_notice_icon;
    private TextView tv_court_notice;
    private TextView tv_court_notice_num;
    private View rl_court_open_notice;
    private ImageView iv_court_open_notice_icon;
    private TextView tv_court_open_notice;
    private TextView tv_court_open_notice_num;
    private View rl_set_case_info;
    private ImageView iv_set_case_info_icon;
    private TextView tv_set_case_info;
    private TextView tv_set_case_info_num;
    private View rl_distrust_person;
    private ImageView iv_distrust_person_icon;
    private TextView tv_distrust_person;
    private TextView tv_distrust_person_num;
    /**
     * Row group driven by company.execute_person; a positive count wires the row to
     * ExecutePersonListActivity.
     */
    private View rl_execute_person;
    private ImageView iv_execute_person_icon;
    private TextView tv_execute_person;
    private TextView tv_execute_person_num;
    private View rl_limit_high_pay;
    private ImageView iv_limit_high_pay_icon;
    private TextView tv_limit_high_pay;
    private TextView tv_limit_high_pay_num;
    private View rl_illegal;
    private ImageView iv_illegal_icon;
    private TextView tv_illegal;
    private TextView tv_illegal_num;
    private View rl_tax_illegal;
    private ImageView iv_tax_illegal_icon;
    private TextView tv_tax_illegal;
    private TextView tv_tax_illegal_num;
    private View rl_operation_abnormal;
    private ImageView iv_operation_abnormal_icon;
    private TextView tv_operation_abnormal;
    private TextView tv_operation_abnormal_num;
    /**
     * Row group driven by company.penalty, using the same on/off rule as every other category.
     */
    private View rl_penalty;
    private ImageView iv_penalty_icon;
    private TextView tv_penalty;
    private TextView tv_penalty_num;
    /**
     * Unlike most rows, this group's count comes from splitting company.finance on "|" rather than
     * from parsing a number.
     */
    private View rl_finance;
    private ImageView iv_finance_icon;
    private TextView tv_finance;
    private TextView tv_finance_num;
    /**
     * Also counted by splitting on "|", here from company.license. The count starts at zero
     * instead of going through getInt.
     */
    private View rl_license;
    private ImageView iv_license_icon;
    private TextView tv_license;
    private TextView tv_license_num;

    /**
     * Read from the Intent in onCreate. It is null when the activity was started without the
     * extra, and is then passed to the API as null.
     */
    public String companyName;
    /**
     * Read from the Intent alongside companyName and used only as the second argument of the
     * detail request; the list screens get the province code from the response instead.
     */
    private String provinceCode;

    /**
     * Created in init, shown when search starts and dismissed in both the success and the failure
     * callback. It is therefore visible only while the request is pending.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the last successful response. It is null until the request succeeds, and bindData
     * returns early while it is null.
     */
    private CompanyDetailDO.CompanySaletraceV2p mCompanyDetailDO;

    /**
     * Builds an explicit Intent for this activity carrying both values as extras, then starts it
     * from the given Context. onCreate reads the extras back under the same keys.
     */
    public static void start(Context context, String companyName, String provinceCode) {
        Intent intent = new Intent(context, SearchCompanyDetailActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);

        context.startActivity(intent);
    }

    /**
     * The order here matters. The layout must exist before init can look up views, init must run
     * before search because its callback writes to those views, and the extras must be read before
     * search because it sends them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the layout that every findViewById call in init depends on; calling init earlier
        // would leave every view field null.
        setContentView(R.layout.activity_search_company_detail);

        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        init();

        // getStringExtra returns null for a missing key, so a launch that bypasses start leaves
        // these fields null.
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getStringExtra(EXTRA_PROVINCE_CODE);

        // Fires the single network request for this screen. Nothing else calls search again, so
        // the page is filled at most once per onCreate.
        search();
    }

    /**
     * Creates the loading dialog and binds every view field from the layout. Only the back button
     * gets a listener here; category rows get theirs later in bindData, and only when their count
     * is positive.
     */
    private void init() {
        loadingDialog = new LoadingDialog(this);

        iv_back = findViewById(R.id.iv_back);
        // The anonymous listener only closes this screen, returning to whatever started it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Text views for the header and basic facts; bindData writes each of them straight from
        // one response field.
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_letter = (TextView) findViewById(R.id.tv_letter);
        tv_company_name = (TextView) findViewById(R.id.tv_company_name);
        tv_company_status = (TextView) findViewById(R.id.tv_company_status);
        tv_company_type_top = (TextView) findViewById(R.id.tv_company_type_top);
        tv_company_desc = (TextView) findViewById(R.id.tv_company_desc);
        tv_company_phone = (TextView) findViewById(R.id.tv_company_phone);
        tv_company_email = (TextView) findViewById(R.id.tv_company_email);
        tv_company_reg_address = (TextView) findViewById(R.id.tv_company_reg_address);
        tv_legal_person = (TextView) findViewById(R.id.tv_legal_person);
        tv_tax_code = (TextView) findViewById(R.id.tv_tax_code);
        tv_org_no = (TextView) findViewById(R.id.tv_org_no);
        tv_license_no = (TextView) findViewById(R.id.tv_license_no);
        tv_reg_money = (TextView) findViewById(R.id.tv_reg_money);
        tv_real_money = (TextView) findViewById(R.id.tv_real_money);
        tv_socal_credit_code = (TextView) findViewById(R.id.tv_socal_credit_code);
        tv_reg_org = (TextView) findViewById(R.id.tv_reg_org);
        tv_open_time = (TextView) findViewById(R.id.tv_open_time);
        tv_start_date = (TextView) findViewById(R.id.tv_start_date);
        tv_company_type = (TextView) findViewById(R.id.tv_company_type);
        tv_administrative = (TextView) findViewById(R.id.tv_administrative);
        tv_annual_date = (TextView) findViewById(R.id.tv_annual_date);
        tv_company_old_name = (TextView) findViewById(R.id.tv_company_old_name);
        tv_industry = (TextView) findViewById(R.id.tv_industry);
        tv_scrope = (TextView) findViewById(R.id.tv_scrope);
        // From here on each category's row, icon, label and count are fetched in groups of four,
        // matching the field declarations.
        rl_brand = findViewById(R.id.rl_brand);
        iv_brand_icon = (ImageView) findViewById(R.id.iv_brand_icon);
        tv_brand = (TextView) findViewById(R.id.tv_brand);
        tv_brand_num = (TextView) findViewById(R.id.tv_brand_num);
        rl_patent = findViewById(R.id.rl_patent);
        iv_patent_icon = (ImageView) findViewById(R.id.iv_patent_icon);
        tv_patent = (TextView) findViewById(R.id.tv_patent);
        tv_patent_num = (TextView) findViewById(R.id.tv_patent_num);
        rl_software = findViewById(R.id.rl_software);
        iv_software_icon = (ImageView) findViewById(R.id.iv_software_icon);
        tv_software = (TextView) findViewById(R.id.tv_software);
        tv_software_num = (TextView) findViewById(R.id.tv_software_num);
        rl_product = findViewById(R.id.rl_product);
        iv_product_icon = (ImageView) findViewById(R.id.iv_product_icon);
        tv_product = (TextView) findViewById(R.id.tv_product);
        tv_product_num = (TextView) findViewById(R.id.tv_product_num);
        rl_icp = findViewById(R.id.rl_icp);
        iv_icp_icon = (ImageView) findViewById(R.id.iv_icp_icon);
        tv_icp = (TextView) findViewById(R.id.tv_icp);
        tv_icp_num = (TextView) findViewById(R.id.tv_icp_num);
        rl_wechat = findViewById(R.id.rl_wechat);
        iv_wechat_icon = (ImageView) findViewById(R.id.iv_wechat_icon);
        tv_wechat = (TextView) findViewById(R.id.tv_wechat);
        tv_wechat_num = (TextView) findViewById(R.id.tv_wechat_num);
        rl_weibo = findViewById(R.id.rl_weibo);
        iv_weibo_icon = (ImageView) findViewById(R.id.iv_weibo_icon);
        tv_weibo = (TextView) findViewById(R.id.tv_weibo);
        tv_weibo_num = (TextView) findViewById(R.id.tv_weibo_num);
        rl_app = findViewById(R.id.rl_app);
        iv_app_icon = (ImageView) findViewById(R.id.iv_app_icon);
        tv_app = (TextView) findViewById(R.id.tv_app);
        tv_app_num = (TextView) findViewById(R.id.tv_app_num);
        rl_copyright_pledge = findViewById(R.id.rl_copyright_pledge);
        iv_copyright_pledge_icon = (ImageView) findViewById(R.id.iv_copyright_pledge_icon);
        tv_copyright_pledge = (TextView) findViewById(R.id.tv_copyright_pledge);
        tv_copyright_pledge_num = (TextView) findViewById(R.id.tv_copyright_pledge_num);
        rl_moveable_pledge = findViewById(R.id.rl_moveable_pledge);
        iv_moveable_pledge_icon = (ImageView) findViewById(R.id.iv_moveable_pledge_icon);
        tv_moveable_pledge = (TextView) findViewById(R.id.tv_moveable_pledge);
        tv_moveable_pledge_num = (TextView) findViewById(R.id.tv_moveable_pledge_num);
        rl_stock_pledge = findViewById(R.id.rl_stock_pledge);
        iv_stock_pledge_icon = (ImageView) findViewById(R.id.iv_stock_pledge_icon);
        tv_stock_pledge = (TextView) findViewById(R.id.tv_stock_pledge);
        tv_stock_pledge_num = (TextView) findViewById(R.id.tv_stock_pledge_num);
        rl_stock_freeze = findViewById(R.id.rl_stock_freeze);
        iv_stock_freeze_icon = (ImageView) findViewById(R.id.iv_stock_freeze_icon);
        tv_stock_freeze = (TextView) findViewById(R.id.tv_stock_freeze);
        tv_stock_freeze_num = (TextView) findViewById(R.id.tv_stock_freeze_num);
        rl_auction = findViewById(R.id.rl_auction);
        iv_auction_icon = (ImageView) findViewById(R.id.iv_auction_icon);
        tv_auction = (TextView) findViewById(R.id.tv_auction);
        tv_auction_num = (TextView) findViewById(R.id.tv_auction_num);
        rl_court_notice = findViewById(R.id.rl_court_notice);
        iv_court_notice_icon = (ImageView) findViewById(R.id.iv_court_notice_icon);
        tv_court_notice = (TextView) findViewById(R.id.tv_court_notice);
        tv_court_notice_num = (TextView) findViewById(R.id.tv_court_notice_num);
        rl_court_open_notice = findViewById(R.id.rl_court_open_notice);
        iv_court_open_notice_icon = (ImageView) findViewById(R.id.iv_court_open_notice_icon);
        tv_court_open_notice = (TextView) findViewById(R.id.tv_court_open_notice);
        tv_court_open_notice_num = (TextView) findViewById(R.id.tv_court_open_notice_num);
        rl_set_case_info = findViewById(R.id.rl_set_case_info);
        iv_set_case_info_icon = (ImageView) findViewById(R.id.iv_set_case_info_icon);
        tv_set_case_info = (TextView) findViewById(R.id.tv_set_case_info);
        tv_set_case_info_num = (TextView) findViewById(R.id.tv_set_case_info_num);
        rl_distrust_person = findViewById(R.id.rl_distrust_person);
        iv_distrust_person_icon = (ImageView) findViewById(R.id.iv_distrust_person_icon);
        tv_distrust_person = (TextView) findViewById(R.id.tv_distrust_person);
        tv_distrust_person_num = (TextView) findViewById(R.id.tv_distrust_person_num);
        rl_execute_person = findViewById(R.id.rl_execute_person);
        iv_execute_person_icon = (ImageView) findViewById(R.id.iv_execute_person_icon);
        tv_execute_person = (TextView) findViewById(R.id.tv_execute_person);
        tv_execute_person_num = (TextView) findViewById(R.id.tv_execute_person_num);
        rl_limit_high_pay = findViewById(R.id.rl_limit_high_pay);
        iv_limit_high_pay_icon = (ImageView) findViewById(R.id.iv_limit_high_pay_icon);
        tv_limit_high_pay = (TextView) findViewById(R.id.tv_limit_high_pay);
        tv_limit_high_pay_num = (TextView) findViewById(R.id.tv_limit_high_pay_num);
        rl_illegal = findViewById(R.id.rl_illegal);
        iv_illegal_icon = (ImageView) findViewById(R.id.iv_illegal_icon);
        tv_illegal = (TextView) findViewById(R.id.tv_illegal);
        tv_illegal_num = (TextView) findViewById(R.id.tv_illegal_num);
        rl_tax_illegal = findViewById(R.id.rl_tax_illegal);
        iv_tax_illegal_icon = (ImageView) findViewById(R.id.iv_tax_illegal_icon);
        tv_tax_illegal = (TextView) findViewById(R.id.tv_tax_illegal);
        tv_tax_illegal_num = (TextView) findViewById(R.id.tv_tax_illegal_num);
        rl_operation_abnormal = findViewById(R.id.rl_operation_abnormal);
        iv_operation_abnormal_icon = (ImageView) findViewById(R.id.iv_operation_abnormal_icon);
        tv_operation_abnormal = (TextView) findViewById(R.id.tv_operation_abnormal);
        tv_operation_abnormal_num = (TextView) findViewById(R.id.tv_operation_abnormal_num);
        rl_penalty = findViewById(R.id.rl_penalty);
        iv_penalty_icon = (ImageView) findViewById(R.id.iv_penalty_icon);
        tv_penalty = (TextView) findViewById(R.id.tv_penalty);
        tv_penalty_num = (TextView) findViewById(R.id.tv_penalty_num);
        rl_finance = findViewById(R.id.rl_finance);
        iv_finance_icon = (ImageView) findViewById(R.id.iv_finance_icon);
        tv_finance = (TextView) findViewById(R.id.tv_finance);
        tv_finance_num = (TextView) findViewById(R.id.tv_finance_num);
        rl_license = findViewById(R.id.rl_license);
        iv_license_icon = (ImageView) findViewById(R.id.iv_license_icon);
        tv_license = (TextView) findViewById(R.id.tv_license);
        tv_license_num = (TextView) findViewById(R.id.tv_license_num);
    }

    /**
     * Shows the loading dialog, then asks Api for the company detail using the name and province
     * code from the Intent. The result arrives in one of the two callbacks below.
     */
    private void search() {
        loadingDialog.show();
        // A fresh Api instance is made for each request; this class keeps no reference to it.
        Api api = new Api();
        api.searchCompanyDetail(companyName, provinceCode, new Api.Callback<CompanyDetailDO.CompanySaletraceV2p>() {
            @Override
            public void onSuccess(CompanyDetailDO.CompanySaletraceV2p companySaletraceV2p) {
                // Logs the response's string form before anything else, including when it is later
                // found to be null.
                LogUtil.d("companyDetailDO:" + companySaletraceV2p);

                // The dialog is dismissed first in both callbacks, so it never stays up once a
                // reply arrives.
                loadingDialog.dismiss();
                // Stored in the field because bindData reads mCompanyDetailDO rather than taking a
                // parameter. A null response simply makes bindData return.
                mCompanyDetailDO = companySaletraceV2p;

                bindData();
            }

            @Override
            public void onFial(int errorCode, String errMsg) {
                // On failure no view is filled, so the layout's default texts remain. Only errMsg
                // is shown to the user; errorCode is not used.
                loadingDialog.dismiss();
                ToastUtil.showCenter(errMsg);
            }
        });
    }

    /**
     * Copies every field of mCompanyDetailDO into the views, then sets each category row's icon,
     * count visibility and tap behaviour. It does nothing while no response has been stored.
     */
    private void bindData() {
        if (mCompanyDetailDO == null) {
            return;
        }

        // Copied to a final local so the anonymous click listeners below can capture this exact
        // response object.
        final CompanyDetailDO.CompanySaletraceV2p company = mCompanyDetailDO;
        if (company != null) {

            // The company name feeds three views: the title, the single-letter view and the name
            // line.
            String title = company.company_name;
            tv_title.setText(title);

            tv_letter = (TextView) findViewById(R.id.tv_letter);
            StringBuilder idx = new StringBuilder("");
            // Takes the first UTF-16 character of the name; for example, a name starting with "A"
            // puts just "A" in tv_letter.
            idx.append(TextUtils.isEmpty(title) ? "" : title.substring(0, 1));
            tv_letter.setText(idx.toString());

            tv_company_name.setText(title);

            String status = company.open_status;
            tv_company_status.setText(status);

            String type = company.company_type;
            tv_company_type_top.setText(type);

            StringBuilder desc = new StringBuilder("");
            // Joins fields with fixed Chinese connecting phrases and ends each clause with "。".
            // The money amounts are followed directly by their unit fields, and the StringBuilder
            // itself is passed to setText as a CharSequence.
            desc.append(company.company_name).append("成立于").append(company.start_date).append("。")
                    .append("注册资金是").append(company.reg_money).append(company.reg_money_unit).append("。")
                    .append("实缴资金是").append(company.real_money).append(company.real_money_unit).append("。")
                    .append("经营范围是").append(company.scrope).append("。");
            tv_company_desc.setText(desc);

            // Declared final because the click listener below reads it. The listener's toString
            // call yields the same semicolon-joined text that the view displays.
            final StringBuilder phone = new StringBuilder("");
            phone.append(company.telephone).append(";").append(company.planephone);
            tv_company_phone.setText(phone);
            // Tapping passes the whole combined phone string and the company name to CallJumpUtil;
            // this class does not split the two numbers apart.
            tv_company_phone.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CallJumpUtil.start(context, phone.toString(), company.company_name);
                }
            });

            String mail = company.email;
            tv_company_email.setText(mail);

            String reg_address = company.reg_address;
            tv_company_reg_address.setText(reg_address);

            String legal_person = company.legal_person;
            tv_legal_person.setText(legal_person);

            String tax_code = company.tax_code;
            tv_tax_code.setText(tax_code);

            String org_no = company.org_no;
            tv_org_no.setText(org_no);

            String license_no = company.license_no;
            tv_license_no.setText(license_no);

            // The amount and its unit are concatenated with no separator, the same pairing used in
            // the description sentence.
            String reg_money = company.reg_money + company.reg_money_unit;
            tv_reg_money.setText(reg_money);

            // Paid-in money is built the same way from real_money and real_money_unit.
            String real_money = company.real_money + company.real_money_unit;
            tv_real_money.setText(real_money);

            String socal_credit_code = company.socal_credit_code;
            tv_socal_credit_code.setText(socal_credit_code);

            String reg_org = company.reg_org;
            tv_reg_org.setText(reg_org);

            String open_time = company.open_time;
            tv_open_time.setText(open_time);

            String start_date = company.start_date;
            tv_start_date.setText(start_date);

            String company_type = company.company_type;
            tv_company_type.setText(company_type);

            String administrative = company.administrative;
            tv_administrative.setText(administrative);

            String annual_date = company.annual_date;
            tv_annual_date.setText(annual_date);

            // The old name comes from company_name_old; its view is named tv_company_old_name.
            String company_old_name = company.company_name_old;
            tv_company_old_name.setText(company_old_name);

            String industry = company.industry;
            tv_industry.setText(industry);

            String scrope = company.scrope;
            // The full scope text also appears at the end of the description sentence above.
            tv_scrope.setText(scrope);


            // getInt returns -1 for null or non-numeric text, so "0", "", null and "abc" all take
            // the off branch, while "12" shows 12. The same rule is used for every category that
            // follows.
            int num_brand = getInt(company.brand);
            if (num_brand > 0) {
                iv_brand_icon.setImageResource(R.drawable.detail_icon_sbxx_on);
                tv_brand_num.setVisibility(View.VISIBLE);
                tv_brand_num.setText(String.valueOf(num_brand));
                // The list screen gets company_name and province_code from the response, not the
                // companyName and provinceCode extras this screen was opened with.
                rl_brand.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        BrandListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                // The off branch attaches no listener, so the row stays without a tap action and
                // its count view is removed from layout with GONE.
                iv_brand_icon.setImageResource(R.drawable.detail_icon_sbxx_off);
                tv_brand_num.setVisibility(View.GONE);
            }

            // Patent count follows the same on/off rule as the brand row and opens
            // PatentListActivity with the response's name and province code.
            int num_patent = getInt(company.patent);
            if (num_patent > 0) {
                iv_patent_icon.setImageResource(R.drawable.detail_icon_zlxx_on);
                tv_patent_num.setVisibility(View.VISIBLE);
                tv_patent_num.setText(String.valueOf(num_patent));
                rl_patent.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        PatentListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_patent_icon.setImageResource(R.drawable.detail_icon_zlxx_off);
                tv_patent_num.setVisibility(View.GONE);
            }

            int num_software_copyright = getInt(company.software_copyright);
            if (num_software_copyright > 0) {
                iv_software_icon.setImageResource(R.drawable.detail_icon_rjzzq_on);
                tv_software_num.setVisibility(View.VISIBLE);
                tv_software_num.setText(String.valueOf(num_software_copyright));
                rl_software.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SoftwareCopyrightListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_software_icon.setImageResource(R.drawable.detail_icon_rjzzq_off);
                tv_software_num.setVisibility(View.GONE);
            }

            int num_product_copyright = getInt(company.product_copyright);
            if (num_product_copyright > 0) {
                iv_product_icon.setImageResource(R.drawable.detail_icon_zpzzq_on);
                tv_product_num.setVisibility(View.VISIBLE);
                tv_product_num.setText(String.valueOf(num_product_copyright));
                rl_product.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ProductCopyrightListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_product_icon.setImageResource(R.drawable.detail_icon_zpzzq_off);
                tv_product_num.setVisibility(View.GONE);
            }

            // The ICP count comes from company.icp; any value that does not parse as an int leaves
            // this row in the off state.
            int num_icp = getInt(company.icp);
            if (num_icp > 0) {
                iv_icp_icon.setImageResource(R.drawable.detail_icon_baxx_on);
                tv_icp_num.setVisibility(View.VISIBLE);
                tv_icp_num.setText(String.valueOf(num_icp));
                rl_icp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ICPListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_icp_icon.setImageResource(R.drawable.detail_icon_baxx_off);
                tv_icp_num.setVisibility(View.GONE);
            }

            // The wechat count controls the wechat row; a positive number is shown exactly as
            // parsed.
            int num_wechat = getInt(company.wechat);
            if (num_wechat > 0) {
                iv_wechat_icon.setImageResource(R.drawable.detail_icon_wx_on);
                tv_wechat_num.setVisibility(View.VISIBLE);
                tv_wechat_num.setText(String.valueOf(num_wechat));
                rl_wechat.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        WechatListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_wechat_icon.setImageResource(R.drawable.detail_icon_wx_off);
                tv_wechat_num.setVisibility(View.GONE);
            }

            // The weibo count controls the weibo row with the same positive-only rule.
            int num_weibo = getInt(company.weibo);
            if (num_weibo > 0) {
                iv_weibo_icon.setImageResource(R.drawable.detail_icon_wb_on);
                tv_weibo_num.setVisibility(View.VISIBLE);
                tv_weibo_num.setText(String.valueOf(num_weibo));
                rl_weibo.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        WeiboListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_weibo_icon.setImageResource(R.drawable.detail_icon_wb_off);
                tv_weibo_num.setVisibility(View.GONE);
            }

            // The app count controls the app row; a negative parsed value such as "-2" is treated
            // like zero.
            int num_app = getInt(company.app);
            if (num_app > 0) {
                iv_app_icon.setImageResource(R.drawable.detail_icon_app_on);
                tv_app_num.setVisibility(View.VISIBLE);
                tv_app_num.setText(String.valueOf(num_app));
                rl_app.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        AppListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_app_icon.setImageResource(R.drawable.detail_icon_app_off);
                tv_app_num.setVisibility(View.GONE);
            }

            int num_copyright_pledge = getInt(company.copyright_pledge);
            if (num_copyright_pledge > 0) {
                iv_copyright_pledge_icon.setImageResource(R.drawable.detail_icon_zscqcz_on);
                tv_copyright_pledge_num.setVisibility(View.VISIBLE);
                tv_copyright_pledge_num.setText(String.valueOf(num_copyright_pledge));
                rl_copyright_pledge.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        CopyrightPledgeListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_copyright_pledge_icon.setImageResource(R.drawable.detail_icon_zscqcz_off);
                tv_copyright_pledge_num.setVisibility(View.GONE);
            }

            // The moveable pledge count controls its own row, with the drawable pair named dcdy.
            int num_moveable_pledge = getInt(company.moveable_pledge);
            if (num_moveable_pledge > 0) {
                iv_moveable_pledge_icon.setImageResource(R.drawable.detail_icon_dcdy_on);
                tv_moveable_pledge_num.setVisibility(View.VISIBLE);
                tv_moveable_pledge_num.setText(String.valueOf(num_moveable_pledge));
                rl_moveable_pledge.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        MoveablePledgeListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_moveable_pledge_icon.setImageResource(R.drawable.detail_icon_dcdy_off);
                tv_moveable_pledge_num.setVisibility(View.GONE);
            }

            // The stock pledge count controls its own row, with the drawable pair named gqcz.
            int num_stock_pledge = getInt(company.stock_pledge);
            if (num_stock_pledge > 0) {
                iv_stock_pledge_icon.setImageResource(R.drawable.detail_icon_gqcz_on);
                tv_stock_pledge_num.setVisibility(View.VISIBLE);
                tv_stock_pledge_num.setText(String.valueOf(num_stock_pledge));
                rl_stock_pledge.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        StockPledgeListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_stock_pledge_icon.setImageResource(R.drawable.detail_icon_gqcz_off);
                tv_stock_pledge_num.setVisibility(View.GONE);
            }

            // The auction count controls its own row, with the drawable pair named sfpm.
            int num_auction = getInt(company.auction);
            if (num_auction > 0) {
                iv_auction_icon.setImageResource(R.drawable.detail_icon_sfpm_on);
                tv_auction_num.setVisibility(View.VISIBLE);
                tv_auction_num.setText(String.valueOf(num_auction));
                rl_auction.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        AuctionListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_auction_icon.setImageResource(R.drawable.detail_icon_sfpm_off);
                tv_auction_num.setVisibility(View.GONE);
            }

            // The court notice count controls its own row, with the drawable pair named fygg.
            int num_court_notice = getInt(company.court_notice);
            if (num_court_notice > 0) {
                iv_court_notice_icon.setImageResource(R.drawable.detail_icon_fygg_on);
                tv_court_notice_num.setVisibility(View.VISIBLE);
                tv_court_notice_num.setText(String.valueOf(num_court_notice));
                rl_court_notice.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        CourtNoticeListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_court_notice_icon.setImageResource(R.drawable.detail_icon_fygg_off);
                tv_court_notice_num.setVisibility(View.GONE);
            }

            // The court open notice row reuses the same fygg drawable pair as the court notice
            // row, so the two icons look alike in both states.
            int num_court_open_notice = getInt(company.court_open_notice);
            if (num_court_open_notice > 0) {
                iv_court_open_notice_icon.setImageResource(R.drawable.detail_icon_fygg_on);
                tv_court_open_notice_num.setVisibility(View.VISIBLE);
                tv_court_open_notice_num.setText(String.valueOf(num_court_open_notice));
                rl_court_open_notice.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        CourtOpenNoticeListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_court_open_notice_icon.setImageResource(R.drawable.detail_icon_fygg_off);
                tv_court_open_notice_num.setVisibility(View.GONE);
            }

            // The set case info count controls its own row and opens SetCaseInfoListActivity when
            // positive.
            int num_set_case_info = getInt(company.set_case_info);
            if (num_set_case_info > 0) {
                iv_set_case_info_icon.setImageResource(R.drawable.detail_icon_laxx_on);
                tv_set_case_info_num.setVisibility(View.VISIBLE);
                tv_set_case_info_num.setText(String.valueOf(num_set_case_info));
                rl_set_case_info.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SetCaseInfoListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_set_case_info_icon.setImageResource(R.drawable.detail_icon_laxx_off);
                tv_set_case_info_num.setVisibility(View.GONE);
            }

            // The distrust person count controls its own row and opens DistrustPersonListActivity
            // when positive.
            int num_distrust_person = getInt(company.distrust_person);
            if (num_distrust_person > 0) {
                iv_distrust_person_icon.setImageResource(R.drawable.detail_icon_sxbzxr_on);
                tv_distrust_person_num.setVisibility(View.VISIBLE);
                tv_distrust_person_num.setText(String.valueOf(num_distrust_person));
                rl_distrust_person.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        DistrustPersonListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_distrust_person_icon.setImageResource(R.drawable.detail_icon_sxbzxr_off);
                tv_distrust_person_num.setVisibility(View.GONE);
            }

            // The execute person count controls its own row and opens ExecutePersonListActivity
            // when positive.
            int num_execute_person = getInt(company.execute_person);
            if (num_execute_person > 0) {
                iv_execute_person_icon.setImageResource(R.drawable.detail_icon_bzxr_on);
                tv_execute_person_num.setVisibility(View.VISIBLE);
                tv_execute_person_num.setText(String.valueOf(num_execute_person));
                rl_execute_person.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ExecutePersonListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_execute_person_icon.setImageResource(R.drawable.detail_icon_bzxr_off);
                tv_execute_person_num.setVisibility(View.GONE);
            }

            // The limit high pay count controls its own row and opens LimitHighPayListActivity
            // when positive.
            int num_limit_high_pay = getInt(company.limit_high_pay);
            if (num_limit_high_pay > 0) {
                iv_limit_high_pay_icon.setImageResource(R.drawable.detail_icon_xzgxf_on);
                tv_limit_high_pay_num.setVisibility(View.VISIBLE);
                tv_limit_high_pay_num.setText(String.valueOf(num_limit_high_pay));
                rl_limit_high_pay.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        LimitHighPayListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_limit_high_pay_icon.setImageResource(R.drawable.detail_icon_xzgxf_off);
                tv_limit_high_pay_num.setVisibility(View.GONE);
            }

            // The illegal count controls its own row and opens IllegalListActivity when positive.
            int num_illegal = getInt(company.illegal);
            if (num_illegal > 0) {
                iv_illegal_icon.setImageResource(R.drawable.detail_icon_yzwf_on);
                tv_illegal_num.setVisibility(View.VISIBLE);
                tv_illegal_num.setText(String.valueOf(num_illegal));
                rl_illegal.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        IllegalListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_illegal_icon.setImageResource(R.drawable.detail_icon_yzwf_off);
                tv_illegal_num.setVisibility(View.GONE);
            }

            // The tax illegal count controls its own row and opens TaxIllegalListActivity when
            // positive.
            int num_tax_illegal = getInt(company.tax_illegal);
            if (num_tax_illegal > 0) {
                iv_tax_illegal_icon.setImageResource(R.drawable.detail_icon_swwf_on);
                tv_tax_illegal_num.setVisibility(View.VISIBLE);
                tv_tax_illegal_num.setText(String.valueOf(num_tax_illegal));
                rl_tax_illegal.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        TaxIllegalListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_tax_illegal_icon.setImageResource(R.drawable.detail_icon_swwf_off);
                tv_tax_illegal_num.setVisibility(View.GONE);
            }

            // The operation abnormal count controls its own row and opens
            // OperationAbnormalListActivity when positive.
            int num_operation_abnormal = getInt(company.operation_abnormal);
            if (num_operation_abnormal > 0) {
                iv_operation_abnormal_icon.setImageResource(R.drawable.detail_icon_jyyc_on);
                tv_operation_abnormal_num.setVisibility(View.VISIBLE);
                tv_operation_abnormal_num.setText(String.valueOf(num_operation_abnormal));
                rl_operation_abnormal.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        OperationAbnormalListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_operation_abnormal_icon.setImageResource(R.drawable.detail_icon_jyyc_off);
                tv_operation_abnormal_num.setVisibility(View.GONE);
            }

            // The penalty count controls its own row and opens PenaltyListActivity when positive.
            int num_penalty = getInt(company.penalty);
            if (num_penalty > 0) {
                iv_penalty_icon.setImageResource(R.drawable.detail_icon_xzcf_on);
                tv_penalty_num.setVisibility(View.VISIBLE);
                tv_penalty_num.setText(String.valueOf(num_penalty));
                rl_penalty.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        PenaltyListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_penalty_icon.setImageResource(R.drawable.detail_icon_xzcf_off);
                tv_penalty_num.setVisibility(View.GONE);
            }

            // The stock freeze row is handled after penalty here, though its fields are declared
            // earlier. Each row has its own views, so this order does not affect what is shown.
            int num_stock_freeze = getInt(company.stock_freeze);
            if (num_stock_freeze > 0) {
                iv_stock_freeze_icon.setImageResource(R.drawable.detail_icon_gqdj_on);
                tv_stock_freeze_num.setVisibility(View.VISIBLE);
                tv_stock_freeze_num.setText(String.valueOf(num_stock_freeze));
                rl_stock_freeze.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        StockFreezeListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_stock_freeze_icon.setImageResource(R.drawable.detail_icon_gqdj_off);
                tv_stock_freeze_num.setVisibility(View.GONE);
            }

            // finance and license come as "|"-separated lists; the count is the number of entries
            int num_finance = getInt(company.finance);
            // Any non-empty finance text replaces the parsed number with its entry count, so
            // "a|b|c" gives 3 and a plain "5" gives 1. Null or empty text keeps getInt's -1, and
            // the row stays off.
            if (!TextUtils.isEmpty(company.finance)) {
                num_finance = company.finance.split("\\|").length;
            }
            if (num_finance > 0) {
                iv_finance_icon.setImageResource(R.drawable.detail_icon_rzxx_on);
                tv_finance_num.setVisibility(View.VISIBLE);
                tv_finance_num.setText(String.valueOf(num_finance));
                rl_finance.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        FinanceListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_finance_icon.setImageResource(R.drawable.detail_icon_rzxx_off);
                tv_finance_num.setVisibility(View.GONE);
            }

            // Starts at zero, and the entry count is taken only for non-empty text. String.split
            // drops trailing empty entries, so "a|b|" counts 2.
            int num_license = 0;
            if (!TextUtils.isEmpty(company.license)) {
                num_license = company.license.split("\\|").length;
            }
            // When the list is null or empty, the count stays zero and the row takes the off
            // branch with no tap action.
            if (num_license > 0) {
                iv_license_icon.setImageResource(R.drawable.detail_icon_xzxk_on);
                tv_license_num.setVisibility(View.VISIBLE);
                tv_license_num.setText(String.valueOf(num_license));
                rl_license.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        LicenseListActivity.start(context, company.company_name, company.province_code);
                    }
                });
            } else {
                iv_license_icon.setImageResource(R.drawable.detail_icon_xzxk_off);
                tv_license_num.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Parses the text with Integer.parseInt and returns -1 if that throws. Null, empty text,
     * surrounding spaces such as " 5" and values outside the int range all give -1. A leading sign
     * is accepted, so "-3" returns -3, which callers treat like zero.
     */
    private int getInt(String value) {
        int result = -1;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            // The failure is only printed to the stack trace; the caller learns of it solely
            // through the -1 result.
            e.printStackTrace();
        }

        return result;
    }
}
