/*
 * Wraps the item_product_copyright layout: inflate builds the view tree and hands it to bind,
 * which finds three text views by ID and stores them with the root in final fields. The root is a
 * LinearLayout that also serves as llItemview, so those two fields hold the same object. If any of
 * the three IDs is absent, bind throws instead of returning a partly filled binding.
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

public final class ItemProductCopyrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRegNo;

  private ItemProductCopyrightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvCompanyName,
      @NonNull TextView tvProductName, @NonNull TextView tvRegNo) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvCompanyName = tvCompanyName;
    this.tvProductName = tvProductName;
    this.tvRegNo = tvRegNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // without adding it. The addView below attaches only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCopyrightBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-ID message.
    LinearLayout llItemview = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_reg_no;
      TextView tvRegNo = rootView.findViewById(id);
      if (tvRegNo == null) {
        break missingId;
      }

      return new ItemProductCopyrightBinding((LinearLayout) rootView, llItemview, tvCompanyName,
          tvProductName, tvRegNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
