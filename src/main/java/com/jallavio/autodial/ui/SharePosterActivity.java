/*
 * Shows the user's share code and a discount line built from the share code stored in CacheManager
 * under "share_code". It closes itself when no share code is cached, and otherwise wires the share
 * and download buttons to listeners that receive this activity.
 */
package com.jallavio.autodial.ui;

import app.common.core.util.StringUtil;
import app.dial.ui.helper.ShareCodeCallback;
import app.dial.ui.listener.DownloadClickListener;
import app.dial.ui.listener.ShareClickListener;
import app.kit.base.data.cache.CacheManager;
import app.kit.base.util.ToastUtil;
import app.kit.user.stat.event.LogUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallavio.autodial.R;
import com.jallavio.autodial.api.ShareCodeDO;

/**
 * 推广海报页面
 */
public class SharePosterActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public SharePosterActivity activity;
    public TextView shareCodeView;
    public TextView tipsView;
    public View posterLayout;
    public TextView shareButton;
    public View downloadButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_poster);
        ToastUtil.register(this);
        this.activity = this;

        // A null result means no cached share code, and the else branch is the only place the
        // views get bound.
        ShareCodeDO shareCode = CacheManager.getInstance().getObject("share_code", new ShareCodeCallback());
        if (shareCode == null) {
            // finish() does not stop onCreate, so the log event below still fires while the screen
            // closes with its view fields left null.
            finish();
        } else {
            this.shareCodeView = findViewById(R.id.tv_share_code);
            shareCodeView.setText(shareCode.share_code);

            // The discount shown is 10 minus share_percent times 10, cast to int. For example a
            // share_percent of 0.2 gives 8, and fractional results are truncated, so 8.5 shows as
            // 8.
            String tips = StringUtil.format("开通会员 可享受 ", (int) (10.0 - shareCode.share_percent * 10.0), " 折优惠！");
            this.tipsView = findViewById(R.id.tv_tips);
            tipsView.setText(tips);

            this.posterLayout = findViewById(R.id.ll_poster);
            this.shareButton = findViewById(R.id.tv_share);
            shareButton.setOnClickListener(new ShareClickListener(this));
            this.downloadButton = findViewById(R.id.tv_download);
            downloadButton.setOnClickListener(new DownloadClickListener(this));
        }
        LogUtil.event("进入到分享海报页面");
    }
}
