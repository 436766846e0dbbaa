/*
 * A dialog for choosing which SIM card to use, with options for SIM 1, SIM 2, unselect and
 * automatic toggling. onCreate labels the two SIM buttons with the carrier names of the active
 * subscriptions. It then checks the button that matches the code stored through SharePrefUtil. The
 * radio group keeps switchValue in step with the user's pick, and only the confirm button writes
 * it back to preferences; cancel discards the change.
 */
package com.jallavio.autodial.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;

import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.SharePrefUtil;

import java.util.List;

public class DialSimSelectDialog extends Dialog {

    private RadioButton radio_button_sim2;
    private Button btn_cancel;
    private Button btn_confirm;
    private RadioButton radio_button_sim1;
    private RadioGroup radio_group;
    private RadioButton radio_button_auto_toggle;
    private RadioButton radio_button_unselect;

    public DialSimSelectDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public DialSimSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dial_sim_select_layout);

        radio_group = findViewById(R.id.radio_group);
        radio_button_sim1 = findViewById(R.id.radio_button_sim1);
        radio_button_sim2 = findViewById(R.id.radio_button_sim2);
        radio_button_auto_toggle = findViewById(R.id.radio_button_auto_toggle);
        radio_button_unselect = findViewById(R.id.radio_button_unselect);

        // Any exception from the permission check or the subscription lookup, such as a
        // SecurityException, is printed. The SIM buttons then keep the labels from the layout.
        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtil.requestPermission(getContext(), Manifest.permission.READ_PHONE_STATE);
            }
            // SubscriptionManager.from and getActiveSubscriptionInfoList need API 22, so on older
            // devices the labels are never changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                List<SubscriptionInfo> subscriptionInfos = SubscriptionManager.from(getContext()).getActiveSubscriptionInfoList();
                // Entries are used in list order: the first active subscription labels SIM 1 and
                // the second labels SIM 2. With one active card only SIM 1 gets a carrier name,
                // and an empty list changes nothing.
                if (subscriptionInfos != null) {
                    if (subscriptionInfos.size() >= 1) {
                        SubscriptionInfo subscriptionInfo = subscriptionInfos.get(0);
                        radio_button_sim1.setText("SIM卡 1 (" + subscriptionInfo.getCarrierName() + ")");
                    }
                    if (subscriptionInfos.size() >= 2) {
                        SubscriptionInfo subscriptionInfo = subscriptionInfos.get(1);
                        radio_button_sim2.setText("SIM卡 2 (" + subscriptionInfo.getCarrierName() + ")");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Stored codes: 0 is SIM 1, 1 is SIM 2, -1 is unselect and -2 is auto toggle. Any other
        // stored value checks no button but stays in switchValue, so confirming without a pick
        // saves it back unchanged.
        switchValue = SharePrefUtil.getSimSwitch();
        if (switchValue == 0) {
            radio_button_sim1.setChecked(true);
        } else if (switchValue == 1) {
            radio_button_sim2.setChecked(true);
        } else if (switchValue == -1) {
            radio_button_unselect.setChecked(true);
        } else if (switchValue == -2) {
            radio_button_auto_toggle.setChecked(true);
        }

        // Attached after the initial check, so restoring the saved choice does not run it. Ids
        // other than the four buttons leave switchValue as it was.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.radio_button_sim1) {
                    switchValue = 0;
                } else if (checkedId == R.id.radio_button_sim2) {
                    switchValue = 1;
                } else if (checkedId == R.id.radio_button_unselect) {
                    switchValue = -1;
                } else if (checkedId == R.id.radio_button_auto_toggle) {
                    switchValue = -2;
                }
            }
        });

        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes. Preferences keep their old value, whatever the user checked.
                dismiss();
            }
        });
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed first and the choice is then persisted. This is the only
                // place this dialog writes the preference.
                SharePrefUtil.saveSimSwitch(switchValue);
            }
        });
    }

    /**
     * Holds the pending SIM choice, in the stored codes listed above, between onCreate and
     * confirm.
     */
    private int switchValue;

    @Override
    public void show() {
        // Applied after super.show(), which runs onCreate on the first call. The window is
        // centered, full width minus 24 dp of padding per side, with height wrapping its content.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(params);
    }
}
