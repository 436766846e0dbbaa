package app.dial.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.PrettyNumActivity;

/**
 * 号码片段输入：有内容时启用“添加”按钮（蓝色），为空时禁用（灰色）。
 */
public class InputWatcher implements TextWatcher {
    public final PrettyNumActivity activity;

    public InputWatcher(PrettyNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean enabled = !TextUtils.isEmpty(s);
        int color = ContextCompat.getColor(activity, enabled ? R.color.blue_1646D5 : R.color.grey_D0);
        activity.inputButton.setEnabled(enabled);
        activity.inputButton.getDelegate().setBackgroundColor(color);
        activity.inputButton.getDelegate().setStrokeColor(color);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
