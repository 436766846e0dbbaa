/*
 * Binds the activity_setting layout, under a LinearLayout root, to twenty-two typed view fields.
 * The inflate overloads produce the view tree and hand it to bind. bind resolves each ID in a
 * fixed order, stopping at the first one not found. The private constructor is called only from
 * bind, after every lookup has succeeded, so each public field of a returned binding refers to a
 * view inside getRoot's tree. A layout change that drops or retypes any of these IDs breaks bind
 * at run time, not at compile time.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlAutoDialRisk;

  @NonNull
  public final RelativeLayout rlAutoDialWay;

  @NonNull
  public final RelativeLayout rlCheckRecord;

  @NonNull
  public final RelativeLayout rlClearContact;

  @NonNull
  public final RelativeLayout rlContactPrefix;

  @NonNull
  public final RelativeLayout rlCountDownTime;

  @NonNull
  public final RelativeLayout rlCuntactUs;

  @NonNull
  public final RelativeLayout rlDialPrefix;

  @NonNull
  public final RelativeLayout rlDialSim;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlManagerPermission;

  @NonNull
  public final RelativeLayout rlPersonInfo;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlSettingTop;

  @NonNull
  public final RelativeLayout rlSyncRecordFileCount;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout fields around it, so the view under
   * rl_user_content must be a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout rlUserContent;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the root plus one argument per field in bind's lookup order. Since every argument is
   * passed by position, adding a view means changing this signature, the assignments and the call
   * in bind together.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlAutoDialRisk,
      @NonNull RelativeLayout rlAutoDialWay, @NonNull RelativeLayout rlCheckRecord,
      @NonNull RelativeLayout rlClearContact, @NonNull RelativeLayout rlContactPrefix,
      @NonNull RelativeLayout rlCountDownTime, @NonNull RelativeLayout rlCuntactUs,
      @NonNull RelativeLayout rlDialPrefix, @NonNull RelativeLayout rlDialSim,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlManagerPermission,
      @NonNull RelativeLayout rlPersonInfo, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlSettingTop, @NonNull RelativeLayout rlSyncRecordFileCount,
      @NonNull LinearLayout rlUserContent, @NonNull RelativeLayout rlVersion,
      @NonNull TextView tvLogout, @NonNull TextView tvSetting, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAgreement = rlAgreement;
    this.rlAutoDialRisk = rlAutoDialRisk;
    this.rlAutoDialWay = rlAutoDialWay;
    this.rlCheckRecord = rlCheckRecord;
    this.rlClearContact = rlClearContact;
    this.rlContactPrefix = rlContactPrefix;
    this.rlCountDownTime = rlCountDownTime;
    this.rlCuntactUs = rlCuntactUs;
    this.rlDialPrefix = rlDialPrefix;
    this.rlDialSim = rlDialSim;
    this.rlFeedback = rlFeedback;
    this.rlManagerPermission = rlManagerPermission;
    this.rlPersonInfo = rlPersonInfo;
    this.rlPrivacy = rlPrivacy;
    this.rlSettingTop = rlSettingTop;
    this.rlSyncRecordFileCount = rlSyncRecordFileCount;
    this.rlUserContent = rlUserContent;
    this.rlVersion = rlVersion;
    this.tvLogout = tvLogout;
    this.tvSetting = tvSetting;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root that bind casts, not the
    // parent. A non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // All twenty-two checks share this one labeled block. The first null breaks out with id set to
    // that view's ID, and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_auto_dial_risk;
      RelativeLayout rlAutoDialRisk = rootView.findViewById(id);
      if (rlAutoDialRisk == null) {
        break missingId;
      }

      id = R.id.rl_auto_dial_way;
      RelativeLayout rlAutoDialWay = rootView.findViewById(id);
      if (rlAutoDialWay == null) {
        break missingId;
      }

      id = R.id.rl_check_record;
      RelativeLayout rlCheckRecord = rootView.findViewById(id);
      if (rlCheckRecord == null) {
        break missingId;
      }

      id = R.id.rl_clear_contact;
      RelativeLayout rlClearContact = rootView.findViewById(id);
      if (rlClearContact == null) {
        break missingId;
      }

      id = R.id.rl_contact_prefix;
      RelativeLayout rlContactPrefix = rootView.findViewById(id);
      if (rlContactPrefix == null) {
        break missingId;
      }

      id = R.id.rl_count_down_time;
      RelativeLayout rlCountDownTime = rootView.findViewById(id);
      if (rlCountDownTime == null) {
        break missingId;
      }

      id = R.id.rl_cuntact_us;
      RelativeLayout rlCuntactUs = rootView.findViewById(id);
      if (rlCuntactUs == null) {
        break missingId;
      }

      id = R.id.rl_dial_prefix;
      RelativeLayout rlDialPrefix = rootView.findViewById(id);
      if (rlDialPrefix == null) {
        break missingId;
      }

      id = R.id.rl_dial_sim;
      RelativeLayout rlDialSim = rootView.findViewById(id);
      if (rlDialSim == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_manager_permission;
      RelativeLayout rlManagerPermission = rootView.findViewById(id);
      if (rlManagerPermission == null) {
        break missingId;
      }

      id = R.id.rl_person_info;
      RelativeLayout rlPersonInfo = rootView.findViewById(id);
      if (rlPersonInfo == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_setting_top;
      RelativeLayout rlSettingTop = rootView.findViewById(id);
      if (rlSettingTop == null) {
        break missingId;
      }

      id = R.id.rl_sync_record_file_count;
      RelativeLayout rlSyncRecordFileCount = rootView.findViewById(id);
      if (rlSyncRecordFileCount == null) {
        break missingId;
      }

      id = R.id.rl_user_content;
      // Because the generic findViewById result is cast on assignment, a RelativeLayout under this
      // ID would throw ClassCastException here instead of reaching the null check.
      LinearLayout rlUserContent = rootView.findViewById(id);
      if (rlUserContent == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so no argument is null. The cast still requires the
      // inflated root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, rlAgreement,
          rlAutoDialRisk, rlAutoDialWay, rlCheckRecord, rlClearContact, rlContactPrefix,
          rlCountDownTime, rlCuntactUs, rlDialPrefix, rlDialSim, rlFeedback, rlManagerPermission,
          rlPersonInfo, rlPrivacy, rlSettingTop, rlSyncRecordFileCount, rlUserContent, rlVersion,
          tvLogout, tvSetting, tvVersion);
    }
    // Example: with rl_dial_sim missing, the ten checks before it pass, id is left at
    // R.id.rl_dial_sim, and the thrown message ends with a name of the form
    // package:id/rl_dial_sim. Views after it, such as rl_feedback, are not checked, so only one
    // missing ID is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
