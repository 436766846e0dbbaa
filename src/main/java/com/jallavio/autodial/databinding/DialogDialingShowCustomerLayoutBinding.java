/*
 * Maps a CardView-rooted dialog layout onto public final fields: cancel and confirm buttons, a
 * radio group holding radio_button_yes and radio_button_no, and a title. The inflate overloads
 * inflate the layout and delegate to bind. bind finds each required view by id and builds the
 * binding only if all six exist; otherwise it throws, naming the first absent id.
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

public final class DialogDialingShowCustomerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonYes;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which guarantees non-null arguments.
   */
  private DialogDialingShowCustomerLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull RadioButton radioButtonNo,
      @NonNull RadioButton radioButtonYes, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialingShowCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params for the root are not generated, so set them when adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialingShowCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the inflated layout rather than the parent;
    // attachment, if requested, happens through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_dialing_show_customer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialingShowCustomerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The order of checks decides the report: if radio_button_no and radio_group are both missing,
    // the error names radio_button_no.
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

      id = R.id.radio_button_no;
      RadioButton radioButtonNo = rootView.findViewById(id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radio_button_yes;
      RadioButton radioButtonYes = rootView.findViewById(id);
      if (radioButtonYes == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other type throws
      // ClassCastException.
      return new DialogDialingShowCustomerLayoutBinding((CardView) rootView, btnCancel, btnConfirm,
          radioButtonNo, radioButtonYes, radioGroup, tvTitle);
    }
    // Converts the id captured at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
