/*
 * Binds the fragment_select_finance layout: a RelativeLayout root plus two buttons and one
 * RecyclerView, all required. inflate loads the layout and passes its root to bind. bind checks
 * the three ids in turn and either returns a fully populated object or throws, naming the id it
 * could not find.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class FragmentSelectFinanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * Looked up under recyclerview_finance; only the class is checked, through the implicit cast in
   * findViewById.
   */
  @NonNull
  public final RecyclerView recyclerviewFinance;

  private FragmentSelectFinanceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset,
      @NonNull RecyclerView recyclerviewFinance) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.recyclerviewFinance = recyclerviewFinance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null here; it is used only for layout params and, when attachToParent is true,
    // for the addView, which then needs it.
    View root = inflater.inflate(R.layout.fragment_select_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFinanceBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, keeping its id for the error message.
    int id;
    // Button ids come first, so if recyclerview_finance is the only absent view, both buttons are
    // found before the throw.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.recyclerview_finance;
      RecyclerView recyclerviewFinance = rootView.findViewById(id);
      if (recyclerviewFinance == null) {
        break missingId;
      }

      // Constructs only after every check passes; a root of another class than RelativeLayout
      // throws at this cast.
      return new FragmentSelectFinanceBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          recyclerviewFinance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id stored at the point of the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
