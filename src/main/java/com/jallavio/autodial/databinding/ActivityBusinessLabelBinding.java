/*
 * Wraps a selection screen layout with a LinearLayout root and exposes a confirm button, a back
 * image, a text view and four RecyclerViews as final fields. Both inflate methods inflate the
 * layout and end in bind, which can also take a tree inflated elsewhere. bind looks up the seven
 * views in a fixed order and only builds the object when every one is present. If any view is
 * missing it throws instead, so every field of a built instance is non-null.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityBusinessLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  /**
   * The four RecyclerViews are only located; none gets an adapter or layout manager from this
   * class, so each must be set up by the screen before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerCity;

  @NonNull
  public final RecyclerView recyclerCounty;

  @NonNull
  public final RecyclerView recyclerProvince;

  @NonNull
  public final RecyclerView recyclerTrade;

  @NonNull
  public final TextView tvReport;

  /**
   * Private so that instances come only from bind; the parameters follow the field order and the
   * lookup order in bind.
   */
  private ActivityBusinessLabelBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerCity,
      @NonNull RecyclerView recyclerCounty, @NonNull RecyclerView recyclerProvince,
      @NonNull RecyclerView recyclerTrade, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.recyclerCity = recyclerCity;
    this.recyclerCounty = recyclerCounty;
    this.recyclerProvince = recyclerProvince;
    this.recyclerTrade = recyclerTrade;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessLabelBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id left on it. For example, if recycler_county is absent, the
    // first three lookups succeed, the fourth breaks with id equal to R.id.recycler_county, and
    // the message names that resource even if recycler_trade is also missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_city;
      RecyclerView recyclerCity = (RecyclerView) rootView.findViewById(id);
      if (recyclerCity == null) {
        break missingId;
      }

      id = R.id.recycler_county;
      RecyclerView recyclerCounty = (RecyclerView) rootView.findViewById(id);
      if (recyclerCounty == null) {
        break missingId;
      }

      id = R.id.recycler_province;
      RecyclerView recyclerProvince = (RecyclerView) rootView.findViewById(id);
      if (recyclerProvince == null) {
        break missingId;
      }

      id = R.id.recycler_trade;
      RecyclerView recyclerTrade = (RecyclerView) rootView.findViewById(id);
      if (recyclerTrade == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityBusinessLabelBinding((LinearLayout) rootView, btnConfirm, ivBack,
          recyclerCity, recyclerCounty, recyclerProvince, recyclerTrade, tvReport);
    }
    // Converts the failing numeric ID into its resource name so the message points at the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
