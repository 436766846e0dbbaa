/*
 * Binds the activity_map_search layout to eleven views: two CheckBoxes, a search EditText, two
 * ImageViews, a RefreshNewRecyclerView and five TextViews. Either inflate overload inflates the
 * tree and passes it to bind. bind resolves every id, casts the root to LinearLayout and returns
 * an instance whose public final fields let a caller read the checkboxes and search text without
 * further lookups. A missing id stops binding with NullPointerException.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityMapSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding root type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxPhone;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final EditText etTopSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RefreshNewRecyclerView refreshRecyclerview;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it found.
   */
  private ActivityMapSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxPhone, @NonNull CheckBox checkboxSelectAll,
      @NonNull EditText etTopSearch, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull RefreshNewRecyclerView refreshRecyclerview, @NonNull TextView tvLoadMore,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.checkboxPhone = checkboxPhone;
    this.checkboxSelectAll = checkboxSelectAll;
    this.etTopSearch = etTopSearch;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.refreshRecyclerview = refreshRecyclerview;
    this.tvLoadMore = tvLoadMore;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies the root's layout params during inflation, while addView does
    // the attaching. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and the first null ends the block. The
      // exception therefore names only the earliest missing id.
      id = R.id.checkbox_phone;
      CheckBox checkboxPhone = rootView.findViewById(id);
      if (checkboxPhone == null) {
        break missingId;
      }

      id = R.id.checkbox_select_all;
      CheckBox checkboxSelectAll = rootView.findViewById(id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      id = R.id.et_top_search;
      EditText etTopSearch = rootView.findViewById(id);
      if (etTopSearch == null) {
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

      id = R.id.refresh_recyclerview;
      // findViewById's generic result is cast on assignment. If the view under
      // refresh_recyclerview is not a RefreshNewRecyclerView, this throws ClassCastException
      // rather than yielding null.
      RefreshNewRecyclerView refreshRecyclerview = rootView.findViewById(id);
      if (refreshRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView tvTotalSize = rootView.findViewById(id);
      if (tvTotalSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eleven
      // views were found.
      return new ActivityMapSearchBinding((LinearLayout) rootView, checkboxPhone, checkboxSelectAll,
          etTopSearch, ivBack, ivMenu, refreshRecyclerview, tvLoadMore, tvLocation, tvSearch,
          tvTitle, tvTotalSize);
    }
    // id holds the failed lookup. For example, if only tv_total_size is absent, every earlier
    // check passes and the message ends with the full resource name of id/tv_total_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
