/*
 * Second step of the browser dialing setup: a screen whose main button opens WebDialActivity
 * through its startDefaultTaskIdOfToday entry point, and whose back icon returns to step one. It
 * holds no data; step one and this screen only guide the user toward the dialing screen.
 */
package com.jallavio.autodial.ui.webdial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.jallavio.autodial.R;

public class WebDialStep2Activity extends AppCompatActivity {

    /**
     * Plain launcher with no extras, called from WebDialStep1Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WebDialStep2Activity.class);
        context.startActivity(intent);
    }

    private Context context;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webdial_step2);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        initView();
    }

    private void initView() {
        View iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);

        // The start button leaves the setup flow and opens the dialing screen; this screen stays
        // on the back stack underneath it.
        View btn_start_webdial = findViewById(R.id.btn_start_webdial);
        btn_start_webdial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebDialActivity.startDefaultTaskIdOfToday(context);
            }
        });
    }
}
