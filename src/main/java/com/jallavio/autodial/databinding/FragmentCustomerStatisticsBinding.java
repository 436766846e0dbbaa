/*
 * Holds typed references to every view on the customer statistics screen: two MPAndroidChart
 * LineCharts, the custom CustomerQualityView and CustomerStarView widgets, three LinearLayout
 * sections, a RadioGroup with four RadioButtons and four count TextViews. Views come from
 * inflating fragment_customer_statistics or from a tree that is already inflated. bind resolves
 * all sixteen children before the private constructor copies them into final fields. A binding is
 * therefore either complete or not created at all, since one missing id aborts with a
 * NullPointerException carrying that id's resource name.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.CustomerQualityView;
import com.jallavio.autodial.ui.widget.CustomerStarView;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentCustomerStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * chartDayAdd and chartMonthMoney are bound from chart_day_add and chart_month_money; this class
   * only stores them and sets no data, axes or styling on them.
   */
  @NonNull
  public final LineChart chartDayAdd;

  @NonNull
  public final LineChart chartMonthMoney;

  @NonNull
  public final CustomerQualityView customerQualityView;

  @NonNull
  public final CustomerStarView customerStarView;

  @NonNull
  public final LinearLayout llCustomerAll;

  @NonNull
  public final LinearLayout llCustomerDealDone;

  @NonNull
  public final LinearLayout llCustomerHaveStar;

  /**
   * The four buttons and radioGroupCustomer are stored as independent references; the binding adds
   * no listener and no checked state of its own.
   */
  @NonNull
  public final RadioButton radioButtonCustomerCount;

  @NonNull
  public final RadioButton radioButtonCustomerDealDoneCount;

  @NonNull
  public final RadioButton radioButtonCustomerDemo;

  @NonNull
  public final RadioButton radioButtonCustomerLevelCount;

  @NonNull
  public final RadioGroup radioGroupCustomer;

  /**
   * bind and the constructor leave the text of the four TextViews as the layout inflated it.
   */
  @NonNull
  public final TextView tvCustomerCount;

  @NonNull
  public final TextView tvCustomerDealDoneCount;

  @NonNull
  public final TextView tvCustomerDealMoneyCount;

  @NonNull
  public final TextView tvCustomerLevelCount;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument;
   * several parameters share a type, so the argument order in bind must match this list or views
   * would be swapped without a compile error.
   */
  private FragmentCustomerStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDayAdd, @NonNull LineChart chartMonthMoney,
      @NonNull CustomerQualityView customerQualityView, @NonNull CustomerStarView customerStarView,
      @NonNull LinearLayout llCustomerAll, @NonNull LinearLayout llCustomerDealDone,
      @NonNull LinearLayout llCustomerHaveStar, @NonNull RadioButton radioButtonCustomerCount,
      @NonNull RadioButton radioButtonCustomerDealDoneCount,
      @NonNull RadioButton radioButtonCustomerDemo,
      @NonNull RadioButton radioButtonCustomerLevelCount,
      @NonNull RadioGroup radioGroupCustomer, @NonNull TextView tvCustomerCount,
      @NonNull TextView tvCustomerDealDoneCount, @NonNull TextView tvCustomerDealMoneyCount,
      @NonNull TextView tvCustomerLevelCount) {
    this.rootView = rootView;
    this.chartDayAdd = chartDayAdd;
    this.chartMonthMoney = chartMonthMoney;
    this.customerQualityView = customerQualityView;
    this.customerStarView = customerStarView;
    this.llCustomerAll = llCustomerAll;
    this.llCustomerDealDone = llCustomerDealDone;
    this.llCustomerHaveStar = llCustomerHaveStar;
    this.radioButtonCustomerCount = radioButtonCustomerCount;
    this.radioButtonCustomerDealDoneCount = radioButtonCustomerDealDoneCount;
    this.radioButtonCustomerDemo = radioButtonCustomerDemo;
    this.radioButtonCustomerLevelCount = radioButtonCustomerLevelCount;
    this.radioGroupCustomer = radioGroupCustomer;
    this.tvCustomerCount = tvCustomerCount;
    this.tvCustomerDealDoneCount = tvCustomerDealDoneCount;
    this.tvCustomerDealMoneyCount = tvCustomerDealMoneyCount;
    this.tvCustomerLevelCount = tvCustomerLevelCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards. With true, the inflater would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_customer_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // Lookups follow field order and the first failure wins. Example: if chart_day_add resolves
      // but chart_month_money does not, id is R.id.chart_month_money at the break, the message
      // names chart_month_money, and the remaining fourteen views are never searched.
      id = R.id.chart_day_add;
      LineChart chartDayAdd = rootView.findViewById(id);
      if (chartDayAdd == null) {
        break missingId;
      }

      id = R.id.chart_month_money;
      LineChart chartMonthMoney = rootView.findViewById(id);
      if (chartMonthMoney == null) {
        break missingId;
      }

      id = R.id.customer_quality_view;
      CustomerQualityView customerQualityView = rootView.findViewById(id);
      if (customerQualityView == null) {
        break missingId;
      }

      id = R.id.customer_star_view;
      CustomerStarView customerStarView = rootView.findViewById(id);
      if (customerStarView == null) {
        break missingId;
      }

      id = R.id.ll_customer_all;
      LinearLayout llCustomerAll = rootView.findViewById(id);
      if (llCustomerAll == null) {
        break missingId;
      }

      id = R.id.ll_customer_deal_done;
      LinearLayout llCustomerDealDone = rootView.findViewById(id);
      if (llCustomerDealDone == null) {
        break missingId;
      }

      id = R.id.ll_customer_have_star;
      LinearLayout llCustomerHaveStar = rootView.findViewById(id);
      if (llCustomerHaveStar == null) {
        break missingId;
      }

      id = R.id.radio_button_customer_count;
      RadioButton radioButtonCustomerCount = rootView.findViewById(id);
      if (radioButtonCustomerCount == null) {
        break missingId;
      }

      id = R.id.radio_button_customer_deal_done_count;
      RadioButton radioButtonCustomerDealDoneCount = rootView.findViewById(id);
      if (radioButtonCustomerDealDoneCount == null) {
        break missingId;
      }

      id = R.id.radio_button_customer_demo;
      RadioButton radioButtonCustomerDemo = rootView.findViewById(id);
      if (radioButtonCustomerDemo == null) {
        break missingId;
      }

      id = R.id.radio_button_customer_level_count;
      RadioButton radioButtonCustomerLevelCount = rootView.findViewById(id);
      if (radioButtonCustomerLevelCount == null) {
        break missingId;
      }

      id = R.id.radio_group_customer;
      // findViewById searches the whole subtree under rootView, so the group is found however it
      // is nested relative to the buttons looked up before it.
      RadioGroup radioGroupCustomer = rootView.findViewById(id);
      if (radioGroupCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_count;
      TextView tvCustomerCount = rootView.findViewById(id);
      if (tvCustomerCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_deal_done_count;
      TextView tvCustomerDealDoneCount = rootView.findViewById(id);
      if (tvCustomerDealDoneCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_deal_money_count;
      TextView tvCustomerDealMoneyCount = rootView.findViewById(id);
      if (tvCustomerDealMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_level_count;
      TextView tvCustomerLevelCount = rootView.findViewById(id);
      if (tvCustomerLevelCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the LinearLayout cast throws
      // ClassCastException if the layout root is some other type.
      return new FragmentCustomerStatisticsBinding((LinearLayout) rootView, chartDayAdd,
          chartMonthMoney, customerQualityView, customerStarView, llCustomerAll, llCustomerDealDone,
          llCustomerHaveStar, radioButtonCustomerCount, radioButtonCustomerDealDoneCount,
          radioButtonCustomerDemo, radioButtonCustomerLevelCount, radioGroupCustomer,
          tvCustomerCount, tvCustomerDealDoneCount, tvCustomerDealMoneyCount, tvCustomerLevelCount);
    }
    // Only a break reaches this point, so id is always one of the sixteen ids above;
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
