/*
 * Holds typed references to the views of the item_export_record layout, so callers reach them
 * without repeated lookups. The inflate overloads build the layout and pass it to bind. bind looks
 * up each required child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. The root LinearLayout is stored twice, privately for getRoot and
 * publicly as itemView, so both fields point at one object.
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

public final class ItemExportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind casts rootView rather than looking up a child view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemExportRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull ImageView ivDownload, @NonNull TextView tvDatetime, @NonNull TextView tvNum,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDownload = ivDownload;
    this.tvDatetime = tvDatetime;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the parent is used only to
    // produce matching layout params. addView below does the attaching, and a true flag with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_export_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // The cast throws a ClassCastException if the root of the layout is not a LinearLayout,
      // before any child lookup runs.
      LinearLayout itemView = (LinearLayout) rootView;

      // id is set before each lookup, so a break leaves it naming that view and the first missing
      // id in this order is the one reported; for example, if both tv_num and tv_title are absent,
      // the message names tv_num.
      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      return new ItemExportRecordBinding((LinearLayout) rootView, itemView, ivDownload, tvDatetime,
          tvNum, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
