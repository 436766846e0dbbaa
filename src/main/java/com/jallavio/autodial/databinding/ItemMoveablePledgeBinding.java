/*
 * Gives typed, final references to the views of the item_moveable_pledge layout, a LinearLayout
 * root and five text views. Either inflate overload returns the result of bind on the new root.
 * bind finds the text views by id in a fixed order and throws naming the first one missing;
 * otherwise it passes every view to the private constructor. The root fills both rootView and
 * llItemview.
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

public final class ItemMoveablePledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by id: it is the root cast to LinearLayout, so it holds the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLicenseNo;

  @NonNull
  public final TextView tvLoginDate;

  @NonNull
  public final TextView tvLoginOrg;

  @NonNull
  public final TextView tvStatus;

  private ItemMoveablePledgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvAmount, @NonNull TextView tvLicenseNo,
      @NonNull TextView tvLoginDate, @NonNull TextView tvLoginOrg, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvAmount = tvAmount;
    this.tvLicenseNo = tvLicenseNo;
    this.tvLoginDate = tvLoginDate;
    this.tvLoginOrg = tvLoginOrg;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveablePledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveablePledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater uses parent only for the root's layout params; when attachToParent
    // is true, the root is added to parent on the next line instead.
    View root = inflater.inflate(R.layout.item_moveable_pledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveablePledgeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is searched for.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_license_no;
      TextView tvLicenseNo = rootView.findViewById(id);
      if (tvLicenseNo == null) {
        break missingId;
      }

      id = R.id.tv_login_date;
      TextView tvLoginDate = rootView.findViewById(id);
      if (tvLoginDate == null) {
        break missingId;
      }

      id = R.id.tv_login_org;
      TextView tvLoginOrg = rootView.findViewById(id);
      if (tvLoginOrg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMoveablePledgeBinding((LinearLayout) rootView, llItemview, tvAmount,
          tvLicenseNo, tvLoginDate, tvLoginOrg, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
