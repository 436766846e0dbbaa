/*
 * Maps the item_brand row layout onto typed fields: a logo image, four text fields and the
 * LinearLayout root, which is also held as llItemview. Rows are created through inflate, which
 * always finishes in bind, or are rebound from an existing view by calling bind directly. bind
 * searches for the five children one at a time and aborts the whole binding at the first id that
 * returns null, so callers never receive a partly filled object.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvGlobalType;

  @NonNull
  public final TextView tvLogoName;

  @NonNull
  public final TextView tvRegNo;

  private ItemBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llItemview, @NonNull TextView tvApplyName,
      @NonNull TextView tvGlobalType, @NonNull TextView tvLogoName, @NonNull TextView tvRegNo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llItemview = llItemview;
    this.tvApplyName = tvApplyName;
    this.tvGlobalType = tvGlobalType;
    this.tvLogoName = tvLogoName;
    this.tvRegNo = tvRegNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that one path serves both cases; when
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes id before it searches, so the value left on a break is always the id that
    // was not found.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_apply_name;
      TextView tvApplyName = rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_global_type;
      TextView tvGlobalType = rootView.findViewById(id);
      if (tvGlobalType == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = rootView.findViewById(id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_reg_no;
      TextView tvRegNo = rootView.findViewById(id);
      if (tvRegNo == null) {
        break missingId;
      }

      return new ItemBrandBinding((LinearLayout) rootView, ivLogo, llItemview, tvApplyName,
          tvGlobalType, tvLogoName, tvRegNo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, when only the last view is absent, the name ends in id/tv_reg_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
