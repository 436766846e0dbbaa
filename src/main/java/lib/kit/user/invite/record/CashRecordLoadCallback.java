package lib.kit.user.invite.record;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.user.api.domain.CashRecordDO;
import com.privevia.user.invite.fragment.CashAllRecordFragment;

import java.util.List;

/**
 * Fills the cash record tab of the invite screen.
 */
public class CashRecordLoadCallback {
    private final CashAllRecordFragment host;

    public CashRecordLoadCallback(CashAllRecordFragment host) {
        this.host = host;
    }

    public void onSuccess(List<CashRecordDO> records) {
        // The response can arrive after the view was torn down.
        if (host.cashApplyAdapter != null && records != null) {
            host.cashApplyAdapter.setDataList(records);
        }
    }

    public void onFail(String msg) {
        LogUtil.d("fetchCashApplyAll fail: " + msg);
    }
}
