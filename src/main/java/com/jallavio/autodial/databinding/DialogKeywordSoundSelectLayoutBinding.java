/*
 * Gives typed access to the title, two buttons, a radio group and two radio buttons in the
 * dialog_keyword_sound_select_layout layout, rooted in a CardView. Inflation always ends in bind,
 * which resolves the six children in a fixed order, casts the root and fills final fields. If a
 * child cannot be found, bind throws naming the first missing one.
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

public final class DialogKeywordSoundSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton radioButtonClose;

  @NonNull
  public final RadioButton radioButtonOpen;

  /**
   * Held separately from the two radio buttons. bind checks only that each ID exists, not that the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvTitle;

  private DialogKeywordSoundSelectLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull RadioButton radioButtonClose, @NonNull RadioButton radioButtonOpen,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.radioButtonClose = radioButtonClose;
    this.radioButtonOpen = radioButtonOpen;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeywordSoundSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeywordSoundSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, then adds the root with addView. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_keyword_sound_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeywordSoundSelectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookup order decides which ID is reported. If radio_button_open and tv_title are both
    // missing, the message names radio_button_open because it is checked earlier.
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

      id = R.id.radio_button_close;
      RadioButton radioButtonClose = rootView.findViewById(id);
      if (radioButtonClose == null) {
        break missingId;
      }

      id = R.id.radio_button_open;
      RadioButton radioButtonOpen = rootView.findViewById(id);
      if (radioButtonOpen == null) {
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

      // Throws ClassCastException rather than the missing-view error when the layout's root is not
      // a CardView.
      return new DialogKeywordSoundSelectLayoutBinding((CardView) rootView, btnCancel, btnConfirm,
          radioButtonClose, radioButtonOpen, radioGroup, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
