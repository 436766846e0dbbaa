/*
 * Binds the six child views of the dialog_more_sim_select layout (four RelativeLayouts and two
 * TextViews under a LinearLayout root) to final fields. Both inflate overloads create the view
 * tree and hand it to bind. bind looks up each child once and builds the binding only when all six
 * are found. The fields are set once in the private constructor, so a binding stays tied to the
 * one tree it was made from.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogMoreSimSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAi;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final RelativeLayout rlNeedSimPhone;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCompanyTips;

  @NonNull
  public final TextView tvCompanyTipsTitle;

  private DialogMoreSimSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAi, @NonNull RelativeLayout rlContinue,
      @NonNull RelativeLayout rlNeedSimPhone, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCompanyTips, @NonNull TextView tvCompanyTipsTitle) {
    this.rootView = rootView;
    this.rlAi = rlAi;
    this.rlContinue = rlContinue;
    this.rlNeedSimPhone = rlNeedSimPhone;
    this.rlTop = rlTop;
    this.tvCompanyTips = tvCompanyTips;
    this.tvCompanyTipsTitle = tvCompanyTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreSimSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogMoreSimSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // by the explicit addView instead, because inflating with attach set to true would return the
    // parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.dialog_more_sim_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreSimSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so a break leaves id holding the
    // first missing view. For example, if rl_ai is found but rl_continue is not, the exception
    // names rl_continue and the last four lookups are skipped.
    missingId: {
      id = R.id.rl_ai;
      RelativeLayout rlAi = rootView.findViewById(id);
      if (rlAi == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = rootView.findViewById(id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.rl_need_sim_phone;
      RelativeLayout rlNeedSimPhone = rootView.findViewById(id);
      if (rlNeedSimPhone == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_company_tips;
      TextView tvCompanyTips = rootView.findViewById(id);
      if (tvCompanyTips == null) {
        break missingId;
      }

      id = R.id.tv_company_tips_title;
      TextView tvCompanyTipsTitle = rootView.findViewById(id);
      if (tvCompanyTipsTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; a root of any other type throws ClassCastException
      // here.
      return new DialogMoreSimSelectBinding((LinearLayout) rootView, rlAi, rlContinue,
          rlNeedSimPhone, rlTop, tvCompanyTips, tvCompanyTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
