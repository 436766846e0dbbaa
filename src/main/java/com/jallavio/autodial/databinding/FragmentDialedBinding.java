/*
 * Binds fragment_dialed to a FrameLayout-rooted object that exposes one RefreshNewRecyclerView.
 * inflate inflates detached, attaches to parent only on request, and delegates to bind. bind
 * throws a NullPointerException carrying the resource name when refreshNewRecyclerView is absent.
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

public final class FragmentDialedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RefreshNewRecyclerView refreshNewRecyclerView;

  private FragmentDialedBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDialedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialedBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor, so id still holds R.id.refreshNewRecyclerView when the error
    // message is built.
    missingId: {
      id = R.id.refreshNewRecyclerView;
      RefreshNewRecyclerView refreshNewRecyclerView = rootView.findViewById(id);
      if (refreshNewRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentDialedBinding((FrameLayout) rootView, refreshNewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
