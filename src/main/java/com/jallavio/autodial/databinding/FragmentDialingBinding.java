/*
 * Binds fragment_dialing to an object with a FrameLayout root and one RefreshNewRecyclerView, with
 * the same shape as FragmentDialedBinding but a different layout. The flow runs from inflate
 * through an optional addView to bind. bind either returns a binding holding the found recycler
 * view or throws a NullPointerException naming its id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class FragmentDialingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RefreshNewRecyclerView refreshNewRecyclerView;

  private FragmentDialingBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshNewRecyclerView refreshNewRecyclerView) {
    this.rootView = rootView;
    this.refreshNewRecyclerView = refreshNewRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to derive layout params, and it returns the
    // layout's own root for bind to search.
    View root = inflater.inflate(R.layout.fragment_dialing, parent, false);
    // Attaching here needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialingBinding bind(@NonNull View rootView) {
    int id;
    // The only required lookup; if it fails, control leaves the block with id set for the error
    // message.
    missingId: {
      id = R.id.refreshNewRecyclerView;
      RefreshNewRecyclerView refreshNewRecyclerView = rootView.findViewById(id);
      if (refreshNewRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top-level element is a FrameLayout.
      return new FragmentDialingBinding((FrameLayout) rootView, refreshNewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
