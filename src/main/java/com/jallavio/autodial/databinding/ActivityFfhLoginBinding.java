/*
 * Wraps the LinearLayout root of the activity_ffh_login layout and five of its descendants in
 * typed, final references, so callers avoid repeated lookups. The static inflate overloads inflate
 * the layout and pass its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * resolves every ID before calling the private constructor, so a returned instance never holds a
 * null view.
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

public final class ActivityFfhLoginBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, typed as LinearLayout, the root type the layout
   * must have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContactUs;

  private ActivityFfhLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivBack,
      @NonNull TextView tvContactUs) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.tvContactUs = tvContactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFfhLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and gets no layout parameters generated by
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFfhLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so this call returns the layout's own root for bind rather
    // than the parent, and the parent only supplies layout parameters. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_ffh_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFfhLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFfhLoginBinding((LinearLayout) rootView, btnBind, etPassword, etUsername,
          ivBack, tvContactUs);
    }
    // Reached only for the first ID found missing, in lookup order; getResourceName turns it into
    // a name such as one ending in id/btn_bind when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
