/*
 * Settings screen for the automated calling feature. Each row shows its value from SharePrefUtil
 * on open and writes changes back through a toggle or an input dialog. The settings are hands-free
 * on or off, the limit after connecting, the overall call limit, and the socket IP and port. It
 * also has a support dialog that copies the getSaleWechat value or opens the dialer. A button
 * opens the system accessibility settings, and onResume relabels it by checking whether
 * AiAccessibility is among the running services.
 */
package com.jallavio.autodial.ai.autodial;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.R;
import com.privevia.user.friend.dialog.InputDialog;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.SharePrefUtil;

import java.util.List;

public class AiSetupActivity extends AppCompatActivity {

    /**
     * Typed as the activity itself, so it serves both as a Context and as this activity.
     */
    private AiSetupActivity context;

    public static void start(Context context){
        context.startActivity(new Intent(context, AiSetupActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_ai_setup);
        StatusBarUtil.setTranslucentStatus2(this);
        this.context  = this;
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        findViewById(R.id.iv_kefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read on each tap and captured by the dialog's button listeners.
                String salePhone = AppConfigUtil.getSalePhone();
                String saleWechat = AppConfigUtil.getSaleWechat();

                CustomDialog dialog = new CustomDialog(AiSetupActivity.this);
                dialog.setTitle("联系客服")
                        .setNegativeButton("复制微信", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                CopyUtil.copy(AiSetupActivity.this, saleWechat);
                                ToastUtil.showCenter("微信号已复制");
                            }
                        })
                        .setPositiveButton("拨打电话", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:"+salePhone));
                                startActivity(intent);
                            }
                        }).show();

            }
        });

        toggle_button_outvoice = findViewById(R.id.toggle_button_outvoice);
        // The listener is attached before setChecked. If restoring the saved state changes the
        // toggle, the listener fires and writes that same value back.
        toggle_button_outvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharePrefUtil.setCallAiOutVoice(isChecked);
            }
        });
        boolean open = SharePrefUtil.isOpenCallAiOutVoice();
        toggle_button_outvoice.setChecked(open);


        // 接通后限制时间
        et_call_connect_ai_limit_seconds = findViewById(R.id.et_call_connect_ai_limit_seconds);
        // Shows the stored limit that applies after the call connects; it is kept apart from the
        // overall limit below.
        et_call_connect_ai_limit_seconds.setText(String.valueOf(SharePrefUtil.getCallConnectAiLimitSeconds()));
        et_call_connect_ai_limit_seconds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InputDialog(AiSetupActivity.this.context)
                        .setTitle("输入限制时间（秒）")
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setConfirmText("确定")
                        .setPreText(String.valueOf(SharePrefUtil.getCallConnectAiLimitSeconds()))
                        .setOnItemClickListener(new InputDialog.OnItemClickListener() {
                            @Override
                            public void onClickConfirm(String inputStr) {
                                try {
                                    // A non-numeric or too-large entry throws and is logged,
                                    // leaving both the preference and the field as they were.
                                    int time = Integer.parseInt(inputStr);
                                    SharePrefUtil.setCallConnectAiLimitSeconds(time);
                                    AiSetupActivity.this.et_call_connect_ai_limit_seconds.setText(String.valueOf(time));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onClickCancel() {

                            }

                        }).show();
            }
        });


        // 限制时间
        et_call_ai_limit_seconds = findViewById(R.id.et_call_ai_limit_seconds);
        // Same stored value that the step-zero screen edits, so a change made on either screen
        // shows on the other.
        et_call_ai_limit_seconds.setText(String.valueOf(SharePrefUtil.getCallAiLimitSeconds()));
        et_call_ai_limit_seconds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InputDialog(AiSetupActivity.this.context)
                .setTitle("输入限制时间（秒）")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setConfirmText("确定")
                .setPreText(String.valueOf(SharePrefUtil.getCallAiLimitSeconds()))
                .setOnItemClickListener(new InputDialog.OnItemClickListener() {
                        @Override
                        public void onClickConfirm(String inputStr) {
                            try {
                                int time = Integer.parseInt(inputStr);
                                SharePrefUtil.setCallAiLimitSeconds(time);
                                AiSetupActivity.this.et_call_ai_limit_seconds.setText(String.valueOf(time));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
        }

        @Override
        public void onClickCancel() {

        }

        }).show();
            }
        });

        // ip


        rl_set_ip = findViewById(R.id.rl_set_ip);
        rl_set_ip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InputDialog(AiSetupActivity.this.context)
                        .setPreText(SharePrefUtil.getSocketIP())
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .setOnItemClickListener(new InputDialog.OnItemClickListener() {
                            @Override
                            public void onClickConfirm(String inputStr) {
                                // The text is saved exactly as typed, with no format check. The
                                // label is then read back from preferences, so it shows what was
                                // actually stored.
                                SharePrefUtil.saveSocketIP(inputStr);

                                // tv_ip is assigned later in initView, but before any click can
                                // run, so it is set by the time this fires.
                                tv_ip.setText(SharePrefUtil.getSocketIP());
                            }

                            @Override
                            public void onClickCancel() {
                            }
                        }).show();

            }
        });
        tv_ip = findViewById(R.id.tv_ip);
        tv_ip.setText(SharePrefUtil.getSocketIP());

        // port
        rl_set_port = findViewById(R.id.rl_set_port);
        rl_set_port.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InputDialog(AiSetupActivity.this.context)
                        .setPreText(String.valueOf(SharePrefUtil.getSocketPort()))
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setOnItemClickListener(new InputDialog.OnItemClickListener() {
                            @Override
                            public void onClickConfirm(String inputStr) {
                                try {
                                    // If parsing fails, the old port stays saved. The label is
                                    // refreshed from preferences either way, so it shows the old
                                    // value again.
                                    SharePrefUtil.saveSocketPort(Integer.parseInt(inputStr));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                tv_port.setText(String.valueOf(SharePrefUtil.getSocketPort()));
                            }

                            @Override
                            public void onClickCancel() {
                            }
                        }).show();

            }
        });
        tv_port = findViewById(R.id.tv_port);
        tv_port.setText(String.valueOf(SharePrefUtil.getSocketPort()));



        btn_wuzhangai = findViewById(R.id.btn_wuzhangai);
        btn_wuzhangai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system accessibility settings; the button label is updated in onResume
                // when the user comes back.
                SettingUtil.goSettingsOfAccessibility(context);
            }
        });
    }

    private ToggleButton toggle_button_outvoice;
    private View rl_set_ip;
    private TextView tv_ip;
    private View rl_set_port;
    private TextView tv_port;
    private Button btn_wuzhangai;
    private EditText et_call_ai_limit_seconds;
    private EditText et_call_connect_ai_limit_seconds;


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the label follows changes made in system settings. It checks
        // AiAccessibility, not AiAccessibility_back.
        boolean isAccessibilityOpen = AiSetupActivity.isAccessibilitySettingsOn(this, AiAccessibility.class.getName());
        if (isAccessibilityOpen){
            btn_wuzhangai.setText("已开启权限");
        }else {
            btn_wuzhangai.setText("打开无障碍权限");
        }
    }

    /**
     * 通过正在运行的服务判断无障碍服务是否已开启
     *
     * @param mContext  上下文
     * @param className 无障碍服务类名，XX.class.getName()
     * @return 是否开启
     */
    public static boolean isAccessibilitySettingsOn(Context mContext, String className) {
        // Matches the given name exactly against each running service's class name and returns
        // true on the first hit. A null context or a missing ActivityManager returns false.
        String servicename = className;    /*无障碍服务类名*/
        if (mContext == null)
            return false;
        ActivityManager mAccessibilityManager =(ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (mAccessibilityManager != null) {
            // Only up to 100 running services are listed, so a match beyond them is not found.
            final List<ActivityManager.RunningServiceInfo> runningServiceInfos = mAccessibilityManager.getRunningServices(100);
            if (runningServiceInfos.size() < 0) {
                return false;
            }

            for (int i = 0; i < runningServiceInfos.size(); i++) {
                // The comparison is exact and case-sensitive, so callers must pass the fully
                // qualified name from getName().
                if (runningServiceInfos.get(i).service.getClassName().equals(servicename)){
                    return true;
                }
            }
            return false;

        }
        return false;
    }

}
