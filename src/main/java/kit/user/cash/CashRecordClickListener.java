package kit.user.cash;

import android.content.Intent;
import android.view.View;

import com.privevia.user.cash.ui.CashActivity;
import com.privevia.user.cash.ui.CashRecordActivity;

/**
 * 充值记录
 */
public class CashRecordClickListener implements View.OnClickListener {
    private final CashActivity host;

    public CashRecordClickListener(CashActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.startActivity(new Intent(host, CashRecordActivity.class));
    }
}
