/*
 * Inflates or wraps the fragment_select_real_money layout and exposes its two buttons, four
 * EditText fields and two RecyclerViews as non-null public fields. The inflate overloads create
 * the view tree and pass its root to bind, which resolves all eight children in a fixed order and
 * either builds an instance or throws naming the first id it could not find. The fields are final,
 * so an instance stays tied to the views found when it was built.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class FragmentSelectRealMoneyBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etDollorEnd;

  @NonNull
  public final EditText etDollorStart;

  @NonNull
  public final EditText etRmbEnd;

  @NonNull
  public final EditText etRmbStart;

  @NonNull
  public final RecyclerView recyclerviewDollor;

  @NonNull
  public final RecyclerView recyclerviewRmb;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private FragmentSelectRealMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull EditText etDollorEnd,
      @NonNull EditText etDollorStart, @NonNull EditText etRmbEnd, @NonNull EditText etRmbStart,
      @NonNull RecyclerView recyclerviewDollor, @NonNull RecyclerView recyclerviewRmb) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etDollorEnd = etDollorEnd;
    this.etDollorStart = etDollorStart;
    this.etRmbEnd = etRmbEnd;
    this.etRmbStart = etRmbStart;
    this.recyclerviewDollor = recyclerviewDollor;
    this.recyclerviewRmb = recyclerviewRmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRealMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent-based layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRealMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_real_money, parent, false);
    // The view is added here rather than by the inflater, because inflating with attach true would
    // return parent instead of the inflated root; this way bind always receives the layout's own
    // root, and true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRealMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order and stop at the first null; id is assigned before each lookup so
    // that, say, a missing et_rmb_end leaves id at R.id.et_rmb_end for the error below.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_dollor_end;
      EditText etDollorEnd = (EditText) rootView.findViewById(id);
      if (etDollorEnd == null) {
        break missingId;
      }

      id = R.id.et_dollor_start;
      EditText etDollorStart = (EditText) rootView.findViewById(id);
      if (etDollorStart == null) {
        break missingId;
      }

      id = R.id.et_rmb_end;
      EditText etRmbEnd = (EditText) rootView.findViewById(id);
      if (etRmbEnd == null) {
        break missingId;
      }

      id = R.id.et_rmb_start;
      EditText etRmbStart = (EditText) rootView.findViewById(id);
      if (etRmbStart == null) {
        break missingId;
      }

      id = R.id.recyclerview_dollor;
      RecyclerView recyclerviewDollor = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewDollor == null) {
        break missingId;
      }

      id = R.id.recyclerview_rmb;
      RecyclerView recyclerviewRmb = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewRmb == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // it is not a RelativeLayout.
      return new FragmentSelectRealMoneyBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          etDollorEnd, etDollorStart, etRmbEnd, etRmbStart, recyclerviewDollor, recyclerviewRmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved resource name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
