/*
 * Binds the item_tax_illegal layout to typed fields: its root LinearLayout and seven TextViews.
 * Both inflate overloads funnel into bind, which can also wrap a view inflated elsewhere. bind
 * fetches every child by id, one after another, and stops at the first absent id with an exception
 * naming that resource. Otherwise it passes all the views to the private constructor, so a
 * returned binding never has an unset field and callers skip repeated findViewById calls.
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

public final class ItemTaxIllegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself under a second name; bind does not look it up as a separate child.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvCaseType;

  @NonNull
  public final TextView tvErrorReal;

  @NonNull
  public final TextView tvLawPerson;

  @NonNull
  public final TextView tvMiddlePerson;

  @NonNull
  public final TextView tvMoneyManager;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvWithBasis;

  private ItemTaxIllegalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvCaseType, @NonNull TextView tvErrorReal, @NonNull TextView tvLawPerson,
      @NonNull TextView tvMiddlePerson, @NonNull TextView tvMoneyManager,
      @NonNull TextView tvReportDate, @NonNull TextView tvWithBasis) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvCaseType = tvCaseType;
    this.tvErrorReal = tvErrorReal;
    this.tvLawPerson = tvLawPerson;
    this.tvMiddlePerson = tvMiddlePerson;
    this.tvMoneyManager = tvMoneyManager;
    this.tvReportDate = tvReportDate;
    this.tvWithBasis = tvWithBasis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxIllegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The inflated root therefore ignores its own
    // layout_* attributes until something adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so parent is used only to
    // build layout params and addView performs the single attach. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tax_illegal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxIllegalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // is checked.
      LinearLayout llItemview = (LinearLayout) rootView;

      // The order of these seven lookups decides which id is reported. With both tv_law_person and
      // tv_with_basis absent, the exception names tv_law_person.
      id = R.id.tv_case_type;
      TextView tvCaseType = rootView.findViewById(id);
      if (tvCaseType == null) {
        break missingId;
      }

      id = R.id.tv_error_real;
      TextView tvErrorReal = rootView.findViewById(id);
      if (tvErrorReal == null) {
        break missingId;
      }

      id = R.id.tv_law_person;
      TextView tvLawPerson = rootView.findViewById(id);
      if (tvLawPerson == null) {
        break missingId;
      }

      id = R.id.tv_middle_person;
      TextView tvMiddlePerson = rootView.findViewById(id);
      if (tvMiddlePerson == null) {
        break missingId;
      }

      id = R.id.tv_money_manager;
      TextView tvMoneyManager = rootView.findViewById(id);
      if (tvMoneyManager == null) {
        break missingId;
      }

      id = R.id.tv_report_date;
      TextView tvReportDate = rootView.findViewById(id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_with_basis;
      TextView tvWithBasis = rootView.findViewById(id);
      if (tvWithBasis == null) {
        break missingId;
      }

      return new ItemTaxIllegalBinding((LinearLayout) rootView, llItemview, tvCaseType,
          tvErrorReal, tvLawPerson, tvMiddlePerson, tvMoneyManager, tvReportDate, tvWithBasis);
    }
    // Turns the numeric id into its resource name, so the message shows the id's name rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
