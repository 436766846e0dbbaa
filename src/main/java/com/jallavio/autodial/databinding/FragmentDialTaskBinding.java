/*
 * Binds the fragment_dial_task layout to an object holding its root LinearLayout, an ImageView, a
 * RefreshRecyclerView and two TextViews. inflate creates the tree detached, optionally adds it to
 * parent, then calls bind. bind looks up the four views in fixed order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find.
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

/**
 * Instances exist only through bind, so all four public view fields are non-null and final.
 */
public final class FragmentDialTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final TextView tvFfh;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull TextView tvFfh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.refreshRecyclerView = refreshRecyclerView;
    this.tvFfh = tvFfh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False as the last argument keeps the returned view as the layout root even when parent is
    // given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dial_task, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If tv_ffh and tv_title are both absent, only tv_ffh is reported, because the break on the
    // first null ends the block.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.refreshRecyclerView;
      RefreshRecyclerView refreshRecyclerView = rootView.findViewById(id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ffh;
      TextView tvFfh = rootView.findViewById(id);
      if (tvFfh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level element is not a LinearLayout.
      return new FragmentDialTaskBinding((LinearLayout) rootView, ivAdd, refreshRecyclerView,
          tvFfh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
