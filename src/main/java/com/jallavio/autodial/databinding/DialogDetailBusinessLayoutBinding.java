/*
 * Gives typed access to the eight TextViews of the dialog_detail_business_layout layout, whose
 * root is a CardView. inflate creates the view tree and passes it to bind. bind checks each
 * required TextView in a fixed order, then builds the binding through the private constructor. A
 * layout without any one of these ids cannot produce a binding; the first absent id in the lookup
 * order is named in a NullPointerException.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

/**
 * Unlike the RelativeLayout-rooted dialog bindings, getRoot returns a CardView, so callers that
 * add this root to a container get that type.
 */
public final class DialogDetailBusinessLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrade;

  /**
   * Eight TextView arguments in a row; their order must match the field assignments below, because
   * the compiler cannot catch two swapped TextViews.
   */
  private DialogDetailBusinessLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCity, @NonNull TextView tvCounty, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvProvince, @NonNull TextView tvTitle,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvCounty = tvCounty;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CardView's XML layout attributes are not matched against any
    // container's parameter type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the addView call below would
    // otherwise fail with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_detail_business_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailBusinessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in alphabetical order by id, from tv_address to tv_trade. That order decides
    // which id is reported when several are missing: with both tv_city and tv_title absent,
    // tv_city is named.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_county;
      TextView tvCounty = rootView.findViewById(id);
      if (tvCounty == null) {
        break missingId;
      }

      // findViewById checks rootView itself and all its descendants, so these TextViews may sit at
      // any depth inside the card.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = rootView.findViewById(id);
      if (tvTrade == null) {
        break missingId;
      }

      // The cast to CardView is only valid if the layout's root element is a CardView; any other
      // root fails here with a ClassCastException.
      return new DialogDetailBusinessLayoutBinding((CardView) rootView, tvAddress, tvCity, tvCounty,
          tvName, tvPhone, tvProvince, tvTitle, tvTrade);
    }
    // The message joins a fixed prefix with the resource name, such as a package:id/tv_city style
    // entry, so the failing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
