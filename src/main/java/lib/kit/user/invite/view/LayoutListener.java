package lib.kit.user.invite.view;

import android.view.ViewTreeObserver;

import com.privevia.user.invite.view.CashProgressView;

/**
 * Applies the progress width once maxView has been measured, then stops listening.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final CashProgressView host;

    public LayoutListener(CashProgressView host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        if (host.maxView.getWidth() > 0) {
            host.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            host.applyProgressWidth();
        }
    }
}
