package common.foundation.base.toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * 标题栏配置：标题、是否显示返回、所用 Toolbar 和导航按钮点击。
 */
public class ToolbarConfig {
    public String title;
    public boolean showBack = true;
    public Toolbar toolbar;
    public View.OnClickListener navigationListener;
}
