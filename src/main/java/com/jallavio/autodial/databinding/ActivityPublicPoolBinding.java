/*
 * Wraps the inflated public pool layout and gives typed access to its select-all checkbox, back
 * image, RefreshNewRecyclerView, menu container and four text views. Callers get an instance from
 * either inflate method or from bind on an existing view. bind resolves the eight ids in a fixed
 * order and throws on the first absent one, so every public field of a returned instance refers to
 * a real view of the layout.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityPublicPoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshNewRecyclerView refreshNewRecyclerView;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is the only caller, after all eight lookups have returned non-null
   * views.
   */
  private ActivityPublicPoolBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelectAll, @NonNull ImageView ivBack,
      @NonNull RefreshNewRecyclerView refreshNewRecyclerView, @NonNull RelativeLayout rlMenu,
      @NonNull TextView tvBelong, @NonNull TextView tvDelete, @NonNull TextView tvLoadMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkboxSelectAll = checkboxSelectAll;
    this.ivBack = ivBack;
    this.refreshNewRecyclerView = refreshNewRecyclerView;
    this.rlMenu = rlMenu;
    this.tvBelong = tvBelong;
    this.tvDelete = tvDelete;
    this.tvLoadMore = tvLoadMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind casts; parent only
    // supplies layout params here, and attaching happens below, which needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_public_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicPoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first check; a missing checkbox_select_all is reported even if other views are missing
      // too, because the block is left at once.
      id = R.id.checkbox_select_all;
      CheckBox checkboxSelectAll = rootView.findViewById(id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This id entry is camelCase, unlike the others, so a failure here reports
      // refreshNewRecyclerView as the missing name.
      id = R.id.refreshNewRecyclerView;
      RefreshNewRecyclerView refreshNewRecyclerView = rootView.findViewById(id);
      if (refreshNewRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = rootView.findViewById(id);
      if (tvBelong == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityPublicPoolBinding((LinearLayout) rootView, checkboxSelectAll, ivBack,
          refreshNewRecyclerView, rlMenu, tvBelong, tvDelete, tvLoadMore, tvTitle);
    }
    // id holds the lookup that broke the block, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
