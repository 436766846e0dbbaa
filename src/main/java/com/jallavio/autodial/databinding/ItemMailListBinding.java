/*
 * Gives typed, final references to the six text views of the item_mail_list layout, whose root is
 * a RelativeLayout. Inflating goes through bind, which looks each view up by id in a fixed order
 * and throws naming the first one missing. Only when all six are found does it build the binding
 * through the private constructor. Nothing here changes after construction, so a binding stays
 * tied to the tree it was bound to.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemMailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMailName;

  @NonNull
  public final TextView tvMailPhone;

  @NonNull
  public final TextView tvMailTime;

  @NonNull
  public final TextView tvMailTimeTitle;

  @NonNull
  public final TextView tvMailType;

  @NonNull
  public final TextView tvPhoneTitle;

  private ItemMailListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMailName,
      @NonNull TextView tvMailPhone, @NonNull TextView tvMailTime,
      @NonNull TextView tvMailTimeTitle, @NonNull TextView tvMailType,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.tvMailName = tvMailName;
    this.tvMailPhone = tvMailPhone;
    this.tvMailTime = tvMailTime;
    this.tvMailTimeTitle = tvMailTimeTitle;
    this.tvMailType = tvMailType;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block can only end that
    // way or through the return at its end.
    missingId: {
      id = R.id.tv_mail_name;
      TextView tvMailName = rootView.findViewById(id);
      if (tvMailName == null) {
        break missingId;
      }

      id = R.id.tv_mail_phone;
      TextView tvMailPhone = rootView.findViewById(id);
      if (tvMailPhone == null) {
        break missingId;
      }

      id = R.id.tv_mail_time;
      TextView tvMailTime = rootView.findViewById(id);
      if (tvMailTime == null) {
        break missingId;
      }

      id = R.id.tv_mail_time_title;
      TextView tvMailTimeTitle = rootView.findViewById(id);
      if (tvMailTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mail_type;
      TextView tvMailType = rootView.findViewById(id);
      if (tvMailType == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type fails with
      // ClassCastException only after all six lookups succeed.
      return new ItemMailListBinding((RelativeLayout) rootView, tvMailName, tvMailPhone, tvMailTime,
          tvMailTimeTitle, tvMailType, tvPhoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
