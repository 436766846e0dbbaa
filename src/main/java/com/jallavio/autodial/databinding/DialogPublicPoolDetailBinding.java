/*
 * Binds the dialog_public_pool_detail layout, whose root is a LinearLayout, to thirteen typed view
 * fields. The call path matches the other bindings: an inflate overload inflates without
 * attaching, optionally adds the root to a parent, then calls bind. bind resolves each view by id,
 * in declaration order, before it builds the instance. The first id not found stops the lookups
 * and raises a NullPointerException that carries its resource name.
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

public final class DialogPublicPoolDetailBinding implements ViewBinding {
  /**
   * The root kept from bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTargetProduct;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTargetProduct;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private DialogPublicPoolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llExtra, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llTargetProduct, @NonNull TextView tvAddress,
      @NonNull TextView tvBelong, @NonNull TextView tvCompany, @NonNull TextView tvExtra,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTargetProduct) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llCompany = llCompany;
    this.llExtra = llExtra;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llTargetProduct = llTargetProduct;
    this.tvAddress = tvAddress;
    this.tvBelong = tvBelong;
    this.tvCompany = tvCompany;
    this.tvExtra = tvExtra;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTargetProduct = tvTargetProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching, so the root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static DialogPublicPoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicPoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. That root is what bind
    // must receive, because bind casts it and searches beneath it.
    View root = inflater.inflate(R.layout.dialog_public_pool_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicPoolDetailBinding bind(@NonNull View rootView) {
    // Records the id currently being resolved so the error path can report which one failed.
    int id;
    // Lookups run top to bottom, and the first null result breaks out. For example, if tv_address
    // is found but tv_belong is not, id is left at R.id.tv_belong and the message names that id.
    missingId: {
      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = rootView.findViewById(id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_target_product;
      LinearLayout llTargetProduct = rootView.findViewById(id);
      if (llTargetProduct == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = rootView.findViewById(id);
      if (tvBelong == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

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

      id = R.id.tv_target_product;
      TextView tvTargetProduct = rootView.findViewById(id);
      if (tvTargetProduct == null) {
        break missingId;
      }

      // Constructed only after all thirteen views were found. A root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new DialogPublicPoolDetailBinding((LinearLayout) rootView, llAddress, llCompany,
          llExtra, llName, llPhone, llTargetProduct, tvAddress, tvBelong, tvCompany, tvExtra,
          tvName, tvPhone, tvTargetProduct);
    }
    // getResourceName turns the stored numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
