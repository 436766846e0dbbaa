package com.jallavio.autodial.zz;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.ai.autodial.*;
import com.jallavio.autodial.ai.recognize.*;
import com.jallavio.autodial.ui.SplashActivity;
import com.jallavio.autodial.ui.WebDialIntroduceActivity;
import com.jallavio.autodial.ui.callbackline.*;
import com.jallavio.autodial.ui.dialog.*;
import com.jallavio.autodial.ui.webdial.*;
import com.jallavio.autodial.util.CallJumpUtil;
import com.privevia.foundation_accessibility.ui.MatrixAccessibilityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ZzWebdialSmokeTest {

    @Before
    public void setUp() {
        TestServer.loginNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
    }

    private void step(String name, Runnable r) {
        try {
            r.run();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("SMOKE OK " + name);
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + name + ": " + t);
            t.printStackTrace(System.out);
        }
    }

    private static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    private static void clickAll(View v, String where) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) clickAll(g.getChildAt(i), where);
        }
        if (v.hasOnClickListeners() && v.getId() != R.id.iv_back) {
            try {
                v.performClick();
            } catch (Throwable t) {
                String id = v.getId() == View.NO_ID ? "?" : v.getResources().getResourceEntryName(v.getId());
                System.out.println("SMOKE CLICKFAIL " + where + " " + id + ": " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    private void screen(Class<? extends Activity> c, Intent i) {
        step(c.getSimpleName(), () -> {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            clickAll(a.getWindow().getDecorView(), c.getSimpleName());
            Intent n;
            while ((n = shadowOf(a).getNextStartedActivity()) != null) System.out.println("SMOKE started " + n);
        });
    }

    @Test
    public void smoke() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        step("CallJumpUtil", () -> {
            CallJumpUtil.start(host, "13800000001;13800000002", "张三", 5L);
            Dialog d = ShadowDialog.getLatestDialog();
            System.out.println("SMOKE dialog " + d);
            shadowOf(Looper.getMainLooper()).idle();
            clickAll(d.getWindow().getDecorView(), "PhoneCallSelectDialog");
            Intent n = shadowOf(host).getNextStartedActivity();
            System.out.println("SMOKE started " + n + " " + (n == null ? "" : n.getExtras()));
            WebDialActivity w = Robolectric.buildActivity(WebDialActivity.class, n).setup().get();
            System.out.println("SMOKE phone " + ((android.widget.TextView) w.findViewById(R.id.tv_phone)).getText());
            w.findViewById(R.id.iv_call).performClick();
            System.out.println("SMOKE call " + shadowOf(w).getNextStartedActivity());
            org.robolectric.android.controller.ActivityController<WebDialActivity> c = Robolectric.buildActivity(WebDialActivity.class, n).setup();
            c.get().findViewById(R.id.iv_call).performClick();
            c.pause().stop().restart().start().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Dialog dd = ShadowDialog.getLatestDialog();
            System.out.println("SMOKE afterRestart " + dd);
            clickAll(dd.getWindow().getDecorView(), "DialDialog");
        });
        step("menus", () -> {
            com.jallavio.autodial.ui.webdial.WebDialActivity.startDefaultTaskIdOfToday(host);
            Intent n = shadowOf(host).getNextStartedActivity();
            org.robolectric.android.controller.ActivityController<WebDialActivity> c = Robolectric.buildActivity(WebDialActivity.class, n).setup();
            for (int pos = 0; pos < 12; pos++) {
                try {
                    c.get().findViewById(R.id.iv_menu).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    android.widget.PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                    android.widget.ListView lv = findList(pw.getContentView());
                    if (pos >= lv.getAdapter().getCount()) break;
                    System.out.println("SMOKE menu item " + pos + " " + lv.getAdapter().getItem(pos));
                    lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, lv.getAdapter().getItemId(pos));
                    shadowOf(Looper.getMainLooper()).idle();
                    Dialog md = ShadowDialog.getLatestDialog();
                    System.out.println("SMOKE menu -> " + md + " " + shadowOf(c.get()).getNextStartedActivity());
                    if (md != null && md.isShowing()) { clickAll(md.getWindow().getDecorView(), "menu" + pos); md.dismiss(); }
                } catch (Throwable t) {
                    System.out.println("SMOKE MENUFAIL " + pos + ": " + t);
                    t.printStackTrace(System.out);
                }
            }
        });
        step("Splash deep link", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("extra_go_where", "WebDialActivity").putExtra("extra_phone", "13800000005");
            Activity s = Robolectric.buildActivity(SplashActivity.class, i).setup().get();
            System.out.println("SMOKE splash started " + shadowOf(s).getNextStartedActivity());
        });
        screen(WebDialStep1Activity.class, null);
        screen(WebDialStep2Activity.class, null);
        screen(WebDialIntroduceActivity.class, null);
        screen(FfhPersonalActivity.class, null);
        screen(FfhBindAccountActivity.class, null);
        step("callbackline", () -> {
            CallbackLineActivity.startDefaultTaskIdOfToday(host);
            Intent n = shadowOf(host).getNextStartedActivity();
            org.robolectric.android.controller.ActivityController<CallbackLineActivity> c = Robolectric.buildActivity(CallbackLineActivity.class, n).setup();
            clickAll(c.get().getWindow().getDecorView(), "CallbackLine");
            Intent x;
            while ((x = shadowOf(c.get()).getNextStartedActivity()) != null) System.out.println("SMOKE cb started " + x);
            c.pause().stop().restart().start().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            System.out.println("SMOKE cb dialog " + ShadowDialog.getLatestDialog());
        });
        screen(CallbackLineIntroduceActivity.class, null);
        screen(com.jallavio.autodial.ui.ExcelReadActivity.class, null);
        screen(AiSetupActivity.class, null);
        screen(AiRingbackStep0Activity.class, null);
        screen(AiRingbackStep1Activity.class, null);
        screen(AiRingbackStep2Activity.class, null);
        screen(AiStepAccessibiltyActivity.class, null);
        screen(MatrixAccessibilityActivity.class, null);
        screen(RecognizeActivity.class, null);
        step("AITipsDialog", () -> { Dialog d = new AITipsDialog(host); d.show(); clickAll(d.getWindow().getDecorView(), "AITips"); });
        step("AiTipsSelectDialog", () -> { Dialog d = new AiTipsSelectDialog(host); d.show(); clickAll(d.getWindow().getDecorView(), "AiTipsSelect"); });
        step("KeyboardSoundDialog", () -> { Dialog d = new KeyboardSoundDialog(host); d.show(); clickAll(d.getWindow().getDecorView(), "KeyboardSound"); });
        step("AddWordsDialog", () -> { Dialog d = new AddWordsDialog(host).setPreText("x"); d.show(); clickAll(d.getWindow().getDecorView(), "AddWords"); });
    }
}
