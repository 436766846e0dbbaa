/*
 * Gives typed access to the item_export_excel_record row, a LinearLayout root with two ImageViews
 * and five TextViews. inflate builds the row and passes it to bind. bind also accepts a hierarchy
 * that is already inflated. bind checks each required id in a fixed order, so the first absent one
 * is the one reported by its NullPointerException. itemView and the private root field both hold
 * the root.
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

public final class ItemExportExcelRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: it is the root view, identical to getRoot().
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
  public final TextView tvFileUrl;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemExportExcelRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivDownloading, @NonNull TextView tvCreateTime,
      @NonNull TextView tvExportNum, @NonNull TextView tvFileUrl, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDownload = ivDownload;
    this.ivDownloading = ivDownloading;
    this.tvCreateTime = tvCreateTime;
    this.tvExportNum = tvExportNum;
    this.tvFileUrl = tvFileUrl;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportExcelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportExcelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; attaching is done below on request, so the binding
    // wraps the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_export_excel_record, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportExcelRecordBinding bind(@NonNull View rootView) {
    // Updated before every search so it names the failing view once control leaves the block.
    int id;
    missingId: {
      // Cast rather than lookup; a non-LinearLayout root throws ClassCastException before any id
      // is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.iv_download;
      // findViewById also searches nested descendants, so these views may sit at any depth under
      // the root.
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

      id = R.id.tv_file_url;
      TextView tvFileUrl = rootView.findViewById(id);
      if (tvFileUrl == null) {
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

      // Reached only when all seven lookups returned non-null views.
      return new ItemExportExcelRecordBinding((LinearLayout) rootView, itemView, ivDownload,
          ivDownloading, tvCreateTime, tvExportNum, tvFileUrl, tvStatus, tvTitle);
    }
    // Example: if tv_file_url is absent, the first four checks pass, the fifth breaks, and the
    // message ends in id/tv_file_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
