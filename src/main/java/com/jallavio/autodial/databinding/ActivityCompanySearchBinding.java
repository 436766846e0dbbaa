/*
 * Binds the activity_company_search layout, whose root is a DrawerLayout, to twenty-eight typed
 * view fields: two Buttons, two CheckBoxes, an EditText, an ImageView, the DrawerLayout root
 * itself, a FrameLayout, three MoreSelectViews, nine SingleSelectViews and eight TextViews. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves the ids in declaration
 * order, takes layoutDrawer from the root instead of searching for it, and throws on the first
 * absent view. MoreSelectView and SingleSelectView come from the app's own widget package, so the
 * layout must declare those classes for these ids, or the typed assignments in bind throw
 * ClassCastException.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.MoreSelectView;
import com.jallavio.autodial.ui.widget.SingleSelectView;

public final class ActivityCompanySearchBinding implements ViewBinding {
  /**
   * Holds the same instance as layoutDrawer, so getRoot and layoutDrawer are interchangeable
   * references to the drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox checkboxOnlyCompanyName;

  @NonNull
  public final CheckBox checkboxOnlyScrope;

  @NonNull
  public final EditText etCompanyKeyword;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not found by id: bind sets it from the root cast, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final FrameLayout layoutSlideRight;

  /**
   * The three MoreSelectView fields are only found here; nothing in this binding configures them.
   */
  @NonNull
  public final MoreSelectView moreSelectViewContact;

  @NonNull
  public final MoreSelectView moreSelectViewInsured;

  @NonNull
  public final MoreSelectView moreSelectViewOpenStatus;

  /**
   * Field names follow their ids as spelled, for example R.id.sigleSelectView_app becomes
   * sigleSelectViewApp, so a search for the ids in the layout finds these fields.
   */
  @NonNull
  public final SingleSelectView sigleSelectViewApp;

  @NonNull
  public final SingleSelectView sigleSelectViewBrand;

  @NonNull
  public final SingleSelectView sigleSelectViewIcp;

  @NonNull
  public final SingleSelectView sigleSelectViewPatent;

  @NonNull
  public final SingleSelectView sigleSelectViewProductCopyright;

  @NonNull
  public final SingleSelectView sigleSelectViewSoftwareCopyright;

  @NonNull
  public final SingleSelectView sigleSelectViewWeb;

  @NonNull
  public final SingleSelectView sigleSelectViewWechat;

  @NonNull
  public final SingleSelectView sigleSelectViewWeibo;

  @NonNull
  public final TextView tvCompanyGongshangCount;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectCompanyType;

  @NonNull
  public final TextView tvSelectFinance;

  @NonNull
  public final TextView tvSelectLicense;

  @NonNull
  public final TextView tvSelectOpenDate;

  @NonNull
  public final TextView tvSelectRealMoney;

  @NonNull
  public final TextView tvSelectRegMoney;

  /**
   * Private; bind invokes it only after every lookup and the root cast succeed, so all
   * twenty-eight fields are non-null as annotated.
   */
  private ActivityCompanySearchBinding(@NonNull DrawerLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull CheckBox checkboxOnlyCompanyName,
      @NonNull CheckBox checkboxOnlyScrope, @NonNull EditText etCompanyKeyword,
      @NonNull ImageView ivBack, @NonNull DrawerLayout layoutDrawer,
      @NonNull FrameLayout layoutSlideRight, @NonNull MoreSelectView moreSelectViewContact,
      @NonNull MoreSelectView moreSelectViewInsured,
      @NonNull MoreSelectView moreSelectViewOpenStatus, @NonNull SingleSelectView sigleSelectViewApp,
      @NonNull SingleSelectView sigleSelectViewBrand, @NonNull SingleSelectView sigleSelectViewIcp,
      @NonNull SingleSelectView sigleSelectViewPatent,
      @NonNull SingleSelectView sigleSelectViewProductCopyright,
      @NonNull SingleSelectView sigleSelectViewSoftwareCopyright,
      @NonNull SingleSelectView sigleSelectViewWeb, @NonNull SingleSelectView sigleSelectViewWechat,
      @NonNull SingleSelectView sigleSelectViewWeibo,
      @NonNull TextView tvCompanyGongshangCount, @NonNull TextView tvSelectCity,
      @NonNull TextView tvSelectCompanyType, @NonNull TextView tvSelectFinance,
      @NonNull TextView tvSelectLicense, @NonNull TextView tvSelectOpenDate,
      @NonNull TextView tvSelectRealMoney, @NonNull TextView tvSelectRegMoney) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.checkboxOnlyCompanyName = checkboxOnlyCompanyName;
    this.checkboxOnlyScrope = checkboxOnlyScrope;
    this.etCompanyKeyword = etCompanyKeyword;
    this.ivBack = ivBack;
    this.layoutDrawer = layoutDrawer;
    this.layoutSlideRight = layoutSlideRight;
    this.moreSelectViewContact = moreSelectViewContact;
    this.moreSelectViewInsured = moreSelectViewInsured;
    this.moreSelectViewOpenStatus = moreSelectViewOpenStatus;
    this.sigleSelectViewApp = sigleSelectViewApp;
    this.sigleSelectViewBrand = sigleSelectViewBrand;
    this.sigleSelectViewIcp = sigleSelectViewIcp;
    this.sigleSelectViewPatent = sigleSelectViewPatent;
    this.sigleSelectViewProductCopyright = sigleSelectViewProductCopyright;
    this.sigleSelectViewSoftwareCopyright = sigleSelectViewSoftwareCopyright;
    this.sigleSelectViewWeb = sigleSelectViewWeb;
    this.sigleSelectViewWechat = sigleSelectViewWechat;
    this.sigleSelectViewWeibo = sigleSelectViewWeibo;
    this.tvCompanyGongshangCount = tvCompanyGongshangCount;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectCompanyType = tvSelectCompanyType;
    this.tvSelectFinance = tvSelectFinance;
    this.tvSelectLicense = tvSelectLicense;
    this.tvSelectOpenDate = tvSelectOpenDate;
    this.tvSelectRealMoney = tvSelectRealMoney;
    this.tvSelectRegMoney = tvSelectRegMoney;
  }

  /**
   * Returns the DrawerLayout type instead of View, so drawer methods are available without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the root stays detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout parameters; the addView call below attaches the root,
    // and it throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_company_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySearchBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The Buttons are checked first, so when several ids are absent, the exception names the
      // earliest one in this sequence.
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        id = R.id.btn_confirm;
        break missingId;
      }

      Button btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        id = R.id.btn_reset;
        break missingId;
      }

      // Each lookup is followed by a null check that records the id and leaves the labeled block,
      // skipping the constructor call and going straight to the throw.
      CheckBox checkboxOnlyCompanyName = rootView.findViewById(R.id.checkbox_only_company_name);
      if (checkboxOnlyCompanyName == null) {
        id = R.id.checkbox_only_company_name;
        break missingId;
      }

      CheckBox checkboxOnlyScrope = rootView.findViewById(R.id.checkbox_only_scrope);
      if (checkboxOnlyScrope == null) {
        id = R.id.checkbox_only_scrope;
        break missingId;
      }

      EditText etCompanyKeyword = rootView.findViewById(R.id.et_company_keyword);
      if (etCompanyKeyword == null) {
        id = R.id.et_company_keyword;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      // The drawer is not searched for; the root itself is cast here. A root of any other type
      // throws ClassCastException at this point, before the views after it are checked, and no
      // missing-view message is produced.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      // findViewById also matches rootView itself, but this id is expected on a descendant because
      // the root's identity is already taken as layoutDrawer.
      FrameLayout layoutSlideRight = rootView.findViewById(R.id.layout_slide_right);
      if (layoutSlideRight == null) {
        id = R.id.layout_slide_right;
        break missingId;
      }

      // These ids mix camelCase with underscores, such as moreSelectView_contact, so the R.id
      // constants must match the layout spelling exactly.
      MoreSelectView moreSelectViewContact = rootView.findViewById(R.id.moreSelectView_contact);
      if (moreSelectViewContact == null) {
        id = R.id.moreSelectView_contact;
        break missingId;
      }

      MoreSelectView moreSelectViewInsured = rootView.findViewById(R.id.moreSelectView_insured);
      if (moreSelectViewInsured == null) {
        id = R.id.moreSelectView_insured;
        break missingId;
      }

      MoreSelectView moreSelectViewOpenStatus = rootView.findViewById(R.id.moreSelectView_open_status);
      if (moreSelectViewOpenStatus == null) {
        id = R.id.moreSelectView_open_status;
        break missingId;
      }

      // The nine SingleSelectView lookups run in a fixed order from app to weibo; if only
      // sigleSelectView_web is absent, the seven before it succeed and the exception names web.
      SingleSelectView sigleSelectViewApp = rootView.findViewById(R.id.sigleSelectView_app);
      if (sigleSelectViewApp == null) {
        id = R.id.sigleSelectView_app;
        break missingId;
      }

      SingleSelectView sigleSelectViewBrand = rootView.findViewById(R.id.sigleSelectView_brand);
      if (sigleSelectViewBrand == null) {
        id = R.id.sigleSelectView_brand;
        break missingId;
      }

      SingleSelectView sigleSelectViewIcp = rootView.findViewById(R.id.sigleSelectView_icp);
      if (sigleSelectViewIcp == null) {
        id = R.id.sigleSelectView_icp;
        break missingId;
      }

      SingleSelectView sigleSelectViewPatent = rootView.findViewById(R.id.sigleSelectView_patent);
      if (sigleSelectViewPatent == null) {
        id = R.id.sigleSelectView_patent;
        break missingId;
      }

      SingleSelectView sigleSelectViewProductCopyright = rootView.findViewById(R.id.sigleSelectView_product_copyright);
      if (sigleSelectViewProductCopyright == null) {
        id = R.id.sigleSelectView_product_copyright;
        break missingId;
      }

      SingleSelectView sigleSelectViewSoftwareCopyright = rootView.findViewById(R.id.sigleSelectView_software_copyright);
      if (sigleSelectViewSoftwareCopyright == null) {
        id = R.id.sigleSelectView_software_copyright;
        break missingId;
      }

      SingleSelectView sigleSelectViewWeb = rootView.findViewById(R.id.sigleSelectView_web);
      if (sigleSelectViewWeb == null) {
        id = R.id.sigleSelectView_web;
        break missingId;
      }

      SingleSelectView sigleSelectViewWechat = rootView.findViewById(R.id.sigleSelectView_wechat);
      if (sigleSelectViewWechat == null) {
        id = R.id.sigleSelectView_wechat;
        break missingId;
      }

      SingleSelectView sigleSelectViewWeibo = rootView.findViewById(R.id.sigleSelectView_weibo);
      if (sigleSelectViewWeibo == null) {
        id = R.id.sigleSelectView_weibo;
        break missingId;
      }

      // The last eight lookups are all TextViews; a view of another type under one of these ids
      // fails the typed assignment, not the null check.
      TextView tvCompanyGongshangCount = rootView.findViewById(R.id.tv_company_gongshang_count);
      if (tvCompanyGongshangCount == null) {
        id = R.id.tv_company_gongshang_count;
        break missingId;
      }

      TextView tvSelectCity = rootView.findViewById(R.id.tv_select_city);
      if (tvSelectCity == null) {
        id = R.id.tv_select_city;
        break missingId;
      }

      TextView tvSelectCompanyType = rootView.findViewById(R.id.tv_select_company_type);
      if (tvSelectCompanyType == null) {
        id = R.id.tv_select_company_type;
        break missingId;
      }

      TextView tvSelectFinance = rootView.findViewById(R.id.tv_select_finance);
      if (tvSelectFinance == null) {
        id = R.id.tv_select_finance;
        break missingId;
      }

      TextView tvSelectLicense = rootView.findViewById(R.id.tv_select_license);
      if (tvSelectLicense == null) {
        id = R.id.tv_select_license;
        break missingId;
      }

      TextView tvSelectOpenDate = rootView.findViewById(R.id.tv_select_open_date);
      if (tvSelectOpenDate == null) {
        id = R.id.tv_select_open_date;
        break missingId;
      }

      TextView tvSelectRealMoney = rootView.findViewById(R.id.tv_select_real_money);
      if (tvSelectRealMoney == null) {
        id = R.id.tv_select_real_money;
        break missingId;
      }

      TextView tvSelectRegMoney = rootView.findViewById(R.id.tv_select_reg_money);
      if (tvSelectRegMoney == null) {
        id = R.id.tv_select_reg_money;
        break missingId;
      }

      // rootView is cast again and passed in the same call as layoutDrawer, so the constructor
      // receives the same DrawerLayout twice.
      return new ActivityCompanySearchBinding((DrawerLayout) rootView, btnConfirm, btnReset,
          checkboxOnlyCompanyName, checkboxOnlyScrope, etCompanyKeyword, ivBack, layoutDrawer,
          layoutSlideRight, moreSelectViewContact, moreSelectViewInsured, moreSelectViewOpenStatus,
          sigleSelectViewApp, sigleSelectViewBrand, sigleSelectViewIcp, sigleSelectViewPatent,
          sigleSelectViewProductCopyright, sigleSelectViewSoftwareCopyright, sigleSelectViewWeb,
          sigleSelectViewWechat, sigleSelectViewWeibo, tvCompanyGongshangCount, tvSelectCity,
          tvSelectCompanyType, tvSelectFinance, tvSelectLicense, tvSelectOpenDate,
          tvSelectRealMoney, tvSelectRegMoney);
    }
    // getResourceName turns the saved id into its full name, such as
    // package:id/tv_select_reg_money, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
