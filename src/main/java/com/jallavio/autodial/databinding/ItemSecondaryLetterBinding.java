/*
 * Binds item_secondary_letter, a layout whose root is itself a TextView. No child lookup takes
 * place: bind casts the root and stores it both as the root and as csSecondaryLetterTv, so the two
 * fields are one object.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemSecondaryLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView csSecondaryLetterTv;

  private ItemSecondaryLetterBinding(@NonNull TextView rootView,
      @NonNull TextView csSecondaryLetterTv) {
    this.rootView = rootView;
    this.csSecondaryLetterTv = csSecondaryLetterTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondaryLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_secondary_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryLetterBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root throws with the message rootView, while a
    // root that is not a TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView csSecondaryLetterTv = (TextView) rootView;

    return new ItemSecondaryLetterBinding((TextView) rootView, csSecondaryLetterTv);
  }
}
