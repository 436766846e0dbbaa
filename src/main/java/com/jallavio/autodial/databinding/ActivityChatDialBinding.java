/*
 * Binds the activity_chat_dial layout, a LinearLayout root holding a LineChart, a RadioGroup and
 * five RadioButtons, to final fields set once in the private constructor. Either inflate overload
 * ends in bind, which looks up the seven views in a fixed order and builds the binding only when
 * all of them are found. Because the search stops at the first null, that order decides which id
 * the exception names when several views are absent.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityChatDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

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

  /**
   * Looked up separately from the five buttons; bind does not check that the buttons are children
   * of this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been checked for null.
   */
  private ActivityChatDialBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull RadioButton radioButtonConnectCount, @NonNull RadioButton radioButtonDemo,
      @NonNull RadioButton radioButtonDialCount, @NonNull RadioButton radioButtonDialTime,
      @NonNull RadioButton radioButtonEffectiveCount, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.chart = chart;
    this.radioButtonConnectCount = radioButtonConnectCount;
    this.radioButtonDemo = radioButtonDemo;
    this.radioButtonDialCount = radioButtonDialCount;
    this.radioButtonDialTime = radioButtonDialTime;
    this.radioButtonEffectiveCount = radioButtonEffectiveCount;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching happens in the addView
    // call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDialBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches rootView and every descendant, so the chart may sit at any depth; if
      // both chart and radio_group are absent, only chart is reported because it is checked first.
      LineChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        id = R.id.chart;
        break missingId;
      }

      RadioButton radioButtonConnectCount = rootView.findViewById(R.id.radio_button_connect_count);
      if (radioButtonConnectCount == null) {
        id = R.id.radio_button_connect_count;
        break missingId;
      }

      RadioButton radioButtonDemo = rootView.findViewById(R.id.radio_button_demo);
      if (radioButtonDemo == null) {
        id = R.id.radio_button_demo;
        break missingId;
      }

      RadioButton radioButtonDialCount = rootView.findViewById(R.id.radio_button_dial_count);
      if (radioButtonDialCount == null) {
        id = R.id.radio_button_dial_count;
        break missingId;
      }

      RadioButton radioButtonDialTime = rootView.findViewById(R.id.radio_button_dial_time);
      if (radioButtonDialTime == null) {
        id = R.id.radio_button_dial_time;
        break missingId;
      }

      RadioButton radioButtonEffectiveCount = rootView.findViewById(R.id.radio_button_effective_count);
      if (radioButtonEffectiveCount == null) {
        id = R.id.radio_button_effective_count;
        break missingId;
      }

      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        id = R.id.radio_group;
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root is cast to LinearLayout
      // only here, after the lookups.
      return new ActivityChatDialBinding((LinearLayout) rootView, chart, radioButtonConnectCount,
          radioButtonDemo, radioButtonDialCount, radioButtonDialTime, radioButtonEffectiveCount,
          radioGroup);
    }
    // The label and this local both use the name missingId, which Java allows because labels have
    // their own namespace; getResourceName returns the full name, such as package:id/radio_group,
    // which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
