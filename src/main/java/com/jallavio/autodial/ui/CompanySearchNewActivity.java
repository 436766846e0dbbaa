/*
 * Builds the advanced company search form; the chosen filter values collect in filterParamJson,
 * and confirm serializes it to JSON for the result screen. onCreate finds every view and routes
 * clicks on back, reset, confirm and the picker labels to onClick. It also gives a listener
 * object, built with this activity, to each picker fragment and each select view. The pickers
 * slide into a right-side drawer that only code opens, one fragment at a time. The static open
 * method gates entry on login and VIP status.
 */
package com.jallavio.autodial.ui;

import app.base.common.util.AppUtil;
import app.base.common.util.ThreadUtil;
import app.base.common.presenter.CompanySearchPresenter;
import app.dial.main.listener.AppSelectListener;
import app.dial.main.listener.BrandSelectListener;
import app.dial.main.listener.CitySelectListener;
import app.dial.main.listener.CompanyTypeSelectListener;
import app.dial.main.listener.ContactSelectListener;
import app.dial.main.listener.FetchCompanySearchParamCallback;
import app.dial.main.listener.FinanceSelectListener;
import app.dial.main.listener.IcpSelectListener;
import app.dial.main.listener.KeywordTextWatcher;
import app.dial.main.listener.LicenseSelectListener;
import app.dial.main.listener.OnlyCompanyNameCheckListener;
import app.dial.main.listener.OnlyScopeCheckListener;
import app.dial.main.listener.OpenDateSelectListener;
import app.dial.main.listener.OpenStatusSelectListener;
import app.dial.main.listener.PatentSelectListener;
import app.dial.main.listener.ProductCopyrightSelectListener;
import app.dial.main.listener.RealMoneySelectListener;
import app.dial.main.listener.RegMoneySelectListener;
import app.dial.main.listener.SoftwareCopyrightSelectListener;
import app.dial.main.listener.WebSelectListener;
import app.dial.main.listener.WechatSelectListener;
import app.dial.main.listener.WeiboSelectListener;
import app.dial.main.helper.LoginHelper;
import app.base.common.UiUtil;
import app.base.common.widget.dialog.MessageDialog;
import app.base.user.UserSession;
import app.support.code.helper.StringUtil;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.fastjson.JSON;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.api.FilterParamsDO;
import com.jallavio.autodial.ui.fragment.SelectCityFragment;
import com.jallavio.autodial.ui.fragment.SelectCompanyTypeFragment;
import com.jallavio.autodial.ui.fragment.SelectFinanceFragment;
import com.jallavio.autodial.ui.fragment.SelectLicenseFragment;
import com.jallavio.autodial.ui.fragment.SelectOpenDateFragment;
import com.jallavio.autodial.ui.fragment.SelectRealMoneyFragment;
import com.jallavio.autodial.ui.fragment.SelectRegMoneyFragment;
import com.jallavio.autodial.ui.widget.MoreSelectView;
import com.jallavio.autodial.ui.widget.SelectTextView;
import com.jallavio.autodial.ui.widget.SingleSelectView;

import java.util.ArrayList;

/**
 * 高级搜索界面
 */
public class CompanySearchNewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate, so anonymous listeners and intents can refer to the activity
     * directly.
     */
    public CompanySearchNewActivity activity;
    public ImageView backButton;
    public View resetButton;
    @Override
    public void onClick(View view) {
        if(R.id.iv_back == view.getId()) {
            finish();
        }
        // 重置搜索参数
        else if(R.id.btn_reset == view.getId()) {
            // Resets the filter object first, then puts each label back to its placeholder text
            // and each select view back to no choice, so the screen and the filters agree again.
            filterParamJson.reset();
            // 地区
            cityText.setText("选择");
            // 关键词
            keywordEdit.setText("");
            // 企业类型
            companyTypeText.setText("选择");
            // 注册金额
            regMoneyText.setText("选择");
            // 实缴金额
            realMoneyText.setText("选择");
            // 注册日期
            openDateText.setText("选择");
            // 联系方式
            // Deselects each contact option without rebuilding the view.
            contactView.reset();
            // 企业状态
            openStatusView.reset();
            // open_status is the only filter field this branch nulls directly after
            // FilterParamJsonDO.reset().
            filterParamJson.open_status = null;
            // 品牌
            brandSelectView.reset();
            // 专利
            patentSelectView.reset();
            // 作品著作
            productCopyrightSelectView.reset();
            // 软著
            softwareCopyrightSelectView.reset();
            // ICP
            icpSelectView.reset();
            // 微博
            weiboSelectView.reset();
            // 网站
            webSelectView.reset();
            // 公众号
            wechatSelectView.reset();
            // App
            appSelectView.reset();
            // 资质
            licenseText.setText("选择");
            // 融资
            financeText.setText("选择");
        }
        // 执行搜索
        else if(R.id.btn_confirm == view.getId()) {
            // 每次都要验证地区是否为空
            if(filterParamJson.city == null ||filterParamJson.city.province_code == null) {
                // A province is the minimum required region. Without one the search stops here and
                // nothing is sent.
                AppUtil.showToast("请选择地区");
                return;
            }
            // 获取关键词
            String keyword = keywordEdit.getText().toString();
            // 同时搜索或者同时不搜索
            if((onlyCompanyName && onlyScope) || ((!onlyCompanyName && !onlyScope))) {
                // Example: keyword "abc" with neither box ticked gives company_keyword.list =
                // ["abc"], and company_name and company_scope become null.
                if(!TextUtils.isEmpty(keyword)) {
                    FilterParamJsonDO.CompanyKeyword companyKeyword = new FilterParamJsonDO.CompanyKeyword();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(keyword);
                    companyKeyword.list = list;
                    filterParamJson.company_keyword = companyKeyword;
                    filterParamJson.company_name = null;
                    filterParamJson.company_scope = null;
                } else {
                    // An empty keyword clears this field along with name and scope values left
                    // from an earlier search.
                    filterParamJson.company_keyword = null;
                    filterParamJson.company_name = null;
                    filterParamJson.company_scope = null;
                }
                // The toast reports the match mode even when the keyword was empty and all three
                // fields were cleared.
                AppUtil.showToast("关键词匹配");
            }
            // 公司名称与经营范围二选一
            else {
                // 公司名称匹配
                if(onlyCompanyName && !onlyScope) {
                    if(!TextUtils.isEmpty(keyword)) {
                        FilterParamJsonDO.CompanyName companyName = new FilterParamJsonDO.CompanyName();
                        ArrayList<String> list = new ArrayList<>();
                        list.add(keyword);
                        companyName.list = list;
                        filterParamJson.company_name = companyName;
                        filterParamJson.company_keyword = null;
                        filterParamJson.company_scope = null;
                    } else {
                        // An empty keyword in name-only mode likewise clears all three fields, so
                        // no keyword filter is sent.
                        filterParamJson.company_name = null;
                        filterParamJson.company_keyword = null;
                        filterParamJson.company_scope = null;
                    }
                    AppUtil.showToast("公司名称匹配");
                }
                // 经营范围匹配
                else if(!onlyCompanyName && onlyScope) {
                    // Example: onlyScope ticked, onlyCompanyName not, and keyword "shop" give
                    // company_scope.list = ["shop"] and null name and keyword fields.
                    if(!TextUtils.isEmpty(keyword)) {
                        FilterParamJsonDO.CompanyScope scope = new FilterParamJsonDO.CompanyScope();
                        ArrayList<String> list = new ArrayList<>();
                        list.add(keyword);
                        scope.list = list;
                        filterParamJson.company_scope = scope;
                        filterParamJson.company_name = null;
                        filterParamJson.company_keyword = null;
                    } else {
                        filterParamJson.company_scope = null;
                        filterParamJson.company_name = null;
                        filterParamJson.company_keyword = null;
                    }
                    AppUtil.showToast("经营范围匹配");
                }
            }
            // Serialized after the keyword fields are set, so the JSON reflects the text at the
            // moment of confirm.
            String json = JSON.toJSONString(filterParamJson);
            // VIP status is checked again at search time. A VIP may search with only a province
            // chosen, because city_code is not checked on this path.
            if(UserSession.isVip()) {
                // 跳转
                Intent intent = new Intent(activity, CompanySearchResultNewActivity.class);
                // The result screen gets the filters as a string under the extra_json key; both
                // launch paths use the same key.
                intent.putExtra("extra_json", json);
                activity.startActivity(intent);
            } else {
                // 非会员选择了城市即可搜索
                if(!TextUtils.isEmpty(filterParamJson.city.city_code)) {
                    // 跳转
                    Intent intent = new Intent(activity, CompanySearchResultNewActivity.class);
                    // A non-VIP reaches this only with a non-empty city_code. With a province but
                    // an empty city_code, the else branch shows the membership dialog instead.
                    intent.putExtra("extra_json", json);
                    activity.startActivity(intent);
                } else {
                    // The dialog offers two ways forward: choosing a city, or opening the VIP
                    // center.
                    MessageDialog dialog = new MessageDialog(activity);
                    dialog.title = "会员提示";
                    dialog.message = "非会员用户只能通过【城市】进行搜索，请选择城市后再搜索! 会员用户才能使用全国搜索！";
                    dialog.firstButtonText = "选择城市";
                    dialog.firstButtonListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Clicking the city label re-enters onClick through the tv_select_city
                            // branch, which opens the city picker drawer.
                            cityText.performClick();
                        }
                    };
                    dialog.secondButtonText = "开通会员";
                    dialog.secondButtonListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            VipCenterActivity.open(activity);
                        }
                    };
                    dialog.show();
                }
            }
        }
        // 选择地区
        else if(R.id.tv_select_city == view.getId()) {
            // Each picker branch below follows the same steps. It removes whatever fragment holds
            // the TAG_SLIDE_RIGHT tag, adds the chosen fragment into the right panel under that
            // tag, and opens the drawer 100 ms later from a posted runnable. Sharing one tag keeps
            // a single picker in the panel. The fragment objects are created once in onCreate and
            // reused, so each picker keeps the result listener set there.
            UiUtil.removeFragment(getSupportFragmentManager(), "TAG_SLIDE_RIGHT");
            UiUtil.addFragment(getSupportFragmentManager(), cityFragment, "TAG_SLIDE_RIGHT",
                    R.id.layout_slide_right);
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Opening from code still works while onCreate keeps the drawer locked against
                    // swipe gestures.
                    drawerLayout.openDrawer(slideRightLayout, true);
                }
            }, 100);
        }
        // 企业类型
        else if(R.id.tv_select_company_type == view.getId()) {
            UiUtil.removeFragment(getSupportFragmentManager(), "TAG_SLIDE_RIGHT");
            UiUtil.addFragment(getSupportFragmentManager(), companyTypeFragment, "TAG_SLIDE_RIGHT",
                    R.id.layout_slide_right);
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    drawerLayout.openDrawer(slideRightLayout, true);
                }
            }, 100);
        }
        // 注册金额
        else if(R.id.tv_select_reg_money == view.getId()) {
            UiUtil.removeFragment(getSupportFragmentManager(), "TAG_SLIDE_RIGHT");
            UiUtil.addFragment(getSupportFragmentManager(), regMoneyFragment, "TAG_SLIDE_RIGHT",
                    R.id.layout_slide_right);
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    drawerLayout.openDrawer(slideRightLayout, true);
                }
            }, 100);
        }
        // 实缴金额
        else if(R.id.tv_select_real_money == view.getId()) {
            UiUtil.removeFragment(getSupportFragmentManager(), "TAG_SLIDE_RIGHT");
            UiUtil.addFragment(getSupportFragmentManager(), realMoneyFragment, "TAG_SLIDE_RIGHT",
                    R.id.layout_slide_right);
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    drawerLayout.openDrawer(slideRightLayout, true);
                }
            }, 100);
        }
        // 注册时间
        else if(R.id.tv_select_open_date == view.getId()) {
            UiUtil.removeFragment(getSupportFragmentManager(), "TAG_SLIDE_RIGHT");
            UiUtil.addFragment(getSupportFragmentManager(), openDateFragment, "TAG_SLIDE_RIGHT",
                    R.id.layout_slide_right);
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    drawerLayout.openDrawer(slideRightLayout, true);
                }
            }, 100);
        }
        // 融资信息
        else if(R.id.tv_select_finance == view.getId()) {
            UiUtil.removeFragment(getSupportFragmentManager(), "TAG_SLIDE_RIGHT");
            UiUtil.addFragment(getSupportFragmentManager(), financeFragment, "TAG_SLIDE_RIGHT",
                    R.id.layout_slide_right);
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    drawerLayout.openDrawer(slideRightLayout, true);
                }
            }, 100);
        }
        // 资质认证
        else if(R.id.tv_select_license == view.getId()) {
            UiUtil.removeFragment(getSupportFragmentManager(), "TAG_SLIDE_RIGHT");
            UiUtil.addFragment(getSupportFragmentManager(), licenseFragment, "TAG_SLIDE_RIGHT",
                    R.id.layout_slide_right);
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    drawerLayout.openDrawer(slideRightLayout, true);
                }
            }, 100);
        }
    }

    public DrawerLayout drawerLayout;// 抽屉布局 右侧是选择项
    public FrameLayout slideRightLayout; // 抽屉布局右侧根框
    public TextView cityText;// 城市选择文本
    public SelectCityFragment cityFragment;// 城市选择片段
    public TextView companyTypeText;// 公司类型选择文本
    public SelectCompanyTypeFragment companyTypeFragment;// 公司类型选择片段
    /**
     * Each label below pairs with the fragment field after it. The label is a click target that
     * onClick handles, and the reset branch puts it back to its placeholder.
     */
    public TextView regMoneyText;
    public SelectRegMoneyFragment regMoneyFragment;
    public TextView realMoneyText;
    public SelectRealMoneyFragment realMoneyFragment;
    public TextView openDateText;
    public SelectOpenDateFragment openDateFragment;
    public TextView financeText;
    public SelectFinanceFragment financeFragment;
    public TextView licenseText;
    public SelectLicenseFragment licenseFragment;
    public MoreSelectView contactView, openStatusView;
    // 品牌
    public SingleSelectView brandSelectView;
    // 专利
    public SingleSelectView patentSelectView;
    // 作品著作
    public SingleSelectView productCopyrightSelectView;
    // 软著
    public SingleSelectView softwareCopyrightSelectView;
    // ICP备案
    public SingleSelectView icpSelectView;
    // 公众号
    public SingleSelectView wechatSelectView;
    // 网站
    public SingleSelectView webSelectView;
    // 微博
    public SingleSelectView weiboSelectView;
    // app
    public SingleSelectView appSelectView;
    // 仅公司名称
    public CheckBox onlyCompanyNameCheck;
    // 仅经营范围
    public CheckBox onlyScopeCheck;
    /**
     * These mirror the two checkboxes. onClick reads these flags, not the boxes, to pick the
     * keyword field, so they must follow each box's checked state.
     */
    public boolean onlyCompanyName, onlyScope; // 是否仅仅展示名称或经营范围搜索
    /**
     * onClick reads its current text at confirm time and copies it into one of the three keyword
     * fields.
     */
    public EditText keywordEdit; // 公司关键词

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search_new);
        AppUtil.initStatusBar(this);
        // 赋值
        activity = this;
        // 隐藏旧版本搜索按钮
        findViewById(R.id.tv_old_version).setVisibility(View.GONE);
        // 返回
        backButton = findViewById(R.id.iv_back);
        // Back, reset, confirm and every picker label share this activity as their click handler,
        // so onClick tells them apart by view id.
        backButton.setOnClickListener(this);
        // 重置
        resetButton = findViewById(R.id.btn_reset);
        resetButton.setOnClickListener(this);
        // 确认
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        // 抽屉布局右侧框
        drawerLayout = findViewById(R.id.layout_drawer);
        // Locked closed, so the user cannot swipe the picker panel open; only the openDrawer calls
        // in onClick show it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        slideRightLayout = findViewById(R.id.layout_slide_right);
        // 搜索城市
        cityText = findViewById(R.id.tv_select_city);
        cityText.setOnClickListener(this);
        // 企业状态
        openStatusView = findViewById(R.id.moreSelectView_open_status);
        // 仅公司名称匹配
        onlyCompanyNameCheck = findViewById(R.id.checkbox_only_company_name);
        // Seeded from the checkbox's layout state before its listener is attached, so the flag is
        // right even if the box is never toggled.
        onlyCompanyName = onlyCompanyNameCheck.isChecked();
        onlyCompanyNameCheck.setOnCheckedChangeListener(new OnlyCompanyNameCheckListener(this));
        // 仅经营范围匹配
        onlyScopeCheck = findViewById(R.id.checkbox_only_scrope);
        onlyScope = onlyScopeCheck.isChecked();
        onlyScopeCheck.setOnCheckedChangeListener(new OnlyScopeCheckListener(this));
        // 关键词
        keywordEdit = findViewById(R.id.et_company_keyword);
        keywordEdit.addTextChangedListener(new KeywordTextWatcher(this));
        // 企业类型
        companyTypeText = findViewById(R.id.tv_select_company_type);
        companyTypeText.setOnClickListener(this);
        // 注册金额
        regMoneyText = findViewById(R.id.tv_select_reg_money);
        regMoneyText.setOnClickListener(this);
        // 实缴金额
        realMoneyText = findViewById(R.id.tv_select_real_money);
        realMoneyText.setOnClickListener(this);
        // 注册时间
        openDateText = findViewById(R.id.tv_select_open_date);
        openDateText.setOnClickListener(this);
        // 融资信息
        financeText = findViewById(R.id.tv_select_finance);
        financeText.setOnClickListener(this);
        // 资质认证
        licenseText = findViewById(R.id.tv_select_license);
        licenseText.setOnClickListener(this);
        // 联系方式
        contactView = findViewById(R.id.moreSelectView_contact);
        // 品牌信息
        brandSelectView = findViewById(R.id.sigleSelectView_brand);
        // 专利
        patentSelectView = findViewById(R.id.sigleSelectView_patent);
        // 软著
        softwareCopyrightSelectView = findViewById(R.id.sigleSelectView_software_copyright);
        // These single-select views are cleared by the reset branch, and each gets its own
        // listener further down.
        productCopyrightSelectView = findViewById(R.id.sigleSelectView_product_copyright);
        icpSelectView = findViewById(R.id.sigleSelectView_icp);
        webSelectView = findViewById(R.id.sigleSelectView_web);
        wechatSelectView = findViewById(R.id.sigleSelectView_wechat);
        weiboSelectView = findViewById(R.id.sigleSelectView_weibo);
        appSelectView = findViewById(R.id.sigleSelectView_app);
        // presenter
        presenter = new CompanySearchPresenter(this);
        // onClick both reads and resets this object, so it has to exist before any click can
        // arrive.
        filterParamJson = new FilterParamJsonDO();
        // 城市选择
        cityFragment = new SelectCityFragment(); // 城市选择
        // Each listener object is given this activity, through which it can reach public fields
        // such as the labels and filterParamJson.
        cityFragment.setOnSelectResultListener(new CitySelectListener(this));
        // 企业类型
        companyTypeFragment = new SelectCompanyTypeFragment();
        companyTypeFragment.setOnSelectResultListener(new CompanyTypeSelectListener(this));
        // 注册金额
        regMoneyFragment = new SelectRegMoneyFragment();
        regMoneyFragment.setOnSelectResultListener(new RegMoneySelectListener(this));
        // 实缴金额
        realMoneyFragment = new SelectRealMoneyFragment();
        realMoneyFragment.setOnSelectResultListener(new RealMoneySelectListener(this));
        // 注册时间
        openDateFragment = new SelectOpenDateFragment();
        openDateFragment.setOnSelectResultListener(new OpenDateSelectListener(this));
        // 融资信息
        financeFragment = new SelectFinanceFragment();
        financeFragment.setOnSelectResultListener(new FinanceSelectListener(this));
        // 资质信息
        licenseFragment = new SelectLicenseFragment();
        licenseFragment.setOnSelectResultListener(new LicenseSelectListener(this));
        // 联系方式
        contactView.setOnSelectListener(new ContactSelectListener(this));
        // 企业状态
        openStatusView.setOnSelectListener(new OpenStatusSelectListener(this));
        // 品牌
        brandSelectView.setOnSelectListener(new BrandSelectListener(this));
        // 专利
        patentSelectView.setOnSelectListener(new PatentSelectListener(this));
        // ICP
        icpSelectView.setOnSelectListener(new IcpSelectListener(this));
        // 软著
        softwareCopyrightSelectView.setOnSelectListener(new SoftwareCopyrightSelectListener(this));
        // 作品著作
        productCopyrightSelectView.setOnSelectListener(new ProductCopyrightSelectListener(this));
        // App
        appSelectView.setOnSelectListener(new AppSelectListener(this));
        // 网站
        webSelectView.setOnSelectListener(new WebSelectListener(this));
        // 公众号
        wechatSelectView.setOnSelectListener(new WechatSelectListener(this));
        // 微博
        weiboSelectView.setOnSelectListener(new WeiboSelectListener(this));
        // 搜索条件参数
        StringUtil.apiOf(presenter).fetchConpanySearchParam(new FetchCompanySearchParamCallback(this));
    }

    /**
     * Created in onCreate and used at the end of it to fetch the search parameters. The callback
     * is handed this activity.
     */
    public CompanySearchPresenter presenter;// 公司搜索业务

    public FilterParamsDO filterParams; // 搜索条件参数
    /**
     * Holds the user's chosen filters. Confirm serializes it with fastjson, so its field names
     * become the keys in the JSON sent to the result screen.
     */
    public FilterParamJsonDO filterParamJson; // 搜索条件参数JSON
    public View confirmButton;

    /**
     * Sends a logged-out user to login and a logged-in non-VIP to the VIP center, so only a VIP
     * reaches this screen through this method.
     */
    public static void open(Context context) {
        if(!UserSession.isLogin()) {
            LoginHelper.startLogin(context, null);
        } else if(!UserSession.isVip()) {
            VipCenterActivity.open(context);
        } else  {
            // 跳转到高级搜索
            StringUtil.startActivity(context, CompanySearchNewActivity.class);
        }
    }

}
