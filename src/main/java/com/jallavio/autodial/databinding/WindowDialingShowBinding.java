/*
 * Binds the layout R.layout.window_dialing_show to typed fields: a Button, an ImageView, six
 * LinearLayouts paired by name with six TextViews, and one further TextView, tvTitle. inflate
 * builds the tree and hands its root to bind, which finds all fifteen children by id and passes
 * them with the root to the private constructor. Callers work through the public fields and
 * getRoot. Each field is fixed once bound, so text set through them always lands in this one tree.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class WindowDialingShowBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCopy and ivClose are the only non-text, non-container views bound here; no listeners are
   * set in this class, so the caller must attach them.
   */
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each ll field has a tv field with the same suffix (Address, Company, Extra, Name, Phone,
   * TargetProduct); tvTitle alone has no ll partner.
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
  public final TextView tvCompany;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTargetProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private WindowDialingShowBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAddress, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llExtra, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llTargetProduct, @NonNull TextView tvAddress,
      @NonNull TextView tvCompany, @NonNull TextView tvExtra, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTargetProduct, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivClose = ivClose;
    this.llAddress = llAddress;
    this.llCompany = llCompany;
    this.llExtra = llExtra;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llTargetProduct = llTargetProduct;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvExtra = tvExtra;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTargetProduct = tvTargetProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDialingShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so the root carries no container LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDialingShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies LayoutParams for the root, but attaching is left to
    // addView below; attachToParent set to true with a null parent throws NullPointerException at
    // that call.
    View root = inflater.inflate(R.layout.window_dialing_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDialingShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is btn_copy, iv_close, the ll ids, then the tv ids, ending at tv_title; a break
    // leaves id at the first absent one, for example R.id.iv_close when btn_copy exists and
    // iv_close does not.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded by this point; the cast still requires the layout's top
      // element to be a LinearLayout.
      return new WindowDialingShowBinding((LinearLayout) rootView, btnCopy, ivClose, llAddress,
          llCompany, llExtra, llName, llPhone, llTargetProduct, tvAddress, tvCompany, tvExtra,
          tvName, tvPhone, tvTargetProduct, tvTitle);
    }
    // Only reached by a break, with id naming the missing view; its resource name, not the
    // integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
