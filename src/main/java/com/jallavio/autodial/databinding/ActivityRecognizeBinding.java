/*
 * Wraps the inflated recognize layout and gives typed access to ten views: two buttons, three
 * images, a RefreshNewRecyclerView, a word example container and three text views. Callers obtain
 * it from either inflate method or from bind on an existing view, and every path ends in bind.
 * bind resolves the ids in a fixed order, breaking out of a labelled block on the first null
 * result and throwing with that id's name. A returned instance therefore never holds a null view,
 * and the root is kept for getRoot.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityRecognizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSocketPortMod;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseWordExample;

  @NonNull
  public final RefreshNewRecyclerView refreshNewSwipeRecyclerView;

  @NonNull
  public final RelativeLayout rlWordExample;

  @NonNull
  public final TextView tvSocketIp;

  @NonNull
  public final TextView tvSocketPort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so no caller can build an instance with missing views; bind passes all ten only after
   * every lookup succeeded.
   */
  private ActivityRecognizeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSocketPortMod, @NonNull Button btnStart, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseWordExample,
      @NonNull RefreshNewRecyclerView refreshNewSwipeRecyclerView,
      @NonNull RelativeLayout rlWordExample, @NonNull TextView tvSocketIp,
      @NonNull TextView tvSocketPort, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSocketPortMod = btnSocketPortMod;
    this.btnStart = btnStart;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCloseWordExample = ivCloseWordExample;
    this.refreshNewSwipeRecyclerView = refreshNewSwipeRecyclerView;
    this.rlWordExample = rlWordExample;
    this.tvSocketIp = tvSocketIp;
    this.tvSocketPort = tvSocketPort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout so callers can use it without a cast, for example in
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, which bind must
    // receive; parent still lends layout params. The manual attach below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each findViewById searches the full subtree of rootView, so nested views are found at any
      // depth.
      id = R.id.btn_socket_port_mod;
      Button btnSocketPortMod = rootView.findViewById(id);
      if (btnSocketPortMod == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_word_example;
      ImageView ivCloseWordExample = rootView.findViewById(id);
      if (ivCloseWordExample == null) {
        break missingId;
      }

      // The id entry here is refreshNewSwipeRecyclerView, which is the name the exception will
      // show if this lookup fails.
      id = R.id.refreshNewSwipeRecyclerView;
      RefreshNewRecyclerView refreshNewSwipeRecyclerView = rootView.findViewById(id);
      if (refreshNewSwipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_word_example;
      RelativeLayout rlWordExample = rootView.findViewById(id);
      if (rlWordExample == null) {
        break missingId;
      }

      id = R.id.tv_socket_ip;
      TextView tvSocketIp = rootView.findViewById(id);
      if (tvSocketIp == null) {
        break missingId;
      }

      id = R.id.tv_socket_port;
      TextView tvSocketPort = rootView.findViewById(id);
      if (tvSocketPort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityRecognizeBinding((LinearLayout) rootView, btnSocketPortMod, btnStart,
          ivAdd, ivBack, ivCloseWordExample, refreshNewSwipeRecyclerView, rlWordExample, tvSocketIp,
          tvSocketPort, tvTitle);
    }
    // Example: if the first seven views are found but tv_socket_ip is not, id still equals
    // R.id.tv_socket_ip, and the message ends with a package:id/tv_socket_ip style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
