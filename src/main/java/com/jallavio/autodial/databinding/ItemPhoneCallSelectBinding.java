/*
 * Binds the phone selection row: a LinearLayout root, also exposed as itemView, and one
 * phone-number TextView. Bind finds the TextView once, so callers can reuse the references without
 * further lookups.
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

public final class ItemPhoneCallSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root under another name; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvPhone;

  private ItemPhoneCallSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCallSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCallSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_phone_call_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCallSelectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by the exception below.
    int id;
    missingId: {
      // The root is reused as itemView through a cast, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemPhoneCallSelectBinding((LinearLayout) rootView, itemView, tvPhone);
    }
    // This is reached only when tv_phone is absent, so the message always names that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
