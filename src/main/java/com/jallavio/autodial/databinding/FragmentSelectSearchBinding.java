/*
 * Inflates or binds the fragment_select_search layout, whose root is a LinearLayout, and exposes
 * three LinearLayout rows and a RelativeLayout title bar as non-null fields. bind looks each up in
 * turn and throws with the missing id's name if any is absent, so a returned instance holds all
 * four.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class FragmentSelectSearchBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchCompany;

  @NonNull
  public final LinearLayout llSearchMap;

  @NonNull
  public final LinearLayout llSearchMobile;

  @NonNull
  public final RelativeLayout rlTitle;

  private FragmentSelectSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchCompany, @NonNull LinearLayout llSearchMap,
      @NonNull LinearLayout llSearchMobile, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.llSearchCompany = llSearchCompany;
    this.llSearchMap = llSearchMap;
    this.llSearchMobile = llSearchMobile;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false; when attachToParent is true the root is added manually, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSearchBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports the right view: if ll_search_map is
    // absent, id is R.id.ll_search_map when the block exits.
    missingId: {
      id = R.id.ll_search_company;
      LinearLayout llSearchCompany = (LinearLayout) rootView.findViewById(id);
      if (llSearchCompany == null) {
        break missingId;
      }

      id = R.id.ll_search_map;
      LinearLayout llSearchMap = (LinearLayout) rootView.findViewById(id);
      if (llSearchMap == null) {
        break missingId;
      }

      id = R.id.ll_search_mobile;
      LinearLayout llSearchMobile = (LinearLayout) rootView.findViewById(id);
      if (llSearchMobile == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the bound view is of another
      // type.
      return new FragmentSelectSearchBinding((LinearLayout) rootView, llSearchCompany, llSearchMap,
          llSearchMobile, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
