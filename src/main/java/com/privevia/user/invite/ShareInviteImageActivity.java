/*
 * Shows a shareable invite card with the user's award, invite code and an optional QR image. On a
 * share click it snapshots the card's root layout into a PNG in the cache directory and passes
 * that file to the share helper for the chosen channel. A tap on the root layout closes the
 * screen. One onClick serves all three clickable views and picks the action by view id after the
 * snapshot.
 */
package com.privevia.user.invite;

import lib.kit.assemble.util.UiUtil;
import lib.kit.share.wechat.ShareHelper;
import lib.kit.user.UserSession;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.share.ShareChannel;
import com.privevia.share.ShareEntity;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.invite.view.CashProgressView;
import com.jallavio.autodial.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareInviteImageActivity extends Activity implements View.OnClickListener {

    public String shareTitle = "为我加油助力吧";
    public String shareContent = "填写我的邀请码即可获得100元红包奖励";

    public View sessionButton;
    public View momentsButton;
    /**
     * This static resource id is set from outside before launch. Both 0 (the int default) and -1
     * mean no QR image, leaving the layout's own image in place.
     */
    public static int QR_CODE_RES;
    public View rootLayout;
    public ImageView qrCodeView;

    public CashProgressView cashProgress;
    public TextView cashText;
    public TextView inviteCodeText;
    public UserDO user;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_invite_image);

        user = UserSession.getUser();
        if (user == null) {
            UiUtil.showToast("请先登录");
            finish();
            return;
        }
        rootLayout = findViewById(R.id.rl_share_image);
        rootLayout.setOnClickListener(this);
        ImageView button = findViewById(R.id.iv_share_image);
        sessionButton = findViewById(R.id.ll_wechat_session);
        sessionButton.setOnClickListener(this);
        momentsButton = findViewById(R.id.ll_wechat_moments);
        momentsButton.setOnClickListener(this);

        qrCodeView = findViewById(R.id.iv_qr_code);

        if (QR_CODE_RES != 0 && QR_CODE_RES != -1) {
            qrCodeView.setImageResource(QR_CODE_RES);
        }

        cashText = findViewById(R.id.tv_cash);
        cashProgress = findViewById(R.id.cashProgressView);
        // The cast truncates the award, so 57.8 shows as progress 57 and text "57".
        int inviteAward = (int) user.getInviteAward();
        cashProgress.setProgress(inviteAward);
        cashText.setText(String.valueOf(inviteAward));

        inviteCodeText = findViewById(R.id.tv_invite_code);
        String inviteCode = user.getInviteCode();
        inviteCodeText.setText(inviteCode);
    }

    @Override
    public void onClick(View v) {

        // Every click, the close tap included, first captures the root layout through its drawing
        // cache and writes it to a new file named with the current time.
        rootLayout.setDrawingCacheEnabled(true);
        rootLayout.buildDrawingCache();
        Bitmap bitmap = rootLayout.getDrawingCache();

        File file = new File(getCacheDir(), "shareImage-" + System.currentTimeMillis() + ".png");
        if (file.exists()) {
            file.delete();
        }
        boolean saved = false;
        // PNG is lossless, so the quality argument 100 has no effect. saved becomes true only if
        // compress reports success and no exception is thrown.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            saved = written;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed save cancels sharing, but the root-layout tap still falls through to finish().
        if (!saved && v.getId() != R.id.rl_share_image) {
            return;
        }
        String imagePath = file.getAbsolutePath();
        if (v.getId() == R.id.ll_wechat_moments) {
            ShareHelper shareUtil = new ShareHelper(this);
            // Both channels send the same title, text and image path; only the channel differs.
            ShareEntity shareEntity = new ShareEntity(shareTitle, shareContent, "", "", imagePath, "", "", "", "");
            shareUtil.share(shareEntity, ShareChannel.TIMELINE);
        } else if (v.getId() == R.id.ll_wechat_session) {
            ShareHelper shareUtil = new ShareHelper(this);
            ShareEntity shareEntity = new ShareEntity(shareTitle, shareContent, "", "", imagePath, "", "", "", "");
            shareUtil.share(shareEntity, ShareChannel.SESSION);
        } else if (v.getId() == R.id.rl_share_image) {
            finish();
        }
    }
}
