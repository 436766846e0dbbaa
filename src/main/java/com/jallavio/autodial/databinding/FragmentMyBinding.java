/*
 * Collects twenty-six child views of fragment_my under a LinearLayout root into one object: four
 * ImageViews, three plain Views, sixteen RelativeLayouts and three TextViews. A caller either
 * inflates the layout through one of the two inflate methods or passes an existing tree to bind,
 * and both paths end in bind. bind looks up each id in a fixed order and hands the results to the
 * private constructor. The first lookup that returns null aborts the whole bind with an exception
 * naming that id, so a returned instance never has an unset field. The fields are final and are
 * only read after construction.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

/**
 * Exposes the root through getRoot and the children as public final fields. Nothing here reacts to
 * changes in the view tree after bind has run.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipBanner;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * Typed as plain View, so the lookup accepts a view of any type carrying the line_download id.
   * It can fail only when the id is absent, never on type; the same holds for lineHaoping and
   * lineShare.
   */
  @NonNull
  public final View lineDownload;

  @NonNull
  public final View lineHaoping;

  @NonNull
  public final View lineShare;

  @NonNull
  public final RelativeLayout rlAgent;

  @NonNull
  public final RelativeLayout rlContactKefu;

  @NonNull
  public final RelativeLayout rlContactSale;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlHaoping;

  @NonNull
  public final RelativeLayout rlManagerPermission;

  @NonNull
  public final RelativeLayout rlOem;

  @NonNull
  public final RelativeLayout rlOpenCompanyVip;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSync;

  @NonNull
  public final RelativeLayout rlUserCenter;

  @NonNull
  public final RelativeLayout rlUserContent;

  @NonNull
  public final RelativeLayout rlUserHead;

  @NonNull
  public final RelativeLayout rlVipCode;

  @NonNull
  public final RelativeLayout rlWebsite;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvUserCenter;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind can create an instance. The twenty-seven parameters, the root included,
   * must be passed in exactly this order: sixteen of them are RelativeLayouts, and a swapped pair
   * at the call site would compile yet bind each field to the other's view.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadimg,
      @NonNull ImageView ivSetting, @NonNull ImageView ivVipBanner, @NonNull ImageView ivVipIcon,
      @NonNull View lineDownload, @NonNull View lineHaoping, @NonNull View lineShare,
      @NonNull RelativeLayout rlAgent, @NonNull RelativeLayout rlContactKefu,
      @NonNull RelativeLayout rlContactSale, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlHaoping, @NonNull RelativeLayout rlManagerPermission,
      @NonNull RelativeLayout rlOem, @NonNull RelativeLayout rlOpenCompanyVip,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlSync, @NonNull RelativeLayout rlUserCenter,
      @NonNull RelativeLayout rlUserContent, @NonNull RelativeLayout rlUserHead,
      @NonNull RelativeLayout rlVipCode, @NonNull RelativeLayout rlWebsite,
      @NonNull TextView tvCompanyName, @NonNull TextView tvUserCenter,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeadimg = ivHeadimg;
    this.ivSetting = ivSetting;
    this.ivVipBanner = ivVipBanner;
    this.ivVipIcon = ivVipIcon;
    this.lineDownload = lineDownload;
    this.lineHaoping = lineHaoping;
    this.lineShare = lineShare;
    this.rlAgent = rlAgent;
    this.rlContactKefu = rlContactKefu;
    this.rlContactSale = rlContactSale;
    this.rlDownload = rlDownload;
    this.rlHaoping = rlHaoping;
    this.rlManagerPermission = rlManagerPermission;
    this.rlOem = rlOem;
    this.rlOpenCompanyVip = rlOpenCompanyVip;
    this.rlRecord = rlRecord;
    this.rlShare = rlShare;
    this.rlSync = rlSync;
    this.rlUserCenter = rlUserCenter;
    this.rlUserContent = rlUserContent;
    this.rlUserHead = rlUserHead;
    this.rlVipCode = rlVipCode;
    this.rlWebsite = rlWebsite;
    this.tvCompanyName = tvCompanyName;
    this.tvUserCenter = tvUserCenter;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attachment happens here instead, which means a true attachToParent requires a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block jumps past the return to the throw after it. The block
    // cannot finish normally, because it ends by returning.
    missingId: {
      id = R.id.iv_headimg;
      ImageView ivHeadimg = rootView.findViewById(id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip_banner;
      ImageView ivVipBanner = rootView.findViewById(id);
      if (ivVipBanner == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.line_download;
      View lineDownload = rootView.findViewById(id);
      if (lineDownload == null) {
        break missingId;
      }

      id = R.id.line_haoping;
      View lineHaoping = rootView.findViewById(id);
      if (lineHaoping == null) {
        break missingId;
      }

      id = R.id.line_share;
      View lineShare = rootView.findViewById(id);
      if (lineShare == null) {
        break missingId;
      }

      id = R.id.rl_agent;
      RelativeLayout rlAgent = rootView.findViewById(id);
      if (rlAgent == null) {
        break missingId;
      }

      id = R.id.rl_contact_kefu;
      RelativeLayout rlContactKefu = rootView.findViewById(id);
      if (rlContactKefu == null) {
        break missingId;
      }

      id = R.id.rl_contact_sale;
      RelativeLayout rlContactSale = rootView.findViewById(id);
      if (rlContactSale == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_haoping;
      RelativeLayout rlHaoping = rootView.findViewById(id);
      if (rlHaoping == null) {
        break missingId;
      }

      id = R.id.rl_manager_permission;
      RelativeLayout rlManagerPermission = rootView.findViewById(id);
      if (rlManagerPermission == null) {
        break missingId;
      }

      id = R.id.rl_oem;
      RelativeLayout rlOem = rootView.findViewById(id);
      if (rlOem == null) {
        break missingId;
      }

      id = R.id.rl_open_company_vip;
      RelativeLayout rlOpenCompanyVip = rootView.findViewById(id);
      if (rlOpenCompanyVip == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_sync;
      RelativeLayout rlSync = rootView.findViewById(id);
      if (rlSync == null) {
        break missingId;
      }

      id = R.id.rl_user_center;
      RelativeLayout rlUserCenter = rootView.findViewById(id);
      if (rlUserCenter == null) {
        break missingId;
      }

      id = R.id.rl_user_content;
      RelativeLayout rlUserContent = rootView.findViewById(id);
      if (rlUserContent == null) {
        break missingId;
      }

      id = R.id.rl_user_head;
      RelativeLayout rlUserHead = rootView.findViewById(id);
      if (rlUserHead == null) {
        break missingId;
      }

      id = R.id.rl_vip_code;
      RelativeLayout rlVipCode = rootView.findViewById(id);
      if (rlVipCode == null) {
        break missingId;
      }

      id = R.id.rl_website;
      RelativeLayout rlWebsite = rootView.findViewById(id);
      if (rlWebsite == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_user_center;
      TextView tvUserCenter = rootView.findViewById(id);
      if (tvUserCenter == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The layout root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new FragmentMyBinding((LinearLayout) rootView, ivHeadimg, ivSetting, ivVipBanner,
          ivVipIcon, lineDownload, lineHaoping, lineShare, rlAgent, rlContactKefu, rlContactSale,
          rlDownload, rlHaoping, rlManagerPermission, rlOem, rlOpenCompanyVip, rlRecord, rlShare,
          rlSync, rlUserCenter, rlUserContent, rlUserHead, rlVipCode, rlWebsite, tvCompanyName,
          tvUserCenter, tvUserName);
    }
    // id still holds the failing id. getResourceName renders it as package:id/entry, for example
    // with entry rl_haoping in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures a caller never gets a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
