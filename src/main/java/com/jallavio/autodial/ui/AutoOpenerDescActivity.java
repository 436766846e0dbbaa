package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.AppConfigUtil;

/**
 * 自动开场白 introduction: explains the automatic opening line and lets the user call or add sales
 * on WeChat to get it.
 */
public class AutoOpenerDescActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AutoOpenerDescActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_opener_desc);
        StatusBarUtil.setTranslucentStatus2(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + AppConfigUtil.getSalePhone()));
                startActivity(intent);
            }
        });
        findViewById(R.id.btn_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copy(AutoOpenerDescActivity.this, AppConfigUtil.getSaleWechat());
                ToastUtil.showCenter("微信号已复制，请打开微信添加好友");
            }
        });
    }
}
