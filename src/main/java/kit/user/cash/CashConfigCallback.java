package kit.user.cash;

import com.privevia.user.api.domain.CashConfigDO;
import com.privevia.user.cash.ui.CashActivity;

import kit.assemble.util.UiUtil;

/**
 * Fills the amount cards from the cash config and opens the apply button if cash-out is open.
 */
public class CashConfigCallback {
    private final CashActivity host;

    public CashConfigCallback(CashActivity host) {
        this.host = host;
    }

    public void onSuccess(CashConfigDO config) {
        host.cashConfig = config;
        if (config == null) {
            host.setApplyEnabled(false);
            return;
        }
        if (config.list != null) {
            host.cashCardAdapter.setDataList(config.list);
        }
        host.setApplyEnabled(config.open);
    }

    public void onFail(String msg) {
        UiUtil.toast(msg);
    }
}
