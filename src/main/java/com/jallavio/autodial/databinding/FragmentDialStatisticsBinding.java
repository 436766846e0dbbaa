/*
 * Binds the fragment_dial_statistics layout to typed fields, so callers reach its views without
 * casting. inflate builds the view tree from that layout and hands the root to bind. bind looks up
 * each of eighteen child views by id and stores them in a final instance whose getRoot returns the
 * LinearLayout root. bind can also be called directly on a tree inflated elsewhere. Binding is all
 * or nothing: if any looked-up view is absent, no instance is created and a NullPointerException
 * names the first absent id in lookup order.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.DialStatisticsView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * An instance can only come from bind, because the constructor is private and bind calls it after
 * every lookup has succeeded, so every public view field is non-null and never reassigned.
 */
public final class FragmentDialStatisticsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts it to LinearLayout, so this
   * type must match the layout's top-level element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final DialStatisticsView dialStatisticsView;

  @NonNull
  public final TabLayout dialTabLayout;

  @NonNull
  public final ViewPager dialViewPager;

  @NonNull
  public final ImageView ivDxkbl;

  @NonNull
  public final LinearLayout llExportRecord;

  @NonNull
  public final RadioButton radioButtonConnectCount;

  @NonNull
  public final RadioButton radioButtonDemo;

  @NonNull
  public final RadioButton radioButtonDialCount;

  @NonNull
  public final RadioButton radioButtonDialTime;

  @NonNull
  public final RadioButton radioButtonEffectiveCount;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlAddTask;

  @NonNull
  public final RelativeLayout rlCompanySearch;

  @NonNull
  public final RelativeLayout rlFind;

  @NonNull
  public final RelativeLayout rlMapSearch;

  @NonNull
  public final RelativeLayout rlMobileData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow the same order as the lookups in bind; each argument has already been
   * checked for null there.
   */
  private FragmentDialStatisticsBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull DialStatisticsView dialStatisticsView, @NonNull TabLayout dialTabLayout,
      @NonNull ViewPager dialViewPager, @NonNull ImageView ivDxkbl,
      @NonNull LinearLayout llExportRecord, @NonNull RadioButton radioButtonConnectCount,
      @NonNull RadioButton radioButtonDemo, @NonNull RadioButton radioButtonDialCount,
      @NonNull RadioButton radioButtonDialTime, @NonNull RadioButton radioButtonEffectiveCount,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlAddTask,
      @NonNull RelativeLayout rlCompanySearch, @NonNull RelativeLayout rlFind,
      @NonNull RelativeLayout rlMapSearch, @NonNull RelativeLayout rlMobileData,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.chart = chart;
    this.dialStatisticsView = dialStatisticsView;
    this.dialTabLayout = dialTabLayout;
    this.dialViewPager = dialViewPager;
    this.ivDxkbl = ivDxkbl;
    this.llExportRecord = llExportRecord;
    this.radioButtonConnectCount = radioButtonConnectCount;
    this.radioButtonDemo = radioButtonDemo;
    this.radioButtonDialCount = radioButtonDialCount;
    this.radioButtonDialTime = radioButtonDialTime;
    this.radioButtonEffectiveCount = radioButtonEffectiveCount;
    this.radioGroup = radioGroup;
    this.rlAddTask = rlAddTask;
    this.rlCompanySearch = rlCompanySearch;
    this.rlFind = rlFind;
    this.rlMapSearch = rlMapSearch;
    this.rlMobileData = rlMobileData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout instead of the plain View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the layout_* attributes on the root are not turned into
   * layout params until the view is later added somewhere.
   */
  @NonNull
  public static FragmentDialStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, and the call returns the layout's own root. Attachment is done separately below,
    // so bind always receives that root; with true the call would return parent and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_dial_statistics, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. A null from any lookup jumps past the
   * constructor call to the error path, so a partial binding is never returned.
   */
  @NonNull
  public static FragmentDialStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the resource id of
    // the view that was not found.
    missingId: {
      // Lookups run in this fixed order. If, say, both chart and radio_group are missing, only
      // chart is reported, because the first break ends the block.
      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dialStatisticsView;
      DialStatisticsView dialStatisticsView = rootView.findViewById(id);
      if (dialStatisticsView == null) {
        break missingId;
      }

      id = R.id.dialTabLayout;
      TabLayout dialTabLayout = rootView.findViewById(id);
      if (dialTabLayout == null) {
        break missingId;
      }

      id = R.id.dialViewPager;
      ViewPager dialViewPager = rootView.findViewById(id);
      if (dialViewPager == null) {
        break missingId;
      }

      id = R.id.iv_dxkbl;
      ImageView ivDxkbl = rootView.findViewById(id);
      if (ivDxkbl == null) {
        break missingId;
      }

      id = R.id.ll_export_record;
      LinearLayout llExportRecord = rootView.findViewById(id);
      if (llExportRecord == null) {
        break missingId;
      }

      id = R.id.radio_button_connect_count;
      RadioButton radioButtonConnectCount = rootView.findViewById(id);
      if (radioButtonConnectCount == null) {
        break missingId;
      }

      id = R.id.radio_button_demo;
      RadioButton radioButtonDemo = rootView.findViewById(id);
      if (radioButtonDemo == null) {
        break missingId;
      }

      id = R.id.radio_button_dial_count;
      RadioButton radioButtonDialCount = rootView.findViewById(id);
      if (radioButtonDialCount == null) {
        break missingId;
      }

      id = R.id.radio_button_dial_time;
      RadioButton radioButtonDialTime = rootView.findViewById(id);
      if (radioButtonDialTime == null) {
        break missingId;
      }

      id = R.id.radio_button_effective_count;
      RadioButton radioButtonEffectiveCount = rootView.findViewById(id);
      if (radioButtonEffectiveCount == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_add_task;
      RelativeLayout rlAddTask = rootView.findViewById(id);
      if (rlAddTask == null) {
        break missingId;
      }

      id = R.id.rl_company_search;
      RelativeLayout rlCompanySearch = rootView.findViewById(id);
      if (rlCompanySearch == null) {
        break missingId;
      }

      id = R.id.rl_find;
      RelativeLayout rlFind = rootView.findViewById(id);
      if (rlFind == null) {
        break missingId;
      }

      id = R.id.rl_map_search;
      RelativeLayout rlMapSearch = rootView.findViewById(id);
      if (rlMapSearch == null) {
        break missingId;
      }

      id = R.id.rl_mobile_data;
      RelativeLayout rlMobileData = rootView.findViewById(id);
      if (rlMobileData == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; any other root type
      // throws ClassCastException here even when all child views were found.
      return new FragmentDialStatisticsBinding((LinearLayout) rootView, chart, dialStatisticsView,
          dialTabLayout, dialViewPager, ivDxkbl, llExportRecord, radioButtonConnectCount,
          radioButtonDemo, radioButtonDialCount, radioButtonDialTime, radioButtonEffectiveCount,
          radioGroup, rlAddTask, rlCompanySearch, rlFind, rlMapSearch, rlMobileData,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing chart
    // gives a message ending in :id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind for every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
