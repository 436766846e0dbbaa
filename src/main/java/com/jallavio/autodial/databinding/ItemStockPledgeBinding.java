/*
 * Binds the item_stock_pledge layout to typed fields: its root LinearLayout and five TextViews.
 * Either inflate overload inflates the layout and passes the root to bind. bind can also wrap a
 * view inflated elsewhere; it looks up each child by id in a fixed order and builds the instance
 * through the private constructor. A missing child stops binding with an exception that names its
 * resource id, so every field of a returned binding is set.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemStockPledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvEqualityPawnee;

  @NonNull
  public final TextView tvPledgeName;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvRegNo;

  @NonNull
  public final TextView tvStatus;

  private ItemStockPledgeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvEqualityPawnee, @NonNull TextView tvPledgeName,
      @NonNull TextView tvRegDate, @NonNull TextView tvRegNo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvEqualityPawnee = tvEqualityPawnee;
    this.tvPledgeName = tvPledgeName;
    this.tvRegDate = tvRegDate;
    this.tvRegNo = tvRegNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not turned into layout
    // params, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // addView does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_stock_pledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockPledgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root must be a LinearLayout or this cast throws ClassCastException before any child
      // lookup runs.
      LinearLayout llItemview = (LinearLayout) rootView;

      // Lookups run in this order, so if tv_reg_date and tv_status were both absent, the message
      // would name only tv_reg_date.
      id = R.id.tv_equality_pawnee;
      TextView tvEqualityPawnee = rootView.findViewById(id);
      if (tvEqualityPawnee == null) {
        break missingId;
      }

      id = R.id.tv_pledge_name;
      TextView tvPledgeName = rootView.findViewById(id);
      if (tvPledgeName == null) {
        break missingId;
      }

      id = R.id.tv_reg_date;
      TextView tvRegDate = rootView.findViewById(id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tv_reg_no;
      TextView tvRegNo = rootView.findViewById(id);
      if (tvRegNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemStockPledgeBinding((LinearLayout) rootView, llItemview, tvEqualityPawnee,
          tvPledgeName, tvRegDate, tvRegNo, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
