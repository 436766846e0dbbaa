/*
 * Turns the activity_excel_read layout into a typed object with eight non-null views under a
 * LinearLayout root: a Button, three ImageViews, two RadioButtons, a RadioGroup and a TextView.
 * Both inflate overloads end in bind. bind looks up each id in a fixed order and either builds the
 * binding or throws NullPointerException naming the first missing id. Each field is final and set
 * once by the private constructor.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityExcelReadBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectExcel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RadioButton radioButtonWugeshi;

  @NonNull
  public final RadioButton radioButtonYougeshi;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so instances come only from bind, once all eight views have been found.
   */
  private ActivityExcelReadBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelectExcel,
      @NonNull ImageView image, @NonNull ImageView ivBack, @NonNull ImageView ivGif,
      @NonNull RadioButton radioButtonWugeshi, @NonNull RadioButton radioButtonYougeshi,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnSelectExcel = btnSelectExcel;
    this.image = image;
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.radioButtonWugeshi = radioButtonWugeshi;
    this.radioButtonYougeshi = radioButtonYougeshi;
    this.radioGroup = radioGroup;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelReadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, because with attach set it returns the parent
    // instead of the layout root that bind must receive. Attaching is then done by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_excel_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelReadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_select_excel;
      Button btnSelectExcel = rootView.findViewById(id);
      if (btnSelectExcel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so both radio buttons are found from the root
      // whether or not they sit inside radio_group, which is looked up after them.
      id = R.id.radio_button_wugeshi;
      RadioButton radioButtonWugeshi = rootView.findViewById(id);
      if (radioButtonWugeshi == null) {
        break missingId;
      }

      id = R.id.radio_button_yougeshi;
      RadioButton radioButtonYougeshi = rootView.findViewById(id);
      if (radioButtonYougeshi == null) {
        break missingId;
      }

      // If radio_button_wugeshi and radio_button_yougeshi are both present but radio_group is not,
      // id holds radio_group at the break, tv_result is never checked, and the message names
      // radio_group.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityExcelReadBinding((LinearLayout) rootView, btnSelectExcel, image, ivBack,
          ivGif, radioButtonWugeshi, radioButtonYougeshi, radioGroup, tvResult);
    }
    // Labels and local variables use separate namespaces, so this local may share the name
    // missingId with the label above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
