/*
 * Holds typed references to the back icon, refreshing list and title of the activity_penalty_list
 * layout. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * each required child by ID and then either wraps all of them in one immutable instance or throws,
 * naming the first ID it could not find.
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

public final class ActivityPenaltyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final TextView tvTitle;

  private ActivityPenaltyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityPenaltyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can give the root layout parameters, but the inflater is
   * never asked to attach. Attaching happens afterwards through addView, so attachToParent set to
   * true needs a non-null parent.
   */
  @NonNull
  public static ActivityPenaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_penalty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPenaltyListBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // getResourceName then turns it into a readable name ending in id/iv_back or similar for the
    // message.
    int id;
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

      // The cast assumes the layout's root is a LinearLayout, and it runs only after all three
      // children were found.
      return new ActivityPenaltyListBinding((LinearLayout) rootView, ivBack, refreshRecyclerview,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
