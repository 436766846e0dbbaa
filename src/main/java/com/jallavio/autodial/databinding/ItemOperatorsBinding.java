/*
 * Gives typed, final references to the views of the item_operators layout: a LinearLayout root, an
 * ImageView, a RelativeLayout and two text views. Inflation always goes through bind, which looks
 * the four children up by id in a fixed order. It throws naming the first one missing, and
 * otherwise builds the binding through the private constructor.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemOperatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseType;

  @NonNull
  public final RelativeLayout rlCheckContact;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvOperatorPhone;

  private ItemOperatorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChooseType,
      @NonNull RelativeLayout rlCheckContact, @NonNull TextView tvOperatorName,
      @NonNull TextView tvOperatorPhone) {
    this.rootView = rootView;
    this.ivChooseType = ivChooseType;
    this.rlCheckContact = rlCheckContact;
    this.tvOperatorName = tvOperatorName;
    this.tvOperatorPhone = tvOperatorPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater here; attaching, when asked for, is done
    // by the addView that follows.
    View root = inflater.inflate(R.layout.item_operators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatorsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    missingId: {
      id = R.id.iv_choose_type;
      // The found view is cast to the declared type at this assignment, so a view with this id but
      // of another class throws ClassCastException.
      ImageView ivChooseType = rootView.findViewById(id);
      if (ivChooseType == null) {
        break missingId;
      }

      id = R.id.rl_check_contact;
      RelativeLayout rlCheckContact = rootView.findViewById(id);
      if (rlCheckContact == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_operator_phone;
      TextView tvOperatorPhone = rootView.findViewById(id);
      if (tvOperatorPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups, so a wrong root type
      // is not noticed while a child is missing.
      return new ItemOperatorsBinding((LinearLayout) rootView, ivChooseType, rlCheckContact,
          tvOperatorName, tvOperatorPhone);
    }
    // id keeps the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
