// Stand-in for WeSwipe (library not available here): on a RecyclerView whose holders implement
// SwipeLayoutTypeCallBack, a left drag slides the row's needSwipeLayout() open by getSwipeWidth();
// one row is open at a time, a tap or a new drag elsewhere closes it.
package cn.we.swipe.helper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {

    public static WeSwipe attach(RecyclerView recyclerView) {
        final WeSwipe swipe = new WeSwipe();
        final int slop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private WeSwipeHelper.SwipeLayoutTypeCallBack row;
            private WeSwipeHelper.SwipeLayoutTypeCallBack open;
            private float downX, downY, start;
            private boolean dragging;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getX();
                        downY = e.getY();
                        dragging = false;
                        View child = rv.findChildViewUnder(e.getX(), e.getY());
                        RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                        row = holder instanceof WeSwipeHelper.SwipeLayoutTypeCallBack
                                ? (WeSwipeHelper.SwipeLayoutTypeCallBack) holder : null;
                        if (open != null && open != row) {
                            slide(open, 0);
                            open = null;
                        }
                        start = row != null && row.needSwipeLayout() != null ? row.needSwipeLayout().getTranslationX() : 0;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = e.getX() - downX;
                        if (row != null && row.needSwipeLayout() != null && Math.abs(dx) > slop
                                && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                            dragging = true;
                        }
                        return dragging;
                    default:
                        return false;
                }
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                View view = row.needSwipeLayout();
                float width = row.getSwipeWidth();
                if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    view.setTranslationX(Math.max(-width, Math.min(0, start + e.getX() - downX)));
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    boolean opened = view.getTranslationX() < -width / 2;
                    slide(row, opened ? -width : 0);
                    open = opened ? row : null;
                    dragging = false;
                }
            }
        });
        return swipe;
    }

    private static void slide(WeSwipeHelper.SwipeLayoutTypeCallBack row, float to) {
        if (row.needSwipeLayout() != null) {
            row.needSwipeLayout().animate().translationX(to).setDuration(150).start();
        }
    }
}
