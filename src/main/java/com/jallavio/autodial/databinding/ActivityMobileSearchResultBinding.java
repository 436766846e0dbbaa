/*
 * Binds the activity_mobile_search_result layout, whose root is a LinearLayout, to typed fields.
 * The fields are a select-all checkbox, two image views, a RefreshNewRecyclerView and two text
 * views. inflate creates the view tree and delegates to bind. bind finds each child by id and
 * either builds the instance or throws, naming the first id it could not find.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityMobileSearchResultBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * The field type comes from the widget library imported above, so the view at this id must be
   * that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RefreshNewRecyclerView refreshNewRecyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLoadMore;

  private ActivityMobileSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelectAll, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull RefreshNewRecyclerView refreshNewRecyclerView, @NonNull TextView tvCount,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.checkboxSelectAll = checkboxSelectAll;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.refreshNewRecyclerView = refreshNewRecyclerView;
    this.tvCount = tvCount;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, comes back for bind.
    // A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_mobile_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileSearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view.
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

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // This id is written in camel case unlike the others; the lookup uses it exactly as declared
      // in R.
      id = R.id.refreshNewRecyclerView;
      RefreshNewRecyclerView refreshNewRecyclerView = rootView.findViewById(id);
      if (refreshNewRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // All six children were found at this point. The root cast throws a ClassCastException if
      // the root view is not a LinearLayout.
      return new ActivityMobileSearchResultBinding((LinearLayout) rootView, checkboxSelectAll,
          ivBack, ivMenu, refreshNewRecyclerView, tvCount, tvLoadMore);
    }
    // Example: if only iv_menu is absent, checkbox_select_all and iv_back pass, id holds
    // R.id.iv_menu, and its full resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
