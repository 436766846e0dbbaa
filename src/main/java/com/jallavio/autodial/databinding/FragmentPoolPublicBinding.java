/*
 * Binds the fragment_pool_public layout, pairing its RelativeLayout root with four required
 * children held in final public fields. The inflate overloads load the layout and hand the root to
 * bind. bind resolves each id in turn and builds the object only when none is missing. Three of
 * the ids match those used by the private pool layout, but each lookup searches only the root
 * given here.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class FragmentPoolPublicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final RefreshNewRecyclerView refreshNewRecyclerView;

  @NonNull
  public final RelativeLayout rlMenu;

  /**
   * tvBelong is the one view this layout has that the private pool binding does not; every other
   * field lines up with it.
   */
  @NonNull
  public final TextView tvBelong;

  private FragmentPoolPublicBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxSelectAll,
      @NonNull RefreshNewRecyclerView refreshNewRecyclerView, @NonNull RelativeLayout rlMenu,
      @NonNull TextView tvBelong) {
    this.rootView = rootView;
    this.checkboxSelectAll = checkboxSelectAll;
    this.refreshNewRecyclerView = refreshNewRecyclerView;
    this.rlMenu = rlMenu;
    this.tvBelong = tvBelong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoolPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoolPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; attaching is the separate step below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pool_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoolPublicBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, keeping its id for the error message.
    int id;
    // Lookup order here sets which id is reported; checkbox_select_all is checked first, so its
    // absence hides any later gap.
    missingId: {
      id = R.id.checkbox_select_all;
      CheckBox checkboxSelectAll = rootView.findViewById(id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      id = R.id.refreshNewRecyclerView;
      RefreshNewRecyclerView refreshNewRecyclerView = rootView.findViewById(id);
      if (refreshNewRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = rootView.findViewById(id);
      if (tvBelong == null) {
        break missingId;
      }

      // Construction happens only after all four checks pass, so none of the final fields is null;
      // a non-RelativeLayout root still fails at the cast.
      return new FragmentPoolPublicBinding((RelativeLayout) rootView, checkboxSelectAll,
          refreshNewRecyclerView, rlMenu, tvBelong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, carrying the full resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
