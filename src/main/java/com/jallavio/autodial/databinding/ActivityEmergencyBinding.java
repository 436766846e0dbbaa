/*
 * Turns the activity_emergency layout into a typed object with six non-null views under a
 * RelativeLayout root: two Buttons, a CheckBox, two EditTexts and a TextView. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and hand the root to bind. bind
 * resolves each id in a fixed order and either returns the binding or throws NullPointerException
 * naming the first id it did not find.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityEmergencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCallTips;

  /**
   * Private, so bind is the only source of instances and no field can be null.
   */
  private ActivityEmergencyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull Button btnStop, @NonNull CheckBox checkView, @NonNull EditText etCount,
      @NonNull EditText etPhone, @NonNull TextView tvCallTips) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.checkView = checkView;
    this.etCount = etCount;
    this.etPhone = etPhone;
    this.tvCallTips = tvCallTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here instead of by the inflater, because with attach set the inflater
    // returns the parent, not the layout root that bind expects. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // For example, if btn_start, btn_stop and check_view are found but et_count is not, id holds
    // et_count when the break runs, et_phone and tv_call_tips are never looked up, and the
    // exception names et_count.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.check_view;
      CheckBox checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_call_tips;
      TextView tvCallTips = rootView.findViewById(id);
      if (tvCallTips == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityEmergencyBinding((RelativeLayout) rootView, btnStart, btnStop, checkView,
          etCount, etPhone, tvCallTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from getResourceName in package:type/entry form, so the message ends with id/
    // and the missing entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
