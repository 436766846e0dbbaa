/*
 * Screen where the user types an account name that is stored locally as the bound account. The
 * field is prefilled from SharePrefUtil on open, and saving writes it back and closes the screen
 * so the caller can read the new value. A contact link opens a dialog offering to copy the sales
 * WeChat id or to open the phone dialer with the sales number. No server call happens here;
 * binding is only the saved preference.
 */
package com.jallavio.autodial.ui.webdial;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.SharePrefUtil;

public class FfhBindAccountActivity extends AppCompatActivity {


    /**
     * Plain launcher with no extras; the screen reads everything it needs from SharePrefUtil and
     * AppConfigUtil.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FfhBindAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds this activity so anonymous listeners can pass it where a Context is required.
     */
    private FfhBindAccountActivity context;
    private EditText et_username;
    private View btn_bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffh_login);
        context = this;
        StatusBarUtil.setTranslucentStatus2(this);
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
        et_username = findViewById(R.id.et_username);
        // Shows the currently bound account, if any, so rebinding starts from the saved value.
        et_username.setText(SharePrefUtil.getFfhAccount());

        btn_bind = findViewById(R.id.btn_bind);
        btn_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
        View tv_contact_us = findViewById(R.id.tv_contact_us);
        tv_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both contact values are read when the link is tapped and captured by the
                // dialog's button listeners, so they reflect the current app config at that
                // moment.
                String salePhone = AppConfigUtil.getSalePhone();
                String saleWechat = AppConfigUtil.getSaleWechat();
                new CustomDialog(context)
                        .setTitle("联系我们")
                        .setMessage("请点击下方按钮联系我们，我们会协助您开通账号！")
                        .setNegativeButton("复制微信", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                CopyUtil.copy(context, saleWechat);
                                ToastUtil.showCenter("微信号已复制");
                            }
                        })
                        .setPositiveButton("拨打电话", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still has to press call, so no call permission is needed.
                                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                                phoneIntent.setData(Uri.parse("tel:" + salePhone));
                                startActivity(phoneIntent);
                            }
                        }).show();
            }
        });
    }

    /**
     * Rejects an empty field with a toast and keeps the screen open; any non-empty text, including
     * only spaces, is saved as is.
     */
    private void bind() {
        String account = et_username.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showCenter("请输入账号");
            return;
        }
        // Saves before finish so a screen that refreshes in onResume, such as the personal screen,
        // sees the new account when it comes back to the front.
        SharePrefUtil.saveFfhAccount(account);
        finish();
    }
}
