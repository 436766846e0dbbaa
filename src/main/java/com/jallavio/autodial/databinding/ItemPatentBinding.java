/*
 * Gives typed, final references to the views of the item_patent layout: a LinearLayout root,
 * exposed again as llItemview, and four text views. Both inflate overloads end in bind, which
 * finds the text views by id in a fixed order and throws naming the first one missing. Otherwise
 * bind hands every view to the private constructor.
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

public final class ItemPatentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvCreater;

  @NonNull
  public final TextView tvMainNo;

  @NonNull
  public final TextView tvPatentName;

  @NonNull
  public final TextView tvRegNo;

  private ItemPatentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvCreater, @NonNull TextView tvMainNo, @NonNull TextView tvPatentName,
      @NonNull TextView tvRegNo) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvCreater = tvCreater;
    this.tvMainNo = tvMainNo;
    this.tvPatentName = tvPatentName;
    this.tvRegNo = tvRegNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and built without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the branch below adds the root to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_patent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    missingId: {
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_creater;
      TextView tvCreater = rootView.findViewById(id);
      if (tvCreater == null) {
        break missingId;
      }

      id = R.id.tv_main_no;
      TextView tvMainNo = rootView.findViewById(id);
      if (tvMainNo == null) {
        break missingId;
      }

      id = R.id.tv_patent_name;
      TextView tvPatentName = rootView.findViewById(id);
      if (tvPatentName == null) {
        break missingId;
      }

      id = R.id.tv_reg_no;
      TextView tvRegNo = rootView.findViewById(id);
      if (tvRegNo == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is passed both as rootView and as llItemview.
      return new ItemPatentBinding((LinearLayout) rootView, llItemview, tvCreater, tvMainNo,
          tvPatentName, tvRegNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
