/*
 * Binds the three selection TextViews of dialog_pool_select_chiose (select all, has record, no
 * record), under a LinearLayout root, to final fields. The inflate overloads create the tree and
 * delegate to bind. bind looks each child up once and throws a NullPointerException naming the
 * first child it cannot find.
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

public final class DialogPoolSelectChioseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectHasRecord;

  @NonNull
  public final TextView tvSelectNoRecord;

  private DialogPoolSelectChioseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectHasRecord,
      @NonNull TextView tvSelectNoRecord) {
    this.rootView = rootView;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectHasRecord = tvSelectHasRecord;
    this.tvSelectNoRecord = tvSelectNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoolSelectChioseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoolSelectChioseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Adding the root is left to the attachToParent
    // branch, so the view passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_pool_select_chiose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoolSelectChioseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_select_all, tv_select_has_record, tv_select_no_record. For example, with only
    // tv_select_no_record missing, the first two succeed and id ends as R.id.tv_select_no_record,
    // which the exception then names.
    missingId: {
      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_has_record;
      TextView tvSelectHasRecord = rootView.findViewById(id);
      if (tvSelectHasRecord == null) {
        break missingId;
      }

      id = R.id.tv_select_no_record;
      TextView tvSelectNoRecord = rootView.findViewById(id);
      if (tvSelectNoRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new DialogPoolSelectChioseBinding((LinearLayout) rootView, tvSelectAll,
          tvSelectHasRecord, tvSelectNoRecord);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
