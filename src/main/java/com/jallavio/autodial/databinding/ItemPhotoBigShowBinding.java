/*
 * Binds the large photo item: a RelativeLayout root holding one PhotoView from com.bm.library.
 * Bind looks the PhotoView up once, so callers can set its image through the field.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.library.PhotoView;
import com.jallavio.autodial.R;

public final class ItemPhotoBigShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private ItemPhotoBigShowBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBigShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBigShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_photo_big_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBigShowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by the exception below.
    int id;
    missingId: {
      // This is the only required child, so when it is absent the exception below always names
      // photoView.
      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a wrong root type throws ClassCastException
      // here rather than the missing-view error.
      return new ItemPhotoBigShowBinding((RelativeLayout) rootView, photoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
