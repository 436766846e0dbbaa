/*
 * Binds the dial settings layout, which exposes only its FrameLayout root and no child views; the
 * inflate methods inflate it, and bind checks and casts the root.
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

public final class ActivityDialSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDialSettingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach argument is always false so the inflater returns the root itself; attachToParent
   * set to true requires a non-null parent.
   */
  @NonNull
  public static ActivityDialSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dial_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialSettingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, a null root is the only case reported by name here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityDialSettingBinding((FrameLayout) rootView);
  }
}
