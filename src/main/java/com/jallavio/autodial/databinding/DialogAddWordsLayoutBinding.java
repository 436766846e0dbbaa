/*
 * Gives typed access to dialog_add_words_layout, a CardView root with Buttons btnAdd and
 * btnConfirm, EditTexts etInput and etInputPre, and TextView tvTitle. Both inflate overloads
 * funnel into bind, which searches for the five children in that order. bind returns a fully
 * populated instance when all are present, and otherwise throws a NullPointerException naming the
 * first id not found.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogAddWordsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputPre;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances exist only after bind has found all five children, so every public field is
   * non-null.
   */
  private DialogAddWordsLayoutBinding(@NonNull CardView rootView, @NonNull Button btnAdd,
      @NonNull Button btnConfirm, @NonNull EditText etInput, @NonNull EditText etInputPre,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.etInputPre = etInputPre;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CardView's own layout_ attributes get no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_words_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWordsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching so the code after the block can name whichever view
    // was missing; a break skips all later lookups.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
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

      // etInputPre is looked up separately from etInput; both must be present for bind to succeed.
      id = R.id.et_input_pre;
      EditText etInputPre = rootView.findViewById(id);
      if (etInputPre == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddWordsLayoutBinding((CardView) rootView, btnAdd, btnConfirm, etInput,
          etInputPre, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
