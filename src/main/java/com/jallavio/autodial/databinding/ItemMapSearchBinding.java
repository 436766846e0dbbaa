/*
 * Gives typed, final references to the views of the item_map_search layout: a check box, two menu
 * containers and four text views. The LinearLayout root is exposed a second time as rlItemview.
 * Inflating goes through bind, which looks the children up by id in a fixed order and throws on
 * the first one absent, naming it. Otherwise bind builds the binding through the private
 * constructor.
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

public final class ItemMapSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Same object as rootView and typed LinearLayout; bind fills it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout rlItemview;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemMapSearchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxSelect,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout rlItemview,
      @NonNull RelativeLayout rlMenu, @NonNull TextView tvAddCustomer, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.llMenu = llMenu;
    this.rlItemview = rlItemview;
    this.rlMenu = rlMenu;
    this.tvAddCustomer = tvAddCustomer;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    missingId: {
      id = R.id.checkbox_select;
      // The lookup's result is cast to the variable's type, so a view with this id but another
      // class throws ClassCastException rather than the missing-view exception.
      CheckBox checkboxSelect = rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      // Comes after the check box and ll_menu lookups, so if either is missing that is reported
      // before a non-LinearLayout root could fail this cast.
      LinearLayout rlItemview = (LinearLayout) rootView;

      id = R.id.rl_menu;
      RelativeLayout rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_add_customer;
      TextView tvAddCustomer = rootView.findViewById(id);
      if (tvAddCustomer == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      // Only reached when all seven id lookups succeeded; the root appears twice, as rootView and
      // as rlItemview.
      return new ItemMapSearchBinding((LinearLayout) rootView, checkboxSelect, llMenu, rlItemview,
          rlMenu, tvAddCustomer, tvAddress, tvName, tvPhone);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
