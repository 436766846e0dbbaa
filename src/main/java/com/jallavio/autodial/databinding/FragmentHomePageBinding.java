/*
 * Binds the six TextViews of the fragment_home_page layout, whose root is a FrameLayout, into one
 * object. Both inflate methods inflate the layout and hand the tree to bind. bind looks up each
 * view by id in a fixed order and either builds the instance or throws, naming the first missing
 * id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

/**
 * Each public field is final and non-null once built. The field names track ids ending in _1; for
 * example, tvCallCount1 is found by tv_call_count_1.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAverageTime1;

  @NonNull
  public final TextView tvCallCount1;

  @NonNull
  public final TextView tvConnectCount1;

  @NonNull
  public final TextView tvContentTime1;

  @NonNull
  public final TextView tvNotConnected1;

  @NonNull
  public final TextView tvValidCall1;

  private FragmentHomePageBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAverageTime1,
      @NonNull TextView tvCallCount1, @NonNull TextView tvConnectCount1,
      @NonNull TextView tvContentTime1, @NonNull TextView tvNotConnected1,
      @NonNull TextView tvValidCall1) {
    this.rootView = rootView;
    this.tvAverageTime1 = tvAverageTime1;
    this.tvCallCount1 = tvCallCount1;
    this.tvConnectCount1 = tvConnectCount1;
    this.tvContentTime1 = tvContentTime1;
    this.tvNotConnected1 = tvNotConnected1;
    this.tvValidCall1 = tvValidCall1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_average_time_1;
      TextView tvAverageTime1 = rootView.findViewById(id);
      if (tvAverageTime1 == null) {
        break missingId;
      }

      id = R.id.tv_call_count_1;
      TextView tvCallCount1 = rootView.findViewById(id);
      if (tvCallCount1 == null) {
        break missingId;
      }

      id = R.id.tv_connect_count_1;
      TextView tvConnectCount1 = rootView.findViewById(id);
      if (tvConnectCount1 == null) {
        break missingId;
      }

      id = R.id.tv_content_time_1;
      TextView tvContentTime1 = rootView.findViewById(id);
      if (tvContentTime1 == null) {
        break missingId;
      }

      id = R.id.tv_not_connected_1;
      TextView tvNotConnected1 = rootView.findViewById(id);
      if (tvNotConnected1 == null) {
        break missingId;
      }

      id = R.id.tv_valid_call_1;
      TextView tvValidCall1 = rootView.findViewById(id);
      if (tvValidCall1 == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentHomePageBinding((FrameLayout) rootView, tvAverageTime1, tvCallCount1,
          tvConnectCount1, tvContentTime1, tvNotConnected1, tvValidCall1);
    }
    // id still holds the failing lookup's id, and getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
