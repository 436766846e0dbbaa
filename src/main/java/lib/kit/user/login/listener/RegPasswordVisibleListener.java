package lib.kit.user.login.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.privevia.user.login.ui.RegPasswordActivity;

/**
 * 密码可见性：勾选时明文显示，取消时隐藏，光标留在末尾
 */
public class RegPasswordVisibleListener implements CompoundButton.OnCheckedChangeListener {
    private final RegPasswordActivity host;

    public RegPasswordVisibleListener(RegPasswordActivity host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            host.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            host.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        host.passwordInput.setSelection(host.passwordInput.getText().length());
    }
}
