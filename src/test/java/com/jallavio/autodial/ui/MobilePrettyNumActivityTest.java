package com.jallavio.autodial.ui;

import static com.jallavio.autodial.ui.SearchViews.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.greendao.DbManager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MobilePrettyNumActivityTest {

    @Before
    public void setUp() {
        TestServer.loginNewUser();
    }

    @Test
    public void prettyPatternMatchesOnlyNumbersHoldingIt() {
        MobilePrettyNumActivity screen = Robolectric.buildActivity(MobilePrettyNumActivity.class).setup().get();
        MobileSearchActivityTest.pickCity(screen, 0);
        screen.findViewById(R.id.ll_zgyd).performClick();
        click(screen.findViewById(R.id.rv_remark), "8888");

        screen.findViewById(R.id.btn_start).performClick();
        List<String> phones = MobileSearchActivityTest.results(screen);
        // Six China Mobile segments in Shenzhen, each with one number ending in 8888.
        assertEquals(6, phones.size());
        for (String phone : phones) {
            assertTrue(phone, Arrays.asList("1380037", "1380085", "1390111", "1390159", "1500185", "1500233").contains(phone.substring(0, 7)));
            assertTrue(phone, phone.endsWith("8888"));
        }

        // Ticking them all opens the menu; 自动外呼 makes them a named dial task.
        MobileSearchResultActivity result = MobileSearchActivityTest.lastResult;
        ((CheckBox) result.findViewById(R.id.checkbox_select_all)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_auto_dial).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_task_name)).setText("深圳靓号");
        naming.findViewById(R.id.btn_confirm).performClick();
        Intent[] dial = new Intent[1];
        TestServer.waitFor(() -> (dial[0] = shadowOf(result).getNextStartedActivity()) != null);
        Long taskId = dial[0].getLongExtra("EXTRA_TASKID", -1L);
        assertEquals("深圳靓号", DbManager2.getInst().getTaskById(taskId).getName());
        assertEquals(6, DbManager2.getInst().countRecordListOfDialing(taskId));
    }
}
