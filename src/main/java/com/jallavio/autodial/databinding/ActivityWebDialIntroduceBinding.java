/*
 * Binds layout activity_web_dial_introduce, a LinearLayout root holding three required ImageViews,
 * to typed fields. inflate produces the view tree and hands it to bind, which builds the object
 * only after finding every child and throws otherwise.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityWebDialIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlug;

  private ActivityWebDialIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull ImageView ivPlug) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivPlug = ivPlug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDialIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDialIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the inflated layout rather than parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_dial_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDialIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order imageView, iv_back, iv_plug. id holds the ID being tried,
    // so a break leaves it pointing at the first one not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_plug;
      ImageView ivPlug = rootView.findViewById(id);
      if (ivPlug == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityWebDialIntroduceBinding((LinearLayout) rootView, imageView, ivBack,
          ivPlug);
    }
    // The message names the missing view, for instance an entry ending in id/iv_plug when only
    // that ImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
