/*
 * First step of a guided setup for browser-based dialing. The screen explains the mode in a dialog
 * and lets the user copy the browser plugin download address to the clipboard, either from that
 * dialog or from a separate link that confirms with its own dialog. The dialog also offers to open
 * the dialer with the support phone number. The next link moves on to WebDialStep2Activity, which
 * leads on to the dialing screen itself.
 */
package com.jallavio.autodial.ui.webdial;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.AppConfigUtil;

public class WebDialStep1Activity extends AppCompatActivity {

    /**
     * Plain launcher with no extras; this screen keeps no state of its own.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WebDialStep1Activity.class);
        context.startActivity(intent);
    }

    private Context context;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webdial_step1);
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

        // Shows an explanation of the mode with two choices: copy the plugin address, or contact
        // support by phone.
        View btn_install_plug = findViewById(R.id.btn_install_plug);
        btn_install_plug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog(context).setTitle("点拨模式")
                        .setMessage("点拨模式是指可以在谷歌浏览器中选择电话号码进行拨打的电销方式，节省了手动输入号码的操作，提高电销人员的拨号效率！" +
                                "\n" +
                                "注：电脑浏览器需要安装插件才能使用！插件不会安装的可联系客服进行咨询！")
                        .setPositiveButton("下载插件", new DialogInterface.OnClickListener() {
                            // Only copies the address and shows a toast; the link is meant to be
                            // sent on to a computer, since the plugin is installed there, not on
                            // the phone.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CopyUtil.copy(context,"http://downloads.example/AppData/AutoDial/upload/web_dial_plug.zip");
                                ToastUtil.showCenter("插件下载地址已复制，请发送到电脑端进行下载安装");
                            }
                        })
                        .setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
                            // Dismisses first, then reads the sales phone from app config at tap
                            // time and opens the dialer with it filled in; the user still confirms
                            // the call.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String salePhone = AppConfigUtil.getSalePhone();
                                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                                phoneIntent.setData(Uri.parse("tel:" + salePhone));
                                startActivity(phoneIntent);
                            }
                        }).show();
            }
        });
        View tv_copy_url = findViewById(R.id.tv_copy_url);
        tv_copy_url.setOnClickListener(new View.OnClickListener() {
            // Copies the same plugin address as the dialog button, then shows a confirmation
            // dialog whose only button just dismisses it.
            @Override
            public void onClick(View v) {
                CopyUtil.copy(context,"http://downloads.example/AppData/AutoDial/upload/web_dial_plug.zip" );
                new CustomDialog(context).setTitle("复制成功")
                        .setMessage("复制成功，请在电脑上使用谷歌浏览器进行下载！(注意不要使用微信浏览器)")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        // Moves on to step two without finishing this screen, so back returns here.
        View tv_next = findViewById(R.id.tv_next);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebDialStep2Activity.start(context);
            }
        });
    }
}
