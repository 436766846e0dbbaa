/*
 * Binds the fragment_customer layout: a LinearLayout root holding a search EditText, a TextView
 * and a RefreshNewRecyclerView from the privevia widget library. Both inflate overloads inflate
 * the layout detached, add the root to the parent if asked, then pass it to bind. bind looks up
 * the three children in a fixed order and either returns a binding with all of them set or throws
 * with the name of the missing id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RefreshNewRecyclerView refreshNewRecyclerView;

  @NonNull
  public final TextView tvSearch;

  private FragmentCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RefreshNewRecyclerView refreshNewRecyclerView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshNewRecyclerView = refreshNewRecyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes have nothing to resolve against, so the
    // caller must supply layout params when it later adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // Reached only when et_search was found; if this lookup fails, id holds
      // refreshNewRecyclerView, so the message names that view and tv_search is never searched
      // for.
      id = R.id.refreshNewRecyclerView;
      RefreshNewRecyclerView refreshNewRecyclerView = rootView.findViewById(id);
      if (refreshNewRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the top element of fragment_customer is a LinearLayout; a different root
      // type throws ClassCastException here.
      return new FragmentCustomerBinding((LinearLayout) rootView, etSearch, refreshNewRecyclerView,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
