/*
 * Binds the activity_finance_list layout: the LinearLayout root plus a back image, a
 * RefreshRecyclerView from another package and a title text, each held in a final field. inflate
 * produces the root view and passes it to bind. bind looks up the three IDs in order and throws on
 * the first one that is absent, so a returned binding never carries a null reference.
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

public final class ActivityFinanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final com.privevia.assemble.widget.RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final TextView tvTitle;

  private ActivityFinanceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull com.privevia.assemble.widget.RefreshRecyclerView refreshRecyclerview,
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
  public static ActivityFinanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached, without layout parameters derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned for bind.
    // Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_finance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_recyclerview;
      com.privevia.assemble.widget.RefreshRecyclerView refreshRecyclerview = rootView.findViewById(id);
      if (refreshRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFinanceListBinding((LinearLayout) rootView, ivBack, refreshRecyclerview,
          tvTitle);
    }
    // Only the first failed lookup is reported: if refresh_recyclerview is missing, the message
    // names it and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
