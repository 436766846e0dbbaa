package com.jallavio.autodial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

/**
 * Runs the app as a user would, from the launcher the manifest declares, against the stand-in server:
 * {@code mvn -B test -Dtest=StartApp -Dapp.steps="tap:tv_confirm;type:et_password_phone=13900000201;..."}.
 * Steps: tap:ID (or tap:LABEL), type:ID=TEXT, wait:MS, back, pick:FILE (another app hands the file to the screen that
 * asked for one). After the steps it prints the visible screen's text and
 * saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The screen stack, top first; current is the top's activity. */
    private final Deque<Screen> stack = new ArrayDeque<>();
    private Activity current;
    /** The last request to another app (a gallery or file picker) that waits for a result. */
    private ShadowActivity.IntentForResult picker;

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    @Test
    public void run() throws Exception {
        TestServer.start();
        // a phone's shared storage volume, which Environment.isExternalStorageManager reads
        ShadowEnvironment.addExternalDir("emulated");
        Context context = RuntimeEnvironment.getApplication();
        open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), -1);
        settle(500);
        String steps = System.getProperty("app.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String[] kv = step.split(":", 2);
            switch (kv[0]) {
                case "tap":
                    find(kv[1]).performClick();
                    break;
                case "type":
                    String[] idText = kv[1].split("=", 2);
                    ((TextView) find(idText[0])).setText(idText[1]);
                    break;
                case "wait":
                    settle(Long.parseLong(kv[1]));
                    break;
                case "pick":
                    shadowOf(current).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(kv[1]))));
                    break;
                case "back":
                    current.onBackPressed();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            settle(500);
        }
        View screen = screen();
        StringBuilder text = new StringBuilder();
        collectText(screen, text);
        System.out.println("== " + current.getClass().getName() + (screen != current.getWindow().getDecorView() ? " (dialog)" : ""));
        System.out.println(text);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
        }
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png.getAbsolutePath());
    }

    /**
     * Runs the app for ms of real time (the app's clock goes 5x faster): each activity started goes on
     * top of the stack; a finished one is destroyed and the one below resumes with its result.
     */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
            shadowOf(current).getNextStartedActivity();
            if (next != null && next.intent.getComponent() != null) {
                if ((next.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    for (Screen screen : stack) {
                        screen.controller.get().finish();
                    }
                } else {
                    stack.peek().controller.pause().stop();
                    stack.peek().stopped = true;
                }
                open(next.intent, next.requestCode);
            } else if (next != null && next.requestCode >= 0) {
                picker = next;
            }
            for (Screen screen : new ArrayList<>(stack)) {
                if (screen.controller.get().isFinishing() && stack.size() > 1) {
                    boolean top = screen == stack.peek();
                    stack.remove(screen);
                    if (!screen.stopped) {
                        screen.controller.pause().stop();
                    }
                    screen.controller.destroy();
                    if (top) {
                        Screen below = stack.peek();
                        below.controller.restart();
                        if (screen.requestCode >= 0) {
                            ShadowActivity finished = shadowOf(screen.controller.get());
                            shadowOf(below.controller.get()).receiveResult(screen.intent, finished.getResultCode(), finished.getResultIntent());
                        }
                        below.controller.resume();
                        below.stopped = false;
                    }
                }
            }
            current = stack.peek().controller.get();
            tabsIntoTabWidget(current.getWindow().getDecorView());
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode));
        current = stack.peek().controller.get();
    }

    /** The current screen, or its own dialog when one shows. */
    private View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (owner == current) {
                return dialog.getWindow().getDecorView();
            }
        }
        return current.getWindow().getDecorView();
    }

    /** The view with that id, else the clickable view that shows that label. */
    private View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View view = id == 0 ? null : screen().findViewById(id);
        if (view == null && id != 0) {
            view = current.findViewById(id);
        }
        if (view == null) {
            view = withLabel(screen(), idName);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getName());
        }
        return view;
    }

    /** Robolectric's TabHost keeps the tab indicators after its own content; a phone puts them in its TabWidget. */
    private static void tabsIntoTabWidget(View view) {
        if (view instanceof TabHost && ((TabHost) view).getTabWidget() != null) {
            TabHost host = (TabHost) view;
            while (host.getChildCount() > 1) {
                View tab = host.getChildAt(1);
                host.removeView(tab);
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                host.getTabWidget().addView(tab);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tabsIntoTabWidget(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View withLabel(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withLabel(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
