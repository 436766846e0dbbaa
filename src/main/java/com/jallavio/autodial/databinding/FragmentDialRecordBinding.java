/*
 * Binds fragment_dial_record, whose only required child is a RefreshRecyclerView from the privevia
 * widget library, under a LinearLayout root. With a single view there is no labelled block: bind
 * checks the one lookup and throws directly.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshRecyclerView;
import com.jallavio.autodial.R;

public final class FragmentDialRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private FragmentDialRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dial_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialRecordBinding bind(@NonNull View rootView) {
    // The id is written out again in the message rather than kept in a variable, since it is the
    // only one that can be missing.
    RefreshRecyclerView refreshRecyclerView = rootView.findViewById(R.id.refreshRecyclerView);
    if (refreshRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.refreshRecyclerView)));
    }

    // Reached only when the list view exists; the cast ties the binding to a LinearLayout root and
    // throws ClassCastException for any other root type.
    return new FragmentDialRecordBinding((LinearLayout) rootView, refreshRecyclerView);
  }
}
