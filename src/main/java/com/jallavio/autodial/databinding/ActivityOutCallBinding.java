/*
 * Collects the fifteen child views of the activity_out_call layout under a RelativeLayout root:
 * six ImageViews, a FrameLayout, two RelativeLayouts, a RecyclerView, a SmartRefreshLayout and
 * four TextViews. inflate builds the tree from R.layout.activity_out_call and passes its root to
 * bind; bind can also be called on a tree inflated elsewhere. bind looks each id up in a fixed
 * order and builds the binding only when all fifteen are present, so every public field is
 * non-null. getRoot hands back the same root that bind received.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOutCallBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to that type, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCallOutBack;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final ImageView ivStartPhoneCall;

  @NonNull
  public final ImageView ivTaskImport;

  @NonNull
  public final ImageView ivTopMenu;

  @NonNull
  public final ImageView ivZy;

  /**
   * Declared as FrameLayout whatever its rl_ prefix suggests. bind assigns the view found under
   * R.id.rl_bottom here, so that view must really be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCallNone;

  @NonNull
  public final RelativeLayout rlCallOutTop;

  @NonNull
  public final RecyclerView rvOutCallList;

  @NonNull
  public final SmartRefreshLayout sfOutCallList;

  @NonNull
  public final TextView tvPhoneCallTime;

  @NonNull
  public final TextView tvTaskImport;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvZy;

  /**
   * Private, so the only way to obtain an instance is bind, which passes only views it found.
   */
  private ActivityOutCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCallOutBack,
      @NonNull ImageView ivNone, @NonNull ImageView ivStartPhoneCall,
      @NonNull ImageView ivTaskImport, @NonNull ImageView ivTopMenu, @NonNull ImageView ivZy,
      @NonNull FrameLayout rlBottom, @NonNull RelativeLayout rlCallNone,
      @NonNull RelativeLayout rlCallOutTop, @NonNull RecyclerView rvOutCallList,
      @NonNull SmartRefreshLayout sfOutCallList, @NonNull TextView tvPhoneCallTime,
      @NonNull TextView tvTaskImport, @NonNull TextView tvTaskName, @NonNull TextView tvZy) {
    this.rootView = rootView;
    this.ivCallOutBack = ivCallOutBack;
    this.ivNone = ivNone;
    this.ivStartPhoneCall = ivStartPhoneCall;
    this.ivTaskImport = ivTaskImport;
    this.ivTopMenu = ivTopMenu;
    this.ivZy = ivZy;
    this.rlBottom = rlBottom;
    this.rlCallNone = rlCallNone;
    this.rlCallOutTop = rlCallOutTop;
    this.rvOutCallList = rvOutCallList;
    this.sfOutCallList = sfOutCallList;
    this.tvPhoneCallTime = tvPhoneCallTime;
    this.tvTaskImport = tvTaskImport;
    this.tvTaskName = tvTaskName;
    this.tvZy = tvZy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have no parent to build LayoutParams
    // from, and the inflater does not apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root even when
    // a parent is given, and the parent is still used to build its LayoutParams. bind depends on
    // getting that root.
    View root = inflater.inflate(R.layout.activity_out_call, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside inflate, so a true flag with a null parent fails
      // on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutCallBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below stores its id before searching. A break therefore leaves id naming the
    // first absent view, and later views are not searched.
    missingId: {
      id = R.id.iv_call_out_back;
      ImageView ivCallOutBack = rootView.findViewById(id);
      if (ivCallOutBack == null) {
        break missingId;
      }

      id = R.id.iv_none;
      ImageView ivNone = rootView.findViewById(id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.iv_start_phone_call;
      ImageView ivStartPhoneCall = rootView.findViewById(id);
      if (ivStartPhoneCall == null) {
        break missingId;
      }

      id = R.id.iv_task_import;
      ImageView ivTaskImport = rootView.findViewById(id);
      if (ivTaskImport == null) {
        break missingId;
      }

      id = R.id.iv_top_menu;
      ImageView ivTopMenu = rootView.findViewById(id);
      if (ivTopMenu == null) {
        break missingId;
      }

      id = R.id.iv_zy;
      ImageView ivZy = rootView.findViewById(id);
      if (ivZy == null) {
        break missingId;
      }

      // findViewById casts to the declared type at this assignment, so a view of another type
      // under rl_bottom throws ClassCastException instead of being reported as missing.
      id = R.id.rl_bottom;
      FrameLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_call_none;
      RelativeLayout rlCallNone = rootView.findViewById(id);
      if (rlCallNone == null) {
        break missingId;
      }

      id = R.id.rl_call_out_top;
      RelativeLayout rlCallOutTop = rootView.findViewById(id);
      if (rlCallOutTop == null) {
        break missingId;
      }

      id = R.id.rv_out_call_list;
      RecyclerView rvOutCallList = rootView.findViewById(id);
      if (rvOutCallList == null) {
        break missingId;
      }

      id = R.id.sf_out_call_list;
      SmartRefreshLayout sfOutCallList = rootView.findViewById(id);
      if (sfOutCallList == null) {
        break missingId;
      }

      id = R.id.tv_phone_call_time;
      TextView tvPhoneCallTime = rootView.findViewById(id);
      if (tvPhoneCallTime == null) {
        break missingId;
      }

      id = R.id.tv_task_import;
      TextView tvTaskImport = rootView.findViewById(id);
      if (tvTaskImport == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = rootView.findViewById(id);
      if (tvZy == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six are ImageViews and four are
      // TextViews, so swapping two of the same type would still compile but bind the wrong view.
      return new ActivityOutCallBinding((RelativeLayout) rootView, ivCallOutBack, ivNone,
          ivStartPhoneCall, ivTaskImport, ivTopMenu, ivZy, rlBottom, rlCallNone, rlCallOutTop,
          rvOutCallList, sfOutCallList, tvPhoneCallTime, tvTaskImport, tvTaskName, tvZy);
    }
    // Example: all ids up to sf_out_call_list resolve but tv_phone_call_time does not. id then
    // holds R.id.tv_phone_call_time, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
