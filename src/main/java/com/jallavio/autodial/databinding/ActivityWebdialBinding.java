/*
 * Holds typed references to the views of the activity_webdial layout, so callers reach them
 * without repeated lookups. Callers get an instance through inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a root they already hold. bind looks up
 * each required ID in a fixed order, stops at the first one it cannot find, and throws an
 * exception naming that ID. Only when every view is present does it call the private constructor,
 * so no field of a returned instance is null. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityWebdialBinding implements ViewBinding {
  /**
   * The root that bind received, typed as RelativeLayout by the cast there; getRoot hands back
   * this same object on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCloseKeyboard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOpenKeyboard;

  @NonNull
  public final ImageView ivWebDialLoading;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as the imported RefreshNewRecyclerView rather than a platform list class, so the view at
   * refresh_recyclerview must be that class or a subclass.
   */
  @NonNull
  public final RefreshNewRecyclerView refreshRecyclerview;

  @NonNull
  public final RelativeLayout rlKeyboard;

  @NonNull
  public final TextView tvDialCount;

  @NonNull
  public final TextView tvDialCountToday;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumJing;

  @NonNull
  public final TextView tvNumXing;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneStatus;

  @NonNull
  public final TextView tvRecentCall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYys;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityWebdialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCall, @NonNull ImageView ivCloseKeyboard, @NonNull ImageView ivDelete,
      @NonNull ImageView ivMenu, @NonNull ImageView ivOpenKeyboard,
      @NonNull ImageView ivWebDialLoading, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llTitle, @NonNull RefreshNewRecyclerView refreshRecyclerview,
      @NonNull RelativeLayout rlKeyboard, @NonNull TextView tvDialCount,
      @NonNull TextView tvDialCountToday, @NonNull TextView tvLocal, @NonNull TextView tvNum0,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
      @NonNull TextView tvNum7, @NonNull TextView tvNum8, @NonNull TextView tvNum9,
      @NonNull TextView tvNumJing, @NonNull TextView tvNumXing, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneStatus, @NonNull TextView tvRecentCall, @NonNull TextView tvTitle,
      @NonNull TextView tvYys) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivCloseKeyboard = ivCloseKeyboard;
    this.ivDelete = ivDelete;
    this.ivMenu = ivMenu;
    this.ivOpenKeyboard = ivOpenKeyboard;
    this.ivWebDialLoading = ivWebDialLoading;
    this.llPhone = llPhone;
    this.llTitle = llTitle;
    this.refreshRecyclerview = refreshRecyclerview;
    this.rlKeyboard = rlKeyboard;
    this.tvDialCount = tvDialCount;
    this.tvDialCountToday = tvDialCountToday;
    this.tvLocal = tvLocal;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumJing = tvNumJing;
    this.tvNumXing = tvNumXing;
    this.tvPhone = tvPhone;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvRecentCall = tvRecentCall;
    this.tvTitle = tvTitle;
    this.tvYys = tvYys;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityWebdialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is then used directly for
   * addView.
   */
  @NonNull
  public static ActivityWebdialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given, so the inflater
    // returns the layout's own root rather than the parent. The parent, when present, still
    // supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_webdial, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the layout root, which is
      // the view bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required ID; findViewById also matches the root
   * itself.
   */
  @NonNull
  public static ActivityWebdialBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out of the block, id
    // still holds the ID that was missing.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks to the error code below and
    // skips the return. Lookups run top to bottom, so if both iv_call and tv_yys were missing,
    // only iv_call would be reported.
    missingId: {
      id = R.id.iv_back;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this ID but of another class raises ClassCastException instead of taking the missing-ID
      // path.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_close_keyboard;
      ImageView ivCloseKeyboard = rootView.findViewById(id);
      if (ivCloseKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_open_keyboard;
      ImageView ivOpenKeyboard = rootView.findViewById(id);
      if (ivOpenKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_web_dial_loading;
      ImageView ivWebDialLoading = rootView.findViewById(id);
      if (ivWebDialLoading == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refresh_recyclerview;
      RefreshNewRecyclerView refreshRecyclerview = rootView.findViewById(id);
      if (refreshRecyclerview == null) {
        break missingId;
      }

      id = R.id.rl_keyboard;
      RelativeLayout rlKeyboard = rootView.findViewById(id);
      if (rlKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_dial_count;
      TextView tvDialCount = rootView.findViewById(id);
      if (tvDialCount == null) {
        break missingId;
      }

      id = R.id.tv_dial_count_today;
      TextView tvDialCountToday = rootView.findViewById(id);
      if (tvDialCountToday == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_num_0;
      TextView tvNum0 = rootView.findViewById(id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = rootView.findViewById(id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = rootView.findViewById(id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num_6;
      TextView tvNum6 = rootView.findViewById(id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num_7;
      TextView tvNum7 = rootView.findViewById(id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num_8;
      TextView tvNum8 = rootView.findViewById(id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num_9;
      TextView tvNum9 = rootView.findViewById(id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_num_jing;
      TextView tvNumJing = rootView.findViewById(id);
      if (tvNumJing == null) {
        break missingId;
      }

      id = R.id.tv_num_xing;
      TextView tvNumXing = rootView.findViewById(id);
      if (tvNumXing == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_status;
      TextView tvPhoneStatus = rootView.findViewById(id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      id = R.id.tv_recent_call;
      TextView tvRecentCall = rootView.findViewById(id);
      if (tvRecentCall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yys;
      TextView tvYys = rootView.findViewById(id);
      if (tvYys == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. The cast throws ClassCastException if the root
      // itself is not a RelativeLayout.
      return new ActivityWebdialBinding((RelativeLayout) rootView, ivBack, ivCall, ivCloseKeyboard,
          ivDelete, ivMenu, ivOpenKeyboard, ivWebDialLoading, llPhone, llTitle, refreshRecyclerview,
          rlKeyboard, tvDialCount, tvDialCountToday, tvLocal, tvNum0, tvNum1, tvNum2, tvNum3,
          tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumJing, tvNumXing, tvPhone,
          tvPhoneStatus, tvRecentCall, tvTitle, tvYys);
    }
    // Turns the numeric ID into its resource name, such as "com.jallavio.autodial:id/tv_yys", so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this must catch NullPointerException, not a binding-specific type. The
    // message is the fixed prefix followed by the resource name, e.g. "Missing required view with
    // ID: com.jallavio.autodial:id/iv_call".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
