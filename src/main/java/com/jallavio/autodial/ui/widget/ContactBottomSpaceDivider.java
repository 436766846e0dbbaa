/*
 * Reserves 72dp of empty space below the final adapter item of a RecyclerView and leaves every
 * other item's offsets untouched.
 */
package com.jallavio.autodial.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.utils.DisplayUtil;

import java.util.Objects;

/**
 * 细节考究: 仅最后一个Item底部预留空间
 */

public class ContactBottomSpaceDivider extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // requireNonNull throws NullPointerException when no adapter is set; with 10 items, only
        // position 9 gets the extra space.
        int totalItemCount = Objects.requireNonNull(parent.getAdapter()).getItemCount();
        int position = parent.getChildAdapterPosition(view);
        if (position == totalItemCount-1) {
            outRect.bottom = DisplayUtil.dp2px(72);
        }
    }
}
