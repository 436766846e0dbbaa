/*
 * Gives typed access to the item_dialed row, whose LinearLayout root holds one ImageView and six
 * TextViews. inflate builds the hierarchy and hands it to bind. bind can also wrap a hierarchy the
 * caller already has. Either way, bind alone calls the private constructor, after every lookup
 * succeeds in its fixed order.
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

public final class ItemDialedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallRecord;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneStatus;

  private ItemDialedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallRecord,
      @NonNull LinearLayout llRootview, @NonNull TextView tvDatetime, @NonNull TextView tvDuration,
      @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneStatus) {
    this.rootView = rootView;
    this.ivCallRecord = ivCallRecord;
    this.llRootview = llRootview;
    this.tvDatetime = tvDatetime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvPhoneStatus = tvPhoneStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without LayoutParams taken from its XML root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the check below does that, so the binding wraps the
    // row and not the parent.
    View root = inflater.inflate(R.layout.item_dialed, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialedBinding bind(@NonNull View rootView) {
    // Refreshed before each lookup so the exception after the block can name the view that failed.
    int id;
    missingId: {
      id = R.id.iv_call_record;
      ImageView ivCallRecord = rootView.findViewById(id);
      if (ivCallRecord == null) {
        break missingId;
      }

      // Casts the root rather than searching; a different root type throws ClassCastException and
      // bypasses the missing-id message.
      LinearLayout llRootview = (LinearLayout) rootView;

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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_status;
      TextView tvPhoneStatus = rootView.findViewById(id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      // rootView and llRootview receive the same LinearLayout.
      return new ItemDialedBinding((LinearLayout) rootView, ivCallRecord, llRootview, tvDatetime,
          tvDuration, tvName, tvOrder, tvPhone, tvPhoneStatus);
    }
    // Reached only through a break; for example, a layout without tv_order passes the first four
    // checks and the message ends in id/tv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
