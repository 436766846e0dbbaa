package app.core.user.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.privevia.user.login.ui.ResetPassStep3Activity;

/**
 * 新密码输入：记到 activity.password，满 6 位才可点下一步。
 */
public class ResetPassStep3TextWatcher implements TextWatcher {
    public final ResetPassStep3Activity activity;

    public ResetPassStep3TextWatcher(ResetPassStep3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.password = s.toString();
        activity.nextButton.setEnabled(activity.password.length() >= 6);
    }
}
