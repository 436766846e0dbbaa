/*
 * Binds the ten views of the activity_select_gaode_city layout to typed fields under a
 * RelativeLayout root. Callers either inflate through this class or pass an already inflated view
 * to bind. Either way, bind checks every ID before any field is set, so a returned binding never
 * holds a null view. A layout missing an ID fails at bind time with that ID's resource name.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivitySelectGaodeCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCitys;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final RecyclerView recyclerviewCity;

  @NonNull
  public final RecyclerView recyclerviewCounty;

  @NonNull
  public final RecyclerView recyclerviewProvince;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSelectCity;

  private ActivitySelectGaodeCityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCitys, @NonNull LinearLayout llSelectCity,
      @NonNull RecyclerView recyclerviewCity, @NonNull RecyclerView recyclerviewCounty,
      @NonNull RecyclerView recyclerviewProvince, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivBack = ivBack;
    this.llCitys = llCitys;
    this.llSelectCity = llSelectCity;
    this.recyclerviewCity = recyclerviewCity;
    this.recyclerviewCounty = recyclerviewCounty;
    this.recyclerviewProvince = recyclerviewProvince;
    this.rlTitle = rlTitle;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGaodeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGaodeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind
    // searches the right tree. The parent, if given, still shapes the root's layout params before
    // addView attaches it.
    View root = inflater.inflate(R.layout.activity_select_gaode_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGaodeCityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup. Any break skips the constructor
    // and falls to the error path with id still naming the view that was not found. The String
    // local called missingId below does not clash with this label, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_citys;
      LinearLayout llCitys = rootView.findViewById(id);
      if (llCitys == null) {
        break missingId;
      }

      id = R.id.ll_select_city;
      LinearLayout llSelectCity = rootView.findViewById(id);
      if (llSelectCity == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these lists may sit at any
      // depth. Each found view must be a RecyclerView or subclass; the generic result is cast on
      // assignment, so another widget type throws ClassCastException here rather than returning
      // null.
      id = R.id.recyclerview_city;
      RecyclerView recyclerviewCity = rootView.findViewById(id);
      if (recyclerviewCity == null) {
        break missingId;
      }

      id = R.id.recyclerview_county;
      RecyclerView recyclerviewCounty = rootView.findViewById(id);
      if (recyclerviewCounty == null) {
        break missingId;
      }

      id = R.id.recyclerview_province;
      RecyclerView recyclerviewProvince = rootView.findViewById(id);
      if (recyclerviewProvince == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // All ten lookups passed. The cast requires the inflated root to be a RelativeLayout.
      return new ActivitySelectGaodeCityBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          ivBack, llCitys, llSelectCity, recyclerviewCity, recyclerviewCounty, recyclerviewProvince,
          rlTitle, tvSelectCity);
    }
    // Example: a layout lacking recyclerview_county passes the first six checks, leaves id at
    // R.id.recyclerview_county, and throws with that resource name. Lookups after it are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
