/*
 * Binds the views of dialog_pool_delete_select_layout to final fields: a RadioGroup, four
 * RadioButtons, two Buttons and two TextViews, under a CardView root. The inflate overloads build
 * the tree and pass it to bind. bind checks all nine children in turn and creates the binding only
 * when none is missing. Callers read the chosen option through the bound RadioGroup or
 * RadioButtons, and react to the two Buttons.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogPoolDeleteSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Each RadioButton has its own field, next to radioGroup, so a caller can check or read a single
   * option directly without going through the group.
   */
  @NonNull
  public final RadioButton radioDeleteConnectedPool;

  @NonNull
  public final RadioButton radioDeletePool;

  @NonNull
  public final RadioButton radioDeleteUnconnectedPool;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNotDelete;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogPoolDeleteSelectLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull RadioButton radioDeleteConnectedPool, @NonNull RadioButton radioDeletePool,
      @NonNull RadioButton radioDeleteUnconnectedPool, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNotDelete, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.radioDeleteConnectedPool = radioDeleteConnectedPool;
    this.radioDeletePool = radioDeletePool;
    this.radioDeleteUnconnectedPool = radioDeleteUnconnectedPool;
    this.radioGroup = radioGroup;
    this.radioNotDelete = radioNotDelete;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoolDeleteSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because the root is added with addView.
   * Otherwise the root is returned unattached.
   */
  @NonNull
  public static DialogPoolDeleteSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching here would make inflate return the
    // parent, and the cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.dialog_pool_delete_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoolDeleteSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the ID names, so radio_group is checked between
    // radio_delete_unconnected_pool and radio_not_delete. If radio_group and radio_not_delete are
    // both missing, the exception names radio_group, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.radio_delete_connected_pool;
      RadioButton radioDeleteConnectedPool = rootView.findViewById(id);
      if (radioDeleteConnectedPool == null) {
        break missingId;
      }

      id = R.id.radio_delete_pool;
      RadioButton radioDeletePool = rootView.findViewById(id);
      if (radioDeletePool == null) {
        break missingId;
      }

      id = R.id.radio_delete_unconnected_pool;
      RadioButton radioDeleteUnconnectedPool = rootView.findViewById(id);
      if (radioDeleteUnconnectedPool == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_not_delete;
      RadioButton radioNotDelete = rootView.findViewById(id);
      if (radioNotDelete == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children were found; the root must also be a CardView, or this cast throws
      // ClassCastException.
      return new DialogPoolDeleteSelectLayoutBinding((CardView) rootView, btnCancel, btnConfirm,
          radioDeleteConnectedPool, radioDeletePool, radioDeleteUnconnectedPool, radioGroup,
          radioNotDelete, tvMsg, tvTitle);
    }
    // id still holds the failed lookup's ID, which is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
