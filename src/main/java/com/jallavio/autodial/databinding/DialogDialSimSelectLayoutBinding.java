/*
 * Holds typed references to every view of a CardView-rooted dialog layout: cancel and confirm
 * buttons, a radio group, four radio buttons, and a title. Inflation and binding are split.
 * inflate turns the layout resource into a view tree and always finishes by calling bind on its
 * root, while bind alone validates the tree. Because bind throws before constructing whenever any
 * of its eight required ids is absent, every public field can be used without a null check.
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

public final class DialogDialSimSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton radioButtonAutoToggle;

  @NonNull
  public final RadioButton radioButtonSim1;

  @NonNull
  public final RadioButton radioButtonSim2;

  @NonNull
  public final RadioButton radioButtonUnselect;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is the only caller and passes views already found and checked.
   */
  private DialogDialSimSelectLayoutBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RadioButton radioButtonAutoToggle,
      @NonNull RadioButton radioButtonSim1, @NonNull RadioButton radioButtonSim2,
      @NonNull RadioButton radioButtonUnselect, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.radioButtonAutoToggle = radioButtonAutoToggle;
    this.radioButtonSim1 = radioButtonSim1;
    this.radioButtonSim2 = radioButtonSim2;
    this.radioButtonUnselect = radioButtonUnselect;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Exposes the CardView root to ViewBinding callers without a cast.
    return rootView;
  }

  @NonNull
  public static DialogDialSimSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialSimSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with attachToParent true
    // the root is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_dial_sim_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialSimSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each lookup writes id before searching, so whichever check breaks out leaves id at the view
    // that failed; with radio_button_sim2 missing, the message names it even if tv_title is
    // missing too.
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

      id = R.id.radio_button_auto_toggle;
      RadioButton radioButtonAutoToggle = rootView.findViewById(id);
      if (radioButtonAutoToggle == null) {
        break missingId;
      }

      id = R.id.radio_button_sim1;
      RadioButton radioButtonSim1 = rootView.findViewById(id);
      if (radioButtonSim1 == null) {
        break missingId;
      }

      id = R.id.radio_button_sim2;
      RadioButton radioButtonSim2 = rootView.findViewById(id);
      if (radioButtonSim2 == null) {
        break missingId;
      }

      id = R.id.radio_button_unselect;
      RadioButton radioButtonUnselect = rootView.findViewById(id);
      if (radioButtonUnselect == null) {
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

      // Reached only after all eight views were found; the cast requires the layout root to be a
      // CardView.
      return new DialogDialSimSelectLayoutBinding((CardView) rootView, btnCancel, btnConfirm,
          radioButtonAutoToggle, radioButtonSim1, radioButtonSim2, radioButtonUnselect, radioGroup,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
