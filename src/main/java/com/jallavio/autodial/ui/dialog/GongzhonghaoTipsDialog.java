/*
 * Shows a tips dialog with a button that closes it and opens a web page whose address comes from
 * AppConfigUtil, a close icon, and an optional checkbox. Ticking the checkbox turns off automatic
 * showing of these tips by writing the opposite flag to SharePrefUtil. The checkbox can be hidden
 * through setCheckBoxVisible, which has to be called before the first show().
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privevia.assemble.base.H5WebviewActivity;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.SharePrefUtil;

public class GongzhonghaoTipsDialog extends Dialog {

    public GongzhonghaoTipsDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public GongzhonghaoTipsDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected GongzhonghaoTipsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gongzhonghao_tips);

        findViewById(R.id.btn_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the web page is started.
                dismiss();
                H5WebviewActivity.start(getContext(), AppConfigUtil.getShiyongjiaocheng());
            }
        });

        CheckBox checkBox = (CheckBox) findViewById(R.id.checkbox_auto_show_jiaocheng);
        // Checked means "do not show automatically", so the stored preference is always the
        // inverse of the box state.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharePrefUtil.setAutoShowJiaocheng(!isChecked);
            }
        });
        // The listener is already attached, so if this call changes the box state it writes back
        // the same stored value.
        checkBox.setChecked(!SharePrefUtil.isAutoShowJiaocheng());
        // checkBoxVisible is read only here, at creation, so changing it after the first show()
        // has no effect on the view.
        findViewById(R.id.checkbox_auto_show_jiaocheng).setVisibility(checkBoxVisible ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Visible unless a caller turns it off.
     */
    private boolean checkBoxVisible = true;

    public GongzhonghaoTipsDialog setCheckBoxVisible(boolean checkBoxVisible) {
        this.checkBoxVisible = checkBoxVisible;
        return this;
    }

    /**
     * 展示dialog
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(params);
    }
}
