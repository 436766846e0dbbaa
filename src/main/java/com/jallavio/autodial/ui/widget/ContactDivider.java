/*
 * Draws a horizontal divider under each row whose view type equals
 * ContactWrapperModel.TYPE_NORMAL. getItemOffsets reserves no space; it only stores a Boolean tag
 * on each child, and onDrawOver later reads those tags to pick which children get a divider, so
 * the tags are the only state shared between the two passes.
 */
package com.jallavio.autodial.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.model.ContactWrapperModel;

/**
 * <p>
 * 细节考究: 分割线, 绘制在联系人列表项的底部
 * </p>
 */
public class ContactDivider extends RecyclerView.ItemDecoration {
    private static final String TAG = "ContactDivider";
    private Drawable mDivider;

    public ContactDivider(Context context) {


        // One Drawable instance serves every divider; drawDivider resets its bounds before each
        // draw.
        mDivider = context.getResources().getDrawable(R.drawable.contact_item_dividor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int childCount = parent.getChildCount();
        int adapterPosition = parent.getChildAdapterPosition(view);
        // 视图类型 2 为联系人列表项
        if (parent.getAdapter().getItemViewType(adapterPosition) == ContactWrapperModel.TYPE_NORMAL) {
            // This overwrites any tag the row view already holds, and onDrawOver casts it back to
            // Boolean.
            view.setTag(true);
        } else {
            view.setTag(false);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Dividers are inset 16dp from both padded edges of the list.
        int left = parent.getPaddingLeft() + DisplayUtil.dp2px(16);
        int right = parent.getWidth() - parent.getPaddingRight() - DisplayUtil.dp2px(16);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            Boolean isContact = (Boolean) child.getTag();
            // Children with no tag yet are skipped rather than treated as contact rows.
            if (isContact != null && isContact) {
                drawDivider(c, child, left, right);

            }
        }
    }

    private void drawDivider(Canvas c, View child, int left, int right) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The divider starts just below the child's bottom margin and is as tall as the drawable's
        // intrinsic height; no offset was reserved, so it is painted over whatever lies there.
        int top = child.getBottom() + lp.bottomMargin;
        int bottom = top + mDivider.getIntrinsicHeight();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
        mDivider.invalidateSelf();
    }
}
