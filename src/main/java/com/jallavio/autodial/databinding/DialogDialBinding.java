/*
 * Binds the fourteen required children of the dialog_dial layout, under a RelativeLayout root, to
 * typed public fields. The children are a Button, four RelativeLayouts and nine TextViews. Callers
 * use either inflate overload or call bind directly on an already inflated view. bind looks up
 * each child by id in a fixed order and builds the binding only after all are found. Otherwise it
 * throws a NullPointerException naming the first missing id, which makes bind the one point where
 * this layout's structure is checked.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogDialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the element with id btn_continue must be a Button or subclass; the
   * assignment from findViewById's generic result casts to that type.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RelativeLayout rlCallMyself;

  @NonNull
  public final RelativeLayout rlChangeSim;

  @NonNull
  public final RelativeLayout rlCloseRisk;

  @NonNull
  public final RelativeLayout rlRisk;

  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvAddWechat;

  @NonNull
  public final TextView tvCopyPhone;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCountDownTips;

  @NonNull
  public final TextView tvLocalCount;

  @NonNull
  public final TextView tvLocalShare;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvShoucang;

  /**
   * Fifteen positional arguments, nine of them TextViews. Swapping any two TextViews here or at
   * the call in bind would still compile but would wire each field to the wrong view.
   */
  private DialogDialBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull RelativeLayout rlCallMyself, @NonNull RelativeLayout rlChangeSim,
      @NonNull RelativeLayout rlCloseRisk, @NonNull RelativeLayout rlRisk,
      @NonNull TextView tvAddContact, @NonNull TextView tvAddWechat, @NonNull TextView tvCopyPhone,
      @NonNull TextView tvCountDown, @NonNull TextView tvCountDownTips,
      @NonNull TextView tvLocalCount, @NonNull TextView tvLocalShare,
      @NonNull TextView tvSendMessage, @NonNull TextView tvShoucang) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rlCallMyself = rlCallMyself;
    this.rlChangeSim = rlChangeSim;
    this.rlCloseRisk = rlCloseRisk;
    this.rlRisk = rlRisk;
    this.tvAddContact = tvAddContact;
    this.tvAddWechat = tvAddWechat;
    this.tvCopyPhone = tvCopyPhone;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTips = tvCountDownTips;
    this.tvLocalCount = tvLocalCount;
    this.tvLocalShare = tvLocalShare;
    this.tvSendMessage = tvSendMessage;
    this.tvShoucang = tvShoucang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout parameters from a container; the caller is
    // expected to place it, for instance as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only contributes layout parameters here; the view
    // joins it only through addView below.
    View root = inflater.inflate(R.layout.dialog_dial, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; a null parent in that case
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break sends control past the return to the error path, so the constructor never runs
    // with a null argument.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rl_call_myself;
      RelativeLayout rlCallMyself = rootView.findViewById(id);
      if (rlCallMyself == null) {
        break missingId;
      }

      id = R.id.rl_change_sim;
      RelativeLayout rlChangeSim = rootView.findViewById(id);
      if (rlChangeSim == null) {
        break missingId;
      }

      // The lookup order fixes which id is reported when several are missing. For example, if
      // rl_close_risk and tv_shoucang are both absent, the error names rl_close_risk, because it
      // is checked earlier.
      id = R.id.rl_close_risk;
      RelativeLayout rlCloseRisk = rootView.findViewById(id);
      if (rlCloseRisk == null) {
        break missingId;
      }

      id = R.id.rl_risk;
      RelativeLayout rlRisk = rootView.findViewById(id);
      if (rlRisk == null) {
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

      // tv_count_down and tv_count_down_tips are separate ids, each checked on its own; the
      // presence of one says nothing about the other.
      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down_tips;
      TextView tvCountDownTips = rootView.findViewById(id);
      if (tvCountDownTips == null) {
        break missingId;
      }

      id = R.id.tv_local_count;
      TextView tvLocalCount = rootView.findViewById(id);
      if (tvLocalCount == null) {
        break missingId;
      }

      id = R.id.tv_local_share;
      TextView tvLocalShare = rootView.findViewById(id);
      if (tvLocalShare == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = rootView.findViewById(id);
      if (tvShoucang == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The RelativeLayout cast needs
      // the layout's root to be that type, or it throws a ClassCastException.
      return new DialogDialBinding((RelativeLayout) rootView, btnContinue, rlCallMyself,
          rlChangeSim, rlCloseRisk, rlRisk, tvAddContact, tvAddWechat, tvCopyPhone, tvCountDown,
          tvCountDownTips, tvLocalCount, tvLocalShare, tvSendMessage, tvShoucang);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
