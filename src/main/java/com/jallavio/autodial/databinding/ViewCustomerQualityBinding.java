/*
 * Ties the layout R.layout.view_customer_quality to typed references: inflate builds the view tree
 * and hands its root to bind, which looks up five plain views, five LinearLayouts and five
 * TextViews by id and passes them with the root to the private constructor. bind can also be
 * called directly on a tree that is already inflated. Either way the object holds fixed
 * references, so callers read its public fields instead of repeating findViewById. getRoot returns
 * the top LinearLayout for adding to a hierarchy.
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

public final class ViewCustomerQualityBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the LinearLayout return type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The line, ll and tv fields come in matching sets keyed by the same suffix (A, B, C, S,
   * Unknow); each is set once in the constructor and never reassigned.
   */
  @NonNull
  public final View lineA;

  @NonNull
  public final View lineB;

  @NonNull
  public final View lineC;

  @NonNull
  public final View lineS;

  @NonNull
  public final View lineUnknow;

  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final LinearLayout llS;

  @NonNull
  public final LinearLayout llUnknow;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvUnknow;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewCustomerQualityBinding(@NonNull LinearLayout rootView, @NonNull View lineA,
      @NonNull View lineB, @NonNull View lineC, @NonNull View lineS, @NonNull View lineUnknow,
      @NonNull LinearLayout llA, @NonNull LinearLayout llB, @NonNull LinearLayout llC,
      @NonNull LinearLayout llS, @NonNull LinearLayout llUnknow, @NonNull TextView tvA,
      @NonNull TextView tvB, @NonNull TextView tvC, @NonNull TextView tvS,
      @NonNull TextView tvUnknow) {
    this.rootView = rootView;
    this.lineA = lineA;
    this.lineB = lineB;
    this.lineC = lineC;
    this.lineS = lineS;
    this.lineUnknow = lineUnknow;
    this.llA = llA;
    this.llB = llB;
    this.llC = llC;
    this.llS = llS;
    this.llUnknow = llUnknow;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvS = tvS;
    this.tvUnknow = tvUnknow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false, so the inflater can build the root's LayoutParams
    // from the parent while attaching is left to the next step; parent must be non-null whenever
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_customer_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerQualityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so a break carries the exact id that
    // failed; for example, if line_a is found but line_b is not, id equals R.id.line_b when
    // control reaches the throw.
    missingId: {
      id = R.id.line_a;
      View lineA = rootView.findViewById(id);
      if (lineA == null) {
        break missingId;
      }

      id = R.id.line_b;
      View lineB = rootView.findViewById(id);
      if (lineB == null) {
        break missingId;
      }

      id = R.id.line_c;
      View lineC = rootView.findViewById(id);
      if (lineC == null) {
        break missingId;
      }

      id = R.id.line_s;
      View lineS = rootView.findViewById(id);
      if (lineS == null) {
        break missingId;
      }

      id = R.id.line_unknow;
      View lineUnknow = rootView.findViewById(id);
      if (lineUnknow == null) {
        break missingId;
      }

      id = R.id.ll_a;
      LinearLayout llA = rootView.findViewById(id);
      if (llA == null) {
        break missingId;
      }

      id = R.id.ll_b;
      LinearLayout llB = rootView.findViewById(id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.ll_c;
      LinearLayout llC = rootView.findViewById(id);
      if (llC == null) {
        break missingId;
      }

      id = R.id.ll_s;
      LinearLayout llS = rootView.findViewById(id);
      if (llS == null) {
        break missingId;
      }

      id = R.id.ll_unknow;
      LinearLayout llUnknow = rootView.findViewById(id);
      if (llUnknow == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = rootView.findViewById(id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = rootView.findViewById(id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_unknow;
      TextView tvUnknow = rootView.findViewById(id);
      if (tvUnknow == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a tree whose root is another view type
      // throws ClassCastException even after all fifteen lookups succeed.
      return new ViewCustomerQualityBinding((LinearLayout) rootView, lineA, lineB, lineC, lineS,
          lineUnknow, llA, llB, llC, llS, llUnknow, tvA, tvB, tvC, tvS, tvUnknow);
    }
    // Turns the numeric id into its resource name, so the message ends in something like id/line_b
    // rather than a bare integer; only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
