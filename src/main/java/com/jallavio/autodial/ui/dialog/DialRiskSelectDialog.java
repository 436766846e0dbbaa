/*
 * Dialog that sets the risk switch in SharePrefUtil to 1 (open) or 0 (close); DialDialog reads
 * this switch in onCreate to decide on its risk banner. onCreate checks the button matching the
 * stored value and records later choices in switchValue. Only confirm saves the value.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.SharePrefUtil;

public class DialRiskSelectDialog extends Dialog {
    private RadioGroup radio_group;
    private RadioButton radio_button_open;
    private RadioButton radio_button_close;
    private Button btn_cancel;
    private Button btn_confirm;
    private int switchValue;

    public DialRiskSelectDialog(Context context) {
        // Delegates with R.style.MyDialog; the two-argument constructor passes its theme id to the
        // superclass.
        this(context, R.style.MyDialog);
    }

    public DialRiskSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dial_risk_select_layout);

        radio_group = (RadioGroup) findViewById(R.id.radio_group);
        radio_button_open = (RadioButton) findViewById(R.id.radio_button_open);
        radio_button_close = (RadioButton) findViewById(R.id.radio_button_close);
        int riskSwitch = SharePrefUtil.getRiskSwitch();
        // A stored value other than 0 or 1 leaves both buttons unchecked. If the user confirms
        // without choosing, that value is saved back unchanged.
        if (riskSwitch == 0) {
            radio_button_close.setChecked(true);
        } else if (riskSwitch == 1) {
            radio_button_open.setChecked(true);
        }
        switchValue = riskSwitch;
        // Attached after the initial check, so the pre-selection above does not trigger it.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.radio_button_open) {
                    switchValue = 1;
                } else if (checkedId == R.id.radio_button_close) {
                    switchValue = 0;
                }
            }
        });

        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Takes effect the next time a DialDialog is created, since that dialog reads the
                // switch only in onCreate.
                SharePrefUtil.saveRiskSwitch(switchValue);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Re-applied on each show: centred, full width, content height, and 24 dp side padding on
        // the decor view.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(com.privevia.assemble.utils.DisplayUtil.dp2px(24), 0, com.privevia.assemble.utils.DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(attributes);
    }
}
