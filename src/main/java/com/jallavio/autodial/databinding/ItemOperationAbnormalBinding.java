/*
 * Gives typed, final references to the views of the item_operation_abnormal layout: a LinearLayout
 * root, also exposed as llItemview, and six text views. The inflate overloads always inflate
 * without attaching, optionally add the root to the parent, and then call bind. bind searches for
 * the six text views by id in a fixed order. At the first null it jumps to a throw that names that
 * id, and only when all are found does it call the private constructor.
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

public final class ItemOperationAbnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, obtained by casting the root in bind; bind does not look it up by id.
   */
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

  private ItemOperationAbnormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvEnterDate,
      @NonNull TextView tvEnterOrg, @NonNull TextView tvEnterReason,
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
  public static ItemOperationAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_operation_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationAbnormalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast with ClassCastException before any text
      // view is searched for.
      LinearLayout llItemview = (LinearLayout) rootView;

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

      // Reached only with all six lookups non-null; the root object is passed twice, for rootView
      // and llItemview.
      return new ItemOperationAbnormalBinding((LinearLayout) rootView, llItemview, tvEnterDate,
          tvEnterOrg, tvEnterReason, tvLeaveDate, tvLeaveOrg, tvLeaveReason);
    }
    // The first id in order whose view was absent; for example tv_enter_org, if tv_enter_date was
    // found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
