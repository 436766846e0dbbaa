/*
 * Binds the item_call_record_file layout, whose root is a LinearLayout holding one required
 * TextView, to typed fields. Either inflate overload produces a view and passes it to bind, which
 * looks up the text view and builds the holder. getRoot returns the same root object that itemView
 * exposes.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemCallRecordFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvRecordFile;

  private ItemCallRecordFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvRecordFile) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvRecordFile = tvRecordFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a given parent supply layout params for the
    // root. The view is added by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_record_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordFileBinding bind(@NonNull View rootView) {
    LinearLayout itemView = (LinearLayout) rootView;

    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the ID
    // it was searching for.
    missingId: {
      id = R.id.tv_record_file;
      TextView tvRecordFile = rootView.findViewById(R.id.tv_record_file);
      if (tvRecordFile == null) {
        break missingId;
      }

      return new ItemCallRecordFileBinding((LinearLayout) rootView, itemView, tvRecordFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
