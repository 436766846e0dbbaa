/*
 * Wraps the activity_ai_step1 layout so callers can reach its root LinearLayout and five child
 * views through typed final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up every required view by id and builds an instance
 * only when all five are found; otherwise it throws. The fields are final and set once in the
 * private constructor, so a caller holding an instance can read them without null checks.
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

public final class ActivityAiStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIntroduceVideo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiStep1Binding(@NonNull LinearLayout rootView, @NonNull Button btnOpenRecord,
      @NonNull ImageView ivBack, @NonNull TextView tvIntroduceVideo, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenRecord = btnOpenRecord;
    this.ivBack = ivBack;
    this.tvIntroduceVideo = tvIntroduceVideo;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The parent then
    // only supplies layout params, and root stays the layout's own root rather than becoming
    // parent.
    View root = inflater.inflate(R.layout.activity_ai_step1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiStep1Binding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_open_record;
      Button btnOpenRecord = rootView.findViewById(id);
      if (btnOpenRecord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_introduce_video;
      TextView tvIntroduceVideo = rootView.findViewById(id);
      if (tvIntroduceVideo == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of a different layout.
      return new ActivityAiStep1Binding((LinearLayout) rootView, btnOpenRecord, ivBack,
          tvIntroduceVideo, tvNext, tvTitle);
    }
    // Example: if tv_next is the only view absent, the first three lookups succeed. id still holds
    // R.id.tv_next at the break, and the message ends with that id's full name in
    // package:id/tv_next form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
