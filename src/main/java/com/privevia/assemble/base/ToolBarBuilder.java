/*
 * Fluent builder that collects toolbar options in fields and applies them all at once in build.
 * build hides the Toolbar's own title and writes the text into a separate tv_toolbar_title view.
 * It then applies the colours, navigation icon and click handling (finishing the Activity by
 * default), the right-side text view and the menu listener, and installs the Toolbar as the
 * support action bar. When no Toolbar was set, nothing is applied and null is returned.
 */
package com.privevia.assemble.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.privevia.assemble.R;

/**
 * 通用的ToolBarBuilder
 */
public class ToolBarBuilder {

    private Toolbar toolbar;
    private String title;
    private String backgroundColor;
    private String titleTextColor;
    private Toolbar.OnMenuItemClickListener menuItemClickListener;
    /**
     * Defaults to true, so the right view is hidden unless hideRight(false) is called.
     */
    private boolean hideRight = true;
    private View.OnClickListener rightClickListener;
    /**
     * -1 means no right icon; any other value is used as a drawable resource id.
     */
    private int rightIcon = -1;
    private String rightStr;
    private boolean hideBackIcon = false;
    private View.OnClickListener navigationClickListener;
    /**
     * Default navigation icon, shown unless hideBackIcon(true) is set.
     */
    private int navigationIconId = R.drawable.iv_back;

    public ToolBarBuilder setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public ToolBarBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The string is parsed with Color.parseColor during build, so an unparsable value throws
     * IllegalArgumentException there and not here.
     */
    public ToolBarBuilder setBackground(String color) {
        this.backgroundColor = color;
        return this;
    }

    /**
     * 传格式："#4C4343"
     *
     * @param color
     */
    public ToolBarBuilder setTitleTextColor(String color) {
        this.titleTextColor = color;
        return this;
    }

    public ToolBarBuilder setNavigationIconId(int iconId) {
        this.navigationIconId = iconId;
        return this;
    }

    public ToolBarBuilder setNavigationClickListener(View.OnClickListener listener) {
        this.navigationClickListener = listener;
        return this;
    }


    public ToolBarBuilder setRightClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }


    public ToolBarBuilder setRightStr(String title) {
        this.rightStr = title;
        return this;
    }


    public ToolBarBuilder setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
        return this;
    }

    public ToolBarBuilder hideRight(boolean hide) {
        this.hideRight = hide;
        return this;
    }


    public ToolBarBuilder setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
        return this;
    }

    public ToolBarBuilder hideBackIcon(boolean hide) {
        this.hideBackIcon = hide;
        return this;
    }


    /**
     * 返回ToolBar，主要用于某些必须有MenuResource的需求
     *
     * @param activity
     */
    public Toolbar build(AppCompatActivity activity) {
        if (toolbar != null) {
            if (!hideBackIcon) {
                toolbar.setNavigationIcon(navigationIconId);
            }
            // Emptied so only the custom title TextView shows text.
            toolbar.setTitle("");
            // Looked up in the Activity's layout, not inside the Toolbar, so that layout must
            // contain this id.
            TextView tv_toolbar_title = activity.findViewById(R.id.tv_toolbar_title);
            tv_toolbar_title.setText(title);
            if (!TextUtils.isEmpty(titleTextColor)) {
                tv_toolbar_title.setTextColor(Color.parseColor(titleTextColor));
            }

            if (!TextUtils.isEmpty(backgroundColor)) {
                toolbar.setBackgroundColor(Color.parseColor(backgroundColor));
            }
            // The default listener finishes the Activity. It is stored in the field, so a reused
            // builder keeps it.
            if (navigationClickListener == null) {
                navigationClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                };
            }
            TextView tv_toolbar_right = activity.findViewById(R.id.tv_toolbar_right);
            // When shown, the right view's visibility is left unchanged; it is forced to GONE only
            // when hidden.
            if (!hideRight) {
                if (!TextUtils.isEmpty(rightStr)) {
                    tv_toolbar_right.setText(rightStr);
                }
                if (rightIcon != -1) {
                    Drawable rightIcon = activity.getResources().getDrawable(this.rightIcon);
                    // Bounds must be set because setCompoundDrawables draws a drawable at its own
                    // bounds and does not size it.
                    rightIcon.setBounds(0, 0, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight());
                    tv_toolbar_right.setCompoundDrawables(null, null, rightIcon, null);
                }
                if (rightClickListener != null) {
                    tv_toolbar_right.setOnClickListener(rightClickListener);
                }
            } else {
                tv_toolbar_right.setVisibility(View.GONE);
            }
            // The Toolbar becomes the Activity's action bar, so menus the Activity inflates appear
            // on it.
            activity.setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(navigationClickListener);
            if (menuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(menuItemClickListener);
            }
        }
        // Returned so callers can work with the Toolbar further, for example to add menu
        // resources; null if setToolbar was never given one.
        return toolbar;
    }
}
