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

import com.privevia.assemble.widget.RefreshRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityProductListCopyrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which has already confirmed each view exists.
   */
  private ActivityProductListCopyrightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RefreshRecyclerView refreshRecyclerview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshRecyclerview = refreshRecyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated root itself instead of parent; the manual addView below
    // then does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_list_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListCopyrightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      // If this lookup fails, id stays R.id.iv_back and the thrown message names that entry even
      // when later views are also missing.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_recyclerview;
      RefreshRecyclerView refreshRecyclerview = rootView.findViewById(id);
      if (refreshRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityProductListCopyrightBinding((LinearLayout) rootView, ivBack,
          refreshRecyclerview, tvTitle);
    }
    // getResourceName maps the failed int id back to its full resource name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
