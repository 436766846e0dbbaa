/*
 * Wraps the fragment_cue_pool layout in an object that holds direct references to its root
 * RelativeLayout, two child RelativeLayouts and one TextView. Both inflate overloads end in bind,
 * and a view that is already inflated can go straight to bind. bind resolves each required child
 * by id and fails fast on the first id it cannot find, so a returned binding never holds a null
 * view.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class FragmentCuePoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDttk;

  @NonNull
  public final RelativeLayout rlQysj;

  @NonNull
  public final TextView tvZyc;

  private FragmentCuePoolBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlDttk,
      @NonNull RelativeLayout rlQysj, @NonNull TextView tvZyc) {
    this.rootView = rootView;
    this.rlDttk = rlDttk;
    this.rlQysj = rlQysj;
    this.tvZyc = tvZyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type, while
    // false keeps the root detached so this method decides on attaching; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cue_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuePoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rl_dttk;
      RelativeLayout rlDttk = rootView.findViewById(id);
      if (rlDttk == null) {
        break missingId;
      }

      id = R.id.rl_qysj;
      RelativeLayout rlQysj = rootView.findViewById(id);
      if (rlQysj == null) {
        break missingId;
      }

      id = R.id.tv_zyc;
      TextView tvZyc = rootView.findViewById(id);
      if (tvZyc == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a RelativeLayout; any other root
      // type fails here with a ClassCastException.
      return new FragmentCuePoolBinding((RelativeLayout) rootView, rlDttk, rlQysj, tvZyc);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like
    // ...:id/rl_qysj rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
