/*
 * Binds item_software_copyright, a LinearLayout row with five text views: tvBatchNum, tvRegNo,
 * tvShortName, tvSoftwareName and tvSoftwareWorker. inflate creates the tree and hands it to bind.
 * bind finds the views by ID in that order and either returns a fully set binding or throws naming
 * the first missing ID. llItemview refers to the same object as the root.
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

public final class ItemSoftwareCopyrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvBatchNum;

  @NonNull
  public final TextView tvRegNo;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvSoftwareName;

  @NonNull
  public final TextView tvSoftwareWorker;

  private ItemSoftwareCopyrightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvBatchNum, @NonNull TextView tvRegNo,
      @NonNull TextView tvShortName, @NonNull TextView tvSoftwareName,
      @NonNull TextView tvSoftwareWorker) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvBatchNum = tvBatchNum;
    this.tvRegNo = tvRegNo;
    this.tvShortName = tvShortName;
    this.tvSoftwareName = tvSoftwareName;
    this.tvSoftwareWorker = tvSoftwareWorker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoftwareCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoftwareCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_software_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoftwareCopyrightBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before any ID is
    // checked.
    LinearLayout llItemview = (LinearLayout) rootView;

    int id;
    // id is set before each lookup and kept when a lookup fails; the break jumps past the return
    // to the throw, which reads id back. If tv_batch_num and tv_reg_no exist but tv_short_name
    // does not, id holds tv_short_name at the break.
    missingId: {
      id = R.id.tv_batch_num;
      TextView tvBatchNum = rootView.findViewById(id);
      if (tvBatchNum == null) {
        break missingId;
      }

      id = R.id.tv_reg_no;
      TextView tvRegNo = rootView.findViewById(id);
      if (tvRegNo == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = rootView.findViewById(id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tv_software_name;
      TextView tvSoftwareName = rootView.findViewById(id);
      if (tvSoftwareName == null) {
        break missingId;
      }

      id = R.id.tv_software_worker;
      TextView tvSoftwareWorker = rootView.findViewById(id);
      if (tvSoftwareWorker == null) {
        break missingId;
      }

      return new ItemSoftwareCopyrightBinding((LinearLayout) rootView, llItemview, tvBatchNum,
          tvRegNo, tvShortName, tvSoftwareName, tvSoftwareWorker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
