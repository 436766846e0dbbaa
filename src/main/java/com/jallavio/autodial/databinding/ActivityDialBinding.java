/*
 * Binds the views of the dial screen layout: two buttons, two header images, a bottom menu
 * container, a title, and a tab strip with a view pager. The two inflate methods inflate the
 * layout and hand the root to bind. bind finds each required child by id, builds the immutable
 * binding through the private constructor, and throws with the resource name of the first id it
 * cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.jallavio.autodial.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only caller, and every field is non-null once an instance exists.
   */
  private ActivityDialBinding(@NonNull LinearLayout rootView, @NonNull Button btnImport,
      @NonNull Button btnStart, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llBottomMenu, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llBottomMenu = llBottomMenu;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the call returns the root itself,
   * with layout parameters taken from parent when parent is given. The root is added afterwards
   * only if attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight children in the order listed and returns at the first id that findViewById cannot
   * find. A view whose id matches but whose class differs from the local variable makes the
   * assignment throw ClassCastException.
   */
  @NonNull
  public static ActivityDialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id still set to that lookup. For example, if
    // btn_import and btn_start are found but iv_back is not, the message names iv_back.
    missingId: {
      id = R.id.btn_import;
      Button btnImport = rootView.findViewById(id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eight children are found.
      return new ActivityDialBinding((LinearLayout) rootView, btnImport, btnStart, ivBack, ivMenu,
          llBottomMenu, tabLayout, tvTitle, viewPager);
    }
    // Converts the failing id to its package:type/entry resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
