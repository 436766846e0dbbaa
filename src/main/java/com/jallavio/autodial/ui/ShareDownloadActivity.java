/*
 * Share screen where tapping the image opens a dialog showing the app's download link, with two
 * actions: copy it to the clipboard or hand it to a local text share. The back icon just finishes
 * the activity.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.R;

public class ShareDownloadActivity extends AppCompatActivity {

    /**
     * Keeps this activity for the dialog and its button listeners, which run inside nested
     * anonymous classes. It is assigned in onCreate before any listener can fire.
     */
    private ShareDownloadActivity context;

    public static void start(Context context) {
        context.startActivity(new Intent(context,ShareDownloadActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_download);

        StatusBarUtil.setTranslucentStatus (this);

        context=this;

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomDialog(context)
                        .setTitle("下载链接")
                        .setMessage("https://www.pgyer.com/autodial")
                        .setNegativeButton("复制链接", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                CopyUtil.copy(context, "https://www.pgyer.com/autodial");
                                // Both buttons dismiss the dialog before acting, and this toast
                                // appears only after CopyUtil.copy has returned.
                                ToastUtil.show("已复制链接，请发送给你的好友下载即可");
                            }
                        })
                        .setPositiveButton("本地分享", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                LocalShareUtil.shareText(context, "https://www.pgyer.com/autodial","下载链接");

                            }
                        })
                        .show();
            }
        });
    }
}
