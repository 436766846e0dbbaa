/*
 * Binds the activity_auction_list layout, giving a LinearLayout root, a back image, a title text
 * and a RefreshRecyclerView. Inflation keeps the new tree detached, attaches it only when asked,
 * and passes its root to bind. bind resolves the three children by id in turn and throws with the
 * first missing id's name; otherwise it returns an instance whose fields are all set.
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

public final class ActivityAuctionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final TextView tvTitle;

  private ActivityAuctionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment happens separately below, so the root
    // returned here is always the layout's root.
    View root = inflater.inflate(R.layout.activity_auction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionListBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The RefreshRecyclerView type is enforced by the cast on assignment. A different view class
      // under this id throws ClassCastException rather than being treated as missing.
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

      // Casting to LinearLayout ties bind to layouts whose root has that type.
      return new ActivityAuctionListBinding((LinearLayout) rootView, ivBack, refreshRecyclerview,
          tvTitle);
    }
    // Example: with only tv_title missing, both earlier lookups pass, id equals R.id.tv_title, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
