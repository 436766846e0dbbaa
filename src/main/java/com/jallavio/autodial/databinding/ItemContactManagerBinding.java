/*
 * Binds the contact-manager row layout to typed view fields. Both inflate overloads build the view
 * tree from the layout and pass its root to bind. bind looks up six child views by id. It then
 * either returns a binding that holds all six or throws an exception naming the first id it could
 * not find. Callers keep the binding and reach the row's views through its public fields, so no
 * further lookups are needed.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemContactManagerBinding implements ViewBinding {
  /**
   * Top of the row's view tree; bind casts the view it is given to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final LinearLayout slideMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemContactManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull RelativeLayout itemView,
      @NonNull LinearLayout slideMenu, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.itemView = itemView;
    this.slideMenu = slideMenu;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new row rather
    // than the parent; the parent, if given, still supplies LayoutParams, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are absent the message names the earliest
   * one, checkbox_select before item_view and so on.
   */
  @NonNull
  public static ItemContactManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.item_view;
      RelativeLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.slide_menu;
      LinearLayout slideMenu = rootView.findViewById(id);
      if (slideMenu == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      // The cast runs only after all six lookups succeed and throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemContactManagerBinding((LinearLayout) rootView, checkboxSelect, itemView,
          slideMenu, tvDelete, tvName, tvPhone);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
