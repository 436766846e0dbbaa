package com.jallavio.autodial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialActivityTest {

    private Application app;
    private Long taskId;

    @Before
    public void setUp() {
        TestServer.loginNewUser();
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens today's auto-dial task as the 外呼 tab's add button does. */
    private ActivityController<DialActivity> openTodaysTask() {
        DialActivity.startDefaultTaskIdOfToday(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        taskId = intent.getLongExtra("EXTRA_TASKID", -1L);
        return Robolectric.buildActivity(DialActivity.class, intent).setup();
    }

    private void importText(DialActivity activity, String text) {
        activity.findViewById(R.id.btn_import).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_copy).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText(text);
        input.findViewById(R.id.btn_import).performClick();
    }

    @Test
    public void pastedTextImportsItsNumbersIntoTheTask() {
        DialActivity activity = openTodaysTask().get();

        importText(activity, "王总 13912345678，办公室 0571-88886666；李经理 15800001111");
        TestServer.waitFor(() -> DbManager2.getInst().countRecordListOfDialing(taskId) == 3);
        List<RecordEntity> dialing = DbManager2.getInst().getRecordListOfDialing(taskId);
        assertEquals("13912345678", dialing.get(0).getPhone());
        assertNull(dialing.get(0).getDatetime());

        importText(activity, "明天下午三点开会");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未识别到号码，请检查号码格式是否正确", ShadowToast.getTextOfLatestToast());
        assertEquals(3, DbManager2.getInst().countRecordListOfDialing(taskId));
    }
}
