/*
 * Wraps the inflated ringback AI step 1 layout and gives typed access to its button, back image
 * and three text views. Both inflate methods end in bind, which looks up the five ids in a fixed
 * order and either returns an instance with all of them set or throws naming the first id it could
 * not find.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityRingbackAiStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSetRingBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDelRingBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance is bind after all five lookups succeeded.
   */
  private ActivityRingbackAiStep1Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetRingBack, @NonNull ImageView ivBack, @NonNull TextView tvDelRingBack,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSetRingBack = btnSetRingBack;
    this.ivBack = ivBack;
    this.tvDelRingBack = tvDelRingBack;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrowed LinearLayout type of the root.
    return rootView;
  }

  @NonNull
  public static ActivityRingbackAiStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingbackAiStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value, which bind casts; parent only
    // supplies layout params. The manual attach below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ringback_ai_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingbackAiStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so if both btn_set_ring_back and tv_title are missing, only
      // btn_set_ring_back is named.
      id = R.id.btn_set_ring_back;
      Button btnSetRingBack = rootView.findViewById(id);
      if (btnSetRingBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: if btn_set_ring_back and iv_back are found but this lookup returns null, id stays
      // R.id.tv_del_ring_back and the message names that entry.
      id = R.id.tv_del_ring_back;
      TextView tvDelRingBack = rootView.findViewById(id);
      if (tvDelRingBack == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRingbackAiStep1Binding((LinearLayout) rootView, btnSetRingBack, ivBack,
          tvDelRingBack, tvNext, tvTitle);
    }
    // Reached only by a break; getResourceName maps the failed int id to its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
