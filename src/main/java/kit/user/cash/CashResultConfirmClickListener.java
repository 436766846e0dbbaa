package kit.user.cash;

import android.view.View;

import com.privevia.user.cash.ui.CashResultActivity;

/**
 * 结果页的确定按钮：关闭结果页
 */
public class CashResultConfirmClickListener implements View.OnClickListener {
    private final CashResultActivity host;

    public CashResultConfirmClickListener(CashResultActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
