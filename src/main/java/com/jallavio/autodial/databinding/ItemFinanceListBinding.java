/*
 * Binds the item_finance_list layout, whose LinearLayout root carries four TextViews for amount,
 * date, investor and round. The inflate overloads inflate the layout without attaching it and call
 * bind, which checks each child id in turn and throws on the first missing one. llItemview is the
 * root itself rather than a child.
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

public final class ItemFinanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same LinearLayout as rootView, exposed publicly for callers that need the row
   * container.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvFinanceAmount;

  @NonNull
  public final TextView tvFinanceDate;

  @NonNull
  public final TextView tvFinanceInvestor;

  @NonNull
  public final TextView tvFinanceRound;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ItemFinanceListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvFinanceAmount, @NonNull TextView tvFinanceDate,
      @NonNull TextView tvFinanceInvestor, @NonNull TextView tvFinanceRound) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvFinanceAmount = tvFinanceAmount;
    this.tvFinanceDate = tvFinanceDate;
    this.tvFinanceInvestor = tvFinanceInvestor;
    this.tvFinanceRound = tvFinanceRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflated view still gets layout params from parent;
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_finance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // The cast to LinearLayout throws a ClassCastException when the layout root is another type.
      LinearLayout llItemview = (LinearLayout) rootView;

      // Lookups run amount, date, investor, round; with date and round both absent, bind stops at
      // date and the message names tv_finance_date.
      id = R.id.tv_finance_amount;
      TextView tvFinanceAmount = rootView.findViewById(id);
      if (tvFinanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_finance_date;
      TextView tvFinanceDate = rootView.findViewById(id);
      if (tvFinanceDate == null) {
        break missingId;
      }

      id = R.id.tv_finance_investor;
      TextView tvFinanceInvestor = rootView.findViewById(id);
      if (tvFinanceInvestor == null) {
        break missingId;
      }

      id = R.id.tv_finance_round;
      TextView tvFinanceRound = rootView.findViewById(id);
      if (tvFinanceRound == null) {
        break missingId;
      }

      return new ItemFinanceListBinding((LinearLayout) rootView, llItemview, tvFinanceAmount,
          tvFinanceDate, tvFinanceInvestor, tvFinanceRound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
