/*
 * Gives typed access to the child views of the dialog_export_record_text layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child once, casts the
 * root to LinearLayout and stores everything in final fields. A missing child aborts construction
 * with an exception naming its ID.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogExportRecordTextBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewRecords;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private DialogExportRecordTextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewRecords, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvRun, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.recyclerviewRecords = recyclerviewRecords;
    this.rlTop = rlTop;
    this.tvRun = tvRun;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportRecordTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportRecordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent only supplies layout
    // parameters before the manual addView. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_export_record_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportRecordTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // After a break, id still holds the ID whose lookup failed. If rl_top and v_line_2 were both
    // absent, rl_top is reported because it is checked first.
    missingId: {
      id = R.id.recyclerview_records;
      RecyclerView recyclerviewRecords = rootView.findViewById(id);
      if (recyclerviewRecords == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_run;
      TextView tvRun = rootView.findViewById(id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      return new DialogExportRecordTextBinding((LinearLayout) rootView, recyclerviewRecords, rlTop,
          tvRun, vLine1, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
