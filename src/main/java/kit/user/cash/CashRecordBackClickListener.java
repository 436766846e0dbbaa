package kit.user.cash;

import android.view.View;

import com.privevia.user.cash.ui.CashRecordActivity;

/**
 * 充值记录页的返回按钮
 */
public class CashRecordBackClickListener implements View.OnClickListener {
    private final CashRecordActivity host;

    public CashRecordBackClickListener(CashRecordActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
