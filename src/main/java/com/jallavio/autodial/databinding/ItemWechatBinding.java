/*
 * Binds the item_wechat layout to typed fields: its root LinearLayout, one ImageView and three
 * TextViews. The inflate overloads create the view tree and hand its root to bind. bind looks up
 * each child by id, reports the first one missing as an exception, and otherwise passes all of
 * them to the private constructor. A returned binding therefore has every field set.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWechatLogo;

  /**
   * The same object as rootView; bind takes it by casting the root, not by id lookup.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvWechatId;

  @NonNull
  public final TextView tvWechatIntruduction;

  @NonNull
  public final TextView tvWechatName;

  private ItemWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWechatLogo,
      @NonNull LinearLayout llItemview, @NonNull TextView tvWechatId,
      @NonNull TextView tvWechatIntruduction, @NonNull TextView tvWechatName) {
    this.rootView = rootView;
    this.ivWechatLogo = ivWechatLogo;
    this.llItemview = llItemview;
    this.tvWechatId = tvWechatId;
    this.tvWechatIntruduction = tvWechatIntruduction;
    this.tvWechatName = tvWechatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Parent only shapes the layout params, and addView
    // below attaches once, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWechatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The image is checked before the root cast. A missing iv_wechat_logo is therefore reported
      // even when the root is not a LinearLayout.
      id = R.id.iv_wechat_logo;
      ImageView ivWechatLogo = rootView.findViewById(id);
      if (ivWechatLogo == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root of another type, but only after the logo
      // lookup has succeeded.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_wechat_id;
      TextView tvWechatId = rootView.findViewById(id);
      if (tvWechatId == null) {
        break missingId;
      }

      // The id and field keep the spelling "intruduction", so a layout using a corrected id would
      // fail this lookup.
      id = R.id.tv_wechat_intruduction;
      TextView tvWechatIntruduction = rootView.findViewById(id);
      if (tvWechatIntruduction == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = rootView.findViewById(id);
      if (tvWechatName == null) {
        break missingId;
      }

      return new ItemWechatBinding((LinearLayout) rootView, ivWechatLogo, llItemview, tvWechatId,
          tvWechatIntruduction, tvWechatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
