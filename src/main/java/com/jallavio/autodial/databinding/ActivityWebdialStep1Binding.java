/*
 * Binds the five views of the activity_webdial_step1 layout (a button, an image and three text
 * views) to final fields under a LinearLayout root. inflate creates the layout and hands its root
 * to bind. bind checks btn_install_plug, iv_back, tv_copy_url, tv_next and tv_title in that order
 * and throws on the first one that is absent, so a returned instance never holds a null view.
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

public final class ActivityWebdialStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInstallPlug;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityWebdialStep1Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnInstallPlug, @NonNull ImageView ivBack, @NonNull TextView tvCopyUrl,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInstallPlug = btnInstallPlug;
    this.ivBack = ivBack;
    this.tvCopyUrl = tvCopyUrl;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebdialStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebdialStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // the returned view stays the layout root that bind needs. Attaching, when requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_webdial_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebdialStep1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that ID. For example, a layout lacking
    // tv_next stops right after tv_copy_url succeeds and reports tv_next.
    missingId: {
      id = R.id.btn_install_plug;
      Button btnInstallPlug = rootView.findViewById(id);
      if (btnInstallPlug == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = rootView.findViewById(id);
      if (tvCopyUrl == null) {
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

      // The root itself must be a LinearLayout; any other type fails with ClassCastException even
      // when all five children were found.
      return new ActivityWebdialStep1Binding((LinearLayout) rootView, btnInstallPlug, ivBack,
          tvCopyUrl, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
