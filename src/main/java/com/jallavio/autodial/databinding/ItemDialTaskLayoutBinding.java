/*
 * Holds typed references to the views of the item_dial_task_layout resource, so callers reach them
 * without repeated lookups. A caller gets an instance by inflating the layout through one of the
 * inflate methods, or by passing an already inflated root to bind. Both paths end in bind, the
 * only caller of the private constructor. bind looks up each required child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The root must be a
 * RelativeLayout, and the itemView field holds that same root object.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemDialTaskLayoutBinding implements ViewBinding {
  /**
   * The same object as itemView; getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelKonghao;

  @NonNull
  public final Button btnDelRepeat;

  @NonNull
  public final Button btnDelRisk;

  @NonNull
  public final Button btnDelSilent;

  @NonNull
  public final Button btnDelStop;

  @NonNull
  public final HorizontalScrollView hsMenu;

  /**
   * Not found by id: bind stores the root view itself here.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final LinearLayout llDialDetails;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPr;

  @NonNull
  public final TextView tvTitle;

  private ItemDialTaskLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelKonghao,
      @NonNull Button btnDelRepeat, @NonNull Button btnDelRisk, @NonNull Button btnDelSilent,
      @NonNull Button btnDelStop, @NonNull HorizontalScrollView hsMenu,
      @NonNull RelativeLayout itemView, @NonNull ImageView ivTaskIcon,
      @NonNull LinearLayout llDialDetails, @NonNull LinearLayout llMenu, @NonNull TextView tvCount,
      @NonNull TextView tvPr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelKonghao = btnDelKonghao;
    this.btnDelRepeat = btnDelRepeat;
    this.btnDelRisk = btnDelRisk;
    this.btnDelSilent = btnDelSilent;
    this.btnDelStop = btnDelStop;
    this.hsMenu = hsMenu;
    this.itemView = itemView;
    this.ivTaskIcon = ivTaskIcon;
    this.llDialDetails = llDialDetails;
    this.llMenu = llMenu;
    this.tvCount = tvCount;
    this.tvPr = tvPr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not turned into LayoutParams,
    // so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachment is deferred to
    // the next step, so the binding always wraps the inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_dial_task_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialTaskLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup leaves the block through break; only a complete set of views reaches the
    // return, so the code after the block runs just for a missing view.
    missingId: {
      id = R.id.btn_del_konghao;
      // findViewById also matches the root and searches every descendant, so these views need not
      // be direct children.
      Button btnDelKonghao = rootView.findViewById(id);
      if (btnDelKonghao == null) {
        break missingId;
      }

      id = R.id.btn_del_repeat;
      Button btnDelRepeat = rootView.findViewById(id);
      if (btnDelRepeat == null) {
        break missingId;
      }

      id = R.id.btn_del_risk;
      Button btnDelRisk = rootView.findViewById(id);
      if (btnDelRisk == null) {
        break missingId;
      }

      id = R.id.btn_del_silent;
      Button btnDelSilent = rootView.findViewById(id);
      if (btnDelSilent == null) {
        break missingId;
      }

      id = R.id.btn_del_stop;
      Button btnDelStop = rootView.findViewById(id);
      if (btnDelStop == null) {
        break missingId;
      }

      id = R.id.hs_menu;
      HorizontalScrollView hsMenu = rootView.findViewById(id);
      if (hsMenu == null) {
        break missingId;
      }

      // A cast, not a search; a root of another type throws ClassCastException here instead of the
      // missing-id exception.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.ll_dial_details;
      LinearLayout llDialDetails = rootView.findViewById(id);
      if (llDialDetails == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_pr;
      TextView tvPr = rootView.findViewById(id);
      if (tvPr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and itemView refer to
      // the same object.
      return new ItemDialTaskLayoutBinding((RelativeLayout) rootView, btnDelKonghao, btnDelRepeat,
          btnDelRisk, btnDelSilent, btnDelStop, hsMenu, itemView, ivTaskIcon, llDialDetails, llMenu,
          tvCount, tvPr, tvTitle);
    }
    // getResourceName returns the package:type/entry form; for example, a missing tv_title yields
    // com.jallavio.autodial:id/tv_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
