/*
 * Wraps the nine required children of the activity_private_pool layout under a LinearLayout root:
 * a CheckBox, an ImageView, a RefreshNewRecyclerView, a RelativeLayout and five TextViews. Callers
 * get an instance either from inflate, which inflates the resource and then calls bind, or from
 * bind directly on an existing tree. bind looks the children up one by one and throws
 * NullPointerException with the resource name of the first absent ID. A returned binding therefore
 * has every field set.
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

public final class ActivityPrivatePoolBinding implements ViewBinding {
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
  public final TextView tvAutoDial;

  @NonNull
  public final TextView tvCallBackLine;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvMoreMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every parameter comes from a successful lookup in bind, which is the sole caller, so none can
   * be null.
   */
  private ActivityPrivatePoolBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelectAll, @NonNull ImageView ivBack,
      @NonNull RefreshNewRecyclerView refreshNewRecyclerView, @NonNull RelativeLayout rlMenu,
      @NonNull TextView tvAutoDial, @NonNull TextView tvCallBackLine, @NonNull TextView tvLoadMore,
      @NonNull TextView tvMoreMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkboxSelectAll = checkboxSelectAll;
    this.ivBack = ivBack;
    this.refreshNewRecyclerView = refreshNewRecyclerView;
    this.rlMenu = rlMenu;
    this.tvAutoDial = tvAutoDial;
    this.tvCallBackLine = tvCallBackLine;
    this.tvLoadMore = tvLoadMore;
    this.tvMoreMenu = tvMoreMenu;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, matching the cast in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivatePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the view returned is the layout root itself.
   * When attachToParent is true, that root is then added to parent, which must be non-null in that
   * case.
   */
  @NonNull
  public static ActivityPrivatePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivatePoolBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so the first break leaves id pointing at
    // the view that was not found. For instance, if checkbox_select_all and tv_title are both
    // absent, only checkbox_select_all is reported, because lookup stops at the first failure.
    missingId: {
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

      id = R.id.tv_auto_dial;
      TextView tvAutoDial = rootView.findViewById(id);
      if (tvAutoDial == null) {
        break missingId;
      }

      id = R.id.tv_call_back_line;
      TextView tvCallBackLine = rootView.findViewById(id);
      if (tvCallBackLine == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_more_menu;
      TextView tvMoreMenu = rootView.findViewById(id);
      if (tvMoreMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPrivatePoolBinding((LinearLayout) rootView, checkboxSelectAll, ivBack,
          refreshNewRecyclerView, rlMenu, tvAutoDial, tvCallBackLine, tvLoadMore, tvMoreMenu,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
