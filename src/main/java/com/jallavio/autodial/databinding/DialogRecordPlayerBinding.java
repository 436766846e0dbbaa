/*
 * Binds the dialog_record_player layout to its two required children: a SingleVisualizeView and a
 * Button. inflate creates the hierarchy and delegates to bind, which checks both ids before it
 * builds the instance, so callers always receive both views non-null.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.zjy.audiovisualize.view.SingleVisualizeView;

public final class DialogRecordPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SingleVisualizeView, so the view found under audio_visualize_view must be that class
   * or a subclass.
   */
  @NonNull
  public final SingleVisualizeView audioVisualizeView;

  @NonNull
  public final Button btnStop;

  private DialogRecordPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull SingleVisualizeView audioVisualizeView, @NonNull Button btnStop) {
    this.rootView = rootView;
    this.audioVisualizeView = audioVisualizeView;
    this.btnStop = btnStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, is returned and passed to bind.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordPlayerBinding bind(@NonNull View rootView) {
    int id;
    // audio_visualize_view is checked first. If it is missing, the exception names it even when
    // btn_stop is also missing.
    missingId: {
      id = R.id.audio_visualize_view;
      SingleVisualizeView audioVisualizeView = rootView.findViewById(id);
      if (audioVisualizeView == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails with ClassCastException for any other root
      // type.
      return new DialogRecordPlayerBinding((LinearLayout) rootView, audioVisualizeView, btnStop);
    }
    // The id left in place by the break is resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
