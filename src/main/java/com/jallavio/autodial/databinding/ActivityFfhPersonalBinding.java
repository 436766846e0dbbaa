/*
 * Holds the LinearLayout root of the activity_ffh_personal layout and thirteen of its descendants
 * (two image views, three relative layouts and eight text views) as typed, final references.
 * Instances come from inflate, which inflates the layout and hands the root to bind, or from
 * calling bind on an existing view. bind resolves the IDs one by one in a fixed order and builds
 * the instance only after all of them are found, so every public field is non-null once a binding
 * exists. The first absent ID aborts with an exception that names it.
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

public final class ActivityFfhPersonalBinding implements ViewBinding {
  /**
   * Private, so the root is handed out only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final RelativeLayout rlBindStatus;

  @NonNull
  public final RelativeLayout rlSim;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSetSim;

  /**
   * Private, so a binding can only be built through bind after its null checks; each argument is
   * stored as given.
   */
  private ActivityFfhPersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeadimg, @NonNull RelativeLayout rlBindStatus,
      @NonNull RelativeLayout rlSim, @NonNull RelativeLayout rlTop, @NonNull TextView tvAccount,
      @NonNull TextView tvBindStatus, @NonNull TextView tvCompany, @NonNull TextView tvCompanyName,
      @NonNull TextView tvExpireDate, @NonNull TextView tvName, @NonNull TextView tvNickname,
      @NonNull TextView tvSetSim) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeadimg = ivHeadimg;
    this.rlBindStatus = rlBindStatus;
    this.rlSim = rlSim;
    this.rlTop = rlTop;
    this.tvAccount = tvAccount;
    this.tvBindStatus = tvBindStatus;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvExpireDate = tvExpireDate;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvSetSim = tvSetSim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFfhPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not generated
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFfhPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is always the inflated root, which
    // bind needs; the optional parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_ffh_personal, parent, false);
    // Attaching requires a non-null parent: with attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFfhPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants. A view under this ID that
      // has another type fails with ClassCastException at the assignment, before the null check
      // runs.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      ImageView ivHeadimg = rootView.findViewById(id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.rl_bind_status;
      RelativeLayout rlBindStatus = rootView.findViewById(id);
      if (rlBindStatus == null) {
        break missingId;
      }

      id = R.id.rl_sim;
      RelativeLayout rlSim = rootView.findViewById(id);
      if (rlSim == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = rootView.findViewById(id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_set_sim;
      TextView tvSetSim = rootView.findViewById(id);
      if (tvSetSim == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and the arguments follow the
      // same order as the lookups above.
      return new ActivityFfhPersonalBinding((LinearLayout) rootView, ivBack, ivHeadimg,
          rlBindStatus, rlSim, rlTop, tvAccount, tvBindStatus, tvCompany, tvCompanyName,
          tvExpireDate, tvName, tvNickname, tvSetSim);
    }
    // id still holds the ID that failed, because each step assigns it before the lookup. With
    // tv_set_sim absent but every earlier view present, the message ends in id/tv_set_sim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
