package com.jallavio.autodial.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZzAccountScratchTest {

    void tryIt(String what, Runnable r) {
        try {
            r.run();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("SCR OK " + what);
        } catch (Throwable t) {
            System.out.println("SCR FAIL " + what + " " + t);
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().startsWith("com.")) System.out.println("SCR    at " + e);
            }
            Throwable c = t.getCause();
            if (c != null) System.out.println("SCR   cause " + c);
        }
    }

    void openNext(Activity from, String what) {
        tryIt(what + " -> open", () -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            System.out.println("SCR   started " + next);
            if (next != null && next.getComponent() != null) {
                try {
                    Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Test
    public void explore() {
        TestServer.start();
        TestServer.loginNewUser();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int[] rows = {R.id.rl_cuntact_us, R.id.rl_agreement, R.id.rl_privacy, R.id.rl_auto_dial_risk, R.id.rl_dial_sim,
                R.id.rl_contact_prefix, R.id.rl_check_record, R.id.rl_sync_record_file_count};
        for (int id : rows) {
            String name = s.getResources().getResourceEntryName(id);
            tryIt(name, () -> s.findViewById(id).performClick());
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) {
                System.out.println("SCR   dialog " + d.getClass().getName());
                d.dismiss();
            }
            openNext(s, name);
        }
        for (int i = 0; i < 6; i++) tryIt("title tap", () -> s.findViewById(R.id.tv_setting).performClick());
        openNext(s, "emergency");
        tryIt("version long", () -> s.findViewById(R.id.tv_version).performLongClick());

        tryIt("personal", () -> {
            s.findViewById(R.id.rl_person_info).performClick();
        });
        Activity p = Robolectric.buildActivity(com.privevia.user.login.ui.PersonalInfoActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        int[] prow = {R.id.rl_password, R.id.rl_sex, R.id.rl_birthday, R.id.rl_phone, R.id.rl_wechat, R.id.iv_headimg, R.id.btn_del_account};
        for (int id : prow) {
            String name = p.getResources().getResourceEntryName(id);
            tryIt(name, () -> p.findViewById(id).performClick());
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) {
                System.out.println("SCR   dialog " + d.getClass().getName());
                d.dismiss();
            }
            openNext(p, name);
        }
        tryIt("oem", () -> OemActivity.start(s));
        openNext(s, "oem");
        tryIt("gzh", () -> new com.jallavio.autodial.ui.dialog.GongzhonghaoTipsDialog(s).show());
        tryIt("gzh video", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_video).performClick());
        openNext(s, "video");
        tryIt("timeout", () -> new com.jallavio.autodial.ui.dialog.TimeOutSetDialog(s).show());
        tryIt("exit", () -> new com.privevia.user.login.ui.dialog.ExitDialog(s).show());
        tryIt("market", () -> com.privevia.user.util.AppMarketUtils.startMarket(s, s.getPackageName()));
        openNext(s, "market");
    }

    @Test
    public void exploreAccount() throws Exception {
        TestServer.start();
        com.privevia.user.api.domain.UserDO u = TestServer.loginNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        com.privevia.user.login.ui.PersonalInfoActivity p = Robolectric.buildActivity(com.privevia.user.login.ui.PersonalInfoActivity.class).setup().get();
        tryIt("avatar", () -> {
            p.findViewById(R.id.iv_headimg).performClick();
            Intent pick = shadowOf(p).getNextStartedActivity();
            System.out.println("SCR   pick " + pick);
            java.io.File src = new java.io.File(p.getCacheDir(), "src.png");
            try (java.io.FileOutputStream o = new java.io.FileOutputStream(src)) {
                javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", o);
            } catch (Exception e) { throw new RuntimeException(e); }
            shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(src)));
            Intent crop = shadowOf(p).getNextStartedActivity();
            System.out.println("SCR   crop " + crop);
            Activity c = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup().get();
            System.out.println("SCR   crop result " + shadowOf(c).getResultCode() + " " + shadowOf(c).getResultIntent().getExtras().get("com.yalantis.ucrop.Error"));
            java.io.File out = new java.io.File(p.getCacheDir(), "cropImage.jpeg");
            try (java.io.FileOutputStream o = new java.io.FileOutputStream(out)) {
                javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(30, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", o);
            } catch (Exception e) { throw new RuntimeException(e); }
            shadowOf(p).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", android.net.Uri.fromFile(out)));
            TestServer.waitFor(() -> !android.text.TextUtils.isEmpty(com.privevia.user.login.util.LoginUtil.getUserInfo().getHeadimg()));
            System.out.println("SCR   headimg " + com.privevia.user.login.util.LoginUtil.getUserInfo().getHeadimg());
        });
        tryIt("password", () -> {
            p.findViewById(R.id.rl_password).performClick();
            Activity m = Robolectric.buildActivity(com.privevia.user.login.ui.PersonalInfoModPassActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
            System.out.println("SCR   pw prefilled '" + ((android.widget.TextView) m.findViewById(R.id.et_password)).getText() + "' phone " + ((android.widget.TextView) m.findViewById(R.id.et_phone)).getText());
            ((android.widget.TextView) m.findViewById(R.id.et_password)).setText("newpass-2");
            m.findViewById(R.id.btn_mod).performClick();
            TestServer.waitFor(m::isFinishing);
            Object r = TestServer.await(done -> new com.privevia.user.api.UserApi().loginByPhonePass(u.getPhone(), "newpass-2", new com.privevia.user.api.UserApi.Callback<com.privevia.user.api.domain.UserDO>() {
                public void onSuccess(com.privevia.user.api.domain.UserDO d) { done.accept("ok " + d.getId()); }
                public void onError(int code, String msg) { done.accept("err " + msg); }
            }));
            System.out.println("SCR   relogin " + r);
        });
        tryIt("delete", () -> {
            p.findViewById(R.id.btn_del_account).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
            TestServer.waitFor(p::isFinishing);
            System.out.println("SCR   after del user " + com.privevia.user.login.util.LoginUtil.getUserInfo());
        });
    }

    @Test
    public void exploreMy() throws Exception {
        TestServer.start();
        TestServer.loginNewUser();
        tryIt("home my tab", () -> {
            HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
            TestServer.waitFor(() -> true);
            android.widget.TabHost th = h.findViewById(R.id.tabhost);
            th.setCurrentTabByTag("我的");
            shadowOf(Looper.getMainLooper()).idle();
            View name = h.findViewById(R.id.tv_user_name);
            System.out.println("SCR   name " + ((android.widget.TextView) name).getText());
            h.findViewById(R.id.iv_setting).performClick();
            System.out.println("SCR   started " + shadowOf(h).getNextStartedActivity());
            int[] rows = {R.id.rl_contact_sale, R.id.rl_contact_kefu, R.id.rl_oem, R.id.rl_agent, R.id.rl_manager_permission, R.id.rl_haoping, R.id.rl_website, R.id.rl_vip_code, R.id.rl_record, R.id.rl_share, R.id.rl_download, R.id.rl_open_company_vip};
            for (int id : rows) {
                String n = h.getResources().getResourceEntryName(id);
                tryIt(n, () -> h.findViewById(id).performClick());
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) {
                    System.out.println("SCR   dialog " + d.getClass().getName());
                    View pos = d.findViewById(R.id.btn_positive);
                    if (pos != null && pos.getVisibility() == View.VISIBLE) tryIt(n + " positive", pos::performClick);
                    d = ShadowDialog.getLatestDialog();
                    if (d != null && d.isShowing()) d.dismiss();
                }
                openNext(h, n);
            }
        });
    }
}
