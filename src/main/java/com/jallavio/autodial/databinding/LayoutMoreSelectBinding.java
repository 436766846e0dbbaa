/*
 * Wraps the layout_more_select layout, exposing its LinearLayout root both through getRoot and as
 * the public llRootview field. inflate creates the view and calls bind. bind rejects a null root
 * and casts it once for each of the two references. No children are looked up, so the layout's
 * contents are not checked here.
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

public final class LayoutMoreSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout llRootview;

  private LayoutMoreSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootview) {
    this.rootView = rootView;
    this.llRootview = llRootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not applied and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_more_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreSelectBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    LinearLayout llRootview = (LinearLayout) rootView;
    return new LayoutMoreSelectBinding((LinearLayout) rootView, llRootview);
  }
}
