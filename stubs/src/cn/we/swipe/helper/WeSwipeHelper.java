// Stand-in for WeSwipe's WeSwipeHelper (library not available here): the callback a row holder gives
// the swipe helper (menu width, the view to slide, the view on screen).
package cn.we.swipe.helper;

import android.view.View;

public class WeSwipeHelper {

    public interface SwipeLayoutTypeCallBack {
        float getSwipeWidth();

        View needSwipeLayout();

        View onScreenView();
    }
}
