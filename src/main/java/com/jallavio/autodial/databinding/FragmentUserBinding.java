/*
 * Inflates or binds the fragment_user layout and exposes ten child views (two ImageViews, a
 * CircleImageView, five RelativeLayouts and two TextViews) as non-null fields alongside the
 * RelativeLayout root. The inflate overloads build the view tree without letting the inflater
 * attach it, optionally add it to a parent, and pass the root to bind. bind resolves the ten ids
 * in a fixed order and throws a NullPointerException naming the first one missing, so every
 * instance holds all ten views.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * The layout root, private and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivTopMenu;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final RelativeLayout rlOpenVip;

  @NonNull
  public final RelativeLayout rlProfileVip;

  @NonNull
  public final RelativeLayout rlUserCenter;

  @NonNull
  public final RelativeLayout rlUserContent;

  @NonNull
  public final RelativeLayout rlUserHead;

  @NonNull
  public final TextView tvUserCenter;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIsVip,
      @NonNull ImageView ivTopMenu, @NonNull CircleImageView ivUserImg,
      @NonNull RelativeLayout rlOpenVip, @NonNull RelativeLayout rlProfileVip,
      @NonNull RelativeLayout rlUserCenter, @NonNull RelativeLayout rlUserContent,
      @NonNull RelativeLayout rlUserHead, @NonNull TextView tvUserCenter,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivIsVip = ivIsVip;
    this.ivTopMenu = ivTopMenu;
    this.ivUserImg = ivUserImg;
    this.rlOpenVip = rlOpenVip;
    this.rlProfileVip = rlProfileVip;
    this.rlUserCenter = rlUserCenter;
    this.rlUserContent = rlUserContent;
    this.rlUserHead = rlUserHead;
    this.tvUserCenter = tvUserCenter;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; parent, if any, only supplies layout
    // params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so a break reports exactly which view is missing; if
    // rl_user_head is absent, the seven lookups before it succeed, id equals R.id.rl_user_head,
    // and the two TextViews are never looked up.
    missingId: {
      id = R.id.iv_is_vip;
      ImageView ivIsVip = (ImageView) rootView.findViewById(id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.iv_top_menu;
      ImageView ivTopMenu = (ImageView) rootView.findViewById(id);
      if (ivTopMenu == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      // The cast needs this id to map to a CircleImageView in the layout; a plain ImageView there
      // throws ClassCastException.
      CircleImageView ivUserImg = (CircleImageView) rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.rl_open_vip;
      RelativeLayout rlOpenVip = (RelativeLayout) rootView.findViewById(id);
      if (rlOpenVip == null) {
        break missingId;
      }

      id = R.id.rl_profile_vip;
      RelativeLayout rlProfileVip = (RelativeLayout) rootView.findViewById(id);
      if (rlProfileVip == null) {
        break missingId;
      }

      id = R.id.rl_user_center;
      RelativeLayout rlUserCenter = (RelativeLayout) rootView.findViewById(id);
      if (rlUserCenter == null) {
        break missingId;
      }

      id = R.id.rl_user_content;
      RelativeLayout rlUserContent = (RelativeLayout) rootView.findViewById(id);
      if (rlUserContent == null) {
        break missingId;
      }

      id = R.id.rl_user_head;
      RelativeLayout rlUserHead = (RelativeLayout) rootView.findViewById(id);
      if (rlUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_center;
      TextView tvUserCenter = (TextView) rootView.findViewById(id);
      if (tvUserCenter == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a RelativeLayout.
      return new FragmentUserBinding((RelativeLayout) rootView, ivIsVip, ivTopMenu, ivUserImg,
          rlOpenVip, rlProfileVip, rlUserCenter, rlUserContent, rlUserHead, tvUserCenter,
          tvUserName);
    }
    // Uses the root's Resources to turn the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
