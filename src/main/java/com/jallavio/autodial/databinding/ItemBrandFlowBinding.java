/*
 * Binds the item_brand_flow row: a plain View with id line, three TextViews and the LinearLayout
 * root, which is also exposed as llItemview. inflate produces the view tree, and bind resolves
 * every child by id in a fixed order. bind throws a NullPointerException with the resource name of
 * the first absent child. The constructor is private, so bind is the only way a binding is made.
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

public final class ItemBrandFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it, and bind
   * accepts whatever view carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvLiuchengdate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStepname;

  private ItemBrandFlowBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llItemview, @NonNull TextView tvLiuchengdate, @NonNull TextView tvNum,
      @NonNull TextView tvStepname) {
    this.rootView = rootView;
    this.line = line;
    this.llItemview = llItemview;
    this.tvLiuchengdate = tvLiuchengdate;
    this.tvNum = tvNum;
    this.tvStepname = tvStepname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root by a cast, so the row's outer container and llItemview are one object.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_liuchengdate;
      TextView tvLiuchengdate = rootView.findViewById(id);
      if (tvLiuchengdate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_stepname;
      TextView tvStepname = rootView.findViewById(id);
      if (tvStepname == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded, so each field passed here is non-null.
      return new ItemBrandFlowBinding((LinearLayout) rootView, line, llItemview, tvLiuchengdate,
          tvNum, tvStepname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
