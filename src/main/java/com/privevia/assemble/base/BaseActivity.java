/*
 * Base for the app's activities. It registers with the event bus in onCreate and unregisters in
 * onDestroy. It also creates a PermissionAdapter and forwards permission results to it, so
 * subclasses get callbacks from its request methods. Helpers set up the shared toolbar, fullscreen
 * mode, screen brightness and activity-scoped view models. Subclasses that override onCreate,
 * onDestroy or onRequestPermissionsResult must call super to keep this wiring.
 */
package com.privevia.assemble.base;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.privevia.assemble.R;
import com.privevia.assemble.adapter.PermissionAdapter;
import com.privevia.assemble.eventbus.BasicEvent;
import com.privevia.assemble.eventbus.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @effect :所有Activity的基类
 */

public class BaseActivity extends AppCompatActivity {

    /**
     * Self-reference set in onCreate for subclasses that need the Activity as a context.
     */
    protected BaseActivity mContext;

    /**
     * 权限管理的核心类
     */
    public PermissionAdapter mPermissionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // greenrobot EventBus refuses to register a class without @Subscribe methods; onEvent and
        // onStickyEvent below meet that need for every subclass.
        EventBusUtil.register(this);
        this.mContext = this;
        // Created here, so subclasses can request permissions once super.onCreate has returned.
        this.mPermissionAdapter = new PermissionAdapter(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is the only path by which dialog answers reach the PermissionAdapter
        // callbacks.
        mPermissionAdapter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Each overload needs a layout containing R.id.toolBar and builds a fresh ToolBarBuilder.
     * Options an overload does not set keep the builder's defaults: back icon shown, right view
     * hidden, and back finishing the Activity.
     */
    protected void showToolbar(String title) {
        new ToolBarBuilder().setToolbar(findViewById(R.id.toolBar))
                .setTitle(title)
                .hideBackIcon(false)
                .build(this);
    }

    protected void showToolbar(String title, String titleTextColor, int navigationIconRid) {
        new ToolBarBuilder().setToolbar(findViewById(R.id.toolBar))
                .setTitle(title)
                .setTitleTextColor(titleTextColor)
                .hideBackIcon(false)
                .setNavigationIconId(navigationIconRid)
                .build(this);
    }

    protected void showToolbar(String title, String titleTextColor, String background, boolean hideBackIcon) {
        new ToolBarBuilder().setToolbar(findViewById(R.id.toolBar))
                .setTitle(title)
                .setTitleTextColor(titleTextColor)
                .setBackground(background)
                .hideBackIcon(hideBackIcon)
                .build(this);
    }

    /**
     * hideBackIcon is not called, so the builder default keeps the back icon visible.
     */
    protected void showToolbar(String title, String background) {
        new ToolBarBuilder().setToolbar(findViewById(R.id.toolBar))
                .setTitle(title)
                .setBackground(background)
                .build(this);
    }

    protected void showToolbar(String title, boolean hideBackIcon) {
        new ToolBarBuilder().setToolbar(findViewById(R.id.toolBar))
                .setTitle(title)
                .hideBackIcon(hideBackIcon)
                .build(this);
    }

    /**
     * The only overload that shows the right-side text view, with its text and click handler.
     */
    protected void showToolbar(String title, boolean hideBackIcon, String rightTitle, View.OnClickListener onClickListener) {
        new ToolBarBuilder().setToolbar(findViewById(R.id.toolBar))
                .setTitle(title)
                .hideBackIcon(hideBackIcon)
                .hideRight(false)
                .setRightStr(rightTitle)
                .setRightClickListener(onClickListener)
                .build(this);
    }

    protected void setFullScreen() {
        Window window = getWindow();
        // Hides the status bar for this window only.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void setScreenBrightness(float value) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = value;    //亮度，值的范围是 0 —— 1
        // The brightness change applies only once the modified attributes are set back on the
        // window.
        window.setAttributes(layoutParams);
    }

    /**
     * Uses the application-based AndroidViewModelFactory with this Activity as owner, so repeated
     * calls for the same class return the same instance for the Activity's lifetime.
     */
    protected <T extends BaseViewModel> T getViewModel(Class<T> vmClass) {
        ViewModelProvider.AndroidViewModelFactory factory
                = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(vmClass);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Empty main-thread handler; subclasses override it to react to BasicEvent posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BasicEvent event) {

    }

    /**
     * Sticky variant: on registration it also receives the last sticky BasicEvent posted, then
     * later sticky posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(BasicEvent event) {

    }
}
