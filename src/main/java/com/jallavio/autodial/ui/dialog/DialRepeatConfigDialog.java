/*
 * Dialog for picking the call-repeat setting in SharePrefUtil from the values 0, 1, 3, 7 or 30.
 * onCreate checks the button that matches the stored value and then records later choices in
 * switchValue. Confirm dismisses the dialog and saves switchValue; cancel dismisses it and saves
 * nothing.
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

public class DialRepeatConfigDialog extends Dialog {
    private RadioGroup radio_group;
    private RadioButton radio_button_day_0;
    private RadioButton radio_button_day_1;
    private RadioButton radio_button_day_3;
    private RadioButton radio_button_day_7;
    private RadioButton radio_button_day_30;
    private Button btn_cancel;
    private Button btn_confirm;
    /**
     * The pending choice. It starts as the stored value and is written back only when confirm is
     * tapped.
     */
    private int switchValue;

    public DialRepeatConfigDialog(Context context) {
        // Delegates with R.style.MyDialog; the two-argument constructor passes its theme id to the
        // superclass.
        this(context, R.style.MyDialog);
    }

    public DialRepeatConfigDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dial_repeat_config_layout);

        radio_group = (RadioGroup) findViewById(R.id.radio_group);
        radio_button_day_0 = (RadioButton) findViewById(R.id.radio_button_day_0);
        radio_button_day_1 = (RadioButton) findViewById(R.id.radio_button_day_1);
        radio_button_day_3 = (RadioButton) findViewById(R.id.radio_button_day_3);
        radio_button_day_7 = (RadioButton) findViewById(R.id.radio_button_day_7);
        radio_button_day_30 = (RadioButton) findViewById(R.id.radio_button_day_30);
        int dayCount = SharePrefUtil.getCallRepeatConfig();
        // The buttons are checked before the change listener is attached, so this initial
        // selection does not run it. A stored value other than the five options leaves no button
        // checked.
        if (dayCount == 0) {
            radio_button_day_0.setChecked(true);
        } else if (dayCount == 1) {
            radio_button_day_1.setChecked(true);
        } else if (dayCount == 3) {
            radio_button_day_3.setChecked(true);
        } else if (dayCount == 7) {
            radio_button_day_7.setChecked(true);
        } else if (dayCount == 30) {
            radio_button_day_30.setChecked(true);
        }
        // Seeding from the stored value means confirming without a new choice saves the same value
        // again. For example, a stored 5 shows no checked button and is saved back as 5.
        switchValue = dayCount;
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps the checked button id back to its value. Choosing radio_button_day_7 sets
                // 7, which is kept only if confirm follows.
                if (checkedId == R.id.radio_button_day_0) {
                    switchValue = 0;
                } else if (checkedId == R.id.radio_button_day_1) {
                    switchValue = 1;
                } else if (checkedId == R.id.radio_button_day_3) {
                    switchValue = 3;
                } else if (checkedId == R.id.radio_button_day_7) {
                    switchValue = 7;
                } else if (checkedId == R.id.radio_button_day_30) {
                    switchValue = 30;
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
                // The only place the choice is persisted. Cancel, back press or an outside touch
                // discard it.
                SharePrefUtil.saveCallRepeatConfig(switchValue);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // On each show the window is centred at full width with content height, and gets 24 dp of
        // padding on both sides.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(com.privevia.assemble.utils.DisplayUtil.dp2px(24), 0, com.privevia.assemble.utils.DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(attributes);
    }
}
