/*
 * Binds the item_call_record row, a LinearLayout root with five TextViews, to a typed holder in
 * which the root is also exposed as itemView. The inflate overloads build the row from its layout
 * and pass it to bind. bind looks up each TextView by id in declaration order and throws a
 * NullPointerException naming the first absent id, so every returned binding has all its fields
 * set.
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

public final class ItemCallRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvDuradion;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYys;

  private ItemCallRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull TextView tvDuradion, @NonNull TextView tvLocal, @NonNull TextView tvPhone,
      @NonNull TextView tvTime, @NonNull TextView tvYys) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvDuradion = tvDuradion;
    this.tvLocal = tvLocal;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvYys = tvYys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached row whose root layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No id has been assigned yet at this cast, so a root of another type throws
      // ClassCastException before any lookup.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tv_duradion;
      TextView tvDuradion = rootView.findViewById(id);
      if (tvDuradion == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yys;
      TextView tvYys = rootView.findViewById(id);
      if (tvYys == null) {
        break missingId;
      }

      return new ItemCallRecordBinding((LinearLayout) rootView, itemView, tvDuradion, tvLocal,
          tvPhone, tvTime, tvYys);
    }
    // Example: if tv_time is missing, the three earlier lookups succeed, id is left at
    // R.id.tv_time, and tv_yys is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
