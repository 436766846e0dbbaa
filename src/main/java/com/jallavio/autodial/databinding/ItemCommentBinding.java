/*
 * Gives typed access to the views of the item_comment layout: a ConstraintLayout root with an
 * ImageView, a LinearLayout, a RelativeLayout and two TextViews. inflate creates the root and
 * hands it to bind, which looks each child up by ID in a fixed order and constructs the binding
 * only when all five are found. Callers read the views through final fields that are set once in
 * the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLineDot;

  @NonNull
  public final LinearLayout llRecords;

  @NonNull
  public final RelativeLayout llTimeline;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLineDot,
      @NonNull LinearLayout llRecords, @NonNull RelativeLayout llTimeline,
      @NonNull TextView tvComment, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLineDot = ivLineDot;
    this.llRecords = llRecords;
    this.llTimeline = llTimeline;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only for layout params. A true flag is
    // handled by the addView call, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. If ll_timeline is missing, for example, the break leaves
      // id equal to that ID and the first two lookups' results are dropped.
      id = R.id.iv_line_dot;
      ImageView ivLineDot = rootView.findViewById(R.id.iv_line_dot);
      if (ivLineDot == null) {
        break missingId;
      }

      id = R.id.ll_records;
      LinearLayout llRecords = rootView.findViewById(R.id.ll_records);
      if (llRecords == null) {
        break missingId;
      }

      id = R.id.ll_timeline;
      RelativeLayout llTimeline = rootView.findViewById(R.id.ll_timeline);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemCommentBinding((ConstraintLayout) rootView, ivLineDot, llRecords, llTimeline,
          tvComment, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
