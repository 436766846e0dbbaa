/*
 * Binds the activity_moveable_pledge_list layout, rooted at a LinearLayout, to three typed views:
 * a back ImageView, a RefreshRecyclerView and a title TextView. inflate inflates the layout and
 * delegates to bind. bind looks up each view by id and either builds the binding or throws, naming
 * the first missing id.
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

public final class ActivityMoveablePledgeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The widget type comes from the imported library. The view with this id must be of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final TextView tvTitle;

  private ActivityMoveablePledgeListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMoveablePledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveablePledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root. Attaching is then
    // done by hand, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_moveable_pledge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveablePledgeListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is updated before each search, so breaking out of this block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.iv_back;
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

      // All three views were found. The cast throws a ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityMoveablePledgeListBinding((LinearLayout) rootView, ivBack,
          refreshRecyclerview, tvTitle);
    }
    // Example: if refresh_recyclerview is missing, id stays R.id.refresh_recyclerview and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
