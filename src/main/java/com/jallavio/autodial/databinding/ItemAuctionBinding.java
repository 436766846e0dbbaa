/*
 * Wraps the item_auction row, a LinearLayout root with four TextViews, in an object whose fields
 * are all non-null once built. Both inflate methods inflate the layout and delegate to bind. bind
 * is the only caller of the private constructor; it looks up each TextView by id and throws a
 * NullPointerException that names the first id it could not find.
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

public final class ItemAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind casts the root rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvAuctionDate;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvStartprice;

  @NonNull
  public final TextView tvTitle;

  private ItemAuctionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvAuctionDate, @NonNull TextView tvCourt, @NonNull TextView tvStartprice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvAuctionDate = tvAuctionDate;
    this.tvCourt = tvCourt;
    this.tvStartprice = tvStartprice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied as layout params; the
    // overload that takes a container avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException before a single lookup is made.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_auction_date;
      TextView tvAuctionDate = rootView.findViewById(id);
      if (tvAuctionDate == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = rootView.findViewById(id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_startprice;
      TextView tvStartprice = rootView.findViewById(id);
      if (tvStartprice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAuctionBinding((LinearLayout) rootView, llItemview, tvAuctionDate, tvCourt,
          tvStartprice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
