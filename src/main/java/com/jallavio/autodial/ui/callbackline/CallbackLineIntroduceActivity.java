package com.jallavio.autodial.ui.callbackline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.AppConfigUtil;

/**
 * 回拨线路 introduction: shows the two remotely configured tips and lets the user call or add
 * sales on WeChat to open a callback line.
 */
public class CallbackLineIntroduceActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CallbackLineIntroduceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callback_line_introduce);
        StatusBarUtil.setTranslucentStatus2(this);
        // Empty config values keep the texts of the layout.
        String tips1 = AppConfigUtil.getCallBackTips1();
        if (!TextUtils.isEmpty(tips1)) {
            ((TextView) findViewById(R.id.tv_callback_tips1)).setText(tips1);
        }
        String tips2 = AppConfigUtil.getCallBackTips2();
        if (!TextUtils.isEmpty(tips2)) {
            ((TextView) findViewById(R.id.tv_callback_tips2)).setText(tips2);
        }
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
                CopyUtil.copy(CallbackLineIntroduceActivity.this, AppConfigUtil.getSaleWechat());
                ToastUtil.showCenter("微信号已复制，请打开微信添加好友");
            }
        });
    }
}
