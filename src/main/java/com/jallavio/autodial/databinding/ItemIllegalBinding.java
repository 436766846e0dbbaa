/*
 * Binds the item_illegal layout, whose LinearLayout root holds six TextViews in two groups of
 * three: date, org and reason for enter and for leave. Callers use inflate to build the tree or
 * bind to wrap one already built, and both paths end in bind. bind looks up the six ids in a fixed
 * order and throws a NullPointerException naming the first one missing. llItemview and the private
 * rootView hold the same LinearLayout.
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

public final class ItemIllegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvEnterDate;

  @NonNull
  public final TextView tvEnterOrg;

  @NonNull
  public final TextView tvEnterReason;

  @NonNull
  public final TextView tvLeaveDate;

  @NonNull
  public final TextView tvLeaveOrg;

  @NonNull
  public final TextView tvLeaveReason;

  /**
   * Private; every argument has passed bind's null checks before arriving here.
   */
  private ItemIllegalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvEnterDate, @NonNull TextView tvEnterOrg, @NonNull TextView tvEnterReason,
      @NonNull TextView tvLeaveDate, @NonNull TextView tvLeaveOrg,
      @NonNull TextView tvLeaveReason) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvEnterDate = tvEnterDate;
    this.tvEnterOrg = tvEnterOrg;
    this.tvEnterReason = tvEnterReason;
    this.tvLeaveDate = tvLeaveDate;
    this.tvLeaveOrg = tvLeaveOrg;
    this.tvLeaveReason = tvLeaveReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_illegal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIllegalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // Throws a ClassCastException if the root is not a LinearLayout, before any lookup runs.
      LinearLayout llItemview = (LinearLayout) rootView;

      // The order is enter date, org and reason, then leave date, org and reason; with
      // tv_enter_reason and tv_leave_org both absent, only tv_enter_reason is reported.
      id = R.id.tv_enter_date;
      TextView tvEnterDate = rootView.findViewById(id);
      if (tvEnterDate == null) {
        break missingId;
      }

      id = R.id.tv_enter_org;
      TextView tvEnterOrg = rootView.findViewById(id);
      if (tvEnterOrg == null) {
        break missingId;
      }

      id = R.id.tv_enter_reason;
      TextView tvEnterReason = rootView.findViewById(id);
      if (tvEnterReason == null) {
        break missingId;
      }

      id = R.id.tv_leave_date;
      TextView tvLeaveDate = rootView.findViewById(id);
      if (tvLeaveDate == null) {
        break missingId;
      }

      id = R.id.tv_leave_org;
      TextView tvLeaveOrg = rootView.findViewById(id);
      if (tvLeaveOrg == null) {
        break missingId;
      }

      id = R.id.tv_leave_reason;
      TextView tvLeaveReason = rootView.findViewById(id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      return new ItemIllegalBinding((LinearLayout) rootView, llItemview, tvEnterDate, tvEnterOrg,
          tvEnterReason, tvLeaveDate, tvLeaveOrg, tvLeaveReason);
    }
    // getResourceName turns the int id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
