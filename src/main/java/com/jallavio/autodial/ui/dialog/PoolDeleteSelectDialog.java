package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.SharePrefUtil;

/**
 * Chooses whether a dialed number is removed from the lead pool afterwards. The stored mode is read
 * by DialingFragment and CallbackLineActivity: 0 keep, 1 delete after every call, 2 delete when
 * connected, 3 delete when not connected. It is written only on confirm.
 */
public class PoolDeleteSelectDialog extends Dialog {

    private RadioGroup radio_group;

    public PoolDeleteSelectDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public PoolDeleteSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pool_delete_select_layout);
        radio_group = findViewById(R.id.radio_group);
        int mode = SharePrefUtil.getAutoDeletePool();
        if (mode == 1) {
            radio_group.check(R.id.radio_delete_pool);
        } else if (mode == 2) {
            radio_group.check(R.id.radio_delete_connected_pool);
        } else if (mode == 3) {
            radio_group.check(R.id.radio_delete_unconnected_pool);
        } else {
            radio_group.check(R.id.radio_not_delete);
        }
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                int checkedId = radio_group.getCheckedRadioButtonId();
                int newMode = 0;
                if (checkedId == R.id.radio_delete_pool) {
                    newMode = 1;
                } else if (checkedId == R.id.radio_delete_connected_pool) {
                    newMode = 2;
                } else if (checkedId == R.id.radio_delete_unconnected_pool) {
                    newMode = 3;
                }
                SharePrefUtil.setAutoDeletePool(newMode);
                ToastUtil.showCenter("设置成功");
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(params);
    }
}
