/*
 * Collects the twenty child views of the activity_pretty_num layout under a RelativeLayout root: a
 * Button, an EditText, ImageViews, LinearLayouts, a RelativeLayout, a RoundTextView, two
 * RecyclerViews and TextViews. The two inflate overloads parse the layout resource, optionally add
 * the root to a parent, and pass it to bind. bind resolves each child by its R.id constant in
 * declaration order. It either returns a fully populated, immutable binding or throws for the
 * first ID it cannot find, so callers never see a null field.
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
import com.jallavio.autodial.ui.widget.RoundTextView;

public final class ActivityPrettyNumBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etInput;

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
  public final RoundTextView rtvInput;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvZgdx;

  @NonNull
  public final TextView tvZglt;

  @NonNull
  public final TextView tvZgyd;

  /**
   * There is one argument per field, and bind is the only caller. Adding a view to the layout
   * therefore means adding a field, a parameter here and a lookup in bind together.
   */
  private ActivityPrettyNumBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivZgdx,
      @NonNull ImageView ivZglt, @NonNull ImageView ivZgyd, @NonNull LinearLayout llZgdx,
      @NonNull LinearLayout llZglt, @NonNull LinearLayout llZgyd, @NonNull RelativeLayout rlCity,
      @NonNull RoundTextView rtvInput, @NonNull RecyclerView rvRemark,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvCity, @NonNull TextView tvCount,
      @NonNull TextView tvHint, @NonNull TextView tvNums, @NonNull TextView tvZgdx,
      @NonNull TextView tvZglt, @NonNull TextView tvZgyd) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivZgdx = ivZgdx;
    this.ivZglt = ivZglt;
    this.ivZgyd = ivZgyd;
    this.llZgdx = llZgdx;
    this.llZglt = llZglt;
    this.llZgyd = llZgyd;
    this.rlCity = rlCity;
    this.rtvInput = rtvInput;
    this.rvRemark = rvRemark;
    this.rvSelect = rvSelect;
    this.tvCity = tvCity;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvNums = tvNums;
    this.tvZgdx = tvZgdx;
    this.tvZglt = tvZglt;
    this.tvZgyd = tvZgyd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from its XML attributes.
   */
  @NonNull
  public static ActivityPrettyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrettyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters of the parent's type for the root.
    // Passing false keeps the returned view as the layout root, so bind receives it.
    View root = inflater.inflate(R.layout.activity_pretty_num, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrettyNumBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. The labeled block below breaks out with it still
    // set, which is how the throw knows which view is absent.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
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

      id = R.id.rl_city;
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      // The generic findViewById takes RoundTextView from the assignment. So if this ID exists on
      // a view of another class that is not a subclass, a ClassCastException is thrown here
      // instead of reaching the null check.
      id = R.id.rtv_input;
      RoundTextView rtvInput = rootView.findViewById(id);
      if (rtvInput == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = rootView.findViewById(id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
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

      // Reaching this return means all twenty lookups succeeded. A root that is not a
      // RelativeLayout still fails at the cast with ClassCastException.
      return new ActivityPrettyNumBinding((RelativeLayout) rootView, btnStart, etInput, ivBack,
          ivZgdx, ivZglt, ivZgyd, llZgdx, llZglt, llZgyd, rlCity, rtvInput, rvRemark, rvSelect,
          tvCity, tvCount, tvHint, tvNums, tvZgdx, tvZglt, tvZgyd);
    }
    // For example, if tv_hint is absent while all earlier views exist, id equals R.id.tv_hint here
    // and the message ends with id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
