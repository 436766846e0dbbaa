/*
 * Binds the fragment_select_company_type layout, keeping its RelativeLayout root, two buttons and
 * one RecyclerView as final fields. The inflate overloads load the layout and then call bind, and
 * bind can also be called on an existing view. bind finds all three children by id before
 * constructing anything, and throws at the first absent one.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class FragmentSelectCompanyTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The btn_confirm and btn_reset ids are shared with other layouts, but this binding only ever
   * looks them up under its own root.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final RecyclerView recyclerviewCompanyType;

  private FragmentSelectCompanyTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset,
      @NonNull RecyclerView recyclerviewCompanyType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.recyclerviewCompanyType = recyclerviewCompanyType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCompanyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCompanyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the addView below does it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_company_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCompanyTypeBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, keeping its id for the error message.
    int id;
    // The three ids are resolved in order, so a missing btn_confirm is reported even if the other
    // two are also gone.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.recyclerview_company_type;
      RecyclerView recyclerviewCompanyType = rootView.findViewById(id);
      if (recyclerviewCompanyType == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast then needs a RelativeLayout
      // root.
      return new FragmentSelectCompanyTypeBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          recyclerviewCompanyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the first missing id's full resource name appended to the prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
