/*
 * Binds the dial-list row to typed view fields. inflate creates the row from its layout and passes
 * the root to bind. bind finds one image and five text views by id and stores the root as
 * llRootview. It returns a binding holding them all or throws naming the first id that was not
 * found. Callers update a row's name, order, phone, status and recent call through the fields.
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

public final class ItemDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallRecord;

  /**
   * Filled from the root view itself in bind, not through a lookup by id.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneStatus;

  @NonNull
  public final TextView tvRecentCall;

  private ItemDialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallRecord,
      @NonNull LinearLayout llRootview, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneStatus,
      @NonNull TextView tvRecentCall) {
    this.rootView = rootView;
    this.ivCallRecord = ivCallRecord;
    this.llRootview = llRootview;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvRecentCall = tvRecentCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is left detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row because attachToRoot is false; with attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_call_record;
      ImageView ivCallRecord = rootView.findViewById(id);
      if (ivCallRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this happens after the image
      // lookup and before the text lookups.
      LinearLayout llRootview = (LinearLayout) rootView;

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

      id = R.id.tv_recent_call;
      TextView tvRecentCall = rootView.findViewById(id);
      if (tvRecentCall == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is passed both as the root and as llRootview.
      return new ItemDialBinding((LinearLayout) rootView, ivCallRecord, llRootview, tvName, tvOrder,
          tvPhone, tvPhoneStatus, tvRecentCall);
    }
    // Only a break leads here, with id set to the first lookup, from iv_call_record through
    // tv_recent_call, that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
