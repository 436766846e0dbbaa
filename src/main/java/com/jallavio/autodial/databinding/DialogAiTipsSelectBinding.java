/*
 * Wraps the dialog_ai_tips_select layout: a LinearLayout root with RelativeLayouts rlAi,
 * rlContinue, rlKefu and rlTop. The inflate overloads inflate the layout and call bind, which
 * finds those four children by id in that order. An instance exists only when all four are found;
 * otherwise a NullPointerException names the first one absent.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogAiTipsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAi;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Private so only bind, after its null checks, can create an instance.
   */
  private DialogAiTipsSelectBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAi,
      @NonNull RelativeLayout rlContinue, @NonNull RelativeLayout rlKefu,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.rlAi = rlAi;
    this.rlContinue = rlContinue;
    this.rlKefu = rlKefu;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiTipsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiTipsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_tips_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiTipsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its whole subtree, so these children need not be direct
    // children of the root.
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

      id = R.id.rl_kefu;
      RelativeLayout rlKefu = rootView.findViewById(id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // ClassCastException results here if rootView is not a LinearLayout.
      return new DialogAiTipsSelectBinding((LinearLayout) rootView, rlAi, rlContinue, rlKefu,
          rlTop);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
