/*
 * Wraps the inflated ringback AI step 0 layout and gives typed access to its button, seconds input
 * field, back image and next text. Both inflate methods end in bind, which resolves the four ids
 * in order and either returns an instance with every view set or throws naming the first missing
 * id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityRingbackAiStep0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSetRingBackTime;

  @NonNull
  public final EditText etCallAiLimitSeconds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances come only from bind, which has already confirmed all four views exist.
   */
  private ActivityRingbackAiStep0Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetRingBackTime, @NonNull EditText etCallAiLimitSeconds,
      @NonNull ImageView ivBack, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnSetRingBackTime = btnSetRingBackTime;
    this.etCallAiLimitSeconds = etCallAiLimitSeconds;
    this.ivBack = ivBack;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingbackAiStep0Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must place getRoot() in the view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingbackAiStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent, which bind needs; the later addView
    // makes a non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ringback_ai_step0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingbackAiStep0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The block is left at the first null lookup, so only the earliest missing id in this order
      // is ever reported.
      id = R.id.btn_set_ring_back_time;
      Button btnSetRingBackTime = rootView.findViewById(id);
      if (btnSetRingBackTime == null) {
        break missingId;
      }

      id = R.id.et_call_ai_limit_seconds;
      // Typed as EditText, so a view with this id that is not an EditText fails with
      // ClassCastException here.
      EditText etCallAiLimitSeconds = rootView.findViewById(id);
      if (etCallAiLimitSeconds == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ActivityRingbackAiStep0Binding((LinearLayout) rootView, btnSetRingBackTime,
          etCallAiLimitSeconds, ivBack, tvNext);
    }
    // id holds the lookup that broke out of the block, turned by getResourceName into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
