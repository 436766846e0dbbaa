/*
 * Holds typed references to the views of the activity_mobile_search layout, whose root is a
 * RelativeLayout, so calling code can reach them without looking each one up by id. The inflate
 * overloads build the view tree and then hand the root to bind. bind finds every required child by
 * id and passes them, with the root, to the private constructor. Because bind is the only place
 * that calls that constructor, every instance holds a non-null reference for each field. If any
 * view is missing, bind throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityMobileSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so it keeps pointing at the
   * same view for the life of the binding.
   */
  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etEndCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivZgdx;

  @NonNull
  public final ImageView ivZglt;

  @NonNull
  public final ImageView ivZgyd;

  @NonNull
  public final LinearLayout llZgdx;

  @NonNull
  public final LinearLayout llZglt;

  @NonNull
  public final LinearLayout llZgyd;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlMidCode;

  @NonNull
  public final RelativeLayout rlStartCode;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMidCode;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPretty;

  @NonNull
  public final TextView tvStartCode;

  @NonNull
  public final TextView tvZgdx;

  @NonNull
  public final TextView tvZglt;

  @NonNull
  public final TextView tvZgyd;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check
   * there.
   */
  private ActivityMobileSearchBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull EditText etEndCode, @NonNull ImageView ivBack, @NonNull ImageView ivZgdx,
      @NonNull ImageView ivZglt, @NonNull ImageView ivZgyd, @NonNull LinearLayout llZgdx,
      @NonNull LinearLayout llZglt, @NonNull LinearLayout llZgyd, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlMidCode, @NonNull RelativeLayout rlStartCode,
      @NonNull TextView tvCity, @NonNull TextView tvCount, @NonNull TextView tvMidCode,
      @NonNull TextView tvNums, @NonNull TextView tvPretty, @NonNull TextView tvStartCode,
      @NonNull TextView tvZgdx, @NonNull TextView tvZglt, @NonNull TextView tvZgyd) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.etEndCode = etEndCode;
    this.ivBack = ivBack;
    this.ivZgdx = ivZgdx;
    this.ivZglt = ivZglt;
    this.ivZgyd = ivZgyd;
    this.llZgdx = llZgdx;
    this.llZglt = llZglt;
    this.llZgyd = llZgyd;
    this.rlCity = rlCity;
    this.rlMidCode = rlMidCode;
    this.rlStartCode = rlStartCode;
    this.tvCity = tvCity;
    this.tvCount = tvCount;
    this.tvMidCode = tvMidCode;
    this.tvNums = tvNums;
    this.tvPretty = tvPretty;
    this.tvStartCode = tvStartCode;
    this.tvZgdx = tvZgdx;
    this.tvZglt = tvZglt;
    this.tvZgyd = tvZgyd;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers such as
   * setContentView(binding.getRoot()) need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * must be attached by the caller.
   */
  @NonNull
  public static ActivityMobileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root params can be built for it. attachToRoot is always
    // false because, with true, LayoutInflater returns the parent instead of the inflated root,
    // and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_mobile_search, parent, false);
    // Attaching here requires a non-null parent: passing null with attachToParent true makes this
    // call fail.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the detached or freshly attached root either way, so both inflate paths
    // produce the same field set.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. findViewById also checks the view itself, so
   * an id on the root would match the root.
   */
  @NonNull
  public static ActivityMobileSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup assigns id before searching, so when a check fails and breaks out of this block,
    // id names exactly the view that was not found.
    missingId: {
      // The lookups run in this fixed order. If several views are missing, only the first one in
      // this order is reported.
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      // One null check follows each lookup. A view of the right id but a different class would
      // fail at the assignment with a ClassCastException, not here.
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_end_code;
      EditText etEndCode = rootView.findViewById(id);
      if (etEndCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_zgdx;
      ImageView ivZgdx = rootView.findViewById(id);
      if (ivZgdx == null) {
        break missingId;
      }

      id = R.id.iv_zglt;
      ImageView ivZglt = rootView.findViewById(id);
      if (ivZglt == null) {
        break missingId;
      }

      id = R.id.iv_zgyd;
      ImageView ivZgyd = rootView.findViewById(id);
      if (ivZgyd == null) {
        break missingId;
      }

      id = R.id.ll_zgdx;
      LinearLayout llZgdx = rootView.findViewById(id);
      if (llZgdx == null) {
        break missingId;
      }

      id = R.id.ll_zglt;
      LinearLayout llZglt = rootView.findViewById(id);
      if (llZglt == null) {
        break missingId;
      }

      id = R.id.ll_zgyd;
      LinearLayout llZgyd = rootView.findViewById(id);
      if (llZgyd == null) {
        break missingId;
      }

      // rlCity, rlMidCode and rlStartCode are nested RelativeLayouts looked up like the other
      // children. They are distinct from the root, which is never searched for by id.
      id = R.id.rl_city;
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_mid_code;
      RelativeLayout rlMidCode = rootView.findViewById(id);
      if (rlMidCode == null) {
        break missingId;
      }

      id = R.id.rl_start_code;
      RelativeLayout rlStartCode = rootView.findViewById(id);
      if (rlStartCode == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_mid_code;
      TextView tvMidCode = rootView.findViewById(id);
      if (tvMidCode == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_pretty;
      TextView tvPretty = rootView.findViewById(id);
      if (tvPretty == null) {
        break missingId;
      }

      id = R.id.tv_start_code;
      TextView tvStartCode = rootView.findViewById(id);
      if (tvStartCode == null) {
        break missingId;
      }

      id = R.id.tv_zgdx;
      TextView tvZgdx = rootView.findViewById(id);
      if (tvZgdx == null) {
        break missingId;
      }

      id = R.id.tv_zglt;
      TextView tvZglt = rootView.findViewById(id);
      if (tvZglt == null) {
        break missingId;
      }

      id = R.id.tv_zgyd;
      TextView tvZgyd = rootView.findViewById(id);
      if (tvZgyd == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws a ClassCastException if the
      // passed root is not a RelativeLayout, even though every child was found.
      return new ActivityMobileSearchBinding((RelativeLayout) rootView, btnStart, etEndCode, ivBack,
          ivZgdx, ivZglt, ivZgyd, llZgdx, llZglt, llZgyd, rlCity, rlMidCode, rlStartCode, tvCity,
          tvCount, tvMidCode, tvNums, tvPretty, tvStartCode, tvZgdx, tvZglt, tvZgyd);
    }
    // Example: if btn_start is found but et_end_code is not, id still holds R.id.et_end_code here,
    // and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast with an exception, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
