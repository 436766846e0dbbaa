/*
 * Inflates or wraps the fragment_select_open_date layout and hands back its two buttons and two
 * RecyclerViews as non-null fields. Both inflate overloads end in bind, which looks up each
 * required child once and throws if one is absent, so any instance that exists holds all four
 * views.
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

public final class FragmentSelectOpenDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final RecyclerView recyclerviewEndDate;

  @NonNull
  public final RecyclerView recyclerviewStartDate;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentSelectOpenDateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset,
      @NonNull RecyclerView recyclerviewEndDate, @NonNull RecyclerView recyclerviewStartDate) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.recyclerviewEndDate = recyclerviewEndDate;
    this.recyclerviewStartDate = recyclerviewStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectOpenDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectOpenDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // while attachment happens just below; attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_open_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectOpenDateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view: if btn_confirm is found but btn_reset is not, id equals R.id.btn_reset when control
    // reaches the throw.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.recyclerview_end_date;
      RecyclerView recyclerviewEndDate = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewEndDate == null) {
        break missingId;
      }

      id = R.id.recyclerview_start_date;
      RecyclerView recyclerviewStartDate = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewStartDate == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the bound view is some
      // other type.
      return new FragmentSelectOpenDateBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          recyclerviewEndDate, recyclerviewStartDate);
    }
    // Turns the integer id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
