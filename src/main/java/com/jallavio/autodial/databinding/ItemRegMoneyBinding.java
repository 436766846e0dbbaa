/*
 * Binds the item_reg_money layout, a RelativeLayout root holding one SelectTextView, tvRegMoney.
 * inflate creates the tree and passes it to bind, which returns the binding only when that view is
 * found and otherwise throws with its resource name.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.SelectTextView;

public final class ItemRegMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectTextView tvRegMoney;

  private ItemRegMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectTextView tvRegMoney) {
    this.rootView = rootView;
    this.tvRegMoney = tvRegMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reg_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_reg_money;
      // findViewById searches the root and its descendants, and the result is typed as
      // SelectTextView, so a view with this ID but of another class fails with ClassCastException
      // rather than with the missing-ID message.
      SelectTextView tvRegMoney = rootView.findViewById(id);
      if (tvRegMoney == null) {
        break missingId;
      }

      return new ItemRegMoneyBinding((RelativeLayout) rootView, tvRegMoney);
    }
    // getResourceName gives the full name, such as package:id/tv_reg_money, so the exception tells
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
