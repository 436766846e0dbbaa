/*
 * Ties the item_company layout to typed fields: a LinearLayout root with a selection checkbox and
 * seven text views. inflate creates the root and passes it to bind, which looks up the children by
 * ID and builds the binding only when every one is present. The first absent view ends the lookups
 * with a NullPointerException naming it. llItemview and getRoot refer to the same root object.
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

public final class ItemCompanyBinding implements ViewBinding {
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
  public final TextView tvCompanyStatus;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvPhone;

  private ItemCompanyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxSelect,
      @NonNull LinearLayout llItemview, @NonNull TextView tvAddCustomer,
      @NonNull TextView tvCharacter, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyStatus, @NonNull TextView tvCompanyType,
      @NonNull TextView tvLegalPerson, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.llItemview = llItemview;
    this.tvAddCustomer = tvAddCustomer;
    this.tvCharacter = tvCharacter;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyStatus = tvCompanyStatus;
    this.tvCompanyType = tvCompanyType;
    this.tvLegalPerson = tvLegalPerson;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent, if any, only provides layout params.
    // Attaching is done by the explicit addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the ID of the lookup in progress; a break from the labeled block carries that
      // value to the error path after it.
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = rootView.findViewById(R.id.checkbox_select);
      if (checkboxSelect == null) {
        break missingId;
      }

      // llItemview is taken from the root by cast rather than looked up, so no ID check applies
      // here. Only a root of a different type can fail, with ClassCastException.
      LinearLayout llItemview = (LinearLayout) rootView;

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

      // If tv_company_status and tv_phone are both absent, the lookups stop here and only
      // tv_company_status appears in the message.
      id = R.id.tv_company_status;
      TextView tvCompanyStatus = rootView.findViewById(R.id.tv_company_status);
      if (tvCompanyStatus == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = rootView.findViewById(R.id.tv_company_type);
      if (tvCompanyType == null) {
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

      // Every constructor argument has passed its null check by this point, which is what the
      // @NonNull annotations on the fields rely on.
      return new ItemCompanyBinding((LinearLayout) rootView, checkboxSelect, llItemview,
          tvAddCustomer, tvCharacter, tvCompanyName, tvCompanyStatus, tvCompanyType,
          tvLegalPerson, tvPhone);
    }
    // The exception message is the fixed prefix followed by the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
