/*
 * Gives typed access to the seven text items of the dialog_more_menu_pool_private_layout layout,
 * rooted in a LinearLayout. Either inflate overload passes the inflated root to bind. bind looks
 * up every item once in a fixed order, casts the root and fills final fields. The first absent
 * item stops construction with a NullPointerException naming its ID.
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

public final class DialogMoreMenuPoolPrivateLayoutBinding implements ViewBinding {
  /**
   * Exposed only by getRoot, narrowed to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectConnected;

  @NonNull
  public final TextView tvSelectDialed;

  @NonNull
  public final TextView tvSelectUnConnected;

  @NonNull
  public final TextView tvSelectUndial;

  private DialogMoreMenuPoolPrivateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvRelease, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectConnected, @NonNull TextView tvSelectDialed,
      @NonNull TextView tvSelectUnConnected, @NonNull TextView tvSelectUndial) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvRelease = tvRelease;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectConnected = tvSelectConnected;
    this.tvSelectDialed = tvSelectDialed;
    this.tvSelectUnConnected = tvSelectUnConnected;
    this.tvSelectUndial = tvSelectUndial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreMenuPoolPrivateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreMenuPoolPrivateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root, not the parent. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_more_menu_pool_private_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreMenuPoolPrivateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups follow the order below. With tv_select_all and tv_select_undial both missing, the
    // break after tv_select_all leaves id at that ID, so it is the one reported.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_connected;
      TextView tvSelectConnected = rootView.findViewById(id);
      if (tvSelectConnected == null) {
        break missingId;
      }

      id = R.id.tv_select_dialed;
      TextView tvSelectDialed = rootView.findViewById(id);
      if (tvSelectDialed == null) {
        break missingId;
      }

      id = R.id.tv_select_un_connected;
      TextView tvSelectUnConnected = rootView.findViewById(id);
      if (tvSelectUnConnected == null) {
        break missingId;
      }

      id = R.id.tv_select_undial;
      TextView tvSelectUndial = rootView.findViewById(id);
      if (tvSelectUndial == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMoreMenuPoolPrivateLayoutBinding((LinearLayout) rootView, tvDelete,
          tvRelease, tvSelectAll, tvSelectConnected, tvSelectDialed, tvSelectUnConnected,
          tvSelectUndial);
    }
    // Runs only after a break, turning the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
