/*
 * Wraps the dialog_call_back_line layout in typed references to its root RelativeLayout and ten
 * children: two Buttons, one ImageView and seven TextViews. Both inflate overloads go through
 * bind, which finds each child by id in order and builds the object only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

/**
 * The root and all ten view fields are final and assigned once by the private constructor.
 */
public final class DialogCallBackLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNextByHand;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvAddWechat;

  @NonNull
  public final TextView tvCopyPhone;

  @NonNull
  public final TextView tvLocalShare;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSaveCustomer;

  @NonNull
  public final TextView tvSendMessage;

  private DialogCallBackLineBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnNextByHand, @NonNull ImageView ivClose, @NonNull TextView tvAddContact,
      @NonNull TextView tvAddWechat, @NonNull TextView tvCopyPhone, @NonNull TextView tvLocalShare,
      @NonNull TextView tvMessage, @NonNull TextView tvSaveCustomer,
      @NonNull TextView tvSendMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextByHand = btnNextByHand;
    this.ivClose = ivClose;
    this.tvAddContact = tvAddContact;
    this.tvAddWechat = tvAddWechat;
    this.tvCopyPhone = tvCopyPhone;
    this.tvLocalShare = tvLocalShare;
    this.tvMessage = tvMessage;
    this.tvSaveCustomer = tvSaveCustomer;
    this.tvSendMessage = tvSendMessage;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBackLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the step below, while a non-null parent still
    // provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_call_back_line, parent, false);
    // Requires a non-null parent when true, because a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBackLineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // Example: with btn_next and btn_next_by_hand present but iv_close absent, the break leaves id
    // at R.id.iv_close, and the remaining seven views are never looked up.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_by_hand;
      Button btnNextByHand = rootView.findViewById(id);
      if (btnNextByHand == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The assignment casts to ImageView, so a view of another class under iv_close fails with
      // ClassCastException instead of the missing-view error.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_add_contact;
      TextView tvAddContact = rootView.findViewById(id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat;
      TextView tvAddWechat = rootView.findViewById(id);
      if (tvAddWechat == null) {
        break missingId;
      }

      id = R.id.tv_copy_phone;
      TextView tvCopyPhone = rootView.findViewById(id);
      if (tvCopyPhone == null) {
        break missingId;
      }

      id = R.id.tv_local_share;
      TextView tvLocalShare = rootView.findViewById(id);
      if (tvLocalShare == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_save_customer;
      TextView tvSaveCustomer = rootView.findViewById(id);
      if (tvSaveCustomer == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new DialogCallBackLineBinding((RelativeLayout) rootView, btnNext, btnNextByHand,
          ivClose, tvAddContact, tvAddWechat, tvCopyPhone, tvLocalShare, tvMessage, tvSaveCustomer,
          tvSendMessage);
    }
    // Only reached by a break, so the resource name of the last assigned id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
