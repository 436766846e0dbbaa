/*
 * Binds the dialog_timeout_set_layout layout, whose root is a CardView, to seven required views:
 * two Buttons, an EditText, two RadioButtons, a RadioGroup and a title TextView. inflate inflates
 * without attaching and delegates to bind. bind resolves each id in a fixed order and builds the
 * instance only when all seven are found; otherwise it throws a NullPointerException naming the
 * first missing id. The class sets no listeners and reads no values.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogTimeoutSetLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInput;

  /**
   * The two RadioButton fields are bound by their own ids, separately from the RadioGroup, so they
   * resolve even if they are not direct children of it.
   */
  @NonNull
  public final RadioButton radiobuttonBoda;

  @NonNull
  public final RadioButton radiobuttonJietong;

  /**
   * Held only as a reference. Which button is checked is not read here and has to be queried by
   * the caller.
   */
  @NonNull
  public final RadioGroup radiogroupTimeoutStart;

  @NonNull
  public final TextView tvTitle;

  private DialogTimeoutSetLayoutBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etInput, @NonNull RadioButton radiobuttonBoda,
      @NonNull RadioButton radiobuttonJietong, @NonNull RadioGroup radiogroupTimeoutStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.radiobuttonBoda = radiobuttonBoda;
    this.radiobuttonJietong = radiobuttonJietong;
    this.radiogroupTimeoutStart = radiogroupTimeoutStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeoutSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeoutSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false, and a non-null parent only
    // contributes layout parameters. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_timeout_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeoutSetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are tried in declaration order. Example: if the first five resolve but
    // radiogroup_timeout_start does not, the break leaves id at R.id.radiogroup_timeout_start, and
    // tv_title is never looked up.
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

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.radiobutton_boda;
      RadioButton radiobuttonBoda = rootView.findViewById(id);
      if (radiobuttonBoda == null) {
        break missingId;
      }

      id = R.id.radiobutton_jietong;
      RadioButton radiobuttonJietong = rootView.findViewById(id);
      if (radiobuttonJietong == null) {
        break missingId;
      }

      id = R.id.radiogroup_timeout_start;
      RadioGroup radiogroupTimeoutStart = rootView.findViewById(id);
      if (radiogroupTimeoutStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found when this runs. The cast makes the root's class a requirement:
      // it must be a CardView.
      return new DialogTimeoutSetLayoutBinding((CardView) rootView, btnCancel, btnConfirm, etInput,
          radiobuttonBoda, radiobuttonJietong, radiogroupTimeoutStart, tvTitle);
    }
    // getResourceName on the stored id gives the readable name used in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
