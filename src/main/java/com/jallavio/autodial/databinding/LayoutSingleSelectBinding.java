/*
 * Binds the layout_single_select layout to its LinearLayout root and two SelectTextView children.
 * inflate builds the tree and calls bind. bind looks up stv_1 then stv_2 by id, throws on the
 * first one missing, and otherwise constructs the binding. Both fields of a returned binding are
 * therefore set.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.SelectTextView;

public final class LayoutSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's SelectTextView, so the view found under stv_1 must be that class or a
   * subclass.
   */
  @NonNull
  public final SelectTextView stv1;

  @NonNull
  public final SelectTextView stv2;

  private LayoutSingleSelectBinding(@NonNull LinearLayout rootView, @NonNull SelectTextView stv1,
      @NonNull SelectTextView stv2) {
    this.rootView = rootView;
    this.stv1 = stv1;
    this.stv2 = stv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_* attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Parent shapes the layout params, and addView attaches only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // stv_1 is checked first. If both children are absent, the message names stv_1 alone.
      id = R.id.stv_1;
      // The generic findViewById infers SelectTextView from the variable, so a view of another
      // type under this id throws ClassCastException at this assignment.
      SelectTextView stv1 = rootView.findViewById(id);
      if (stv1 == null) {
        break missingId;
      }

      id = R.id.stv_2;
      SelectTextView stv2 = rootView.findViewById(id);
      if (stv2 == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a wrongly typed root fails here
      // rather than earlier.
      return new LayoutSingleSelectBinding((LinearLayout) rootView, stv1, stv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
