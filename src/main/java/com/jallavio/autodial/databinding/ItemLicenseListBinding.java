/*
 * Holds typed references to the item_license_list layout: a LinearLayout root with six TextViews,
 * from tv_issue_authority through tv_validity_to. inflate builds the tree detached and calls bind.
 * bind looks up the six ids in a fixed order, returns the holder when all exist, and otherwise
 * throws a NullPointerException naming the first one missing. llItemview and rootView are the same
 * LinearLayout.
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

public final class ItemLicenseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, exposed publicly; not a separate child view.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvIssueAuthority;

  @NonNull
  public final TextView tvLicenseContent;

  @NonNull
  public final TextView tvLicenseName;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvValidityFrom;

  @NonNull
  public final TextView tvValidityTo;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private ItemLicenseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvIssueAuthority, @NonNull TextView tvLicenseContent,
      @NonNull TextView tvLicenseName, @NonNull TextView tvLicenseNumber,
      @NonNull TextView tvValidityFrom, @NonNull TextView tvValidityTo) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvIssueAuthority = tvIssueAuthority;
    this.tvLicenseContent = tvLicenseContent;
    this.tvLicenseName = tvLicenseName;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvValidityFrom = tvValidityFrom;
    this.tvValidityTo = tvValidityTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater lets parent provide layout params;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_license_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // Throws a ClassCastException here if the root is not a LinearLayout; no lookup has run yet.
      LinearLayout llItemview = (LinearLayout) rootView;

      // With tv_license_number and tv_validity_from both absent, the first three lookups succeed,
      // bind breaks at tv_license_number and the message names only that id.
      id = R.id.tv_issue_authority;
      TextView tvIssueAuthority = rootView.findViewById(id);
      if (tvIssueAuthority == null) {
        break missingId;
      }

      id = R.id.tv_license_content;
      TextView tvLicenseContent = rootView.findViewById(id);
      if (tvLicenseContent == null) {
        break missingId;
      }

      id = R.id.tv_license_name;
      TextView tvLicenseName = rootView.findViewById(id);
      if (tvLicenseName == null) {
        break missingId;
      }

      id = R.id.tv_license_number;
      TextView tvLicenseNumber = rootView.findViewById(id);
      if (tvLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tv_validity_from;
      TextView tvValidityFrom = rootView.findViewById(id);
      if (tvValidityFrom == null) {
        break missingId;
      }

      id = R.id.tv_validity_to;
      TextView tvValidityTo = rootView.findViewById(id);
      if (tvValidityTo == null) {
        break missingId;
      }

      return new ItemLicenseListBinding((LinearLayout) rootView, llItemview, tvIssueAuthority,
          tvLicenseContent, tvLicenseName, tvLicenseNumber, tvValidityFrom, tvValidityTo);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
