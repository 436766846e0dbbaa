/*
 * Binds the activity_select_search layout, under a RelativeLayout root, to six typed view fields.
 * inflate builds the view tree and passes it to bind. bind looks up each ID in turn and constructs
 * the binding only when all six are present; otherwise it throws with the first missing ID's name.
 * The instance keeps only references to views that already live in the tree it was given.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivitySelectSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFindCompany;

  @NonNull
  public final LinearLayout llSearchCompany;

  @NonNull
  public final LinearLayout llSearchMap;

  @NonNull
  public final LinearLayout llSearchMobile;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivitySelectSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFindCompany, @NonNull LinearLayout llSearchCompany,
      @NonNull LinearLayout llSearchMap, @NonNull LinearLayout llSearchMobile,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llFindCompany = llFindCompany;
    this.llSearchCompany = llSearchCompany;
    this.llSearchMap = llSearchMap;
    this.llSearchMobile = llSearchMobile;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of the parent matters because bind casts that view to
    // RelativeLayout. Inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_select_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. With an empty layout, the very first check fails and the
    // error names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_find_company;
      LinearLayout llFindCompany = rootView.findViewById(id);
      if (llFindCompany == null) {
        break missingId;
      }

      id = R.id.ll_search_company;
      LinearLayout llSearchCompany = rootView.findViewById(id);
      if (llSearchCompany == null) {
        break missingId;
      }

      id = R.id.ll_search_map;
      LinearLayout llSearchMap = rootView.findViewById(id);
      if (llSearchMap == null) {
        break missingId;
      }

      id = R.id.ll_search_mobile;
      LinearLayout llSearchMobile = rootView.findViewById(id);
      if (llSearchMobile == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Each view reference here is non-null by construction. The root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivitySelectSearchBinding((RelativeLayout) rootView, ivBack, llFindCompany,
          llSearchCompany, llSearchMap, llSearchMobile, rlTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry.
    // Example: a missing ll_search_map yields a message ending in id/ll_search_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
