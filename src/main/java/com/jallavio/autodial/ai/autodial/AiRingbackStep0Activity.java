/*
 * Screen for setting the call time limit in seconds that the call-screen timer reads before it
 * hangs up. On create it shows the stored value and marks itself started. A button opens a numeric
 * input dialog whose confirmed value is parsed, saved to preferences and written back into the
 * field. "Next" opens the step-one screen.
 */
package com.jallavio.autodial.ai.autodial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.jallavio.autodial.R;
import com.privevia.user.friend.dialog.InputDialog;
import com.jallavio.autodial.util.SharePrefUtil;

/**
 * 设置通话限制时间。
 */
public class AiRingbackStep0Activity extends AppCompatActivity {
    
    /**
     * Static and shared by all instances: it is true from onCreate until onDestroy, and destroying
     * any one instance sets it to false.
     */
    public static boolean isStarted = false;
    public static void start(Context context){
        context.startActivity(new Intent(context, AiRingbackStep0Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringback_ai_step0);
        StatusBarUtil.setTranslucentStatus2(this);
        // Kept so that the listeners and the dialog can use the activity as their context.
        this.context = this;
        isStarted = true;
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStarted = false;
    }

    private Context context;
    private EditText et_call_ai_limit_seconds;

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 限制时间
        et_call_ai_limit_seconds = findViewById(R.id.et_call_ai_limit_seconds);
        // Filled from preferences on open, so the field matches the stored limit.
        et_call_ai_limit_seconds.setText(String.valueOf(SharePrefUtil.getCallAiLimitSeconds()));
        et_call_ai_limit_seconds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.btn_set_ring_back_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTime();
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiRingbackStep1Activity.start(context);
            }
        });
    }
    
    private void setTime(){
        // The dialog is filled in with the stored limit and uses a numeric keyboard.
        new InputDialog(context)
        .setTitle("输入限制时间（秒）")
        .setInputType(InputType.TYPE_CLASS_NUMBER)
        .setConfirmText("确定")
        .setPreText(String.valueOf(SharePrefUtil.getCallAiLimitSeconds()))
        .setOnItemClickListener(new InputDialog.OnItemClickListener() {
        @Override
        public void onClickConfirm(String inputStr) {
            try {
                // Input too large for an int, such as 99999999999, throws NumberFormatException.
                // It is only logged, and neither the preference nor the field changes.
                int time = Integer.parseInt(inputStr);
                // Saved before the field is updated, so the field only ever shows values that were
                // actually stored.
                SharePrefUtil.setCallAiLimitSeconds(time);
                AiRingbackStep0Activity.this.et_call_ai_limit_seconds.setText(String.valueOf(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClickCancel() {

        }
        
        }).show();
        
    }
}
