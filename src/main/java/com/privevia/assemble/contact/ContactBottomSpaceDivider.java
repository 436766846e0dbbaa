/*
 * Leaves 72dp of empty space below the last adapter item, and gives every other item no extra
 * offset.
 */
package com.privevia.assemble.contact;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.utils.DisplayUtil;

import java.util.Objects;

public class ContactBottomSpaceDivider extends RecyclerView.ItemDecoration {

  @Override
  public void getItemOffsets(
      Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // requireNonNull throws when no adapter is attached yet.
    int itemSize =
        Objects.requireNonNull(parent.getAdapter()).getItemCount();
    if (parent.getChildAdapterPosition(view) == itemSize - 1) {
      outRect.bottom = DisplayUtil.dp2px(72f);
    }
  }
}
