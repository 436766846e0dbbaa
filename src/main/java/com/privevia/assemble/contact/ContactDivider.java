/*
 * Draws a drawable divider below each contact row of a RecyclerView but not below header rows.
 * getItemOffsets reserves no space. It only tags each laid-out view with a Boolean that says
 * whether it is a TYPE_NORMAL row. onDrawOver later reads those tags to pick which children get a
 * divider, and draws it over the children starting at the row's bottom edge plus its bottom
 * margin.
 */
package com.privevia.assemble.contact;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.DisplayUtil;

public class ContactDivider extends RecyclerView.ItemDecoration {
  private static final String TAG = "ContactDivider";

  private Drawable mDivider;

  public ContactDivider(Context context) {
    Resources resources = context.getResources();
    mDivider = resources.getDrawable(R.drawable.bm_contact_item_dividor);
  }

  @Override
  public void getItemOffsets(
      Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int childCount = parent.getChildCount();
    int itemPosition = parent.getChildAdapterPosition(view);

    int itemType = parent.getAdapter().getItemViewType(itemPosition);
    if (itemType == ContactBase.TYPE_NORMAL) {
      view.setTag(true);
    } else {
      view.setTag(false);
    }
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);
    int left = parent.getPaddingLeft() + DisplayUtil.dp2px(0f);
    int right = parent.getWidth() - parent.getPaddingRight() - DisplayUtil.dp2px(0f);

    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);

      // A child whose tag is null, such as one not yet passed through getItemOffsets, gets no
      // divider.
      Boolean needDraw = (Boolean) child.getTag();
      if (needDraw != null && needDraw) {
        drawDivider(c, child, left, right);
      }
    }
  }

  private void drawDivider(Canvas c, View child, int left, int right) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
    int top = child.getBottom() + params.bottomMargin;
    // Height is the drawable's intrinsic height. Because getItemOffsets adds no space, this band
    // lies over whatever is drawn just below the row.
    int bottom = top + mDivider.getIntrinsicHeight();
    mDivider.setBounds(left, top, right, bottom);
    mDivider.draw(c);
    mDivider.invalidateSelf();
  }
}
