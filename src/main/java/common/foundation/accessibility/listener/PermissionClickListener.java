package common.foundation.accessibility.listener;

import android.view.View;

import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.foundation_accessibility.ui.MatrixAccessibilityActivity;

/**
 * 打开系统无障碍设置页。
 */
public class PermissionClickListener implements View.OnClickListener {
    public final MatrixAccessibilityActivity activity;

    public PermissionClickListener(MatrixAccessibilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingUtil.goSettingsOfAccessibility(activity);
    }
}
