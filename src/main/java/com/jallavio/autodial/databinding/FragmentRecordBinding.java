/*
 * Binds the fragment_record layout, whose LinearLayout root holds two required views. inflate
 * loads the layout and calls bind, and bind can also take a view inflated elsewhere. When both ids
 * resolve, bind returns an object with the root and both views; otherwise it throws, naming the
 * first missing id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshNewRecyclerView refreshNewRecyclerView;

  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RefreshNewRecyclerView refreshNewRecyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshNewRecyclerView = refreshNewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent adds the root once through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, keeping its id for the error message.
    int id;
    // iv_back is checked before refreshNewRecyclerView, so with both absent the message names
    // iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshNewRecyclerView;
      // A view found under this id but not of this class throws ClassCastException here instead of
      // reaching the null check.
      RefreshNewRecyclerView refreshNewRecyclerView = rootView.findViewById(id);
      if (refreshNewRecyclerView == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root class throws here.
      return new FragmentRecordBinding((LinearLayout) rootView, ivBack, refreshNewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
