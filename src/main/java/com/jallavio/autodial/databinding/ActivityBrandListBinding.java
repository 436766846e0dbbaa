/*
 * Wraps a list screen layout with a LinearLayout root, exposing a back image, a title text and a
 * refreshable list widget from an external widget package. Both inflate methods inflate the layout
 * and pass it to bind, which also accepts a tree inflated elsewhere. bind finds the three views in
 * order and throws, naming the first one missing, if any of them cannot be found.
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

import com.privevia.assemble.widget.RefreshRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final TextView tvTitle;

  private ActivityBrandListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RefreshRecyclerView refreshRecyclerview, @NonNull TextView tvTitle) {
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
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that was not found, so the message below names the first
    // missing one in lookup order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_recyclerview;
      // The view with this ID must be a RefreshRecyclerView or a subclass of it, or the cast
      // throws ClassCastException.
      RefreshRecyclerView refreshRecyclerview = (RefreshRecyclerView) rootView.findViewById(id);
      if (refreshRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBrandListBinding((LinearLayout) rootView, ivBack, refreshRecyclerview,
          tvTitle);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
