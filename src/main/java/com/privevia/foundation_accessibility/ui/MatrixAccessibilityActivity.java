/*
 * Screen for accessibility permission settings. onCreate sets the layout, then configures the
 * toolbar, then wires the permission button; this order matters because both steps look up views
 * in that layout. The toolbar shows its title in a separate TextView, hides the right-side text
 * and routes the back icon to a ToolbarNavigationListener. The button passes clicks to a
 * PermissionClickListener.
 */
package com.privevia.foundation_accessibility.ui;

import common.foundation.accessibility.listener.PermissionClickListener;
import common.foundation.base.toolbar.ToolbarConfig;
import common.foundation.base.toolbar.ToolbarNavigationListener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.privevia.assemble.base.BaseActivity;
import com.jallavio.autodial.R;

/**
 * 辅助功能设置页
 */
public class MatrixAccessibilityActivity extends BaseActivity {
    public Button openPermissionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matrix_accessibility);
        initTabBar();
        initViews();
    }

    private void initTabBar() {
        ToolbarConfig config = new ToolbarConfig();
        config.title = "无障碍权限设置";
        config.showBack = false;

        config.toolbar = (Toolbar) findViewById(R.id.toolBar);
        if (config.toolbar != null) {
            config.toolbar.setNavigationIcon(R.drawable.iv_back);
            // The toolbar's own title is blanked so that only the custom title TextView shows the
            // text.
            config.toolbar.setTitle("");
            TextView tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
            tvToolbarTitle.setText(config.title);
            if (!TextUtils.isEmpty(null)) {
                int titleColor = Color.parseColor(null);
                tvToolbarTitle.setTextColor(titleColor);
            }
            if (!TextUtils.isEmpty(null)) {
                int titleColor = Color.parseColor(null);
                config.toolbar.setBackgroundColor(titleColor);
            }
            // A listener is created only when the config has none, and it receives both the config
            // and this activity.
            if (config.navigationListener == null) {
                config.navigationListener = new ToolbarNavigationListener(config, this);
            }
            TextView tvRight = findViewById(R.id.tv_toolbar_right);
            tvRight.setVisibility(View.GONE);
            setSupportActionBar(config.toolbar);
            // Set after setSupportActionBar, so it replaces any navigation listener that call
            // installs.
            config.toolbar.setNavigationOnClickListener(config.navigationListener);
        }
    }

    private void initViews() {
        openPermissionButton = findViewById(R.id.btn_open_permission);
        openPermissionButton.setOnClickListener(new PermissionClickListener(this));
    }
}
