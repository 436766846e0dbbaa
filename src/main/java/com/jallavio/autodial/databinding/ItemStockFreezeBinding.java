/*
 * Binds item_stock_freeze, a LinearLayout row of five text views: tvAmount, tvBexePerson, tvExeNo,
 * tvStatus and tvType. inflate creates the tree and delegates to bind, which looks the views up by
 * ID in that order and returns them in one binding, or throws naming the first missing ID.
 * llItemview is another name for the root.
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

public final class ItemStockFreezeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBexePerson;

  @NonNull
  public final TextView tvExeNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  private ItemStockFreezeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvAmount,
      @NonNull TextView tvBexePerson, @NonNull TextView tvExeNo, @NonNull TextView tvStatus,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvAmount = tvAmount;
    this.tvBexePerson = tvBexePerson;
    this.tvExeNo = tvExeNo;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView only when attachToParent is
    // true, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_stock_freeze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockFreezeBinding bind(@NonNull View rootView) {
    // The root cast precedes every lookup, so a root of another type throws ClassCastException
    // before any missing ID could be reported.
    LinearLayout llItemview = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bexe_person;
      TextView tvBexePerson = rootView.findViewById(id);
      if (tvBexePerson == null) {
        break missingId;
      }

      id = R.id.tv_exe_no;
      TextView tvExeNo = rootView.findViewById(id);
      if (tvExeNo == null) {
        break missingId;
      }

      // findViewById returns the first match in the root's subtree, including the root itself, so
      // a duplicated ID inside the row binds only its first occurrence.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemStockFreezeBinding((LinearLayout) rootView, llItemview, tvAmount, tvBexePerson,
          tvExeNo, tvStatus, tvType);
    }
    // For example, a row lacking tv_exe_no reaches here with id holding that ID, and the message
    // ends with id/tv_exe_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
