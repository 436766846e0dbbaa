/*
 * Binds the court open-session notice row to typed view fields. inflate turns the layout into a
 * view tree and passes the root to bind. bind keeps the root as the item container and looks up
 * twelve text views by id in a fixed order. It returns a binding that holds all of them or throws
 * naming the first id not found. The public fields are how callers fill in a row.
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

public final class ItemCourtOpenNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvCaseReason;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvDefendantlist;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvJudge;

  @NonNull
  public final TextView tvJudgeType;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvPlaintifflist;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTribunal;

  private ItemCourtOpenNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvCaseNo,
      @NonNull TextView tvCaseReason, @NonNull TextView tvContent, @NonNull TextView tvCourt,
      @NonNull TextView tvDefendantlist, @NonNull TextView tvDepartment,
      @NonNull TextView tvJudge, @NonNull TextView tvJudgeType, @NonNull TextView tvOpenDate,
      @NonNull TextView tvPlaintifflist, @NonNull TextView tvRegion, @NonNull TextView tvTribunal) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvCaseNo = tvCaseNo;
    this.tvCaseReason = tvCaseReason;
    this.tvContent = tvContent;
    this.tvCourt = tvCourt;
    this.tvDefendantlist = tvDefendantlist;
    this.tvDepartment = tvDepartment;
    this.tvJudge = tvJudge;
    this.tvJudgeType = tvJudgeType;
    this.tvOpenDate = tvOpenDate;
    this.tvPlaintifflist = tvPlaintifflist;
    this.tvRegion = tvRegion;
    this.tvTribunal = tvTribunal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourtOpenNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent: no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourtOpenNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new row is returned; the parent still informs its LayoutParams,
    // and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_court_open_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourtOpenNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException with no id in the message.
      LinearLayout llItemview = (LinearLayout) rootView;

      // Each findViewById searches the root and its descendants, so ids shared with other row
      // layouts still resolve inside this row only.
      id = R.id.tv_case_no;
      TextView tvCaseNo = rootView.findViewById(id);
      if (tvCaseNo == null) {
        break missingId;
      }

      id = R.id.tv_case_reason;
      TextView tvCaseReason = rootView.findViewById(id);
      if (tvCaseReason == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = rootView.findViewById(id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_defendantlist;
      TextView tvDefendantlist = rootView.findViewById(id);
      if (tvDefendantlist == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_judge;
      TextView tvJudge = rootView.findViewById(id);
      if (tvJudge == null) {
        break missingId;
      }

      id = R.id.tv_judge_type;
      TextView tvJudgeType = rootView.findViewById(id);
      if (tvJudgeType == null) {
        break missingId;
      }

      id = R.id.tv_open_date;
      TextView tvOpenDate = rootView.findViewById(id);
      if (tvOpenDate == null) {
        break missingId;
      }

      id = R.id.tv_plaintifflist;
      TextView tvPlaintifflist = rootView.findViewById(id);
      if (tvPlaintifflist == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_tribunal;
      TextView tvTribunal = rootView.findViewById(id);
      if (tvTribunal == null) {
        break missingId;
      }

      // All twelve views are non-null here; this repeated cast matches the one at the top of the
      // block and cannot fail.
      return new ItemCourtOpenNoticeBinding((LinearLayout) rootView, llItemview, tvCaseNo,
          tvCaseReason, tvContent, tvCourt, tvDefendantlist, tvDepartment, tvJudge, tvJudgeType,
          tvOpenDate, tvPlaintifflist, tvRegion, tvTribunal);
    }
    // Reached only by a break, so id is the first of the twelve whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
