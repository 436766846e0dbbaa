/*
 * Gives typed access to the button, checkbox and close image inside the dialog_gongzhonghao_tips
 * layout. Inflating goes through bind, which resolves the three children in a fixed order, casts
 * the root to LinearLayout and builds the holder. The first absent child ends the process with a
 * NullPointerException naming its ID.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogGongzhonghaoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final CheckBox checkboxAutoShowJiaocheng;

  @NonNull
  public final ImageView ivClose;

  private DialogGongzhonghaoTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnVideo,
      @NonNull CheckBox checkboxAutoShowJiaocheng, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.checkboxAutoShowJiaocheng = checkboxAutoShowJiaocheng;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGongzhonghaoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGongzhonghaoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters. Attaching happens
    // afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gongzhonghao_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGongzhonghaoTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call, leaving id at the
    // ID that was not found.
    missingId: {
      id = R.id.btn_video;
      Button btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.checkbox_auto_show_jiaocheng;
      CheckBox checkboxAutoShowJiaocheng = rootView.findViewById(id);
      if (checkboxAutoShowJiaocheng == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this throws ClassCastException instead of the
      // missing-view error.
      return new DialogGongzhonghaoTipsBinding((LinearLayout) rootView, btnVideo,
          checkboxAutoShowJiaocheng, ivClose);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
