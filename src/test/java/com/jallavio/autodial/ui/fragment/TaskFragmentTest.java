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

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.greendao.RecordEntity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void deleteEmptyNumbersChecksTheWaitingNumbersOnTheServer() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.tv_add).performLongClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Long taskId = next.getLongExtra("EXTRA_TASKID", -1L);
        for (String phone : new String[]{"13700000000", "13912345678", "02166668888"}) {
            RecordEntity r = new RecordEntity();
            r.setTask_id(taskId);
            r.setPhone(phone);
            DbManager2.getInst().addRecord(r);
        }
        controller.pause().resume();
        RecyclerView list = findRecycler(home.findViewById(R.id.refreshRecyclerView));
        TestServer.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_del_konghao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();

        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("已检测"));
        assertEquals("已检测前3条未拨打号码，删除1个空号", ShadowToast.getTextOfLatestToast());
        List<RecordEntity> left = DbManager2.getInst().getRecordListOfDialing(taskId);
        assertEquals(2, left.size());
        assertEquals(1, DbManager2.getInst().getPhoneStatus("13912345678").getStatus());
    }
}
