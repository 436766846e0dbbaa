/*
 * Binds the item_company_type layout, a RelativeLayout root holding one required SelectTextView.
 * inflate creates the view and passes it to bind, which finds that child or throws. getRoot
 * returns the root.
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

public final class ItemCompanyTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectTextView tvCompanyType;

  private ItemCompanyTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectTextView tvCompanyType) {
    this.rootView = rootView;
    this.tvCompanyType = tvCompanyType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_company_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_company_type;
      // findViewById's generic return type is inferred as SelectTextView here. If the view with
      // this ID is another type, the assignment throws ClassCastException rather than the
      // missing-view error.
      SelectTextView tvCompanyType = rootView.findViewById(R.id.tv_company_type);
      if (tvCompanyType == null) {
        break missingId;
      }

      return new ItemCompanyTypeBinding((RelativeLayout) rootView, tvCompanyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
