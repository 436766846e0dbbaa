/*
 * Wraps the view tree of one screen layout whose root is a RelativeLayout, exposing a button, two
 * text fields, a help image and three containers as final fields. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated tree straight to bind. bind looks up each required view by ID in a fixed order and
 * builds the object only when all seven are found, otherwise it throws, so a constructed instance
 * never holds a null view.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityAutoQunfaWechatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQunfa;

  @NonNull
  public final EditText etMaxSendCount;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Private so that the only way to get an instance is through bind, after every argument has been
   * found in the tree.
   */
  private ActivityAutoQunfaWechatBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnQunfa, @NonNull EditText etMaxSendCount, @NonNull EditText etSendMessage,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llBottom, @NonNull LinearLayout llParam,
      @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.btnQunfa = btnQunfa;
    this.etMaxSendCount = etMaxSendCount;
    this.etSendMessage = etSendMessage;
    this.ivHelp = ivHelp;
    this.llBottom = llBottom;
    this.llParam = llParam;
    this.rlTopTitle = rlTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoQunfaWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoQunfaWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater use parent only to build the root's layout
    // parameters; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_auto_qunfa_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoQunfaWechatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found, so the error below names the first missing view in lookup order and never reports any
    // later ones.
    missingId: {
      id = R.id.btn_qunfa;
      Button btnQunfa = (Button) rootView.findViewById(id);
      if (btnQunfa == null) {
        break missingId;
      }

      id = R.id.et_max_send_count;
      EditText etMaxSendCount = (EditText) rootView.findViewById(id);
      if (etMaxSendCount == null) {
        break missingId;
      }

      id = R.id.et_send_message;
      EditText etSendMessage = (EditText) rootView.findViewById(id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = (ImageView) rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_param;
      LinearLayout llParam = (LinearLayout) rootView.findViewById(id);
      if (llParam == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // seven children were found.
      return new ActivityAutoQunfaWechatBinding((RelativeLayout) rootView, btnQunfa, etMaxSendCount,
          etSendMessage, ivHelp, llBottom, llParam, rlTopTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
