package com.jallavio.autodial.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.base.BaseActivity;
import com.privevia.user.api.domain.UserDO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import app.dial.core.data.DatabaseHelper;
import common.app.autodial.data.entity.DialRecord;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void record(int userId, int type, int duration, Date when) {
        DatabaseHelper.getInstance().dialRecordBeanDao.insert(new DialRecord(null, "13800000000", userId, null, type, when, duration, 0L));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTodaysCallStatisticsAndTheTaskTabListsACreatedTask() {
        UserDO user = TestServer.loginNewUser();
        Date now = new Date();
        record(user.getId(), CallLog.Calls.OUTGOING_TYPE, 200, now);
        record(user.getId(), CallLog.Calls.OUTGOING_TYPE, 70, now);
        record(user.getId(), CallLog.Calls.MISSED_TYPE, 0, now);
        record(user.getId(), CallLog.Calls.OUTGOING_TYPE, 300, new Date(now.getTime() - 2 * 24 * 3600 * 1000L));
        record(user.getId() + 1, CallLog.Calls.OUTGOING_TYPE, 300, now);

        Application app = RuntimeEnvironment.getApplication();
        MainActivity.start(app);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", text(activity, R.id.tv_call_count));
        assertEquals("2", text(activity, R.id.tv_connect_count));
        assertEquals("1", text(activity, R.id.tv_valid_call));
        assertEquals("1", text(activity, R.id.tv_not_connected));
        assertEquals("4", text(activity, R.id.tv_content_time));

        activity.findViewById(R.id.rl_phone_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_task_none).getVisibility());
        activity.findViewById(R.id.iv_task_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_task_name)).setText("华东客户回访");
        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.phoneCallFragment.taskAdapter.getItemCount());
        assertEquals("华东客户回访", activity.phoneCallFragment.tasks.get(0).taskName);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_task_none).getVisibility());

        // After the activity is recreated (e.g. rotation), tabs switch among the restored fragments.
        controller.recreate();
        MainActivity recreated = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        BaseActivity.lastBackTime = 0; // the one-second click window counts real time
        recreated.findViewById(R.id.rl_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recreated.homeFragment.isVisible());
        assertEquals(2, recreated.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
    }

    @Test
    public void talkTimeSumsSecondsBeforeRoundingToMinutes() {
        UserDO user = TestServer.loginNewUser();
        for (int i = 0; i < 3; i++) {
            record(user.getId(), CallLog.Calls.OUTGOING_TYPE, 50, new Date());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(activity, R.id.tv_content_time));
    }
}
