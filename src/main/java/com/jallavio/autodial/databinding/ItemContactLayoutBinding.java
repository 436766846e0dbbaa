/*
 * Maps the item_contact_layout layout to typed fields: a RelativeLayout root, two ImageViews, two
 * nested RelativeLayouts and five TextViews. inflate creates the root, optionally adds it to a
 * parent and calls bind. bind checks each child by ID in a fixed order and builds the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing ID.
 * rlContact is the root itself, so it and getRoot return one object.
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

public final class ItemContactLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContactTimeIcon;

  @NonNull
  public final ImageView ivDeleteContact;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlContactTime;

  @NonNull
  public final RelativeLayout rlDeleteContact;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactType;

  @NonNull
  public final TextView tvMailTime;

  @NonNull
  public final TextView tvPhoneTitle;

  private ItemContactLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContactTimeIcon, @NonNull ImageView ivDeleteContact,
      @NonNull RelativeLayout rlContact, @NonNull RelativeLayout rlContactTime,
      @NonNull RelativeLayout rlDeleteContact, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvContactType,
      @NonNull TextView tvMailTime, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.ivContactTimeIcon = ivContactTimeIcon;
    this.ivDeleteContact = ivDeleteContact;
    this.rlContact = rlContact;
    this.rlContactTime = rlContactTime;
    this.rlDeleteContact = rlDeleteContact;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvContactType = tvContactType;
    this.tvMailTime = tvMailTime;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a given parent shape the layout params without attaching. The
    // addView below attaches instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id takes the ID being searched; a break leaves it there for the error
      // path.
      id = R.id.iv_contact_time_icon;
      ImageView ivContactTimeIcon = rootView.findViewById(R.id.iv_contact_time_icon);
      if (ivContactTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_contact;
      ImageView ivDeleteContact = rootView.findViewById(R.id.iv_delete_contact);
      if (ivDeleteContact == null) {
        break missingId;
      }

      // rlContact is the root cast to RelativeLayout, not a child lookup, so it never triggers the
      // missing-view error. A root of another type throws ClassCastException.
      RelativeLayout rlContact = (RelativeLayout) rootView;

      id = R.id.rl_contact_time;
      RelativeLayout rlContactTime = rootView.findViewById(R.id.rl_contact_time);
      if (rlContactTime == null) {
        break missingId;
      }

      id = R.id.rl_delete_contact;
      RelativeLayout rlDeleteContact = rootView.findViewById(R.id.rl_delete_contact);
      if (rlDeleteContact == null) {
        break missingId;
      }

      // If tv_contact_type and tv_phone_title are both missing, the lookups stop at
      // tv_contact_type and the message names only it.
      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(R.id.tv_contact_name);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(R.id.tv_contact_phone);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_type;
      TextView tvContactType = rootView.findViewById(R.id.tv_contact_type);
      if (tvContactType == null) {
        break missingId;
      }

      id = R.id.tv_mail_time;
      TextView tvMailTime = rootView.findViewById(R.id.tv_mail_time);
      if (tvMailTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Reaching this line means all nine looked-up views are non-null, matching the @NonNull
      // fields. The root is passed twice, once as rootView and once as rlContact.
      return new ItemContactLayoutBinding((RelativeLayout) rootView, ivContactTimeIcon,
          ivDeleteContact, rlContact, rlContactTime, rlDeleteContact, tvContactName, tvContactPhone,
          tvContactType, tvMailTime, tvPhoneTitle);
    }
    // getResourceName turns the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
