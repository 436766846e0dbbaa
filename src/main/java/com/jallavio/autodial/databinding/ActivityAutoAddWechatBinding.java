/*
 * Binds the activity_auto_add_wechat layout, whose root is a RelativeLayout holding a button, two
 * text inputs, a help image, three LinearLayout containers, a RecyclerView, a RelativeLayout title
 * bar and a count text. inflate builds the tree detached and passes the root to bind. bind looks
 * up all ten children before calling the private constructor, so an instance always has every
 * field populated. getRoot returns the RelativeLayout, so callers pass that root to setContentView
 * or to a parent.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityAutoAddWechatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etAddMessage;

  @NonNull
  public final EditText etTimeLimit;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvCount;

  /**
   * The eleven parameters follow the same order as the lookups in bind.
   */
  private ActivityAutoAddWechatBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etAddMessage, @NonNull EditText etTimeLimit, @NonNull ImageView ivHelp,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCount, @NonNull LinearLayout llParam,
      @NonNull RecyclerView recyclerviewList, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAddMessage = etAddMessage;
    this.etTimeLimit = etTimeLimit;
    this.ivHelp = ivHelp;
    this.llBottom = llBottom;
    this.llCount = llCount;
    this.llParam = llParam;
    this.recyclerviewList = recyclerviewList;
    this.rlTopTitle = rlTopTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Unlike the LinearLayout-rooted bindings, the root type here is RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAutoAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_auto_add_wechat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoAddWechatBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // Both inputs are typed as EditText. A view of another class under et_add_message or
      // et_time_limit throws ClassCastException on assignment.
      id = R.id.et_add_message;
      EditText etAddMessage = rootView.findViewById(id);
      if (etAddMessage == null) {
        break missingId;
      }

      id = R.id.et_time_limit;
      EditText etTimeLimit = rootView.findViewById(id);
      if (etTimeLimit == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_param;
      LinearLayout llParam = rootView.findViewById(id);
      if (llParam == null) {
        break missingId;
      }

      // This is the androidx RecyclerView, not the RefreshRecyclerView used by the list screens.
      // The two types are not interchangeable under this cast.
      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = rootView.findViewById(id);
      if (recyclerviewList == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAutoAddWechatBinding((RelativeLayout) rootView, btnAdd, etAddMessage,
          etTimeLimit, ivHelp, llBottom, llCount, llParam, recyclerviewList, rlTopTitle, tvCount);
    }
    // Example: if ll_count is the first missing id, the preceding five lookups pass, id holds
    // R.id.ll_count, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
