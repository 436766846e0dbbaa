/*
 * Wraps the item_license layout: a RelativeLayout root and one SelectTextView under tv_license.
 * inflate creates the tree detached and passes it to bind, which returns the holder or throws a
 * NullPointerException naming tv_license when it is not found.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.SelectTextView;

public final class ItemLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectTextView tvLicense;

  private ItemLicenseBinding(@NonNull RelativeLayout rootView, @NonNull SelectTextView tvLicense) {
    this.rootView = rootView;
    this.tvLicense = tvLicense;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches, so attachToParent true with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.item_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.tv_license;
      // The generic findViewById casts at this assignment, so a view under tv_license that is not
      // a SelectTextView throws a ClassCastException instead of giving null.
      SelectTextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      return new ItemLicenseBinding((RelativeLayout) rootView, tvLicense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
