package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.CallLogManager;
import com.jallavio.autodial.util.CallUtil2;

/**
 * Hidden screen (six taps on the settings title): calls one number again and again, up to the
 * given count. With the check box on, the series stops as soon as a call was answered. Every call
 * goes through CallUtil2, so its checks and limits apply.
 */
public class EmergencyActivity extends AppCompatActivity {

    private EditText et_phone;
    private EditText et_count;
    private CheckBox check_view;
    private TextView tv_call_tips;

    private String phone;
    private int total;
    private int called;
    private boolean running;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EmergencyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency);
        StatusBarUtil.setTranslucentStatus2(this);
        et_phone = findViewById(R.id.et_phone);
        et_count = findViewById(R.id.et_count);
        check_view = findViewById(R.id.check_view);
        tv_call_tips = findViewById(R.id.tv_call_tips);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showCenter("请输入号码");
                    return;
                }
                try {
                    total = Integer.parseInt(et_count.getText().toString().trim());
                } catch (NumberFormatException e) {
                    total = 0;
                }
                if (total <= 0) {
                    ToastUtil.showCenter("请输入拨打次数");
                    return;
                }
                called = 0;
                running = true;
                callNext();
            }
        });
        findViewById(R.id.btn_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop("已停止，共拨打 " + called + " 次");
            }
        });
    }

    private void callNext() {
        called++;
        tv_call_tips.setText("正在拨打第 " + called + "/" + total + " 次");
        CallUtil2.getInst().setListener(null).start(this, phone);
    }

    private static boolean isAnswered(CallLogManager.CallLogEntity last) {
        return last != null && last.duration > 0;
    }

    private void stop(String tips) {
        running = false;
        tv_call_tips.setText(tips);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!running) {
            return;
        }
        // Back from the dialer: the call log needs a moment before the last call shows up, and it
        // is read off the main thread.
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                final boolean answered = check_view.isChecked()
                        && isAnswered(CallLogManager.getInst().realReadLastCallLogByPhone(EmergencyActivity.this, phone));
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!running || isFinishing()) {
                            return;
                        }
                        if (answered) {
                            stop("已接通，共拨打 " + called + " 次");
                        } else if (called >= total) {
                            stop("已完成，共拨打 " + called + " 次");
                        } else {
                            callNext();
                        }
                    }
                });
            }
        });
    }
}
