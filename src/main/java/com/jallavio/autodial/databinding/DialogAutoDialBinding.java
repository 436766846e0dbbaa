/*
 * Wraps the dialog_auto_dial layout in an object of typed view references. Both inflate overloads
 * end in bind, which looks up each required child by id in a fixed order and passes them to the
 * private constructor only when all are found. The object then holds the root RelativeLayout plus
 * one Button, four RelativeLayouts and twelve TextViews, so callers reach views through fields
 * rather than repeated lookups. A missing child stops the whole binding with a
 * NullPointerException that names the first absent id.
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

/**
 * The root and all seventeen child references are final and set once, so an instance keeps
 * pointing at the same views for its whole life, and a new tree needs a new instance.
 */
public final class DialogAutoDialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView tvContinue;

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
  public final TextView tvPause;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvStop;

  private DialogAutoDialBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull RelativeLayout rlCallMyself, @NonNull RelativeLayout rlChangeSim,
      @NonNull RelativeLayout rlCloseRisk, @NonNull RelativeLayout rlRisk,
      @NonNull TextView tvAddContact, @NonNull TextView tvAddWechat, @NonNull TextView tvContinue,
      @NonNull TextView tvCopyPhone, @NonNull TextView tvCountDown,
      @NonNull TextView tvCountDownTips, @NonNull TextView tvLocalCount,
      @NonNull TextView tvLocalShare, @NonNull TextView tvPause, @NonNull TextView tvSendMessage,
      @NonNull TextView tvShoucang, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rlCallMyself = rlCallMyself;
    this.rlChangeSim = rlChangeSim;
    this.rlCloseRisk = rlCloseRisk;
    this.rlRisk = rlRisk;
    this.tvAddContact = tvAddContact;
    this.tvAddWechat = tvAddWechat;
    this.tvContinue = tvContinue;
    this.tvCopyPhone = tvCopyPhone;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTips = tvCountDownTips;
    this.tvLocalCount = tvLocalCount;
    this.tvLocalShare = tvLocalShare;
    this.tvPause = tvPause;
    this.tvSendMessage = tvSendMessage;
    this.tvShoucang = tvShoucang;
    this.tvStop = tvStop;
  }

  /**
   * Returns the exact view that bind received, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attach, so the layout's top-level layout_ attributes have no
   * parent to build LayoutParams from, and whoever adds the root must size it.
   */
  @NonNull
  public static DialogAutoDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attaching happens separately below, while a non-null
    // parent still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_auto_dial, parent, false);
    // With attachToParent true the parent must be non-null, otherwise the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, and findViewById checks the root and
   * all its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static DialogAutoDialBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // Example: if btn_continue is found but rl_call_myself is not, id still holds
    // R.id.rl_call_myself when the break runs, the code after the block reports that id, and the
    // later views are never looked up.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing, because
      // only the first is named.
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

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_copy_phone;
      TextView tvCopyPhone = rootView.findViewById(id);
      if (tvCopyPhone == null) {
        break missingId;
      }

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

      id = R.id.tv_pause;
      TextView tvPause = rootView.findViewById(id);
      if (tvPause == null) {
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

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, and any other root type fails
      // here with ClassCastException after all lookups have succeeded.
      return new DialogAutoDialBinding((RelativeLayout) rootView, btnContinue, rlCallMyself,
          rlChangeSim, rlCloseRisk, rlRisk, tvAddContact, tvAddWechat, tvContinue, tvCopyPhone,
          tvCountDown, tvCountDownTips, tvLocalCount, tvLocalShare, tvPause, tvSendMessage,
          tvShoucang, tvStop);
    }
    // Reached only through a break, so id holds the lookup that failed, and getResourceName turns
    // it into a name of the form package:id/rl_call_myself for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
