/*
 * Binds the views of the activity_cue_pool layout to typed fields, so callers reach them without
 * doing their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required id in a fixed order, casts the root to RelativeLayout and returns
 * the filled binding. If an id is absent, it throws a NullPointerException that names that id.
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
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityCuePoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCuePoolBack;

  @NonNull
  public final RelativeLayout rlCuePoolTop;

  @NonNull
  public final RelativeLayout rlDttk;

  @NonNull
  public final RelativeLayout rlQysj;

  @NonNull
  public final TextView tvZyc;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityCuePoolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCuePoolBack,
      @NonNull RelativeLayout rlCuePoolTop, @NonNull RelativeLayout rlDttk,
      @NonNull RelativeLayout rlQysj, @NonNull TextView tvZyc) {
    this.rootView = rootView;
    this.ivCuePoolBack = ivCuePoolBack;
    this.rlCuePoolTop = rlCuePoolTop;
    this.rlDttk = rlDttk;
    this.rlQysj = rlQysj;
    this.tvZyc = tvZyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters for the root; inflating with true would
    // return parent rather than the inflated root, so bind would search the wrong view, which is
    // why attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_cue_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCuePoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cue_pool_back;
      ImageView ivCuePoolBack = rootView.findViewById(id);
      if (ivCuePoolBack == null) {
        break missingId;
      }

      id = R.id.rl_cue_pool_top;
      RelativeLayout rlCuePoolTop = rootView.findViewById(id);
      if (rlCuePoolTop == null) {
        break missingId;
      }

      id = R.id.rl_dttk;
      RelativeLayout rlDttk = rootView.findViewById(id);
      if (rlDttk == null) {
        break missingId;
      }

      id = R.id.rl_qysj;
      RelativeLayout rlQysj = rootView.findViewById(id);
      if (rlQysj == null) {
        break missingId;
      }

      id = R.id.tv_zyc;
      TextView tvZyc = rootView.findViewById(id);
      if (tvZyc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all five ids were found.
      return new ActivityCuePoolBinding((RelativeLayout) rootView, ivCuePoolBack, rlCuePoolTop,
          rlDttk, rlQysj, tvZyc);
    }
    // Reached only by a break; getResourceName turns the int id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
