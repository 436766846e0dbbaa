/*
 * Binds the layout_dial_statistic_view layout to its root LinearLayout and six TextViews. Unlike
 * the item bindings, the root is exposed only through getRoot, not as a second field. inflate
 * creates the tree and calls bind. bind fetches all six children by id and throws on the first
 * absent one, naming its resource. Only then does it cast the root and construct the binding, so
 * every returned field is set.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class LayoutDialStatisticViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialActive;

  @NonNull
  public final TextView tvDialConnect;

  @NonNull
  public final TextView tvDialCount;

  @NonNull
  public final TextView tvDialTime;

  @NonNull
  public final TextView tvDialTimeAverage;

  @NonNull
  public final TextView tvDialUnconnect;

  private LayoutDialStatisticViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialActive, @NonNull TextView tvDialConnect,
      @NonNull TextView tvDialCount, @NonNull TextView tvDialTime,
      @NonNull TextView tvDialTimeAverage, @NonNull TextView tvDialUnconnect) {
    this.rootView = rootView;
    this.tvDialActive = tvDialActive;
    this.tvDialConnect = tvDialConnect;
    this.tvDialCount = tvDialCount;
    this.tvDialTime = tvDialTime;
    this.tvDialTimeAverage = tvDialTimeAverage;
    this.tvDialUnconnect = tvDialUnconnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialStatisticViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's own layout_* attributes are not applied, and nothing
    // holds the view until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialStatisticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Parent is used for layout params only, and addView handles
    // attaching, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_dial_statistic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialStatisticViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The six lookups run in this order. With tv_dial_count and tv_dial_unconnect both missing,
      // the exception names tv_dial_count.
      id = R.id.tv_dial_active;
      TextView tvDialActive = rootView.findViewById(id);
      if (tvDialActive == null) {
        break missingId;
      }

      id = R.id.tv_dial_connect;
      TextView tvDialConnect = rootView.findViewById(id);
      if (tvDialConnect == null) {
        break missingId;
      }

      id = R.id.tv_dial_count;
      TextView tvDialCount = rootView.findViewById(id);
      if (tvDialCount == null) {
        break missingId;
      }

      id = R.id.tv_dial_time;
      TextView tvDialTime = rootView.findViewById(id);
      if (tvDialTime == null) {
        break missingId;
      }

      id = R.id.tv_dial_time_average;
      TextView tvDialTimeAverage = rootView.findViewById(id);
      if (tvDialTimeAverage == null) {
        break missingId;
      }

      id = R.id.tv_dial_unconnect;
      TextView tvDialUnconnect = rootView.findViewById(id);
      if (tvDialUnconnect == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found. A root of another type with
      // every child present fails here with ClassCastException.
      return new LayoutDialStatisticViewBinding((LinearLayout) rootView, tvDialActive,
          tvDialConnect, tvDialCount, tvDialTime, tvDialTimeAverage, tvDialUnconnect);
    }
    // Resolves the id's resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
