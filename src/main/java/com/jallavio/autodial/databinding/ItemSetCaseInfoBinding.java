/*
 * Binds item_set_case_info, a LinearLayout row holding thirteen text views that bind finds by ID
 * and stores in public final fields along with the root. inflate creates the view tree and passes
 * it to bind. Lookups run in alphabetical order of the IDs, and the first one that returns null
 * aborts the whole bind with an exception naming that ID, so no binding exists with a null field.
 * llItemview and the private root point to the same LinearLayout.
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

public final class ItemSetCaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvAppellee;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvCaseStatus;

  @NonNull
  public final TextView tvCourtName;

  @NonNull
  public final TextView tvDefendant;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFirstTrial;

  @NonNull
  public final TextView tvHelpJudge;

  @NonNull
  public final TextView tvJudge;

  @NonNull
  public final TextView tvOpenCourtDate;

  @NonNull
  public final TextView tvParty;

  @NonNull
  public final TextView tvPlaintiff;

  @NonNull
  public final TextView tvSetDate;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view. The fields are assigned without further checks.
   */
  private ItemSetCaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvAppellee,
      @NonNull TextView tvCaseNo, @NonNull TextView tvCaseStatus,
      @NonNull TextView tvCourtName, @NonNull TextView tvDefendant,
      @NonNull TextView tvEndDate, @NonNull TextView tvFirstTrial,
      @NonNull TextView tvHelpJudge, @NonNull TextView tvJudge, @NonNull TextView tvOpenCourtDate,
      @NonNull TextView tvParty, @NonNull TextView tvPlaintiff, @NonNull TextView tvSetDate) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvAppellee = tvAppellee;
    this.tvCaseNo = tvCaseNo;
    this.tvCaseStatus = tvCaseStatus;
    this.tvCourtName = tvCourtName;
    this.tvDefendant = tvDefendant;
    this.tvEndDate = tvEndDate;
    this.tvFirstTrial = tvFirstTrial;
    this.tvHelpJudge = tvHelpJudge;
    this.tvJudge = tvJudge;
    this.tvOpenCourtDate = tvOpenCourtDate;
    this.tvParty = tvParty;
    this.tvPlaintiff = tvPlaintiff;
    this.tvSetDate = tvSetDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetCaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, if given, only supplies layout params,
    // and attaching is done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_set_case_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetCaseInfoBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when all thirteen IDs exist.
    LinearLayout llItemview = (LinearLayout) rootView;

    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // holding the ID just tried.
    missingId: {
      id = R.id.tv_appellee;
      TextView tvAppellee = rootView.findViewById(id);
      if (tvAppellee == null) {
        break missingId;
      }

      id = R.id.tv_case_no;
      TextView tvCaseNo = rootView.findViewById(id);
      if (tvCaseNo == null) {
        break missingId;
      }

      id = R.id.tv_case_status;
      TextView tvCaseStatus = rootView.findViewById(id);
      if (tvCaseStatus == null) {
        break missingId;
      }

      id = R.id.tv_court_name;
      TextView tvCourtName = rootView.findViewById(id);
      if (tvCourtName == null) {
        break missingId;
      }

      id = R.id.tv_defendant;
      TextView tvDefendant = rootView.findViewById(id);
      if (tvDefendant == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_first_trial;
      TextView tvFirstTrial = rootView.findViewById(id);
      if (tvFirstTrial == null) {
        break missingId;
      }

      id = R.id.tv_help_judge;
      TextView tvHelpJudge = rootView.findViewById(id);
      if (tvHelpJudge == null) {
        break missingId;
      }

      id = R.id.tv_judge;
      TextView tvJudge = rootView.findViewById(id);
      if (tvJudge == null) {
        break missingId;
      }

      id = R.id.tv_open_court_date;
      TextView tvOpenCourtDate = rootView.findViewById(id);
      if (tvOpenCourtDate == null) {
        break missingId;
      }

      id = R.id.tv_party;
      TextView tvParty = rootView.findViewById(id);
      if (tvParty == null) {
        break missingId;
      }

      id = R.id.tv_plaintiff;
      TextView tvPlaintiff = rootView.findViewById(id);
      if (tvPlaintiff == null) {
        break missingId;
      }

      id = R.id.tv_set_date;
      TextView tvSetDate = rootView.findViewById(id);
      if (tvSetDate == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Most arguments share the
      // type TextView, so a swap would still compile and put text in the wrong view.
      return new ItemSetCaseInfoBinding((LinearLayout) rootView, llItemview, tvAppellee, tvCaseNo,
          tvCaseStatus, tvCourtName, tvDefendant, tvEndDate, tvFirstTrial, tvHelpJudge, tvJudge,
          tvOpenCourtDate, tvParty, tvPlaintiff, tvSetDate);
    }
    // getResourceName returns the full name, for example package:id/tv_open_court_date when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
