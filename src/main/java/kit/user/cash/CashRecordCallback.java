package kit.user.cash;

import com.privevia.user.api.domain.CashRecordDO;
import com.privevia.user.cash.ui.CashRecordActivity;

import java.util.List;

import kit.assemble.util.UiUtil;

/**
 * Fills the cash record list.
 */
public class CashRecordCallback {
    private final CashRecordActivity host;

    public CashRecordCallback(CashRecordActivity host) {
        this.host = host;
    }

    public void onSuccess(List<CashRecordDO> records) {
        if (records != null) {
            host.recordAdapter.setDataList(records);
        }
    }

    public void onFail(String msg) {
        UiUtil.toast(msg);
    }
}
