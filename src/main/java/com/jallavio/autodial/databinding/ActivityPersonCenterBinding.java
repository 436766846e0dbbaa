/*
 * Gathers the twelve required child views of the activity_person_center layout, which has a
 * RelativeLayout root, into one object whose public final fields stay fixed for its lifetime.
 * inflate builds the tree from the layout resource and calls bind on the new root, and bind can
 * also wrap a tree inflated elsewhere. Lookups run in a fixed order and stop at the first view
 * that cannot be found. That view becomes a NullPointerException instead of a partly filled
 * binding.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityPersonCenterBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final RelativeLayout rlSettingTop;

  @NonNull
  public final RelativeLayout rlUserBb;

  @NonNull
  public final RelativeLayout rlUserContent;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlUserLxkf;

  @NonNull
  public final RelativeLayout rlUserYhxy;

  @NonNull
  public final RelativeLayout rlUserYjfk;

  @NonNull
  public final RelativeLayout rlUserYszc;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null.
   */
  private ActivityPersonCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSettingBack, @NonNull RelativeLayout rlSettingTop,
      @NonNull RelativeLayout rlUserBb, @NonNull RelativeLayout rlUserContent,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlUserLxkf,
      @NonNull RelativeLayout rlUserYhxy, @NonNull RelativeLayout rlUserYjfk,
      @NonNull RelativeLayout rlUserYszc, @NonNull TextView tvExit, @NonNull TextView tvSetting,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivSettingBack = ivSettingBack;
    this.rlSettingTop = rlSettingTop;
    this.rlUserBb = rlUserBb;
    this.rlUserContent = rlUserContent;
    this.rlUserInfo = rlUserInfo;
    this.rlUserLxkf = rlUserLxkf;
    this.rlUserYhxy = rlUserYhxy;
    this.rlUserYjfk = rlUserYjfk;
    this.rlUserYszc = rlUserYszc;
    this.tvExit = tvExit;
    this.tvSetting = tvSetting;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout parameters, so
   * the root has none from the XML until a container assigns some.
   */
  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is always the layout root rather
    // than parent. Attachment, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any break skips the constructor call and falls through to the throw
    // below, with id naming the view that was not found.
    missingId: {
      id = R.id.iv_setting_back;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.rl_setting_top;
      RelativeLayout rlSettingTop = rootView.findViewById(id);
      if (rlSettingTop == null) {
        break missingId;
      }

      id = R.id.rl_user_bb;
      RelativeLayout rlUserBb = rootView.findViewById(id);
      if (rlUserBb == null) {
        break missingId;
      }

      id = R.id.rl_user_content;
      RelativeLayout rlUserContent = rootView.findViewById(id);
      if (rlUserContent == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_user_lxkf;
      RelativeLayout rlUserLxkf = rootView.findViewById(id);
      if (rlUserLxkf == null) {
        break missingId;
      }

      id = R.id.rl_user_yhxy;
      RelativeLayout rlUserYhxy = rootView.findViewById(id);
      if (rlUserYhxy == null) {
        break missingId;
      }

      id = R.id.rl_user_yjfk;
      RelativeLayout rlUserYjfk = rootView.findViewById(id);
      if (rlUserYjfk == null) {
        break missingId;
      }

      id = R.id.rl_user_yszc;
      RelativeLayout rlUserYszc = rootView.findViewById(id);
      if (rlUserYszc == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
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

      // Views are checked in the order listed, so if both rl_user_info and tv_exit are absent, the
      // exception names rl_user_info only.
      return new ActivityPersonCenterBinding((RelativeLayout) rootView, ivSettingBack, rlSettingTop,
          rlUserBb, rlUserContent, rlUserInfo, rlUserLxkf, rlUserYhxy, rlUserYjfk, rlUserYszc,
          tvExit, tvSetting, tvVersion);
    }
    // getResourceName gives the full package:type/entry form. If id is not a known resource, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
