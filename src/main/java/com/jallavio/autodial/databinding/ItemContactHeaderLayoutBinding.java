/*
 * Binds the item_contact_header_layout layout, a ConstraintLayout root with one required TextView,
 * headerTitleTv. inflate creates the view and hands it to bind, which looks the text view up and
 * throws a NullPointerException naming its ID if it is missing. getRoot returns the root.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemContactHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  private ItemContactHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitleTv) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so a given parent only provides layout params. addView
    // below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = rootView.findViewById(R.id.header_title_tv);
      if (headerTitleTv == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing header view is reported before a wrong
      // root type could throw ClassCastException.
      return new ItemContactHeaderLayoutBinding((ConstraintLayout) rootView, headerTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
