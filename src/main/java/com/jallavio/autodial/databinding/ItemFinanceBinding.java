/*
 * Wraps the item_finance layout: a RelativeLayout root holding one SelectTextView under
 * tv_finance. inflate builds the layout and hands it to bind, which returns the holder or throws a
 * NullPointerException naming tv_finance when that view is absent.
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

public final class ItemFinanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectTextView tvFinance;

  private ItemFinanceBinding(@NonNull RelativeLayout rootView, @NonNull SelectTextView tvFinance) {
    this.rootView = rootView;
    this.tvFinance = tvFinance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.tv_finance;
      // findViewById is generic, so a view under this id that is not a SelectTextView throws a
      // ClassCastException at this assignment rather than returning null.
      SelectTextView tvFinance = rootView.findViewById(id);
      if (tvFinance == null) {
        break missingId;
      }

      return new ItemFinanceBinding((RelativeLayout) rootView, tvFinance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
