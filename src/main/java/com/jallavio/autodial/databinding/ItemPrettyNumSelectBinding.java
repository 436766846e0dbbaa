/*
 * Binds the selected-number item: a LinearLayout root holding an item_delete_iv ImageView and an
 * item_num_tv RoundTextView. Both inflate overloads end in bind, which checks the ImageView first,
 * then the RoundTextView, and only then builds the holder.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.RoundTextView;

public final class ItemPrettyNumSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDeleteIv;

  @NonNull
  public final RoundTextView itemNumTv;

  private ItemPrettyNumSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDeleteIv, @NonNull RoundTextView itemNumTv) {
    this.rootView = rootView;
    this.itemDeleteIv = itemDeleteIv;
    this.itemNumTv = itemNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrettyNumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrettyNumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root. The parent, if given, still supplies its
    // layout params, and attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pretty_num_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrettyNumSelectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by the exception below.
    int id;
    missingId: {
      // Checked before item_num_tv, so a layout lacking both reports item_delete_iv.
      id = R.id.item_delete_iv;
      ImageView itemDeleteIv = rootView.findViewById(id);
      if (itemDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_num_tv;
      // A view under this ID that is not a RoundTextView throws ClassCastException on assignment
      // rather than the missing-view error.
      RoundTextView itemNumTv = rootView.findViewById(id);
      if (itemNumTv == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a wrong root type surfaces here as
      // ClassCastException.
      return new ItemPrettyNumSelectBinding((LinearLayout) rootView, itemDeleteIv, itemNumTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
