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

public final class ItemCopyrightPledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvLicenseNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPawnee;

  @NonNull
  public final TextView tvPledger;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvType;

  private ItemCopyrightPledgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvLicenseNo, @NonNull TextView tvName,
      @NonNull TextView tvPawnee, @NonNull TextView tvPledger, @NonNull TextView tvPublishDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeLimit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvLicenseNo = tvLicenseNo;
    this.tvName = tvName;
    this.tvPawnee = tvPawnee;
    this.tvPledger = tvPledger;
    this.tvPublishDate = tvPublishDate;
    this.tvStatus = tvStatus;
    this.tvTimeLimit = tvTimeLimit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyrightPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyrightPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the row root; the manual addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_copyright_pledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyrightPledgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child is present.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_license_no;
      TextView tvLicenseNo = rootView.findViewById(id);
      if (tvLicenseNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pawnee;
      TextView tvPawnee = rootView.findViewById(id);
      if (tvPawnee == null) {
        break missingId;
      }

      id = R.id.tv_pledger;
      TextView tvPledger = rootView.findViewById(id);
      if (tvPledger == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = rootView.findViewById(id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = rootView.findViewById(id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The second cast cannot fail here because the same cast already succeeded at the start of
      // the block.
      return new ItemCopyrightPledgeBinding((LinearLayout) rootView, llItemview, tvLicenseNo,
          tvName, tvPawnee, tvPledger, tvPublishDate, tvStatus, tvTimeLimit, tvType);
    }
    // Only breaks reach this point, and id names the first of the eight lookups that returned
    // null, for example tv_pawnee when tv_license_no and tv_name were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
