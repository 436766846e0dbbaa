/*
 * Binds the item_open_date layout, a RelativeLayout root with one required SelectTextView found by
 * the tv_date id; inflate delegates to bind, which throws naming that id if the lookup finds
 * nothing.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.SelectTextView;

public final class ItemOpenDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectTextView tvDate;

  private ItemOpenDateBinding(@NonNull RelativeLayout rootView, @NonNull SelectTextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params, since parent is null and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenDateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    missingId: {
      id = R.id.tv_date;
      // The result is cast to SelectTextView, so a view with this id but of another class fails
      // with ClassCastException, not the missing-view exception.
      SelectTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after tv_date is found.
      return new ItemOpenDateBinding((RelativeLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
