/*
 * Inflates or binds the fragment_task layout and exposes a RefreshNewRecyclerView and three
 * TextViews as non-null fields, with a RelativeLayout root. The inflate overloads produce the view
 * tree and hand it to bind, which checks the four children in order and throws naming the first
 * one it cannot find.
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

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshNewRecyclerView refreshRecyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCallbackLine;

  @NonNull
  public final TextView tvOpenKeyboard;

  /**
   * Reached only from bind, after all four views were found.
   */
  private FragmentTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshNewRecyclerView refreshRecyclerView, @NonNull TextView tvAdd,
      @NonNull TextView tvCallbackLine, @NonNull TextView tvOpenKeyboard) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
    this.tvAdd = tvAdd;
    this.tvCallbackLine = tvCallbackLine;
    this.tvOpenKeyboard = tvOpenKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root itself; parent only shapes its
    // layout params and is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each findViewById keeps the error precise: with refreshRecyclerView
    // found but tv_add missing, the block breaks while id holds R.id.tv_add.
    missingId: {
      id = R.id.refreshRecyclerView;
      // The cast assumes the view with this id is a RefreshNewRecyclerView; any other type throws
      // ClassCastException.
      RefreshNewRecyclerView refreshRecyclerView = (RefreshNewRecyclerView) rootView.findViewById(id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_callback_line;
      TextView tvCallbackLine = (TextView) rootView.findViewById(id);
      if (tvCallbackLine == null) {
        break missingId;
      }

      id = R.id.tv_open_keyboard;
      TextView tvOpenKeyboard = (TextView) rootView.findViewById(id);
      if (tvOpenKeyboard == null) {
        break missingId;
      }

      return new FragmentTaskBinding((RelativeLayout) rootView, refreshRecyclerView, tvAdd,
          tvCallbackLine, tvOpenKeyboard);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
