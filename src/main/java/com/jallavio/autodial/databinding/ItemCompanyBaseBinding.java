/*
 * Maps the item_company_base layout to fields: a LinearLayout root holding a checkbox and seven
 * text views. inflate creates the root, optionally adds it to a parent, and calls bind. bind
 * checks the children in a fixed order and stops at the first missing one, reporting its resource
 * name in a NullPointerException. The llItemview field is the root itself, so it and getRoot
 * return one object.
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

public final class ItemCompanyBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeb;

  private ItemCompanyBaseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull LinearLayout llItemview,
      @NonNull TextView tvAddCustomer, @NonNull TextView tvCharacter,
      @NonNull TextView tvCompanyName, @NonNull TextView tvEmail, @NonNull TextView tvLegalPerson,
      @NonNull TextView tvPhone, @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.llItemview = llItemview;
    this.tvAddCustomer = tvAddCustomer;
    this.tvCharacter = tvCharacter;
    this.tvCompanyName = tvCompanyName;
    this.tvEmail = tvEmail;
    this.tvLegalPerson = tvLegalPerson;
    this.tvPhone = tvPhone;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means a true attachToParent with a null parent
    // fails with NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.item_company_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID it is about to look up in id, so the error path after the block
      // can name exactly which view was missing.
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = rootView.findViewById(R.id.checkbox_select);
      if (checkboxSelect == null) {
        break missingId;
      }

      // The item view is the root, not a child, so it needs no lookup and cannot be reported
      // missing; the cast throws ClassCastException if the root is another type.
      LinearLayout llItemview = (LinearLayout) rootView;

      // From here the lookups run in alphabetical order of field name. If both tv_email and tv_web
      // are missing, only tv_email is reported.
      id = R.id.tv_add_customer;
      TextView tvAddCustomer = rootView.findViewById(R.id.tv_add_customer);
      if (tvAddCustomer == null) {
        break missingId;
      }

      id = R.id.tv_character;
      TextView tvCharacter = rootView.findViewById(R.id.tv_character);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      TextView tvLegalPerson = rootView.findViewById(R.id.tv_legal_person);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = rootView.findViewById(R.id.tv_web);
      if (tvWeb == null) {
        break missingId;
      }

      return new ItemCompanyBaseBinding((LinearLayout) rootView, checkboxSelect, llItemview,
          tvAddCustomer, tvCharacter, tvCompanyName, tvEmail, tvLegalPerson, tvPhone, tvWeb);
    }
    // getResourceName turns the stored ID into its full resource name and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
