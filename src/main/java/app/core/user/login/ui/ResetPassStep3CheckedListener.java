package app.core.user.login.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.privevia.user.login.ui.ResetPassStep3Activity;

/**
 * 显示/隐藏密码，光标保持在末尾。
 */
public class ResetPassStep3CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ResetPassStep3Activity activity;

    public ResetPassStep3CheckedListener(ResetPassStep3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.passwordEdit.setTransformationMethod(isChecked
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        activity.passwordEdit.setSelection(activity.passwordEdit.getText().length());
    }
}
