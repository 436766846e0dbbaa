/*
 * Shows a pause screen between auto-dialed calls. The screen counts down and then returns control
 * through Listener.onContinue, and the user cannot back out of it. onCreate reads the countdown
 * length and today's local call count from SharePrefUtil, wires every button and decides whether
 * the risk panel appears. onStart starts a scheduled CommonTask, and onStop stops it; dismiss also
 * triggers onStop. Most action buttons stop the countdown and forward to the matching Listener
 * callback, while stop and continue close the dialog instead. setListener should be called before
 * show, because the countdown dismisses and continues only when a listener is present.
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

import java.util.Objects;

public class AutoDialDialog extends Dialog {


    private View rl_risk;
    private View rl_close_risk;
    private View rl_change_sim;
    private View rl_call_myself;
    private TextView tv_count_down;
    private TextView tv_count_down_tips;
    private View tv_add_wechat;
    private View tv_add_contact;
    private TextView tv_shoucang;
    private View tv_copy_phone;
    private View tv_send_message;
    private View tv_local_share;
    private TextView tv_stop;
    private TextView tv_pause;
    private View btn_continue;
    private TextView tv_continue;
    private TextView tv_local_count;
    private Listener mListener;

    /**
     * Remaining countdown, shown to the user as seconds. onCreate overwrites it from SharePrefUtil
     * and the countdown task decrements it. onStart does not reset it, so a dialog shown again
     * resumes from whatever value is left.
     */
    public int COUNT_DOWN_TIME = 6;
    /**
     * Task of the latest startCountDown. Each start replaces it, and stopCountDown stops only this
     * one.
     */
    private CommonTask mCommonTask;

    public AutoDialDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public AutoDialDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected AutoDialDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    /**
     * Gate for the two continue buttons. While it is false, a tap only shows a "clicking too fast"
     * toast. The countdown's own automatic continue does not check it.
     */
    public boolean isButtonClickEnable = false;

    /**
     * The flag is not set at once: the change is posted to the UI thread with a delay of 50 passed
     * to ThreadUtil, and the continue buttons stay locked until that runnable has run.
     */
    public void buttonClickEnable() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isButtonClickEnable = true;
            }
        }, 50);
    }

    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auto_dial);
        // The back key cannot close the dialog. It ends through tv_stop, the continue buttons or
        // the countdown reaching zero.
        setCancelable(false);
        COUNT_DOWN_TIME = SharePrefUtil.getCountDownTime();
        rl_risk = findViewById(R.id.rl_risk);
        rl_change_sim = findViewById(R.id.rl_change_sim);
        rl_call_myself = findViewById(R.id.rl_call_myself);
        rl_close_risk = findViewById(R.id.rl_close_risk);
        rl_close_risk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialRiskSelectDialog dialog = new DialRiskSelectDialog(getContext());
                dialog.show();
            }
        });
        tv_local_count = findViewById(R.id.tv_local_count);
        // countLocal is read once here. Both risk-measure handlers below save this captured value,
        // not a fresh read.
        int countLocal = SharePrefUtil.getCallTypeLocalCountOfToday();
        tv_local_count.setText(String.valueOf(countLocal));
        rl_call_myself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saving the current local count records that a risk measure was taken at this
                // point. The risk check in onCreate of a later dialog measures the distance from
                // it.
                SharePrefUtil.saveCallYhtCountOfToday(countLocal);
                // The hint asks the user to have another phone call this number and keep the call
                // over 10 seconds. Its button only closes the hint.
                new CustomDialog(getContext())
                        .setTitle("操作提示")
                        .setMessage("使用自己另外一个手机号或者其他人的手机号，对此号码进行呼入，并保持通话10秒以上。可有效降低被封号的风险！")
                        .setPositiveButton("去操作", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                stopCountDown();
            }
        });
        rl_change_sim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharePrefUtil.saveCallYhtCountOfToday(countLocal);
                // Opens system settings so the default calling SIM can be switched, as the toast
                // asks. The countdown halts meanwhile, so no call is placed during the switch.
                SettingUtil.goSettings(getContext());
                ToastUtil.showCenter("请在手机系统设置中切换默认拨号卡！");
                stopCountDown();
            }
        });
        // After every 20 local calls, show the risk hint unless a risk measure was taken within the last 5 calls
        if (SharePrefUtil.getRiskSwitch() == 1) {
            // Example: countLocal 42 gives mod 2, so the check runs. With a saved count of 40,
            // calYht is 2 and the panel stays hidden. With 30, calYht is 12, so the panel shows
            // and the countdown stops after a 1500 delay. At 47, mod is 7 and the panel stays
            // hidden. A saved count above countLocal makes calYht negative and shows the panel.
            if (countLocal > 20) {
                int mod = countLocal % 20;
                if (mod >= 0 && mod <= 5) {
                    int countYhyt = SharePrefUtil.getCallYhtCountOfToday();
                    int calYht = countLocal - countYhyt;
                    if (calYht >= 0 && calYht <= 5) {
                        rl_risk.setVisibility(View.GONE);
                    } else {
                        rl_risk.setVisibility(View.VISIBLE);
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                stopCountDown();
                            }
                        }, 1500);
                    }
                } else {
                    rl_risk.setVisibility(View.GONE);
                }
            } else {
                rl_risk.setVisibility(View.GONE);
            }
        } else {
            rl_risk.setVisibility(View.GONE);
        }
        tv_count_down = findViewById(R.id.tv_count_down);
        tv_count_down_tips = findViewById(R.id.tv_count_down_tips);
        tv_add_wechat = findViewById(R.id.tv_add_wechat);
        tv_add_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action buttons post their work to the UI thread, stop the countdown and then
                // forward to the listener. Without a listener, only the countdown stops and the
                // dialog stays open.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopCountDown();
                        if (mListener != null) {
                            mListener.onAddWechat();
                        }
                    }
                });
            }
        });
        tv_add_contact = findViewById(R.id.tv_add_contact);
        tv_add_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopCountDown();
                        if (mListener != null) {
                            mListener.onAddContact();
                        }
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
                        // Unlike the other action buttons, this one calls the listener before
                        // stopping the countdown.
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
                        stopCountDown();
                        if (mListener != null) {
                            mListener.onCopyPhone();
                        }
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
                        stopCountDown();
                        if (mListener != null) {
                            mListener.onSendSms();
                        }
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
                        stopCountDown();
                        if (mListener != null) {
                            mListener.onLocalShare();
                        }
                    }
                });
            }
        });
        tv_stop = findViewById(R.id.tv_stop);
        tv_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // dismiss runs the dialog's onStop, which already halts the countdown
                        // before the listener's onStop is forwarded.
                        dismiss();
                        if (mListener != null) {
                            mListener.onStop();
                        }
                    }
                });

            }
        });
        tv_pause = findViewById(R.id.tv_pause);
        tv_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopCountDown();
                        if (mListener != null) {
                            mListener.onPause();
                        }
                    }
                });
            }
        });
        btn_continue = findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closes the dialog and forwards onContinue only once the gate is open.
                        // tv_continue below behaves the same way.
                        if (isButtonClickEnable) {
                            dismiss();
                            if (mListener != null) {
                                mListener.onContinue();
                            }
                        } else {
                            ToastUtil.showShort("点击频率过快，请稍后点击！");
                        }
                    }
                });
            }
        });
        tv_continue = findViewById(R.id.tv_continue);
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isButtonClickEnable) {
                            dismiss();
                            if (mListener != null) {
                                mListener.onContinue();
                            }
                        } else {
                            ToastUtil.showShort("点击频率过快，请稍后点击！");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start builds a fresh CommonTask that counts down from the current COUNT_DOWN_TIME.
        startCountDown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also reached through dismiss, so every way of closing the dialog halts the scheduled
        // task.
        stopCountDown();
    }

    private void startCountDown() {
        mCommonTask = new CommonTask() {
            @Override
            protected void doTask() {
                // Example with COUNT_DOWN_TIME 6: the first six runs show 5, 4 and so on down to
                // 0. The seventh run sees 0, stops the schedule and continues to the next call.
                if (COUNT_DOWN_TIME > 0) {
                    COUNT_DOWN_TIME--;
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SharePrefUtil.getCallTypeLocalCountOfToday();
                            tv_count_down.setText(String.valueOf(COUNT_DOWN_TIME));
                            tv_count_down_tips.setText(String.format("%d 秒后将拨打下一个电话", COUNT_DOWN_TIME));
                        }
                    });
                } else {
                    stopCountDown();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Without a listener the schedule is still stopped, but the dialog
                            // stays open showing 0.
                            if (mListener != null) {
                                dismiss();
                                mListener.onContinue();
                            }
                        }
                    });
                }

            }
        };
        // 1000 is the schedule argument passed to ScheduleManager. The tips text treats each run
        // as one second.
        ScheduleManager.getInst().startSchedule(mCommonTask, 1000);
    }

    private void stopCountDown() {
        ScheduleManager.getInst().stopSchedule(mCommonTask);
    }

    @Override
    public void show() {
        // The layout is applied after super.show(). The dialog becomes full width, wraps its
        // content in height and sits centered, with 24dp side padding on the decor view keeping
        // margins from the screen edges.
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(lp);
    }

    /**
     * onContinue is reached from both continue buttons and from the countdown ending. onStop is
     * reached only from tv_stop.
     */
    public interface Listener {
        void onAddWechat();

        void onAddContact();

        void onCopyPhone();

        void onLocalShare();

        void onShoucang();

        void onSendSms();

        void onStop();

        void onPause();

        void onContinue();
    }

    /**
     * The handlers read mListener only when they run, so a listener set after show is still used.
     */
    public void setListener(Listener listener) {
        this.mListener = listener;
    }
}
