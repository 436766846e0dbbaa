/*
 * Binds the dialog_share_app layout to its RelativeLayout root, a CheckBox and an ImageView.
 * inflate creates the hierarchy and hands the root to bind, which requires both children before it
 * builds the instance.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogShareAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds this CheckBox. It does not read or store its checked state.
   */
  @NonNull
  public final CheckBox checkboxNextOpen;

  @NonNull
  public final ImageView ivShare;

  private DialogShareAppBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxNextOpen, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.checkboxNextOpen = checkboxNextOpen;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so it is returned as the root, and it is added to
    // parent only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAppBinding bind(@NonNull View rootView) {
    int id;
    // checkbox_next_open is looked up before iv_share, so when both are missing the message
    // reports checkbox_next_open.
    missingId: {
      id = R.id.checkbox_next_open;
      CheckBox checkboxNextOpen = rootView.findViewById(id);
      if (checkboxNextOpen == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires the root to be a
      // RelativeLayout.
      return new DialogShareAppBinding((RelativeLayout) rootView, checkboxNextOpen, ivShare);
    }
    // Reports the missing id by its resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
