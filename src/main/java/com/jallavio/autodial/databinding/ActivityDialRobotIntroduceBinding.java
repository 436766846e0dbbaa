/*
 * Binds the views of the robot introduction layout, whose root is a RelativeLayout: a phone
 * button, a chat button, a back image, and eleven numbered images. The two inflate methods inflate
 * the layout and pass the root to bind. bind finds all fourteen children by id, builds the binding
 * through the private constructor, and otherwise throws with the name of the first missing id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityDialRobotIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final ImageView ivBack;

  /**
   * The numbered image fields are declared, looked up and passed in string order of their ids, so
   * 10 and 11 come right after 1 and before 2.
   */
  @NonNull
  public final ImageView ivR1;

  @NonNull
  public final ImageView ivR10;

  @NonNull
  public final ImageView ivR11;

  @NonNull
  public final ImageView ivR2;

  @NonNull
  public final ImageView ivR3;

  @NonNull
  public final ImageView ivR4;

  @NonNull
  public final ImageView ivR5;

  @NonNull
  public final ImageView ivR6;

  @NonNull
  public final ImageView ivR7;

  @NonNull
  public final ImageView ivR8;

  @NonNull
  public final ImageView ivR9;

  /**
   * Parameter order must match the argument order in bind exactly. All fourteen child parameters
   * other than the three buttons and back image are ImageViews, so a mismatch would compile and
   * silently swap images.
   */
  private ActivityDialRobotIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPhone, @NonNull Button btnWechat, @NonNull ImageView ivBack,
      @NonNull ImageView ivR1, @NonNull ImageView ivR10, @NonNull ImageView ivR11,
      @NonNull ImageView ivR2, @NonNull ImageView ivR3, @NonNull ImageView ivR4,
      @NonNull ImageView ivR5, @NonNull ImageView ivR6, @NonNull ImageView ivR7,
      @NonNull ImageView ivR8, @NonNull ImageView ivR9) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnWechat = btnWechat;
    this.ivBack = ivBack;
    this.ivR1 = ivR1;
    this.ivR10 = ivR10;
    this.ivR11 = ivR11;
    this.ivR2 = ivR2;
    this.ivR3 = ivR3;
    this.ivR4 = ivR4;
    this.ivR5 = ivR5;
    this.ivR6 = ivR6;
    this.ivR7 = ivR7;
    this.ivR8 = ivR8;
    this.ivR9 = ivR9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialRobotIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the root itself rather than the parent. The root is
   * added to parent only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityDialRobotIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dial_robot_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fourteen children in a fixed order and stops at the first id that findViewById
   * returns null for. A matching id on a view of another class makes the assignment throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityDialRobotIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out with id still set to the lookup that failed. Because the images
    // are checked as 1, 10, 11, 2, 3 and so on, a layout missing both iv_r_2 and iv_r_10 reports
    // iv_r_10, since that one is checked first.
    missingId: {
      id = R.id.btn_phone;
      Button btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_r_1;
      ImageView ivR1 = rootView.findViewById(id);
      if (ivR1 == null) {
        break missingId;
      }

      id = R.id.iv_r_10;
      ImageView ivR10 = rootView.findViewById(id);
      if (ivR10 == null) {
        break missingId;
      }

      id = R.id.iv_r_11;
      ImageView ivR11 = rootView.findViewById(id);
      if (ivR11 == null) {
        break missingId;
      }

      id = R.id.iv_r_2;
      ImageView ivR2 = rootView.findViewById(id);
      if (ivR2 == null) {
        break missingId;
      }

      id = R.id.iv_r_3;
      ImageView ivR3 = rootView.findViewById(id);
      if (ivR3 == null) {
        break missingId;
      }

      id = R.id.iv_r_4;
      ImageView ivR4 = rootView.findViewById(id);
      if (ivR4 == null) {
        break missingId;
      }

      id = R.id.iv_r_5;
      ImageView ivR5 = rootView.findViewById(id);
      if (ivR5 == null) {
        break missingId;
      }

      id = R.id.iv_r_6;
      ImageView ivR6 = rootView.findViewById(id);
      if (ivR6 == null) {
        break missingId;
      }

      id = R.id.iv_r_7;
      ImageView ivR7 = rootView.findViewById(id);
      if (ivR7 == null) {
        break missingId;
      }

      id = R.id.iv_r_8;
      ImageView ivR8 = rootView.findViewById(id);
      if (ivR8 == null) {
        break missingId;
      }

      id = R.id.iv_r_9;
      ImageView ivR9 = rootView.findViewById(id);
      if (ivR9 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The cast then requires the root view to
      // be a RelativeLayout.
      return new ActivityDialRobotIntroduceBinding((RelativeLayout) rootView, btnPhone, btnWechat,
          ivBack, ivR1, ivR10, ivR11, ivR2, ivR3, ivR4, ivR5, ivR6, ivR7, ivR8, ivR9);
    }
    // Turns the failing id into its package:type/entry name, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
