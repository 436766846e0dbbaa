/*
 * Holds the views of the item_business row: a selection CheckBox, four TextViews and the
 * LinearLayout root, which doubles as llItemview. Either inflate overload builds the row from its
 * layout and then runs bind, and bind can also be called alone on a view that already exists. bind
 * checks each required child by id, in the order the fields are declared, and throws at the first
 * one that is missing.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding keeps only the view reference, so the checked state is held by the CheckBox itself
   * and is not mirrored in any field here.
   */
  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemBusinessBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxSelect,
      @NonNull LinearLayout llItemview, @NonNull TextView tvAddress,
      @NonNull TextView tvCharacter, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.llItemview = llItemview;
    this.tvAddress = tvAddress;
    this.tvCharacter = tvCharacter;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, it is done by addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_character;
      TextView tvCharacter = rootView.findViewById(id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemBusinessBinding((LinearLayout) rootView, checkboxSelect, llItemview, tvAddress,
          tvCharacter, tvName, tvPhone);
    }
    // Example: a layout without tv_character passes the checkbox and tv_address checks, breaks
    // with id equal to R.id.tv_character, and throws before tv_name or tv_phone is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
