package kit.user.cash;

import android.view.View;

import com.privevia.user.cash.ui.CashResultActivity;

/**
 * 结果页的返回按钮
 */
public class CashResultBackClickListener implements View.OnClickListener {
    private final CashResultActivity host;

    public CashResultBackClickListener(CashResultActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
