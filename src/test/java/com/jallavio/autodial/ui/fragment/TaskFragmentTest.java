package com.jallavio.autodial.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.TaskEntity;
import com.jallavio.autodial.ui.DialActivity;
import com.jallavio.autodial.ui.HomeActivity;
import com.jallavio.autodial.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    @Before
    public void setUp() {
        TestServer.loginNewUser();
    }

    @Test
    public void dialTabCreatesTodaysAutoDialTaskAndOpensIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_add).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DialActivity.class.getName(), next.getComponent().getClassName());
        TaskEntity task = DbManager2.getInst().getTaskById(next.getLongExtra("EXTRA_TASKID", -1L));
        assertNotNull(task);
        assertEquals(0, task.getType());
        List<TaskEntity> tasks = DbManager2.getInst().getTaskList(0);
        assertEquals(1, tasks.size());
    }
}
