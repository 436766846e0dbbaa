/*
 * Binds a fast-scroll indicator made of a letter TextView and a RecyclerView of letters. Unlike
 * the other bindings here, inflate requires a parent, inflates the layout straight into it, and
 * then binds the parent itself. As a result, getRoot returns that parent, and the lookups search
 * its whole subtree.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ContactFastScrollIndicatorBinding implements ViewBinding {
  /**
   * Typed as plain View because it may be any container passed in as parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView indicatorLetter;

  @NonNull
  public final RecyclerView indicatorLetterList;

  private ContactFastScrollIndicatorBinding(@NonNull View rootView,
      @NonNull TextView indicatorLetter, @NonNull RecyclerView indicatorLetterList) {
    this.rootView = rootView;
    this.indicatorLetter = indicatorLetter;
    this.indicatorLetterList = indicatorLetterList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFastScrollIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, since parent is non-null
    // here.
    inflater.inflate(R.layout.contact_fast_scroll_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactFastScrollIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_letter;
      TextView indicatorLetter = rootView.findViewById(id);
      if (indicatorLetter == null) {
        break missingId;
      }

      id = R.id.indicator_letter_list;
      RecyclerView indicatorLetterList = rootView.findViewById(id);
      if (indicatorLetterList == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View whose subtree has both IDs is accepted.
      return new ContactFastScrollIndicatorBinding(rootView, indicatorLetter, indicatorLetterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
