/*
 * Step-two setup screen offering help with a video ring-back tone service. One button opens a
 * dialog listing its costs and the material needed. The dialog's positive button opens the phone
 * dialer filled in with the sales number from the app config. "Next" moves on to the accessibility
 * setup step.
 */
package com.jallavio.autodial.ai.autodial;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.AppConfigUtil;

public class AiRingbackStep2Activity extends AppCompatActivity {

    private Context context;
    public static void start(Context context){
        context.startActivity(new Intent(context, AiRingbackStep2Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringback_ai_step2);
        StatusBarUtil.setTranslucentStatus2(this);
        this.context = this;

        initView();
    }

    private TextView tv_title;

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);

        findViewById(R.id.btn_banli_ring).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog(context).setTitle("彩铃办理").setMessage("视频彩铃可联系客服办理\n" +
                        "主要费用：\n" +
                        " 1. 视频彩铃制作费用200元 \n" +
                        " 2. 运营商收取的彩铃业务费 5元/月 \n\n" +
                        " 需要提供的资料：\n" +
                        "公司/店铺名称 + 5-10张宣传图片")
                        .setPositiveButton("立即办理", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The number is read when the button is pressed, so a config
                                // change since the screen opened is picked up.
                                String salePhone = AppConfigUtil.getSalePhone();
                                // ACTION_DIAL only opens the dialer with the number filled in. The
                                // user still places the call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:"+salePhone));
                                startActivity(intent);
                            }
                        })
                        .show();

            }
        });

        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the next step on top of this screen without finishing it, so back returns
                // here.
                AiStepAccessibiltyActivity.start(context);
            }
        });

    }
}
