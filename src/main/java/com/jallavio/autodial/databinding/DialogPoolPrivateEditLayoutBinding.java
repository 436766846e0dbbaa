/*
 * Binds the tvAutoDial, tvCancel and tvEdit TextViews of dialog_pool_private_edit_layout, under a
 * LinearLayout root, to final fields. Either inflate overload creates the tree and hands it to
 * bind, which finds all three children or throws a NullPointerException naming the first one
 * missing.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogPoolPrivateEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAutoDial;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  private DialogPoolPrivateEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAutoDial, @NonNull TextView tvCancel, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvAutoDial = tvAutoDial;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoolPrivateEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the caller places
    // the view in a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogPoolPrivateEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pool_private_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoolPrivateEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in ID-name order: tv_auto_dial, tv_cancel, tv_edit. If tv_auto_dial is
    // present and tv_cancel is missing, id holds tv_cancel when the block is left, and tv_edit is
    // never looked up.
    missingId: {
      id = R.id.tv_auto_dial;
      TextView tvAutoDial = rootView.findViewById(id);
      if (tvAutoDial == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // three children exist.
      return new DialogPoolPrivateEditLayoutBinding((LinearLayout) rootView, tvAutoDial, tvCancel,
          tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
