/*
 * Gives typed access to the views of the dialog_private_pool_detail layout so callers can skip
 * their own findViewById calls. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up fifteen required child views by id in a fixed order and hands them, with the
 * root, to the private constructor. If any id is absent, bind throws a NullPointerException that
 * names it, so an instance never holds a null view.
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

public final class DialogPrivatePoolDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot and typed as LinearLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so it keeps pointing at the
   * view bind found under the matching id for the life of this object.
   */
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
  public final TextView tvCallRecord;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTargetProduct;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogPrivatePoolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llExtra, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llTargetProduct, @NonNull TextView tvAddress,
      @NonNull TextView tvCallRecord, @NonNull TextView tvCompany, @NonNull TextView tvCustomer,
      @NonNull TextView tvExtra, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRelease, @NonNull TextView tvTargetProduct) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llCompany = llCompany;
    this.llExtra = llExtra;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llTargetProduct = llTargetProduct;
    this.tvAddress = tvAddress;
    this.tvCallRecord = tvCallRecord;
    this.tvCompany = tvCompany;
    this.tvCustomer = tvCustomer;
    this.tvExtra = tvExtra;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRelease = tvRelease;
    this.tvTargetProduct = tvTargetProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivatePoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivatePoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent. A given parent only supplies the root's layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_private_pool_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivatePoolDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path.
    // Example: if ll_address and ll_company are found but ll_extra is not, the break happens with
    // id equal to R.id.ll_extra and the exception names it.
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

      id = R.id.tv_call_record;
      TextView tvCallRecord = rootView.findViewById(id);
      if (tvCallRecord == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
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

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_target_product;
      TextView tvTargetProduct = rootView.findViewById(id);
      if (tvTargetProduct == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new DialogPrivatePoolDetailBinding((LinearLayout) rootView, llAddress, llCompany,
          llExtra, llName, llPhone, llTargetProduct, tvAddress, tvCallRecord, tvCompany,
          tvCustomer, tvExtra, tvName, tvPhone, tvRelease, tvTargetProduct);
    }
    // Converts the numeric id into its full resource name for the message. findViewById searches
    // the root and all its descendants, so a miss means the id is absent from the whole tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
