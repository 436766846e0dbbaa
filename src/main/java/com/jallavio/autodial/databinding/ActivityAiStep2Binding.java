/*
 * Gives typed access to the activity_ai_step2 layout: a LinearLayout root plus one button, one
 * image and three text views. Callers either inflate through one of the two inflate methods or
 * pass an already inflated root to bind. In both cases bind resolves every required view before
 * the private constructor runs, so an instance never exists with a missing child. A layout without
 * one of these ids fails fast with a NullPointerException naming that id.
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

public final class ActivityAiStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenAccessibility;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIntroduceVideo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiStep2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenAccessibility, @NonNull ImageView ivBack,
      @NonNull TextView tvIntroduceVideo, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenAccessibility = btnOpenAccessibility;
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
  public static ActivityAiStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the method always returns the layout
    // root, which bind expects.
    View root = inflater.inflate(R.layout.activity_ai_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiStep2Binding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one. After a break, id
      // therefore names the view that was not found.
      id = R.id.btn_open_accessibility;
      Button btnOpenAccessibility = rootView.findViewById(id);
      if (btnOpenAccessibility == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAiStep2Binding((LinearLayout) rootView, btnOpenAccessibility, ivBack,
          tvIntroduceVideo, tvNext, tvTitle);
    }
    // getResourceName turns the int id into a readable name such as package:id/tv_title. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
