/*
 * Binds the item_record layout, whose LinearLayout root holds an image view and five text views
 * found by ID. inflate creates the tree and delegates to bind. bind checks the views in a fixed
 * order and either returns a binding with all of them set or throws, naming the first ID it could
 * not find. llRootview and the private root refer to the same view.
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

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallRecordFile;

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

  private ItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCallRecordFile, @NonNull LinearLayout llRootview,
      @NonNull TextView tvDatetime, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivCallRecordFile = ivCallRecordFile;
    this.llRootview = llRootview;
    this.tvDatetime = tvDatetime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a failed lookup breaks out of this labelled block
    // straight to the throw below, so id names the view that was missing. For example, if
    // tv_duration is absent, checking stops there and the message ends in id/tv_duration.
    missingId: {
      id = R.id.iv_call_record_file;
      ImageView ivCallRecordFile = rootView.findViewById(id);
      if (ivCallRecordFile == null) {
        break missingId;
      }

      // This is a cast of the root itself, done only after the image view is found; a root of
      // another type throws ClassCastException at this point.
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

      return new ItemRecordBinding((LinearLayout) rootView, ivCallRecordFile, llRootview, tvDatetime,
          tvDuration, tvName, tvOrder, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
