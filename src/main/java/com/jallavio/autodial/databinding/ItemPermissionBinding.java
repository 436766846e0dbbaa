/*
 * Holds references into the permission row layout: a RelativeLayout root and three TextViews for
 * the permission's name, description and status. Both inflate overloads build the layout and pass
 * it to bind. Bind resolves the three children and fails fast on the first one that is absent.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Public alias of the root; it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionName;

  @NonNull
  public final TextView tvPermissionStatus;

  private ItemPermissionBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionName,
      @NonNull TextView tvPermissionStatus) {
    this.root = root;
    this.rootView = rootView;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionName = tvPermissionName;
    this.tvPermissionStatus = tvPermissionStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root, but the parent, if given, still supplies
    // its layout params. Calling with attachToParent true and a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by the exception below.
    int id;
    missingId: {
      // Casting first means a root of any other type throws ClassCastException before the child
      // lookups run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = rootView.findViewById(id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_name;
      TextView tvPermissionName = rootView.findViewById(id);
      if (tvPermissionName == null) {
        break missingId;
      }

      id = R.id.tv_permission_status;
      TextView tvPermissionStatus = rootView.findViewById(id);
      if (tvPermissionStatus == null) {
        break missingId;
      }

      return new ItemPermissionBinding((RelativeLayout) rootView, rootView1, tvPermissionDesc,
          tvPermissionName, tvPermissionStatus);
    }
    // The first ID that found no view is named in full through getResourceName. For example, a
    // layout with tv_permission_desc but without tv_permission_name reports tv_permission_name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
