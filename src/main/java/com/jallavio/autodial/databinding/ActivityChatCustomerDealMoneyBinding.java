/*
 * Wraps the activity_chat_customer_deal_money layout, whose root is a LinearLayout holding one
 * LineChart, so callers get the chart through a typed field. Both inflate overloads end in bind,
 * which looks up the chart and throws with the view's resource name if it is absent.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityChatCustomerDealMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  private ActivityChatCustomerDealMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatCustomerDealMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatCustomerDealMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters, and the root is attached by the addView
    // call below, so a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_chat_customer_deal_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatCustomerDealMoneyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      LineChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        id = R.id.chart;
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityChatCustomerDealMoneyBinding((LinearLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
