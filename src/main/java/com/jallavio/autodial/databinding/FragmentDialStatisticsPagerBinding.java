/*
 * Binds the fragment_dial_statistics_pager layout, whose only required child is a
 * DialStatisticsView, to a FrameLayout-rooted binding. inflate builds the tree detached, attaches
 * it to parent only on request, and passes it to bind. bind returns an instance only when the
 * dialStatisticsView id is found; otherwise it throws a NullPointerException naming that id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.DialStatisticsView;

public final class FragmentDialStatisticsPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DialStatisticsView dialStatisticsView;

  private FragmentDialStatisticsPagerBinding(@NonNull FrameLayout rootView,
      @NonNull DialStatisticsView dialStatisticsView) {
    this.rootView = rootView;
    this.dialStatisticsView = dialStatisticsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialStatisticsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialStatisticsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not parent, because the third argument is false. Attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dial_statistics_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialStatisticsPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialStatisticsView;
      DialStatisticsView dialStatisticsView = rootView.findViewById(id);
      if (dialStatisticsView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a FrameLayout.
      return new FragmentDialStatisticsPagerBinding((FrameLayout) rootView, dialStatisticsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
