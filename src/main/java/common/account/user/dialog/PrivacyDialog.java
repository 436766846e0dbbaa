package common.account.user.dialog;

import android.app.Activity;

import common.account.user.prefs.AppSetupHelper;

import com.privevia.user.privacy.PrivacyPolicyDialog;

/**
 * 启动页的隐私政策弹窗：同意时记下 key_agree_privacy_policy，再通知调用方；不同意只通知调用方。
 */
public class PrivacyDialog extends PrivacyPolicyDialog {

    public interface PrivacyDialogListener {
        void agree();

        void reject();
    }

    public PrivacyDialog(Activity activity, String rejectText, String userAgreementUrl, String privacyPolicyUrl,
                         final PrivacyDialogListener listener) {
        super(activity, rejectText, userAgreementUrl, privacyPolicyUrl, new CallBack() {
            @Override
            public void disagree() {
                listener.reject();
            }

            @Override
            public void agree() {
                AppSetupHelper.init();
                AppSetupHelper.preferences.edit().putBoolean(AppSetupHelper.KEY_AGREE_PRIVACY_POLICY, true).apply();
                listener.agree();
            }
        });
    }
}
