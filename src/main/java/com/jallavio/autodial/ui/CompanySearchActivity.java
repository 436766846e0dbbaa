/*
 * Builds a company search filter screen: on open it fetches the available filter options from the
 * server and feeds them into selection fragments shown in a right-hand drawer, and into inline
 * single-choice and multi-choice views. Every selection callback writes its part into one shared
 * FilterParamJsonDO and updates a summary TextView. The region choice is also cached so it comes
 * back on the next visit. On confirm the keyword is filed under one of three match modes, the
 * filter is serialized to JSON with fastjson, and a result screen is started; non-VIP users must
 * first pick down to city level.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.fastjson.JSON;
import com.privevia.assemble.cache.serializable.SerialCache;
import com.privevia.assemble.utils.FragmentUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CityDO;
import com.jallavio.autodial.api.CompanyTypeDO;
import com.jallavio.autodial.api.ContactDO;
import com.jallavio.autodial.api.CopyRightParentDO;
import com.jallavio.autodial.api.CountyDO;
import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.api.FilterParamJsonDO.City;
import com.jallavio.autodial.api.FilterParamJsonDO.CompanyKeyword;
import com.jallavio.autodial.api.FilterParamJsonDO.CompanyName;
import com.jallavio.autodial.api.FilterParamJsonDO.CompanyScope;
import com.jallavio.autodial.api.FilterParamJsonDO.CompanyType;
import com.jallavio.autodial.api.FilterParamJsonDO.Contact;
import com.jallavio.autodial.api.FilterParamJsonDO.CopyRight;
import com.jallavio.autodial.api.FilterParamJsonDO.Dollor;
import com.jallavio.autodial.api.FilterParamJsonDO.Finance;
import com.jallavio.autodial.api.FilterParamJsonDO.Insured;
import com.jallavio.autodial.api.FilterParamJsonDO.License;
import com.jallavio.autodial.api.FilterParamJsonDO.OpenDate;
import com.jallavio.autodial.api.FilterParamJsonDO.OpenDateParent;
import com.jallavio.autodial.api.FilterParamJsonDO.OpenStatus;
import com.jallavio.autodial.api.FilterParamJsonDO.RMB;
import com.jallavio.autodial.api.FilterParamJsonDO.RealMoney;
import com.jallavio.autodial.api.FilterParamJsonDO.RegMoney;
import com.jallavio.autodial.api.FilterParamJsonDO.Social;
import com.jallavio.autodial.api.FilterParamsDO;
import com.jallavio.autodial.api.FinanceDO;
import com.jallavio.autodial.api.InsuredDO;
import com.jallavio.autodial.api.LicenseDO;
import com.jallavio.autodial.api.OpenDateDO;
import com.jallavio.autodial.api.OpenStatusDO;
import com.jallavio.autodial.api.ProvinceDO;
import com.jallavio.autodial.api.SocialParentDO;
import com.jallavio.autodial.ui.fragment.SelectCityFragment;
import com.jallavio.autodial.ui.fragment.SelectCityFragment.onSelectResultListener;
import com.jallavio.autodial.ui.fragment.SelectCompanyTypeFragment;
import com.jallavio.autodial.ui.fragment.SelectCompanyTypeFragment.OnSelectResultListener;
import com.jallavio.autodial.ui.fragment.SelectFinanceFragment;
import com.jallavio.autodial.ui.fragment.SelectLicenseFragment;
import com.jallavio.autodial.ui.fragment.SelectOpenDateFragment;
import com.jallavio.autodial.ui.fragment.SelectRealMoneyFragment;
import com.jallavio.autodial.ui.fragment.SelectRegMoneyFragment;
import com.jallavio.autodial.ui.widget.MoreSelectView;
import com.jallavio.autodial.ui.widget.MoreSelectView.MoreEntity;
import com.jallavio.autodial.ui.widget.SingleSelectView;
import com.jallavio.autodial.ui.widget.SingleSelectView.Entity;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles every click itself through onClick, dispatching on view id. The selection fragments and
 * inline views report back through anonymous listeners set up in initFragemnt.
 */
public class CompanySearchActivity extends AppCompatActivity implements  OnClickListener{

	/**
	 * Kept so anonymous listeners can pass the activity as a Context to CustomDialog and
	 * VipCenterActivity.start.
	 */
	private CompanySearchActivity context;
	private ImageView iv_back;
	private TextView tv_company_gongshang_count;
	/**
	 * Drawer holding layout_slide_right; every selection fragment is swapped into that container,
	 * and each result callback closes the drawer again.
	 */
	private DrawerLayout layout_drawer;
	private FrameLayout layout_slide_right;
	private TextView tv_select_city, tv_select_company_type, tv_select_reg_money, tv_select_real_money, tv_select_open_date, tv_select_finance, tv_select_license;
	private MoreSelectView moreSelectView_contact;
	private MoreSelectView moreSelectView_open_status;
	private MoreSelectView moreSelectView_insured;
	private CheckBox checkbox_only_company_name, checkbox_only_scrope;
	private EditText et_company_keyword;
	private LoadingDialog loadingDialog;
	/**
	 * Server-provided option lists; assigned only in the success callback of loadData and read
	 * only there.
	 */
	private FilterParamsDO mFilterParam;
	private SelectCityFragment selectCityFragment;
	private SelectCompanyTypeFragment selectCompanyTypeFragment;
	private SelectRegMoneyFragment selectRegMoneyFragment;
	private SelectRealMoneyFragment selectRealMoneyFragment;
	private SelectOpenDateFragment selectOpenDateFragment;
	private SelectFinanceFragment selectFinanceFragment;
	private SelectLicenseFragment selectLicenseFragment;

	private SingleSelectView sigleSelectView_brand;// 是否有商标
	private SingleSelectView sigleSelectView_patent;// 专利公开
	private SingleSelectView sigleSelectView_software_copyright;// 软件著作权
	private SingleSelectView sigleSelectView_product_copyright;// 作品著作权
	private SingleSelectView sigleSelectView_icp;// 网站备案
	private SingleSelectView sigleSelectView_app;// APP
	private SingleSelectView sigleSelectView_web;// 官网
	private SingleSelectView sigleSelectView_wechat;// 微信公众号
	private SingleSelectView sigleSelectView_weibo;// 微博

	/**
	 * Mirror the two checkboxes' states; together they pick the keyword match mode when confirm is
	 * pressed in onClick.
	 */
	private boolean isOnlyCompanyName;
	private boolean isOnlyScrope;
	private View ll_select_city;
	private View ll_select_company_type;
	private View btn_confirm;
	private View btn_reset;

	/**
	 * Entry point. A user who is not logged in is sent to the login flow instead, and this screen
	 * is not started at all.
	 */
	public static void start(Context context) {
		if (!LoginUtil.isLogin()) {
			MyLoginUtil.start(context);
		} else {
			Intent intent = new Intent(context, CompanySearchActivity.class);
			context.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_search);
		StatusBarUtil.setTranslucentStatus2(this);
		this.context = this;
		// initView must run after setContentView, because it looks up every view by id.
		initView();
		// One tracking event is recorded per creation of the screen.
		TrackUtil.addCommonTrack("企业拓客新版本");
	}

	private void initView() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		tv_company_gongshang_count = (TextView) findViewById(R.id.tv_company_gongshang_count);
		tv_company_gongshang_count.setText(AppConfigUtil.getCompanyGongshangCount());

		btn_reset = findViewById(R.id.btn_reset);
		btn_reset.setOnClickListener(this);
		btn_confirm = findViewById(R.id.btn_confirm);
		btn_confirm.setOnClickListener(this);

		layout_drawer = (DrawerLayout) findViewById(R.id.layout_drawer);
		// Locked closed so the drawer cannot be swiped open; it opens only through openDrawer in
		// onClick and closes through the selection callbacks.
		layout_drawer.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		layout_slide_right = (FrameLayout) findViewById(R.id.layout_slide_right);
		
		tv_select_city = (TextView) findViewById(R.id.tv_select_city);
		tv_select_city.setOnClickListener(this);
		checkbox_only_company_name = (CheckBox) findViewById(R.id.checkbox_only_company_name);
		// Seeded from the layout's initial checked state, because the listener below only reports
		// later changes.
		isOnlyCompanyName = checkbox_only_company_name.isChecked();
		checkbox_only_company_name.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isOnlyCompanyName = isChecked;
			}
		});

		checkbox_only_scrope  = (CheckBox) findViewById(R.id.checkbox_only_scrope);
		isOnlyScrope = checkbox_only_scrope.isChecked();
		checkbox_only_scrope.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isOnlyScrope  = isChecked;
			}
		});

		// The keyword text is read only when confirm is pressed, not on every edit.
		et_company_keyword = (EditText) findViewById(R.id.et_company_keyword);

		tv_select_company_type = (TextView) findViewById(R.id.tv_select_company_type);
		tv_select_company_type.setOnClickListener(this);

		tv_select_reg_money = (TextView) findViewById(R.id.tv_select_reg_money);
		tv_select_reg_money.setOnClickListener(this);

		tv_select_real_money = (TextView) findViewById(R.id.tv_select_real_money);
		tv_select_real_money.setOnClickListener(this);

		tv_select_open_date = (TextView) findViewById(R.id.tv_select_open_date);
		tv_select_open_date.setOnClickListener(this);

		tv_select_finance = (TextView) findViewById(R.id.tv_select_finance);
		tv_select_finance.setOnClickListener(this);

		tv_select_license = (TextView) findViewById(R.id.tv_select_license);
		tv_select_license.setOnClickListener(this);

		// These views must be found before initFragemnt runs, because it attaches listeners to
		// them. The same holds for tv_select_city, whose text initFragemnt fills from the cache.
		moreSelectView_contact = (MoreSelectView) findViewById(R.id.moreSelectView_contact);
		moreSelectView_open_status = (MoreSelectView) findViewById(R.id.moreSelectView_open_status);
		moreSelectView_insured = (MoreSelectView) findViewById(R.id.moreSelectView_insured);

		sigleSelectView_brand = (SingleSelectView) findViewById(R.id.sigleSelectView_brand);
		sigleSelectView_patent = (SingleSelectView) findViewById(R.id.sigleSelectView_patent);
		sigleSelectView_software_copyright = (SingleSelectView) findViewById(R.id.sigleSelectView_software_copyright);
		sigleSelectView_product_copyright = (SingleSelectView) findViewById(R.id.sigleSelectView_product_copyright);


		sigleSelectView_icp = (SingleSelectView) findViewById(R.id.sigleSelectView_icp);
		sigleSelectView_web = (SingleSelectView) findViewById(R.id.sigleSelectView_web);
		sigleSelectView_wechat = (SingleSelectView) findViewById(R.id.sigleSelectView_wechat);
		sigleSelectView_weibo = (SingleSelectView) findViewById(R.id.sigleSelectView_weibo);
		sigleSelectView_app = (SingleSelectView) findViewById(R.id.sigleSelectView_app);

		loadingDialog = new LoadingDialog(this);

		// Order matters: the fragments are created here before loadData, whose success callback
		// calls setData on each of them.
		initFragemnt();
		loadData();
	}

	/**
	 * Fetches the filter option lists asynchronously while the loading dialog is shown. On success
	 * each list is handed to its fragment or converted into MoreEntity or Entity items for the
	 * inline views. On failure the server's message is shown and the screen closes.
	 */
	private void loadData() {
		loadingDialog.show();
		new Api().fetchConpanySearchParam(new Api.Callback<FilterParamsDO>() {
			@Override
			public void onSuccess(FilterParamsDO fpdo) {
				loadingDialog.dismiss();
				mFilterParam = fpdo;
				selectCityFragment.setData(mFilterParam.listCity);
				selectCompanyTypeFragment.setData(mFilterParam.listCompanyType);
				selectRegMoneyFragment.setData(mFilterParam.listRegMoneyRMB, mFilterParam.listRegMoneyDollor);
				selectRealMoneyFragment.setData(mFilterParam.listRealMoneyRMB, mFilterParam.listRealMoneyDollor);
				selectOpenDateFragment.setData(mFilterParam.listOpenDateStart, mFilterParam.listOpenDateEnd);
				selectFinanceFragment.setData(mFilterParam.financeInformationList);
				selectLicenseFragment.setData(mFilterParam.licenseList);

				// Contact options use desc as the label and value as the submitted value; the
				// contact listener in initFragemnt later collects only the values of the selected
				// items.
				List<MoreEntity> listContact = new ArrayList<>();
				for (ContactDO cdo : mFilterParam.listContact) {
					listContact.add(new MoreEntity(cdo.desc, cdo.value));
				}
				moreSelectView_contact.setData(listContact);

				List<MoreEntity> listOpenStatus = new ArrayList<>();
				for (OpenStatusDO osdo : mFilterParam.listOpenStatus) {
					// Open-status options have no separate code, so the same open_status string
					// serves as both label and value.
					listOpenStatus.add(new MoreEntity(osdo.open_status, osdo.open_status));
				}
				moreSelectView_open_status.setData(listOpenStatus);

				List<MoreEntity> listInsured = new ArrayList<>();
				for (InsuredDO ido : mFilterParam.listInsured) {
					listInsured.add(new MoreEntity(ido.name, ido.value));
				}
				moreSelectView_insured.setData(listInsured);

				// Each single-choice view takes exactly two options, read from positions 0 and 1
				// of listHave. The response must carry at least two entries per group, or get
				// throws IndexOutOfBoundsException.
				CopyRightParentDO brand = mFilterParam.brand;
				sigleSelectView_brand.setData(new Entity(brand.listHave.get(0).desc, brand.listHave.get(0).value),
						new Entity(brand.listHave.get(1).desc, brand.listHave.get(1).value));

				CopyRightParentDO patent = mFilterParam.patent;
				sigleSelectView_patent.setData(new Entity(patent.listHave.get(0).desc, patent.listHave.get(0).value),
						new Entity(patent.listHave.get(1).desc, patent.listHave.get(1).value));

				CopyRightParentDO websiteRecords = mFilterParam.websiteRecords;
				sigleSelectView_icp.setData(new Entity(websiteRecords.listHave.get(0).desc, websiteRecords.listHave.get(0).value),
						new Entity(websiteRecords.listHave.get(1).desc, websiteRecords.listHave.get(1).value));

				CopyRightParentDO software_copyright = mFilterParam.software_copyright;
				sigleSelectView_software_copyright.setData(new Entity(software_copyright.listHave.get(0).desc, software_copyright.listHave.get(0).value),
						new Entity(software_copyright.listHave.get(1).desc, software_copyright.listHave.get(1).value));

				CopyRightParentDO productionCopyright = mFilterParam.productionCopyright;
				sigleSelectView_product_copyright.setData(new Entity(productionCopyright.listHave.get(0).desc, productionCopyright.listHave.get(0).value),
						new Entity(productionCopyright.listHave.get(1).desc, productionCopyright.listHave.get(1).value));


				SocialParentDO app = mFilterParam.app;
				sigleSelectView_app.setData(new Entity(app.listHave.get(0).desc, app.listHave.get(0).value),
						new Entity(app.listHave.get(1).desc, app.listHave.get(1).value));

				SocialParentDO web = mFilterParam.web;
				sigleSelectView_web.setData(new Entity(web.listHave.get(0).desc, web.listHave.get(0).value),
						new Entity(web.listHave.get(1).desc, web.listHave.get(1).value));

				SocialParentDO microblog = mFilterParam.microblog;
				sigleSelectView_weibo.setData(new Entity(microblog.listHave.get(0).desc, microblog.listHave.get(0).value),
						new Entity(microblog.listHave.get(1).desc, microblog.listHave.get(1).value));

				SocialParentDO wXOfficialAccounts = mFilterParam.wXOfficialAccounts;
				sigleSelectView_wechat.setData(new Entity(wXOfficialAccounts.listHave.get(0).desc, wXOfficialAccounts.listHave.get(0).value),
						new Entity(wXOfficialAccounts.listHave.get(1).desc, wXOfficialAccounts.listHave.get(1).value));
			}

			@Override
			public void onFial(int code, String message) {
				loadingDialog.dismiss();
				ToastUtil.showCenter(message);
				// finish is called right after the toast, so the user goes back to the previous
				// screen with no filter options loaded.
				finish();
			}
		});

	}

	/**
	 * Single filter object shared by every selection listener, by onClick and by reset. Each
	 * listener overwrites only its own field, so the object builds up the user's current choices
	 * until confirm serializes it.
	 */
	private FilterParamJsonDO filterParamJsonDO;
	/**
	 * Creates the filter object and the seven drawer fragments, and restores the last chosen
	 * region from SerialCache. It wires each fragment's result listener and each inline view's
	 * select listener to write into filterParamJsonDO.
	 */
	private void initFragemnt() {

		filterParamJsonDO = new FilterParamJsonDO();

		selectCityFragment = new SelectCityFragment();
		selectCityFragment.setOnSelectResultListener(new onSelectResultListener() {
			@Override
			public void onSelectResult(ProvinceDO pdo, CityDO cdo, CountyDO cdo1) {
				// All three levels null means the region was cleared: the filter's city is dropped
				// and the label emptied. This branch returns before the cache writes below, so the
				// previously cached region is still restored on the next visit.
				if (pdo == null && cdo == null && cdo1 == null) {
					filterParamJsonDO.city = null;
					tv_select_city.setText("");
					layout_drawer.closeDrawer(layout_slide_right, true);
					return;
				}
				// The label joins the levels that are present with " > ". For example, province P
				// and city C with no county give "P > C".
				StringBuilder strBuitder = new StringBuilder();
				if (pdo != null) {

					strBuitder.append(pdo.province);
				}
				if (cdo != null) {
					strBuitder.append(" > ");
					strBuitder.append(cdo.city);
				}
				if (cdo1 != null) {
					strBuitder.append(" > ");
					strBuitder.append(cdo1.county);
				}
				LogUtil.d("setOnSelectResultListener:" + strBuitder);
				tv_select_city.setText(strBuitder);
				layout_drawer.closeDrawer(layout_slide_right, true);

				// Saved under fixed keys so that initFragemnt can restore the label and filter on
				// the next launch; null levels are passed to save as well.
				SerialCache.getInst().save("provinceDO", pdo);
				SerialCache.getInst().save("cityDO", cdo);
				SerialCache.getInst().save("countyDO", cdo1);

				// A fresh City replaces the old one, so no city or county from an earlier choice
				// survives. The numeric codes are stored as strings via String.valueOf.
				filterParamJsonDO.city = new City();
				filterParamJsonDO.city.province_code = pdo.province_code;
				filterParamJsonDO.city.province = pdo.province;
				if (cdo != null) {
					filterParamJsonDO.city.city = cdo.city;
					filterParamJsonDO.city.city_code = String.valueOf(cdo.city_code);
				}
				if (cdo1 != null) {
					filterParamJsonDO.city.county = cdo1.county;
					filterParamJsonDO.city.county_code = String.valueOf(cdo1.county_code);
				}
			}
		});

		// Restores the cached region with the same label rules as the listener above; each level
		// that is null is skipped.
		ProvinceDO pdo = (ProvinceDO) SerialCache.getInst().get("provinceDO");
		CityDO cdo = (CityDO) SerialCache.getInst().get("cityDO");
		CountyDO cdo1 = (CountyDO) SerialCache.getInst().get("countyDO");
		StringBuilder strBuitder = new StringBuilder();
		if (pdo != null) {

			strBuitder.append(pdo.province);
		}
		if (cdo != null) {
			strBuitder.append(" > ");
			strBuitder.append(cdo.city);
		}
		if (cdo1 != null) {
			strBuitder.append(" > ");
			strBuitder.append(cdo1.county);
		}
		LogUtil.d("setOnSelectResultListener:" + strBuitder);
        
		tv_select_city.setText(strBuitder);

		// city is always created here, even when nothing was cached. In that case province_code is
		// not assigned, and the confirm check in onClick requires it to be non-null.
		filterParamJsonDO.city = new City();
		if (pdo != null) {
			filterParamJsonDO.city.province_code = pdo.province_code;
			filterParamJsonDO.city.province = pdo.province;
		}
		if (cdo != null) {
			filterParamJsonDO.city.city = cdo.city;
			filterParamJsonDO.city.city_code = String.valueOf(cdo.city_code);
		}
		if (cdo1 != null) {
			filterParamJsonDO.city.county = cdo1.county;
			filterParamJsonDO.city.county_code = String.valueOf(cdo1.county_code);
		}


		selectCompanyTypeFragment = new SelectCompanyTypeFragment();
		selectCompanyTypeFragment.setOnSelectResultListener(new OnSelectResultListener() {

			@Override
			public void onSelectResult(List<CompanyTypeDO> list) {
				List<String> listCompanyType = new ArrayList<>();
				StringBuilder strBuiler = new StringBuilder();
				int size = list.size();
				int i = 0;
				for (CompanyTypeDO ctdo : list) {
					i++;
					if (i < size) {
						strBuiler.append(ctdo.company_type);
						strBuiler.append(" | ");
					} else {
						strBuiler.append(ctdo.company_type);
					}
					listCompanyType.add(ctdo.company_type);
				}
				tv_select_company_type.setText(strBuiler.toString());
				layout_drawer.closeDrawer(layout_slide_right, true);

				CompanyType company_type = new CompanyType();
				company_type.list = listCompanyType;
				filterParamJsonDO.company_type = company_type;
			}
		});

		selectRegMoneyFragment = new SelectRegMoneyFragment();
		selectRegMoneyFragment.setOnSelectResultListener(new SelectRegMoneyFragment.OnSelectResultListener() {
			@Override
			public void onSelectResult(RegMoney regMoney) {
				LogUtil.d("regMoney:" + regMoney.toString());
				StringBuilder stringBuilder = new StringBuilder();

				if (regMoney != null) {
					RMB rmb = regMoney.rmb;
					Dollor dollor = regMoney.dollor;
					if (!TextUtils.isEmpty(rmb.value) || rmb.start != null || rmb.end != null) {
						stringBuilder.append("人民币：");
						if (!TextUtils.isEmpty(rmb.desc)) {
							stringBuilder.append(rmb.desc);
						} else {
							Integer start = rmb.start;
							Integer end = rmb.end;
							if (start != null && end != null) {
								stringBuilder.append(String.valueOf(start));
								stringBuilder.append("万元");
								stringBuilder.append("-");
								stringBuilder.append(String.valueOf(end));
								stringBuilder.append("万元");
							} else if (start == null && end != null) {
								stringBuilder.append("小于");
								stringBuilder.append(String.valueOf(end));
								stringBuilder.append("万元");
							} else if (start != null && end == null) {
								stringBuilder.append("大于");
								stringBuilder.append(String.valueOf(start));
								stringBuilder.append("万元");
							}
						}
					}

					// The " | " separator is added only when the RMB part already wrote something,
					// so a dollar-only choice starts directly with "美元：".
					if (!TextUtils.isEmpty(dollor.value) || dollor.start != null || dollor.end != null) {
						if (!TextUtils.isEmpty(stringBuilder.toString())) {
							stringBuilder.append(" | ");
						}
						stringBuilder.append("美元：");
						if (!TextUtils.isEmpty(dollor.desc)) {
							stringBuilder.append(dollor.desc);
						} else {
							Integer start = dollor.start;
							Integer end = dollor.end;
							if (start != null && end != null) {
								stringBuilder.append(String.valueOf(start));
								stringBuilder.append("万美元");
								stringBuilder.append("-");
								stringBuilder.append(String.valueOf(end));
								stringBuilder.append("万美元");
							} else if (start == null && end != null) {
								stringBuilder.append("小于");
								stringBuilder.append(String.valueOf(end));
								stringBuilder.append("万美元");
							} else if (start != null && end == null) {
								stringBuilder.append("大于");
								stringBuilder.append(String.valueOf(start));
								stringBuilder.append("万美元");
							}
						}
					}
				}

				tv_select_reg_money.setText(stringBuilder.toString());
				layout_drawer.closeDrawer(layout_slide_right, true);

				// The whole RegMoney object, including both currency parts, becomes the filter's
				// reg_money.
				filterParamJsonDO.reg_money = regMoney;
			}

			@Override
			public void onReset() {

			}
		});

		selectRealMoneyFragment = new SelectRealMoneyFragment();
		selectRealMoneyFragment.setOnSelectResultListener(new SelectRealMoneyFragment.OnSelectResultListener() {
			@Override
			public void onSelectResult(RealMoney real_money) {
				LogUtil.d("realMoney:" + real_money.toString());
				StringBuilder stringBuilder = new StringBuilder();

				if (real_money != null) {
					RMB rmb = real_money.rmb;
					Dollor dollor = real_money.dollor;
					if (!TextUtils.isEmpty(rmb.value) || rmb.start != null || rmb.end != null) {
						stringBuilder.append("人民币：");
						if (!TextUtils.isEmpty(rmb.desc)) {
							stringBuilder.append(rmb.desc);
						} else {
							Integer start = rmb.start;
							Integer end = rmb.end;
							if (start != null && end != null) {
								stringBuilder.append(String.valueOf(start));
								stringBuilder.append("万元");
								stringBuilder.append("-");
								stringBuilder.append(String.valueOf(end));
								stringBuilder.append("万元");
							} else if (start == null && end != null) {
								stringBuilder.append("小于");
								stringBuilder.append(String.valueOf(end));
								stringBuilder.append("万元");
							} else if (start != null && end == null) {
								stringBuilder.append("大于");
								stringBuilder.append(String.valueOf(start));
								stringBuilder.append("万元");
							}
						}
					}

					if (!TextUtils.isEmpty(dollor.value) || dollor.start != null || dollor.end != null) {
						if (!TextUtils.isEmpty(stringBuilder.toString())) {
							stringBuilder.append(" | ");
						}
						stringBuilder.append("美元：");
						if (!TextUtils.isEmpty(dollor.desc)) {
							stringBuilder.append(dollor.desc);
						} else {
							Integer start = dollor.start;
							Integer end = dollor.end;
							if (start != null && end != null) {
								stringBuilder.append(String.valueOf(start));
								stringBuilder.append("万美元");
								stringBuilder.append("-");
								stringBuilder.append(String.valueOf(end));
								stringBuilder.append("万美元");
							} else if (start == null && end != null) {
								stringBuilder.append("小于");
								stringBuilder.append(String.valueOf(end));
								stringBuilder.append("万美元");
							} else if (start != null && end == null) {
								stringBuilder.append("大于");
								stringBuilder.append(String.valueOf(start));
								stringBuilder.append("万美元");
							}
						}
					}
				}

				tv_select_real_money.setText(stringBuilder.toString());
				layout_drawer.closeDrawer(layout_slide_right, true);
				filterParamJsonDO.real_money = real_money;
			}

			@Override
			public void onReset() {

			}
		});

		/** 成立日期 */
		selectOpenDateFragment = new SelectOpenDateFragment();
		selectOpenDateFragment.setOnSelectResultListener(new SelectOpenDateFragment.OnSelectResultListener() {

			@Override
			public void onSelectResult(OpenDateDO startDate, OpenDateDO endDate) {
				StringBuilder stringBuilder = new StringBuilder();
				if (startDate != null) {
					stringBuilder.append(startDate.desc);
				}
				if (endDate != null) {
					if (!TextUtils.isEmpty(stringBuilder.toString())) {
						stringBuilder.append(" | ");
					}
					stringBuilder.append(endDate.desc);
				}
				tv_select_open_date.setText(stringBuilder.toString());
				layout_drawer.closeDrawer(layout_slide_right, true);

				OpenDateParent open_date = new OpenDateParent();
				if (startDate != null) {
					open_date.start_date = new OpenDate();
					open_date.start_date.value = startDate.value;
				}

				if (endDate != null) {
					open_date.end_date = new OpenDate();
					open_date.end_date.value = endDate.value;
				}
				filterParamJsonDO.open_date = open_date;

			}

			@Override
			public void onReset() {

			}
		});

		/** 融资情况 */
		selectFinanceFragment = new SelectFinanceFragment();
		selectFinanceFragment.setOnSelectResultListener(new SelectFinanceFragment.OnSelectResultListener() {
			@Override
			public void onSelectResult(List<FinanceDO> resultList) {
				StringBuilder stringBuilder = new StringBuilder();
				for (FinanceDO fdo : resultList) {
					stringBuilder.append(fdo.name);
					stringBuilder.append(" | ");
				}

				tv_select_finance.setText(stringBuilder.toString());
				layout_drawer.closeDrawer(layout_slide_right, true);

				Finance finance = new Finance();
				finance.list = new ArrayList<>();
				for (FinanceDO fdo: resultList) {
					finance.list.add(fdo.name);
				}
				filterParamJsonDO.finance = finance;
			}
		});

		/** 证照情况 */
		selectLicenseFragment = new SelectLicenseFragment();
		selectLicenseFragment.setOnSelectResultListener(new SelectLicenseFragment.OnSelectResultListener() {
			@Override
			public void onSelectResult(List<LicenseDO> resultList) {
				StringBuilder stringBuilder = new StringBuilder();
				for (LicenseDO fdo : resultList) {
					stringBuilder.append(fdo.name);
					stringBuilder.append(" | ");
				}

				tv_select_license.setText(stringBuilder.toString());
				layout_drawer.closeDrawer(layout_slide_right, true);
				License license = new License();
				license.list = new ArrayList<>();
				for (LicenseDO fdo: resultList) {
					license.list.add(fdo.name);
				}
				filterParamJsonDO.license = license;
			}
		});


		// Fires on each change in the inline multi-select. The contact filter is rebuilt from all
		// currently selected values, so an empty selection yields an empty list rather than null.
		moreSelectView_contact.setOnSelectListener(new MoreSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				List<MoreEntity> selectItems = moreSelectView_contact.getSelectItems();
				Contact contactParam = new Contact();
				contactParam.list = new ArrayList<>();
				for (MoreEntity entity: selectItems) {
					contactParam.list.add(entity.value);
				}
				filterParamJsonDO.contact = contactParam;
			}
		});

		// The open-status filter is rebuilt on every change in the same way as the contact filter.
		moreSelectView_open_status.setOnSelectListener(new MoreSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				List<MoreEntity> selectItems = moreSelectView_open_status.getSelectItems();
				OpenStatus openStatus = new OpenStatus();
				openStatus.list = new ArrayList<>();
				for (MoreEntity entity: selectItems) {
					openStatus.list.add(entity.value);
				}
				filterParamJsonDO.open_status = openStatus;
			}
		});

		// The insured filter is rebuilt on every change in the same way as the contact filter.
		moreSelectView_insured.setOnSelectListener(new MoreSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				List<MoreEntity> selectItems = moreSelectView_insured.getSelectItems();
				Insured insured = new Insured();
				insured.list = new ArrayList<>();
				for (MoreEntity entity: selectItems) {
					insured.list.add(entity.value);
				}
				filterParamJsonDO.insured = insured;
			}
		});

		sigleSelectView_brand.setOnSelectListener(new SingleSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				Entity selectItem = sigleSelectView_brand.getSelectItem();
				if (selectItem != null) {
					CopyRight brand = new CopyRight();
					brand.name = "商标";
					brand.condition = "have";
					brand.desc = selectItem.desc;
					brand.value = selectItem.value;
					filterParamJsonDO.brand = brand;
				} else {
					filterParamJsonDO.brand = null;
				}
			}
		});

		sigleSelectView_patent.setOnSelectListener(new SingleSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				Entity selectItem = sigleSelectView_patent.getSelectItem();
				if (selectItem != null) {
					CopyRight patent = new CopyRight();
					patent.name = "专利";
					patent.condition = "have";
					patent.desc = selectItem.desc;
					patent.value = selectItem.value;
					filterParamJsonDO.patent = patent;
				} else {
					filterParamJsonDO.patent = null;
				}
			}
		});

		sigleSelectView_icp.setOnSelectListener(new SingleSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				Entity selectItem = sigleSelectView_icp.getSelectItem();
				if (selectItem != null) {
					CopyRight copyRight = new CopyRight();
					copyRight.name = "网站备案";
					copyRight.condition = "have";
					copyRight.desc = selectItem.desc;
					copyRight.value = selectItem.value;
					filterParamJsonDO.icp = copyRight;
				} else {
					filterParamJsonDO.icp = null;
				}
			}
		});

		sigleSelectView_software_copyright.setOnSelectListener(new SingleSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				Entity selectItem = sigleSelectView_software_copyright.getSelectItem();
				if (selectItem != null) {
					CopyRight copyRight = new CopyRight();
					copyRight.name = "软件著作权";
					copyRight.condition = "have";
					copyRight.desc = selectItem.desc;
					copyRight.value = selectItem.value;
					filterParamJsonDO.software_copyright = copyRight;
				} else {
					filterParamJsonDO.software_copyright = null;
				}
			}
		});

		sigleSelectView_product_copyright.setOnSelectListener(new SingleSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				Entity selectItem = sigleSelectView_product_copyright.getSelectItem();
				if (selectItem != null) {
					CopyRight copyRight = new CopyRight();
					copyRight.name = "作品著作权";
					copyRight.condition = "have";
					copyRight.desc = selectItem.desc;
					copyRight.value = selectItem.value;
					filterParamJsonDO.product_copyright = copyRight;
				} else {
					filterParamJsonDO.product_copyright = null;
				}

			}
		});

		sigleSelectView_app.setOnSelectListener(new SingleSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				Entity selectItem = sigleSelectView_app.getSelectItem();
				if (selectItem != null) {
					Social social = new Social();
					social.name = "APP";
					social.condition = "have";
					social.desc = selectItem.desc;
					social.value = selectItem.value;
					filterParamJsonDO.app = social;
				} else {
					filterParamJsonDO.app = null;
				}
			}
		});


		sigleSelectView_web.setOnSelectListener(new SingleSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				Entity selectItem = sigleSelectView_web.getSelectItem();
				if (selectItem != null) {
					Social social = new Social();
					social.name = "官网";
					social.condition = "have";
					social.desc = selectItem.desc;
					social.value = selectItem.value;
					filterParamJsonDO.web = social;
				} else {
					filterParamJsonDO.web = null;
				}
			}
		});

		sigleSelectView_wechat.setOnSelectListener(new SingleSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				Entity selectItem = sigleSelectView_wechat.getSelectItem();
				if (selectItem != null) {
					Social social = new Social();
					social.name = "微信公众号";
					social.condition = "have";
					social.desc = selectItem.desc;
					social.value = selectItem.value;
					filterParamJsonDO.wechat = social;
				} else {
					filterParamJsonDO.wechat = null;
				}
			}
		});

		sigleSelectView_weibo.setOnSelectListener(new SingleSelectView.OnSelectListener() {

			@Override
			public void onSelect() {
				Entity selectItem = sigleSelectView_weibo.getSelectItem();
				if (selectItem != null) {
					Social social = new Social();
					social.name = "微博";
					social.condition = "have";
					social.desc = selectItem.desc;
					social.value = selectItem.value;
					filterParamJsonDO.weibo = social;
				} else {
					filterParamJsonDO.weibo = null;
				}
			}
		});


	}

	@Override
	public void onClick(View v) {
		if (R.id.iv_back == v.getId()) {
			finish();
		} else if (R.id.btn_reset == v.getId()) {
			reset();
		} else if (R.id.btn_confirm == v.getId()) {
			StringBuilder builder = new StringBuilder();

			// A region with a province is mandatory for every user; without it the search is not
			// started.
			if (filterParamJsonDO.city == null || filterParamJsonDO.city.province_code == null) {
				ToastUtil.showCenter("请选择地区");
				return;
			}

			String keyword = et_company_keyword.getText().toString();
			// The checkboxes choose where the keyword is matched. Both on or both off mean a
			// general keyword, only the name box means company name, and only the scope box means
			// business scope. A non-empty keyword fills that one field and clears the other two;
			// for example, the name box alone with "abc" sets company_name to ["abc"].
			if ((isOnlyCompanyName && isOnlyScrope) || (!isOnlyCompanyName && !isOnlyScrope)) {
				if (!TextUtils.isEmpty(keyword)) {
					CompanyKeyword company_keyword = new CompanyKeyword();
					company_keyword.list = new ArrayList<>();
					company_keyword.list.add(keyword);
					filterParamJsonDO.company_keyword = company_keyword;

					filterParamJsonDO.company_name = null;
					filterParamJsonDO.company_scope = null;
				} else {
					// With an empty keyword all three keyword fields are cleared.
					filterParamJsonDO.company_keyword = null;
					filterParamJsonDO.company_name = null;
					filterParamJsonDO.company_scope = null;
				}

				// The mode toast is shown on every confirm, whether or not a keyword was entered.
				ToastUtil.showCenter("关键词匹配");

			} else if (isOnlyCompanyName && !isOnlyScrope) {
				if (!TextUtils.isEmpty(keyword)) {
					CompanyName company_name = new CompanyName();
					company_name.list = new ArrayList<>();
					company_name.list.add(keyword);
					filterParamJsonDO.company_name = company_name;

					filterParamJsonDO.company_keyword = null;
					filterParamJsonDO.company_scope = null;
				} else {
					filterParamJsonDO.company_name = null;
					filterParamJsonDO.company_keyword = null;
					filterParamJsonDO.company_scope = null;
				}

				ToastUtil.showCenter("公司名称匹配");
			} else if (!isOnlyCompanyName && isOnlyScrope) {
				if (!TextUtils.isEmpty(keyword)) {
					CompanyScope company_scope = new CompanyScope();
					company_scope.list = new ArrayList<>();
					company_scope.list.add(keyword);
					filterParamJsonDO.company_scope = company_scope;

					filterParamJsonDO.company_name = null;
					filterParamJsonDO.company_keyword = null;
				} else {
					filterParamJsonDO.company_scope = null;
					filterParamJsonDO.company_name = null;
					filterParamJsonDO.company_keyword = null;
				}

				ToastUtil.showCenter("经营范围匹配");

			}

			// The result screen's title is the region names run together plus "-keyword". For
			// example, province P, city C and keyword k give "PC-k". The null check always passes
			// here because of the early return above.
			if (filterParamJsonDO.city != null) {
				if (!TextUtils.isEmpty(filterParamJsonDO.city.province))
					builder.append(filterParamJsonDO.city.province);
				if (!TextUtils.isEmpty(filterParamJsonDO.city.city))
					builder.append(filterParamJsonDO.city.city);
				if (!TextUtils.isEmpty(filterParamJsonDO.city.county))
					builder.append(filterParamJsonDO.city.county);
				if (!TextUtils.isEmpty(keyword)) {
					builder.append("-");
					builder.append(keyword);
				}
			}

			// 上报筛选参数
			String jsonStr = JSON.toJSONString(filterParamJsonDO);
			// The complete filter is serialized by fastjson, then both logged as a tracking event
			// and passed to the result screen.
			TrackUtil.addCommonTrack("企业拓客：" + jsonStr);
			if (MyLoginUtil.isVip()) {// 会员用户，可以全国搜索
				CompanySearchResultActivity.start(this, jsonStr, builder.toString());
			} else {
				// Non-VIP users may not search a whole province. An empty city_code shows a dialog
				// offering either to pick a city, which reopens the region selector, or to open
				// the VIP center.
				if (TextUtils.isEmpty(filterParamJsonDO.city.city_code)) {
					new CustomDialog(context).setTitle("会员提示")
							.setMessage("非会员用户只能通过【城市】进行搜索，请选择城市后再搜索! 会员用户才能使用全国搜索！")
							.setPositiveButton("选择城市", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									// performClick goes through onClick's tv_select_city branch,
									// so the region fragment is swapped in and the drawer opens.
									tv_select_city.performClick();
								}
							}).setNegativeButton("开通会员", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							VipCenterActivity.start(context);
						}
					}).show();
				} else {
					CompanySearchResultActivity.start(this, jsonStr, builder.toString());
				}
				
			}

		} else if (R.id.tv_select_city == v.getId()) {
			// Removing whatever fragment holds TAG_SLIDE_RIGHT before adding keeps a single
			// selector in the drawer container. The instances created in initFragemnt are reused
			// on each open, and the drawer is opened 100 ms later on the UI thread.
			FragmentUtil.removeFragment(getSupportFragmentManager(), TAG_SLIDE_RIGHT);
			FragmentUtil.addFragment(getSupportFragmentManager(), selectCityFragment, TAG_SLIDE_RIGHT, R.id.layout_slide_right);
			ThreadUtil.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					layout_drawer.openDrawer(layout_slide_right, true);
				}
			}, 100);
		} else if (R.id.tv_select_company_type == v.getId()) {
			// Same remove, add and delayed-open sequence as the region branch, here with the
			// company type fragment; the branches below repeat it for their own fragments.
			FragmentUtil.removeFragment(getSupportFragmentManager(), TAG_SLIDE_RIGHT);
			FragmentUtil.addFragment(getSupportFragmentManager(), selectCompanyTypeFragment, TAG_SLIDE_RIGHT, R.id.layout_slide_right);
			ThreadUtil.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					layout_drawer.openDrawer(layout_slide_right, true);
				}
			}, 100);
		} else if (R.id.tv_select_reg_money == v.getId()) {
			FragmentUtil.removeFragment(getSupportFragmentManager(), TAG_SLIDE_RIGHT);
			FragmentUtil.addFragment(getSupportFragmentManager(), selectRegMoneyFragment, TAG_SLIDE_RIGHT, R.id.layout_slide_right);
			ThreadUtil.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					layout_drawer.openDrawer(layout_slide_right, true);
				}
			}, 100);
		} else if (R.id.tv_select_real_money == v.getId()) {
			FragmentUtil.removeFragment(getSupportFragmentManager(), TAG_SLIDE_RIGHT);
			FragmentUtil.addFragment(getSupportFragmentManager(), selectRealMoneyFragment, TAG_SLIDE_RIGHT, R.id.layout_slide_right);
			ThreadUtil.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					layout_drawer.openDrawer(layout_slide_right, true);
				}
			}, 100);
		}  else if (R.id.tv_select_open_date == v.getId()) {
			FragmentUtil.removeFragment(getSupportFragmentManager(), TAG_SLIDE_RIGHT);
			FragmentUtil.addFragment(getSupportFragmentManager(), selectOpenDateFragment, TAG_SLIDE_RIGHT, R.id.layout_slide_right);
			ThreadUtil.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					layout_drawer.openDrawer(layout_slide_right, true);
				}
			}, 100);
		} else if (R.id.tv_select_finance == v.getId()) {
			FragmentUtil.removeFragment(getSupportFragmentManager(), TAG_SLIDE_RIGHT);
			FragmentUtil.addFragment(getSupportFragmentManager(), selectFinanceFragment, TAG_SLIDE_RIGHT, R.id.layout_slide_right);
			ThreadUtil.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					layout_drawer.openDrawer(layout_slide_right, true);
				}
			}, 100);
		} else if (R.id.tv_select_license == v.getId()) {
			FragmentUtil.removeFragment(getSupportFragmentManager(), TAG_SLIDE_RIGHT);
			FragmentUtil.addFragment(getSupportFragmentManager(), selectLicenseFragment, TAG_SLIDE_RIGHT, R.id.layout_slide_right);
			ThreadUtil.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					layout_drawer.openDrawer(layout_slide_right, true);
				}
			}, 100);
		}
	}

	/**
	 * Clears the shared filter through its own reset method, puts the selector labels back to the
	 * default "选择" text, and resets the inline views. The match-mode checkboxes and the cached
	 * region are not touched here.
	 */
	private void reset() {
		filterParamJsonDO.reset();
		tv_select_city.setText("选择");
		et_company_keyword.setText("");
		tv_select_company_type.setText("选择");
		tv_select_reg_money.setText("选择");
		tv_select_real_money.setText("选择");
		tv_select_open_date.setText("选择");
		moreSelectView_contact.reset();
		moreSelectView_open_status.reset();
		filterParamJsonDO.open_status = null;
		moreSelectView_insured.reset();
		filterParamJsonDO.insured = null;
		sigleSelectView_brand.reset();
		sigleSelectView_patent.reset();
		sigleSelectView_product_copyright.reset();
		sigleSelectView_software_copyright.reset();
		sigleSelectView_icp.reset();
		sigleSelectView_weibo.reset();
		sigleSelectView_web.reset();
		sigleSelectView_wechat.reset();
		sigleSelectView_app.reset();
		tv_select_license.setText("选择");
		tv_select_finance.setText("选择");
	}

	/**
	 * Single tag for the drawer's fragment slot, shared by every selector branch in onClick.
	 */
	private final String TAG_SLIDE_RIGHT = "TAG_SLIDE_RIGHT";
}
