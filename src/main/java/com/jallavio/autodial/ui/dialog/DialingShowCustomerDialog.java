/*
 * A yes/no dialog for the flag that SharePrefUtil stores under isDialingShowCustomer. onCreate
 * reads the flag into the show field and checks the matching radio button. The group listener
 * updates the field, and only confirm saves it back. Choosing yes also checks whether the app may
 * draw overlays; if it may not, a centered toast appears and the overlay permission settings open.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.biz_base.window.BaseWindow;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.SharePrefUtil;

public class DialingShowCustomerDialog extends Dialog {

    private RadioButton radio_button_yes;
    private RadioButton radio_button_no;
    private TextView tv_title;
    private Button btn_cancel;
    private Button btn_confirm;
    private RadioGroup radio_group;

    private String title;

    private String cancelText;
    private String confirmText;

    private int callType;

    public DialingShowCustomerDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public DialingShowCustomerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dialing_show_customer_layout);

        radio_group = findViewById(R.id.radio_group);

        radio_button_yes = findViewById(R.id.radio_button_yes);
        radio_button_no = findViewById(R.id.radio_button_no);

        // Both buttons are set explicitly so that exactly one is checked. This runs before the
        // listener is attached, so an already enabled flag does not trigger the overlay prompt
        // when the dialog opens.
        show = SharePrefUtil.isDialingShowCustomer();
        if (show) {
            radio_button_yes.setChecked(true);
            radio_button_no.setChecked(false);
        } else {
            radio_button_yes.setChecked(false);
            radio_button_no.setChecked(true);
        }

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_button_yes) {
                    show = true;
                    // show becomes true either way. The permission check only prompts the user and
                    // does not block or undo the choice.
                    if (!BaseWindow.canDrawOverLays(getContext())) {
                        ToastUtil.showCenter("找到本软件，并打开悬浮窗权限");
                        BaseWindow.goSettingsOfOverlayPermission(getContext());
                    }
                } else if (checkedId == R.id.radio_button_no) {
                    show = false;
                }
            }
        });

        btn_cancel = findViewById(R.id.btn_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            btn_cancel.setText(cancelText);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog, and any change to show is dropped because only
                // confirm persists it.
                dismiss();
            }
        });
        btn_confirm = findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(confirmText)) {
            btn_confirm.setText(confirmText);
        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // Written after dismiss. Whatever the radio group last set is saved, including
                // true when overlay permission is still missing.
                SharePrefUtil.setDialingShowCustomer(show);
            }
        });

    }

    /**
     * The pending flag between onCreate and confirm. It shares its name with the show() method,
     * which Java allows because fields and methods have separate namespaces.
     */
    private boolean show;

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
