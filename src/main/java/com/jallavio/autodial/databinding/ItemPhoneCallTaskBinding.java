/*
 * Binds the phone-call task row: a RelativeLayout root with three ImageViews and three TextViews
 * for the task name, phone count and connect percentage. Both inflate overloads end in bind. Bind
 * resolves all six children in a fixed order and builds the holder only once all of them are
 * found, so a returned instance never has a null field. The root is exposed only through getRoot,
 * not under a second field.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemPhoneCallTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActivityTask;

  @NonNull
  public final ImageView ivConnectPercent;

  @NonNull
  public final ImageView ivPhoneCount;

  @NonNull
  public final TextView tvConnectPercent;

  @NonNull
  public final TextView tvPhoneCount;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Reached only from bind, after all six lookups have returned a view.
   */
  private ItemPhoneCallTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActivityTask, @NonNull ImageView ivConnectPercent,
      @NonNull ImageView ivPhoneCount, @NonNull TextView tvConnectPercent,
      @NonNull TextView tvPhoneCount, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivActivityTask = ivActivityTask;
    this.ivConnectPercent = ivConnectPercent;
    this.ivPhoneCount = ivPhoneCount;
    this.tvConnectPercent = tvConnectPercent;
    this.tvPhoneCount = tvPhoneCount;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCallTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCallTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root. If attachToParent is true, the root is
    // added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_phone_call_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCallTaskBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by the exception below.
    int id;
    missingId: {
      // No cast happens before the lookups, so a root of the wrong type passes every check and
      // fails with ClassCastException only at construction below.
      id = R.id.iv_activity_task;
      ImageView ivActivityTask = rootView.findViewById(id);
      if (ivActivityTask == null) {
        break missingId;
      }

      id = R.id.iv_connect_percent;
      ImageView ivConnectPercent = rootView.findViewById(id);
      if (ivConnectPercent == null) {
        break missingId;
      }

      id = R.id.iv_phone_count;
      ImageView ivPhoneCount = rootView.findViewById(id);
      if (ivPhoneCount == null) {
        break missingId;
      }

      // The image views are checked before the text views: if iv_phone_count and tv_task_name are
      // both missing, the exception names iv_phone_count.
      id = R.id.tv_connect_percent;
      TextView tvConnectPercent = rootView.findViewById(id);
      if (tvConnectPercent == null) {
        break missingId;
      }

      id = R.id.tv_phone_count;
      TextView tvPhoneCount = rootView.findViewById(id);
      if (tvPhoneCount == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemPhoneCallTaskBinding((RelativeLayout) rootView, ivActivityTask,
          ivConnectPercent, ivPhoneCount, tvConnectPercent, tvPhoneCount, tvTaskName);
    }
    // The message names the last ID assigned before the break, which is the first view found
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
