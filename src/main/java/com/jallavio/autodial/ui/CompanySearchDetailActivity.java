/*
 * Shows one company's detail record: the static launcher puts a company name and province code
 * into the intent, and onCreate inflates the layout, looks up the views in init and then calls
 * search. search shows a loading dialog and asks Api.searchCompanyDetail for a
 * CompanyDetailDO.CompanySaletraceV2p. On success the record is stored in mCompanyDetailDO and
 * bindData copies it into the views. On failure the dialog closes and the server's reason is
 * toasted. For each counted category, bindData parses a count and switches the row between an on
 * icon with a visible number and an off icon with the number hidden.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CompanyDetailDO;
import com.jallavio.autodial.util.CallJumpUtil;

/**
 * 公司搜索详情页面
 */

public class CompanySearchDetailActivity extends BaseActivity {
    /**
     * Intent extra keys shared by start and onCreate; both sides must use these constants, or
     * getStringExtra finds nothing and returns null.
     */
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    /**
     * The province code travels with the name into the search request.
     */
    public static final String EXTRA_PROVINCE_CODE = "extra_province_code";
    /**
     * Set to this activity in onCreate; the phone click handler passes it to CallJumpUtil, where a
     * bare this would mean the anonymous listener instead.
     */
    private CompanySearchDetailActivity context;
    /**
     * Created in init and shown for the length of one request; both onSuccess and onFial dismiss
     * it.
     */
    private LoadingDialog loadingDialog;
    private View iv_back;
    /**
     * Title bar text, replaced by the company name once a result is bound.
     */
    private TextView tv_title;
    /**
     * Badge holding the first character of the company name.
     */
    private TextView tv_letter;
    private TextView tv_company_name;
    private TextView tv_company_status;
    private TextView tv_company_type_top;
    /**
     * Receives the one-paragraph summary that bindData assembles from name, start date, registered
     * and paid-in capital, and scope.
     */
    private TextView tv_company_desc;
    /**
     * Also clickable: bindData attaches a handler that hands the telephone and company name to
     * CallJumpUtil.
     */
    private TextView tv_company_phone;
    private TextView tv_company_email;
    private TextView tv_company_reg_address;
    private TextView tv_legal_person;
    private TextView tv_tax_code;
    private TextView tv_org_no;
    private TextView tv_license_no;
    /**
     * Registered and paid-in capital are each shown as the amount string directly followed by its
     * unit string.
     */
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
    /**
     * Full business scope text; the same value also closes the summary in tv_company_desc.
     */
    private TextView tv_scrope;
    /**
     * Each counted category uses four views: the row container (rl_), its icon (iv_), a label
     * (tv_) and a count (tv_..._num) whose visibility bindData toggles together with the icon.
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
     * Launches this screen for one company. Both strings ride as intent extras and are read back
     * in onCreate, which starts the search immediately, so callers need nothing else.
     */
    public static void start(Context context, String company_name, String provinceCode) {
        Intent intent = new Intent(context, CompanySearchDetailActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, company_name);
        intent.putExtra(EXTRA_PROVINCE_CODE, provinceCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init, because init resolves each view from it by id.
        setContentView(R.layout.activity_search_company_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        // init must come before search: search shows loadingDialog and the result path writes into
        // views, and init creates both.
        init();

        // getStringExtra returns null for an extra that was not put, and that null is passed on to
        // the API unchanged.
        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        provinceCode = getIntent().getStringExtra(EXTRA_PROVINCE_CODE);
        // One request per onCreate; if the activity is created again, this line runs again and the
        // search repeats.
        search();

    }

    /**
     * Views of the court notice row; like the other rows they are assigned in init and driven by
     * bindData.
     */
    private ImageView iv_court_notice_icon;
    private TextView tv_court_notice;
    private TextView tv_court_notice_num;

    /**
     * Views of the auction row, which bindData fills from company.auction.
     */
    private ImageView iv_auction_icon;
    private TextView tv_auction;
    private TextView tv_auction_num;

    /**
     * Row containers for the legal and operation-risk categories; bindData attaches a click
     * handler to one only when its count is positive.
     */
    private View rl_court_notice;
    private View rl_court_open_notice;
    private View rl_set_case_info;
    private View rl_distrust_person;
    private View rl_execute_person;
    private View rl_limit_high_pay;
    private View rl_illegal;
    private View rl_tax_illegal;
    private View rl_operation_abnormal;
    private View rl_penalty;
    private View rl_finance;
    private View rl_license;
    private View rl_auction;

    /**
     * Icon, label and count views for the remaining legal and risk rows, paired by name with the
     * rl_ containers above.
     */
    private ImageView iv_court_open_notice_icon;
    private TextView tv_court_open_notice;
    private TextView tv_court_open_notice_num;
    private ImageView iv_set_case_info_icon;
    private TextView tv_set_case_info;
    private TextView tv_set_case_info_num;
    private ImageView iv_distrust_person_icon;
    private TextView tv_distrust_person;
    private TextView tv_distrust_person_num;
    private ImageView iv_execute_person_icon;
    private TextView tv_execute_person;
    private TextView tv_execute_person_num;
    private ImageView iv_limit_high_pay_icon;
    private TextView tv_limit_high_pay;
    private TextView tv_limit_high_pay_num;
    private ImageView iv_illegal_icon;
    private TextView tv_illegal;
    private TextView tv_illegal_num;
    private ImageView iv_tax_illegal_icon;
    private TextView tv_tax_illegal;
    private TextView tv_tax_illegal_num;
    private ImageView iv_operation_abnormal_icon;
    private TextView tv_operation_abnormal;
    private TextView tv_operation_abnormal_num;
    private ImageView iv_penalty_icon;
    private TextView tv_penalty;
    private TextView tv_penalty_num;
    private ImageView iv_finance_icon;
    private TextView tv_finance;
    private TextView tv_finance_num;
    private ImageView iv_license_icon;
    private TextView tv_license;
    private TextView tv_license_num;

    /**
     * Search key taken from the EXTRA_COMPANY_NAME extra in onCreate.
     */
    public String companyName;
    /**
     * Taken from EXTRA_PROVINCE_CODE and sent with the name.
     */
    private String provinceCode;
    /**
     * Most recent successful result. It is assigned in onSuccess just before bindData reads it,
     * and is null until then.
     */
    private CompanyDetailDO.CompanySaletraceV2p mCompanyDetailDO;

    /**
     * Creates the loading dialog and resolves the views once, so bindData can write to cached
     * fields. It must run after setContentView, or findViewById finds nothing.
     */
    private void init() {
        loadingDialog = new LoadingDialog(this);

        iv_back = findViewById(R.id.iv_back);
        // The back arrow closes this activity, returning to the screen that launched it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each cast assumes the layout declares that id as a TextView; any other view type would
        // throw ClassCastException here.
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

        // Rows are looked up four views at a time so bindData can switch a row's icon and count
        // together.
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

        // The stock freeze views are looked up with this group, but bindData fills them among the
        // operation-risk rows.
        rl_stock_freeze = findViewById(R.id.rl_stock_freeze);
        iv_stock_freeze_icon = (ImageView) findViewById(R.id.iv_stock_freeze_icon);
        tv_stock_freeze = (TextView) findViewById(R.id.tv_stock_freeze);
        tv_stock_freeze_num = (TextView) findViewById(R.id.tv_stock_freeze_num);
        /**
         * 司法涉诉
         */
        rl_auction = findViewById(R.id.rl_auction);
        // The auction row is the first of the legal group; bindData addresses each view through
        // its own field, so the lookup order here does not matter.
        iv_auction_icon = (ImageView) findViewById(R.id.iv_auction_icon);
        tv_auction = (TextView) findViewById(R.id.tv_auction);
        tv_auction_num = (TextView) findViewById(R.id.tv_auction_num);

        rl_court_notice = findViewById(R.id.rl_court_notice);
        iv_court_notice_icon = (ImageView) findViewById(R.id.iv_court_notice_icon);
        tv_court_notice = (TextView) findViewById(R.id.tv_court_notice);
        tv_court_notice_num = (TextView) findViewById(R.id.tv_court_notice_num);

        // The court_open_notice row, which bindData draws with the same fygg drawables as
        // court_notice.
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

        // The operation-risk rows start here.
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

        // The finance and license rows take their counts from separated lists rather than plain
        // numbers; see bindData.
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
     * Sends one detail request and leaves the rest to the callback. The dialog stays up until
     * onSuccess or onFial dismisses it, so every outcome of the request has to end in one of those
     * two.
     */
    private void search() {
        loadingDialog.show();
        Api api = new Api();
        api.searchCompanyDetail(companyName, provinceCode, new Api.Callback<CompanyDetailDO.CompanySaletraceV2p>() {
            @Override
            public void onSuccess(CompanyDetailDO.CompanySaletraceV2p companyDetailDO) {
                // Logs the result through its string form before binding.
                LogUtil.d("companyDetailDO:" + companyDetailDO);
                loadingDialog.dismiss();
                // Stored first because bindData reads the field, not the callback argument.
                mCompanyDetailDO = companyDetailDO;
                bindData();
            }

            @Override
            public void onFial(int errcode, String reason) {
                // On failure only the dialog is closed and the reason is toasted. The views keep
                // their layout defaults and mCompanyDetailDO keeps any earlier value.
                loadingDialog.dismiss();
                ToastUtil.showCenter(reason);
            }
        });
    }

    /**
     * Copies mCompanyDetailDO into the views. Plain text fields are set directly, then each
     * counted category is switched on or off. Returns immediately when no result is stored.
     */
    private void bindData() {

        if (mCompanyDetailDO == null) {
            return;
        }
        if (mCompanyDetailDO != null) {
            // company is final so the click handlers below can capture it.
            final CompanyDetailDO.CompanySaletraceV2p company = mCompanyDetailDO;
            String company_name = company.company_name;
            tv_title.setText(company_name);
            tv_letter = (TextView) findViewById(R.id.tv_letter);
            // Takes the first character of the name as the letter badge, or nothing when
            // company_name is empty.
            String letter = TextUtils.isEmpty(company_name) ? "" : company_name.substring(0, 1);
            tv_letter.setText(letter);
            tv_company_name.setText(company_name);
            tv_company_status.setText(company.open_status);
            tv_company_type_top.setText(company.company_type);

            // The summary reads: name, "成立于" start date, registered capital with unit, paid-in
            // capital with unit, and business scope, each sentence closed by "。". StringBuilder
            // appends a null field as the text null.
            StringBuilder sb = new StringBuilder();
            sb.append(company.company_name).append("成立于").append(company.start_date).append("。").append("注册资金是").append(company.reg_money).append(company.reg_money_unit).append("。").append("实缴资金是").append(company.real_money).append(company.real_money_unit).append("。").append("经营范围是").append(company.scrope).append("。");
            // setText takes the StringBuilder directly as a CharSequence.
            tv_company_desc.setText(sb);
            tv_company_phone.setText(company.telephone);
            // The handler reads the captured record at click time, so it passes the same telephone
            // that is displayed, along with the company name.
            tv_company_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallJumpUtil.start(context, company.telephone, company.company_name);
                }
            });
            tv_company_email.setText(company.email);
            tv_company_reg_address.setText(company.reg_address);
            tv_legal_person.setText(company.legal_person);
            tv_tax_code.setText(company.tax_code);
            tv_org_no.setText(company.org_no);
            tv_license_no.setText(company.license_no);
            // Plain string concatenation: an amount "500" and a unit "万元" give "500万元", and a null
            // part is printed as null.
            tv_reg_money.setText(company.reg_money + company.reg_money_unit);
            tv_real_money.setText(company.real_money + company.real_money_unit);
            tv_socal_credit_code.setText(company.socal_credit_code);
            tv_reg_org.setText(company.reg_org);
            tv_open_time.setText(company.open_time);
            tv_start_date.setText(company.start_date);
            tv_company_type.setText(company.company_type);
            tv_administrative.setText(company.administrative);
            tv_annual_date.setText(company.annual_date);
            tv_company_old_name.setText(company.company_name_old);
            tv_industry.setText(company.industry);
            tv_scrope.setText(company.scrope);


            /**
             * 工商
             */
            int brandInt = getInt(company.brand);
            // Brand row. getInt turns "3" into 3, which selects the _on icon and shows 3. "0", a
            // negative number, null or non-numeric text all give a value of zero or less, which
            // selects the _off icon and hides the count.
            if (brandInt > 0) {
                iv_brand_icon.setImageResource(R.drawable.detail_icon_sbxx_on);
                tv_brand_num.setVisibility(View.VISIBLE);
                tv_brand_num.setText(String.valueOf(brandInt));
                // A click handler is attached only in the positive branch; the off branch leaves
                // the row's listener untouched.
                rl_brand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_brand_icon.setImageResource(R.drawable.detail_icon_sbxx_off);
                tv_brand_num.setVisibility(View.GONE);
            }

            int patentInt = getInt(company.patent);
            // The patent count follows the same rule; "12" lights the row and shows 12.
            if (patentInt > 0) {
                iv_patent_icon.setImageResource(R.drawable.detail_icon_zlxx_on);
                tv_patent_num.setVisibility(View.VISIBLE);
                tv_patent_num.setText(String.valueOf(patentInt));
                rl_patent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_patent_icon.setImageResource(R.drawable.detail_icon_zlxx_off);
                tv_patent_num.setVisibility(View.GONE);
            }

            int software_copyrightInt = getInt(company.software_copyright);
            // company.software_copyright drives the rl_software row.
            if (software_copyrightInt > 0) {
                iv_software_icon.setImageResource(R.drawable.detail_icon_rjzzq_on);
                tv_software_num.setVisibility(View.VISIBLE);
                tv_software_num.setText(String.valueOf(software_copyrightInt));
                rl_software.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_software_icon.setImageResource(R.drawable.detail_icon_rjzzq_off);
                tv_software_num.setVisibility(View.GONE);
            }

            int product_copyrightInt = getInt(company.product_copyright);
            // company.product_copyright drives the rl_product row, whose views carry the shorter
            // product name.
            if (product_copyrightInt > 0) {
                iv_product_icon.setImageResource(R.drawable.detail_icon_zpzzq_on);
                tv_product_num.setVisibility(View.VISIBLE);
                tv_product_num.setText(String.valueOf(product_copyrightInt));
                rl_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_product_icon.setImageResource(R.drawable.detail_icon_zpzzq_off);
                tv_product_num.setVisibility(View.GONE);
            }

            int icpInt = getInt(company.icp);
            // The ICP count works the same way; "1" lights the row with 1.
            if (icpInt > 0) {
                iv_icp_icon.setImageResource(R.drawable.detail_icon_baxx_on);
                tv_icp_num.setVisibility(View.VISIBLE);
                tv_icp_num.setText(String.valueOf(icpInt));
                rl_icp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_icp_icon.setImageResource(R.drawable.detail_icon_baxx_off);
                tv_icp_num.setVisibility(View.GONE);
            }

            int wechatInt = getInt(company.wechat);
            // The WeChat count is parsed the same way. View.GONE, rather than INVISIBLE, also
            // frees the count's layout space when the row is off.
            if (wechatInt > 0) {
                iv_wechat_icon.setImageResource(R.drawable.detail_icon_wx_on);
                tv_wechat_num.setVisibility(View.VISIBLE);
                tv_wechat_num.setText(String.valueOf(wechatInt));
                rl_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_wechat_icon.setImageResource(R.drawable.detail_icon_wx_off);
                tv_wechat_num.setVisibility(View.GONE);
            }

            int weiboInt = getInt(company.weibo);
            // The Weibo count follows the same on/off rule.
            if (weiboInt > 0) {
                iv_weibo_icon.setImageResource(R.drawable.detail_icon_wb_on);
                tv_weibo_num.setVisibility(View.VISIBLE);
                tv_weibo_num.setText(String.valueOf(weiboInt));
                rl_weibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_weibo_icon.setImageResource(R.drawable.detail_icon_wb_off);
                tv_weibo_num.setVisibility(View.GONE);
            }

            int appInt = getInt(company.app);
            // The app count follows the same on/off rule.
            if (appInt > 0) {
                iv_app_icon.setImageResource(R.drawable.detail_icon_app_on);
                tv_app_num.setVisibility(View.VISIBLE);
                tv_app_num.setText(String.valueOf(appInt));
                rl_app.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_app_icon.setImageResource(R.drawable.detail_icon_app_off);
                tv_app_num.setVisibility(View.GONE);
            }

            int copyright_pledgeInt = getInt(company.copyright_pledge);
            if (copyright_pledgeInt > 0) {
                iv_copyright_pledge_icon.setImageResource(R.drawable.detail_icon_zscqcz_on);
                tv_copyright_pledge_num.setVisibility(View.VISIBLE);
                tv_copyright_pledge_num.setText(String.valueOf(copyright_pledgeInt));
                rl_copyright_pledge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_copyright_pledge_icon.setImageResource(R.drawable.detail_icon_zscqcz_off);
                tv_copyright_pledge_num.setVisibility(View.GONE);
            }

            int moveable_pledgeInt = getInt(company.moveable_pledge);
            // Movable pledge count, read from company.moveable_pledge.
            if (moveable_pledgeInt > 0) {
                iv_moveable_pledge_icon.setImageResource(R.drawable.detail_icon_dcdy_on);
                tv_moveable_pledge_num.setVisibility(View.VISIBLE);
                tv_moveable_pledge_num.setText(String.valueOf(moveable_pledgeInt));
                rl_moveable_pledge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_moveable_pledge_icon.setImageResource(R.drawable.detail_icon_dcdy_off);
                tv_moveable_pledge_num.setVisibility(View.GONE);
            }

            int stock_pledgeInt = getInt(company.stock_pledge);
            // Stock pledge is the last business row; stock_freeze is handled later, among the
            // operation-risk rows.
            if (stock_pledgeInt > 0) {
                iv_stock_pledge_icon.setImageResource(R.drawable.detail_icon_gqcz_on);
                tv_stock_pledge_num.setVisibility(View.VISIBLE);
                tv_stock_pledge_num.setText(String.valueOf(stock_pledgeInt));
                rl_stock_pledge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_stock_pledge_icon.setImageResource(R.drawable.detail_icon_gqcz_off);
                tv_stock_pledge_num.setVisibility(View.GONE);
            }


            /**
             * 司法涉诉
             */
            int courtInt = getInt(company.auction);
            // courtInt holds the company.auction count; "2" shows 2 on the auction row.
            if (courtInt > 0) {
                iv_auction_icon.setImageResource(R.drawable.detail_icon_sfpm_on);
                tv_auction_num.setVisibility(View.VISIBLE);
                tv_auction_num.setText(String.valueOf(courtInt));
                rl_auction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_auction_icon.setImageResource(R.drawable.detail_icon_sfpm_off);
                tv_auction_num.setVisibility(View.GONE);
            }

            int court_noticeInt = getInt(company.court_notice);
            // Court notice count; this row and the next one share the fygg drawables.
            if (court_noticeInt > 0) {
                iv_court_notice_icon.setImageResource(R.drawable.detail_icon_fygg_on);
                tv_court_notice_num.setVisibility(View.VISIBLE);
                tv_court_notice_num.setText(String.valueOf(court_noticeInt));
                rl_court_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_court_notice_icon.setImageResource(R.drawable.detail_icon_fygg_off);
                tv_court_notice_num.setVisibility(View.GONE);
            }

            int court_open_noticeInt = getInt(company.court_open_notice);
            // Same drawables as the court notice row above, driven by company.court_open_notice.
            if (court_open_noticeInt > 0) {
                iv_court_open_notice_icon.setImageResource(R.drawable.detail_icon_fygg_on);
                tv_court_open_notice_num.setVisibility(View.VISIBLE);
                tv_court_open_notice_num.setText(String.valueOf(court_open_noticeInt));
                rl_court_open_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_court_open_notice_icon.setImageResource(R.drawable.detail_icon_fygg_off);
                tv_court_open_notice_num.setVisibility(View.GONE);
            }

            int set_case_infoInt = getInt(company.set_case_info);
            // The set_case_info count drives its row.
            if (set_case_infoInt > 0) {
                iv_set_case_info_icon.setImageResource(R.drawable.detail_icon_laxx_on);
                tv_set_case_info_num.setVisibility(View.VISIBLE);
                tv_set_case_info_num.setText(String.valueOf(set_case_infoInt));
                rl_set_case_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_set_case_info_icon.setImageResource(R.drawable.detail_icon_laxx_off);
                tv_set_case_info_num.setVisibility(View.GONE);
            }

            int distrust_personInt = getInt(company.distrust_person);
            // The distrust_person count drives its row.
            if (distrust_personInt > 0) {
                iv_distrust_person_icon.setImageResource(R.drawable.detail_icon_sxbzxr_on);
                tv_distrust_person_num.setVisibility(View.VISIBLE);
                tv_distrust_person_num.setText(String.valueOf(distrust_personInt));
                rl_distrust_person.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_distrust_person_icon.setImageResource(R.drawable.detail_icon_sxbzxr_off);
                tv_distrust_person_num.setVisibility(View.GONE);
            }

            int execute_personInt = getInt(company.execute_person);
            // The execute_person count drives its row.
            if (execute_personInt > 0) {
                iv_execute_person_icon.setImageResource(R.drawable.detail_icon_bzxr_on);
                tv_execute_person_num.setVisibility(View.VISIBLE);
                tv_execute_person_num.setText(String.valueOf(execute_personInt));
                rl_execute_person.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_execute_person_icon.setImageResource(R.drawable.detail_icon_bzxr_off);
                tv_execute_person_num.setVisibility(View.GONE);
            }

            int limit_high_payInt = getInt(company.limit_high_pay);
            // The limit_high_pay count drives its row.
            if (limit_high_payInt > 0) {
                iv_limit_high_pay_icon.setImageResource(R.drawable.detail_icon_xzgxf_on);
                tv_limit_high_pay_num.setVisibility(View.VISIBLE);
                tv_limit_high_pay_num.setText(String.valueOf(limit_high_payInt));
                rl_limit_high_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_limit_high_pay_icon.setImageResource(R.drawable.detail_icon_xzgxf_off);
                tv_limit_high_pay_num.setVisibility(View.GONE);
            }

            /**
             * 经营风险
             */
            int illegalInt = getInt(company.illegal);
            // The illegal count drives the first operation-risk row.
            if (illegalInt > 0) {
                iv_illegal_icon.setImageResource(R.drawable.detail_icon_yzwf_on);
                tv_illegal_num.setVisibility(View.VISIBLE);
                tv_illegal_num.setText(String.valueOf(illegalInt));
                rl_illegal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_illegal_icon.setImageResource(R.drawable.detail_icon_yzwf_off);
                tv_illegal_num.setVisibility(View.GONE);
            }

            int tax_illegalInt = getInt(company.tax_illegal);
            // The tax_illegal count drives its row.
            if (tax_illegalInt > 0) {
                iv_tax_illegal_icon.setImageResource(R.drawable.detail_icon_swwf_on);
                tv_tax_illegal_num.setVisibility(View.VISIBLE);
                tv_tax_illegal_num.setText(String.valueOf(tax_illegalInt));
                rl_tax_illegal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_tax_illegal_icon.setImageResource(R.drawable.detail_icon_swwf_off);
                tv_tax_illegal_num.setVisibility(View.GONE);
            }

            int operation_abnormalInt = getInt(company.operation_abnormal);
            // The operation_abnormal count drives its row.
            if (operation_abnormalInt > 0) {
                iv_operation_abnormal_icon.setImageResource(R.drawable.detail_icon_jyyc_on);
                tv_operation_abnormal_num.setVisibility(View.VISIBLE);
                tv_operation_abnormal_num.setText(String.valueOf(operation_abnormalInt));
                rl_operation_abnormal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_operation_abnormal_icon.setImageResource(R.drawable.detail_icon_jyyc_off);
                tv_operation_abnormal_num.setVisibility(View.GONE);
            }

            int penaltyInt = getInt(company.penalty);
            // The penalty count drives its row.
            if (penaltyInt > 0) {
                iv_penalty_icon.setImageResource(R.drawable.detail_icon_xzcf_on);
                tv_penalty_num.setVisibility(View.VISIBLE);
                tv_penalty_num.setText(String.valueOf(penaltyInt));
                rl_penalty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_penalty_icon.setImageResource(R.drawable.detail_icon_xzcf_off);
                tv_penalty_num.setVisibility(View.GONE);
            }

            int stock_freezeInt = getInt(company.stock_freeze);
            // stock_freeze is bound here among the operation-risk rows, although init looked up
            // its views with the business group.
            if (stock_freezeInt > 0) {
                iv_stock_freeze_icon.setImageResource(R.drawable.detail_icon_gqdj_on);
                tv_stock_freeze_num.setVisibility(View.VISIBLE);
                tv_stock_freeze_num.setText(String.valueOf(stock_freezeInt));
                rl_stock_freeze.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_stock_freeze_icon.setImageResource(R.drawable.detail_icon_gqdj_off);
                tv_stock_freeze_num.setVisibility(View.GONE);
            }

            // finance and license hold "|"-separated entries; their count is shown
            int financeInt = getInt(company.finance);
            // Any non-empty finance string replaces the parsed number with its entry count.
            // "a|b|c" gives 3 and "5" gives 1; split drops trailing empty entries, so "a|b|" gives
            // 2. A null or empty finance keeps getInt's -1, so the row stays off.
            if (!TextUtils.isEmpty(company.finance)) {
                // The pipe is escaped because split takes a regular expression, where a bare |
                // would match the empty string and split between every character.
                String[] finance = company.finance.split("\\|");
                financeInt = finance.length;
            }
            if (financeInt > 0) {
                iv_finance_icon.setImageResource(R.drawable.detail_icon_rzxx_on);
                tv_finance_num.setVisibility(View.VISIBLE);
                tv_finance_num.setText(String.valueOf(financeInt));
                rl_finance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_finance_icon.setImageResource(R.drawable.detail_icon_rzxx_off);
                tv_finance_num.setVisibility(View.GONE);
            }

            // license starts at 0 instead of using getInt, so only the split count can light this
            // row; a null or empty value leaves it off.
            int licenseInt = 0;
            if (!TextUtils.isEmpty(company.license)) {
                String[] license = company.license.split("\\|");
                licenseInt = license.length;
            }
            if (licenseInt > 0) {
                iv_license_icon.setImageResource(R.drawable.detail_icon_xzxk_on);
                tv_license_num.setVisibility(View.VISIBLE);
                tv_license_num.setText(String.valueOf(licenseInt));
                rl_license.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_license_icon.setImageResource(R.drawable.detail_icon_xzxk_off);
                tv_license_num.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Parses a count as a decimal int and returns -1 for anything Integer.parseInt rejects: null,
     * "", "abc", " 3" with a leading space, or "2147483648", which is beyond the int range. "+7"
     * parses to 7. Callers only test for a value above zero, so -1 and 0 give the same off state.
     */
    private int getInt(String count) {
        try {
            return Integer.parseInt(count);
        } catch (Exception e) {
            // The failure is printed as a stack trace and then swallowed; the method falls through
            // to -1.
            e.printStackTrace();
        }
        return -1;
    }


}
