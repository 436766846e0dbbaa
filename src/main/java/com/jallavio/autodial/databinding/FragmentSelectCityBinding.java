/*
 * Binds the fragment_select_city layout: a RelativeLayout root, two buttons and three
 * RecyclerViews, each kept as a final field. Either inflate overload loads the layout and passes
 * the root to bind, which looks up the five ids under that root. It stops at the first one that is
 * absent. Only a full match reaches the constructor, so callers can use every field without null
 * checks.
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

public final class FragmentSelectCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * The three RecyclerView fields are separate views, each with its own id; bind resolves them
   * independently in city, county, province order.
   */
  @NonNull
  public final RecyclerView recyclerviewCity;

  @NonNull
  public final RecyclerView recyclerviewCounty;

  @NonNull
  public final RecyclerView recyclerviewProvince;

  private FragmentSelectCityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull RecyclerView recyclerviewCity,
      @NonNull RecyclerView recyclerviewCounty, @NonNull RecyclerView recyclerviewProvince) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.recyclerviewCity = recyclerviewCity;
    this.recyclerviewCounty = recyclerviewCounty;
    this.recyclerviewProvince = recyclerviewProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params while attachToRoot stays false; a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCityBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, keeping its id for the error message.
    int id;
    // Buttons are checked before the lists, so with btn_reset and recyclerview_city both absent
    // the error reports btn_reset.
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

      id = R.id.recyclerview_city;
      RecyclerView recyclerviewCity = rootView.findViewById(id);
      if (recyclerviewCity == null) {
        break missingId;
      }

      id = R.id.recyclerview_county;
      RecyclerView recyclerviewCounty = rootView.findViewById(id);
      if (recyclerviewCounty == null) {
        break missingId;
      }

      id = R.id.recyclerview_province;
      // recyclerview_province is checked last even though the constructor takes it last as well;
      // its absence surfaces only when the other four exist.
      RecyclerView recyclerviewProvince = rootView.findViewById(id);
      if (recyclerviewProvince == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentSelectCityBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          recyclerviewCity, recyclerviewCounty, recyclerviewProvince);
    }
    // The message uses the resource name of the id left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
