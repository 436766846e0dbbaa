/*
 * Binds a CardView-rooted selection dialog layout to typed fields: cancel and confirm buttons, a
 * radio group with three radio buttons, and a title. The inflate overloads produce the layout root
 * and hand it to bind, which is the single path that builds instances. bind walks the seven
 * required ids in order and keeps each found view in a local. It then either constructs the
 * binding from all of them or throws, naming the first id it could not find.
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

public final class DialogDialSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton radioButtonFfhCall;

  @NonNull
  public final RadioButton radioButtonLocalCall;

  @NonNull
  public final RadioButton radioButtonNoSelect;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so each field receives a view already checked to be non-null.
   */
  private DialogDialSelectLayoutBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RadioButton radioButtonFfhCall,
      @NonNull RadioButton radioButtonLocalCall, @NonNull RadioButton radioButtonNoSelect,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.radioButtonFfhCall = radioButtonFfhCall;
    this.radioButtonLocalCall = radioButtonLocalCall;
    this.radioButtonNoSelect = radioButtonNoSelect;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView the binding was built from; the override narrows ViewBinding's
    // View return type.
    return rootView;
  }

  @NonNull
  public static DialogDialSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated layout rather than the parent,
    // while layout params still come from parent when one is given. addView then attaches it if
    // asked, which throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_dial_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Seven lookups run in fixed order; if radio_button_local_call is the first missing view, the
    // break leaves id holding that value and the later ids are never tried.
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

      id = R.id.radio_button_ffh_call;
      RadioButton radioButtonFfhCall = rootView.findViewById(id);
      if (radioButtonFfhCall == null) {
        break missingId;
      }

      id = R.id.radio_button_local_call;
      RadioButton radioButtonLocalCall = rootView.findViewById(id);
      if (radioButtonLocalCall == null) {
        break missingId;
      }

      id = R.id.radio_button_no_select;
      RadioButton radioButtonNoSelect = rootView.findViewById(id);
      if (radioButtonNoSelect == null) {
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

      return new DialogDialSelectLayoutBinding((CardView) rootView, btnCancel, btnConfirm,
          radioButtonFfhCall, radioButtonLocalCall, radioButtonNoSelect, radioGroup, tvTitle);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
