/*
 * Holds the Button btnOpen and RelativeLayout rlPlayVideo of the dialog_ai_tips layout under its
 * LinearLayout root. inflate creates the tree and bind resolves the two children. bind returns an
 * instance when both exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogAiTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final RelativeLayout rlPlayVideo;

  private DialogAiTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull RelativeLayout rlPlayVideo) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.rlPlayVideo = rlPlayVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only; the manual addView below keeps root as the inflated view
    // bind needs, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_ai_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnOpen is absent, the break skips the rlPlayVideo lookup, so only btn_open is reported.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.rl_play_video;
      RelativeLayout rlPlayVideo = rootView.findViewById(id);
      if (rlPlayVideo == null) {
        break missingId;
      }

      return new DialogAiTipsBinding((LinearLayout) rootView, btnOpen, rlPlayVideo);
    }
    // getResourceName gives the package:type/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
