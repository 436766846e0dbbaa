/*
 * Binds a RelativeLayout-rooted layout that has an EditText and an ImageView alongside four
 * RelativeLayout sections, a text view, and two plain views. Callers can inflate through either
 * overload, which creates the view tree and hands its root to bind. They can also bind a tree they
 * inflated themselves. bind checks the nine required children in order and constructs the binding
 * only if each one exists; otherwise it throws with the first missing resource name.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogExcelUploadSyncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSyncCode;

  @NonNull
  public final ImageView ivClose;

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
   * Private, reached only from bind once all nine views are found.
   */
  private DialogExcelUploadSyncBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSyncCode, @NonNull ImageView ivClose, @NonNull RelativeLayout rlConfirm,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCopy,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvUrl, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.etSyncCode = etSyncCode;
    this.ivClose = ivClose;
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
  public static DialogExcelUploadSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExcelUploadSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout itself, not parent.
    // addView then attaches it when requested, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_excel_upload_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExcelUploadSyncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Lookups run from et_sync_code to v_line_2; when iv_close is missing, rl_confirm and the rest
    // are never searched and iv_close is the id reported.
    missingId: {
      id = R.id.et_sync_code;
      EditText etSyncCode = rootView.findViewById(id);
      if (etSyncCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      // All nine checks passed; the cast requires the layout root to be a RelativeLayout.
      return new DialogExcelUploadSyncBinding((RelativeLayout) rootView, etSyncCode, ivClose,
          rlConfirm, rlContent, rlCopy, rlTop, tvUrl, vLine1, vLine2);
    }
    // Resolves the captured id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
