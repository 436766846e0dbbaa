/*
 * Introduces the browser click-to-dial mode. It plays an animated GIF tutorial, and a plug icon
 * opens a dialog that explains the mode and offers the browser plugin download or an install
 * video. start checks the login state first. onCreate wires the back and plug buttons and loads
 * the animation, and webDial builds the dialog, whose text includes the sales phone number read
 * each time the dialog opens.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.bumptech.glide.Glide;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.MyLoginUtil;

public class WebDialIntroduceActivity extends AppCompatActivity {


    /**
     * Kept so the anonymous dialog listeners can pass the activity, since this inside them refers
     * to the listener.
     */
    private WebDialIntroduceActivity context;
    private ImageView imageView;

    /**
     * When the user is not logged in, it opens the login flow and returns without launching this
     * screen.
     */
    public static void start(Context context) {
        if (!MyLoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }
        Intent intent = new Intent(context, WebDialIntroduceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_dial_introduce);
        StatusBarUtil.setTranslucentStatus(this);
        context = this;

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.iv_plug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webDial();
            }
        });

        imageView = (ImageView)findViewById(R.id.imageView);
        // Glide decodes the raw resource as an animated GIF and ties the load to this activity's
        // lifecycle.
        Glide.with(this).asGif().load(R.raw.web_dial_introduce).into(imageView);

    }

    /**
     * Each tap builds and shows a new dialog, so the phone number in the message is read again
     * from AppConfigUtil every time.
     */
    private void webDial() {
        String  salePhone = AppConfigUtil.getSalePhone();
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("关于点拨模式").setMessage("点拨模式是指可以在电脑浏览器中选择电话号码进行拨打的电销方式，节省了手动输入号码的操作，提高电销人员的拨号效率！\n注：电脑浏览器需要安装插件才能使用！插件不会安装的可联系客服进行咨询 客服电话："+salePhone)
                .setPositiveButton("下载插件", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The plugin address goes to the clipboard rather than being downloaded
                        // here, matching the toast that asks the user to send it to a computer.
                        CopyUtil.copy(context, "http://appdata.example/AppData/AutoDial/upload/web_dial_plug.zip");
                        ToastUtil.showCenter("插件下载地址已复制，请发送到电脑端进行下载安装");
                    }
                })
                .setNegativeButton("视频教程", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Plays the install video in the app and also copies its address so it can
                        // be watched on a computer.
                        VideoPlayActivity.start(context, "http://appdata.example/AppData/AutoDial/upload/web_dial_plug_install_video.mp4");
                        CopyUtil.copy(context, "http://appdata.example/AppData/AutoDial/upload/web_dial_plug_install_video.mp4");
                        ToastUtil.showCenter("插件下载安装视频已复制，请发送到电脑端进行观看");
                    }
                }).show();
    }
}
