package com.jallavio.dialer.ui.dialog;

import com.jallavio.autodial.ui.activity.OutCallActivity;
import com.jallavio.autodial.ui.dialog.AutoCallDialog;
import com.jallavio.autodial.util.MyConstant;
import com.kit.user.UserSession;

/**
 * The auto-call agreement shown before the first auto call of the out-call task. Confirming stores
 * that it was read (confirm_auto_call) and starts the auto call; the listener is told afterwards.
 */
public class AutoCallSettingDialog extends AutoCallDialog {
    public Listener listener;

    public AutoCallSettingDialog(final OutCallActivity out) {
        super(out);
        setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void confirm() {
                UserSession.putInt(out, MyConstant.CONFIRM_AUTO_CALL, 1);
                out.startAutoCall();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * Optional follow-up after the auto call has started.
     */
    public interface Listener {
        default void onConfirm() {
        }
    }
}
