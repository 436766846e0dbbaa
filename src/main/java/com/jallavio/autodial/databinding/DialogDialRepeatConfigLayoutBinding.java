/*
 * Binds the controls of the dialog_dial_repeat_config_layout layout, a CardView holding a title,
 * cancel and confirm buttons and a RadioGroup with five day options. inflate creates the tree and
 * bind resolves nine required children by id in a fixed order. bind either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. Every
 * public field is final and set only through the private constructor.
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

public final class DialogDialRepeatConfigLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * The five day options are separate fields; nothing here tracks which one is checked. Callers
   * read that from the buttons or from radioGroup.
   */
  @NonNull
  public final RadioButton radioButtonDay0;

  @NonNull
  public final RadioButton radioButtonDay1;

  @NonNull
  public final RadioButton radioButtonDay3;

  @NonNull
  public final RadioButton radioButtonDay30;

  @NonNull
  public final RadioButton radioButtonDay7;

  /**
   * Looked up on its own id, just like the buttons. bind does not check that the RadioButtons are
   * children of this group, since each is found anywhere under the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five RadioButton arguments of the same type come in sequence. Their order must match the
   * assignments below, or a field such as radioButtonDay7 would hold the wrong option.
   */
  private DialogDialRepeatConfigLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull RadioButton radioButtonDay0, @NonNull RadioButton radioButtonDay1,
      @NonNull RadioButton radioButtonDay3, @NonNull RadioButton radioButtonDay30,
      @NonNull RadioButton radioButtonDay7, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.radioButtonDay0 = radioButtonDay0;
    this.radioButtonDay1 = radioButtonDay1;
    this.radioButtonDay3 = radioButtonDay3;
    this.radioButtonDay30 = radioButtonDay30;
    this.radioButtonDay7 = radioButtonDay7;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialRepeatConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialRepeatConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters while attaching stays
    // optional; attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dial_repeat_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialRepeatConfigLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id naming that lookup, and all later
    // lookups are skipped.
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

      id = R.id.radio_button_day_0;
      RadioButton radioButtonDay0 = rootView.findViewById(id);
      if (radioButtonDay0 == null) {
        break missingId;
      }

      id = R.id.radio_button_day_1;
      RadioButton radioButtonDay1 = rootView.findViewById(id);
      if (radioButtonDay1 == null) {
        break missingId;
      }

      id = R.id.radio_button_day_3;
      RadioButton radioButtonDay3 = rootView.findViewById(id);
      if (radioButtonDay3 == null) {
        break missingId;
      }

      // day_30 is checked before day_7 because the ids go in text order. If both are missing, the
      // error names radio_button_day_30.
      id = R.id.radio_button_day_30;
      RadioButton radioButtonDay30 = rootView.findViewById(id);
      if (radioButtonDay30 == null) {
        break missingId;
      }

      id = R.id.radio_button_day_7;
      RadioButton radioButtonDay7 = rootView.findViewById(id);
      if (radioButtonDay7 == null) {
        break missingId;
      }

      // The group is checked only after all five buttons, so a layout missing both a button and
      // the group reports the button.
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

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException.
      return new DialogDialRepeatConfigLayoutBinding((CardView) rootView, btnCancel, btnConfirm,
          radioButtonDay0, radioButtonDay1, radioButtonDay3, radioButtonDay30, radioButtonDay7,
          radioGroup, tvTitle);
    }
    // Turns the failing numeric id back into its resource name, so the exception message
    // identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
