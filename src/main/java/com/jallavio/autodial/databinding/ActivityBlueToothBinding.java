/*
 * Wraps a layout whose root is a LinearLayout and that exposes no child views, so binding only
 * checks the root and casts it. Both inflate methods build the tree and hand it to bind, which can
 * also take a tree inflated elsewhere.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityBlueToothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBlueToothBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlueToothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blue_tooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueToothBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, and a null tree throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityBlueToothBinding((LinearLayout) rootView);
  }
}
