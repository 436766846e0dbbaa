/*
 * Wraps the dialog_copy_phone_from_text_layout layout in typed references to its root CardView,
 * two Buttons, an EditText and a TextView. Either inflate overload leads to bind, which looks up
 * the four ids in order and constructs the object only when all are present. The first missing id
 * is named in a NullPointerException.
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

public final class DialogCopyPhoneFromTextLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final Button btnPaste;

  /**
   * Typed as EditText, so the view under et_input must be an EditText or a subclass, and a plain
   * TextView there fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  private DialogCopyPhoneFromTextLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btnImport, @NonNull Button btnPaste, @NonNull EditText etInput,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.btnPaste = btnPaste;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyPhoneFromTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyPhoneFromTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the step below, and parent only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_copy_phone_from_text_layout, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyPhoneFromTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // Example: with btn_import missing, the very first break leaves id at R.id.btn_import, and
    // none of the other three lookups run.
    missingId: {
      id = R.id.btn_import;
      Button btnImport = rootView.findViewById(id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btn_paste;
      Button btnPaste = rootView.findViewById(id);
      if (btnPaste == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a CardView.
      return new DialogCopyPhoneFromTextLayoutBinding((CardView) rootView, btnImport, btnPaste,
          etInput, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
