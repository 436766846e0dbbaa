/*
 * Binds the item_legal_person layout: a LinearLayout root with seven TextViews, among them
 * tv_reg_money and tv_reg_money_unit as a separate pair. Both inflate overloads funnel into bind,
 * which resolves the seven ids one at a time in a fixed order. bind returns the holder only when
 * every id is found; otherwise it throws a NullPointerException naming the first id that failed.
 * llItemview and rootView refer to the same LinearLayout.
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

public final class ItemLegalPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRegMoney;

  @NonNull
  public final TextView tvRegMoneyUnit;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null.
   */
  private ItemLegalPersonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvCharacter, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyType, @NonNull TextView tvLegalPerson,
      @NonNull TextView tvOpenTime, @NonNull TextView tvRegMoney,
      @NonNull TextView tvRegMoneyUnit) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvCharacter = tvCharacter;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
    this.tvLegalPerson = tvLegalPerson;
    this.tvOpenTime = tvOpenTime;
    this.tvRegMoney = tvRegMoney;
    this.tvRegMoneyUnit = tvRegMoneyUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent provides layout params only and
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_legal_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalPersonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // A root of another type throws a ClassCastException here, before any child lookup.
      LinearLayout llItemview = (LinearLayout) rootView;

      // Checks run character, company name, company type, legal person, open time, reg money, reg
      // money unit; if tv_open_time and tv_reg_money_unit are both absent, the four earlier views
      // are found, bind breaks at tv_open_time and only that id is reported.
      id = R.id.tv_character;
      TextView tvCharacter = rootView.findViewById(id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      TextView tvLegalPerson = rootView.findViewById(id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_reg_money;
      TextView tvRegMoney = rootView.findViewById(id);
      if (tvRegMoney == null) {
        break missingId;
      }

      id = R.id.tv_reg_money_unit;
      TextView tvRegMoneyUnit = rootView.findViewById(id);
      if (tvRegMoneyUnit == null) {
        break missingId;
      }

      return new ItemLegalPersonBinding((LinearLayout) rootView, llItemview, tvCharacter,
          tvCompanyName, tvCompanyType, tvLegalPerson, tvOpenTime, tvRegMoney, tvRegMoneyUnit);
    }
    // getResourceName expands the int id to package:type/entry text used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
