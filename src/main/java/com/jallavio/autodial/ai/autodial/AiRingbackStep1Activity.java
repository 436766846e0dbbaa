/*
 * Step one of the ring-back mode: the customer who calls back hears the user's ring-back tone, so
 * this screen helps to set (or remove) it. Both actions need the operator, so each opens a dialog
 * whose button fills the dialer with the sales number from the app config. "Next" opens step two.
 */
package com.jallavio.autodial.ai.autodial;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.AppConfigUtil;

public class AiRingbackStep1Activity extends AppCompatActivity {

    private Context context;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AiRingbackStep1Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringback_ai_step1);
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
        findViewById(R.id.btn_set_ring_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKefuDialog("设置彩铃", "彩铃需要通过运营商开通设置，客服可协助您完成设置。");
            }
        });
        findViewById(R.id.tv_del_ring_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKefuDialog("删除彩铃", "彩铃需要通过运营商取消，客服可协助您完成取消。");
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiRingbackStep2Activity.start(context);
            }
        });
    }

    private void showKefuDialog(String title, String message) {
        new CustomDialog(context).setTitle(title).setMessage(message)
                .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + AppConfigUtil.getSalePhone()));
                        startActivity(intent);
                    }
                })
                .show();
    }
}
