/*
 * Dialog that counts down and then closes itself, and that offers follow-up actions reported
 * through Listener. onCreate reads the countdown length and today's local call counts from
 * SharePrefUtil, decides whether to show the risk banner, and wires each action. onStart starts a
 * repeating CommonTask through ScheduleManager, and onStop stops it. Each tick lowers
 * COUNT_DOWN_TIME and refreshes two labels on the UI thread; at zero the dialog dismisses itself.
 * Most actions also stop the countdown so the user can finish the action first.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.assemble.schedule.CommonTask;
import com.privevia.assemble.schedule.ScheduleManager;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.SharePrefUtil;

public class DialDialog extends Dialog {
    /**
     * Default tick count. onCreate replaces it with SharePrefUtil.getCountDownTime(), and each
     * tick decrements it in place, so a stop followed by a restart resumes from the remaining
     * value and not from the start.
     */
    public int COUNT_DOWN_TIME = 6;

    public boolean isButtonClickEnable = false;
    private Listener mListener;
    private Handler mHandler = new Handler();
    private TextView tv_count_down;
    private TextView tv_count_down_tips;
    private View tv_add_contact;
    private View tv_copy_phone;
    private View tv_send_message;
    private View tv_add_wechat;
    private View tv_local_share;
    private TextView tv_shoucang;
    private View btn_continue;
    /**
     * The task currently scheduled. startCountDown replaces it on each call, and stopCountDown
     * stops only this latest one.
     */
    private CommonTask mCommonTask;
    // 风控相关设置
    private TextView tv_local_count;
    private View rl_risk;
    private View rl_change_sim;
    private View rl_call_myself;
    private View rl_close_risk;

    public DialDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public DialDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected DialDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dial);
        setCancelable(true);

        COUNT_DOWN_TIME = SharePrefUtil.getCountDownTime();

        rl_risk = findViewById(R.id.rl_risk);
        rl_change_sim = findViewById(R.id.rl_change_sim);
        rl_call_myself = findViewById(R.id.rl_call_myself);
        rl_close_risk = findViewById(R.id.rl_close_risk);
        // The risk switch set in this dialog is read only in onCreate, so a change applies the
        // next time a DialDialog is created.
        rl_close_risk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialRiskSelectDialog dialog = new DialRiskSelectDialog(getContext());
                dialog.show();
            }
        });

        tv_local_count = (TextView) findViewById(R.id.tv_local_count);
        // Read once and captured by the click handlers below, so the value stays fixed while this
        // dialog is open.
        int countLocal = SharePrefUtil.getCallTypeLocalCountOfToday();
        tv_local_count.setText(String.valueOf(countLocal));
        rl_call_myself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves today's count as the baseline, so countBandi is 0 at the next check and
                // the banner stays hidden until more than 5 further calls are made.
                SharePrefUtil.saveCallYhtCountOfToday(countLocal);
                CustomDialog dialog = new CustomDialog(getContext());
                dialog.setTitle("操作提示");
                dialog.setMessage("使用自己另外一个手机号或者其他人的手机号，对此号码进行呼入，并保持通话10秒以上。可有效降低被封号的风险！");
                dialog.setPositiveButton("去操作", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                stopCountDown();
            }
        });
        rl_change_sim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePrefUtil.saveCallYhtCountOfToday(countLocal);
                SettingUtil.goSettings(getContext());
                ToastUtil.showCenter("请在手机系统设置中切换默认拨号卡！");
                stopCountDown();
            }
        });
        // The banner shows only when all of these hold: the switch is 1, today's count is above
        // 20, the count falls in the first six of a block of 20, and countBandi is outside 0..5.
        // Example: count 42 gives 42 % 20 = 2, which is inside the window. With a saved baseline
        // of 40, countBandi is 2 and the banner stays hidden; with a baseline of 20 it is 22 and
        // the banner shows. A negative countBandi also shows it. Count 26 gives 6, which is
        // outside the window.
        if (SharePrefUtil.getRiskSwitch() == 1) {
            if (countLocal > 20 && countLocal % 20 >= 0 && countLocal % 20 <= 5) {
                int countBandi = countLocal - SharePrefUtil.getCallYhtCountOfToday();
                if (countBandi >= 0 && countBandi <= 5) {
                    rl_risk.setVisibility(View.GONE);
                } else {
                    rl_risk.setVisibility(View.VISIBLE);
                    // The banner appears at once, and the countdown is stopped after a delay
                    // argument of 2000, leaving the dialog open so the user can act on it.
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopCountDown();
                        }
                    }, 2000);
                }
            } else {
                rl_risk.setVisibility(View.GONE);
            }
        } else {
            rl_risk.setVisibility(View.GONE);
        }


        tv_count_down = (TextView) findViewById(R.id.tv_count_down);
        tv_count_down_tips = (TextView) findViewById(R.id.tv_count_down_tips);
        tv_add_wechat = findViewById(R.id.tv_add_wechat);
        // This action leaves the countdown running, unlike the other follow-up actions.
        tv_add_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onAddWechat();
                        }
                    }
                });

            }
        });
        tv_add_contact = findViewById(R.id.tv_add_contact);
        // Each action posts its work with ThreadUtil.runOnUiThread, skips the callback when no
        // listener is set, and then stops the countdown.
        tv_add_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onAddContact();
                        }
                        stopCountDown();
                    }
                });
            }
        });
        tv_shoucang = findViewById(R.id.tv_shoucang);
        tv_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onShoucang();
                        }
                        stopCountDown();
                    }
                });
            }
        });
        tv_copy_phone = findViewById(R.id.tv_copy_phone);
        tv_copy_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onCopyPhone();
                        }
                        stopCountDown();
                    }
                });
            }
        });
        tv_send_message = findViewById(R.id.tv_send_message);
        tv_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onSendSms();
                        }
                        stopCountDown();
                    }
                });
            }
        });
        tv_local_share = findViewById(R.id.tv_local_share);
        tv_local_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onLocalShare();
                        }
                        stopCountDown();
                    }
                });
            }
        });
        btn_continue = findViewById(R.id.btn_continue);
        // Stops the task before dismissing, so it cannot tick again after the dialog closes.
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopCountDown();
                        dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        startCountDown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also covers closing by back press or an outside touch, which setCancelable(true) allows
        // without going through any button.
        stopCountDown();
    }

    private void startCountDown() {
        // While COUNT_DOWN_TIME is above zero, each tick decrements it and shows the new value, so
        // a start of 6 displays 5 on the first tick. At zero the dialog dismisses itself and stops
        // the task, but only when a listener is set.
        mCommonTask = new CommonTask(){
            @Override
            protected void doTask() {
                if (COUNT_DOWN_TIME > 0) {
                    COUNT_DOWN_TIME--;
                    // View updates are posted to the main thread through ThreadUtil.
                    com.privevia.assemble.utils.ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_count_down.setText(String.valueOf(COUNT_DOWN_TIME));
                            tv_count_down_tips.setText(String.format("%d秒后自动拨打下一个电话", COUNT_DOWN_TIME));
                        }
                    });
                } else {
                    if (mListener != null) {
                        dismiss();
                        stopCountDown();
                    }
                }
            }
        };
        // Schedules the task with a period argument of 1000.
        ScheduleManager.getInst().startSchedule(mCommonTask,1000);
    }

    private void stopCountDown() {
        ScheduleManager.getInst().stopSchedule(mCommonTask);
    }

    @Override
    public void show() {
        // Re-applied on each show: centred, full width, content height, and 24 dp side padding on
        // the decor view.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(attributes);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Follow-up action callbacks, each invoked on the UI thread. onAddWechat is the only one not
     * followed by stopping the countdown.
     */
    public interface Listener {
        void onAddContact();

        void onSendSms();

        void onCopyPhone();

        void onAddWechat();

        void onLocalShare();

        void onShoucang();
    }
}
