/*
 * Setup step that asks for the accessibility permission used by AiAccessibility (automatic
 * hands-free and hang-up). The button opens the system accessibility settings and its label
 * follows the service state on every resume. "Next" opens the AI calling settings.
 */
package com.jallavio.autodial.ai.autodial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.VideoPlayActivity;

public class AiStepAccessibiltyActivity extends AppCompatActivity {

    private Context context;
    private Button btn_open_accessibility;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AiStepAccessibiltyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_step2);
        StatusBarUtil.setTranslucentStatus2(this);
        this.context = this;
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_open_accessibility = findViewById(R.id.btn_open_accessibility);
        btn_open_accessibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingUtil.goSettingsOfAccessibility(context);
            }
        });
        findViewById(R.id.tv_introduce_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayActivity.start(context, "http://appdata.example/AppData/AutoDial/upload/auto_opener_video2.mp4");
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiSetupActivity.start(context);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isOpen = AiSetupActivity.isAccessibilitySettingsOn(this, AiAccessibility.class.getName());
        btn_open_accessibility.setText(isOpen ? "已开启权限" : "打开无障碍权限");
    }
}
