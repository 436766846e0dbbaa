/*
 * Holds the views of fragment_mail_list: a RelativeLayout root, a refresh container, a
 * RecyclerView, an empty-state group and a text view. Callers go through inflate or bind. bind
 * looks up five views by id in order and throws on the first missing one, so every field of a
 * returned instance is set.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final RelativeLayout rlMailNone;

  @NonNull
  public final RecyclerView rvMailList;

  /**
   * From the SmartRefreshLayout library. bind only finds it by id and attaches no listeners to it
   * or to rvMailList.
   */
  @NonNull
  public final SmartRefreshLayout sfMailList;

  @NonNull
  public final TextView tvMailList;

  private FragmentMailListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNone,
      @NonNull RelativeLayout rlMailNone, @NonNull RecyclerView rvMailList,
      @NonNull SmartRefreshLayout sfMailList, @NonNull TextView tvMailList) {
    this.rootView = rootView;
    this.ivNone = ivNone;
    this.rlMailNone = rlMailNone;
    this.rvMailList = rvMailList;
    this.sfMailList = sfMailList;
    this.tvMailList = tvMailList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_none;
      ImageView ivNone = rootView.findViewById(id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.rl_mail_none;
      RelativeLayout rlMailNone = rootView.findViewById(id);
      if (rlMailNone == null) {
        break missingId;
      }

      id = R.id.rv_mail_list;
      RecyclerView rvMailList = rootView.findViewById(id);
      if (rvMailList == null) {
        break missingId;
      }

      id = R.id.sf_mail_list;
      SmartRefreshLayout sfMailList = rootView.findViewById(id);
      if (sfMailList == null) {
        break missingId;
      }

      id = R.id.tv_mail_list;
      TextView tvMailList = rootView.findViewById(id);
      if (tvMailList == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentMailListBinding((RelativeLayout) rootView, ivNone, rlMailNone, rvMailList,
          sfMailList, tvMailList);
    }
    // Converts the failing id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
