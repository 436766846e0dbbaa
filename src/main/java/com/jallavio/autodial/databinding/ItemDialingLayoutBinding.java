/*
 * Gives typed access to the item_dialing_layout row: a RelativeLayout root with one ImageView, two
 * LinearLayouts and five TextViews. inflate builds the row and passes it to bind. bind constructs
 * the binding only after every required id resolves. The first id missing, in the order bind
 * checks them, is reported by a NullPointerException that carries its resource name.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemDialingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind stores the root here, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemDialingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull ImageView ivDel, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llStatus, @NonNull TextView tvDatetime, @NonNull TextView tvDuration,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDel = ivDel;
    this.llPhone = llPhone;
    this.llStatus = llStatus;
    this.tvDatetime = tvDatetime;
    this.tvDuration = tvDuration;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes produce no LayoutParams; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens only on request below, and the binding still
    // wraps the inflated row.
    View root = inflater.inflate(R.layout.item_dialing_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any id is checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // From here on, id is updated before each search, so on failure it holds the id that was not
      // found.
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The private root field and itemView both receive the same RelativeLayout.
      return new ItemDialingLayoutBinding((RelativeLayout) rootView, itemView, ivDel, llPhone,
          llStatus, tvDatetime, tvDuration, tvPhone, tvStatus, tvTitle);
    }
    // Example: if the layout lacks ll_status, the iv_del and ll_phone checks pass, the third
    // breaks, and the message names id/ll_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
