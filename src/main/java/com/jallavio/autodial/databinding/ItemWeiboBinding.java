/*
 * Binds the item_weibo layout to typed fields: its root LinearLayout, a logo ImageView and three
 * TextViews. The inflate overloads produce the view tree and pass its root to bind. bind fetches
 * each child by id in turn and throws, naming the first id it cannot find. When all are found, it
 * builds the binding through the private constructor, so no field is ever left unset.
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

public final class ItemWeiboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the root view itself, reached by a cast in bind rather than a search.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWeiboLink;

  private ItemWeiboBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llItemview, @NonNull TextView tvBrief, @NonNull TextView tvNickname,
      @NonNull TextView tvWeiboLink) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llItemview = llItemview;
    this.tvBrief = tvBrief;
    this.tvNickname = tvNickname;
    this.tvWeiboLink = tvWeiboLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeiboBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_* attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the inflater is told not to attach. A true
    // attachToParent then relies on addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weibo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id an error names. If iv_logo and tv_brief were both absent, only
      // iv_logo would appear in the message.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // This cast runs after the logo check, so a non-LinearLayout root with a missing logo
      // reports the missing id instead of a ClassCastException.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_weibo_link;
      TextView tvWeiboLink = rootView.findViewById(id);
      if (tvWeiboLink == null) {
        break missingId;
      }

      return new ItemWeiboBinding((LinearLayout) rootView, ivLogo, llItemview, tvBrief, tvNickname,
          tvWeiboLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
