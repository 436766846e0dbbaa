/*
 * Binds the court-notice list row to typed view fields. inflate builds the views from the layout
 * and gives the root to bind. bind stores the root as the item container and finds six text views
 * by id. It returns the finished binding or throws naming the first id it could not find, so a
 * binding never holds a null view.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemCourtNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvType;

  private ItemCourtNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvCause, @NonNull TextView tvContent,
      @NonNull TextView tvCourt, @NonNull TextView tvDate, @NonNull TextView tvPeople,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvCause = tvCause;
    this.tvContent = tvContent;
    this.tvCourt = tvCourt;
    this.tvDate = tvDate;
    this.tvPeople = tvPeople;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourtNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row stays detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourtNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row, not the parent, because attachToRoot is false; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_court_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourtNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast happens first, so a root of another type throws ClassCastException before any child
      // is searched.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = rootView.findViewById(id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemCourtNoticeBinding((LinearLayout) rootView, llItemview, tvCause, tvContent,
          tvCourt, tvDate, tvPeople, tvType);
    }
    // Entered only after a break, with id set to the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
