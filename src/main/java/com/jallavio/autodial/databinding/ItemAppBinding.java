/*
 * Gives typed access to the item_app row: a logo ImageView, three TextViews and the LinearLayout
 * root, which is exposed both through getRoot and as llItemview. The inflate overloads create the
 * view tree from the layout and pass it to bind, which can also be used on a row that is already
 * inflated. bind checks the four children in declaration order and stops at the first one that is
 * absent.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppType;

  @NonNull
  public final TextView tvLogoBrief;

  private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llItemview, @NonNull TextView tvAppName, @NonNull TextView tvAppType,
      @NonNull TextView tvLogoBrief) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llItemview = llItemview;
    this.tvAppName = tvAppName;
    this.tvAppType = tvAppType;
    this.tvLogoBrief = tvLogoBrief;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, which gives the row layout params from
    // that container without adding it; attachToParent true also needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // llItemview is the root itself, cast rather than found as a separate child.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_type;
      TextView tvAppType = rootView.findViewById(id);
      if (tvAppType == null) {
        break missingId;
      }

      id = R.id.tv_logo_brief;
      TextView tvLogoBrief = rootView.findViewById(id);
      if (tvLogoBrief == null) {
        break missingId;
      }

      return new ItemAppBinding((LinearLayout) rootView, ivLogo, llItemview, tvAppName, tvAppType,
          tvLogoBrief);
    }
    // Example: if tv_app_type is absent, the break leaves id equal to R.id.tv_app_type, the
    // message names that resource, and tv_logo_brief is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
