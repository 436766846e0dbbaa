/*
 * Binds the item_distrust_person row, a LinearLayout root plus two TextViews. inflate creates the
 * row and delegates to bind. bind searches for the two TextViews and throws a NullPointerException
 * naming any id it cannot find. The root itself fills llItemview.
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

public final class ItemDistrustPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself; bind casts it rather than searching for it.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvDistrustName;

  private ItemDistrustPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvCaseNo,
      @NonNull TextView tvDistrustName) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvCaseNo = tvCaseNo;
    this.tvDistrustName = tvDistrustName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistrustPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistrustPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the next step attaches the view when asked, and
    // needs a non-null parent for that.
    View root = inflater.inflate(R.layout.item_distrust_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistrustPersonBinding bind(@NonNull View rootView) {
    int id;
    // A break from either failed lookup jumps past the return straight to the exception.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, not the missing-id
      // message.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_case_no;
      TextView tvCaseNo = rootView.findViewById(id);
      if (tvCaseNo == null) {
        break missingId;
      }

      id = R.id.tv_distrust_name;
      TextView tvDistrustName = rootView.findViewById(id);
      if (tvDistrustName == null) {
        break missingId;
      }

      return new ItemDistrustPersonBinding((LinearLayout) rootView, llItemview, tvCaseNo,
          tvDistrustName);
    }
    // Resolved from the last id assigned; for example, when tv_case_no is found but the name view
    // is not, it names tv_execute_name's sibling id tv_distrust_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
