/*
 * Gives typed access to a RelativeLayout-rooted layout holding four RelativeLayout sections, a
 * text view, and two plain views. Both inflate overloads end in bind, which resolves the seven
 * required children in a fixed order. It returns a binding only when all are present, so every
 * public field is non-null. A missing child ends binding with a NullPointerException naming its
 * resource.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogExcelUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Only bind constructs this, so its arguments are always the checked lookups.
   */
  private DialogExcelUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlConfirm, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlCopy, @NonNull RelativeLayout rlTop, @NonNull TextView tvUrl,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.rlConfirm = rlConfirm;
    this.rlContent = rlContent;
    this.rlCopy = rlCopy;
    this.rlTop = rlTop;
    this.tvUrl = tvUrl;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExcelUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved; set them when placing
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExcelUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the layout root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_excel_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExcelUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each local's declared type is enforced on assignment, so a view with id tv_url that is not a
    // TextView throws ClassCastException here rather than breaking out.
    missingId: {
      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = rootView.findViewById(id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      return new DialogExcelUploadBinding((RelativeLayout) rootView, rlConfirm, rlContent, rlCopy,
          rlTop, tvUrl, vLine1, vLine2);
    }
    // The id left by the break is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
