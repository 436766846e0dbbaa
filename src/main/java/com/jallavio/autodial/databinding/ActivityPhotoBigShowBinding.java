/*
 * Binds the close icon, PhotoView and ViewPager of the activity_photo_big_show layout, whose root
 * is a RelativeLayout. inflate creates the tree and hands it to bind. bind resolves the three
 * children by ID and throws NullPointerException naming the first one not present.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.jallavio.autodial.R;

public final class ActivityPhotoBigShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPhotoBigShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull PhotoView photoView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.photoView = photoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBigShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityPhotoBigShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_big_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a RelativeLayout. findViewById checks the root
   * view and all its descendants, so a matching ID anywhere in the tree satisfies a lookup.
   */
  @NonNull
  public static ActivityPhotoBigShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Both photoView and viewPager are required here, so a layout lacking either fails in bind
      // rather than leaving a null field.
      return new ActivityPhotoBigShowBinding((RelativeLayout) rootView, ivClose, photoView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
