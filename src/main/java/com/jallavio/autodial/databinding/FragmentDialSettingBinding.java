/*
 * Binds the dial settings layout: a LinearLayout root with two Spinners, a TextView, two
 * LinearLayouts and a RelativeLayout. Inflation goes through the inflate overloads into bind. bind
 * resolves the six children in declaration order and either builds a binding with every field set
 * or throws a NullPointerException with the resource name of the first absent id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class FragmentDialSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeSim;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlData;

  /**
   * Both Spinners are handed over as inflated; the binding sets no adapter and no selection on
   * them.
   */
  @NonNull
  public final Spinner spinnerDialDayMax;

  @NonNull
  public final Spinner spinnerDialInterval;

  @NonNull
  public final TextView tvTodayDialCount;

  private FragmentDialSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeSim, @NonNull LinearLayout llData,
      @NonNull RelativeLayout rlData, @NonNull Spinner spinnerDialDayMax,
      @NonNull Spinner spinnerDialInterval, @NonNull TextView tvTodayDialCount) {
    this.rootView = rootView;
    this.llChangeSim = llChangeSim;
    this.llData = llData;
    this.rlData = rlData;
    this.spinnerDialDayMax = spinnerDialDayMax;
    this.spinnerDialInterval = spinnerDialInterval;
    this.tvTodayDialCount = tvTodayDialCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is fixed at false and the
    // parent.addView call, which a null parent could not take, is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dial_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_change_sim;
      LinearLayout llChangeSim = rootView.findViewById(id);
      if (llChangeSim == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      // ll_data and rl_data are separate lookups; each sets id before searching, so a missing
      // rl_data is reported by its own name even though ll_data was found.
      id = R.id.rl_data;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.spinner_dial_day_max;
      Spinner spinnerDialDayMax = rootView.findViewById(id);
      if (spinnerDialDayMax == null) {
        break missingId;
      }

      id = R.id.spinner_dial_interval;
      Spinner spinnerDialInterval = rootView.findViewById(id);
      if (spinnerDialInterval == null) {
        break missingId;
      }

      id = R.id.tv_today_dial_count;
      TextView tvTodayDialCount = rootView.findViewById(id);
      if (tvTodayDialCount == null) {
        break missingId;
      }

      // The six children are passed in lookup order; llChangeSim and llData share a type, so
      // swapping them here would compile but bind the wrong views.
      return new FragmentDialSettingBinding((LinearLayout) rootView, llChangeSim, llData, rlData,
          spinnerDialDayMax, spinnerDialInterval, tvTodayDialCount);
    }
    // Only the missing-view case ends here; a layout that has all six views but a root other than
    // LinearLayout fails at the cast above with a ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
