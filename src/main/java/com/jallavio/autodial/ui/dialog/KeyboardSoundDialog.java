package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.SharePrefUtil;

/**
 * Turns the dial-pad key sound on or off (SharePrefUtil keyboard_sound_open, read by the dial pads
 * of CallbackLineActivity and WebDialActivity). Saved only on confirm.
 */
public class KeyboardSoundDialog extends Dialog {

    private RadioGroup radio_group;

    public KeyboardSoundDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public KeyboardSoundDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard_sound_layout);
        radio_group = findViewById(R.id.radio_group);
        radio_group.check(SharePrefUtil.isKeyboardSoundOpen() ? R.id.radio_button_yes : R.id.radio_button_no);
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
                SharePrefUtil.setKeyboardSoundOpen(radio_group.getCheckedRadioButtonId() == R.id.radio_button_yes);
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
