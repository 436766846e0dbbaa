package kit.user.cash;

import android.view.View;

import com.privevia.user.cash.ui.CashActivity;

/**
 * 充值页的返回按钮
 */
public class CashBackClickListener implements View.OnClickListener {
    private final CashActivity host;

    public CashBackClickListener(CashActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
