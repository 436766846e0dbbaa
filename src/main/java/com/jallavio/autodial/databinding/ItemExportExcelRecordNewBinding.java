/*
 * Gives typed access to the item_export_excel_record_new row: a LinearLayout root, two ImageViews
 * and four TextViews. It has the same shape as ItemExportExcelRecordBinding, but with no tvFileUrl
 * field and no tv_file_url lookup. inflate builds the row and delegates to bind. bind constructs
 * the binding only after every id resolves, and otherwise throws a NullPointerException naming the
 * missing one.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemExportExcelRecordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, stored by bind without a lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloading;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExportNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemExportExcelRecordNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivDownloading, @NonNull TextView tvCreateTime,
      @NonNull TextView tvExportNum, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDownload = ivDownload;
    this.ivDownloading = ivDownloading;
    this.tvCreateTime = tvCreateTime;
    this.tvExportNum = tvExportNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportExcelRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row no LayoutParams from its XML root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportExcelRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned binding wraps the row even when attachment is
    // requested.
    View root = inflater.inflate(R.layout.item_export_excel_record_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportExcelRecordNewBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the exception after the block can name it.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any lookup.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_downloading;
      ImageView ivDownloading = rootView.findViewById(id);
      if (ivDownloading == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_export_num;
      TextView tvExportNum = rootView.findViewById(id);
      if (tvExportNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and itemView get the same
      // LinearLayout.
      return new ItemExportExcelRecordNewBinding((LinearLayout) rootView, itemView, ivDownload,
          ivDownloading, tvCreateTime, tvExportNum, tvStatus, tvTitle);
    }
    // Example: with tv_status missing, iv_download through tv_export_num pass, the fifth check
    // breaks, and the message names id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
