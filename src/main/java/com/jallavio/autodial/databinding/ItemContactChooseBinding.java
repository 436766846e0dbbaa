/*
 * Exposes the views of the item_contact_choose layout: a RelativeLayout root, an ImageView and two
 * TextViews. inflate builds the root and calls bind, which finds each child by ID and stops with a
 * NullPointerException naming the first one missing. rlCheckContact is the root itself, so it and
 * getRoot return one object.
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

public final class ItemContactChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChooseType;

  @NonNull
  public final RelativeLayout rlCheckContact;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  private ItemContactChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChooseType, @NonNull RelativeLayout rlCheckContact,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone) {
    this.rootView = rootView;
    this.ivChooseType = ivChooseType;
    this.rlCheckContact = rlCheckContact;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it only supplies layout params here. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path after the labeled block can report the
      // missing view's name.
      id = R.id.iv_choose_type;
      ImageView ivChooseType = rootView.findViewById(R.id.iv_choose_type);
      if (ivChooseType == null) {
        break missingId;
      }

      // There is no lookup for rlCheckContact: the root is cast directly, so it can fail only with
      // ClassCastException, never with the missing-view error.
      RelativeLayout rlCheckContact = (RelativeLayout) rootView;

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(R.id.tv_contact_name);
      if (tvContactName == null) {
        break missingId;
      }

      // If both text views are absent, the lookups already stopped at tv_contact_name, so only
      // that ID appears in the message.
      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(R.id.tv_contact_phone);
      if (tvContactPhone == null) {
        break missingId;
      }

      return new ItemContactChooseBinding((RelativeLayout) rootView, ivChooseType, rlCheckContact,
          tvContactName, tvContactPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
