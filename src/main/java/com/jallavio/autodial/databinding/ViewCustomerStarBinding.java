/*
 * Binds the star layout R.layout.view_customer_star to typed fields: six plain views whose names
 * end in 1 to 5 and Unknow, each paired with a TextView of the same suffix. inflate builds the
 * tree and passes its root to bind, bind resolves all twelve children by id, and the private
 * constructor stores them. Callers then use the public fields directly and attach getRoot to their
 * hierarchy.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ViewCustomerStarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type the root is cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so the references are fixed at binding time; a layout change that removes
   * one of these ids shows up as an exception in bind rather than as a null field later.
   */
  @NonNull
  public final View lineStar1;

  @NonNull
  public final View lineStar2;

  @NonNull
  public final View lineStar3;

  @NonNull
  public final View lineStar4;

  @NonNull
  public final View lineStar5;

  @NonNull
  public final View lineStarUnknow;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final TextView tvStarUnknow;

  /**
   * Reachable only through bind, after every lookup has returned a non-null view.
   */
  private ViewCustomerStarBinding(@NonNull LinearLayout rootView, @NonNull View lineStar1,
      @NonNull View lineStar2, @NonNull View lineStar3, @NonNull View lineStar4,
      @NonNull View lineStar5, @NonNull View lineStarUnknow, @NonNull TextView tvStar1,
      @NonNull TextView tvStar2, @NonNull TextView tvStar3, @NonNull TextView tvStar4,
      @NonNull TextView tvStar5, @NonNull TextView tvStarUnknow) {
    this.rootView = rootView;
    this.lineStar1 = lineStar1;
    this.lineStar2 = lineStar2;
    this.lineStar3 = lineStar3;
    this.lineStar4 = lineStar4;
    this.lineStar5 = lineStar5;
    this.lineStarUnknow = lineStarUnknow;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvStarUnknow = tvStarUnknow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because the view is added by the
    // explicit addView below; parent must then not be null.
    View root = inflater.inflate(R.layout.view_customer_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerStarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is reported
    // even if several are absent; with line_star_1 to line_star_4 present and line_star_5 absent,
    // id ends as R.id.line_star_5.
    missingId: {
      id = R.id.line_star_1;
      View lineStar1 = rootView.findViewById(id);
      if (lineStar1 == null) {
        break missingId;
      }

      id = R.id.line_star_2;
      View lineStar2 = rootView.findViewById(id);
      if (lineStar2 == null) {
        break missingId;
      }

      id = R.id.line_star_3;
      View lineStar3 = rootView.findViewById(id);
      if (lineStar3 == null) {
        break missingId;
      }

      id = R.id.line_star_4;
      View lineStar4 = rootView.findViewById(id);
      if (lineStar4 == null) {
        break missingId;
      }

      id = R.id.line_star_5;
      View lineStar5 = rootView.findViewById(id);
      if (lineStar5 == null) {
        break missingId;
      }

      id = R.id.line_star_unknow;
      View lineStarUnknow = rootView.findViewById(id);
      if (lineStarUnknow == null) {
        break missingId;
      }

      id = R.id.tv_star_1;
      TextView tvStar1 = rootView.findViewById(id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tv_star_2;
      TextView tvStar2 = rootView.findViewById(id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tv_star_3;
      TextView tvStar3 = rootView.findViewById(id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tv_star_4;
      TextView tvStar4 = rootView.findViewById(id);
      if (tvStar4 == null) {
        break missingId;
      }

      id = R.id.tv_star_5;
      TextView tvStar5 = rootView.findViewById(id);
      if (tvStar5 == null) {
        break missingId;
      }

      id = R.id.tv_star_unknow;
      TextView tvStarUnknow = rootView.findViewById(id);
      if (tvStarUnknow == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, the type getRoot promises; a root of a different type
      // throws ClassCastException here.
      return new ViewCustomerStarBinding((LinearLayout) rootView, lineStar1, lineStar2, lineStar3,
          lineStar4, lineStar5, lineStarUnknow, tvStar1, tvStar2, tvStar3, tvStar4, tvStar5,
          tvStarUnknow);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
