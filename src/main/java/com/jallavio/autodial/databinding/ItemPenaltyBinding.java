/*
 * Holds direct references to the views of one inflated penalty row: a LinearLayout root and nine
 * TextViews. Callers either use one of the two inflate overloads, which both end in bind, or pass
 * an already inflated view straight to bind. Bind looks up each child by ID and stops at the first
 * one that is absent. Otherwise it hands every reference to the private constructor, so a returned
 * instance never has a null field. The fields are final and set once, so a holder can be kept with
 * its row and reused without further lookups.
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

public final class ItemPenaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvPenaltiesDate;

  @NonNull
  public final TextView tvPenaltiesNo;

  @NonNull
  public final TextView tvPenaltiesOpenDate;

  @NonNull
  public final TextView tvPenaltiesOrg;

  @NonNull
  public final TextView tvPenaltiesReason;

  @NonNull
  public final TextView tvPenaltiesResult;

  @NonNull
  public final TextView tvPenaltiesStatus;

  @NonNull
  public final TextView tvPenaltiesType;

  @NonNull
  public final TextView tvPenaltiesWith;

  /**
   * Only bind calls this, and only after every lookup has found a view, so no argument is null
   * here.
   */
  private ItemPenaltyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvPenaltiesDate, @NonNull TextView tvPenaltiesNo,
      @NonNull TextView tvPenaltiesOpenDate, @NonNull TextView tvPenaltiesOrg,
      @NonNull TextView tvPenaltiesReason, @NonNull TextView tvPenaltiesResult,
      @NonNull TextView tvPenaltiesStatus, @NonNull TextView tvPenaltiesType,
      @NonNull TextView tvPenaltiesWith) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvPenaltiesDate = tvPenaltiesDate;
    this.tvPenaltiesNo = tvPenaltiesNo;
    this.tvPenaltiesOpenDate = tvPenaltiesOpenDate;
    this.tvPenaltiesOrg = tvPenaltiesOrg;
    this.tvPenaltiesReason = tvPenaltiesReason;
    this.tvPenaltiesResult = tvPenaltiesResult;
    this.tvPenaltiesStatus = tvPenaltiesStatus;
    this.tvPenaltiesType = tvPenaltiesType;
    this.tvPenaltiesWith = tvPenaltiesWith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply the root's layout params while
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_penalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPenaltyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by the exception below.
    int id;
    missingId: {
      // The root itself becomes llItemview, so a root that is not a LinearLayout throws
      // ClassCastException here, before any child lookup runs.
      LinearLayout llItemview = (LinearLayout) rootView;

      // Lookups run in this fixed order and the first missing ID wins: if tv_penalties_no and
      // tv_penalties_with are both absent, the exception names tv_penalties_no.
      id = R.id.tv_penalties_date;
      TextView tvPenaltiesDate = rootView.findViewById(id);
      if (tvPenaltiesDate == null) {
        break missingId;
      }

      id = R.id.tv_penalties_no;
      TextView tvPenaltiesNo = rootView.findViewById(id);
      if (tvPenaltiesNo == null) {
        break missingId;
      }

      id = R.id.tv_penalties_open_date;
      TextView tvPenaltiesOpenDate = rootView.findViewById(id);
      if (tvPenaltiesOpenDate == null) {
        break missingId;
      }

      id = R.id.tv_penalties_org;
      TextView tvPenaltiesOrg = rootView.findViewById(id);
      if (tvPenaltiesOrg == null) {
        break missingId;
      }

      id = R.id.tv_penalties_reason;
      TextView tvPenaltiesReason = rootView.findViewById(id);
      if (tvPenaltiesReason == null) {
        break missingId;
      }

      id = R.id.tv_penalties_result;
      TextView tvPenaltiesResult = rootView.findViewById(id);
      if (tvPenaltiesResult == null) {
        break missingId;
      }

      id = R.id.tv_penalties_status;
      TextView tvPenaltiesStatus = rootView.findViewById(id);
      if (tvPenaltiesStatus == null) {
        break missingId;
      }

      id = R.id.tv_penalties_type;
      TextView tvPenaltiesType = rootView.findViewById(id);
      if (tvPenaltiesType == null) {
        break missingId;
      }

      id = R.id.tv_penalties_with;
      TextView tvPenaltiesWith = rootView.findViewById(id);
      if (tvPenaltiesWith == null) {
        break missingId;
      }

      return new ItemPenaltyBinding((LinearLayout) rootView, llItemview, tvPenaltiesDate,
          tvPenaltiesNo, tvPenaltiesOpenDate, tvPenaltiesOrg, tvPenaltiesReason, tvPenaltiesResult,
          tvPenaltiesStatus, tvPenaltiesType, tvPenaltiesWith);
    }
    // getResourceName turns the int in id into its full resource name, so the message ends in
    // something like id/tv_penalties_date rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
